package com.belrono.unifiedepossdk.poslink.internal.network

import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.getOrElse
import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintStatusEventDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintingProgressDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.PayRequestSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.ShowBillRequestSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabBillHiddenSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabCompletedSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabEvent
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPausedSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPaymentCompletedSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPaymentProgressSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabResumedSseDto
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.sse.SSEClientException
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

internal class PosLinkApiImpl(private val httpClientProvider: HttpClientProvider) : PosLinkApi {

    override fun tabEventStream(
        storeId: String,
        lastEventId: String?,
    ): Flow<TabStreamMessage> = flow {
        // Uses the best available token, not a user token. A 401 on this call is retried once with
        // a refreshed token.
        handlingToken() {
            val streamFlow = tabsApi.tabEventStream(
                storeId = storeId,
                token = it,
                lastEventId = lastEventId
            )

            streamFlow.collect { sse ->
                val eventType = sse.event

                if (eventType == "ping") {
                    logger.i("Ping received and skipped")

                    // Ping is emitted without the SSE event id, unlike tab events.
                    emit(TabStreamMessage.Ping)

                    return@collect
                }

                // Events with no type, no data, an unsupported type or an undecodable payload are
                // dropped while the stream keeps running. Their ids are never emitted.
                val domain = parseTabSseEvent(eventType, sse.data) ?: return@collect
                emit(TabStreamMessage.Tab(sse.id, domain))
            }
        }
    }

    /**
     * Returns null rather than throwing, so one bad event cannot end the stream. Decode failures
     * are logged with the full payload.
     */
    private fun parseTabSseEvent(eventType: String?, data: String?): TabEvent? {
        val type = eventType ?: return null
        val payload = data ?: return null
        val json = httpClientProvider.json
        return runCatching {
            when (type) {
                "SHOW_BILL_REQUEST" -> json.decodeFromString(ShowBillRequestSseDto.serializer(), payload)
                "PAY_REQUEST" -> json.decodeFromString(PayRequestSseDto.serializer(), payload)
                "TAB_PAYMENT_STATUS_PROGRESS" -> json.decodeFromString(
                    TabPaymentProgressSseDto.serializer(),
                    payload
                )
                "TAB_PAYMENT_COMPLETED" -> json.decodeFromString(
                    TabPaymentCompletedSseDto.serializer(),
                    payload
                )
                "TAB_COMPLETED" -> json.decodeFromString(TabCompletedSseDto.serializer(), payload)
                "TAB_RESUMED" -> json.decodeFromString(TabResumedSseDto.serializer(), payload)
                "TAB_BILL_HIDDEN" -> json.decodeFromString(TabBillHiddenSseDto.serializer(), payload)
                "TAB_PAUSED" -> json.decodeFromString(TabPausedSseDto.serializer(), payload)
                else -> {
                    logger.i("Tab SSE event type not supported: $type")
                    null
                }
            }
        }.onFailure { error ->
            logger.w("Tab SSE event type $type \n\n$payload\n\n decode failure: ${error.stackTraceToString()}")
        }.getOrNull()
    }

    override fun printStatusStream(printRequestId: String): Flow<PrintStatusEventDto> =
        flow {
            handlingToken() {
                printApi.printStatusEventsStream(id = printRequestId, token = it).collect { emit(it) }
            }
        }.onEach {
            if (it.status == PrintingProgressDto.COMPLETED) {
                logger.i("Print Successful")
                // onEach runs before a value is passed on, so a COMPLETED or FAILED event never
                // reaches the collector. Both end the flow with an Exception, told apart only by
                // its message.
                throw Exception("Print Successful")
            } else if (it.status == PrintingProgressDto.FAILED) {
                logger.i("Print Failed")
                throw Exception("Print Failed")
            }
        }

    // On a 401 from a normal or SSE call, retry once with a refreshed token; otherwise rethrow.
    private suspend fun <T> handlingToken(
        requireUserToken: Boolean = false, forceRefresh: Boolean = false,
        makeCall: suspend (token: String) -> T
    ): T {
        val token = if (requireUserToken)
            getValidUserTokenOrThrow(forceRefresh)
        else
            getBestTokenAvailableOrThrow(forceRefresh)

        // runSuspendCatching rethrows cancellation instead of treating it as a failure, so
        // cancelling the collector never triggers a retry.
        return runSuspendCatching { makeCall(token) }.getOrElse { throwable ->

            val isUnauthorized =
                when (throwable) {

                    is ClientRequestException ->
                        throwable.response.status == HttpStatusCode.Unauthorized

                    is SSEClientException ->
                        throwable.response?.status == HttpStatusCode.Unauthorized

                    else -> false
                }

            // The retry passes forceRefresh = true, so a second 401 falls through to the rethrow
            // and recursion stops after one extra call.
            if (isUnauthorized && !forceRefresh) {

                return handlingToken(
                    requireUserToken = requireUserToken,
                    forceRefresh = true,
                    makeCall = makeCall,
                )
            }

            throw throwable
        }
    }
}
