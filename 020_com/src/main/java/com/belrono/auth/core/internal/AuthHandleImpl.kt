/*
 * Exposes a running authentication flow as a read-only state stream plus cancellation; the creator
 * supplies the flow's Job and writable state and keeps the only write access.
 */
package com.belrono.auth.core.internal

import com.belrono.auth.core.AuthHandle
import com.belrono.auth.core.AuthState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class AuthHandleImpl(
    private val job: Job,
    mutableState: MutableStateFlow<AuthState>,
) : AuthHandle {

    override val state: StateFlow<AuthState> = mutableState.asStateFlow()

    override fun cancel() {
        job.cancel()
    }
}
