/*
 * Posts error responses for a tab to the PosLink cloud and exposes a store's tab events as a Flow
 * of tab stream messages. It also maps SSE event type names to tab event DTOs. Both public calls
 * run their HTTP work inside handlingToken, which hands the block a token for the Authorization
 * header.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.PayRequestSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.RespondWithErrorRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.ShowBillRequestSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabBillHiddenSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabCompletedSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabEvent
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPausedSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPaymentCompletedSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPaymentProgressSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabResumedSseDto
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Part of the PosLink cloud API implementation. This section handles responding
 * with errors to a tab and turning incoming tab SSE events into typed tab events.
 */
internal class PosLinkCloudApiImpl(
    private val httpClientProvider: HttpClientProvider,
    private val httpClient: HttpClient,
) : PosLinkCloudApi {

    override suspend fun respondWithError(
        tabId: String,
        body: RespondWithErrorRequestDto,
    ) {
        // The tabId is percent-encoded as a single path segment, so characters such as '/' or
        // spaces cannot change the route.
        handlingToken { token ->
            httpClient.post("/poslink/v1/tabs/${tabId.encodeURLPathPart()}/errors") {
                headers {
                    contentType(ContentType.Application.Json)
                    // The token supplied by handlingToken is sent as a Bearer credential.
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
                // The DTO is serialized as JSON, matching the content type set just above.
                setBody(body)
            }
        }
    }

    /**
     * The flow is cold, so the token lookup and streaming start only when a collector subscribes,
     * and they run again for each collection.
     */
    override fun tabEventStream(
        storeId: String,
        lastEventId: String?,
    ): Flow<TabStreamMessage> = flow {
        handlingToken {
            // Passing this FlowCollector lets streamTabMessages emit messages straight into the
            // returned flow.
            streamTabMessages(
                lastEventId = lastEventId,
                storeId = storeId,
                collector = this,
            )
        }
    }

    /**
     * Returns null when the type or data is missing, when the type is unknown, or when decoding
     * fails, so callers never see a decode exception.
     */
    private fun parseTabSseEvent(eventType: String?, data: String?): TabEvent? {
        if (eventType == null || data == null) return null
        // Decoding uses the Json instance held by httpClientProvider, so it follows that
        // instance's settings.
        val json = httpClientProvider.json
        return runCatching {
            // Matching is exact and case-sensitive. For example, "TAB_PAUSED" decodes into
            // TabPausedSseDto, but "tab_paused" falls through to the unsupported branch.
            when (eventType) {
                "SHOW_BILL_REQUEST" ->
                    json.decodeFromString<ShowBillRequestSseDto>(data)

                "TAB_COMPLETED" ->
                    json.decodeFromString<TabCompletedSseDto>(data)

                "TAB_PAYMENT_STATUS_PROGRESS" ->
                    json.decodeFromString<TabPaymentProgressSseDto>(data)

                "TAB_PAUSED" ->
                    json.decodeFromString<TabPausedSseDto>(data)

                "TAB_PAYMENT_COMPLETED" ->
                    json.decodeFromString<TabPaymentCompletedSseDto>(data)

                "PAY_REQUEST" ->
                    json.decodeFromString<PayRequestSseDto>(data)

                "TAB_RESUMED" ->
                    json.decodeFromString<TabResumedSseDto>(data)

                "TAB_BILL_HIDDEN" ->
                    json.decodeFromString<TabBillHiddenSseDto>(data)

                else -> {
                    logger.i("Tab SSE event type not supported: $eventType")
                    null
                }
            }
        }.getOrElse { e ->
            logger.w("Tab SSE event type $eventType \n\n$data\n\n decode failure: ${e.stackTraceToString()}")
            // The raw payload and stack trace are logged first, so the cause of a null result can
            // be traced.
            null
        }
    }
}
