/*
 * Builds the EPOS authentication stack from caller settings and returns the facade that callers
 * use. One HTTP client provider is shared by the register API and the Teya ID API. A token manager
 * that stores under its own key is created before the auth manager, and its refresher reaches the
 * auth manager only through a deferred. The logger passed in here serves as the module-wide logger
 * for code that reads it afterwards.
 */
package com.belrono.auth.epos

import com.github.michaelbull.result.Result
import com.belrono.auth.commons.crypto.platformCryptoApi
import com.belrono.auth.commons.token.AuthToken
import com.belrono.auth.commons.token.AuthTokenManager
import com.belrono.auth.commons.token.TokenRefresher
import com.belrono.auth.commons.token.initAuthTokenManager
import com.belrono.auth.epos.internal.AuthCredentialsDiskStore
import com.belrono.auth.epos.internal.AuthCredentialsStore
import com.belrono.auth.epos.internal.EposAuthImpl
import com.belrono.auth.epos.internal.EposAuthManager
import com.belrono.auth.epos.internal.network.EposRegisterApi
import com.belrono.auth.epos.internal.network.EposRegisterApiImpl
import com.belrono.auth.epos.internal.network.TeyaIdApi
import com.belrono.auth.epos.internal.network.TeyaIdApiImpl
import com.belrono.network.httpclient.HttpClientProvider
import com.belrono.network.httpclient.KtorConfig
import com.belrono.sdkutilities.Logger
import com.belrono.sdkutilities.NoOpLogger
import kotlinx.coroutines.CompletableDeferred

/**
 * Module-wide logger slot; the getter below falls back to NoOpLogger while it is null.
 */
private var _logger: Logger? = null
internal val logger: Logger
    get() = _logger ?: NoOpLogger

/**
 * Standalone initializer for the EPOS SDK. Wires up the HTTP client and
 * API impls directly.
 *
 * The returned [EposAuthCore] is the [EposAuthImpl] facade.
 *
 * **Startup order:** [EposAuthManager] needs the [AuthTokenManager] built by
 * [initAuthTokenManager], while the token manager's [TokenRefresher] needs
 * the [EposAuthManager]. The [TokenRefresher] breaks this cycle by
 * suspending on a [CompletableDeferred] that is resolved once
 * [EposAuthManager] finishes constructing.
 */
fun initEposAuth(
    userAccessTokenProvider: UserAccessTokenProvider,
    ktorConfig: KtorConfig,
    userAgent: String?,
    teyaApiHostUrl: String,
    teyaIdHostUrl: String,
    logger: Logger?,
): EposAuthCore {
    // Each call replaces the shared logger, so the most recent initialisation wins, and passing
    // null restores the no-op logger.
    _logger = logger
    val teyaHttpClient = HttpClientProvider(ktorConfig, userAgent)
    val eposRegisterApi = EposRegisterApiImpl(
        hostUrl = teyaApiHostUrl,
        httpClientProvider = teyaHttpClient,
        userAccessTokenProvider = userAccessTokenProvider,
    )
    val teyaIdApi = TeyaIdApiImpl(
        hostUrl = teyaIdHostUrl,
        httpClientProvider = teyaHttpClient,
    )

    // Completed exactly once, right after the auth manager is constructed below.
    val authManagerDeferred = CompletableDeferred<EposAuthManager>()

    val authTokenManager = initAuthTokenManager(
        tokenStorageKey = "com.belrono.auth.epos.m2mtoken",
        logger = logger,
        tokenRefresher = object : TokenRefresher {
            // The refresh token argument is ignored, because new tokens come from the auth manager
            // rather than from a stored refresh token.
            override val requiresRefreshToken = false

            // If the token manager asks for a refresh before the auth manager exists, this call
            // suspends until the deferred is completed.
            override suspend fun refreshToken(refreshToken: String) =
                authManagerDeferred.await().refreshToken()
        },
        autoSchedule = true,
    )

    // `also` completes the deferred with this exact instance, which releases any refresh already
    // waiting on it.
    val eposAuthManager = EposAuthManager(
        teyaIdApi = teyaIdApi,
        authTokenManager = authTokenManager,
        authCredentialsStore = AuthCredentialsDiskStore(platformCryptoApi()),
    ).also { authManagerDeferred.complete(it) }

    return EposAuthImpl(
        eposRegisterApi = eposRegisterApi,
        eposAuthManager = eposAuthManager,
    )
}
