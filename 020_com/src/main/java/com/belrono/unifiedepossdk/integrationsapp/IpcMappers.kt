/*
 * Maps between the SDK's types and the integrations app's messages (rpcmodels). Enums that differ
 * only in spelling (InProgress and IN_PROGRESS, ECom and E_COM) map by name through mapEnum; the
 * rest are mapped case by case.
 */
package com.belrono.unifiedepossdk.integrationsapp

import com.belrono.feature.basketdata.AllocatedLineItem
import com.belrono.feature.basketdata.DiscountItem
import com.belrono.feature.basketdata.LineItem
import com.belrono.feature.basketdata.Product
import com.belrono.feature.basketdata.PurchaseData
import com.belrono.feature.basketdata.experimental.TeyaExperimentalApi
import com.belrono.unifiedepossdk.PaymentStateDetails
import com.belrono.unifiedepossdk.RefundResultDetails
import com.belrono.unifiedepossdk.SubscribeToPaymentFailure
import com.belrono.unifiedepossdk.models.Image
import com.belrono.unifiedepossdk.models.ReceiptRow
import com.belrono.unifiedepossdk.models.RowElement
import com.belrono.unifiedepossdk.models.TableHeaderCell
import com.belrono.unifiedepossdk.models.TableRow
import com.belrono.unifiedepossdk.poslink.PosLinkGetTerminalsFailure
import com.belrono.unifiedepossdk.poslink.PosLinkLinkTerminalFailure
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.Terminal
import com.belrono.unifiedepossdk.poslink.models.tabs.PaymentRequestSummary
import com.belrono.unifiedepossdk.poslink.models.tabs.ShowBillFailure
import com.belrono.unifiedepossdk.poslink.models.tabs.Tab
import com.belrono.unifiedepossdk.poslink.models.tabs.TabErrorCode
import com.belrono.unifiedepossdk.poslink.models.tabs.TabId
import com.belrono.unifiedepossdk.poslink.models.tabs.TabOperationFailure
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPage
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentContext
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentDetail
import com.belrono.unifiedepossdk.poslink.models.tabs.TabStatus
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFailure
import com.belrono.unifiedepssdk.rpcmodels.GetTerminalsResult
import com.belrono.unifiedepssdk.rpcmodels.LinkTerminalResult
import com.belrono.unifiedepssdk.rpcmodels.MakePaymentAndSubscribe
import com.belrono.unifiedepssdk.rpcmodels.RefundPayment
import com.belrono.unifiedepssdk.rpcmodels.RefundPaymentResult
import com.belrono.unifiedepssdk.rpcmodels.SetupResult
import com.belrono.unifiedepssdk.rpcmodels.SubscribeToPaymentFailed
import com.belrono.unifiedepssdk.rpcmodels.payments.Metadata
import com.belrono.unifiedepssdk.rpcmodels.tabs.RespondToBillFailureReason
import com.belrono.unifiedepssdk.rpcmodels.tabs.TabContext
import com.belrono.unifiedepssdk.rpcmodels.tabs.TabOperationFailureReason
import com.belrono.unifiedepssdk.rpcmodels.tabs.TabPaymentRequestSummary
import com.belrono.unifiedepssdk.rpcmodels.tabs.TabStatusFilter
import com.belrono.unifiedepssdk.rpcmodels.tabs.TabSummary
import java.io.File
import com.belrono.unifiedepssdk.rpcmodels.printing.ReceiptRow as IpcReceiptRow
import com.belrono.unifiedepssdk.rpcmodels.printing.RowElement as IpcRowElement
import com.belrono.unifiedepssdk.rpcmodels.setup.Store as IpcStore
import com.belrono.unifiedepssdk.rpcmodels.setup.StoreAddress as IpcStoreAddress
import com.belrono.unifiedepssdk.rpcmodels.setup.Terminal as IpcTerminal
import com.belrono.unifiedepssdk.rpcmodels.tabs.Tab as IpcTab
import com.belrono.unifiedepssdk.rpcmodels.tabs.TabErrorCode as IpcTabErrorCode
import com.belrono.unifiedepssdk.rpcmodels.tabs.TabPage as IpcTabPage
import com.belrono.unifiedepssdk.rpcmodels.tabs.TabPaymentDetail as IpcTabPaymentDetail

/**
 * Matches the empty gap between a lowercase and an uppercase letter, or the gap before the last
 * capital of a run that a lowercase letter follows. InProgress becomes In_Progress, ECom becomes
 * E_Com and HTTPServer becomes HTTP_Server, while IN_PROGRESS has no match and stays as it is.
 */
private val wordStart = Regex("(?<=[a-z])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])")

/** The constant's name in upper snake case: InProgress and IN_PROGRESS both give IN_PROGRESS. */
internal fun Enum<*>.ipcName(): String = name.replace(wordStart, "_").uppercase()

/** The constant of [T] with the same name as this one, whichever way each is spelled. */
internal inline fun <reified T : Enum<T>> Enum<*>.mapEnum(): T = enumValues<T>().first { it.ipcName() == ipcName() }

/**
 * The address is passed by position, so city, country, both street lines and zipcode must stay in
 * IpcStoreAddress's parameter order. A swap between two parameters of the same type would still
 * compile.
 */
internal fun Store.toIpcResponse() = IpcStore(
    id = id,
    name = name,
    address = IpcStoreAddress(address.city, address.country, address.streetAddressLine1, address.streetAddressLine2, address.zipcode),
)

internal fun Terminal.toIpcResponse() = IpcTerminal(id = id, name = name, serialNumber = serialNumber)

/**
 * Cancelling gives CANCELED, while network, server and auth-required failures all give
 * SERVER_ERROR. The response alone therefore does not tell those three apart; debugErrorMessage
 * below can add text.
 */
internal fun PosLinkSetupFailure.toIpcResponse(): SetupResult.Response = when (this) {
    PosLinkSetupFailure.UserCanceled -> SetupResult.Response.CANCELED
    is PosLinkSetupFailure.NetworkError,
    is PosLinkSetupFailure.ServerError,
    is PosLinkSetupFailure.UserAuthRequiredError -> SetupResult.Response.SERVER_ERROR
}

internal fun PosLinkSetupFailure.debugErrorMessage(): String? = debugMessage

/**
 * NetworkError and SetupNotCompleted keep their own reasons, while auth-required and server errors
 * both fall into OTHER. Only ServerError supplies a debug message below.
 */
internal fun PosLinkGetTerminalsFailure.toIpcResponse(): GetTerminalsResult.FailureReason = when (this) {
    PosLinkGetTerminalsFailure.SetupNotCompleted -> GetTerminalsResult.FailureReason.SETUP_NOT_COMPLETED
    PosLinkGetTerminalsFailure.NetworkError -> GetTerminalsResult.FailureReason.NETWORK_ERROR
    PosLinkGetTerminalsFailure.UserAuthRequiredError,
    is PosLinkGetTerminalsFailure.ServerError -> GetTerminalsResult.FailureReason.OTHER
}

internal fun PosLinkGetTerminalsFailure.debugMessage(): String? = (this as? PosLinkGetTerminalsFailure.ServerError)?.debugMessage

/**
 * Cases other than auth-required and server errors are mapped by class name, so a case FooBar
 * needs a FOO_BAR constant in LinkTerminalResult.FailureReason. Without one, first throws
 * NoSuchElementException at run time, and an anonymous subclass would fail the simpleName!! check.
 */
internal fun PosLinkLinkTerminalFailure.toIpcResponse(): LinkTerminalResult.FailureReason = when (this) {
    is PosLinkLinkTerminalFailure.UserAuthRequiredError,
    is PosLinkLinkTerminalFailure.ServerError -> LinkTerminalResult.FailureReason.OTHER
    else -> mapEnum<LinkTerminalResult.FailureReason>(this::class.simpleName!!)
}

/** A sealed case named like an enum constant (SetupNotCompleted and SETUP_NOT_COMPLETED). */
private inline fun <reified T : Enum<T>> mapEnum(caseName: String): T =
    enumValues<T>().first { it.name == caseName.replace(wordStart, "_").uppercase() }

/**
 * result maps by name through mapEnum, which throws NoSuchElementException when the target enum
 * has no constant with the same upper snake case name. The gateway refund id is unwrapped, or left
 * null.
 */
internal fun RefundResultDetails.toIpcResponse() = RefundPaymentResult(
    gatewayRefundId = gatewayRefundId?.id,
    result = result.mapEnum(),
    debugErrorMessage = debugErrorMessage,
)

@OptIn(TeyaExperimentalApi::class)
internal fun RefundPayment.AllocatedLineItem.toPosLinkItem() =
    AllocatedLineItem(externalProductId, allocatedQuantity, allocatedLineTotal, allocatedTax)

/**
 * Rebuilds the basket for the SDK. Products are built by position, purchase line type and tax type
 * map by name, quantities and amounts are copied, and discounts become DiscountItem(code,
 * description, amount).
 */
@OptIn(TeyaExperimentalApi::class)
internal fun MakePaymentAndSubscribe.PurchaseData.toPoslinkItem() = PurchaseData(
    lineItems = lineItems.map {
        LineItem(
            product = it.product.run {
                // taxType is optional, so a null stays null and only a present value is mapped.
                // The ten arguments must follow Product's parameter order.
                Product(name, description, externalProductId, category, unit, unitGrossPrice, unitNetPrice, taxRate, taxType?.mapEnum(), taxCode)
            },
            purchaseLineType = it.purchaseLineType.mapEnum(),
            quantity = it.quantity,
            lineDiscountAmount = it.lineDiscountAmount,
            lineTaxAmount = it.lineTaxAmount,
            lineTotalAmount = it.lineTotalAmount,
        )
    },
    discountItems = discountItems.map { DiscountItem(it.code, it.description, it.amount) },
)

internal fun TabContext.toSdkPaymentContext() =
    TabPaymentContext(tabId = TabId(tabId), terminalId = terminalId, type = type.mapEnum(), method = method.mapEnum())

/**
 * The target enum is inferred from the return type, so every constant here needs a same-named
 * counterpart in SubscribeToPaymentFailed.FailureReason.
 */
internal fun SubscribeToPaymentFailure.toIpcResponse(): SubscribeToPaymentFailed.FailureReason = mapEnum()

internal fun IpcReceiptRow.toSdkTemplate(): ReceiptRow = when (this) {
    IpcReceiptRow.Divider -> ReceiptRow.Divider
    IpcReceiptRow.Spacer -> ReceiptRow.Spacer
    is IpcReceiptRow.Item -> ReceiptRow.Item(item.toSdkElement())
    is IpcReceiptRow.Items -> ReceiptRow.Items(items.map { it.toSdkElement() })
    is IpcReceiptRow.Table -> ReceiptRow.Table(
        headerCells = headerCells.map { TableHeaderCell(it.element.toSdkElement(), it.weight.toDouble()) },
        rows = rows.map { row -> TableRow(row.cells.map { it.toSdkElement() }) },
    )
}

/**
 * Inside the Text branch below, this is smart-cast to IpcRowElement.Text, so that call resolves to
 * this more specific overload instead of recursing into the general one.
 */
private fun IpcRowElement.Text.toSdkElement() = RowElement.Text(text, bold, align.mapEnum())

/**
 * An image row is rebuilt as Image(File(imageFullPath)), and a QR code keeps its url. Every branch
 * maps the alignment by name.
 */
private fun IpcRowElement.toSdkElement(): RowElement = when (this) {
    is IpcRowElement.Text -> toSdkElement()
    is IpcRowElement.Image -> RowElement.Image(Image(File(imageFullPath)), align.mapEnum())
    is IpcRowElement.QrCode -> RowElement.QrCode(url, align.mapEnum())
}

/**
 * Optional parts stay null, except the card category, which falls back to UNKNOWN when the card
 * has none. Brand is always mapped; type and category are mapped only when present.
 */
internal fun PaymentStateDetails.Metadata.toIpcResponse() = Metadata(
    card = card?.run { Metadata.Card(last4, issuingCountry, brand.mapEnum(), type?.mapEnum(), category?.mapEnum() ?: Metadata.CardCategory.UNKNOWN) },
    entryMode = entryMode?.mapEnum(),
    verificationMethod = verificationMethod?.mapEnum(),
    applicationId = applicationId,
    merchantAcquiringId = merchantAcquiringId,
    responseCode = responseCode,
    authorisationCode = authorisationCode,
    dcc = dcc?.run { Metadata.Dcc(conversionFee, disclaimer, exchangeRate, transactionAmount, transactionCurrency) },
    receiptText = receiptText,
    terminalId = terminalId,
)

/**
 * A null paymentRequests list stays null rather than becoming empty.
 */
internal fun Tab.toIpcResponse() = IpcTab(
    tabId = tabId.value,
    tabName = tabName,
    status = status.mapEnum(),
    totalAmount = totalAmount,
    totalPaid = totalPaid,
    remaining = remaining,
    currency = currency,
    showingBillTerminalId = showingBillTerminalId,
    billFileId = billFileId,
    paymentRequests = paymentRequests?.map { it.toIpcResponse() },
    createdAtEpochMillis = createdAtEpochMillis,
    updatedAtEpochMillis = updatedAtEpochMillis,
)

/**
 * Arguments go by position in TabPaymentRequestSummary's order. Status and type always map by
 * name, method only when present, and metadata reuses the Metadata mapper above.
 */
private fun PaymentRequestSummary.toIpcResponse() = TabPaymentRequestSummary(
    eposTransactionId, status.mapEnum(), amount, currency, tip, method?.mapEnum(), type.mapEnum(),
    createdAtEpochMillis, updatedAtEpochMillis, transactionTimestampEpochMillis, metadata?.toIpcResponse(),
)

/**
 * IpcTabPaymentDetail takes tabId first and method before amount. Its positional order therefore
 * differs from the summary above, though its fields are the summary's fields plus the tab id.
 */
internal fun TabPaymentDetail.toIpcResponse() = IpcTabPaymentDetail(
    tabId.value, eposTransactionId, status.mapEnum(), method?.mapEnum(), amount, currency, tip, type.mapEnum(),
    createdAtEpochMillis, updatedAtEpochMillis, transactionTimestampEpochMillis, metadata?.toIpcResponse(),
)

/**
 * Each summary is built by position from eight fields, and both cursors pass through unchanged,
 * null included.
 */
internal fun TabPage.toIpcResponse() = IpcTabPage(
    items = items.map {
        TabSummary(it.tabId.value, it.tabName, it.status.mapEnum(), it.totalAmount, it.totalPaid, it.remaining, it.currency, it.showingBillTerminalId)
    },
    nextCursor = nextCursor,
    prevCursor = prevCursor,
)

/**
 * Maps by class name with no exceptions, so every TabOperationFailure case needs a same-named
 * TabOperationFailureReason constant. Only UnexpectedError gives a debug message below.
 */
internal fun TabOperationFailure.toIpcResponse(): TabOperationFailureReason = mapEnum(this::class.simpleName!!)

internal fun TabOperationFailure.debugErrorMessage(): String? = (this as? TabOperationFailure.UnexpectedError)?.debugErrorMessage

/**
 * Bill failures use the same class-name mapping into RespondToBillFailureReason.
 */
internal fun ShowBillFailure.toIpcResponse(): RespondToBillFailureReason = mapEnum(this::class.simpleName!!)

/**
 * Three cases expose their own debugErrorMessage, read after each smart cast, while NoLinkedStore
 * and NetworkError give null. There is no else branch, so a new case must be listed here.
 */
internal fun ShowBillFailure.debugErrorMessage(): String? = when (this) {
    is ShowBillFailure.TotalLessThanPaid -> debugErrorMessage
    is ShowBillFailure.TabInWrongState -> debugErrorMessage
    is ShowBillFailure.UnexpectedError -> debugErrorMessage
    ShowBillFailure.NoLinkedStore, ShowBillFailure.NetworkError -> null
}

/**
 * Filters and error codes both map by name, so each constant needs a counterpart of the same name,
 * in either spelling, in the target enum.
 */
internal fun TabStatusFilter.toSdkStatus(): TabStatus = mapEnum()

internal fun IpcTabErrorCode.toSdkErrorCode(): TabErrorCode = mapEnum()
