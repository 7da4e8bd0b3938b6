/*
 * Declares a suspending contract that registers an ePOS instance for a store and returns client
 * credentials decoded from the snake_case JSON keys client_id and client_secret.
 */
package com.belrono.auth.epos.internal.network

import com.belrono.auth.epos.UserAccessTokenProvider
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Internal abstraction over the ePOS registration endpoint. */
internal interface EposRegisterApi {

    /**
     * Registers the ePOS instance for the given store and returns the
     * generated credentials.
     *
     * [userAccessTokenProvider] supplies the user access token for the request.
     */
    suspend fun register(
        eposInstanceId: String,
        storeId: String,
        userAccessTokenProvider: UserAccessTokenProvider,
    ): EposCredentialsDto

    @Serializable
    data class EposCredentialsDto(
        @SerialName("client_id") val clientId: String,
        @SerialName("client_secret") val clientSecret: String,
    ) {
        // Masks the secret so that logging or interpolating these credentials shows only the
        // client id.
        override fun toString(): String =
            "EposCredentials(clientId='$clientId', clientSecret='****')"
    }
}
