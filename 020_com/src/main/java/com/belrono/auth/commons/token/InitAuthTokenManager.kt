/*
 * Builds the auth token manager and records the logger for package-internal use. If persistence is
 * requested, it pairs a disk store using the platform crypto API with a background coroutine scope
 * in AuthTokenManagerImpl; otherwise it returns an in-memory manager. Each call also resets the
 * shared logger that the internal logger property reads.
 */
package com.belrono.auth.commons.token

import com.belrono.auth.commons.crypto.platformCryptoApi
import com.belrono.auth.commons.token.internal.AuthTokenDiskStore
import com.belrono.auth.commons.token.internal.AuthTokenManagerImpl
import com.belrono.auth.commons.token.internal.AuthTokenStore
import com.belrono.auth.commons.token.internal.InMemoryNotManagedTokenManager
import com.belrono.sdkutilities.Logger
import com.belrono.sdkutilities.NoOpLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Null until initAuthTokenManager runs, or when it was given a null logger.
 */
private var _logger: Logger? = null

public fun initAuthTokenManager(
    localSettingsOwner: String,
    logger: Logger?,
    tokenRefresher: TokenRefresher,
    persistedTokenManagement: Boolean,
): AuthTokenManager {
    // Overwritten on every call, so the latest call's logger wins.
    _logger = logger
    return if (persistedTokenManagement) {
        val authTokenStore: AuthTokenStore = AuthTokenDiskStore(
            localSettingsOwner = localSettingsOwner,
            cryptoApi = platformCryptoApi(),
        )
        // SupervisorJob stops one failed child from cancelling the others, and the handler logs
        // uncaught failures through the logger passed to this call.
        val scope = CoroutineScope(
            Dispatchers.IO +
                    SupervisorJob() +
                    CoroutineExceptionHandler { _, exception ->
                        (logger ?: NoOpLogger).e("AuthTokenManager | unexpected failure: $exception")
                    },
        )
        AuthTokenManagerImpl(
            tokenRefresher = tokenRefresher,
            authTokenStore = authTokenStore,
            scope = scope,
        )
    } else {
        // In this branch localSettingsOwner and tokenRefresher are not used.
        InMemoryNotManagedTokenManager()
    }
}

/**
 * Falls back to NoOpLogger, so internal callers need no null check, even before initialization.
 */
internal val logger: Logger
    get() = _logger ?: NoOpLogger
