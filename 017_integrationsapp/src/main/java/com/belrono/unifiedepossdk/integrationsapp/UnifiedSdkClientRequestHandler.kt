/*
 * Answers JSON-RPC requests from a client app by driving the PosLink SDK: the type of each
 * request's params picks one handler, which returns either one response or a stream of responses
 * that all reuse the request id. State builds up in a fixed order. Initialize creates and stores
 * the SDK instance, and setup links the device and stores the transactions and printing APIs.
 * Payment, refund and print requests need those APIs, and clearDeviceLink and clearUserAuth drop
 * them again. Payment subscriptions are kept by transaction id so later cancelPayment and
 * unsubscribeAll requests can reach them, and most remaining code converts RPC model types to SDK
 * types and back, one constant or field at a time.
 */
package com.belrono.unifiedepossdk.integrationsapp

import com.github.michaelbull.result.mapBoth
import com.belrono.auth.commons.crypto.prepareCryptoApi
import com.belrono.feature.basketdata.AllocatedLineItem
import com.belrono.feature.basketdata.DiscountItem
import com.belrono.feature.basketdata.LineItem
import com.belrono.feature.basketdata.Product
import com.belrono.feature.basketdata.PurchaseData
import com.belrono.feature.basketdata.PurchaseLineType
import com.belrono.unifiedepossdk.PaymentStateSubscription
import com.belrono.unifiedepossdk.PaymentStateSubscription.InProgressState
import com.belrono.unifiedepossdk.PaymentStateSubscription.PaymentState
import com.belrono.unifiedepossdk.PaymentStateSubscription.PaymentStateDetails.Metadata
import com.belrono.unifiedepossdk.PaymentStateSubscription.PaymentStateReason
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
import com.belrono.unifiedepossdk.poslink.TeyaPosLinkPaymentInProgressUi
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
import com.belrono.unifiedepssdk.rpcmodels.Initialize
import com.belrono.unifiedepssdk.rpcmodels.InitializeAck
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcErrorResponseBody
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcRequest
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcResponse
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcResultResponseBody
import com.belrono.unifiedepssdk.rpcmodels.MakePaymentAndSubscribe
import com.belrono.unifiedepssdk.rpcmodels.MakePaymentStateChange
import com.belrono.unifiedepssdk.rpcmodels.PosLinkRpcErrorData
import com.belrono.unifiedepssdk.rpcmodels.PrintCustomImage
import com.belrono.unifiedepssdk.rpcmodels.PrintCustomTemplate
import com.belrono.unifiedepssdk.rpcmodels.PrintStateDetailsChange
import com.belrono.unifiedepssdk.rpcmodels.RefundPayment
import com.belrono.unifiedepssdk.rpcmodels.RefundPaymentResult
import com.belrono.unifiedepssdk.rpcmodels.Setup
import com.belrono.unifiedepssdk.rpcmodels.SetupResult
import com.belrono.unifiedepssdk.rpcmodels.StringOrNumber
import com.belrono.unifiedepssdk.rpcmodels.UnsubscribeAll
import com.belrono.unifiedepssdk.rpcmodels.UnsubscribeAllAck
import com.belrono.unifiedepssdk.rpcmodels.ZipLogs
import com.belrono.unifiedepssdk.rpcmodels.ZipLogsResult
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * One instance has to serve the whole sequence of initialize, setup and later requests, because
 * each handler reads state that an earlier handler stored. The scope is used only to schedule the
 * delayed removal of payment subscriptions. Its default runs on the IO dispatcher with a
 * SupervisorJob, so one failing launched child does not cancel the others.
 */
internal class UnifiedSdkClientRequestHandler(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
) : ClientRequestHandler {
    /**
     * Used only for the warnings written when handleRequest turns a caught exception into an error
     * response.
     */
    private val logger: com.belrono.sdkutilities.Logger = Logger("RequestHandler")

    /**
     * Set by handleInitialize and checked by setup, clearDeviceLink and clearUserAuth. Nothing in
     * this class sets it back to null, so clearing the device link or user auth keeps the SDK
     * instance.
     */
    private var posLinkSDK: PosLinkSDK? = null
    /**
     * Set only by a successful setup and reset to null by clearDeviceLink and clearUserAuth. While
     * it is null, refund and makePayment answer with the code -2 "not setup" error.
     */
    private var teyaCommonTransactionsApi: TeyaCommonTransactionsApi? = null
    /**
     * Set and cleared together with teyaCommonTransactionsApi; both print handlers need it.
     */
    private var teyaCommonPrintingApi: TeyaCommonPrintingApi? = null
    /**
     * Maps transactionId to the subscription returned by makePayment. A second makePayment with
     * the same id replaces the entry, and cancelPayment and unsubscribeAll look entries up here.
     * The only removal is the delayed one that unsubscribeAll schedules. A ConcurrentHashMap lets
     * that delayed removal run on the scope while handlers read and write.
     */
    private val activeMakePaymentSubs: MutableMap<String, PaymentStateSubscription> =
        ConcurrentHashMap()

    /**
     * The when is used as an expression with no else, so every params subtype needs a branch here.
     * Handlers that end in a subscription return ClientResponse.Stream, and the rest return
     * ClientResponse.Single. The try covers only building the response: Stream flows are mapped
     * lazily, so an exception thrown while the caller collects them does not reach these catch
     * blocks.
     */
    override suspend fun handleRequest(request: JsonRpcRequest): ClientResponse {
        return try {
            when (val params = request.params) {
                is Initialize -> ClientResponse.Single(handleInitialize(params, request.id))
                is Setup -> ClientResponse.Single(handleSetup(params, request.id))
                is MakePaymentAndSubscribe -> handleMakePayment(params, request.id)
                is RefundPayment -> handleRefundPayment(params, request.id)
                is UnsubscribeAll -> ClientResponse.Single(
                    handleUnsubscribeAll(
                        params,
                        request.id
                    )
                )

                is CancelPayment -> ClientResponse.Single(
                    handleCancelPayment(
                        params,
                        request.id
                    )
                )

                is ClearDeviceLink -> ClientResponse.Single(
                    handleClearDeviceLink(
                        params,
                        request.id
                    )
                )

                is ClearUserAuth -> ClientResponse.Single(handleClearUserAuth(params, request.id))
                is PrintCustomImage -> handlePrintCustomImage(params, request.id)
                is PrintCustomTemplate -> handlePrintCustomTemplate(params, request.id)
                is ZipLogs -> ClientResponse.Single(handleZipLogs(params, request.id))
            }
        } catch (e: IllegalArgumentException) {
            // Example: an IllegalArgumentException with no message, whose cause says "bad amount",
            // is answered with code -3 and the message "bad amount". If neither exception has a
            // message, the text is "Unknown error".
            logger.w("Error Handling request: ${e.stackTraceToString()}")
            ClientResponse.Single(
                illegalArgumentExceptionResponse(
                    request.id,
                    e.message ?: e.cause?.message ?: "Unknown error"
                )
            )
        } catch (e: CancellationException) {
            // The kotlinx CancellationException is java.util.concurrent.CancellationException, a
            // subclass of IllegalStateException, so this catch must come before the
            // IllegalStateException one. Rethrowing keeps coroutine cancellation working instead
            // of turning it into an error response.
            throw e
        } catch (e: IllegalStateException) {
            // Any other IllegalStateException from a handler or the SDK becomes the same code -2
            // response that handlers return when initialize or setup is missing.
            logger.w("Error Handling request: ${e.stackTraceToString()}")
            ClientResponse.Single(
                invalidStateErrorResponse(
                    request.id,
                    e.message ?: e.cause?.message ?: "Unknown error"
                )
            )
        }
    }

    /**
     * Builds and stores a new SDK instance. Calling it again replaces posLinkSDK but leaves any
     * APIs stored by an earlier setup in place. The ack carries the fixed version string that also
     * goes into every error response.
     */
    private fun handleInitialize(request: Initialize, requestId: StringOrNumber): JsonRpcResponse {
        // Receives only the first ten characters of clientId, or the whole id if it is shorter;
        // for example "abcdefghijkl" gives "abcdefghij". This runs before the SDK is built.
        prepareCryptoApi(request.clientId.take(10), request.clientSecret)
        val userAccessToken = request.initialUserAccessToken
        // A supplied initialUserAccessToken selects delegated auth, with tokens coming from a
        // UserAccessTokenProvider built on that token. Without a token, the SDK gets Managed auth
        // with just the client credentials.
        val authConfig = if (userAccessToken != null) {
            PosLinkSDK.AuthConfig.Delegated(
                authProvider = UserAccessTokenProvider(userAccessToken),
                clientId = request.clientId,
                secret = request.clientSecret
            )
        } else {
            PosLinkSDK.AuthConfig.Managed(
                clientId = request.clientId,
                secret = request.clientSecret
            )
        }

        // isProductionEnv and eposInstanceId pass through unchanged. The SDK gets its own logger
        // tag, separate from this handler's.
        val epos = TeyaPosLinkSDK.init(
            authConfig = authConfig,
            isProductionEnv = request.isProductionEnv,
            eposInstanceId = request.eposInstanceId,
            logger = Logger("SDK")
        )

        // Only the SDK instance is stored here, so a client must still call setup before payments
        // or printing work.
        posLinkSDK = epos

        return JsonRpcResultResponseBody(
            result = InitializeAck("1.3.2"),
            id = requestId
        )
    }

    /**
     * Needs initialize first. setupKtx suspends until linking finishes and yields a Result, and
     * mapBoth turns both outcomes into a result response. A canceled or failed setup is therefore
     * not a JSON-RPC error but a SetupResult whose response field says what happened.
     */
    private suspend fun handleSetup(request: Setup, requestId: StringOrNumber): JsonRpcResponse {
        val sdk = posLinkSDK ?: return invalidStateErrorResponse(
            requestId,
            "PosLink not initialized. Please run 'initialize' first."
        )

        // On success, the two APIs are stored before the reply is built, and then the linked
        // device's store and terminal are copied into it. On failure, store and terminal are null
        // and only response and debugErrorMessage carry information.
        return setupKtx(sdk).mapBoth(
            success = { integration ->
                teyaCommonTransactionsApi = integration.transactionsApi
                teyaCommonPrintingApi = integration.printingApi

                val linkedDevice = posLinkSDK!!.getLinkedDeviceDetails()!!
                JsonRpcResultResponseBody(
                    result = SetupResult(
                        response = SetupResult.Response.SUCCESS,
                        debugErrorMessage = null,
                        store = linkedDevice.store.toIpcResponse(),
                        terminal = linkedDevice.terminal.toIpcResponse(),
                    ),
                    id = requestId,
                )
            },
            failure = { error ->
                JsonRpcResultResponseBody(
                    result = SetupResult(
                        response = when (error.reason) {
                            // Each of the two failure reasons maps to its own response value. The
                            // when has no else, so any further reason needs its own branch here.
                            PosLinkSDK.SetupFailure.Reason.UserCanceled -> SetupResult.Response.CANCELED
                            PosLinkSDK.SetupFailure.Reason.ServerCommunicationError -> SetupResult.Response.SERVER_ERROR
                        },
                        debugErrorMessage = error.debugErrorMessage,
                        store = null,
                        terminal = null,
                    ),
                    id = requestId,
                )
            }
        )
    }

    /**
     * Refunds need setup first. refundPaymentKtx suspends until the SDK reports one outcome, so
     * this always answers with a single RefundPaymentResult, even when the refund is declined or
     * fails.
     */
    private suspend fun handleRefundPayment(
        request: RefundPayment,
        requestId: StringOrNumber,
    ): ClientResponse {
        val sdk = teyaCommonTransactionsApi ?: return ClientResponse.Single(
            invalidStateErrorResponse(
                requestId,
                "PosLink not setup. Please run 'setup' first."
            )
        )

        // The raw gatewayPaymentId string is wrapped in GatewayPaymentId. allocatedLineItems stays
        // null when the request has none; otherwise each item is copied field by field.
        val response = refundPaymentKtx(
            sdk,
            gatewayPaymentId = GatewayPaymentId(request.gatewayPaymentId),
            amount = request.amount,
            currency = request.currency,
            allocatedLineItems = request.allocatedLineItems?.map { it.toPosLinkItem() }
        )

        return ClientResponse.Single(
            JsonRpcResultResponseBody(
                result = response.toIpcResponse(),
                id = requestId,
            )
        )
    }

    /**
     * Not a suspend function: makePayment returns a subscription at once, and the states arrive
     * later through the returned Stream.
     */
    private fun handleMakePayment(
        request: MakePaymentAndSubscribe,
        requestId: StringOrNumber,
    ): ClientResponse {
        val sdk = teyaCommonTransactionsApi ?: return ClientResponse.Single(
            invalidStateErrorResponse(
                requestId,
                "PosLink not setup. Please run 'setup' first."
            )
        )

        // The request's transactionId serves both as the SDK payment id and as the key in
        // activeMakePaymentSubs. The client therefore sends the same value in cancelPayment and
        // unsubscribeAll.
        val sub = sdk.makePayment(
            id = request.transactionId,
            amount = request.amount,
            currency = request.currency,
            tip = request.tip,
            purchaseData = request.purchaseData?.toPoslinkItem(),
        )

        // Registered before the stream is returned, so cancelPayment can find the payment even
        // before the client starts collecting states.
        activeMakePaymentSubs[request.transactionId] = sub

        if (request.useTeyaDefaultUi) {
            // Adds the SDK's own in-progress UI as a further listener. The state stream below is
            // returned whether or not this runs.
            sub.subscribe(TeyaPosLinkPaymentInProgressUi.create())
        }

        // Each state update becomes one MakePaymentStateChange tagged with the request id and the
        // transactionId. inProgressState, reason and metadata are converted only when present and
        // stay null otherwise.
        return ClientResponse.Stream(
            paymentStateKtxFlow(sub).map { details ->
                JsonRpcResultResponseBody(
                    result = MakePaymentStateChange(
                        transactionId = request.transactionId,
                        state = details.state.toIpcResponse(),
                        inProgressState = details.inProgressState?.toIpcResponse(),
                        reason = details.reason?.toIpcResponse(),
                        metadata = details.metadata?.toIpcResponse(),
                    ),
                    id = requestId,
                )
            }
        )
    }

    /**
     * Answers with UnsubscribeAllAck whether or not the transactionId is known. A known
     * subscription is told to drop its listeners at once but stays in activeMakePaymentSubs for an
     * hour.
     */
    private fun handleUnsubscribeAll(
        request: UnsubscribeAll,
        requestId: StringOrNumber,
    ): JsonRpcResponse {
        // Example: unsubscribeAll for "t1" at minute 0 leaves the entry reachable by cancelPayment
        // at minute 30 and removes it at minute 60. If a makePayment for "t1" replaced the entry
        // at minute 10, the minute-60 removal leaves that newer entry in place.
        val sub = activeMakePaymentSubs[request.transactionId]
        if (sub != null) {
            sub.unsubscribeAll()

            // Drop the subscription from the active ones only after an hour
            scope.launch {
                // While this delay runs, cancelPayment can still find the subscription. The entry
                // is only removed if it still holds this subscription, so a newer makePayment with
                // the same transactionId keeps its entry.
                delay(1.toDuration(DurationUnit.HOURS))
                activeMakePaymentSubs.remove(request.transactionId, sub)
            }
        }

        return JsonRpcResultResponseBody(
            result = UnsubscribeAllAck,
            id = requestId
        )
    }

    /**
     * Looks the subscription up by transactionId and makes no setup check of its own. An unknown
     * id is a normal result with UNKNOWN_TRANSACTION_ID, not an error response.
     */
    private suspend fun handleCancelPayment(
        request: CancelPayment,
        requestId: StringOrNumber,
    ): JsonRpcResponse {
        val sub = activeMakePaymentSubs[request.transactionId]
            ?: return JsonRpcResultResponseBody(
                result = CancelPaymentResult(
                    result = CancelPaymentResult.CancellationResult.UNKNOWN_TRANSACTION_ID
                ),
                id = requestId
            )

        // Suspends until the SDK reports a CancellationResult together with an optional debug
        // message.
        val response = cancelPaymentKtx(sub)

        return JsonRpcResultResponseBody(
            result = CancelPaymentResult(
                result = when (response.result) {
                    PaymentStateSubscription.CancellationResult.PaymentNotYetCreated -> {
                        CancelPaymentResult.CancellationResult.PAYMENT_NOT_YET_CREATED
                    }

                    PaymentStateSubscription.CancellationResult.CancellingPayment -> {
                        CancelPaymentResult.CancellationResult.CANCELLING_PAYMENT
                    }

                    PaymentStateSubscription.CancellationResult.PaymentAlreadyFinished -> {
                        CancelPaymentResult.CancellationResult.PAYMENT_ALREADY_FINISHED
                    }

                    PaymentStateSubscription.CancellationResult.NetworkError -> {
                        CancelPaymentResult.CancellationResult.NETWORK_ERROR
                    }

                    PaymentStateSubscription.CancellationResult.UnexpectedServerCommunicationError -> {
                        CancelPaymentResult.CancellationResult.UNEXPECTED_SERVER_COMMUNICATION_ERROR
                    }

                    // NotSupported is sent with the same value as
                    // UnexpectedServerCommunicationError, so the client cannot tell these two
                    // apart.
                    PaymentStateSubscription.CancellationResult.NotSupported -> {
                        CancelPaymentResult.CancellationResult.UNEXPECTED_SERVER_COMMUNICATION_ERROR
                    }
                },
                debugErrorMessage = response.debugErrorMessage,
            ),
            id = requestId
        )
    }

    /**
     * Needs only initialize, not setup. After the SDK clears the link, both stored APIs are
     * dropped, so payments, refunds and printing get the setup error until setup runs again;
     * posLinkSDK is kept.
     */
    private fun handleClearDeviceLink(
        request: ClearDeviceLink,
        requestId: StringOrNumber,
    ): JsonRpcResponse {
        val sdk = posLinkSDK ?: return invalidStateErrorResponse(
            requestId, "PosLink not initialized. Please run 'initialize' first."
        )
        // Runs before the fields are reset. If it throws an IllegalStateException, handleRequest
        // answers with code -2 and the APIs stay set.
        sdk.clearDeviceLink()

        teyaCommonTransactionsApi = null
        teyaCommonPrintingApi = null

        return JsonRpcResultResponseBody(
            result = ClearDeviceLinkAck,
            id = requestId
        )
    }

    /**
     * Follows the same sequence as handleClearDeviceLink but clears user auth instead. It too
     * drops both APIs, so setup must run again.
     */
    private fun handleClearUserAuth(
        request: ClearUserAuth,
        requestId: StringOrNumber,
    ): JsonRpcResponse {
        val sdk = posLinkSDK ?: return invalidStateErrorResponse(
            requestId, "PosLink not initialized. Please run 'initialize' first."
        )
        sdk.clearUserAuth()

        teyaCommonTransactionsApi = null
        teyaCommonPrintingApi = null

        return JsonRpcResultResponseBody(
            result = ClearUserAuthAck,
            id = requestId
        )
    }

    /**
     * The image is read from a File at the path the client sends. The print job's states then
     * stream back, each as a PrintStateDetailsChange with the request id.
     */
    private fun handlePrintCustomImage(
        request: PrintCustomImage,
        requestId: StringOrNumber,
    ): ClientResponse {
        val api = teyaCommonPrintingApi ?: return ClientResponse.Single(
            invalidStateErrorResponse(
                requestId,
                "PosLink not setup. Please run 'setup' first."
            )
        )

        return ClientResponse.Stream(
            printingStateKtxFlow(api.printCustomImage(Image(File(request.imageFullPath)))).map { details ->
                JsonRpcResultResponseBody(
                    result = PrintStateDetailsChange(
                        status = details.status.toIpcResponse(),
                        failure = details.failure?.toIpcResponse(),
                    ),
                    id = requestId,
                )
            }
        )
    }

    /**
     * The whole template is converted before printCustomTemplate is called, so a conversion
     * failure stops the request before any print job exists. Status changes then stream back the
     * same way as in handlePrintCustomImage.
     */
    private fun handlePrintCustomTemplate(
        request: PrintCustomTemplate,
        requestId: StringOrNumber,
    ): ClientResponse {
        val api = teyaCommonPrintingApi ?: return ClientResponse.Single(
            invalidStateErrorResponse(
                requestId,
                "PosLink not setup. Please run 'setup' first."
            )
        )

        // map keeps the client's row order, and nested items and table rows are converted
        // recursively by the helpers below.
        val template = Template(request.rows.map { it.toSdkTemplate() })
        return ClientResponse.Stream(
            printingStateKtxFlow(api.printCustomTemplate(template)).map { details ->
                JsonRpcResultResponseBody(
                    result = PrintStateDetailsChange(
                        status = details.status.toIpcResponse(),
                        failure = details.failure?.toIpcResponse(),
                    ),
                    id = requestId,
                )
            }
        )
    }

    /**
     * Uses no values from the request. Whatever path zipLogs returns is sent back inside
     * ZipLogsResult.
     */
    private suspend fun handleZipLogs(request: ZipLogs, requestId: StringOrNumber): JsonRpcResponse {
        val path = zipLogs()
        return JsonRpcResultResponseBody(
            result = ZipLogsResult(path),
            id = requestId
        )
    }

    //region Print
    private fun PrintCustomTemplate.Align.toSdkTemplate(): Align {
        // Maps the three alignments one-to-one; every element kind below uses this for its align
        // field.
        return when (this) {
            PrintCustomTemplate.Align.LEFT -> Align.Left
            PrintCustomTemplate.Align.CENTER -> Align.Center
            PrintCustomTemplate.Align.RIGHT -> Align.Right
        }
    }

    /**
     * Image elements load a File from imageFullPath, QR codes pass the url through, and text keeps
     * its bold flag. Every kind converts its alignment.
     */
    private fun PrintCustomTemplate.RowElement.toSdkTemplate(): RowElement {
        return when (this) {
            is PrintCustomTemplate.RowElement.Image -> {
                RowElement.Image(image = Image(File(imageFullPath)), align = align.toSdkTemplate())
            }

            is PrintCustomTemplate.RowElement.QrCode -> {
                RowElement.QrCode(url = url, align = align.toSdkTemplate())
            }

            is PrintCustomTemplate.RowElement.Text -> {
                RowElement.Text(text = text, bold = bold, align = align.toSdkTemplate())
            }
        }
    }

    /**
     * Divider and Spacer carry no data and map to the SDK singletons. Item, Items and Table
     * convert their elements recursively.
     */
    private fun PrintCustomTemplate.ReceiptRow.toSdkTemplate(): ReceiptRow {
        return when (this) {
            is PrintCustomTemplate.ReceiptRow.Divider -> ReceiptRow.Divider
            is PrintCustomTemplate.ReceiptRow.Item -> ReceiptRow.Item(this.item.toSdkTemplate())
            is PrintCustomTemplate.ReceiptRow.Items -> ReceiptRow.Items(items = this.items.map { it.toSdkTemplate() })
            is PrintCustomTemplate.ReceiptRow.Spacer -> ReceiptRow.Spacer
            is PrintCustomTemplate.ReceiptRow.Table -> ReceiptRow.Table(
                headerCells = headerCells.map { it.toSdkTemplate() },
                rows = rows.map { it.toSdkTemplate() }
            )
        }
    }

    private fun PrintCustomTemplate.TableHeaderCell.toSdkTemplate(): TableHeaderCell {
        // Header cells accept only Text elements. Converting an Image or QrCode succeeds, but this
        // cast then throws ClassCastException.
        return TableHeaderCell(element.toSdkTemplate() as RowElement.Text, weight = weight)
    }

    private fun PrintCustomTemplate.TableRow.toSdkTemplate(): TableRow {
        // Table rows keep the same rule: each cell must be a Text element, or the cast throws.
        return TableRow(cells.map { it.toSdkTemplate() as RowElement.Text })
    }
    //endregion

    private fun PrintStateDetails.PrintStatus.toIpcResponse(): PrintStateDetailsChange.PrintStatus {
        // Maps each of the five print statuses to the IPC constant of the same name.
        return when (this) {
            PrintStateDetails.PrintStatus.Pending -> {
                PrintStateDetailsChange.PrintStatus.PENDING
            }

            PrintStateDetails.PrintStatus.ConnectingToPrinter -> {
                PrintStateDetailsChange.PrintStatus.CONNECTING_TO_PRINTER
            }

            PrintStateDetails.PrintStatus.Printing -> {
                PrintStateDetailsChange.PrintStatus.PRINTING
            }

            PrintStateDetails.PrintStatus.Printed -> {
                PrintStateDetailsChange.PrintStatus.PRINTED
            }

            PrintStateDetails.PrintStatus.Failed -> {
                PrintStateDetailsChange.PrintStatus.FAILED
            }
        }
    }

    private fun PrintStateDetails.PrintFailure.toIpcResponse(): PrintStateDetailsChange.PrintFailure {
        // Maps each printer failure to the IPC constant of the same name. The when has no else, so
        // any further SDK failure value needs a branch here.
        return when (this) {
            PrintStateDetails.PrintFailure.NetworkError -> {
                PrintStateDetailsChange.PrintFailure.NETWORK_ERROR
            }

            PrintStateDetails.PrintFailure.Busy -> {
                PrintStateDetailsChange.PrintFailure.BUSY
            }

            PrintStateDetails.PrintFailure.OutOfPaper -> {
                PrintStateDetailsChange.PrintFailure.OUT_OF_PAPER
            }

            PrintStateDetails.PrintFailure.Overheated -> {
                PrintStateDetailsChange.PrintFailure.OVERHEATED
            }

            PrintStateDetails.PrintFailure.CoverOpen -> {
                PrintStateDetailsChange.PrintFailure.COVER_OPEN
            }

            PrintStateDetails.PrintFailure.LowBattery -> {
                PrintStateDetailsChange.PrintFailure.LOW_BATTERY
            }

            PrintStateDetails.PrintFailure.Other -> {
                PrintStateDetailsChange.PrintFailure.OTHER
            }
        }
    }

    /**
     * Copies the store id and name and converts its address. Used only for the successful setup
     * reply.
     */
    private fun Store.toIpcResponse(): SetupResult.Store {
        return SetupResult.Store(
            id = this.id,
            name = this.name,
            storeAddress = this.address.toIpcResponse(),
        )
    }

    /**
     * Copies all five address fields unchanged, including both street lines.
     */
    private fun StoreAddress.toIpcResponse(): SetupResult.StoreAddress {
        return SetupResult.StoreAddress(
            city = this.city,
            country = this.country,
            streetAddressLine1 = this.streetAddressLine1,
            streetAddressLine2 = this.streetAddressLine2,
            zipcode = this.zipcode,
        )
    }

    /**
     * Copies the terminal id, name and serial number unchanged.
     */
    private fun Terminal.toIpcResponse(): SetupResult.Terminal {
        return SetupResult.Terminal(
            id = this.id,
            name = this.name,
            serialNumber = this.serialNumber,
        )
    }

    /**
     * Nested card, entry mode, verification method and DCC data are converted only when present.
     * The other fields are copied as they are.
     */
    private fun Metadata.toIpcResponse(): MakePaymentStateChange.Metadata {
        return MakePaymentStateChange.Metadata(
            card = this.card?.toIpcResponse(),
            entryMode = this.entryMode?.toIpcResponse(),
            verificationMethod = this.verificationMethod?.toIpcResponse(),
            applicationId = this.applicationId,
            merchantAcquiringId = this.merchantAcquiringId,
            responseCode = this.responseCode,
            authorisationCode = this.authorisationCode,
            dcc = this.dcc?.toIpcResponse(),
        )
    }

    /**
     * brand is converted without a null check, while type is optional. last4 and issuingCountry
     * are copied unchanged.
     */
    private fun Metadata.Card.toIpcResponse(): MakePaymentStateChange.Metadata.Card {
        return MakePaymentStateChange.Metadata.Card(
            last4 = this.last4,
            issuingCountry = this.issuingCountry,
            brand = this.brand.toIpcResponse(),
            type = this.type?.toIpcResponse(),
        )
    }

    private fun Metadata.CardBrand.toIpcResponse(): MakePaymentStateChange.Metadata.CardBrand {
        // Maps each card brand to its upper-case IPC constant, for example UnionPay to UNION_PAY
        // and Jcb to JCB.
        return when (this) {
            Metadata.CardBrand.Visa -> {
                MakePaymentStateChange.Metadata.CardBrand.VISA
            }

            Metadata.CardBrand.Maestro -> {
                MakePaymentStateChange.Metadata.CardBrand.MAESTRO
            }

            Metadata.CardBrand.Mastercard -> {
                MakePaymentStateChange.Metadata.CardBrand.MASTERCARD
            }

            Metadata.CardBrand.UnionPay -> {
                MakePaymentStateChange.Metadata.CardBrand.UNION_PAY
            }

            Metadata.CardBrand.Jcb -> {
                MakePaymentStateChange.Metadata.CardBrand.JCB
            }

            Metadata.CardBrand.Diners -> {
                MakePaymentStateChange.Metadata.CardBrand.DINERS
            }

            Metadata.CardBrand.Amex -> {
                MakePaymentStateChange.Metadata.CardBrand.AMEX
            }

            Metadata.CardBrand.Other -> {
                MakePaymentStateChange.Metadata.CardBrand.OTHER
            }
        }
    }

    private fun Metadata.CardType.toIpcResponse(): MakePaymentStateChange.Metadata.CardType {
        // Maps card types one-to-one, including Unknown.
        return when (this) {
            Metadata.CardType.Debit -> {
                MakePaymentStateChange.Metadata.CardType.DEBIT
            }

            Metadata.CardType.Credit -> {
                MakePaymentStateChange.Metadata.CardType.CREDIT
            }

            Metadata.CardType.Prepaid -> {
                MakePaymentStateChange.Metadata.CardType.PREPAID
            }

            Metadata.CardType.Charge -> {
                MakePaymentStateChange.Metadata.CardType.CHARGE
            }

            Metadata.CardType.Private -> {
                MakePaymentStateChange.Metadata.CardType.PRIVATE
            }

            Metadata.CardType.DeferredDebit -> {
                MakePaymentStateChange.Metadata.CardType.DEFERRED_DEBIT
            }

            Metadata.CardType.Unknown -> {
                MakePaymentStateChange.Metadata.CardType.UNKNOWN
            }
        }
    }

    private fun Metadata.VerificationMethod.toIpcResponse(): MakePaymentStateChange.Metadata.VerificationMethod {
        // Maps verification methods one-to-one. OfflinePinPlusSignature stays a single combined
        // value rather than becoming two.
        return when (this) {
            Metadata.VerificationMethod.None -> {
                MakePaymentStateChange.Metadata.VerificationMethod.NONE
            }

            Metadata.VerificationMethod.ElectronicSignature -> {
                MakePaymentStateChange.Metadata.VerificationMethod.ELECTRONIC_SIGNATURE
            }

            Metadata.VerificationMethod.OnDevice -> {
                MakePaymentStateChange.Metadata.VerificationMethod.ON_DEVICE
            }

            Metadata.VerificationMethod.Manual -> {
                MakePaymentStateChange.Metadata.VerificationMethod.MANUAL
            }

            Metadata.VerificationMethod.Signature -> {
                MakePaymentStateChange.Metadata.VerificationMethod.SIGNATURE
            }

            Metadata.VerificationMethod.OfflinePin -> {
                MakePaymentStateChange.Metadata.VerificationMethod.OFFLINE_PIN
            }

            Metadata.VerificationMethod.OnlinePin -> {
                MakePaymentStateChange.Metadata.VerificationMethod.ONLINE_PIN
            }

            Metadata.VerificationMethod.OfflinePinPlusSignature -> {
                MakePaymentStateChange.Metadata.VerificationMethod.OFFLINE_PIN_PLUS_SIGNATURE
            }

            Metadata.VerificationMethod.SecuredElectronicCommerce -> {
                MakePaymentStateChange.Metadata.VerificationMethod.SECURED_ELECTRONIC_COMMERCE
            }
        }
    }

    private fun Metadata.EntryMode.toIpcResponse(): MakePaymentStateChange.Metadata.EntryMode {
        // Maps entry modes one-to-one, for example EmvContactless to EMV_CONTACTLESS and ECom to
        // E_COM.
        return when (this) {
            Metadata.EntryMode.ECom -> {
                MakePaymentStateChange.Metadata.EntryMode.E_COM
            }

            Metadata.EntryMode.EmvPin -> {
                MakePaymentStateChange.Metadata.EntryMode.EMV_PIN
            }

            Metadata.EntryMode.ContactIcc -> {
                MakePaymentStateChange.Metadata.EntryMode.CONTACT_ICC
            }

            Metadata.EntryMode.EmvContactless -> {
                MakePaymentStateChange.Metadata.EntryMode.EMV_CONTACTLESS
            }

            Metadata.EntryMode.Keyed -> {
                MakePaymentStateChange.Metadata.EntryMode.KEYED
            }

            Metadata.EntryMode.MagstripeSwiped -> {
                MakePaymentStateChange.Metadata.EntryMode.MAGSTRIPE_SWIPED
            }

            Metadata.EntryMode.OnFile -> {
                MakePaymentStateChange.Metadata.EntryMode.ON_FILE
            }

            Metadata.EntryMode.MagstripeFallback -> {
                MakePaymentStateChange.Metadata.EntryMode.MAGSTRIPE_FALLBACK
            }
        }
    }

    /**
     * Copies the five DCC fields unchanged; no value is recomputed or rounded here.
     */
    private fun Metadata.Dcc.toIpcResponse(): MakePaymentStateChange.Metadata.Dcc {
        return MakePaymentStateChange.Metadata.Dcc(
            conversionFee = this.conversionFee,
            disclaimer = this.disclaimer,
            exchangeRate = this.exchangeRate,
            transactionAmount = this.transactionAmount,
            transactionCurrency = this.transactionCurrency,
        )
    }

    /**
     * Maps the thirteen reasons one-to-one, and this runs only when an update carries a reason.
     */
    private fun PaymentStateReason.toIpcResponse(): MakePaymentStateChange.PaymentStateReason {
        return when (this) {
            PaymentStateReason.ProcessingFailedDeclinedOnline -> {
                MakePaymentStateChange.PaymentStateReason.PROCESSING_FAILED_DECLINED_ONLINE
            }

            PaymentStateReason.ProcessingFailedDeclinedOffline -> {
                MakePaymentStateChange.PaymentStateReason.PROCESSING_FAILED_DECLINED_OFFLINE
            }

            PaymentStateReason.ProcessingFailedTimeout -> {
                MakePaymentStateChange.PaymentStateReason.PROCESSING_FAILED_TIMEOUT
            }

            PaymentStateReason.ProcessingFailedConnectionError -> {
                MakePaymentStateChange.PaymentStateReason.PROCESSING_FAILED_CONNECTION_ERROR
            }

            PaymentStateReason.ProcessingFailedCommTimeout -> {
                MakePaymentStateChange.PaymentStateReason.PROCESSING_FAILED_COMM_TIMEOUT
            }

            PaymentStateReason.ProcessingFailedCardProcessingError -> {
                MakePaymentStateChange.PaymentStateReason.PROCESSING_FAILED_CARD_PROCESSING_ERROR
            }

            PaymentStateReason.Unknown -> {
                MakePaymentStateChange.PaymentStateReason.UNKNOWN
            }

            PaymentStateReason.CanceledByEpos -> {
                MakePaymentStateChange.PaymentStateReason.CANCELED_BY_EPOS
            }

            PaymentStateReason.CanceledByUser -> {
                MakePaymentStateChange.PaymentStateReason.CANCELED_BY_USER
            }

            PaymentStateReason.Expired -> {
                MakePaymentStateChange.PaymentStateReason.EXPIRED
            }

            PaymentStateReason.CommunicationFailedNetwork -> {
                MakePaymentStateChange.PaymentStateReason.COMMUNICATION_FAILED_NETWORK
            }

            PaymentStateReason.CommunicationFailedUnexpectedly -> {
                MakePaymentStateChange.PaymentStateReason.COMMUNICATION_FAILED_UNEXPECTEDLY
            }

            PaymentStateReason.CommunicationFailedAuthRequired -> {
                MakePaymentStateChange.PaymentStateReason.COMMUNICATION_FAILED_AUTH_REQUIRED
            }
        }
    }

    /**
     * Maps the eight payment states one-to-one. This is the only converted field of a streamed
     * update that is never null.
     */
    private fun PaymentState.toIpcResponse(): MakePaymentStateChange.PaymentState {
        return when (this) {
            PaymentState.Pending -> MakePaymentStateChange.PaymentState.PENDING
            PaymentState.New -> MakePaymentStateChange.PaymentState.NEW
            PaymentState.InProgress -> MakePaymentStateChange.PaymentState.IN_PROGRESS
            PaymentState.Cancelling -> MakePaymentStateChange.PaymentState.CANCELLING
            PaymentState.Canceled -> MakePaymentStateChange.PaymentState.CANCELED
            PaymentState.Successful -> MakePaymentStateChange.PaymentState.SUCCESSFUL
            PaymentState.ProcessingFailed -> MakePaymentStateChange.PaymentState.PROCESSING_FAILED
            PaymentState.CommunicationFailed -> MakePaymentStateChange.PaymentState.COMMUNICATION_FAILED
        }
    }

    /**
     * Maps in-progress steps one-to-one, and this runs only when the SDK provides one.
     */
    private fun InProgressState.toIpcResponse(): MakePaymentStateChange.InProgressState {
        return when (this) {
            InProgressState.SentToPaymentApp -> MakePaymentStateChange.InProgressState.SENT_TO_PAYMENT_APP
            InProgressState.Received -> MakePaymentStateChange.InProgressState.RECEIVED
            InProgressState.WaitingForCardEntry -> MakePaymentStateChange.InProgressState.WAITING_FOR_CARD_ENTRY
            InProgressState.TipSelection -> MakePaymentStateChange.InProgressState.TIP_SELECTION
            InProgressState.CardPresented -> MakePaymentStateChange.InProgressState.CARD_PRESENTED
            InProgressState.PinEntry -> MakePaymentStateChange.InProgressState.PIN_ENTRY
            InProgressState.InsertCard -> MakePaymentStateChange.InProgressState.INSERT_CARD
            InProgressState.DccSelection -> MakePaymentStateChange.InProgressState.DCC_SELECTION
            InProgressState.RemoveCard -> MakePaymentStateChange.InProgressState.REMOVE_CARD
            InProgressState.AppSelection -> MakePaymentStateChange.InProgressState.APP_SELECTION
            InProgressState.Unknown -> MakePaymentStateChange.InProgressState.UNKNOWN
        }
    }

    /**
     * teyaRefundId is null when the SDK gives no gatewayRefundId. The result maps one-to-one, and
     * the debug message passes through.
     */
    private fun RefundResultSubscription.ResultDetails.toIpcResponse(): RefundPaymentResult {
        return RefundPaymentResult(
            teyaRefundId = gatewayRefundId?.id,
            result = when (result) {
                RefundResultSubscription.Result.Success -> RefundPaymentResult.RefundResult.SUCCESS
                RefundResultSubscription.Result.InvalidAmountOrPaymentId -> {
                    RefundPaymentResult.RefundResult.INVALID_AMOUNT_OR_PAYMENT_ID
                }

                RefundResultSubscription.Result.AmountExceedsAllowed -> {
                    RefundPaymentResult.RefundResult.AMOUNT_EXCEEDS_ALLOWED
                }

                RefundResultSubscription.Result.Declined -> {
                    RefundPaymentResult.RefundResult.DECLINED
                }

                RefundResultSubscription.Result.NetworkError -> {
                    RefundPaymentResult.RefundResult.NETWORK_ERROR
                }

                RefundResultSubscription.Result.Cancelled -> {
                    RefundPaymentResult.RefundResult.CANCELLED
                }

                RefundResultSubscription.Result.Failed -> {
                    RefundPaymentResult.RefundResult.FAILED
                }
            },
            debugErrorMessage = debugErrorMessage,
        )
    }

    /**
     * Code -2 is used for a missing initialize or setup and for any caught IllegalStateException.
     * The data part always carries the same version string as InitializeAck.
     */
    private fun invalidStateErrorResponse(id: StringOrNumber, message: String): JsonRpcResponse {
        return JsonRpcErrorResponseBody(
            error = JsonRpcErrorResponseBody.ErrorDetails(
                code = -2,
                message = message,
                data = PosLinkRpcErrorData(version = "1.3.2"),
            ),
            id = id,
        )
    }

    /**
     * Code -3 is used only for an IllegalArgumentException caught in handleRequest.
     */
    private fun illegalArgumentExceptionResponse(id: StringOrNumber, message: String): JsonRpcResponse {
        return JsonRpcErrorResponseBody(
            error = JsonRpcErrorResponseBody.ErrorDetails(
                code = -3,
                message = message,
                data = PosLinkRpcErrorData(version = "1.3.2"),
            ),
            id = id,
        )
    }

    /**
     * Converts the basket data for makePayment. Line items and discount items keep their order.
     */
    private fun MakePaymentAndSubscribe.PurchaseData.toPoslinkItem(): PurchaseData {
        return PurchaseData(
            lineItems = this.lineItems.map { it.toPosLinkLineItem() },
            discountItems = this.discountItems.map { it.toPosLinkItem() }
        )
    }

    /**
     * Product fields, quantities and line amounts are copied unchanged. No totals are checked or
     * recalculated, so the client's figures reach the SDK as sent.
     */
    private fun MakePaymentAndSubscribe.LineItem.toPosLinkLineItem(): LineItem {
        return LineItem(
            product = Product(
                name = this.product.name,
                description = this.product.description,
                externalProductId = this.product.externalProductId,
                category = this.product.category,
                unit = this.product.unit,
                unitGrossPrice = this.product.unitGrossPrice,
                unitNetPrice = this.product.unitNetPrice,
                taxRate = this.product.taxRate,
            ),
            type = when (this.purchaseLineType) {
                // Each of the six line types maps to the SDK type of the same name.
                MakePaymentAndSubscribe.PurchaseLineType.Product -> PurchaseLineType.Product
                MakePaymentAndSubscribe.PurchaseLineType.Service -> PurchaseLineType.Service
                MakePaymentAndSubscribe.PurchaseLineType.Digital -> PurchaseLineType.Digital
                MakePaymentAndSubscribe.PurchaseLineType.Tip -> PurchaseLineType.Tip
                MakePaymentAndSubscribe.PurchaseLineType.Adjustment -> PurchaseLineType.Adjustment
                MakePaymentAndSubscribe.PurchaseLineType.Shipping -> PurchaseLineType.Shipping
            },
            quantity = this.quantity,
            lineDiscountAmount = this.lineDiscountAmount,
            lineTaxAmount = this.lineTaxAmount,
            lineTotalAmount = this.lineTotalAmount,
        )
    }

    /**
     * Copies code, description and amount as given.
     */
    private fun MakePaymentAndSubscribe.DiscountItem.toPosLinkItem(): DiscountItem {
        return DiscountItem(
            code = this.code,
            description = this.description,
            amount = this.amount,
        )
    }

    /**
     * Copies each refund allocation's product id, quantity, line total and tax unchanged.
     */
    private fun RefundPayment.AllocatedLineItem.toPosLinkItem(): AllocatedLineItem {
        return AllocatedLineItem(
            externalProductId = this.externalProductId,
            allocatedQuantity = this.allocatedQuantity,
            allocatedLineTotal = this.allocatedLineTotal,
            allocatedTax = this.allocatedTax,
        )
    }
}
