/*
 * Handle to one print job, exposing its progress as a state flow.
 */
package com.belrono.unifiedepossdk

import kotlinx.coroutines.flow.StateFlow

interface PrintHandle {
    val state: StateFlow<PrintStateDetails>
}
