/*
 * Persists one AuthToken in a Settings key-value store: the access, refresh and id tokens are
 * encrypted through CryptoApi, and validity and expiry are stored as plain longs. Every operation
 * runs on the IO dispatcher while holding one Mutex, so a save, load and delete never interleave.
 * Saving encrypts every string before writing any key. A failed encryption therefore returns Err
 * and leaves the stored data unchanged. Loading returns null when the access token is missing or
 * cannot be decrypted.
 */
package com.belrono.auth.commons.token.internal

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.russhwolf.settings.Settings
import com.belrono.auth.commons.crypto.CryptoApi
import com.belrono.auth.commons.platformSettings
import com.belrono.auth.commons.time.EpochSeconds
import com.belrono.auth.commons.token.AuthToken
import com.belrono.auth.commons.token.ExpiringToken
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

internal class AuthTokenDiskStore(
  localSettingsOwner: String,
  private val cryptoApi: CryptoApi,
  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
  private val settings: Settings = platformSettings(localSettingsOwner),
) : AuthTokenStore {

  private val mutex = Mutex()

  /**
   * Each encryption failure leaves the whole block early through return@withIoLock, which skips
   * all of the writes below.
   */
  override suspend fun saveToken(authToken: AuthToken): Result<Unit, Throwable> = withIoLock {
    val accessToken = cryptoApi
      .encryptCatching(authToken.expiringToken.accessToken)
      .getOrElse { return@withIoLock Err(it) }

    val refreshToken = authToken.refreshToken?.let {
      cryptoApi
        .encryptCatching(it)
        .getOrElse { error -> return@withIoLock Err(error) }
    }

    val idToken = authToken.expiringToken.idToken?.let {
      cryptoApi
        .encryptCatching(it)
        .getOrElse { error -> return@withIoLock Err(error) }
    }

    // Writes start only once every encryption has succeeded, so a failed save never stores a
    // partial token.
    settings.putString(ACCESS_TOKEN_KEY, accessToken)
    settings.putLong(ACCESS_TOKEN_VALIDITY_KEY, authToken.expiringToken.validity.inWholeSeconds)
    settings.putLong(ACCESS_TOKEN_EXPIRES_AT_KEY, authToken.expiringToken.expiresAt.seconds)

    // Removing the key when the token is null keeps an id token from an earlier save from being
    // loaded with this access token.
    if (idToken == null) settings.remove(ID_TOKEN_KEY)
    else settings.putString(ID_TOKEN_KEY, idToken)

    if (refreshToken == null) settings.remove(REFRESH_TOKEN_KEY)
    else settings.putString(REFRESH_TOKEN_KEY, refreshToken)

    Ok(Unit)
  }

  override suspend fun loadToken(): AuthToken? = withIoLock {
    val encryptedAccessToken = settings.getStringOrNull(ACCESS_TOKEN_KEY) ?: return@withIoLock null
    val encryptedRefreshToken = settings.getStringOrNull(REFRESH_TOKEN_KEY)

    val accessToken = cryptoApi.decryptCatching(encryptedAccessToken).getOrNull() ?: return@withIoLock null
    // A refresh token that fails to decrypt becomes null instead of making the whole load fail.
    val refreshToken = encryptedRefreshToken?.let { cryptoApi.decryptCatching(it).getOrNull() }

    val idToken = if (settings.hasKey(ID_TOKEN_KEY)) {
      settings.getStringOrNull(ID_TOKEN_KEY)?.let { cryptoApi.decryptCatching(it).getOrNull() }
    } else {
      null
    }

    // These !! throw if the access token exists but either long key is missing.
    val tokenValiditySeconds = settings.getLongOrNull(ACCESS_TOKEN_VALIDITY_KEY)!!
    val accessTokenExpiresAt = settings.getLongOrNull(ACCESS_TOKEN_EXPIRES_AT_KEY)!!

    AuthToken(
      expiringToken = ExpiringToken(
        accessToken = accessToken,
        idToken = idToken,
        validity = tokenValiditySeconds.seconds,
        expiresAt = EpochSeconds(accessTokenExpiresAt),
      ),
      refreshToken = refreshToken,
    )
  }

  override suspend fun deleteToken() = withIoLock {
    settings.remove(ACCESS_TOKEN_KEY)
    settings.remove(ID_TOKEN_KEY)
    settings.remove(ACCESS_TOKEN_VALIDITY_KEY)
    settings.remove(ACCESS_TOKEN_EXPIRES_AT_KEY)
    settings.remove(REFRESH_TOKEN_KEY)
  }

  /**
   * The Mutex is not reentrant, so calling withIoLock from inside a block would suspend forever.
   */
  private suspend fun <T> withIoLock(block: suspend () -> T): T = withContext(ioDispatcher) {
    mutex.withLock { block() }
  }

  private companion object {
    /**
     * Saved tokens are found by these key strings, so renaming one makes existing tokens
     * unreadable.
     */
    const val ACCESS_TOKEN_KEY = "model_at"
    const val ID_TOKEN_KEY = "id_token"
    const val ACCESS_TOKEN_VALIDITY_KEY = "access_token_validity"
    const val ACCESS_TOKEN_EXPIRES_AT_KEY = "access_token_expires_at"
    const val REFRESH_TOKEN_KEY = "model_rt"
  }
}
