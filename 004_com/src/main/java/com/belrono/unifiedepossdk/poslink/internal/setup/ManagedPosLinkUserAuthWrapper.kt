/*
 * Implements SDK-managed user sign-in by forwarding each call to an auth core and a sign-in UI
 * obtained from the given provider. Both are created lazily on first use, so constructing the
 * wrapper does no provider work. The core is built from the production flag, the managed config
 * and the HTTP engine. Token requests return only the access token string from the core's result.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.belrono.auth.commons.AuthError
import com.belrono.auth.commons.AuthResultMetadata
import com.belrono.auth.core.TeyaAuthCore
import com.belrono.auth.ui.MonitoringEvents
import com.belrono.auth.ui.TeyaAuthUiProvider
import com.belrono.auth.ui.authenticateWith
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthConfig
import com.belrono.unifiedepossdk.poslink.setup.TeyaUserAuthProvider
import io.ktor.client.engine.HttpClientEngine

internal class ManagedPosLinkUserAuthWrapper(
    private val teyaUserAuthProvider: TeyaUserAuthProvider,
    private val isProductionEnv: Boolean,
    private val httpEngine: HttpClientEngine,
    private val authConfig: PosLinkAuthConfig.Managed,
) : PosLinkUserAuthWrapper {

    /**
     * Starts false, and nothing in this class changes it, because this wrapper runs sign-in itself
     * and the setter is private.
     */
    override var isUserAuthHandledExternally: Boolean = false
        private set

    /**
     * Built only when startUserAuthenticationFlow runs, since no other method here uses the UI
     * provider.
     */
    private val teyaAuthUiProvider: TeyaAuthUiProvider by lazy {
        teyaUserAuthProvider.ui(isProductionEnv)
    }

    private val teyaUserAuthCore: TeyaAuthCore by lazy {
        teyaUserAuthProvider.userAuthCore(isProductionEnv, authConfig, httpEngine)
    }

    override suspend fun isUserAuthenticationNeeded(): Boolean {
        return teyaUserAuthCore.needsUserAuth()
    }

    override suspend fun startUserAuthenticationFlow(monitoringEvents: MonitoringEvents): Result<AuthResultMetadata, AuthError> {
        return teyaUserAuthCore.authenticateWith(teyaAuthUiProvider, monitoringEvents = monitoringEvents)
    }

    override suspend fun getUserToken(forceRefresh: Boolean): Result<String, Throwable> {
        // map leaves an error result untouched and replaces a successful token object with its
        // accessToken string.
        return teyaUserAuthCore.getValidToken(forceRefresh).map { it.accessToken }
    }

    override fun cleanUp() {
        teyaUserAuthCore.cleanUp()
    }

    /**
     * The stored tokens were rejected, so they are dropped and the next isUserAuthenticationNeeded
     * asks for a new sign-in.
     */
    override suspend fun onUserTokenRejected() {
        // Calls the same core cleanUp as cleanUp does, so a rejected token and an explicit release
        // leave the core in the same state.
        teyaUserAuthCore.cleanUp()
    }

    /**
     * Managed mode already signs in inside the SDK, so there is nothing to switch to.
     */
    override fun useFallbackSignIn() {}
}
