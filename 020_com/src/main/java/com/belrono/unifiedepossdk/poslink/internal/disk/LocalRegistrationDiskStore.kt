/*
 * Stores each LocalRegistration in key-value Settings as JSON, with one entry per store id, and
 * does every access on the injected dispatcher. write converts a registration into the private
 * StoredRegistration shape, which leaves out the store id because the key already carries it. read
 * reverses this and rebuilds the store id from its own argument.
 */
package com.belrono.unifiedepossdk.poslink.internal.disk

import com.russhwolf.settings.Settings
import com.belrono.unifiedepossdk.localconnection.client.LocalRegistration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

internal class LocalRegistrationDiskStore(
    private val ioDispatcher: CoroutineDispatcher,
    private val settings: Settings,
) {
    private val json =
        Json {
            // Lets stored entries that carry extra fields still decode instead of failing.
            ignoreUnknownKeys = true
        }

    suspend fun read(storeId: String): LocalRegistration? =
        withContext(ioDispatcher) {
            // A missing key and stored text that fails to decode both give null rather than an
            // exception, so callers see either case as no registration.
            settings.getStringOrNull(key(storeId))?.let { stored ->
                runCatching {
                    json.decodeFromString<StoredRegistration>(stored)
                }.getOrNull()?.let{ registration ->
                    LocalRegistration(
                        storeId = storeId,
                        eposInstanceId = registration.eposInstanceId,
                        certificateFingerprint = registration.certificateFingerprint,
                        registeredAtEpochMillis = registration.registeredAtEpochMillis,
                        lifetimeMillis = registration.lifetimeMillis,
                    )
                }

            }
        }

    suspend fun write(registration: LocalRegistration) {
        withContext(ioDispatcher) {
            // Overwrites any earlier entry for the same store id.
            settings.putString(
                key(registration.storeId),
                json.encodeToString(
                    StoredRegistration(
                        eposInstanceId = registration.eposInstanceId,
                        certificateFingerprint = registration.certificateFingerprint,
                        registeredAtEpochMillis = registration.registeredAtEpochMillis,
                        lifetimeMillis = registration.lifetimeMillis,
                    )
                ),
            )
        }
    }

    /**
     * For example, store id "s1" maps to local_connection_registration_s1, and the prefix keeps
     * these keys apart from other keys in the same Settings.
     */
    private fun key(storeId: String): String = "local_connection_registration_$storeId"

    @Serializable
    private class StoredRegistration(
        val eposInstanceId: String,
        val certificateFingerprint: String,
        val registeredAtEpochMillis: Long,
        val lifetimeMillis: Long,
    )
}
