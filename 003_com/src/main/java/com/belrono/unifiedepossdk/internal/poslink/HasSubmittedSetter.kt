/*
 * Sets the shared submitted flag to true, so the combiner returns null and listing ends.
 */
package com.belrono.unifiedepossdk.internal.poslink

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class HasSubmittedSetter(
    private val hasSubmittedFlow: MutableStateFlow<Boolean>,
) {
    operator fun invoke() {
        hasSubmittedFlow.update {
            true
        }
    }
}
