/*
 * Uploads a bill image for a tab as a multipart form, with terminal, amount and currency sent as
 * text fields beside one PNG file part, and authorizes the request with a bearer token.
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
import io.ktor.utils.io.core.writeFully
import kotlinx.io.Buffer

internal suspend fun PosLinkApiImpl.uploadBillImage(
    token: String,
    imageByteArray: ByteArray,
    tabId: String,
    terminalId: String,
    totalAmount: Int,
    currency: String,
): HttpResponse {
    logger.i("Uploading bill image of size ${imageByteArray.size} bytes")
    // The tab id is URL-path-encoded, so a '/' inside it stays within the one path segment.
    return httpClient.submitFormWithBinaryData(
        url = "/poslink/v1/tabs/${tabId.encodeURLPathPart()}/bill",
        formData = formData {
            append("terminal_id", terminalId)
            // The amount goes out as plain integer text, e.g. 1250 becomes "1250", with no scaling
            // here.
            append("total_amount", totalAmount.toString())
            append("currency", currency)
            appendInput(
                key = "image",
                headers = Headers.build {
                    append(HttpHeaders.ContentDisposition, "filename=bill.png")
                    append(HttpHeaders.ContentType, "image/png")
                },
            ) {
                // Each call of this block yields a new Buffer that holds all the image bytes.
                Buffer().apply { writeFully(imageByteArray) }
            }
        },
    ) {
        // The token is sent exactly as given after the word Bearer.
        headers { append(HttpHeaders.Authorization, "Bearer $token") }
    }
}
