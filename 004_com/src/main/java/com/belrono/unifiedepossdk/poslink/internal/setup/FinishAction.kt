/*
 * Sets the finish flag to true; StateFlow skips equal values, so repeat calls emit nothing.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class FinishAction(
    private val finishFlow: MutableStateFlow<Boolean>,
) : () -> Unit {
    override fun invoke() {
        finishFlow.update { true }
    }
}
