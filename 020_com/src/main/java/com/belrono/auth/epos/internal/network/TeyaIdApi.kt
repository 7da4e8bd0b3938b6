/*
 * The identity server's client-credentials grants used by the till install: its machine token and a
 * partner's pairing token, with the answers' fields and the OAuth error body of a refused grant.
 */
package com.belrono.auth.epos.internal.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal interface TeyaIdApi {

    suspend fun oAuthToken(clientId: String, clientSecret: String): EposTeyaIdTokenDto

    suspend fun partnerToken(clientId: String, clientSecret: String): PartnerTokenDto

    @Serializable
    data class EposTeyaIdTokenDto(
        @SerialName("access_token") val accessToken: String,
        @SerialName("expires_in") val expiresIn: Long,
    ) {
        override fun toString(): String = "EposTeyaIdTokenDto(expiresIn=$expiresIn)"
    }

    @Serializable
    data class PartnerTokenDto(
        @SerialName("access_token") val accessToken: String,
        @SerialName("scope") val scope: String? = null,
        @SerialName("expires_in") val expiresIn: Long,
    ) {
        override fun toString(): String = "PartnerTokenDto(scope=$scope, expiresIn=$expiresIn)"
    }

    @Serializable
    data class OAuthErrorDto(@SerialName("error") val error: String? = null)
}
