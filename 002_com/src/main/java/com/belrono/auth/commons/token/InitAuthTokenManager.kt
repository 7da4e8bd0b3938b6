/*
 * Returns a refreshing manager backed by a disk store when persistence is requested, otherwise an
 * in-memory manager, and records the logger for package-internal use; tokenRefresher and
 * localSettingsOwner matter only when persisting.
 */
package com.belrono.auth.commons.token

import com.belrono.auth.commons.crypto.platformCryptoApi
import com.belrono.auth.commons.token.internal.AuthTokenDiskStore
import com.belrono.auth.commons.token.internal.AuthTokenManagerImpl
import com.belrono.auth.commons.token.internal.InMemoryNotManagedTokenManager
import com.belrono.sdkutilities.Logger
import com.belrono.sdkutilities.NoOpLogger

/**
 * Overwritten on every init call, including with null.
 */
private var _logger: Logger? = null

fun initAuthTokenManager(
    localSettingsOwner: String,
    logger: Logger?,
    tokenRefresher: TokenRefresher,
    persistedTokenManagement: Boolean,
): AuthTokenManager {
    _logger = logger
    return if (persistedTokenManagement) {
        val tokenStorage = AuthTokenDiskStore(
            localSettingsOwner = localSettingsOwner,
            cryptoApi = platformCryptoApi(),
        )
        AuthTokenManagerImpl(tokenRefresher, tokenStorage)
    } else {
        InMemoryNotManagedTokenManager()
    }
}

/**
 * Falls back to NoOpLogger before init or when no logger was passed, so internal callers never
 * need a null check.
 */
internal val logger: Logger
    get() = _logger ?: NoOpLogger
