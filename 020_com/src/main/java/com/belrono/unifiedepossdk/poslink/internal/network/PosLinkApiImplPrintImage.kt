/*
 * Uploads a receipt image to the print endpoint as a multipart POST carrying the store and
 * terminal ids and authenticated by a bearer token, then decodes the reply into a
 * PrintResponseDto. The request is built by hand and run through HttpStatement on the impl's
 * httpClient. The path is relative, with no host set here.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintResponseDto
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormPart
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.appendInput
import io.ktor.client.request.forms.formData
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.writeFully

internal suspend fun PosLinkApiImpl.printImageRequest(
    token: String,
    imageByteArray: ByteArray,
    storeId: String,
    terminalId: String
): PrintResponseDto {
    logger.i("Uploading image of size ${imageByteArray.size} bytes")
    val path = "/poslink/v1/receipt-requests"

    // Headers for the file with content-disposition
    val partHeaders = Headers.build {
        append(HttpHeaders.ContentDisposition, "filename=image.png")
        append(HttpHeaders.ContentType, "image/png")
    }

    val formData = formData {
        append("store_id", storeId)
        append("terminal_id", terminalId)
        // Two parts share the key image: first a text part holding the file name, then the binary
        // part with the PNG headers.
        append(FormPart<String>(key = "image", value = "image.png"))
        appendInput("image", headers = partHeaders) {
            buildPacket {
                writeFully(imageByteArray)
            }
        }
    }

    val httpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.Post
        setBody(MultiPartFormDataContent(formData))
        url(path)
        headers {
            append("Authorization", "Bearer $token")
        }
    }

    // Whether the reply decodes into PrintResponseDto, and whether an error status throws before
    // decoding, depends on how httpClient is configured.
    return HttpStatement(httpRequestBuilder, httpClient).execute().body<PrintResponseDto>()
}
