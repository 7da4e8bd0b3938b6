/*
 * Declares the pairing network contract: createPairing returns a pairing id, user code and expiry,
 * and pairingEvents streams the outcome for that pairing as Paired credentials or an Ended status.
 */
package com.belrono.auth.epos.internal.network

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal interface EposPairingApi {

    suspend fun createPairing(partnerToken: String, idempotencyKey: String): CreatePairingResponseDto

    /**
     * Takes the pairingId from a prior createPairing response, so pairing must be created before
     * events are collected.
     */
    fun pairingEvents(partnerToken: String, pairingId: String): Flow<PairingEvent>

    @Serializable
    data class CreatePairingRequestDto(val name: String?)

    @Serializable
    data class CreatePairingResponseDto(
        @SerialName("pairing_id") val pairingId: String,
        @SerialName("user_code") val userCode: String,
        @SerialName("expires_in") val expiresIn: Long,
    )

    /**
     * Sealed, so a when over Paired and Ended can be exhaustive without an else branch.
     */
    sealed interface PairingEvent {
        data class Paired(val value: PairedEventDto) : PairingEvent
        data class Ended(val value: PairingEndedEventDto) : PairingEvent
    }

    @Serializable
    data class PairingEndedEventDto(val status: Status) {
        enum class Status { EXPIRED, CANCELLED }
    }

    @Serializable
    data class PairedEventDto(
        @SerialName("client_id") val clientId: String? = null,
        @SerialName("client_secret") val clientSecret: String? = null,
        @SerialName("store_id") val storeId: String,
        @SerialName("terminal_id") val terminalId: String,
    ) {
        // The client secret is masked so it never ends up in logs.
        override fun toString(): String = "PairedEventDto(clientId=${clientId}, " +
            "clientSecret=${clientSecret?.let { "****" }}, storeId='$storeId', terminalId='$terminalId')"
    }
}
