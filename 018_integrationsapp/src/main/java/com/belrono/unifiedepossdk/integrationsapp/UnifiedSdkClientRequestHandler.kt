/*
 * Receives decoded JSON-RPC requests, picks a handler by the runtime type of the request params,
 * calls the SDK from that handler and turns the SDK's answer back into JSON-RPC response bodies.
 * Initialize must run first. It creates the SDK instance and caches its transactions and printing
 * APIs in three nullable fields. Most handlers return a -2 error while the field they need is
 * still null. Payment subscriptions are kept in a concurrent map keyed by transaction id, so later
 * cancel and unsubscribe requests can reach them. Payment and print requests answer with a stream
 * of state-change bodies, all other requests with a single body, and the private extension
 * functions at the end translate models between the RPC and SDK shapes in both directions.
 */
package com.belrono.unifiedepossdk.integrationsapp

import com.github.michaelbull.result.mapBoth
import com.belrono.auth.commons.crypto.prepareCryptoApi
import com.belrono.feature.basketdata.AllocatedLineItem
import com.belrono.feature.basketdata.DiscountItem
import com.belrono.feature.basketdata.LineItem
import com.belrono.feature.basketdata.PurchaseData
import com.belrono.feature.basketdata.PurchaseLineType
import com.belrono.unifiedepossdk.PaymentStateSubscription
import com.belrono.unifiedepossdk.PrintStateDetails
import com.belrono.unifiedepossdk.RefundResultSubscription
import com.belrono.unifiedepossdk.TeyaCommonPrintingApi
import com.belrono.unifiedepossdk.TeyaCommonTransactionsApi
import com.belrono.unifiedepossdk.TeyaPosLinkSDK
import com.belrono.unifiedepossdk.ktx.cancelPaymentKtx
import com.belrono.unifiedepossdk.ktx.paymentStateKtxFlow
import com.belrono.unifiedepossdk.ktx.printingStateKtxFlow
import com.belrono.unifiedepossdk.ktx.refundPaymentKtx
import com.belrono.unifiedepossdk.models.Align
import com.belrono.unifiedepossdk.models.GatewayPaymentId
import com.belrono.unifiedepossdk.models.Image
import com.belrono.unifiedepossdk.models.ReceiptRow
import com.belrono.unifiedepossdk.models.RowElement
import com.belrono.unifiedepossdk.models.TableHeaderCell
import com.belrono.unifiedepossdk.models.TableRow
import com.belrono.unifiedepossdk.models.Template
import com.belrono.unifiedepossdk.poslink.PosLinkSDK
import com.belrono.unifiedepossdk.poslink.PosLinkTokenProvider
import com.belrono.unifiedepossdk.poslink.TeyaPosLinkPaymentInProgressUi
import com.belrono.unifiedepossdk.poslink.ktx.linkTerminalKtx
import com.belrono.unifiedepossdk.poslink.ktx.getTerminalsKtx
import com.belrono.unifiedepossdk.poslink.ktx.setupAuthAndStoreKtx
import com.belrono.unifiedepossdk.poslink.ktx.setupKtx
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.StoreAddress
import com.belrono.unifiedepossdk.poslink.models.Terminal
import com.belrono.unifiedepssdk.rpcmodels.CancelPayment
import com.belrono.unifiedepssdk.rpcmodels.CancelPaymentResult
import com.belrono.unifiedepssdk.rpcmodels.ClearDeviceLink
import com.belrono.unifiedepssdk.rpcmodels.ClearDeviceLinkAck
import com.belrono.unifiedepssdk.rpcmodels.ClearUserAuth
import com.belrono.unifiedepssdk.rpcmodels.ClearUserAuthAck
import com.belrono.unifiedepssdk.rpcmodels.GetTerminals
import com.belrono.unifiedepssdk.rpcmodels.GetTerminalsResult
import com.belrono.unifiedepssdk.rpcmodels.Initialize
import com.belrono.unifiedepssdk.rpcmodels.InitializeAck
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcErrorResponseBody
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcRequest
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcResponse
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcResultResponseBody
import com.belrono.unifiedepssdk.rpcmodels.LinkTerminal
import com.belrono.unifiedepssdk.rpcmodels.LinkTerminalResult
import com.belrono.unifiedepssdk.rpcmodels.MakePaymentAndSubscribe
import com.belrono.unifiedepssdk.rpcmodels.MakePaymentStateChange
import com.belrono.unifiedepssdk.rpcmodels.PosLinkRpcErrorData
import com.belrono.unifiedepssdk.rpcmodels.PrintCustomImage
import com.belrono.unifiedepssdk.rpcmodels.PrintCustomTemplate
import com.belrono.unifiedepssdk.rpcmodels.PrintStateDetailsChange
import com.belrono.unifiedepssdk.rpcmodels.RefundPayment
import com.belrono.unifiedepssdk.rpcmodels.RefundPaymentResult
import com.belrono.unifiedepssdk.rpcmodels.Setup
import com.belrono.unifiedepssdk.rpcmodels.SetupAuthAndStore
import com.belrono.unifiedepssdk.rpcmodels.SetupAuthAndStoreResult
import com.belrono.unifiedepssdk.rpcmodels.SetupResult
import com.belrono.unifiedepssdk.rpcmodels.StringOrNumber
import com.belrono.unifiedepssdk.rpcmodels.UnsubscribeAll
import com.belrono.unifiedepssdk.rpcmodels.UnsubscribeAllAck
import com.belrono.unifiedepssdk.rpcmodels.ZipLogs
import com.belrono.unifiedepssdk.rpcmodels.ZipLogsResult
import com.belrono.unifiedepssdk.rpcmodels.GetTerminalsResult.FailureReason as GetTerminalsFailureReason
import com.belrono.unifiedepssdk.rpcmodels.LinkTerminalResult.FailureReason as LinkTerminalFailureReason

import java.io.File
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map

import kotlin.time.Duration.Companion.hours

/**
 * A [ClientRequestHandler] that handles incoming JSON-RPC requests by delegating them to the PosLink SDK.
 */
class UnifiedSdkClientRequestHandler
    (
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
) : ClientRequestHandler {

    // Tag used when handleRequest logs a caught exception; the SDK gets its own logger with a
    // different tag in handleInitialize.
    private val logger = Logger("RequestHandler")
    // Null until handleInitialize runs and never set back to null afterwards. Handlers that need
    // it read it once into a local and return the not-initialized error when it is null. A second
    // initialize replaces the instance.
    private var posLinkSDK: PosLinkSDK? = null
    // Copied from the SDK instance during initialize; read by the refund and payment handlers,
    // which fail with the not-initialized error while it is null.
    private var teyaCommonTransactionsApi: TeyaCommonTransactionsApi? = null
    // Copied from the SDK instance during initialize; only the two print handlers read it.
    private var teyaCommonPrintingApi: TeyaCommonPrintingApi? = null
    // Maps a transaction id to the subscription that makePayment returned. handlePayment writes
    // it, cancel and unsubscribe read it, and only the delayed task in handleUnsubscribeAll
    // removes entries. A payment that is never unsubscribed keeps its entry. A concurrent map lets
    // that background task and incoming requests touch it at the same time.
    private val activeMakePaymentSubs: MutableMap<String, PaymentStateSubscription> = ConcurrentHashMap()

    // Every branch passes request.id to its handler, so each response, including every element of
    // a stream, carries the caller's id. Handlers that always answer once are wrapped in Single
    // here; payment and print handlers build their own ClientResponse because they can stream.
    override suspend fun handleRequest(request: JsonRpcRequest): ClientResponse {
        return try {
            // The when is used as a value and has no else branch, so it must cover every params
            // type; adding a new request type will not compile until a branch is added here.
            when (val rpcMethodCall = request.params) {
                is Initialize -> ClientResponse.Single(handleInitialize(rpcMethodCall, request.id))
                is Setup -> ClientResponse.Single(handleSetup(rpcMethodCall, request.id))
                is SetupAuthAndStore -> ClientResponse
                    .Single(handleSetupAuthAndStore(rpcMethodCall, request.id))

                is MakePaymentAndSubscribe -> handlePayment(rpcMethodCall, request.id)
                is RefundPayment -> ClientResponse.Single(handleRefund(rpcMethodCall, request.id))
                is UnsubscribeAll -> ClientResponse.Single(handleUnsubscribeAll(rpcMethodCall, request.id))
                is CancelPayment -> ClientResponse.Single(handleCancelPayment(rpcMethodCall, request.id))
                is ClearDeviceLink -> ClientResponse.Single(handleClearDeviceLink(rpcMethodCall, request.id))
                is ClearUserAuth -> ClientResponse.Single(handleClearUserAuth(rpcMethodCall, request.id))
                is PrintCustomImage -> handlePrintImage(rpcMethodCall, request.id)
                is PrintCustomTemplate -> handlePrintTemplate(rpcMethodCall, request.id)
                is ZipLogs -> ClientResponse.Single(handleZipLogs(rpcMethodCall, request.id))
                is GetTerminals -> ClientResponse.Single(handleGetTerminals(rpcMethodCall, request.id))
                is LinkTerminal -> ClientResponse.Single(handleLinkTerminal(rpcMethodCall, request.id))
            }
        } catch (e: IllegalArgumentException) {
            // Any IllegalArgumentException thrown by a handler becomes a -3 error. The message
            // falls back to the cause's message and then to a fixed text: an exception with a null
            // message whose cause says "bad amount" produces the message "bad amount".
            logger.w("Error Handling request: ${e.stackTraceToString()}")
            ClientResponse.Single(
                illegalArgumentExceptionResponse(
                    id = request.id,
                    message = e.message ?: e.cause?.message ?: "Unknown error"
                )
            )
        } catch (e: CancellationException) {
            // The coroutine CancellationException is a subclass of IllegalStateException on the
            // JVM, so this catch must come before the one below; otherwise a cancelled request
            // would be answered with a -2 error instead of letting the cancellation propagate.
            throw e
        } catch (e: IllegalStateException) {
            // Any other IllegalStateException becomes a -2 error, the same code as the
            // not-initialized check, using the same message fallback. Exception types not listed
            // in these catch blocks are not handled here and leave handleRequest.
            logger.w("Error Handling request: ${e.stackTraceToString()}")
            ClientResponse.Single(
                invalidStateErrorResponse(
                    id = request.id,
                    message = e.message ?: e.cause?.message ?: "Unknown error",
                )
            )
        }
    }

    // Runs without suspending. It prepares the crypto API, builds the SDK and caches its two APIs,
    // in that order. Calling it again overwrites all three fields, while subscriptions already
    // stored in activeMakePaymentSubs stay in the map.
    private fun handleInitialize(call: Initialize, requestId: StringOrNumber): JsonRpcResponse {
        // Only the first ten characters of the client id are passed here, or the whole id if it is
        // shorter, together with the full secret. The SDK init below receives the full client id.
        prepareCryptoApi(call.clientId.take(10), call.clientSecret)

        // With an initial user token, auth is Delegated and the provider lambda returns that same
        // captured token on every call. Without one, Managed auth receives only the client id and
        // secret.
        posLinkSDK = TeyaPosLinkSDK.init(
            call.initialUserAccessToken
                ?.let { initialUserAccessToken ->
                    PosLinkSDK.AuthConfig.Delegated(
                        userAccessTokenProvider = PosLinkTokenProvider { initialUserAccessToken },
                        clientId = call.clientId,
                        clientSecret = call.clientSecret,
                    )
                }
                ?: PosLinkSDK.AuthConfig.Managed(clientId = call.clientId, clientSecret = call.clientSecret),
            call.isProductionEnv,
            call.eposInstanceId,
            Logger("SDK"),
        )
        // posLinkSDK is only ever assigned non-null values, so these !! cannot throw right after
        // the assignment above.
        teyaCommonTransactionsApi = posLinkSDK!!.transactionsApi
        teyaCommonPrintingApi = posLinkSDK!!.printingApi

        // The ack carries a fixed version string, the same one placed in the data of every error
        // body built by this class.
        return JsonRpcResultResponseBody(result = InitializeAck("1.5.0"), id = requestId)
    }

    // Runs SDK setup and folds its Result with mapBoth into a SetupResult. A failed setup is still
    // sent as a normal JSON-RPC result, with the failure described in the response field, so the
    // only JSON-RPC error from this handler is the not-initialized case.
    private suspend fun handleSetup(call: Setup, requestId: StringOrNumber): JsonRpcResponse {
        val linkSdkInstance = posLinkSDK ?: return invalidStateErrorResponse(
            id = requestId,
            message = "PosLink not initialized. Please run 'initialize' first.",
        )

        // On success, store and terminal are read from the SDK's linkedDeviceDetails, so this path
        // depends on the SDK having set them once setup succeeds.
        return linkSdkInstance
            .setupKtx()
            .mapBoth(
                success = {
                    val linkedDeviceDetails = posLinkSDK!!.linkedDeviceDetails!!
                    JsonRpcResultResponseBody(
                        id = requestId,
                        result = SetupResult(
                            response = SetupResult.Response.SUCCESS,
                            errorMessage = null,
                            store = linkedDeviceDetails.store.toIpcResponse(),
                            terminal = linkedDeviceDetails.terminal.toIpcResponse()
                        )
                    )
                },
                failure = { failure ->
                    JsonRpcResultResponseBody(
                        id = requestId,
                        result = SetupResult(
                            response = when (failure.reason) {
                                // The reason when has no else branch, so every SDK setup failure
                                // reason must be mapped here. Failed results carry the SDK's debug
                                // message, with store and terminal left null.
                                PosLinkSDK.SetupFailure.Reason.UserCanceled -> SetupResult.Response.CANCELED
                                PosLinkSDK.SetupFailure.Reason.ServerCommunicationError -> SetupResult.Response.SERVER_ERROR
                            },
                            errorMessage = failure.debugErrorMessage,
                            store = null,
                            terminal = null,
                        )
                    )
                }
            )
    }

    // Same flow as handleSetup, but it only sets up auth and a store. The result therefore has a
    // store read from linkedStore and no terminal field.
    private suspend fun handleSetupAuthAndStore(
        call: SetupAuthAndStore,
        requestId: StringOrNumber,
    ): JsonRpcResponse {
        val linkSdkInstance = posLinkSDK ?: return invalidStateErrorResponse(
            id = requestId,
            message = "PosLink not initialized. Please run 'initialize' first.",
        )

        return linkSdkInstance
            .setupAuthAndStoreKtx()
            .mapBoth(
                success = {
                    val linkedStore = posLinkSDK!!.linkedStore!!
                    JsonRpcResultResponseBody(
                        id = requestId,
                        result = SetupAuthAndStoreResult(
                            response = SetupResult.Response.SUCCESS,
                            errorMessage = null,
                            store = linkedStore.toIpcResponse()
                        )
                    )
                },
                failure = { failure ->
                    JsonRpcResultResponseBody(
                        id = requestId,
                        result = SetupAuthAndStoreResult(
                            response = when (failure.reason) {
                                // Same reason mapping as in handleSetup; a new SDK setup failure
                                // reason has to be mapped in both places.
                                PosLinkSDK.SetupFailure.Reason.UserCanceled -> SetupResult.Response.CANCELED
                                PosLinkSDK.SetupFailure.Reason.ServerCommunicationError -> SetupResult.Response.SERVER_ERROR
                            },
                            errorMessage = failure.debugErrorMessage,
                            store = null,
                        )
                    )
                }
            )

    }

    // Passes the amount, currency and converted allocations to the SDK refund and suspends for its
    // result details. Every refund outcome, including declines, is sent as a normal result; only a
    // missing initialize produces a JSON-RPC error.
    private suspend fun handleRefund(call: RefundPayment, requestId: StringOrNumber): JsonRpcResponse {
        val transactionsSdkInstance = teyaCommonTransactionsApi ?: return invalidStateErrorResponse(
            id = requestId,
            message = "PosLink not initialized. Please run 'initialize' first.",
        )

        // A null allocatedLineItems stays null rather than becoming an empty list, so the SDK
        // receives no allocations at all; an empty list is passed through as an empty list.
        return transactionsSdkInstance
            .refundPaymentKtx(
                gatewayPaymentId = GatewayPaymentId(call.gatewayPaymentId),
                refundAmount = call.amount,
                refundCurrency = call.currency,
                refundAllocations = call.allocatedLineItems?.map { it.toPosLinkItem() },
            )
            .let { result ->
                JsonRpcResultResponseBody(
                    id = requestId,
                    result = result.toIpcResponse()
                )
            }
    }

    // Not suspending: it creates the payment subscription, registers it and returns a stream that
    // turns each state update into a response body.
    private fun handlePayment(call: MakePaymentAndSubscribe, requestId: StringOrNumber): ClientResponse {
        val transactionsSdkInstance = teyaCommonTransactionsApi ?: return ClientResponse.Single(
            invalidStateErrorResponse(
                id = requestId,
                message = "PosLink not initialized. Please run 'initialize' first.",
            )
        )

        // makePayment is called here, while the request is being handled, before the returned
        // stream is collected by anyone.
        val subscription = transactionsSdkInstance
            .makePayment(
                transactionId = call.transactionId,
                amount = call.amount,
                currency = call.currency,
                tip = call.tip,
                purchaseData = call.purchaseData?.toPoslinkItem(),
            )
            .also {
                // Stored before any state is streamed, so a cancel request arriving right after
                // can find it. A repeated transaction id overwrites the earlier entry, so later
                // cancel or unsubscribe calls only reach the newest subscription.
                activeMakePaymentSubs[call.transactionId] = it
            }

        // When the request's default-UI flag is set, the SDK's in-progress UI is attached as an
        // extra subscriber next to the stream built below.
        if (call.useTeyaDefaultUi) {
            subscription.subscribe(
                TeyaPosLinkPaymentInProgressUi.create(),
            )
        }

        // Each state update becomes a MakePaymentStateChange with the same request id and
        // transaction id. The in-progress state, reason and metadata are converted only when
        // present and are otherwise sent as null.
        val flow = subscription
            .paymentStateKtxFlow()
            .map { details ->
                JsonRpcResultResponseBody(
                    id = requestId,
                    result = MakePaymentStateChange(
                        transactionId = call.transactionId,
                        state = details.state.toIpcResponse(),
                        inProgressState = details.inProgressState?.toIpcResponse(),
                        reason = details.reason?.toIpcResponse(),
                        metadata = details.metadata?.toIpcResponse(),
                    ),
                )
            }

        return ClientResponse.Stream(flow = flow)
    }

    /**
     * Unsubscribe all the subscribers by transaction id
     */
    private fun handleUnsubscribeAll(call: UnsubscribeAll, requestId: StringOrNumber): JsonRpcResponse {

        // An unknown transaction id is not an error: nothing is unsubscribed and the ack below is
        // still returned. This handler does not check initialize.
        activeMakePaymentSubs[call.transactionId]
            ?.let { subscription ->
                subscription.unsubscribeAll()

                // Removal is deferred on the handler's scope, so a cancel request for this id
                // still finds the subscription for the next hour. If the scope is cancelled before
                // then, the delay throws and the entry is never removed.
                scope.launch {

                    // The subscription is kept for an hour before it is forgotten.
                    delay(1.hours)

                    // The two-argument remove deletes the entry only while the id still maps to
                    // this same subscription, so a newer payment that reused the id within the
                    // hour is kept.
                    activeMakePaymentSubs.remove(call.transactionId, subscription)
                }
            }

        return JsonRpcResultResponseBody(
            id = requestId,
            result = UnsubscribeAllAck,
        )
    }

    /**
     * Get CancelPaymentResult by the transaction id
     */
    private suspend fun handleCancelPayment(call: CancelPayment, requestId: StringOrNumber): JsonRpcResponse {

        // An id that was never registered, or whose entry was already removed an hour after
        // unsubscribe, gets UNKNOWN_TRANSACTION_ID as a normal result, not a JSON-RPC error. No
        // initialize check is needed because the map is the only source.
        val subscription = activeMakePaymentSubs[call.transactionId]
            ?: return JsonRpcResultResponseBody(
                id = requestId,
                result = CancelPaymentResult(
                    result = CancelPaymentResult.CancellationResult.UNKNOWN_TRANSACTION_ID,
                )
            )

        // Suspends until the SDK reports how the cancel request was handled. The subscription
        // stays in the map whatever the outcome.
        val cancelInfo = subscription.cancelPaymentKtx()

        return JsonRpcResultResponseBody(
            id = requestId,
            result = CancelPaymentResult(
                result = when (cancelInfo.result) {
                    PaymentStateSubscription.CancellationResult.PaymentNotYetCreated -> CancelPaymentResult.CancellationResult.PAYMENT_NOT_YET_CREATED
                    PaymentStateSubscription.CancellationResult.CancellingPayment -> CancelPaymentResult.CancellationResult.CANCELLING_PAYMENT
                    PaymentStateSubscription.CancellationResult.PaymentAlreadyFinished -> CancelPaymentResult.CancellationResult.PAYMENT_ALREADY_FINISHED
                    PaymentStateSubscription.CancellationResult.NetworkError -> CancelPaymentResult.CancellationResult.NETWORK_ERROR
                    PaymentStateSubscription.CancellationResult.UnexpectedServerCommunicationError -> CancelPaymentResult.CancellationResult.UNEXPECTED_SERVER_COMMUNICATION_ERROR
                    // NotSupported has no value of its own in the RPC enum and is reported as
                    // UNEXPECTED_SERVER_COMMUNICATION_ERROR; the other five cases map by name.
                    PaymentStateSubscription.CancellationResult.NotSupported -> CancelPaymentResult.CancellationResult.UNEXPECTED_SERVER_COMMUNICATION_ERROR
                },
                errorMessage = cancelInfo.debugErrorMessage,
            )
        )
    }

    /**
     * Clear EPoS of previous device
     */
    private fun handleClearDeviceLink(call: ClearDeviceLink, requestId: StringOrNumber): JsonRpcResponse {
        // Needs only the SDK instance; the cached transactions and printing APIs and the stored
        // payment subscriptions are left as they are.
        val clearDeviceLinkSdkInstance = posLinkSDK ?: return invalidStateErrorResponse(
            id = requestId,
            message = "PosLink not initialized. Please run 'initialize' first.",
        )

        // The call returns nothing to inspect, so the ack below is sent as soon as it returns.
        clearDeviceLinkSdkInstance.clearDeviceLink()

        return JsonRpcResultResponseBody(
            id = requestId,
            result = ClearDeviceLinkAck,
        )
    }

    /**
     * Wipe Credentials of previously logged in User
     */
    private fun handleClearUserAuth(call: ClearUserAuth, requestId: StringOrNumber): JsonRpcResponse {
        val clearUserAuthSdkInstance = posLinkSDK ?: return invalidStateErrorResponse(
            id = requestId,
            message = "PosLink not initialized. Please run 'initialize' first.",
        )

        // Same pattern as clearing the device link: one SDK call and an unconditional ack.
        clearUserAuthSdkInstance.clearUserAuth()

        return JsonRpcResultResponseBody(
            id = requestId,
            result = ClearUserAuthAck,
        )
    }

    /**
     * Handle Print Image request
     */
    private fun handlePrintImage(call: PrintCustomImage, requestId: StringOrNumber): ClientResponse {
        // The caller's path is wrapped as-is in a File; no existence or readability check happens
        // in this handler.
        val printingSdkInstance = teyaCommonPrintingApi ?: return ClientResponse.Single(invalidStateErrorResponse(
            id = requestId,
            message = "PosLink not initialized. Please run 'initialize' first.",
        ))

        // The print call is made here, before the stream is returned. Each status update becomes a
        // PrintStateDetailsChange with the request id, and failure is set only when the SDK
        // supplies one.
        val flow = printingSdkInstance
            .printCustomImage(image = Image(file = File(call.imageFullPath)))
            .printingStateKtxFlow()
            .map { details ->
                JsonRpcResultResponseBody(
                    id = requestId,
                    result = PrintStateDetailsChange(
                        status = details.status.toIpcResponse(),
                        failure = details.failure?.toIpcResponse(),
                    ),
                )
            }

        return ClientResponse.Stream(flow = flow)
    }

    /**
     * Handle Print Template request
     */
    private fun handlePrintTemplate(call: PrintCustomTemplate, requestId: StringOrNumber): ClientResponse {
        val printingSdkInstance = teyaCommonPrintingApi ?: return ClientResponse.Single(invalidStateErrorResponse(
            id = requestId,
            message = "PosLink not initialized. Please run 'initialize' first.",
        ))

        // Rows are converted before the print call, so a conversion error, such as a table cell
        // that is not text, is thrown before anything is sent to the printer.
        val rows = call.rows.map { it.toSdkTemplate() }

        // Uses the same status and failure mapping as the image print path.
        val flow = printingSdkInstance
            .printCustomTemplate(template = Template(rows))
            .printingStateKtxFlow()
            .map { details ->
            JsonRpcResultResponseBody(
                id = requestId,
                result = PrintStateDetailsChange(
                    status = details.status.toIpcResponse(),
                    failure = details.failure?.toIpcResponse(),
                ),
            )
        }

        return ClientResponse.Stream(flow = flow)
    }

    /**
     * ZIP SDK Logs
     */
    private suspend fun handleZipLogs(call: ZipLogs, requestId: StringOrNumber): JsonRpcResponse {

        // zipLogs is a suspending helper outside this class; the name it returns goes into the
        // result unchanged. This handler has no initialize check.
        val zipName = zipLogs()

        return JsonRpcResultResponseBody(
            id = requestId,
            result = ZipLogsResult(zipName = zipName),
        )
    }

    /**
     * Get known Terminals
     */
    private suspend fun handleGetTerminals(call: GetTerminals, requestId: StringOrNumber): JsonRpcResponse {

        // forceRefresh is passed through unchanged. On success each terminal is converted to the
        // same SetupResult.Terminal shape that setup returns.
        val linkSdkInstance = posLinkSDK ?: return invalidStateErrorResponse(
            id = requestId,
            message = "PosLink not initialized. Please run 'initialize' first.",
        )

        return linkSdkInstance
            .getTerminalsKtx(forceRefresh = call.forceRefresh)
            .mapBoth(
                success = { terminals ->
                    JsonRpcResultResponseBody(
                        id = requestId,
                        result = GetTerminalsResult(
                            terminals = terminals.map { it.toIpcResponse() },
                            errorReason = null,
                            errorMessage = null,
                        )
                    )
                },
                failure = { failure ->
                    JsonRpcResultResponseBody(
                        id = requestId,
                        result = GetTerminalsResult(
                            terminals = null,
                            errorReason = when(failure.reason) {
                                // Each SDK failure reason maps to the RPC value of the same name.
                                // The when has no else branch, so a new SDK reason will not
                                // compile until it is mapped here.
                                PosLinkSDK.GetTerminalsFailure.Reason.SetupNotCompleted -> GetTerminalsFailureReason.SETUP_NOT_COMPLETED
                                PosLinkSDK.GetTerminalsFailure.Reason.NetworkError -> GetTerminalsFailureReason.NETWORK_ERROR
                                PosLinkSDK.GetTerminalsFailure.Reason.Other -> GetTerminalsFailureReason.OTHER
                            },
                            errorMessage = failure.debugErrorMessage,
                        )
                    )
                }
            )
    }

    /**
     * Link Terminal
     */
    private suspend fun handleLinkTerminal(call: LinkTerminal, requestId: StringOrNumber): JsonRpcResponse {
        val linkSdkInstance = posLinkSDK ?: return invalidStateErrorResponse(
            id = requestId,
            message = "PosLink not initialized. Please run 'initialize' first.",
        )

        // Links the terminal with the given id. On success the linked terminal is returned in the
        // same shape used by setup and get terminals; on failure terminal is null and the reason
        // and debug message are set.
        return linkSdkInstance.linkTerminalKtx(call.terminalId).mapBoth(
            success = { terminal ->
                JsonRpcResultResponseBody(
                    id = requestId,
                    result = LinkTerminalResult(
                        terminal = terminal.toIpcResponse(),
                        errorReason = null,
                        errorMessage = null,
                    ),
                )
            },
            failure = { failure ->
                JsonRpcResultResponseBody(
                    id = requestId,
                    result = LinkTerminalResult(
                        terminal = null,
                        errorReason = when(failure.reason) {
                            // Five SDK reasons map one-to-one by name, including the user cancel
                            // and invalid id cases that the get-terminals mapping does not have.
                            PosLinkSDK.LinkTerminalFailure.Reason.SetupNotCompleted -> LinkTerminalFailureReason.SETUP_NOT_COMPLETED
                            PosLinkSDK.LinkTerminalFailure.Reason.NetworkError -> LinkTerminalFailureReason.NETWORK_ERROR
                            PosLinkSDK.LinkTerminalFailure.Reason.InvalidTerminalId -> LinkTerminalFailureReason.INVALID_TERMINAL_ID
                            PosLinkSDK.LinkTerminalFailure.Reason.UserCanceled -> LinkTerminalFailureReason.USER_CANCELED
                            PosLinkSDK.LinkTerminalFailure.Reason.Other -> LinkTerminalFailureReason.OTHER
                        },
                        errorMessage = failure.debugErrorMessage,
                    )
                )
            }
        )
    }

    /**
     * Builds a JSON-RPC error response with the invalid state error code (-2).
     *
     * @param id the identifier of the request being answered.
     * @param message string describing the error.
     */
    private fun invalidStateErrorResponse(id: StringOrNumber, message: String): JsonRpcResponse {
        // Used both for handler calls made before initialize and for IllegalStateExceptions caught
        // in handleRequest, so callers cannot tell those two cases apart by code alone.
        return JsonRpcErrorResponseBody(
            id = id,
            error = JsonRpcErrorResponseBody.ErrorDetails(
                code = -2,
                message = message,
                data = PosLinkRpcErrorData(version = "1.5.0"),
            ),
        )
    }

    // Builds the error that handleRequest returns for any IllegalArgumentException. Apart from
    // code -3 it matches invalidStateErrorResponse, including the version in data.
    private fun illegalArgumentExceptionResponse(id: StringOrNumber, message: String): JsonRpcResponse {
        return JsonRpcErrorResponseBody(
            id = id,
            error = JsonRpcErrorResponseBody.ErrorDetails(
                code = -3,
                message = message,
                data = PosLinkRpcErrorData(version = "1.5.0"),
            ),
        )
    }

    // Maps the request's three alignments one-to-one onto the SDK's; every row element conversion
    // calls it.
    private fun PrintCustomTemplate.Align.toSdkTemplate(): Align {
        return when(this) {
            PrintCustomTemplate.Align.LEFT -> Align.Left
            PrintCustomTemplate.Align.CENTER -> Align.Center
            PrintCustomTemplate.Align.RIGHT -> Align.Right
        }
    }

    // Image paths become File-backed images, a QR code's url becomes its data field, and text
    // keeps its bold flag. Each variant converts its own alignment.
    private fun PrintCustomTemplate.RowElement.toSdkTemplate(): RowElement {
        return when(this) {
            is PrintCustomTemplate.RowElement.Image -> RowElement.Image(
                image = Image(file = File(imageFullPath)),
                align = align.toSdkTemplate()
            )
            is PrintCustomTemplate.RowElement.QrCode -> RowElement.QrCode(data = url, align = align.toSdkTemplate())
            is PrintCustomTemplate.RowElement.Text -> RowElement.Text(
                text = text,
                isBold = bold,
                align = align.toSdkTemplate(),
            )
        }
    }

    // The header element is converted like any row element and then cast to Text. An image or QR
    // code header makes the cast throw ClassCastException, which handleRequest does not catch.
    private fun PrintCustomTemplate.TableHeaderCell.toSdkTemplate(): TableHeaderCell {
        return TableHeaderCell(
            text = element.toSdkTemplate() as RowElement.Text,
            weight = weight,
        )
    }

    // Each cell is cast to Text the same way as header cells; one non-text cell fails the
    // conversion of the whole template.
    private fun PrintCustomTemplate.TableRow.toSdkTemplate(): TableRow {
        return TableRow(
            cells = cells.map { it.toSdkTemplate() as RowElement.Text },
        )
    }

    // Divider and Spacer carry no data and map to the SDK's single objects. Items and Table
    // convert each child in list order, so the printed order matches the request.
    private fun PrintCustomTemplate.ReceiptRow.toSdkTemplate(): ReceiptRow {
        return when(this) {
            is PrintCustomTemplate.ReceiptRow.Item -> ReceiptRow.Item(item = item.toSdkTemplate())
            is PrintCustomTemplate.ReceiptRow.Items -> ReceiptRow.Items(items = items.map { it.toSdkTemplate() })
            is PrintCustomTemplate.ReceiptRow.Table -> ReceiptRow.Table(
                headerCells = headerCells.map { it.toSdkTemplate() },
                rows = rows.map { it.toSdkTemplate() },
            )
            is PrintCustomTemplate.ReceiptRow.Divider -> ReceiptRow.Divider
            is PrintCustomTemplate.ReceiptRow.Spacer -> ReceiptRow.Spacer
        }
    }

    /**
     * Payload Responses
     */

    private fun PrintStateDetails.PrintStatus.toIpcResponse(): PrintStateDetailsChange.PrintStatus {
        // Print status maps one-to-one by name; with no else branch, a new SDK status must be
        // added here before the code compiles.
        return when(this) {
            PrintStateDetails.PrintStatus.Pending -> PrintStateDetailsChange.PrintStatus.PENDING
            PrintStateDetails.PrintStatus.ConnectingToPrinter -> PrintStateDetailsChange.PrintStatus.CONNECTING_TO_PRINTER
            PrintStateDetails.PrintStatus.Printing -> PrintStateDetailsChange.PrintStatus.PRINTING
            PrintStateDetails.PrintStatus.Printed -> PrintStateDetailsChange.PrintStatus.PRINTED
            PrintStateDetails.PrintStatus.Failed -> PrintStateDetailsChange.PrintStatus.FAILED
        }
    }

    // Print failure maps one-to-one by name. It is only called when an update actually carries a
    // failure.
    private fun PrintStateDetails.PrintFailure.toIpcResponse(): PrintStateDetailsChange.PrintFailure {
        return when(this) {
            PrintStateDetails.PrintFailure.NetworkError -> PrintStateDetailsChange.PrintFailure.NETWORK_ERROR
            PrintStateDetails.PrintFailure.Busy -> PrintStateDetailsChange.PrintFailure.BUSY
            PrintStateDetails.PrintFailure.OutOfPaper -> PrintStateDetailsChange.PrintFailure.OUT_OF_PAPER
            PrintStateDetails.PrintFailure.Overheated -> PrintStateDetailsChange.PrintFailure.OVERHEATED
            PrintStateDetails.PrintFailure.CoverOpen -> PrintStateDetailsChange.PrintFailure.COVER_OPEN
            PrintStateDetails.PrintFailure.LowBattery -> PrintStateDetailsChange.PrintFailure.LOW_BATTERY
            PrintStateDetails.PrintFailure.Other -> PrintStateDetailsChange.PrintFailure.OTHER
        }
    }

    // Store shape shared by the setup and setup-auth-and-store results; the address is converted
    // by the function below.
    private fun Store.toIpcResponse(): SetupResult.Store {
        return SetupResult.Store(
            id = id,
            name = name,
            address = address.toIpcResponse(),
        )
    }

    // Copies all five address fields unchanged, including the second street line.
    private fun StoreAddress.toIpcResponse(): SetupResult.StoreAddress {
        return SetupResult.StoreAddress(
            city = city,
            country = country,
            streetAddressLine1 = streetAddressLine1,
            streetAddressLine2 = streetAddressLine2,
            zipcode = zipcode,
        )
    }

    // Terminal shape reused by the setup, get-terminals and link-terminal results.
    private fun Terminal.toIpcResponse(): SetupResult.Terminal {
        return SetupResult.Terminal(
            id = id,
            name = name,
            serialNumber = serialNumber,
        )
    }

    // Copies scalar metadata unchanged. The nested card, entry mode, verification method and DCC
    // are converted only when present, and any absent one stays null.
    private fun PaymentStateSubscription.PaymentStateDetails.Metadata.toIpcResponse(): MakePaymentStateChange.Metadata {
        return MakePaymentStateChange.Metadata(
            card = card?.toIpcResponse(),
            entryMode = entryMode?.toIpcResponse(),
            verificationMethod = verificationMethod?.toIpcResponse(),
            applicationId = applicationId,
            merchantAcquiringId = merchantAcquiringId,
            responseCode = responseCode,
            authorisationCode = authorisationCode,
            dcc = dcc?.toIpcResponse(),
        )
    }

    // Brand is always converted; type is optional and stays null when the SDK gives none.
    private fun PaymentStateSubscription.PaymentStateDetails.Metadata.Card.toIpcResponse(): MakePaymentStateChange.Metadata.Card {
        return MakePaymentStateChange.Metadata.Card(
            last4 = last4,
            issuingCountry = issuingCountry,
            brand = brand.toIpcResponse(),
            type = type?.toIpcResponse(),
        )
    }

    // Card brands map one-to-one; an unlisted brand only reaches the caller as OTHER if the SDK
    // itself reports Other.
    private fun PaymentStateSubscription.PaymentStateDetails.Metadata.CardBrand.toIpcResponse(): MakePaymentStateChange.Metadata.CardBrand {
        return when(this) {
            PaymentStateSubscription.PaymentStateDetails.Metadata.CardBrand.Visa -> MakePaymentStateChange.Metadata.CardBrand.VISA
            PaymentStateSubscription.PaymentStateDetails.Metadata.CardBrand.Maestro -> MakePaymentStateChange.Metadata.CardBrand.MAESTRO
            PaymentStateSubscription.PaymentStateDetails.Metadata.CardBrand.Mastercard -> MakePaymentStateChange.Metadata.CardBrand.MASTERCARD
            PaymentStateSubscription.PaymentStateDetails.Metadata.CardBrand.UnionPay -> MakePaymentStateChange.Metadata.CardBrand.UNION_PAY
            PaymentStateSubscription.PaymentStateDetails.Metadata.CardBrand.Jcb -> MakePaymentStateChange.Metadata.CardBrand.JCB
            PaymentStateSubscription.PaymentStateDetails.Metadata.CardBrand.Diners -> MakePaymentStateChange.Metadata.CardBrand.DINERS
            PaymentStateSubscription.PaymentStateDetails.Metadata.CardBrand.Amex -> MakePaymentStateChange.Metadata.CardBrand.AMEX
            PaymentStateSubscription.PaymentStateDetails.Metadata.CardBrand.Other -> MakePaymentStateChange.Metadata.CardBrand.OTHER
        }
    }

    // Card types map one-to-one by name, including the SDK's Unknown value.
    private fun PaymentStateSubscription.PaymentStateDetails.Metadata.CardType.toIpcResponse(): MakePaymentStateChange.Metadata.CardType {
        return when(this) {
            PaymentStateSubscription.PaymentStateDetails.Metadata.CardType.Debit -> MakePaymentStateChange.Metadata.CardType.DEBIT
            PaymentStateSubscription.PaymentStateDetails.Metadata.CardType.Credit -> MakePaymentStateChange.Metadata.CardType.CREDIT
            PaymentStateSubscription.PaymentStateDetails.Metadata.CardType.Prepaid -> MakePaymentStateChange.Metadata.CardType.PREPAID
            PaymentStateSubscription.PaymentStateDetails.Metadata.CardType.Charge -> MakePaymentStateChange.Metadata.CardType.CHARGE
            PaymentStateSubscription.PaymentStateDetails.Metadata.CardType.Private -> MakePaymentStateChange.Metadata.CardType.PRIVATE
            PaymentStateSubscription.PaymentStateDetails.Metadata.CardType.DeferredDebit -> MakePaymentStateChange.Metadata.CardType.DEFERRED_DEBIT
            PaymentStateSubscription.PaymentStateDetails.Metadata.CardType.Unknown -> MakePaymentStateChange.Metadata.CardType.UNKNOWN
        }
    }

    // Verification methods map one-to-one by name; combined methods such as offline PIN plus
    // signature keep their own value.
    private fun PaymentStateSubscription.PaymentStateDetails.Metadata.VerificationMethod.toIpcResponse(): MakePaymentStateChange.Metadata.VerificationMethod {
        return when(this) {
            PaymentStateSubscription.PaymentStateDetails.Metadata.VerificationMethod.None -> MakePaymentStateChange.Metadata.VerificationMethod.NONE
            PaymentStateSubscription.PaymentStateDetails.Metadata.VerificationMethod.ElectronicSignature -> MakePaymentStateChange.Metadata.VerificationMethod.ELECTRONIC_SIGNATURE
            PaymentStateSubscription.PaymentStateDetails.Metadata.VerificationMethod.OnDevice -> MakePaymentStateChange.Metadata.VerificationMethod.ON_DEVICE
            PaymentStateSubscription.PaymentStateDetails.Metadata.VerificationMethod.Manual -> MakePaymentStateChange.Metadata.VerificationMethod.MANUAL
            PaymentStateSubscription.PaymentStateDetails.Metadata.VerificationMethod.Signature -> MakePaymentStateChange.Metadata.VerificationMethod.SIGNATURE
            PaymentStateSubscription.PaymentStateDetails.Metadata.VerificationMethod.OfflinePin -> MakePaymentStateChange.Metadata.VerificationMethod.OFFLINE_PIN
            PaymentStateSubscription.PaymentStateDetails.Metadata.VerificationMethod.OnlinePin -> MakePaymentStateChange.Metadata.VerificationMethod.ONLINE_PIN
            PaymentStateSubscription.PaymentStateDetails.Metadata.VerificationMethod.OfflinePinPlusSignature -> MakePaymentStateChange.Metadata.VerificationMethod.OFFLINE_PIN_PLUS_SIGNATURE
            PaymentStateSubscription.PaymentStateDetails.Metadata.VerificationMethod.SecuredElectronicCommerce -> MakePaymentStateChange.Metadata.VerificationMethod.SECURED_ELECTRONIC_COMMERCE
        }
    }

    // Entry modes map one-to-one by name; magstripe swipe and magstripe fallback stay distinct.
    private fun PaymentStateSubscription.PaymentStateDetails.Metadata.EntryMode.toIpcResponse(): MakePaymentStateChange.Metadata.EntryMode {
        return when(this) {
            PaymentStateSubscription.PaymentStateDetails.Metadata.EntryMode.ECom -> MakePaymentStateChange.Metadata.EntryMode.E_COM
            PaymentStateSubscription.PaymentStateDetails.Metadata.EntryMode.EmvPin -> MakePaymentStateChange.Metadata.EntryMode.EMV_PIN
            PaymentStateSubscription.PaymentStateDetails.Metadata.EntryMode.ContactIcc -> MakePaymentStateChange.Metadata.EntryMode.CONTACT_ICC
            PaymentStateSubscription.PaymentStateDetails.Metadata.EntryMode.EmvContactless -> MakePaymentStateChange.Metadata.EntryMode.EMV_CONTACTLESS
            PaymentStateSubscription.PaymentStateDetails.Metadata.EntryMode.Keyed -> MakePaymentStateChange.Metadata.EntryMode.KEYED
            PaymentStateSubscription.PaymentStateDetails.Metadata.EntryMode.MagstripeSwiped -> MakePaymentStateChange.Metadata.EntryMode.MAGSTRIPE_SWIPED
            PaymentStateSubscription.PaymentStateDetails.Metadata.EntryMode.OnFile -> MakePaymentStateChange.Metadata.EntryMode.ON_FILE
            PaymentStateSubscription.PaymentStateDetails.Metadata.EntryMode.MagstripeFallback -> MakePaymentStateChange.Metadata.EntryMode.MAGSTRIPE_FALLBACK
        }
    }

    // DCC details are copied field by field with no conversion of amounts or rates.
    private fun PaymentStateSubscription.PaymentStateDetails.Metadata.Dcc.toIpcResponse(): MakePaymentStateChange.Metadata.Dcc {
        return MakePaymentStateChange.Metadata.Dcc(
            conversionFee = conversionFee,
            disclaimer = disclaimer,
            exchangeRate = exchangeRate,
            transactionAmount = transactionAmount,
            transactionCurrency = transactionCurrency,
        )
    }

    // Reasons cover processing failures, cancellations and communication failures; each update
    // sends its reason beside the state it explains.
    private fun PaymentStateSubscription.PaymentStateReason.toIpcResponse(): MakePaymentStateChange.PaymentStateReason {
        return when(this) {
            PaymentStateSubscription.PaymentStateReason.ProcessingFailedDeclinedOnline -> MakePaymentStateChange.PaymentStateReason.PROCESSING_FAILED_DECLINED_ONLINE
            PaymentStateSubscription.PaymentStateReason.ProcessingFailedDeclinedOffline -> MakePaymentStateChange.PaymentStateReason.PROCESSING_FAILED_DECLINED_OFFLINE
            PaymentStateSubscription.PaymentStateReason.ProcessingFailedTimeout -> MakePaymentStateChange.PaymentStateReason.PROCESSING_FAILED_TIMEOUT
            PaymentStateSubscription.PaymentStateReason.ProcessingFailedConnectionError -> MakePaymentStateChange.PaymentStateReason.PROCESSING_FAILED_CONNECTION_ERROR
            PaymentStateSubscription.PaymentStateReason.ProcessingFailedCommTimeout -> MakePaymentStateChange.PaymentStateReason.PROCESSING_FAILED_COMM_TIMEOUT
            PaymentStateSubscription.PaymentStateReason.ProcessingFailedCardProcessingError -> MakePaymentStateChange.PaymentStateReason.PROCESSING_FAILED_CARD_PROCESSING_ERROR
            PaymentStateSubscription.PaymentStateReason.Unknown -> MakePaymentStateChange.PaymentStateReason.UNKNOWN
            PaymentStateSubscription.PaymentStateReason.CanceledByEpos -> MakePaymentStateChange.PaymentStateReason.CANCELED_BY_EPOS
            PaymentStateSubscription.PaymentStateReason.CanceledByUser -> MakePaymentStateChange.PaymentStateReason.CANCELED_BY_USER
            PaymentStateSubscription.PaymentStateReason.Expired -> MakePaymentStateChange.PaymentStateReason.EXPIRED
            PaymentStateSubscription.PaymentStateReason.CommunicationFailedNetwork -> MakePaymentStateChange.PaymentStateReason.COMMUNICATION_FAILED_NETWORK
            PaymentStateSubscription.PaymentStateReason.CommunicationFailedUnexpectedly -> MakePaymentStateChange.PaymentStateReason.COMMUNICATION_FAILED_UNEXPECTEDLY
            PaymentStateSubscription.PaymentStateReason.CommunicationFailedAuthRequired -> MakePaymentStateChange.PaymentStateReason.COMMUNICATION_FAILED_AUTH_REQUIRED
        }
    }

    // Payment states map one-to-one by name. Each update sends this value in the state field and,
    // when present, the in-progress detail beside it.
    private fun PaymentStateSubscription.PaymentState.toIpcResponse(): MakePaymentStateChange.PaymentState {
        return when(this) {
            PaymentStateSubscription.PaymentState.Pending -> MakePaymentStateChange.PaymentState.PENDING
            PaymentStateSubscription.PaymentState.New -> MakePaymentStateChange.PaymentState.NEW
            PaymentStateSubscription.PaymentState.InProgress -> MakePaymentStateChange.PaymentState.IN_PROGRESS
            PaymentStateSubscription.PaymentState.Cancelling -> MakePaymentStateChange.PaymentState.CANCELLING
            PaymentStateSubscription.PaymentState.Canceled -> MakePaymentStateChange.PaymentState.CANCELED
            PaymentStateSubscription.PaymentState.Successful -> MakePaymentStateChange.PaymentState.SUCCESSFUL
            PaymentStateSubscription.PaymentState.ProcessingFailed -> MakePaymentStateChange.PaymentState.PROCESSING_FAILED
            PaymentStateSubscription.PaymentState.CommunicationFailed -> MakePaymentStateChange.PaymentState.COMMUNICATION_FAILED
        }
    }

    // In-progress steps map one-to-one by name and are only sent while the SDK reports one.
    private fun PaymentStateSubscription.InProgressState.toIpcResponse(): MakePaymentStateChange.InProgressState {
        return when(this) {
            PaymentStateSubscription.InProgressState.SentToPaymentApp -> MakePaymentStateChange.InProgressState.SENT_TO_PAYMENT_APP
            PaymentStateSubscription.InProgressState.Received -> MakePaymentStateChange.InProgressState.RECEIVED
            PaymentStateSubscription.InProgressState.WaitingForCardEntry -> MakePaymentStateChange.InProgressState.WAITING_FOR_CARD_ENTRY
            PaymentStateSubscription.InProgressState.TipSelection -> MakePaymentStateChange.InProgressState.TIP_SELECTION
            PaymentStateSubscription.InProgressState.CardPresented -> MakePaymentStateChange.InProgressState.CARD_PRESENTED
            PaymentStateSubscription.InProgressState.PinEntry -> MakePaymentStateChange.InProgressState.PIN_ENTRY
            PaymentStateSubscription.InProgressState.InsertCard -> MakePaymentStateChange.InProgressState.INSERT_CARD
            PaymentStateSubscription.InProgressState.DccSelection -> MakePaymentStateChange.InProgressState.DCC_SELECTION
            PaymentStateSubscription.InProgressState.RemoveCard -> MakePaymentStateChange.InProgressState.REMOVE_CARD
            PaymentStateSubscription.InProgressState.AppSelection -> MakePaymentStateChange.InProgressState.APP_SELECTION
            PaymentStateSubscription.InProgressState.Unknown -> MakePaymentStateChange.InProgressState.UNKNOWN
        }
    }

    // gatewayRefundId is unwrapped to its id and stays null when the SDK returns none. Every
    // outcome, success or not, becomes a result value plus the SDK's debug message.
    private fun RefundResultSubscription.ResultDetails.toIpcResponse(): RefundPaymentResult {
        return RefundPaymentResult(
            gatewayRefundId = gatewayRefundId?.id,
            refundResult = when(result) {
                RefundResultSubscription.Result.Success -> RefundPaymentResult.RefundResult.SUCCESS
                RefundResultSubscription.Result.InvalidAmountOrPaymentId -> RefundPaymentResult.RefundResult.INVALID_AMOUNT_OR_PAYMENT_ID
                RefundResultSubscription.Result.AmountExceedsAllowed -> RefundPaymentResult.RefundResult.AMOUNT_EXCEEDS_ALLOWED
                RefundResultSubscription.Result.Declined -> RefundPaymentResult.RefundResult.DECLINED
                RefundResultSubscription.Result.NetworkError -> RefundPaymentResult.RefundResult.NETWORK_ERROR
                RefundResultSubscription.Result.Cancelled -> RefundPaymentResult.RefundResult.CANCELLED
                RefundResultSubscription.Result.Failed -> RefundPaymentResult.RefundResult.FAILED
            },
            errorMessage = debugErrorMessage,
        )
    }

    /**
     * Payload to PosLink SDK Internal Models
     */

    private fun MakePaymentAndSubscribe.PurchaseData.toPoslinkItem(): PurchaseData {
        // Line items and discount items are converted element by element, keeping order; neither
        // list is nullable at this point.
        return PurchaseData(
            lineItems = lineItems.map { it.toPosLinkLineItem() },
            discountItems = discountItems.map { it.toPosLinkItem() },
        )
    }

    private fun MakePaymentAndSubscribe.LineItem.toPosLinkLineItem(): LineItem {
        // The product is rebuilt field by field into the SDK's basket product. Prices, tax rate,
        // quantity and line amounts are copied unchanged, and no totals are checked or recomputed
        // here.
        return LineItem(
            product = com.belrono.feature.basketdata.Product(
                name = product.name,
                description = product.description,
                externalProductId = product.externalProductId,
                category = product.category,
                unit = product.unit,
                unitGrossPrice = product.unitGrossPrice,
                unitNetPrice = product.unitNetPrice,
                taxRate = product.taxRate
            ),
            purchaseType = when (purchaseLineType) {
                // Purchase line types map one-to-one; there is no else branch, so a new request
                // type must be mapped here.
                MakePaymentAndSubscribe.PurchaseLineType.Product -> PurchaseLineType.Product
                MakePaymentAndSubscribe.PurchaseLineType.Service -> PurchaseLineType.Service
                MakePaymentAndSubscribe.PurchaseLineType.Digital -> PurchaseLineType.Digital
                MakePaymentAndSubscribe.PurchaseLineType.Tip -> PurchaseLineType.Tip
                MakePaymentAndSubscribe.PurchaseLineType.Adjustment -> PurchaseLineType.Adjustment
                MakePaymentAndSubscribe.PurchaseLineType.Shipping -> PurchaseLineType.Shipping
            },
            quantity = quantity,
            lineDiscountAmount = lineDiscountAmount,
            lineTaxAmount = lineTaxAmount,
            lineTotalAmount = lineTotalAmount,
        )
    }

    private fun MakePaymentAndSubscribe.DiscountItem.toPosLinkItem(): DiscountItem {
        // Discount code, description and amount are copied unchanged.
        return DiscountItem(
            code = code,
            description = description,
            amount = amount,
        )
    }

    private fun RefundPayment.AllocatedLineItem.toPosLinkItem(): AllocatedLineItem {
        // Used only by handleRefund; quantity, line total and tax are copied unchanged for each
        // allocated item.
        return AllocatedLineItem(
            externalProductId = externalProductId,
            allocatedQuantity = allocatedQuantity,
            allocatedLineTotal = allocatedLineTotal,
            allocatedTax = allocatedTax,
        )
    }
}
