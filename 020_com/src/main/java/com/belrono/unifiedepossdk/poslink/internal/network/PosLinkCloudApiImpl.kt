/*
 * Shared constants and path builders for cloud requests.
 */
/*
 * Creates, cancels and tracks payment requests in the cloud, and registers an EPOS instance with a
 * store. Each public method passes its call helper to handlingToken, which hands the block a token
 * string to authorise the request. Both HTTP clients are built once, from the same host, when the
 * object is constructed. The state stream is a cold Flow: nothing is requested until it is
 * collected, and every event passes through paymentRequestUpdateHandler before reaching the
 * collector.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.auth.commons.token.TokenNotRefreshableException
import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.network.dto.configs.SetStoreConfigRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.local.EposRegistrationAckDto
import com.belrono.unifiedepossdk.poslink.network.dto.local.EposRegistrationDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintStatusEventDto
import com.belrono.unifiedepossdk.poslink.network.dto.scanning.CreateQrCaptureRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.scanning.CreateQrCaptureResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.scanning.QrCaptureSnapshotDto
import com.belrono.unifiedepossdk.poslink.network.dto.setup.SerializableStore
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
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.ListPaymentRequestsResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundExceptionResponseV2
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentResponseDto.Status
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RetrievePaymentRequestResponseDto
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.get
import com.github.michaelbull.result.getOrElse
import com.github.michaelbull.result.getOrThrow
import com.github.michaelbull.result.throwIf
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.sse.SSEClientException
import io.ktor.client.request.delete
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart
import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.writeFully
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.ExperimentalSerializationApi




private const val LAST_EVENT_ID_HEADER = "Last-Event-ID"

private const val QR_CAPTURE_SNAPSHOT_EVENT = "full"
internal val REFUND_PENDING_RETRY_DELAY = 500.milliseconds

private const val REFUND_PENDING_MAX_ATTEMPTS = 3


internal fun storePath(storeId: String): String = "/poslink/v1/stores/${storeId.encodeURLPathPart()}"

/**
 * The store id is percent-encoded first, so qrCapturesPath("a b") gives
 * /poslink/v1/stores/a%20b/qr-captures.
 */
internal fun qrCapturesPath(storeId: String): String = "${storePath(storeId)}/qr-captures"




// Cloud API client; every call runs through the shared token handling.
internal class PosLinkCloudApiImpl(
    private val userAuthTokenProvider: suspend (forceRefresh: Boolean) -> Result<String, Throwable>,
    private val appAuthTokenProvider: suspend (forceRefresh: Boolean) -> Result<String, Throwable>,
    baseUrl: String,
    internal val httpClientProvider: HttpClientProvider,
) : PosLinkCloudApi {

    /**
     * This client serves every request/response call. It is created eagerly, so constructing this
     * class calls the provider right away.
     */
    internal val httpClient: HttpClient = httpClientProvider.provide(host = baseUrl)

    /**
     * This client is built with sse enabled and is used only by paymentRequestStateStream.
     */
    internal val sseHttpClient: HttpClient = httpClientProvider.provide(host = baseUrl, forSSE = true)

    internal val json get() = httpClientProvider.json


    override suspend fun makePayment(
        createPaymentRequestDto: CreatePaymentRequestDto,
        idempotencyKey: String,
    ): CreatePaymentResponseDto = handlingToken {
        // A null localPaymentRequestId marks a plain cloud payment. makeLocalPaymentInTheCloud
        // sends its id through this same helper instead.
        httpClient.makePaymentCall(
            idempotencyKey = idempotencyKey,
            createPaymentRequestDto = createPaymentRequestDto,
            token = it,
            localPaymentRequestId = null,
        )
    }

    override suspend fun makeLocalPaymentInTheCloud(
        createPaymentRequestDto: CreatePaymentRequestDto,
        idempotencyKey: String,
        localPaymentRequestId: String
    ): CreatePaymentResponseDto = handlingToken {
        httpClient.makePaymentCall(
            idempotencyKey = idempotencyKey,
            createPaymentRequestDto = createPaymentRequestDto,
            token = it,
            localPaymentRequestId = localPaymentRequestId,
        )
    }

    override fun paymentRequestStateStream(
        paymentRequestId: String
    ): Flow<PaymentRequestUpdateEvent> =
        flow {
            // Inside flow, this is the FlowCollector. Passing it as block lets the collector emit
            // events into this flow while the token-wrapped call runs.
            handlingToken { token ->
                PaymentRequestStateCollector(
                    collector = this,
                    api = this@PosLinkCloudApiImpl,
                    paymentRequestId = paymentRequestId,
                ).collect(token)
            }
        }.onEach(PaymentRequestUpdateLogger()::log)

    override suspend fun cancelPayment(paymentRequestId: String) {
        // Whatever the block yields is not returned; callers get Unit.
        handlingToken {
            httpClient.cancelPaymentCall(
                paymentRequestId = paymentRequestId,
                token = it,
            )
        }
    }

    override suspend fun registerEpos(
        storeId: String,
        eposInstanceId: String,
        registration: EposRegistrationDto
    ): EposRegistrationAckDto =
        handlingToken {
            // The endpoint is built from storeId and eposInstanceId before the registration body
            // is sent.
            registerEposRequest(
                storeId = storeId,
                eposInstanceId = eposInstanceId,
                registration = registration,
                token = it,
            )
        }


    /*
     * Fetches a store and its terminal list with Ktor GET requests, each sending the token it is
     * handed as a Bearer Authorization header and decoding the JSON reply into the method's return
     * type.
     */

    // Each request runs inside handlingToken, which supplies the bearer token to send.


    override suspend fun getStore(
        storeId: String
    ): SerializableStore = handlingToken { token ->
        val response =
            httpClient.get {
                // The store URL comes from storePath, while terminalsList builds its path inline.
                url(storePath(storeId))
                headers {
                    contentType(ContentType.Application.Json)
                    append(
                        "Authorization",
                        "Bearer $token"
                    )
                }
            }
        // body() picks SerializableStore as its target from the function's declared return type.
        response.body()
    }

    override suspend fun terminalsList(
        storeId: String
    ): TerminalsResponseDto = handlingToken { token ->
        val response =
            httpClient.get {
                // encodeURLPathPart escapes the store id so it stays one path segment, for example
                // "a/b" becomes "a%2Fb".
                url("/poslink/v2/stores/${storeId.encodeURLPathPart()}/terminals")
                headers {
                    contentType(ContentType.Application.Json)
                    append("Authorization", "Bearer $token")
                }
            }
        response.body()
    }


    /*
     * Calls the PosLink cloud API through a shared Ktor client, running refunds and payment-request
     * lookups inside handlingToken, which supplies the token each call uses. A successful refund is
     * wrapped as Processed. A ResponseException is turned into Rejected when its body parses as a
     * refund error; otherwise the exception propagates.
     */


    override suspend fun refundPayment(
        refundPaymentRequestDto: RefundPaymentRequestDto,
        idempotencyKey: String,
    ): RefundApiResult = try {
        handlingToken { token ->
            RefundApiResult.Processed(
                refundRetryingWhilePending(
                    refundPaymentRequestDto = refundPaymentRequestDto,
                    idempotencyKey = idempotencyKey,
                    token = token,
                ),
            )
        }
    } catch (e: ResponseException) {
        // Only a ResponseException escaping handlingToken lands here; every other exception type
        // reaches the caller unchanged.
        e.toRefundRejectionOrThrow()
    }

    /**
     * Reads the error body as a [RefundExceptionResponseV2] and maps it to a
     * [RefundApiResult.Rejected]. Cancellation is rethrown; if the body can't be read,
     * the original exception is rethrown.
     */
    private suspend fun ResponseException.toRefundRejectionOrThrow(): RefundApiResult.Rejected {
        val rejection = runSuspendCatching { response.body<RefundExceptionResponseV2>() }
        // get() returns null when the read failed, so the parsing error is discarded and the
        // original ResponseException is what the caller sees.
        return RefundApiResult.Rejected(rejection.get() ?: throw this)
    }

    override suspend fun retrievePayment(
        paymentRequestId: String,
    ): RetrievePaymentRequestResponseDto {
        // Unlike refundPayment, a ResponseException here is not caught and reaches the caller.
        // body() deserializes into the declared return type.
        return handlingToken { token ->
            httpClient.get("/poslink/v1/payment-requests/$paymentRequestId") {
                headers {
                    contentType(ContentType.Application.Json)
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
            }.body()
        }
    }

    /*
     * Implements the PosLink cloud API calls over a Ktor HttpClient and turns each JSON response into
     * a DTO with body(). Every public method runs inside handlingToken, which hands it a token that
     * the request sends as a Bearer Authorization header. Payment requests are read with a GET that
     * filters by query parameters. Receipts are sent as a POST with a JSON DTO body, and images go
     * through printImageRequest.
     */

    /*
     * All three methods share this one client.
     */

    override suspend fun listPaymentRequests(
        storeId: String,
        merchantReference: String
    ): ListPaymentRequestsResponseDto = handlingToken { token ->
        httpClient.get(urlString = "/poslink/v2/payment-requests") {
            contentType(type = ContentType.Application.Json)
            // The token comes from handlingToken for this call only, so the header is built again
            // on every request.
            headers { append(name = HttpHeaders.Authorization, value = "Bearer $token") }
            url {
                // Ktor URL-encodes both values in the query string, for example
                // ?store_id=s1&merchant_reference=r1.
                parameters.append("store_id", storeId)
                parameters.append("merchant_reference", merchantReference)
            }
        }.body()
    }

    override suspend fun printCustomReceipt(printRequest: PrintRequestDto): PrintResponseDto =
        handlingToken { token ->
            httpClient.post("/poslink/v1/receipt-requests") {
                contentType(type = ContentType.Application.Json)
                headers { append(name = HttpHeaders.Authorization, value = "Bearer $token") }
                // The content type is set to JSON on the line above, so the client knows how to
                // send this DTO body.
                setBody(body = printRequest)
            }
                .body()
        }

    /**
     * Building the request is left to printImageRequest, which gets the raw image bytes and the
     * token.
     */
    override suspend fun printImage(
        storeId: String,
        terminalId: String,
        imageByteArray: ByteArray
    ): PrintResponseDto = handlingToken { token ->
        PrintImageUploader(
            imageByteArray = imageByteArray,
            api = this,
            storeId = storeId,
            terminalId = terminalId,
        ).upload(token)
    }


    /*
     * Sends store configuration updates and tab-opening requests to the PosLink cloud service through
     * the injected Ktor client. Each call runs inside handlingToken, whose block receives the access
     * token as it and sends it as a Bearer Authorization header alongside a JSON body.
     */


    override suspend fun setStoreConfig(storeId: String, config: ConfigKeyValue) {
        // The key becomes a URL path segment and the value goes into the request body.
        val (key, value) = config.toKeyValueStrings()
        handlingToken {
            // Encoding keeps each value inside one path segment, so a key such as "a/b" is sent as
            // "a%2Fb".
            httpClient.put(
                "/poslink/v1/stores/${storeId.encodeURLPathPart()}/configs/${key.encodeURLPathPart()}"
            ) {
                headers {
                    contentType(ContentType.Application.Json)
                    append("Authorization", "Bearer $it")
                }
                setBody(SetStoreConfigRequestDto(value))
            }
            // Makes the block yield Unit, so the HTTP response is discarded instead of being
            // returned.
            Unit
        }
    }

    override suspend fun openTab(
        openTabRequestDto: OpenTabRequestDto,
        idempotencyKey: String
    ): OpenTabResponseDto = handlingToken {
        httpClient.post("/poslink/v1/tabs") {
            headers {
                contentType(ContentType.Application.Json)
                append("Authorization", "Bearer $it")
                // Lets the server recognise a repeated request with the same key
                append("Idempotency-Key", idempotencyKey)
            }
            setBody(openTabRequestDto)
        }.body()
    }


    /*
     * Fetches POS Link tabs over HTTP with a shared Ktor client and turns the JSON responses into
     * DTOs. Each request runs inside handlingToken, which gives it an access token that is sent as a
     * Bearer Authorization header.
     */


    override suspend fun listTabs(
        storeId: String,
        merchantReference: String?,
        statuses: List<String>?,
        after: String?,
        before: String?,
        limit: Int?,
    ): TabsListResponseDto = handlingToken { accessToken ->
        httpClient.get("/poslink/v1/tabs") {
            contentType(ContentType.Application.Json)
            headers {
                append(HttpHeaders.Authorization, "Bearer $accessToken")
            }
            url {
                parameters.append("store_id", storeId)
                merchantReference?.let { parameters.append("merchant_reference", it) }
                // Each status becomes its own repeated status parameter, so ["OPEN","CLOSED"]
                // gives status=OPEN&status=CLOSED, and a null or empty list adds none.
                statuses?.forEach { parameters.append("status", it) }
                // Optional filters are added only when they are not null, so omitted arguments
                // leave no empty parameters in the query.
                after?.let { parameters.append("after", it) }
                before?.let { parameters.append("before", it) }
                limit?.let { parameters.append("limit", it.toString()) }
            }
        }.body()
    }

    /**
     * encodeURLPathPart escapes the id, so a "/" or a space stays inside one path segment instead
     * of changing the route.
     */
    override suspend fun getTab(tabId: String): GetTabResponseDto = handlingToken { accessToken ->
        httpClient.get("/poslink/v1/tabs/${tabId.encodeURLPathPart()}") {
            contentType(ContentType.Application.Json)
            headers {
                append(HttpHeaders.Authorization, "Bearer $accessToken")
            }
        }.body()
    }

    /*
     * Sends tab operations to the PosLink cloud endpoints through one shared Ktor HttpClient. Closing
     * a tab uses DELETE, and answering a bill request posts to the same /bill path, either as a JSON
     * body or as a multipart form carrying a PNG image. Every path embeds the tab id path-encoded.
     */

    // Each call runs its HTTP request through handlingToken, which supplies the bearer token.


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

    /*
     * Posts error responses for a tab to the PosLink cloud and exposes a store's tab events as a Flow
     * of tab stream messages. It also maps SSE event type names to tab event DTOs. Both public calls
     * run their HTTP work inside handlingToken, which hands the block a token for the Authorization
     * header.
     */

    /**
     * Part of the PosLink cloud API implementation. This section handles responding
     * with errors to a tab and turning incoming tab SSE events into typed tab events.
     */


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
            TabEventStreamCollector(
                impl = this@PosLinkCloudApiImpl,
                lastEventId = lastEventId,
                storeId = storeId,
                collector = this,
            )(it)
        }
    }

    /**
     * Returns null when the type or data is missing, when the type is unknown, or when decoding
     * fails, so callers never see a decode exception.
     */
    internal fun parseTabSseEvent(eventType: String?, data: String?): TabEvent? {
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

    /*
     * Wraps cloud calls for print-status streaming and QR capture. Each call runs inside
     * handlingToken, whose lambda gets the token string that is sent as the bearer credential. Both
     * stream functions return cold flows, and onEach passes each item to a callback before collectors
     * receive it.
     */


  /**
   * Nothing runs until a collector subscribes; each event goes through onPrintStatus first.
   */
  override fun printStatusStream(printRequestId: String): Flow<PrintStatusEventDto> =
    flow {
      handlingToken { PrintStatusTokenHandler(this@PosLinkCloudApiImpl, printRequestId, this)(it) }
    }.onEach { PrintStatusEventLogger()(it) }

  override suspend fun requestQrCapture(
    storeId: String,
    request: CreateQrCaptureRequestDto,
    idempotencyKey: String,
  ): CreateQrCaptureResponseDto =
    handlingToken {
      // body() turns the response into the declared return type, CreateQrCaptureResponseDto.
      httpClient.post(qrCapturesPath(storeId)) {
        headers {
          contentType(ContentType.Application.Json)
          append("Authorization", "Bearer $it")
          // The caller's key is sent unchanged, and no key is generated here.
          append("Idempotency-Key", idempotencyKey)
        }
        setBody(request)
      }.body()
    }

  override fun qrCaptureStream(
    storeId: String,
    correlationId: String,
  ): Flow<QrCaptureSnapshotDto> =
    flow {
      // This follows the same pattern as printStatusStream, with snapshots passing through
      // onQrCaptureSnapshot.
      handlingToken { streamQrCaptures(storeId, correlationId, it, this) }
    }.onEach { logQrCaptureSnapshot(it) }

  // Only "full" snapshot events are decoded; other event types and decode failures are logged and yield null.
  // Every print-status event carries a PrintStatusEventDto; the event name is not read.
  internal fun parsePrintStatusEvent(eventType: String?, data: String?): PrintStatusEventDto? =
    data?.let { json.decodeFromString(PrintStatusEventDto.serializer(), it) }

  internal fun parseQrCaptureSnapshot(
    eventType: String?,
    data: String?,
  ): QrCaptureSnapshotDto? {
    // A null payload returns null before the event type is checked, so nothing is logged.
    data ?: return null
    // An event type of "full" with malformed JSON logs a warning and returns null. Any other type,
    // such as "delta", logs at info level and returns null without decoding.
    return runCatching {
      when (eventType) {
        QR_CAPTURE_SNAPSHOT_EVENT ->
          httpClientProvider.json.decodeFromString(
            QrCaptureSnapshotDto.serializer(),
            data
          )

        else -> {
          logger.i("QR capture SSE event type not supported: $eventType")
          null
        }
      }
    }.onFailure {
      logger.w("QR capture SSE event $eventType decode failure: ${it.stackTraceToString()}")
    }.getOrNull()
  }

    /*
     * Runs cloud API calls with an access token and retries once with a refreshed token after a 401.
     * It also re-posts a refund under the same idempotency key while the service reports it as
     * pending. Both helpers are private and share no state beyond the attempt constant.
     */


    companion object {
        /**
         * With a value of 2, up to two attempts can return early, and a third post is then
         * returned unconditionally, so at most three posts are made.
         */
        private const val REFUND_PENDING_ATTEMPT_COUNT = 2

        private const val contentName = "bill.png"
    }

    // Runs the call with the best available token; on a 401 it retries once with a refreshed token.
    private suspend fun <T : Any> handlingToken(
        forceRefresh: Boolean = false,
        makeCall: suspend (String) -> T,
    ): T {
        val token = getBestTokenAvailableOrThrow(forceRefresh)
        return runSuspendCatching {
            makeCall(token)
        }.throwIf {
            // Cancellation is rethrown instead of being handled as a failure, so a cancelled
            // coroutine is never retried.
            it is CancellationException
        }.getOrElse { throwable: Throwable ->
            val is401Normal = throwable is ClientRequestException &&
                throwable.response.status == HttpStatusCode.Unauthorized
            // An SSE failure may carry no response, and a null status counts as not a 401.
            val is401Sse = throwable is SSEClientException &&
                throwable.response?.status == HttpStatusCode.Unauthorized

            val is401 = is401Normal || is401Sse
            // forceRefresh also guards the recursion: the nested call passes true, so a second 401
            // is rethrown and the retry never goes deeper than one level.
            if (is401 && !forceRefresh) {
                handlingToken(forceRefresh = true, makeCall = makeCall)
            } else {
                throw throwable
            }
        }
    }

    // Posts the refund again while it is still pending; the final attempt's body is returned as-is.
    private suspend fun refundRetryingWhilePending(
        refundPaymentRequestDto: RefundPaymentRequestDto,
        idempotencyKey: String,
        token: String,
    ): RefundPaymentResponseDto {
        repeat(REFUND_PENDING_ATTEMPT_COUNT) {
            val refundHttpResponse = postRefund(refundPaymentRequestDto, idempotencyKey, token)
            val refundResponse = refundHttpResponse.processedRefundOrNull()
            // A null result and a PENDING status both fall through to the delay and the next
            // attempt.
            if (refundResponse != null && refundResponse.status != Status.PENDING) {
                return refundResponse
            }
            delay(REFUND_PENDING_RETRY_DELAY)
        }

        // This final body is deserialized without checking, so a pending status reaches the caller
        // unchanged.
        return postRefund(refundPaymentRequestDto, idempotencyKey, token).body()
    }

    /*
     * Sends refund requests to the PosLink cloud over the injected Ktor client, carrying a bearer
     * token and an idempotency key. A 202 reply maps to no result; any other reply is read as a refund
     * response. Tokens come from the two injected suspend lambdas, M2M first, with the user token as
     * the fallback. No state is shared between calls beyond those constructor dependencies.
     */

    /**
     * PosLink cloud API implementation: posting refunds, reading refund responses, and
     * fetching the M2M or user tokens with a fallback when the token cannot be refreshed.
     */


    private suspend fun postRefund(
        refundPaymentRequestDto: RefundPaymentRequestDto,
        idempotencyKey: String,
        token: String,
    ): HttpResponse {
        return httpClient.post("/poslink/v2/refunds") {
            headers {
                contentType(ContentType.Application.Json)
                append("Authorization", "Bearer $token")
                // Sending the same key when repeating a refund lets the server treat it as the
                // same request rather than a new one.
                append("Idempotency-Key", idempotencyKey)
            }
            setBody(refundPaymentRequestDto)
        }
    }

    // A 202 Accepted means the refund is still pending, so there is no processed result yet.
    private suspend fun HttpResponse.processedRefundOrNull(): RefundPaymentResponseDto? {
        return if (status == HttpStatusCode.Accepted) { null } else {
            // Every status other than 202 is decoded into the DTO, error statuses included; the
            // nullable type allows a null body.
            body<RefundPaymentResponseDto?>()
        }
    }

    // Prefers the M2M token; falls back to the user token only when the M2M token cannot be refreshed.
    private suspend fun getBestTokenAvailableOrThrow(forceRefresh: Boolean): String {
        // The same forceRefresh flag goes to the fallback. Any error other than
        // TokenNotRefreshableException, such as a network failure, is rethrown.
        return appAuthTokenProvider(forceRefresh).getOrElse { error ->
            when (error) {
                is TokenNotRefreshableException -> getValidUserTokenOrThrow(forceRefresh)
                else -> throw error
            }
        }
    }

    private suspend fun getValidUserTokenOrThrow(forceRefresh: Boolean): String {
        // getOrThrow throws the Throwable held by an Err result as it is.
        return userAuthTokenProvider(forceRefresh).getOrThrow()
    }

    /**
     * With no else branch, a new ConfigKeyValue subtype needs its own pair here. PayAtTable maps
     * to "PAT_ENABLED" and its value's toString().
     */
    private fun ConfigKeyValue.toKeyValueStrings(): Pair<String, String> =
        when (this) {
            is ConfigKeyValue.PayAtTable -> "PAT_ENABLED" to value.toString()
        }

}
