/*
 * Waits for an authentication handle to reach a final state and converts it into a Result.
 */
@file:JvmName("AuthHandleKt")

package com.belrono.auth.core

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.belrono.auth.commons.AuthError
import com.belrono.auth.commons.AuthResultMetadata
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

/**
 * StateFlow replays its current value, so an already-final state returns at once; otherwise this
 * suspends until one arrives.
 */
public suspend fun AuthHandle.awaitResult(): Result<AuthResultMetadata, AuthError> {
    return state.mapNotNull { it.asResultOrNull() }.first()
}

private fun AuthState.asResultOrNull(): Result<AuthResultMetadata, AuthError>? = when (this) {
    is AuthState.Succeeded -> Ok(metadata)
    is AuthState.Failed -> Err(error)
    // NetworkErrored is treated as non-final: returning null here makes mapNotNull skip it and
    // keep waiting.
    AuthState.Loading,
    is AuthState.AwaitingVerificationMethod,
    is AuthState.AwaitingVerification,
    is AuthState.NetworkErrored -> null
}
