/*
 * Sends custom print jobs, either a template of receipt rows or a single image, to the linked
 * terminal through the network API, and returns a status subscription at once. Each print call
 * records an analytics event and builds a PrintingStatusDispatcher on its own child scope. It then
 * launches a coroutine that reads the stored linked device details, sends the request and passes
 * the outcome to the dispatcher's onCreationCompleted. If no device is linked, the dispatcher
 * instead gets onInitialValidationFailure and no request is sent. The private toDto extensions
 * convert the receipt model into the network DTO tree row by row and element by element.
 */
package com.belrono.unifiedepossdk.poslink.internal.printing

import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.coroutinesx.supervisorChildScope
import com.belrono.unifiedepossdk.Image
import com.belrono.unifiedepossdk.PrintingStatusSubscription
import com.belrono.unifiedepossdk.TeyaCommonPrintingApi
import com.belrono.unifiedepossdk.internal.InternalPlatformImage
import com.belrono.unifiedepossdk.models.Align
import com.belrono.unifiedepossdk.models.IntegrationType
import com.belrono.unifiedepossdk.models.ReceiptRow
import com.belrono.unifiedepossdk.models.RowElement
import com.belrono.unifiedepossdk.models.TableHeaderCell
import com.belrono.unifiedepossdk.models.TableRow
import com.belrono.unifiedepossdk.models.Template
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalytics
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkLinkingDetailsStore
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkApi
import com.belrono.unifiedepossdk.poslink.internal.network.dto.AlignDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.ElementDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.ElementTypeDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.HeaderCellDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.PrintModelDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.PrintRequestDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.RowDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.RowTypeDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.TableRowDto
import com.belrono.unifiedepossdk.poslink.internal.printing.PrintingStatusDispatcher.PrintType
import com.belrono.unifiedepossdk.poslink.internal.setup.logger
import com.belrono.unifiedepossdk.poslink.models.LinkedDeviceDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PosLinkPrintingApiImpl(
    private val posLinkApi: PosLinkApi,
    private val scope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
    private val analytics: PosLinkSDKAnalytics,
    private val linkingDetailsStore: PosLinkLinkingDetailsStore,
) : TeyaCommonPrintingApi {

    override val type: IntegrationType = IntegrationType.PosLink

    override fun printCustomTemplate(template: Template): PrintingStatusSubscription {

        analytics.customPrintRequested(PrintType.TEMPLATE)

        // Each print job gets its own child scope from supervisorChildScope, and only the
        // dispatcher receives it; the request coroutine below runs on the outer scope.
        val printScope = scope.supervisorChildScope(scope.coroutineContext)

        val updater = PrintingStatusDispatcher(
            posLinkApi = posLinkApi,
            scope = printScope,
            dispatchers = dispatchers,
            analytics = analytics,
            printType = PrintType.TEMPLATE,
        )

        // This runs asynchronously, so the caller holds the updater before any request is sent.
        // The dispatcher learns the result only through onCreationCompleted or the validation
        // failure.
        scope.launch {
            val linkedDeviceDetails = getLinkedDetailsOrFail(updater, "printCustomTemplate") ?: return@launch

            // runSuspendCatching turns an exception thrown here into a failed Result rather than
            // letting it escape the coroutine. That includes exceptions from converting the rows,
            // because toPrintModelDto is evaluated inside the lambda. Cancellation is not
            // swallowed.
            val result = runSuspendCatching {
                posLinkApi.printCustomReceipt(
                    request = PrintRequestDto(
                        terminalId = linkedDeviceDetails.terminal.id,
                        storeId = linkedDeviceDetails.store.id,
                        printModel = template.rows.toPrintModelDto(),
                    )
                )
            }

            updater.onCreationCompleted(result)
        }

        return updater
    }

    override fun printCustomImage(image: Image): PrintingStatusSubscription {

        analytics.customPrintRequested(PrintType.IMAGE)

        val printScope = scope.supervisorChildScope(scope.coroutineContext)

        val updater = PrintingStatusDispatcher(
            posLinkApi = posLinkApi,
            scope = printScope,
            dispatchers = dispatchers,
            analytics = analytics,
            printType = PrintType.IMAGE,
        )

        scope.launch {
            val linkedDeviceDetails = getLinkedDetailsOrFail(updater, "printCustomImage") ?: return@launch

            val result = runSuspendCatching {
                posLinkApi.printImage(
                    storeId = linkedDeviceDetails.store.id,
                    terminalId = linkedDeviceDetails.terminal.id,
                    imageBytes = (image as InternalPlatformImage).asByteArray(),
                )
            }

            updater.onCreationCompleted(result)
        }

        return updater
    }

    /**
     * Reads the current snapshot of the linked details once. A null value means no store and
     * terminal are stored, so the dispatcher is told validation failed and null is returned. Both
     * callers treat null as the signal to end their coroutine before calling the API.
     */
    private fun getLinkedDetailsOrFail(
        printingStatusDispatcher: PrintingStatusDispatcher,
        callerName: String,
    ): LinkedDeviceDetails? {
        val linkedDeviceDetails = linkingDetailsStore.linkedDeviceDetails.value
            ?: run {
                logger.i("PosLinkEposIntegration | $callerName: store or terminal cannot be null. Call setup.")
                printingStatusDispatcher.onInitialValidationFailure("Failed to get store or terminal details")
                return null
            }

        return linkedDeviceDetails
    }

    private fun List<ReceiptRow>.toPrintModelDto(): PrintModelDto =
        PrintModelDto(map { it.toDto() })

    /**
     * Items and a single Item both become an Items row. For example, an Item holding one text
     * element becomes RowDto(type = Items, items = [that element]). Divider and Spacer carry only
     * their type, and a Table converts its header cells and body rows separately.
     */
    private fun ReceiptRow.toDto(): RowDto = when (this) {
        is ReceiptRow.Items -> RowDto(
            type = RowTypeDto.Items,
            items = items.map { it.toDto() },
        )

        is ReceiptRow.Item -> RowDto(
            type = RowTypeDto.Items,
            items = listOf(item.toDto()),
        )

        is ReceiptRow.Divider -> RowDto(
            type = RowTypeDto.Divider,
        )

        is ReceiptRow.Spacer -> RowDto(
            type = RowTypeDto.Spacer,
        )

        is ReceiptRow.Table -> RowDto(
            type = RowTypeDto.Table,
            headerCells = headerCells.map { it.toDto() },
            rows = rows.map { it.toDto() },
        )
    }

    /**
     * The weight is passed through unchanged; only the header's element is converted.
     */
    private fun TableHeaderCell.toDto(): HeaderCellDto = HeaderCellDto(
        element = element.toDto(),
        weight = weight,
    )

    private fun TableRow.toDto(): TableRowDto = TableRowDto(
        cells = cells.map { it.toDto() },
    )

    /**
     * Every element keeps its alignment. An image is sent inline as a Base64 string, which again
     * requires an InternalPlatformImage. A QR code carries only its url.
     */
    private fun RowElement.toDto(): ElementDto = when (this) {
        is RowElement.Text -> ElementDto(
            type = ElementTypeDto.Text,
            text = text,
            bold = bold,
            align = align.toDto(),
        )

        is RowElement.Image -> ElementDto(
            type = ElementTypeDto.Image,
            align = align.toDto(),
            imageBase64 = (imageToPrint as InternalPlatformImage).asBase64String(),
        )

        is RowElement.QrCode -> ElementDto(
            type = ElementTypeDto.QrCode,
            align = align.toDto(),
            url = url,
        )
    }

    /**
     * The when is used as an expression, so it must cover every Align value, and each maps to
     * exactly one AlignDto.
     */
    private fun Align.toDto(): AlignDto = when (this) {
        Align.Left -> AlignDto.LEFT
        Align.Center -> AlignDto.CENTER
        Align.Right -> AlignDto.RIGHT
    }
}
