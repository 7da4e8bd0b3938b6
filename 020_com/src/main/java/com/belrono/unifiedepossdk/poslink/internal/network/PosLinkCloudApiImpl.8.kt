/*
 * Sends tab operations to the PosLink cloud endpoints through one shared Ktor HttpClient. Closing
 * a tab uses DELETE, and answering a bill request posts to the same /bill path, either as a JSON
 * body or as a multipart form carrying a PNG image. Every path embeds the tab id path-encoded.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.tabs.RespondToBillRequestDto
import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart
import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.writeFully

// Each call runs its HTTP request through handlingToken, which supplies the bearer token.
internal class PosLinkCloudApiImpl(
    private val httpClient: HttpClient,
) : PosLinkCloudApi {

    /**
     * Encoding keeps the tab id a single path segment, so an id like "a/b" becomes "a%2Fb" rather
     * than adding a route level.
     */
    override suspend fun closeTab(tabId: String) {
        handlingToken { token ->
            httpClient.delete("/poslink/v1/tabs/${tabId.encodeURLPathPart()}") {
                headers {
                    contentType(ContentType.Application.Json)
                    append("Authorization", "Bearer $token")
                }
            }
        }
    }

    /**
     * Posts to the same /bill route as the image variant, but sends the DTO as the request body.
     */
    override suspend fun respondToBillRequest(tabId: String, body: RespondToBillRequestDto) {
        handlingToken { token ->
            httpClient.post("/poslink/v1/tabs/${tabId.encodeURLPathPart()}/bill") {
                headers {
                    contentType(ContentType.Application.Json)
                    append("Authorization", "Bearer $token")
                }
                setBody(body)
            }
        }
    }

    override suspend fun respondToBillRequestWithImage(
        tabId: String,
        terminalId: String,
        totalAmount: Int,
        currency: String,
        imageByteArray: ByteArray
    ) {
        // Only Authorization is set here, because the multipart builder supplies its own content
        // type with a boundary.
        handlingToken { token ->
            httpClient.submitFormWithBinaryData(
                url = "/poslink/v1/tabs/${tabId.encodeURLPathPart()}/bill",
                formData = formData {
                    // Marks this form as the image response, which tells it apart from the JSON
                    // variant on the same route.
                    append("type", "image")
                    append("terminalId", terminalId)
                    // The declared size is the array's byte count, which matches exactly what the
                    // packet below writes.
                    appendInput(
                        key = "billImage",
                        headers = Headers.build {
                            append(HttpHeaders.ContentType, "image/png")
                            append(HttpHeaders.ContentDisposition, "filename=$contentName")
                        },
                        size = imageByteArray.size.toLong(),
                    ) {
                        buildPacket {
                            writeFully(imageByteArray)
                        }
                    }

                    // The amount is flattened into two form fields, so 1250 with "EUR" becomes
                    // totalAmount.value=1250 and totalAmount.currency=EUR.
                    append("totalAmount.value", totalAmount.toString())
                    append("totalAmount.currency", currency)
                },
                block = {
                    header(HttpHeaders.Authorization, "Bearer $token")
                }
            )
        }
    }
}
