/*
 * Describes the authentication flow as a closed set of states; waiting states carry callbacks for
 * the caller to invoke, while Succeeded and Failed carry only the outcome.
 */
package com.belrono.auth.core

import com.belrono.auth.commons.AuthError
import com.belrono.auth.commons.AuthResultMetadata
import com.belrono.auth.commons.VerificationMethod

sealed interface AuthState {

    data object Loading : AuthState

    data class AwaitingVerificationMethod(
        val onSelected: (VerificationMethod) -> Unit,
    ) : AuthState

    data class AwaitingVerification(
        val instructions: AuthInstructions,
        val onBack: () -> Unit,
    ) : AuthState

    /**
     * Holds two separate callbacks, so the caller can choose between retrying and cancelling.
     */
    data class NetworkErrored(
        val onRetry: () -> Unit,
        val onCancel: () -> Unit,
    ) : AuthState

    data class Succeeded(
        val metadata: AuthResultMetadata,
    ) : AuthState

    data class Failed(
        val error: AuthError,
    ) : AuthState
}
