/*
 * Exposes print progress as a StateFlow of PrintStateDetails, with extensions that relay states up
 * to and including the first one whose status is final, or suspend and return that state.
 */
package com.belrono.unifiedepossdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformWhile

public interface PrintHandle {
    public val state: StateFlow<PrintStateDetails>
}

/**
 * Continuously emits the [PrintStateDetails] until the state is final.
 */
public fun PrintHandle.stateUntilCompletion(): Flow<PrintStateDetails> =
    state.transformWhile {
        emit(it)
        !it.status.isFinal
    }

/**
 * Suspends until the print has completed.
 */
public suspend fun PrintHandle.awaitCompletion(): PrintStateDetails =
    state.first { stateDetails -> stateDetails.status.isFinal }
