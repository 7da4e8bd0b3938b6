/*
 * Registers an EPOS instance with a store by sending a JSON PUT with a bearer token, and returns
 * the parsed acknowledgement.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.local.EposRegistrationAckDto
import com.belrono.unifiedepossdk.poslink.network.dto.local.EposRegistrationDto

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart

internal suspend fun PosLinkCloudApiImpl.registerEposRequest(
    storeId: String,
    eposInstanceId: String,
    registration: EposRegistrationDto,
    token: String
): EposRegistrationAckDto {
    // Both ids are encoded as path segments, so a storeId of "s 1" appears as "s%201".
    val path = "/poslink/v1/stores/${storeId.encodeURLPathPart()}/local-connections/epos/${eposInstanceId.encodeURLPathPart()}"
    val response = httpClient.put(path) {
        headers {
            contentType(ContentType.Application.Json)
            append("Authorization", "Bearer $token")
        }
        // The registration object is the request body, sent with the JSON content type set above.
        setBody(registration)
    }
    // body() converts the response into the declared EposRegistrationAckDto return type and throws
    // if that conversion fails.
    return response.body()
}
