/*
 * Builds the person's (merchant user's) login core: the identity server API for the device-code
 * login and token refresh, and a token manager that keeps the tokens encrypted on disk
 * (prepareCryptoApi must have been called first) and refreshes them before they expire.
 */
package com.belrono.auth.core

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.map
import com.github.michaelbull.result.throwIf
import com.belrono.auth.commons.KtorConfig
import com.belrono.auth.commons.token.AuthToken
import com.belrono.auth.commons.token.TokenNotRefreshableException
import com.belrono.auth.commons.token.TokenRefresher
import com.belrono.auth.commons.token.initAuthTokenManager
import com.belrono.auth.core.internal.TeyaAuthCoreImpl
import com.belrono.auth.core.internal.api.HttpClientProvider
import com.belrono.auth.core.internal.api.TeyaIdApiImpl
import com.belrono.auth.core.internal.commons.AuthTokenManagerFactory
import com.belrono.sdkutilities.Logger
import com.belrono.sdkutilities.NoOpLogger
import kotlin.coroutines.cancellation.CancellationException

/** Settings node of the person's tokens (keys as in AuthTokenDiskStore). */
internal const val USER_TOKEN_SETTINGS_OWNER = "com.belrono.auth.core.usertoken"

fun initTeyaAuthCore(
    teyaIdHostUrl: String,
    isProductionEnvironment: Boolean,
    clientId: String,
    clientSecret: String,
    ktorConfig: KtorConfig,
    logger: Logger?,
): TeyaAuthCore {
    _logger = logger
    val teyaIdApi = TeyaIdApiImpl(
        httpClientProvider = HttpClientProvider(ktorConfig, isProductionEnvironment),
        teyaIdHostUrl = teyaIdHostUrl,
        clientId = clientId,
        clientSecret = clientSecret,
        tokenScopes = null,
    )
    val tokenManager = initAuthTokenManager(
        localSettingsOwner = USER_TOKEN_SETTINGS_OWNER,
        logger = logger,
        tokenRefresher = object : TokenRefresher {
            override val requiresRefreshToken: Boolean = true

            // A 401/403 from the identity server makes the token manager drop the stored login.
            override suspend fun refreshToken(refreshToken: String?): Result<AuthToken, Throwable> =
                if (refreshToken == null) {
                    Err(TokenNotRefreshableException())
                } else {
                    runSuspendCatching { teyaIdApi.refreshToken(refreshToken) }
                        .throwIf { it is CancellationException }
                        .map { AuthTokenManagerFactory.toAuthToken(it, previousRefreshToken = refreshToken) }
                }
        },
        persistedTokenManagement = true,
    )
    return TeyaAuthCoreImpl(teyaIdApi, tokenManager)
}

private var _logger: Logger? = null

/** NoOpLogger until initTeyaAuthCore is given one. */
internal val logger: Logger
    get() = _logger ?: NoOpLogger
