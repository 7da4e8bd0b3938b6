/*
 * Builds the production auth objects. One is an auth core set up with the environment's identity
 * host, the managed config's client id and secret, and the engine supplied by the caller. The
 * other is a UI listener provider for the same environment.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.belrono.auth.commons.KtorConfig
import com.belrono.auth.core.TeyaAuthCore
import com.belrono.auth.core.initTeyaAuthCore
import com.belrono.auth.ui.TeyaAuthUiListenerProvider
import com.belrono.auth.ui.initTeyaAuthUi
import com.belrono.unifiedepossdk.commons.UnifiedSdkLoggerImpl
import com.belrono.unifiedepossdk.poslink.PosLinkSDK
import com.belrono.unifiedepossdk.poslink.internal.network.teyaIdHostUrl
import com.belrono.unifiedepossdk.poslink.internal.setup.TeyaUserAuthProvider
import com.belrono.unifiedepossdk.poslink.internal.setup.logger
import io.ktor.client.engine.HttpClientEngine

internal class ProdTeyaUserAuthProvider : TeyaUserAuthProvider {
    override fun userAuthCore(
        isProductionEnv: Boolean,
        managedConfig: PosLinkSDK.AuthConfig.Managed,
        httpEngine: HttpClientEngine
    ): TeyaAuthCore {
        val teyaIdHost = teyaIdHostUrl(isProductionEnv)
        val clientId = managedConfig.clientId
        val clientSecret = managedConfig.clientSecret
        return initTeyaAuthCore(
            hostUrl = teyaIdHost,
            isProductionEnv = isProductionEnv,
            clientId = clientId,
            clientSecret = clientSecret,
            config = KtorConfig(
                httpEngine = httpEngine
            ),
            teyaAuthLogger = (logger as? UnifiedSdkLoggerImpl)?.logger
        )
    }

    override fun ui(isProductionEnv: Boolean): TeyaAuthUiListenerProvider {
        return initTeyaAuthUi(
            teyaAuthLogger = (logger as? UnifiedSdkLoggerImpl)?.logger,
            isProdEnv = isProductionEnv
        )
    }
}
