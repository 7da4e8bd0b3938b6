/*
 * Bridges JSON-RPC requests from a client to the PosLink SDK and turns each SDK result into a
 * JSON-RPC response. handleRequest sorts every call into one of two groups. PreSdkInit calls
 * (initialize, zip logs) run without an SDK. PostSdkInit calls are rejected until Initialize has
 * stored posLinkSDK. One-shot calls answer with a ClientResponse.Single. Payments, refunds,
 * payment subscriptions, prints and tab events answer with a ClientResponse.Stream that emits
 * until the operation completes. The handle and job maps keyed by transactionId, and the
 * tab-subscription fields, link the stream-starting calls to the later cancel and unsubscribe
 * calls.
 */
package com.belrono.unifiedepossdk.integrationsapp

import com.github.michaelbull.result.getOrElse
import com.github.michaelbull.result.mapBoth
import com.belrono.unifiedepossdk.CancellationResult
import com.belrono.unifiedepossdk.PaymentHandle
import com.belrono.unifiedepossdk.initTeyaPosLinkSDK
import com.belrono.unifiedepossdk.models.GatewayPaymentId
import com.belrono.unifiedepossdk.models.Image
import com.belrono.unifiedepossdk.models.Template
import com.belrono.unifiedepossdk.poslink.BuildConfig as SdkBuildConfig
import com.belrono.unifiedepossdk.poslink.TeyaPosLinkSDK
import com.belrono.unifiedepossdk.poslink.models.tabs.TabId
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthConfig
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthTokenProvider
import com.belrono.unifiedepossdk.stateUntilCompletion
import com.belrono.unifiedepssdk.rpcmodels.CancelPayment
import com.belrono.unifiedepssdk.rpcmodels.CancelPaymentResult
import com.belrono.unifiedepssdk.rpcmodels.ClearDeviceLink
import com.belrono.unifiedepssdk.rpcmodels.ClearDeviceLinkAck
import com.belrono.unifiedepssdk.rpcmodels.ClearUserAuth
import com.belrono.unifiedepssdk.rpcmodels.ClearUserAuthAck
import com.belrono.unifiedepssdk.rpcmodels.CloseTab
import com.belrono.unifiedepssdk.rpcmodels.CloseTabResult
import com.belrono.unifiedepssdk.rpcmodels.GetTab
import com.belrono.unifiedepssdk.rpcmodels.GetTabResult
import com.belrono.unifiedepssdk.rpcmodels.GetTerminals
import com.belrono.unifiedepssdk.rpcmodels.GetTerminalsResult
import com.belrono.unifiedepssdk.rpcmodels.Initialize
import com.belrono.unifiedepssdk.rpcmodels.InitializeAck
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcErrorResponseBody
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcRequest
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcResponse
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcResultResponseBody
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcServerEventBody
import com.belrono.unifiedepssdk.rpcmodels.LinkTerminal
import com.belrono.unifiedepssdk.rpcmodels.LinkTerminalResult
import com.belrono.unifiedepssdk.rpcmodels.ListTabs
import com.belrono.unifiedepssdk.rpcmodels.ListTabsResult
import com.belrono.unifiedepssdk.rpcmodels.MakePaymentAndSubscribe
import com.belrono.unifiedepssdk.rpcmodels.MakeUnreferencedRefund
import com.belrono.unifiedepssdk.rpcmodels.OpenTab
import com.belrono.unifiedepssdk.rpcmodels.OpenTabResult
import com.belrono.unifiedepssdk.rpcmodels.PosLinkRpcErrorData
import com.belrono.unifiedepssdk.rpcmodels.PosLinkRpcResult
import com.belrono.unifiedepssdk.rpcmodels.PostSdkInit
import com.belrono.unifiedepssdk.rpcmodels.PreSdkInit
import com.belrono.unifiedepssdk.rpcmodels.PrintCustomImage
import com.belrono.unifiedepssdk.rpcmodels.PrintCustomTemplate
import com.belrono.unifiedepssdk.rpcmodels.RefundPayment
import com.belrono.unifiedepssdk.rpcmodels.RespondToBillRequest
import com.belrono.unifiedepssdk.rpcmodels.RespondToBillResult
import com.belrono.unifiedepssdk.rpcmodels.RespondWithError
import com.belrono.unifiedepssdk.rpcmodels.RespondWithErrorResult
import com.belrono.unifiedepssdk.rpcmodels.SetPayAtTableEnabledOnStore
import com.belrono.unifiedepssdk.rpcmodels.SetPayAtTableEnabledOnStoreResult
import com.belrono.unifiedepssdk.rpcmodels.Setup
import com.belrono.unifiedepssdk.rpcmodels.SetupAuthAndStore
import com.belrono.unifiedepssdk.rpcmodels.SetupAuthAndStoreResult
import com.belrono.unifiedepssdk.rpcmodels.SetupResult
import com.belrono.unifiedepssdk.rpcmodels.StringOrNumber
import com.belrono.unifiedepssdk.rpcmodels.SubscribeTabEvents
import com.belrono.unifiedepssdk.rpcmodels.SubscribeToPayment
import com.belrono.unifiedepssdk.rpcmodels.SubscribeToPaymentFailed
import com.belrono.unifiedepssdk.rpcmodels.UnsubscribeAll
import com.belrono.unifiedepssdk.rpcmodels.UnsubscribeAllAck
import com.belrono.unifiedepssdk.rpcmodels.UnsubscribeTabEvents
import com.belrono.unifiedepssdk.rpcmodels.UnsubscribeTabEventsAck
import com.belrono.unifiedepssdk.rpcmodels.ZipLogs
import com.belrono.unifiedepssdk.rpcmodels.ZipLogsResult

import java.io.File
import java.util.concurrent.ConcurrentHashMap

import kotlin.time.Duration.Companion.hours

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * The default scope pairs the IO dispatcher with a SupervisorJob, so one failing launched
 * coroutine (a default UI or a stream collector) does not cancel the other streams or UIs running
 * in the same scope.
 */
@Suppress("LargeClass")
class UnifiedSdkClientRequestHandler(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
) : ClientRequestHandler {
    private val logger = Logger("RequestHandler")

    /**
     * Null until the first Initialize request succeeds, and never replaced after that. Every
     * PostSdkInit call reads it through handleRequest.
     */
    private var posLinkSDK: TeyaPosLinkSDK? = null
    /**
     * Filled by the payment, unreferenced refund and subscribe handlers, keyed by transactionId. A
     * later request with the same id overwrites the entry. CancelPayment looks handles up here.
     * Entries are removed only an hour after UnsubscribeAll cancels the matching job.
     */
    internal val activeMakePaymentHandles: MutableMap<String, PaymentHandle> = ConcurrentHashMap()
    /**
     * Holds the coroutine that collects each transaction's stream into its channel.
     * SubscribeToPayment checks it to refuse a second active subscription, and UnsubscribeAll
     * cancels it.
     */
    internal val activeMakePaymentJobs: MutableMap<String, Job> = ConcurrentHashMap()
    /**
     * The request id of the open tab-events subscription. A non-null value means a subscription is
     * active. The flow's onCompletion and the unsubscribe handler set it back to null.
     */
    private var activeTabSubscriptionId: StringOrNumber? = null
    /**
     * The collector job of the current tab-events stream, kept so UnsubscribeTabEvents can cancel
     * it.
     */
    private var activeTabEventsJob: Job? = null

    /**
     * Only IllegalArgumentException and IllegalStateException, other than cancellation, thrown by a
     * handler become JSON-RPC errors here. Any other exception propagates to the caller.
     */
    override suspend fun handleRequest(request: JsonRpcRequest): ClientResponse {
        return try {
            when (val call = request.params) {
                is PreSdkInit -> call.handle(request.id)
                is PostSdkInit -> {
                    // Copying the property into a local val lets it be smart-cast to non-null. A
                    // missing SDK returns the invalid-state error before any handler runs.
                    val posLinkSDK = posLinkSDK
                        ?: return invalidStateErrorResponse(
                            request.id,
                            "PosLink not initialized. Please run 'initialize' first.",
                        )
                    call.handleOnSdk(posLinkSDK, request.id)
                }
            }
        } catch (e: IllegalArgumentException) {
            logger.w("Error Handling request: ${e.stackTraceToString()}")
            // The message falls back in order. For example, an exception with no message whose
            // cause says "bad amount" reports "bad amount", and if both messages are null the
            // client gets "Unknown error".
            illegalArgumentExceptionResponse(request.id, e.message ?: e.cause?.message ?: "Unknown error")
        } catch (e: CancellationException) {
            throw e
        } catch (e: IllegalStateException) {
            logger.w("Error Handling request: ${e.stackTraceToString()}")
            // An IllegalStateException becomes the same invalid-state error (code -2) that is used
            // for a missing SDK or a duplicate subscription.
            invalidStateErrorResponse(request.id, e.message ?: e.cause?.message ?: "Unknown error")
        }
    }

    /**
     * These calls never touch the SDK, so they work before initialize, and Initialize is the one
     * that creates it.
     */
    private suspend fun PreSdkInit.handle(requestId: StringOrNumber): ClientResponse =
        when (this) {
            is Initialize -> handleInitialize(requestId)
            is ZipLogs -> handleZipLogs(requestId)
        }

    /**
     * This when is used as an expression with no else branch, so every request type the compiler
     * knows must have a branch here. Handlers that only need the request id drop the sdk argument.
     */
    private suspend fun PostSdkInit.handleOnSdk(
        sdk: TeyaPosLinkSDK,
        requestId: StringOrNumber,
    ): ClientResponse =
        when (this) {
            is Setup -> handleSetup(sdk, requestId)
            is SetupAuthAndStore -> handleSetupAuthAndStore(sdk, requestId)
            is MakePaymentAndSubscribe -> handle(sdk, this, requestId)
            is MakeUnreferencedRefund -> handle(sdk, this, requestId)
            is SubscribeToPayment -> handle(sdk, this, requestId)
            is RefundPayment -> handle(sdk, this, requestId)
            is UnsubscribeAll -> handleUnsubscribeAll(requestId)
            is CancelPayment -> handleCancelPayment(requestId)
            is ClearDeviceLink -> handleClearDeviceLink(sdk, requestId)
            is ClearUserAuth -> handleClearUserAuth(sdk, requestId)
            is PrintCustomImage -> handle(sdk, this, requestId)
            is PrintCustomTemplate -> handle(sdk, this, requestId)
            is GetTerminals -> handleGetTerminals(sdk, requestId)
            is LinkTerminal -> handleLinkTerminal(sdk, requestId)
            is OpenTab -> handle(sdk, requestId)
            is ListTabs -> handle(sdk, requestId)
            is GetTab -> handle(sdk, requestId)
            is CloseTab -> handle(sdk, requestId)
            is RespondToBillRequest -> handle(sdk, requestId)
            is RespondWithError -> handle(sdk, requestId)
            is SubscribeTabEvents -> handle(sdk, requestId)
            is UnsubscribeTabEvents -> handle(requestId)
            is SetPayAtTableEnabledOnStore -> handle(sdk, requestId)
        }

    /**
     * Synchronized on the handler, so two concurrent initialize requests cannot both see a null
     * SDK and both create one.
     */
    @Synchronized
    private fun Initialize.handleInitialize(requestId: StringOrNumber): ClientResponse.Single {
        // A repeated initialize is answered with an error, and the SDK keeps the configuration
        // from the first call even when the new parameters differ.
        if (posLinkSDK != null) {
            logger.w("initialize - SDK already initialized, ignoring the new request")
            return invalidStateErrorResponse(
                requestId = requestId,
                message = "PosLink is already initialized. Call 'initialize' only once per Integrations App process. The SDK keeps using the parameters of the first call.",
            )
        }

        // The provider lambda captures this value, so with delegated auth the SDK always receives
        // the token that came with the initialize request.
        val initialUserAccessToken = this@handleInitialize.initialUserAccessToken
        val sdkLogger = Logger("SDK")
        // A present initialUserAccessToken selects delegated auth with that token. Otherwise the
        // SDK manages auth itself with only the client id and secret.
        posLinkSDK = initTeyaPosLinkSDK(
            authConfig = initialUserAccessToken?.let {
                PosLinkAuthConfig.Delegated(
                    tokenProvider = PosLinkAuthTokenProvider { initialUserAccessToken.value },
                    clientId = clientId,
                    clientSecret = clientSecret.value
                )
            } ?: PosLinkAuthConfig.Managed(clientId = clientId, clientSecret = clientSecret.value),
            isProductionEnv = isProductionEnv,
            eposInstanceId = eposInstanceId,
            logger = sdkLogger,
        )

        // The ack carries the SDK's version; the error data below carries the app's own.
        return InitializeAck(sdkVersion = SdkBuildConfig.VERSION).asSingleResult(requestId)
    }

    /**
     * On success the response reads the SDK's linkedStore and linkedTerminal, which this code
     * expects setup to have filled. On failure both stay null and the failure supplies the result
     * code and debug message.
     */
    private suspend fun Setup.handleSetup(
        sdk: TeyaPosLinkSDK,
        requestId: StringOrNumber,
    ): ClientResponse.Single =
        sdk.setup().mapBoth(
            success = {
                SetupResult(
                    response = SetupResult.Response.SUCCESS,
                    debugErrorMessage = null,
                    store = sdk.linkedStore.value!!.toIpcResponse(),
                    terminal = sdk.linkedTerminal.value!!.toIpcResponse(),
                )
            },
            failure = {
                SetupResult(
                    response = it.toIpcResponse(),
                    debugErrorMessage = it.debugErrorMessage(),
                    store = null,
                    terminal = null,
                )
            },
        ).asSingleResult(requestId)

    /**
     * The same shape as setup, but only the store is linked and reported. The response has no
     * terminal field.
     */
    private suspend fun SetupAuthAndStore.handleSetupAuthAndStore(
        sdk: TeyaPosLinkSDK,
        requestId: StringOrNumber,
    ): ClientResponse.Single =
        sdk.setupAuthAndStore().mapBoth(
            success = {
                SetupAuthAndStoreResult(
                    response = SetupResult.Response.SUCCESS,
                    debugErrorMessage = null,
                    store = sdk.linkedStore.value!!.toIpcResponse(),
                )
            },
            failure = {
                SetupAuthAndStoreResult(
                    response = it.toIpcResponse(),
                    debugErrorMessage = it.debugErrorMessage(),
                    store = null,
                )
            },
        ).asSingleResult(requestId)

    /**
     * This is a refund of a known gateway payment, and the SDK answers it once, unlike the
     * streaming unreferenced refund. Line items are converted only when the request lists them,
     * and null is passed through otherwise.
     */
    private suspend fun handle(
        sdk: TeyaPosLinkSDK,
        request: RefundPayment,
        requestId: StringOrNumber,
    ): ClientResponse =
        sdk.transactions
            .refundPayment(
                gatewayPaymentId = GatewayPaymentId(request.gatewayPaymentId),
                refundAmount = request.amount,
                refundCurrency = request.currency,
                allocatedLineItems = request.allocatedLineItems?.map { it.toPosLinkItem() },
            ).toIpcResponse()
            .asSingleResult(requestId)

    /**
     * The handler starts the payment and returns at once with a stream of payment states. The
     * stream ends when the handle's state flow completes or when UnsubscribeAll cancels its job.
     */
    private fun handle(
        sdk: TeyaPosLinkSDK,
        request: MakePaymentAndSubscribe,
        requestId: StringOrNumber,
    ): ClientResponse {
        val handle =
            sdk.transactions.makePayment(
                transactionId = request.transactionId,
                amount = request.amount,
                currency = request.currency,
                tip = request.tip,
                purchaseData = request.purchaseData?.toPoslinkItem(),
                paymentContext = request.tabContext?.toSdkPaymentContext(),
            )

        // The handle is stored before the stream starts, so a CancelPayment arriving straight
        // after this request can already find it.
        activeMakePaymentHandles[request.transactionId] = handle
        if (request.useTeyaDefaultUi) {
            // The default UI runs in its own coroutine beside the state stream and does not delay
            // the response.
            scope.launch { handle.defaultUiForPayment() }
        }

        // stateUntilCompletion feeds paymentStateResponses, which maps each state to a JSON-RPC
        // message. asCancellableStream then registers the collecting job under the transactionId.
        return handle
            .stateUntilCompletion()
            .paymentStateResponses(this, request, requestId)
            .asCancellableStream { job ->
                activeMakePaymentJobs[request.transactionId] = job
            }
    }

    /**
     * Mirrors the payment handler for a refund with no referenced payment. It uses the same handle
     * and job maps, so CancelPayment and UnsubscribeAll treat it like a payment.
     */
    private fun handle(
        sdk: TeyaPosLinkSDK,
        request: MakeUnreferencedRefund,
        requestId: StringOrNumber,
    ): ClientResponse {
        val handle =
            sdk.transactions.makeUnreferencedRefund(
                transactionId = request.transactionId,
                amount = request.amount,
                currency = request.currency,
            )

        activeMakePaymentHandles[request.transactionId] = handle
        if (request.useTeyaDefaultUi) {
            scope.launch { handle.defaultUiForRefund() }
        }

        return handle
            .stateUntilCompletion()
            .refundStateResponses(this, request, requestId)
            .asCancellableStream { job ->
                activeMakePaymentJobs[request.transactionId] = job
            }
    }

    /**
     * Re-attaches a stream to an existing transaction. A job that has finished or been cancelled
     * for the same id does not block a new subscription, and only a still-active one does.
     */
    private suspend fun handle(
        sdk: TeyaPosLinkSDK,
        request: SubscribeToPayment,
        requestId: StringOrNumber,
    ): ClientResponse {
        val existingJob = activeMakePaymentJobs[request.transactionId]
        if (existingJob?.isActive == true) {
            return invalidStateErrorResponse(
                requestId,
                "Already subscribed to ${request.transactionId}. Call 'unsubscribeAll' before subscribing again."
            )
        }

        // On failure, getOrElse returns from the whole handler with a single
        // SubscribeToPaymentFailed result, so no handle or job is stored.
        val handle =
            sdk.transactions
                .subscribeToPayment(request.transactionId)
                .getOrElse {
                    return SubscribeToPaymentFailed(
                        transactionId = request.transactionId,
                        failureReason = it.reason.toIpcResponse(),
                        debugErrorMessage = it.debugErrorMessage,
                    ).asSingleResult(requestId)
                }

        activeMakePaymentHandles[request.transactionId] = handle
        if (request.useTeyaDefaultUi) {
            scope.launch { handle.defaultUiForSubscription() }
        }

        // The handle's transactionType is passed on, so the subscription responses can tell which
        // kind of transaction they follow.
        return handle
            .stateUntilCompletion()
            .subscriptionStateResponses(handle.transactionType, request, this, requestId)
            .asCancellableStream { job ->
                activeMakePaymentJobs[request.transactionId] = job
            }
    }

    /**
     * Acts only on the one transactionId in the request. An unknown id changes nothing but still
     * gets the ack.
     */
    private fun UnsubscribeAll.handleUnsubscribeAll(requestId: StringOrNumber): ClientResponse.Single {
        activeMakePaymentJobs[transactionId]?.let { job ->
            job.cancel()
            val handle = activeMakePaymentHandles[transactionId]
            // Cancelling the job ends collection, and asCancellableStream's finally then closes
            // the channel, so the client's stream finishes. The map entries stay for an hour, so
            // CancelPayment can still reach the handle during that time.
            scope.launch {
                // Defer removing the payment data for 1 hour.
                delay(1.hours)
                handle?.let { activeMakePaymentHandles.remove(transactionId, it) }
                activeMakePaymentJobs.remove(transactionId, job)
            }
        }
        return UnsubscribeAllAck.asSingleResult(requestId)
    }

    private suspend fun CancelPayment.handleCancelPayment(requestId: StringOrNumber): ClientResponse.Single {
        // An id that was never registered, or was already removed after the one-hour delay, gives
        // UNKNOWN_TRANSACTION_ID without calling the SDK.
        val handle = activeMakePaymentHandles[transactionId]
            ?: return CancelPaymentResult(
                result = CancelPaymentResult.CancellationResult.UNKNOWN_TRANSACTION_ID,
            ).asSingleResult(requestId)

        // The SDK's cancellation outcome is translated one-to-one into the RPC enum. The exception
        // is NotSupported, which is reported with the same code as an unexpected server
        // communication error.
        val dataResult = handle.cancel()
        return CancelPaymentResult(
            result = when (dataResult.result) {
                CancellationResult.PaymentNotYetCreated -> CancelPaymentResult.CancellationResult.PAYMENT_NOT_YET_CREATED
                CancellationResult.CancellingPayment -> CancelPaymentResult.CancellationResult.CANCELLING_PAYMENT
                CancellationResult.PaymentAlreadyFinished -> CancelPaymentResult.CancellationResult.PAYMENT_ALREADY_FINISHED
                CancellationResult.NetworkError -> CancelPaymentResult.CancellationResult.NETWORK_ERROR
                CancellationResult.UnexpectedServerCommunicationError -> CancelPaymentResult.CancellationResult.UNEXPECTED_SERVER_COMMUNICATION_ERROR
                CancellationResult.NotSupported -> CancelPaymentResult.CancellationResult.UNEXPECTED_SERVER_COMMUNICATION_ERROR
            },
            debugErrorMessage = dataResult.debugErrorMessage,
        ).asSingleResult(requestId)
    }

    /**
     * The ack is sent once the SDK call returns. The call's own outcome is not inspected.
     */
    private suspend fun handleClearDeviceLink(sdk: TeyaPosLinkSDK, requestId: StringOrNumber): ClientResponse.Single {
        sdk.clearDeviceLink()
        return ClearDeviceLinkAck.asSingleResult(requestId)
    }

    /**
     * Same pattern as clearing the device link: the SDK clears user auth and the client only gets
     * an ack.
     */
    private suspend fun handleClearUserAuth(sdk: TeyaPosLinkSDK, requestId: StringOrNumber): ClientResponse.Single {
        sdk.clearUserAuth()
        return ClearUserAuthAck.asSingleResult(requestId)
    }

    /**
     * The image path is wrapped in a File and handed to the SDK. The print-state stream uses
     * asStream and is not registered in any map, so none of the unsubscribe calls can cancel it.
     */
    private fun handle(
        sdk: TeyaPosLinkSDK,
        request: PrintCustomImage,
        requestId: StringOrNumber,
    ): ClientResponse =
        sdk.printing.printCustomImage(
            Image(File(request.imageFullPath))
        ).stateUntilCompletion().imageStateResponses(this, requestId).asStream()

    /**
     * Each template row is converted to the SDK's model, and the states are streamed
     * uncancellable, like the image print.
     */
    private fun handle(
        sdk: TeyaPosLinkSDK,
        request: PrintCustomTemplate,
        requestId: StringOrNumber,
    ): ClientResponse =
        sdk.printing.printCustomTemplate(
            Template(request.rows.map { it.toSdkTemplate() })
        ).stateUntilCompletion().templateStateResponses(this, requestId).asStream()

    /**
     * Listed among the pre-init calls, so logs can be collected even when the SDK was never
     * initialized.
     */
    private suspend fun handleZipLogs(requestId: StringOrNumber): ClientResponse.Single =
        ZipLogsResult(zipLogs())
            .asSingleResult(requestId)

    /**
     * forceRefresh is passed through, so the client decides whether the SDK may answer from what
     * it already has.
     */
    private suspend fun GetTerminals.handleGetTerminals(sdk: TeyaPosLinkSDK, requestId: StringOrNumber): ClientResponse.Single {
        val result = sdk.getTerminals(forceRefresh)
        // Exactly one side is filled. A success carries the terminal list with null error fields,
        // and a failure carries a null list with an error code and debug text.
        return result.mapBoth(
            success = { terminals ->
                GetTerminalsResult(
                    terminals = terminals.map { it.toIpcResponse() },
                    failureReason = null,
                    debugErrorMessage = null,
                )
            },
            failure = { failure ->
                GetTerminalsResult(
                    terminals = null,
                    failureReason = failure.toIpcResponse(),
                    debugErrorMessage = failure.debugMessage(),
                )
            },
        ).asSingleResult(requestId)
    }

    private suspend fun LinkTerminal.handleLinkTerminal(sdk: TeyaPosLinkSDK, requestId: StringOrNumber): ClientResponse.Single {
        // Links the given terminal. The response carries the linked terminal or the failure reason
        // and debug message.
        val result = sdk.linkTerminal(terminalId = terminalId)
        return result.mapBoth(
            success = { terminal ->
                LinkTerminalResult(
                    terminal = terminal.toIpcResponse(),
                    failureReason = null,
                    debugErrorMessage = null,
                )
            },
            failure = { failure ->
                LinkTerminalResult(
                    terminal = null,
                    failureReason = failure.toIpcResponse(),
                    debugErrorMessage = failure.debugMessage,
                )
            },
        ).asSingleResult(requestId)
    }

    /**
     * This is the pattern for all tab calls below. The SDK's result becomes a single response with
     * either the payload or errorMessage plus debugErrorMessage set, never both.
     */
    private suspend fun OpenTab.handle(
        sdk: TeyaPosLinkSDK,
        requestId: StringOrNumber,
    ): ClientResponse =
        sdk
            .tabs
            .openTab(
                tabName = tabName,
                tabId = TabId(tabId),
                currency = currency,
            ).mapBoth(
                success = { tab ->
                    OpenTabResult(
                        tab = tab.toIpcResponse(),
                        failureReason = null,
                        debugErrorMessage = null,
                    )
                },
                failure = { failure ->
                    OpenTabResult(
                        tab = null,
                        failureReason = failure.toIpcResponse(),
                        debugErrorMessage = failure.debugErrorMessage(),
                    )
                },
            ).asSingleResult(requestId)

    /**
     * A null statuses list is passed through as null rather than converted. after, before and
     * limit go to the SDK unchanged for paging.
     */
    private suspend fun ListTabs.handle(
        sdk: TeyaPosLinkSDK,
        requestId: StringOrNumber,
    ): ClientResponse =
        sdk
            .tabs
            .listTabs(
                statuses = statuses?.map { it.toSdkStatus() },
                after = after,
                before = before,
                limit = limit,
            ).mapBoth(
                success = { page ->
                    ListTabsResult(
                        page = page.toIpcResponse(),
                        failureReason = null,
                        debugErrorMessage = null,
                    )
                },
                failure = { failure ->
                    ListTabsResult(
                        page = null,
                        failureReason = failure.toIpcResponse(),
                        debugErrorMessage = failure.debugErrorMessage(),
                    )
                },
            ).asSingleResult(requestId)

    /**
     * Looks up one tab by its id, wrapped in TabId, and returns it or the failure.
     */
    private suspend fun GetTab.handle(
        sdk: TeyaPosLinkSDK,
        requestId: StringOrNumber,
    ): ClientResponse =
        sdk
            .tabs
            .getTab(tabId = TabId(tabId))
            .mapBoth(
                success = { tab ->
                    GetTabResult(
                        tab = tab.toIpcResponse(),
                        failureReason = null,
                        debugErrorMessage = null,
                    )
                },
                failure = { failure ->
                    GetTabResult(
                        tab = null,
                        failureReason = failure.toIpcResponse(),
                        debugErrorMessage = failure.debugErrorMessage(),
                    )
                },
            ).asSingleResult(requestId)

    /**
     * A successful close carries no payload, so both error fields are null.
     */
    private suspend fun CloseTab.handle(
        sdk: TeyaPosLinkSDK,
        requestId: StringOrNumber,
    ): ClientResponse =
        sdk
            .tabs
            .closeTab(tabId = TabId(tabId))
            .mapBoth(
                success = {
                    CloseTabResult(
                        failureReason = null,
                        debugErrorMessage = null,
                    )
                },
                failure = { failure ->
                    CloseTabResult(
                        failureReason = failure.toIpcResponse(),
                        debugErrorMessage = failure.debugErrorMessage(),
                    )
                },
            ).asSingleResult(requestId)

    private suspend fun RespondToBillRequest.handle(
        sdk: TeyaPosLinkSDK,
        requestId: StringOrNumber,
    ): ClientResponse {
        // printModel and billImagePath are optional, and each is converted only when present.
        // Otherwise null reaches the SDK.
        val template = printModel?.let { Template(it.map { row -> row.toSdkTemplate() }) }
        val billImage = billImagePath?.let { Image(File(it)) }
        return sdk
            .tabs
            .respondToBillRequest(
                tabId = TabId(tabId),
                terminalId = terminalId,
                totalAmount = totalAmount,
                currency = currency,
                printModel = template,
                billImage = billImage,
            ).mapBoth(
                success = {
                    RespondToBillResult(
                        failureReason = null,
                        debugErrorMessage = null,
                    )
                },
                failure = { failure ->
                    RespondToBillResult(
                        failureReason = failure.toIpcResponse(),
                        debugErrorMessage = failure.debugErrorMessage(),
                    )
                },
            ).asSingleResult(requestId)
    }

    /**
     * The RPC error code is converted to the SDK's code before the SDK responds with an error for
     * the tab.
     */
    private suspend fun RespondWithError.handle(
        sdk: TeyaPosLinkSDK,
        requestId: StringOrNumber,
    ): ClientResponse =
        sdk
            .tabs
            .respondWithError(
                tabId = TabId(tabId),
                terminalId = terminalId,
                errorCode = errorCode.toSdkErrorCode(),
                message = message,
            ).mapBoth(
                success = {
                    RespondWithErrorResult(
                        failureReason = null,
                        debugErrorMessage = null,
                    )
                },
                failure = { failure ->
                    RespondWithErrorResult(
                        failureReason = failure.toIpcResponse(),
                        debugErrorMessage = failure.debugErrorMessage(),
                    )
                },
            ).asSingleResult(requestId)

    private fun SubscribeTabEvents.handle(
        sdk: TeyaPosLinkSDK,
        requestId: StringOrNumber,
    ): ClientResponse {
        // Only one tab-events stream may be open at a time for the whole handler, whatever request
        // opened it.
        if (activeTabSubscriptionId != null) {
            return invalidStateErrorResponse(
                requestId = requestId,
                message = "Already subscribed to tab events. Call 'unsubscribeTabEvents' before subscribing again.",
            )
        }
        // The id is set before the stream starts, so a second subscribe arriving while this one
        // runs is refused.
        activeTabSubscriptionId = requestId
        return sdk.tabs.tabEvents
            .onCompletion {
                // Runs when the flow ends for any reason, including cancellation. Only the stream
                // that is still the registered one clears the id, so a cancelled stream finishing
                // late cannot clear a newer subscription's id, even one with the same request id.
                if (activeTabEventsJob === currentCoroutineContext()[Job]) activeTabSubscriptionId = null
            }.tabEventResponses(this@UnifiedSdkClientRequestHandler, requestId)
            .asCancellableStream { job ->
                activeTabEventsJob = job
            }
    }

    private fun UnsubscribeTabEvents.handle(requestId: StringOrNumber): ClientResponse {
        // Cancellation is asynchronous, so activeTabSubscriptionId is cleared here and the ack does
        // not wait for the cancelled flow's onCompletion. With no active stream, only the ack is
        // sent.
        activeTabEventsJob?.cancel()
        activeTabEventsJob = null
        activeTabSubscriptionId = null
        return UnsubscribeTabEventsAck.asSingleResult(requestId)
    }

    private suspend fun SetPayAtTableEnabledOnStore.handle(
        sdk: TeyaPosLinkSDK,
        requestId: StringOrNumber,
    ): ClientResponse =
        sdk
            .tabs
            .setPayAtTableEnabledOnStore(enable = enable)
            .mapBoth(
                success = {
                    SetPayAtTableEnabledOnStoreResult(
                        failureReason = null,
                        debugErrorMessage = null,
                    )
                },
                failure = { failure ->
                    SetPayAtTableEnabledOnStoreResult(
                        failureReason = failure.toIpcResponse(),
                        debugErrorMessage = failure.debugErrorMessage(),
                    )
                },
            ).asSingleResult(requestId)

    /**
     * Builds the invalid-state error, code -2, used for a missing SDK, a repeated initialize,
     * duplicate subscriptions and any IllegalStateException.
     */
    private fun invalidStateErrorResponse(
        requestId: StringOrNumber,
        message: String,
    ): ClientResponse.Single =
        JsonRpcErrorResponseBody
            .ErrorDetails(
                code = JsonRpcErrorResponseBody.ErrorDetails.INVALID_STATE,
                message = message,
                data = PosLinkRpcErrorData(integrationsAppVersion = BuildConfig.VERSION),
            ).asSingleError(requestId)

    /**
     * Builds the error for an IllegalArgumentException, code -3, with the same version data as the
     * invalid-state error.
     */
    private fun illegalArgumentExceptionResponse(
        requestId: StringOrNumber,
        message: String,
    ): ClientResponse.Single =
        JsonRpcErrorResponseBody
            .ErrorDetails(
                code = JsonRpcErrorResponseBody.ErrorDetails.ILLEGAL_ARGUMENT_EXCEPTION,
                message = message,
                data = PosLinkRpcErrorData(integrationsAppVersion = BuildConfig.VERSION),
            ).asSingleError(requestId)

    /**
     * Internal, not private, so the state-to-response mappers that receive this handler can wrap
     * results with the request id.
     */
    internal fun PosLinkRpcResult.asJsonRpcResult(id: StringOrNumber): JsonRpcResultResponseBody =
        JsonRpcResultResponseBody(result = this, id = id)

    /**
     * Builds a server event, which carries no request id, unlike asJsonRpcResult.
     */
    internal fun PosLinkRpcResult.asJsonRpcEvent(): JsonRpcServerEventBody =
        JsonRpcServerEventBody(result = this)

    private fun JsonRpcErrorResponseBody.ErrorDetails.asJsonRpcError(id: StringOrNumber): JsonRpcErrorResponseBody =
        JsonRpcErrorResponseBody(error = this, id = id)

    private fun PosLinkRpcResult.asSingleResult(id: StringOrNumber): ClientResponse.Single =
        ClientResponse.Single(asJsonRpcResult(id))

    private fun JsonRpcErrorResponseBody.ErrorDetails.asSingleError(id: StringOrNumber): ClientResponse.Single =
        ClientResponse.Single(asJsonRpcError(id))

    private fun Flow<JsonRpcResponse>.asStream(): ClientResponse.Stream =
        ClientResponse.Stream(this)

    // The job starts lazily so that it can be registered through onStarted before the first emission.
    private fun Flow<JsonRpcResponse>.asCancellableStream(
        onStarted: (Job) -> Unit,
    ): ClientResponse.Stream {
        // An unlimited buffer means send never suspends, so the collector keeps draining the SDK
        // flow even when the client reads slowly, and undelivered messages pile up in memory.
        val channel = Channel<JsonRpcResponse>(Channel.UNLIMITED)
        // The collector runs in the handler's scope, not the caller's, so it keeps running until
        // the source completes or the registered job is cancelled.
        val job = scope.launch(start = CoroutineStart.LAZY) {
            try {
                this@asCancellableStream.collect { channel.send(it) }
            } finally {
                // The channel is closed on normal completion, failure or cancellation, so the
                // returned flow always ends. close() is called with no cause, so a failed source
                // ends the client's stream without an error.
                channel.close()
            }
        }
        // The job is registered before it starts. A cancel issued through the maps right after
        // registration therefore reaches a job that has not yet forwarded any message.
        onStarted(job)
        job.start()
        // The client reads from the channel rather than the source flow, so cancelling the
        // client's collection does not by itself stop the registered job.
        return ClientResponse.Stream(channel.receiveAsFlow())
    }
}
