/*
 * Closes help by setting the flag to false; if it is already false, StateFlow emits nothing.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import kotlinx.coroutines.flow.MutableStateFlow

internal class CloseHelpAction(
    private val isHelpOpenedFlow: MutableStateFlow<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isHelpOpenedFlow.value = false
    }
}
