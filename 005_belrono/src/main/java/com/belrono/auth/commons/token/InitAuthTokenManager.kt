package com.belrono.auth.commons.token

import com.belrono.auth.commons.crypto.platformCryptoApi
import com.belrono.auth.commons.token.internal.AuthTokenDiskStore
import com.belrono.auth.commons.token.internal.AuthTokenManagerImpl
import com.belrono.auth.commons.token.internal.InMemoryNotManagedTokenManager
import com.belrono.sdkutilities.Logger
import com.belrono.sdkutilities.NoOpLogger

/**
 * Creates the token manager and replaces the module-wide [logger] with the given one.
 * A persisted manager stores tokens on disk; otherwise tokens are only kept in memory.
 */
fun initAuthTokenManager(
    localSettingsOwner: String,
    logger: Logger?,
    tokenRefresher: TokenRefresher,
    persistedTokenManagement: Boolean
): AuthTokenManager {
    // Replaces the logger for every reader of the module-wide logger, not just this manager;
    // passing null reverts to NoOpLogger.
    _logger = logger
    return if (persistedTokenManagement) {
        val authTokenStore = AuthTokenDiskStore(localSettingsOwner, platformCryptoApi())
        AuthTokenManagerImpl(tokenRefresher, authTokenStore)
    } else InMemoryNotManagedTokenManager()
}

private var _logger: Logger? = null

// Falls back to a no-op logger when none was provided.
@Suppress("unused")
val logger: Logger get() = _logger ?: NoOpLogger
