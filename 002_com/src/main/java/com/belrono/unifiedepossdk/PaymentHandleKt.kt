/*
 * Helpers that follow a payment handle's state until a final state.
 */
@file:JvmName("PaymentHandleKt")

package com.belrono.unifiedepossdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformWhile

suspend fun PaymentHandle.awaitCompletion(): PaymentStateDetails =
    state.first { it.isFinal() }

fun PaymentHandle.stateUntilCompletion(): Flow<PaymentStateDetails> =
    state.transformWhile { value ->
        emit(value)
        // The value is emitted first, so the final state is still delivered before the flow
        // completes.
        !value.isFinal()
    }
