package com.belrono.unifiedepossdk.localconnection.client

import com.belrono.unifiedepossdk.poslink.network.dto.local.EposRegistrationAckDto
import com.belrono.unifiedepossdk.poslink.network.dto.local.EposRegistrationDto
import com.belrono.unifiedepossdk.poslink.network.dto.setup.SerializableTerminal

/**
 * Store-scoped actions for routing payments over the local connection: registration, terminal
 * listings and persistence of the paired registration.
 */
internal interface LocalPaymentRoutingActions {
    /** Registers this EPOS instance with the store. */
    suspend fun registerEpos(
        storeId: String,
        eposInstanceId: String,
        registration: EposRegistrationDto,
    ): EposRegistrationAckDto

    /** Fetches the terminal listing for the store. */
    suspend fun fetchListing(storeId: String): List<SerializableTerminal>

    /** Cached terminal listing for the store. */
    suspend fun cachedListing(storeId: String): List<SerializableTerminal>

    /** The stored registration for the store, or null when there is none. */
    suspend fun storedRegistration(storeId: String): LocalRegistration?

    /** Persists [registration]. */
    suspend fun saveRegistration(registration: LocalRegistration)
}
