/*
 * Implements the PosLink HTTP API on Ktor clients, and wraps each call in handlingToken, which
 * picks a bearer token, runs the request and, on a 401, runs it once more with force-refreshed
 * tokens. Most calls prefer the machine-to-machine token and fall back to the user token only when
 * that token cannot be refreshed; the store and terminal listings demand the user token. Payments,
 * tabs and receipts are plain request and response calls. Refunds are posted again under the same
 * idempotency key while the server reports them as pending, and rejections come back as a result
 * value. The three stream methods build cold flows that fetch or subscribe inside handlingToken,
 * so a 401 restarts the whole block, and they check each item to pass it on, skip it or end the
 * stream.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.auth.commons.token.TokenNotRefreshableException
import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.network.dto.configs.SetStoreConfigRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintStatusEventDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintingProgressDto
import com.belrono.unifiedepossdk.poslink.network.dto.setup.StoresResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.setup.TerminalsResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.GetTabResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.OpenTabRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.OpenTabResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.PayRequestSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.RespondToBillRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.RespondWithErrorRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.ShowBillRequestSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabBillHiddenSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabCompletedSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabEvent
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPausedSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPaymentCompletedSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPaymentProgressSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabResumedSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabsListResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundExceptionResponseV2
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RetrievePaymentRequestResponseDto
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.get
import com.github.michaelbull.result.getOrElse
import com.github.michaelbull.result.getOrThrow
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.sse.SSEClientException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach



/**
 * Holds two token providers, one for user tokens and one for machine-to-machine tokens; both are
 * called with a forceRefresh flag and return a Result.
 */
@Suppress("TooManyFunctions")
internal class PosLinkApiImpl(
    private val getUserToken: GetTokenFromAuthProvider,
    private val getM2mToken: GetTokenFromAuthProvider,
    teyaApiHostUrl: String,
    internal val httpClientProvider: HttpClientProvider,
) : PosLinkApi {
    /**
     * Built once at construction, so the host is fixed for the life of the instance; the request
     * paths below carry no host and rely on this client for it.
     */
    internal val httpClient: HttpClient = httpClientProvider.provide(teyaApiHostUrl)
    /**
     * A second client for the same host, created with the provider's server-sent-events option.
     */
    internal val sseHttpClient: HttpClient = httpClientProvider.provide(teyaApiHostUrl, isSse = true)

    // region Stores & Terminals (require user token)

    override suspend fun storesList(): StoresResponseDto = handlingToken(requireUserToken = true) { authToken ->
        httpClient.get("/poslink/v1/stores") {
            contentType(ContentType.Application.Json)
            headers { append(HttpHeaders.Authorization, "Bearer $authToken") }
        }.body()
    }

    /**
     * Because requireUserToken is carried into the retry, a 401 here refreshes only the user token
     * and never falls back to the machine-to-machine token.
     */
    override suspend fun terminalsList(storeId: String): TerminalsResponseDto =
        handlingToken(requireUserToken = true) { authToken ->
            httpClient.get("/poslink/v1/stores/$storeId/terminals") {
                contentType(ContentType.Application.Json)
                headers { append(HttpHeaders.Authorization, "Bearer $authToken") }
            }.body()
        }

    // endregion



    override suspend fun makePayment(
        createPaymentRequestDto: CreatePaymentRequestDto,
        idempotencyKey: String,
    ): CreatePaymentResponseDto = handlingToken { token ->
        httpClient
            .post("/poslink/v3/payment-requests") {
                // The retry after a 401 sends the same idempotency key, so a request repeated with
                // a refreshed token is still recognised as the same payment.
                headers {
                    contentType(ContentType.Application.Json)
                    append("Authorization", "Bearer $token")
                    append("Idempotency-Key", idempotencyKey)
                }
                setBody(createPaymentRequestDto)
            }
            .body<CreatePaymentResponseDto>()
    }

    /**
     * The caller gets one of two values: Processed with the refund body, or Rejected when any
     * ResponseException escapes handlingToken and its body decodes as RefundExceptionResponseV2. A
     * 401 that persists after the token refresh counts as such an exception. Other failures, and
     * error bodies that do not decode, are thrown.
     */
    override suspend fun refundPayment(
        refundPaymentRequestDto: RefundPaymentRequestDto,
        idempotencyKey: String,
    ): RefundApiResult =
        try {
            handlingToken { token ->
                RefundApiResult.Processed(
                    refundRetryingWhilePending(
                        refundPaymentRequestDto,
                        idempotencyKey,
                        token
                    )
                )
            }
        } catch (e: ResponseException) {
            e.toRefundRejectionOrThrow()
        }

    /**
     * Decodes the response body as a [RefundExceptionResponseV2] and wraps it in a
     * [RefundApiResult.Rejected]. Cancellation propagates; if the body cannot be decoded,
     * the original [ResponseException] is thrown.
     */
    private suspend fun ResponseException.toRefundRejectionOrThrow(): RefundApiResult.Rejected {
        val error = runSuspendCatching { response.body<RefundExceptionResponseV2>() }.get()
            ?: throw this
        return RefundApiResult.Rejected(error)
    }



    /**
     * Uses the default token choice, so on a 401 both token lookups are repeated with forceRefresh
     * = true before the request is sent again.
     */
    override suspend fun retrievePayment(paymentRequestId: String): RetrievePaymentRequestResponseDto = handlingToken { bearer ->
        httpClient.get(urlString = "/poslink/v1/payment-requests/$paymentRequestId") {
            headers {
                contentType(ContentType.Application.Json)
                append(HttpHeaders.Authorization, "Bearer $bearer")
            }
        }.body()
    }

    /**
     * The flow is cold. Each collection fetches the current state and emits it, and opens the
     * update channel only when notFinished() is true, so an already finished request yields a
     * single event and then completes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun paymentRequestStateStream(paymentRequestId: String): Flow<PaymentRequestUpdateEvent> {
        return flow {
            // Emissions happen inside handlingToken, so a 401 raised anywhere in this block reruns
            // it with a refreshed token, and the initial state is fetched and emitted a second
            // time. Exceptions thrown downstream by onEach also surface from emit here;
            // handlingToken rethrows them unless they are 401 response exceptions.
            handlingToken {
                // fetch the current state before connecting to the websocket
                val pendingValue = getPending(paymentRequestId)
                emit(
                    PaymentRequestUpdateEvent(
                        paymentRequestId = pendingValue.id,
                        paymentRequestState = paymentRequestStateFromStatus(pendingValue.status),
                        cause = null,
                    )
                )
                if (pendingValue.notFinished()) {
                    // Forwards each channel element into this flow's collector until the channel
                    // closes; consumeAsFlow also cancels the channel if collection stops early.
                    updateSocket(paymentRequestId)
                        .consumeAsFlow()
                        .collect(this@flow)
                }
            }
        }.onEach { item ->
            val error = item.cause
            // Events without a cause pass through, and so do events whose cause is
            // PaymentNotFound. A RequestFailure is rethrown as it is, unauthorized causes become
            // an IllegalStateException with their message, and any other cause is mapped by
            // mapToFailureClass with no final failure and thrown. Each of these throws ends the
            // stream.
            if (error == null) {
                //ignore
            } else {
                when (error) {
                    is PosLinkApi.RequestFailure -> throw error
                    is PosLinkApi.UnauthorizedRequestFailure -> error(error.message)
                    is PosLinkApi.PaymentNotFound -> Unit // ignore only on client we don't have response
                    is TokenUnauthorizedFailure -> error(error.message)
                    else -> throw error.mapToFailureClass(
                        finalFailure = null
                    )
                }
            }
        }
    }

    override suspend fun cancelPayment(paymentRequestId: String) {
        // the cancellation is confirmed only when the response echoes the CANCELLING status
        return handlingToken { bearer ->
            val body =
                httpClient.patch(urlString = "/poslink/v2/payment-requests/$paymentRequestId") {
                    headers {
                        contentType(ContentType.Application.Json)
                        append(HttpHeaders.Authorization, "Bearer $bearer")
                    }
                    // The body is a hand-written JSON string that sets only the status field.
                    setBody(
                        """
                        {
                          "status": "CANCELLING"
                        }
                        """.trimIndent()
                    )
                }.bodyAsText()
            // The response text is searched for the two substrings, not parsed. A response missing
            // either one, for example one that echoes a COMPLETED status, ends in
            // PaymentAlreadyFinished.
            if (body.contains("updated_at") && body.contains("CANCELLING")) {
                return@handlingToken Unit
            }
            throw PosLinkApi.PaymentAlreadyFinished()
        }
    }





    /**
     * POST /poslink/v1/receipt-requests
     */
    override suspend fun printCustomReceipt(printRequest: PrintRequestDto): PrintResponseDto {

        return handlingToken {  token ->
            // At this point, you have a valid 'token'.
            // Proceed with your existing API logic using the token.

            val response = httpClient.post("/poslink/v1/receipt-requests") {
                contentType(ContentType.Application.Json)
                headers { append("Authorization", "Bearer $token") }
                setBody(printRequest)
            }
            return@handlingToken response.body<PrintResponseDto>()
        }
    }

    override suspend fun printImage(
        storeId: String,
        terminalId: String,
        imageByteArray: ByteArray
    ): PrintResponseDto {
        // printImageRequest is evaluated once, before any token is fetched, and the block it
        // returns is reused unchanged if handlingToken retries after a 401.
        return handlingToken(makeCall = printImageRequest(imageByteArray,this, storeId, terminalId))
    }

    /**
     * PUT /poslink/v1/stores/{storeId}/configs/{key}
     */
    override suspend fun setStoreConfig(storeId: String, config: ConfigKeyValue) {
        // The config is split into a key, which goes into the path, and a string value, which goes
        // into the JSON body.
        val (key, value) = config.toKeyValueStrings()
        // Both the store id and the key are percent-encoded as path segments, so a slash or a
        // space in either stays within one segment.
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



  /**
   * On the 401 retry the same idempotency key is sent again, under the header name held in
   * IDEMPOTENCY_KEY.
   */
  override suspend fun openTab(openTabRequestDto: OpenTabRequestDto, idempotencyKey: String): OpenTabResponseDto =
    handlingToken { token ->
      httpClient
        .post("$BASE_URL/tabs") {
          contentType(ContentType.Application.Json)
          headers {
            append(HttpHeaders.Authorization, "Bearer $token")
            append(IDEMPOTENCY_KEY, idempotencyKey)
          }
          setBody(openTabRequestDto)
        }
        .body()
    }

  override suspend fun listTabs(
    storeId: String,
    merchantReference: String?,
    statuses: List<String>?,
    after: String?,
    before: String?,
    limit: Int?,
  ): TabsListResponseDto =
    handlingToken { token ->
      httpClient
        .get("$BASE_URL/tabs") {
          contentType(ContentType.Application.Json)
          headers { append(HttpHeaders.Authorization, "Bearer $token") }
          // Only storeId is always sent, and each null filter is left out of the query. Each entry
          // of statuses becomes its own value of the status parameter, so a two-element list
          // yields two parameters and an empty list yields none.
          url {
            parameters.append(PARAM_STORE_ID, storeId)
            merchantReference?.let { parameters.append(PARAM_MERCHANT_REF, it) }
            statuses?.forEach { parameters.append(PARAM_STATUS, it) }
            after?.let { parameters.append(PARAM_AFTER, it) }
            before?.let { parameters.append(PARAM_BEFORE, it) }
            limit?.let { parameters.append(PARAM_LIMIT, it.toString()) }
          }
        }
        .body()
    }



    /**
     * The tab id is percent-encoded as a single path segment before it is placed in the URL.
     */
    override suspend fun getTab_CPWAZJ0(tabId: String): GetTabResponseDto = handlingToken { token ->
        httpClient.get("/poslink/v1/tabs/${tabId.encodeURLPathPart()}") {
            headers {
                contentType(ContentType.Application.Json)
                append("Authorization", "Bearer $token")
            }
        }.body()
    }

    /**
     * The DELETE response is discarded; a return without an exception is the only outcome the
     * caller sees.
     */
    override suspend fun closeTab_CPWAZJ0(tabId: String) {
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
     * Posts the given DTO to the tab's bill path; nothing is read from the response.
     */
    override suspend fun respondToBillRequest(tabId: String, body: RespondToBillRequestDto) {
        handlingToken { token ->
            httpClient.post("/poslink/v1/tabs/${tabId.encodeURLPathPart()}/bill") {
                contentType(ContentType.Application.Json)
                headers.append(HttpHeaders.Authorization, "Bearer $token")
                setBody(body)
            }
        }
    }

    override suspend fun respondToBillRequestWithImage(
        tabId: String,
        terminalId: String,
        totalAmount: Int,
        currency: String,
        imageByteArray: ByteArray,
    ) {
        // The block is built once from these arguments before the token lookup, and it is reused
        // as is on the 401 retry.
        handlingToken(
            makeCall =
                respondToBillRequestWithImageBlock(
                    imageByteArray,
                    this,
                    tabId,
                    terminalId,
                    totalAmount,
                    currency,
                ),
        )
    }

    /**
     * Posts the error DTO to the tab's errors path; the response is not read.
     */
    override suspend fun respondWithError(tabId: String, body: RespondWithErrorRequestDto) {
        handlingToken { token ->
            httpClient.post("/poslink/v1/tabs/${tabId.encodeURLPathPart()}/errors") {
                contentType(ContentType.Application.Json)
                headers.append(HttpHeaders.Authorization, "Bearer $token")
                setBody(body)
            }
        }
    }



    /**
     * Each collection asks tabsApi for a new event stream for the store and passes lastEventId
     * through. Ping events become Ping, recognised tab events become Tab with the event id, and
     * all other events are dropped.
     */
    override fun tabEventStream(
        storeId: String,
        lastEventId: String?,
    ): Flow<TabStreamMessage> = flow {
        // A 401 while streaming, even one that arrives after events were already emitted, restarts
        // the stream with a refreshed token and the same lastEventId, so some events may be
        // delivered again.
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

                    emit(TabStreamMessage.Ping)

                    return@collect
                }

                // A null result means a missing type or missing data, an unsupported type or a
                // decode failure; each of these skips the event and the stream goes on.
                val domain = parseTabSseEvent(eventType, sse.data) ?: return@collect
                emit(TabStreamMessage.Tab(sse.id, domain))
            }
        }
    }

    /**
     * Each supported event name selects the serializer for its DTO, and the decoded value is
     * returned as a TabEvent.
     */
    private fun parseTabSseEvent(eventType: String?, data: String?): TabEvent? {
        val type = eventType ?: return null
        val payload = data ?: return null
        val json = httpClientProvider.json
        // runCatching turns a JSON decode error into a logged warning with the stack trace and a
        // null result, so one malformed payload does not end the stream.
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
                    // Unsupported types are logged at info level and give null, the same result as
                    // a payload that fails to decode.
                    logger.i("Tab SSE event type not supported: $type")
                    null
                }
            }
        }.onFailure { error ->
            logger.w("Tab SSE event type $type \n\n$payload\n\n decode failure: ${error.stackTraceToString()}")
        }.getOrNull()
    }

    /**
     * Status events are forwarded until a final status arrives. COMPLETED and FAILED both end the
     * flow by throwing an Exception whose message names the outcome, so a collector sees both
     * outcomes as exceptions and tells them apart by the message.
     */
    override fun printStatusStream(printRequestId: String): Flow<PrintStatusEventDto> =
        flow {
            // A 401 from printApi restarts the status subscription with a refreshed token.
            handlingToken() {
                printApi.printStatusEventsStream(id = printRequestId, token = it).collect { emit(it) }
            }
        }.onEach {
            if (it.status == PrintingProgressDto.COMPLETED) {
                logger.i("Print Successful")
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
        // The token is fetched before each attempt. On the retry the providers receive
        // forceRefresh = true.
        val token = if (requireUserToken)
            getValidUserTokenOrThrow(forceRefresh)
        else
            getBestTokenAvailableOrThrow(forceRefresh)

        // runSuspendCatching rethrows cancellation instead of capturing it, so only ordinary
        // failures reach the 401 check.
        return runSuspendCatching { makeCall(token) }.getOrElse { throwable ->

            val isUnauthorized =
                when (throwable) {

                    is ClientRequestException ->
                        throwable.response.status == HttpStatusCode.Unauthorized

                    is SSEClientException ->
                        throwable.response?.status == HttpStatusCode.Unauthorized

                    else -> false
                }

            // The retry passes forceRefresh = true, so at most one retry happens: a 401, a refresh
            // and then a second 401 throws to the caller. A caller that already passed
            // forceRefresh = true gets no retry at all.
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


    // Posts the refund again while it is still pending; the last attempt's body is returned as is.
    private suspend fun refundRetryingWhilePending(
        refundPaymentRequestDto: RefundPaymentRequestDto,
        idempotencyKey: String,
        token: String,
    ): RefundPaymentResponseDto {
        // Each of the two attempts that gets a 202, or a body whose status is PENDING, waits and
        // then posts again with the same idempotency key. For example, 202 and then 202 lead to a
        // third post whose body is returned even if it is still PENDING.
        repeat(times = 2) {
            val httpResponse = postRefund(refundPaymentRequestDto, idempotencyKey, token)
            val processedRefund = processedRefundOrNull(httpResponse)

            if (processedRefund != null && processedRefund.status != RefundPaymentResponseDto.Status.PENDING) {
                return processedRefund
            }

            delay(REFUND_PENDING_RETRY_DELAY)
        }

        // The final post skips the 202 check, so even a 202 response has its body decoded as
        // RefundPaymentResponseDto.
        return postRefund(refundPaymentRequestDto, idempotencyKey, token).body()
    }

    private suspend fun postRefund(
        refundPaymentRequestDto: RefundPaymentRequestDto,
        idempotencyKey: String,
        token: String,
    ): HttpResponse = httpClient.post("/poslink/v2/refunds") {
        // Returns the raw response so that the caller can check the status before it decodes the
        // body.
        headers {
            contentType(ContentType.Application.Json)
            append("Authorization", "Bearer $token")
            append("Idempotency-Key", idempotencyKey)
        }
        setBody(refundPaymentRequestDto)
    }

    // A 202 Accepted response means the refund is still being processed.
    private suspend fun processedRefundOrNull(httpResponse: HttpResponse): RefundPaymentResponseDto? =
        if (httpResponse.status != HttpStatusCode.Accepted) httpResponse.body() else null

    /**
     * Prefers the machine-to-machine token. Only a TokenNotRefreshableException falls back to the
     * user token, which is requested with the same forceRefresh flag; any other error is thrown.
     */
    private suspend fun getBestTokenAvailableOrThrow(forceRefresh: Boolean): String =
        getM2mToken(forceRefresh).getOrElse { error ->
            if (error !is TokenNotRefreshableException) throw error

            getValidUserTokenOrThrow(forceRefresh)
        }

    /**
     * getOrThrow rethrows the provider's failure, so without a user token the call ends before any
     * request is sent.
     */
    private suspend fun getValidUserTokenOrThrow(forceRefresh: Boolean): String =
        getUserToken(forceRefresh).getOrThrow()

    /**
     * The when has no else branch, so it must cover every ConfigKeyValue subtype for the code to
     * compile. PayAtTable maps to the key PAT_ENABLED, with its value's toString() as the value.
     */
    private fun ConfigKeyValue.toKeyValueStrings(): Pair<String, String> = when (this) {
        is ConfigKeyValue.PayAtTable -> "PAT_ENABLED" to value.toString()
    }
}
