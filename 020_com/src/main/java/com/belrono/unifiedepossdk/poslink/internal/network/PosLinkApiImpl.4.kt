package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.configs.SetStoreConfigRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintResponseDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart

/**
 * Request paths are relative, so the host comes from how httpClient is configured.
 */
internal class PosLinkApiImpl(
    private val httpClient: HttpClient,
) : PosLinkApi {


    /**
     * POST /poslink/v1/receipt-requests
     */
    override suspend fun printCustomReceipt(printRequest: PrintRequestDto): PrintResponseDto {

        return handlingToken {  token ->
            // At this point, you have a valid 'token'.
            // Proceed with your existing API logic using the token.

            val response = httpClient.post("/poslink/v1/receipt-requests") {
                // The JSON content type lets setBody serialize the DTO.
                contentType(ContentType.Application.Json)
                // Each request carries the token that handlingToken passes to this block.
                headers { append("Authorization", "Bearer $token") }
                setBody(printRequest)
            }
            // This returns from the lambda, so the parsed body becomes the result of
            // handlingToken.
            return@handlingToken response.body<PrintResponseDto>()
        }
    }

    override suspend fun printImage(
        storeId: String,
        terminalId: String,
        imageByteArray: ByteArray
    ): PrintResponseDto {
        return handlingToken(block = printImageRequest(imageByteArray,this, storeId, terminalId))
    }

    /**
     * PUT /poslink/v1/stores/{storeId}/configs/{key}
     */
    override suspend fun setStoreConfig(storeId: String, config: ConfigKeyValue) {
        // The key goes into the path and the value into the body.
        val (key, value) = config.toKeyValueStrings()
        // storeId and key are path-encoded so characters like spaces cannot change the route. The
        // response is discarded.
        return handlingToken {  token ->
            // At this point, you have a valid 'token'.
            // Proceed with your existing API logic using the token.

            httpClient.put("/poslink/v1/stores/${storeId.encodeURLPathPart()}/configs/${key.encodeURLPathPart()}") {
                contentType(ContentType.Application.Json)
                headers { append("Authorization", "Bearer $token") }
                setBody(SetStoreConfigRequestDto(value = value))
            }
        }
    }

}
