/*
 * Print-job versions of the payment helpers, ending at the first final status.
 */
@file:JvmName("PrintHandleKt")

package com.belrono.unifiedepossdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformWhile

/**
 * Returns at once if the flow's current value is already final.
 */
suspend fun PrintHandle.awaitCompletion(): PrintStateDetails =
    state.first { it.status.isFinal }

fun PrintHandle.stateUntilCompletion(): Flow<PrintStateDetails> =
    state.transformWhile { value ->
        emit(value)
        !value.status.isFinal
    }
