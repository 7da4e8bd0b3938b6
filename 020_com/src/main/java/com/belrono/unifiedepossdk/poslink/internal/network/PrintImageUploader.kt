/*
 * Uploads a PNG receipt image, together with the store and terminal identifiers, as a multipart
 * form and returns the decoded print response. The bearer token is given on each call and not
 * stored in the uploader.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintResponseDto

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.forms.FormPart
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.http.HttpHeaders
import io.ktor.http.headersOf
import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.writeFully

internal class PrintImageUploader(
    val imageByteArray: ByteArray,
    val api: PosLinkCloudApiImpl,
    val storeId: String,
    val terminalId: String,
) {
    internal suspend fun upload(token: String): PrintResponseDto {
        logger.i("Uploading image of size ${imageByteArray.size} bytes")
        // body() decodes the response into PrintResponseDto, so a response that cannot be decoded
        // throws out of upload.
        return api.httpClient
            .submitFormWithBinaryData(
                url = "/poslink/v1/receipt-requests",
                formData = formData {
                    append("store_id", storeId)
                    append("terminal_id", terminalId)
                    // Adds a plain part named image that holds the file name, ahead of the binary
                    // part with the same name.
                    append(FormPart("image", "image.png"))
                    appendInput("image", headersOf(
                        HttpHeaders.ContentDisposition to listOf("filename=image.png"),
                        HttpHeaders.ContentType to listOf("image/png")
                    )) {
                        // Wraps the whole image array as the body of the binary part, so the size
                        // logged above is the number of bytes sent.
                        buildPacket { writeFully(imageByteArray) }
                    }
                }
            ) {
                headers {
                    // The token is sent as a bearer credential in the Authorization header.
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
            }.body()
    }
}
