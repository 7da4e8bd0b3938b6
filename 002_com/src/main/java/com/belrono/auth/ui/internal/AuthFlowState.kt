/*
 * Models the states an auth flow screen can show; PreInstructions and NetworkError carry callbacks
 * so the screen can pass the user's choice back.
 */
package com.belrono.auth.ui.internal

import com.belrono.auth.commons.VerificationMethod

internal sealed interface AuthFlowState {
    data object Loading : AuthFlowState
    data class PreInstructions(
        val onPreInstructionsFinished: (VerificationMethod) -> Unit
    ) : AuthFlowState

    data class AuthInstructions(val instructions: com.belrono.auth.core.AuthInstructions) : AuthFlowState
    data class NetworkError(
        val onRetry: () -> Unit,
        val onCancel: () -> Unit,
    ) : AuthFlowState
}
