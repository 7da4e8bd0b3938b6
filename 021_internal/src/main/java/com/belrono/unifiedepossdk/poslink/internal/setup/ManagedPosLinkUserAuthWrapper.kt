/*
 * Runs user authentication through a user-auth core built from the given provider. Sign-in goes
 * through a UI listener that comes from the same provider. The core and the listener provider are
 * each built lazily on first use, so constructing the wrapper does no auth setup. Token requests
 * return only the access token taken from the core's refreshed result.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.map
import com.belrono.auth.core.ktx.needsUserAuthKtx
import com.belrono.auth.core.ktx.tokenRefreshingIfNeededKtx
import com.belrono.auth.ui.MonitoringEvents
import com.belrono.unifiedepossdk.poslink.PosLinkSDK
import com.belrono.unifiedepossdk.poslink.internal.commons.authenticateWithUiKtx

import io.ktor.client.engine.HttpClientEngine

internal class ManagedPosLinkUserAuthWrapper(
    private val teyaUserAuthProvider: TeyaUserAuthProvider,
    private val isProductionEnv: Boolean,
    private val httpEngine: HttpClientEngine,
    private val authConfig: PosLinkSDK.AuthConfig.Managed,
) : PosLinkUserAuthWrapper {

    /**
     * Fixed at false for this managed variant.
     */
    override val isUserAuthHandledExternally: Boolean = false

    private val teyaAuthUiListenerProvider by lazy { teyaUserAuthProvider.ui(isProductionEnv) }
    private val teyaUserAuthCore by lazy { teyaUserAuthProvider.userAuthCore(isProductionEnv, authConfig, httpEngine) }

    override suspend fun isUserAuthenticationNeeded(): Boolean = teyaUserAuthCore.needsUserAuthKtx()

    override suspend fun startUserAuthenticationFlow(monitoringEvents: MonitoringEvents) =
        teyaUserAuthCore.authenticateWithUiKtx(
            teyaAuthUiListenerProvider.provide(monitoringEvents = monitoringEvents),
        )

    override suspend fun getUserToken(forceRefresh: Boolean) = teyaUserAuthCore
        .tokenRefreshingIfNeededKtx(forceRefresh)
        .map { it.accessToken }

    /**
     * The recovery flag is ignored here; reading teyaUserAuthCore builds the core if no earlier
     * call has.
     */
    override fun cleanUp(internalAuthRequiredRecover: Boolean) = teyaUserAuthCore.cleanUp()
}
