/*
 * Uploads a bill image together with the tab's terminal, amount and currency as a multipart form
 * to that tab's bill endpoint. Request values are fixed at construction, and the bearer token is
 * passed to each invoke call. The raw HttpResponse is returned without a status check.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.logger
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.encodeURLPathPart
import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.writeFully

private class RespondToBillRequestWithImageLambda(
    private val imageByteArray: ByteArray,
    private val impl: PosLinkCloudApiImpl,
    private val tabId: String,
    private val terminalId: String,
    private val totalAmount: Int,
    private val currency: String,
) {
    suspend operator fun invoke(token: String): HttpResponse {
        logger.i("Uploading bill image of size ${imageByteArray.size} bytes")
        // The tab id is path-encoded, so slashes or spaces in it cannot change the request path.
        return impl.httpClient.submitFormWithBinaryData(
            url = "/poslink/v1/tabs/${tabId.encodeURLPathPart()}/bill",
            formData = formData {
                append("terminal_id", terminalId)
                // The amount is sent as its decimal string, so 1250 becomes "1250".
                append("total_amount", totalAmount.toString())
                append("currency", currency)
                appendInput(
                    key = "image",
                    headers = Headers.build {
                        // The file name and PNG content type are always sent, whatever the bytes
                        // hold.
                        append(HttpHeaders.ContentDisposition, "filename=bill.png")
                        append(HttpHeaders.ContentType, "image/png")
                    },
                ) {
                    buildPacket { writeFully(imageByteArray) }
                }
            },
        ) {
            headers {
                // For a token "abc" the header sent is "Bearer abc".
                append(HttpHeaders.Authorization, "Bearer $token")
            }
        }
    }
}
