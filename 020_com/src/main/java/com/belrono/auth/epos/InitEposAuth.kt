/*
 * Builds the EPOS authorization object graph and returns it as an EposAuthCore. The public
 * function supplies the defaults (a disk-backed credential store using platform crypto, persisted
 * tokens, a monotonic clock and the IO dispatcher) and delegates to the internal overload, which
 * takes these as parameters. One HTTP client provider serves the register, ID and pairing calls,
 * and pairing gets a second provider for streaming. The token manager and the auth manager depend
 * on each other, so a deferred joins them after both exist.
 */
package com.belrono.auth.epos

import com.github.michaelbull.result.Result
import com.belrono.auth.commons.crypto.platformCryptoApi
import com.belrono.auth.commons.token.AuthToken
import com.belrono.auth.commons.token.TokenRefresher
import com.belrono.auth.commons.token.initAuthTokenManager
import com.belrono.auth.epos.internal.AuthCredentialsDiskStore
import com.belrono.auth.epos.internal.AuthCredentialsStore
import com.belrono.auth.epos.internal.EposAuthImpl
import com.belrono.auth.epos.internal.EposAuthManager
import com.belrono.auth.epos.internal.EposPairing
import com.belrono.auth.epos.internal.PartnerTokenRepository
import com.belrono.auth.epos.internal.network.EposPairingApiImpl
import com.belrono.auth.epos.internal.network.EposRegisterApi
import com.belrono.auth.epos.internal.network.EposRegisterApiImpl
import com.belrono.auth.epos.internal.network.TeyaIdApi
import com.belrono.auth.epos.internal.network.TeyaIdApiImpl
import com.belrono.network.httpclient.HttpClientProvider
import com.belrono.network.httpclient.KtorConfig
import com.belrono.sdkutilities.Logger
import com.belrono.sdkutilities.NoOpLogger
import kotlin.time.TimeSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Initialize TEYA platform authorization layer.
 * @see EposAuthCore
 */
fun initEposAuth(
  ktorConfig: KtorConfig,
  streamingKtorConfig: KtorConfig,
  userAgent: String?,
  teyaApiHostUrl: String,
  teyaIdHostUrl: String,
  logger: Logger?,
): EposAuthCore =
  initEposAuth(
    ktorConfig = ktorConfig,
    streamingKtorConfig = streamingKtorConfig,
    userAgent = userAgent,
    teyaApiHostUrl = teyaApiHostUrl,
    teyaIdHostUrl = teyaIdHostUrl,
    logger = logger,
    authCredentialsStore = AuthCredentialsDiskStore(
      cryptoApi = platformCryptoApi(),
      ioDispatcher = Dispatchers.IO,
    ),
    persistedTokenManagement = true,
    timeSource = TimeSource.Monotonic,
    ioDispatcher = Dispatchers.IO,
  )

internal fun initEposAuth(
  ktorConfig: KtorConfig,
  streamingKtorConfig: KtorConfig,
  userAgent: String?,
  teyaApiHostUrl: String,
  teyaIdHostUrl: String,
  logger: Logger?,
  authCredentialsStore: AuthCredentialsStore,
  persistedTokenManagement: Boolean,
  timeSource: TimeSource.WithComparableMarks,
  ioDispatcher: CoroutineDispatcher,
): EposAuthCore {
  // This replaces the file-level logger on every call, so the last initialization wins; passing
  // null makes the getter return NoOpLogger.
  _logger = logger
  val authHttpClientProvider: HttpClientProvider =
    HttpClientProvider(ktorConfig, userAgent)
  val registerApi: EposRegisterApi =
    EposRegisterApiImpl(teyaApiHostUrl, authHttpClientProvider)
  val idApi: TeyaIdApi =
    TeyaIdApiImpl(teyaIdHostUrl = teyaIdHostUrl, httpClientProvider = authHttpClientProvider)

  // The refresher needs the auth manager, which in turn needs the token manager,
  // so the manager is handed over once it has been created.
  val authManagerDeferred = CompletableDeferred<EposAuthManager>()
  val authTokenManager = initAuthTokenManager(
    localSettingsOwner = "com.belrono.auth.epos.m2mtoken",
    logger = logger,
    tokenRefresher = object : TokenRefresher {
      // The refreshToken argument is ignored; a fresh token always comes from the auth manager
      // instead.
      override val requiresRefreshToken: Boolean = false

      override suspend fun refreshToken(refreshToken: String?): Result<AuthToken, Throwable> {
        // This suspends until the deferred is completed below, so a refresh requested before the
        // manager exists waits rather than failing.
        return authManagerDeferred.await().refreshToken()
      }
    },
    persistedTokenManagement = persistedTokenManagement
  )
  val eposAuthManager = EposAuthManager(
    teyaIdApi = idApi,
    authTokenManager = authTokenManager,
    authCredentialsStore = authCredentialsStore,
  ).also {
    // Completing right after construction is what releases any refresh waiting on the deferred;
    // without it, refreshes would suspend forever.
    authManagerDeferred.complete(it)
  }
  // Pairing uses the shared client for normal calls and its own streaming provider for streaming
  // ones, and it reads partner tokens through the ID API.
  val eposPairing = EposPairing(
    pairingApi = EposPairingApiImpl(
      teyaApiHostUrl = teyaApiHostUrl,
      httpClientProvider = authHttpClientProvider,
      streamingHttpClientProvider = HttpClientProvider(streamingKtorConfig, userAgent),
      ioDispatcher = ioDispatcher,
    ),
    partnerTokens = PartnerTokenRepository(
      teyaIdApi = idApi,
      timeSource = timeSource,
    ),
    eposAuthManager = eposAuthManager,
  )
  return EposAuthImpl(
    eposRegisterApi = registerApi,
    eposAuthManager = eposAuthManager,
    eposPairing = eposPairing,
  )
}

private var _logger: Logger? = null
/**
 * The getter falls back to NoOpLogger, so callers never need a null check, even before
 * initEposAuth runs.
 */
internal val logger: Logger
  get() = _logger ?: NoOpLogger
