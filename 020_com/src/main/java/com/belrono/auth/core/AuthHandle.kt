/*
 * Represents a running authentication whose state callers observe and can cancel.
 */
package com.belrono.auth.core

import kotlinx.coroutines.flow.StateFlow

public interface AuthHandle {
    public val state: StateFlow<AuthState>
    public fun cancel()
}
