/*
 * Production source of the Teya authentication core and auth UI, configured from the Teya ID host
 * URL and the managed client credentials. Both reuse the SDK's logger only when it is a
 * UnifiedSdkLoggerImpl.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.belrono.auth.commons.KtorConfig
import com.belrono.auth.core.TeyaAuthCore
import com.belrono.auth.core.initTeyaAuthCore
import com.belrono.auth.ui.TeyaAuthUiProvider
import com.belrono.auth.ui.initTeyaAuthUi
import com.belrono.unifiedepossdk.commons.UnifiedSdkLoggerImpl
import com.belrono.unifiedepossdk.poslink.setup.TeyaUserAuthProvider
import com.belrono.unifiedepossdk.poslink.internal.setup.logger
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthConfig
import io.ktor.client.engine.HttpClientEngine

/**
 * The host URL is fixed at construction, while the environment and engine are chosen per call.
 */
class ProdTeyaUserAuthProvider(private val teyaIdHostUrl: String) : TeyaUserAuthProvider {
    override fun userAuthCore(
        isProductionEnv: Boolean,
        managedConfig: PosLinkAuthConfig.Managed,
        httpEngine: HttpClientEngine
    ): TeyaAuthCore {
        // The cast yields a null logger when the current logger is another type, so the auth core
        // is then built without the SDK's logger.
        return initTeyaAuthCore(
            teyaIdHostUrl = teyaIdHostUrl,
            isProductionEnvironment = isProductionEnv,
            clientId = managedConfig.clientId,
            clientSecret = managedConfig.clientSecret,
            ktorConfig = KtorConfig(
                httpEngine = httpEngine
            ),
            logger = (logger as? UnifiedSdkLoggerImpl)?.logger
        )
    }

    /**
     * Builds a new auth UI provider on every call, with the same null-logger fallback as the auth
     * core.
     */
    override fun ui(isProductionEnv: Boolean): TeyaAuthUiProvider {
        return initTeyaAuthUi(
            logger = (logger as? UnifiedSdkLoggerImpl)?.logger,
            isProductionEnvironment = isProductionEnv
        )
    }
}
