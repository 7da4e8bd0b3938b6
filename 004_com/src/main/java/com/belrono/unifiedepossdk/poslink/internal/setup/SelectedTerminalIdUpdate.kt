/*
 * Stores the selected terminal id in the shared flow; choosing the same id again emits nothing,
 * because StateFlow skips equal values.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class SelectedTerminalIdUpdate(
    private val selectedTerminalIdFlow: MutableStateFlow<String>,
) : (String) -> Unit {
    override fun invoke(newSelectedId: String) {
        selectedTerminalIdFlow.update { newSelectedId }
    }
}
