/*
 * Adapts the local routing contract onto POS Link storage and network collaborators, with each
 * action delegating straight to one injected dependency. The class holds no state of its own, so
 * any caching, persistence or ordering comes from those collaborators.
 */
package com.belrono.unifiedepossdk.poslink.internal.local

import com.belrono.unifiedepossdk.localconnection.client.LocalPaymentRoutingActions
import com.belrono.unifiedepossdk.localconnection.client.LocalRegistration
import com.belrono.unifiedepossdk.poslink.internal.disk.LocalRegistrationDiskStore
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkTerminalsDiskStore
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkCloudApi
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkTerminalsRepository
import com.belrono.unifiedepossdk.poslink.network.dto.local.EposRegistrationAckDto
import com.belrono.unifiedepossdk.poslink.network.dto.local.EposRegistrationDto
import com.belrono.unifiedepossdk.poslink.network.dto.setup.SerializableTerminal
import com.github.michaelbull.result.getOrThrow

/**
 * The POS Link binding of [LocalPaymentRoutingActions] over the terminals cache, the
 * terminals repository, the cloud [PosLinkCloudApi], and the local registration store.
 */
internal class PosLinkLocalPaymentRoutingActions(
    private val terminalsDiskStore: PosLinkTerminalsDiskStore,
    private val terminals: PosLinkTerminalsRepository,
    private val cloudApi: PosLinkCloudApi,
    private val registrationDiskStore: LocalRegistrationDiskStore,
) : LocalPaymentRoutingActions {

    /**
     * Reads only the disk cache for the store, without any refresh.
     */
    override suspend fun cachedListing(storeId: String): List<SerializableTerminal> =
        terminalsDiskStore.getTerminals(storeId).orEmpty()

    /**
     * Goes through the repository's refresh rather than the disk store, for callers that need a
     * fresh listing.
     */
    override suspend fun fetchListing(storeId: String): List<SerializableTerminal> =
        terminals.getTerminals(storeId, forceRefresh = true)
            .getOrThrow { failure -> IllegalStateException("terminal listing failed: $failure") }

    /**
     * Registration is sent to the cloud API, and the returned acknowledgement is handed back
     * without being stored here.
     */
    override suspend fun registerEpos(
        storeId: String,
        eposInstanceId: String,
        registration: EposRegistrationDto,
    ): EposRegistrationAckDto =
        cloudApi.registerEpos(storeId, eposInstanceId, registration)

    /**
     * Null when the store has no saved registration.
     */
    override suspend fun storedRegistration(storeId: String): LocalRegistration? =
        registrationDiskStore.read(storeId)

    /**
     * Persisting is separate from registerEpos; callers must save the registration themselves.
     */
    override suspend fun saveRegistration(registration: LocalRegistration) {
        registrationDiskStore.write(registration)
    }
}
