/*
 * Persists one AuthToken in the Settings object obtained for localSettingsOwner. The access,
 * refresh and ID tokens are encrypted with CryptoApi, while validity and expiry are written as
 * plain seconds. saveToken, loadToken and deleteToken each switch to ioDispatcher and use the same
 * fixed keys, so a load returns whatever the last save or delete left. Only the access token key
 * decides whether any token exists.
 */
package com.belrono.auth.commons.token.internal

import com.russhwolf.settings.Settings
import com.belrono.auth.commons.platformSettings
import com.belrono.auth.commons.crypto.CryptoApi
import com.belrono.auth.commons.time.EpochSeconds
import com.belrono.auth.commons.token.AuthToken
import com.belrono.auth.commons.token.ExpiringToken
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Stores the token in the platform settings owned by [localSettingsOwner].
 * The model is encrypted when stored locally.
 */
@Suppress("UnsafeCallOnNullableType")
internal class AuthTokenDiskStore(
    private val localSettingsOwner: String,
    private val cryptoApi: CryptoApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AuthTokenStore {
    /**
     * Created once when the store is built, from localSettingsOwner; all three methods read and
     * write only this object.
     */
    val settings: Settings = platformSettings(localSettingsOwner)

    /**
     * Both the access and refresh tokens are encrypted before any key is written, so an exception
     * from either encrypt call leaves the stored values unchanged.
     */
    override suspend fun saveToken(authToken: AuthToken) = withContext(ioDispatcher) {
        val encryptedAccessToken = cryptoApi
            .encrypt(authToken.expiringToken.accessToken)
        val encryptedRefreshToken = authToken.refreshToken?.let { cryptoApi.encrypt(it) }

        settings.putString(KEY_MANAGED_TOKEN_AT, encryptedAccessToken)
        settings.putLong(
            /* key = */ KEY_MANAGED_TOKEN_AT_VALIDITY,
            /* value = */ authToken.expiringToken.validity.inWholeSeconds,
        )
        settings.putLong(
            /* key = */ KEY_MANAGED_TOKEN_AT_EXPIRES_AT,
            /* value = */ authToken.expiringToken.expiresAt.value,
        )
        // putString returns Unit, so the elvis branch runs only when there is no ID token.
        // Removing the key then keeps an ID token from an earlier save from being loaded alongside
        // this access token.
        authToken.expiringToken.idToken?.let { value ->
            settings.putString(KEY_MANAGED_TOKEN_ID, cryptoApi.encrypt(value))
        } ?: settings.remove(KEY_MANAGED_TOKEN_ID)

        // A null refresh token likewise deletes the old entry instead of leaving a stale one
        // behind.
        if (encryptedRefreshToken == null) {
            settings.remove(KEY_MANAGED_TOKEN_RT)
        } else {
            settings.putString(KEY_MANAGED_TOKEN_RT, value = encryptedRefreshToken)
        }
    }

    /**
     * Returns null if the access token is missing or fails to decrypt. A refresh or ID token that
     * fails to decrypt just becomes null, and the token is still returned.
     */
    override suspend fun loadToken(): AuthToken? = withContext(ioDispatcher) {
        val encryptedAccessToken = settings.getStringOrNull(KEY_MANAGED_TOKEN_AT)
            ?: return@withContext null

        val encryptedRefreshToken = settings.getStringOrNull(KEY_MANAGED_TOKEN_RT)

        val accessToken = runCatching { cryptoApi.decrypt(encryptedAccessToken) }.getOrNull()
            ?: return@withContext null

        val refreshToken = encryptedRefreshToken?.let {
            runCatching { cryptoApi.decrypt(encryptedRefreshToken) }.getOrNull()
        }

        val idToken = if (settings.hasKey(KEY_MANAGED_TOKEN_ID)) {
            settings.getStringOrNull(KEY_MANAGED_TOKEN_ID)?.let {
                runCatching { cryptoApi.decrypt(it) }.getOrNull()
            }
        } else {
            null
        }

        // Once an access token is found, the validity and expiry keys must exist too; if either is
        // absent, !! throws instead of returning null. A stored 3600 becomes a validity of 3600
        // seconds.
        val accessTokenValidity = settings.getLongOrNull(KEY_MANAGED_TOKEN_AT_VALIDITY)!!

        // Get the expiration time and fail if not found
        val expiresAt = settings.getLongOrNull(KEY_MANAGED_TOKEN_AT_EXPIRES_AT)!!
            .let(::EpochSeconds)

        return@withContext AuthToken(
            expiringToken = ExpiringToken(
                accessToken = accessToken,
                idToken = idToken,
                validity = accessTokenValidity.toDuration(DurationUnit.SECONDS),
                expiresAt = expiresAt,
            ),
            refreshToken = refreshToken,
        )
    }

    /**
     * Clears all five keys, including the ID token.
     */
    override suspend fun deleteToken() = withContext(ioDispatcher) {
        // Once this key is gone, loadToken returns null.
        settings.remove(KEY_MANAGED_TOKEN_AT)
        settings.remove(KEY_MANAGED_TOKEN_ID)
        settings.remove(KEY_MANAGED_TOKEN_AT_VALIDITY)
        settings.remove(KEY_MANAGED_TOKEN_AT_EXPIRES_AT)
        settings.remove(KEY_MANAGED_TOKEN_RT)
    }

    /**
     * These strings are the stored key names. Renaming one leaves values saved under the old name
     * unread, and renaming the access token key makes loadToken return null.
     */
    private companion object {
        const val KEY_MANAGED_TOKEN_AT = "model_at"
        const val KEY_MANAGED_TOKEN_ID = "id_token"
        const val KEY_MANAGED_TOKEN_AT_VALIDITY = "access_token_validity"
        const val KEY_MANAGED_TOKEN_AT_EXPIRES_AT = "access_token_expires_at"

        const val KEY_MANAGED_TOKEN_RT = "model_rt"
    }
}
