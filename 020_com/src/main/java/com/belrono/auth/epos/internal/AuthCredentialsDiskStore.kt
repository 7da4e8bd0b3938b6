/*
 * Keeps pairing credentials in a platform settings store, encrypting the client id and secret
 * through CryptoApi while the store id is written as plain text, and mirrors the latest known
 * value in currentCredentials. On construction a background coroutine on the IO dispatcher loads
 * any saved credentials into that flow, and saves and explicit loads run on the same dispatcher.
 * Every settings read and write happens under one mutex, so the initial load, saves and loads
 * never interleave.
 */
package com.belrono.auth.epos.internal

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onSuccess
import com.russhwolf.settings.Settings
import com.russhwolf.settings.set
import com.belrono.auth.commons.crypto.CryptoApi
import com.belrono.auth.commons.platformSettings
import com.belrono.auth.epos.internal.AuthCredentialsStore.Credentials
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@OptIn(DelicateCoroutinesApi::class)
internal class AuthCredentialsDiskStore(
    private val cryptoApi: CryptoApi,
    private val ioDispatcher: CoroutineDispatcher,
) : AuthCredentialsStore {

    private val settings: Settings = platformSettings(
        "com.belrono.auth.epos.m2mcredentials"
    )

    override val currentCredentials = MutableStateFlow<Credentials?>(null)

    private val mutex = Mutex()

    init {
        // Runs without an owning scope, so the load is not tied to this object's lifetime; until
        // it finishes, currentCredentials stays null.
        GlobalScope.launch(ioDispatcher) {
            mutex.withLock {
                // Only a complete, decryptable set replaces the flow value; if nothing loads, the
                // flow keeps whatever a save may already have put there.
                lockAcquiredLoadCredentials()?.let { credentials ->
                    currentCredentials.update { credentials }
                }
            }
        }
    }

    override suspend fun saveCredentials(credentials: Credentials?) =
        withContext(ioDispatcher) {
            mutex.withLock {
                // Null removes all three keys and clears the flow, always reporting success.
                if (credentials == null) {
                    settings.remove(key = clientIdKey)
                    settings.remove(key = clientSecretKey)
                    settings.remove(key = storeIdKey)
                    currentCredentials.update { null }
                    Ok(Unit)
                } else {
                    persistEncrypted(credentials).onSuccess {
                        currentCredentials.update { credentials }
                    }
                }
            }
        }

    /**
     * Both values are encrypted before anything is written, so an encryption failure returns Err
     * with no key changed.
     */
    private fun persistEncrypted(credentials: Credentials): Result<Unit, Throwable> {
        val encryptedClientId =
            cryptoApi
                .encryptCatching(credentials.clientId)
                .getOrElse { return Err(it) }

        val encryptedClientSecret =
            cryptoApi
                .encryptCatching(credentials.clientSecret)
                .getOrElse { return Err(it) }

        settings[clientIdKey] = encryptedClientId
        settings[clientSecretKey] = encryptedClientSecret
        settings[storeIdKey] = credentials.storeId

        return Ok(Unit)
    }

    override suspend fun loadCredentials(): Credentials? =
        withContext(ioDispatcher) {
            mutex.withLock {
                lockAcquiredLoadCredentials()
            }
        }

    /**
     * Expects the caller to hold the mutex; any missing key or failed decryption yields null
     * rather than an error, so a partial or unreadable record looks the same as no record.
     */
    private fun lockAcquiredLoadCredentials(): Credentials? {
        val encryptedId = settings.getStringOrNull(key = clientIdKey) ?: return null
        val encryptedSecret = settings.getStringOrNull(key = clientSecretKey) ?: return null
        val storeId = settings.getStringOrNull(key = storeIdKey) ?: return null
        val clientId = cryptoApi.decryptCatching(encryptedId).getOrNull() ?: return null
        val clientSecret =
            cryptoApi.decryptCatching(encryptedSecret).getOrNull() ?: return null
        return Credentials(
            storeId = storeId,
            clientId = clientId,
            clientSecret = clientSecret
        )
    }

    companion object {
        private const val storeIdKey = "store_id"
        private const val clientIdKey = "epos_client_id"
        private const val clientSecretKey = "epos_client_secret"
    }
}
