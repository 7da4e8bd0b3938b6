/*
 * Keeps EPOS client credentials in platform settings, with the client ID and secret encrypted
 * through the injected CryptoApi and the store ID kept as plain text. A StateFlow mirrors the
 * credentials in memory and starts at null. A background load at construction fills it, so
 * observers may first see null even when credentials are on disk. A single mutex orders that
 * initial load, saves and explicit loads, so that none of them interleaves with another.
 */
package com.belrono.auth.epos.internal

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.russhwolf.settings.Settings
import com.belrono.auth.commons.crypto.CryptoApi
import com.belrono.auth.commons.platformSettings
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class AuthCredentialsDiskStore(
    private val cryptoApi: CryptoApi,
) : AuthCredentialsStore {

    private val settings: Settings = platformSettings(
        tokenStorageKey = "com.belrono.auth.epos.m2mcredentials",
    )

    override val currentCredentials = MutableStateFlow<AuthCredentialsStore.Credentials?>(null)

    private val mutex = Mutex()

    /**
     * Runs on GlobalScope, so the load is not tied to any caller's lifetime, and construction
     * returns before it finishes.
     */
    init {
        GlobalScope.launch {
            mutex.withLock {
                val credentials = lockAcquiredLoadCredentials()
                // A missing or undecryptable entry leaves the flow untouched rather than writing
                // null into it.
                if (credentials != null) currentCredentials.update { credentials }
            }
        }
    }

    override suspend fun saveCredentials(credentials: AuthCredentialsStore.Credentials?): Result<Unit, Throwable> {
        return mutex.withLock {
            // Null means "forget": all three keys are deleted and the flow is cleared.
            if (credentials == null) {
                settings.remove(KEY_CLIENT_ID)
                settings.remove(KEY_CLIENT_SECRET)
                settings.remove(KEY_STORE_ID)
                currentCredentials.update { null }
                Ok(Unit)
            } else {
                // The flow takes the new credentials only once they are on disk.
                val persistResult = persistEncrypted(credentials)
                if (persistResult.isOk) currentCredentials.update { credentials }
                persistResult
            }
        }
    }

    private fun persistEncrypted(credentials: AuthCredentialsStore.Credentials): Result<Unit, Throwable> {
        // `getOrElse` with a non-local return aborts before any key is written, so a failure to
        // encrypt either value leaves the stored entries as they were.
        val encryptedId = cryptoApi.encryptCatching(credentials.clientId)
            .getOrElse { return Err(it) }
        val encryptedSecret = cryptoApi.encryptCatching(credentials.clientSecret)
            .getOrElse { return Err(it) }

        settings.putString(KEY_CLIENT_ID, encryptedId)
        settings.putString(KEY_CLIENT_SECRET, encryptedSecret)
        // store_id is stored without encryption
        settings.putString(KEY_STORE_ID, credentials.storeId)
        return Ok(Unit)
    }

    override suspend fun loadCredentials(): AuthCredentialsStore.Credentials? {
        return mutex.withLock {
            lockAcquiredLoadCredentials()
        }
    }

    /**
     * The caller must already hold the mutex. Any absent key or failed decryption yields null,
     * which is the same result as having no credentials.
     */
    private fun lockAcquiredLoadCredentials(): AuthCredentialsStore.Credentials? {
        val encryptedId = settings.getStringOrNull(KEY_CLIENT_ID) ?: return null
        val encryptedSecret = settings.getStringOrNull(KEY_CLIENT_SECRET) ?: return null
        val storeId = settings.getStringOrNull(KEY_STORE_ID) ?: return null
        val clientId = cryptoApi.decryptCatching(encryptedId).getOrNull() ?: return null
        val clientSecret = cryptoApi.decryptCatching(encryptedSecret).getOrNull() ?: return null
        return AuthCredentialsStore.Credentials(storeId, clientId, clientSecret)
    }

    private companion object {
        const val KEY_CLIENT_ID = "epos_client_id"
        const val KEY_CLIENT_SECRET = "epos_client_secret"
        const val KEY_STORE_ID = "store_id"
    }
}
