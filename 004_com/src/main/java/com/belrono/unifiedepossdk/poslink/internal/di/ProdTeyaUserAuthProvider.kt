/*
 * Builds the production auth core and auth UI for the POS link. The core is pointed at the host
 * URL given at construction. Each of the two is passed the SDK logger when it can be unwrapped.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.belrono.auth.commons.KtorConfig
import com.belrono.auth.core.TeyaAuthCore
import com.belrono.auth.core.initTeyaAuthCore
import com.belrono.auth.ui.TeyaAuthUiProvider
import com.belrono.auth.ui.initTeyaAuthUi
import com.belrono.unifiedepossdk.commons.UnifiedSdkLoggerImpl
import com.belrono.unifiedepossdk.poslink.internal.setup.logger
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthConfig
import com.belrono.unifiedepossdk.poslink.setup.TeyaUserAuthProvider
import io.ktor.client.engine.HttpClientEngine

internal class ProdTeyaUserAuthProvider(
    private val teyaIdHostUrl: String,
) : TeyaUserAuthProvider {

    override fun userAuthCore(
        isProductionEnv: Boolean,
        managedConfig: PosLinkAuthConfig.Managed,
        httpEngine: HttpClientEngine,
    ): TeyaAuthCore {
        // Client id and secret come from the managed config, and the HTTP engine is wrapped in a
        // KtorConfig. If the shared logger is not a UnifiedSdkLoggerImpl, the safe cast yields
        // null and null is passed as the logger.
        return initTeyaAuthCore(
            teyaIdHostBaseUrl = teyaIdHostUrl,
            isProductionEnv = isProductionEnv,
            clientId = managedConfig.clientId,
            clientSecret = managedConfig.clientSecret,
            ktorConfig = KtorConfig(httpEngine = httpEngine),
            logger = (logger as? UnifiedSdkLoggerImpl)?.logger,
        )
    }

    /**
     * Needs no host URL or credentials, only the environment flag and the unwrapped logger.
     */
    override fun ui(isProductionEnv: Boolean): TeyaAuthUiProvider {
        return initTeyaAuthUi(
            logger = (logger as? UnifiedSdkLoggerImpl)?.logger,
            isProductionEnv = isProductionEnv,
        )
    }
}
