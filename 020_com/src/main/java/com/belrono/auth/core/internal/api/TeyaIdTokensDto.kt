/*
 * The identity server's token answer (standard OAuth field names).
 */
package com.belrono.auth.core.internal.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only access_token and expires_in are required. A missing refresh_token decodes to null, and
 * toAuthToken then keeps the previous refresh token.
 */
@Serializable
internal data class TeyaIdTokensDto(
    @SerialName("access_token") val accessToken: String,
    @SerialName("id_token") val idToken: String? = null,
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("expires_in") val expiresInSeconds: Long,
    @SerialName("token_type") val tokenType: String? = null,
    @SerialName("scope") val scope: String? = null,
) {
    /**
     * Leaves out the access, id and refresh tokens, so a logged object shows only expiry, type and
     * scope.
     */
    override fun toString(): String = "TeyaIdTokensDto(expiresInSeconds=$expiresInSeconds, tokenType=$tokenType, scope=$scope)"
}
