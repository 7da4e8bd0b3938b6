/*
 * Sends print jobs for the linked terminal through PosLinkApi and returns a status subscription at
 * once, before the network call finishes. Each print method records an analytics request, creates
 * a PrintingStatusDispatcher on its own child scope, then launches the request on the outer scope
 * and passes the caught result to onCreationCompleted. Templates are turned into DTOs by the
 * private toDto extensions, row by row and element by element, while images are sent as raw bytes.
 * Every request takes the terminal and store ids from linkedDeviceDetails.
 */
package com.belrono.unifiedepossdk.poslink.internal.printing

import com.github.michaelbull.result.coroutines.runSuspendCatching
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
import com.belrono.unifiedepossdk.poslink.models.LinkedDeviceDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class PosLinkPrintingApiImpl(
    internal val posLinkApi: PosLinkApi,
    val linkedDeviceDetails: LinkedDeviceDetails,
    private val scope: CoroutineScope,
    private val analytics: PosLinkSDKAnalytics,
) : TeyaCommonPrintingApi {

    override val type = IntegrationType.PosLink

    /**
     * The returned dispatcher exists before the request is sent, so callers can subscribe right
     * away and still see the outcome when onCreationCompleted is called later.
     */
    override fun printCustomTemplate(template: Template): PrintingStatusSubscription {
        analytics.customPrintRequested(PrintingStatusDispatcher.PrintType.TEMPLATE)
        // Child scope under a supervisor job parented to the outer scope's job
        val jobScope = CoroutineScope(scope.coroutineContext + SupervisorJob(scope.coroutineContext[Job]))
        // Because the SupervisorJob is parented to the outer scope's Job, cancelling the outer
        // scope also cancels the dispatcher's work, but a failing child of this dispatcher does
        // not cancel its siblings or the outer scope.
        val statusDispatcher = PrintingStatusDispatcher(posLinkApi, jobScope, analytics = analytics, printType = PrintingStatusDispatcher.PrintType.TEMPLATE)
        scope.launch {
            // Exceptions from the request, and from building its DTO, come back as an error result
            // instead of escaping the launched coroutine.
            val result = runSuspendCatching {
                posLinkApi.printCustomReceipt(
                    PrintRequestDto(
                        terminalId = linkedDeviceDetails.terminal.id,
                        storeId = linkedDeviceDetails.store.id,
                        data = toPrintModelDto(template.rows),
                    )
                )
            }
            // Called for both success and failure, so the dispatcher always learns how the
            // creation step ended.
            statusDispatcher.onCreationCompleted(result)
        }
        return statusDispatcher
    }

    override fun printCustomImage(image: Image): PrintingStatusSubscription {
        analytics.customPrintRequested(PrintingStatusDispatcher.PrintType.IMAGE)
        // Child scope under a supervisor job parented to the outer scope's job
        val jobScope = CoroutineScope(scope.coroutineContext + SupervisorJob(scope.coroutineContext[Job]))
        val statusDispatcher = PrintingStatusDispatcher(posLinkApi, jobScope, analytics = analytics, printType = PrintingStatusDispatcher.PrintType.IMAGE)
        scope.launch {
            val result = runSuspendCatching {
                posLinkApi.printImage(
                    storeId = linkedDeviceDetails.store.id,
                    terminalId = linkedDeviceDetails.terminal.id,
                    image = (image as InternalPlatformImage).asByteArray()
                )
            }
            statusDispatcher.onCreationCompleted(result)
        }
        return statusDispatcher
    }

    /**
     * Output rows keep the same order as the template rows.
     */
    internal fun toPrintModelDto(rows: List<ReceiptRow>): PrintModelDto =
        PrintModelDto(rows = rows.map { it.toDto() })

    /**
     * A single Item is wrapped as a one-element Items row, so Item(x) and Items([x]) produce
     * identical DTOs. Divider and Spacer rows carry only their type.
     */
    private fun ReceiptRow.toDto(): RowDto = when (this) {
        is ReceiptRow.Items ->
            RowDto(RowTypeDto.Items, items = this.items.map { it.toDto() })
        is ReceiptRow.Item ->
            RowDto(RowTypeDto.Items, items = listOf(this.item.toDto()))
        is ReceiptRow.Divider ->
            RowDto(RowTypeDto.Divider)
        is ReceiptRow.Spacer ->
            RowDto(RowTypeDto.Spacer)
        is ReceiptRow.Table ->
            RowDto(
                type = RowTypeDto.Table,
                headerCells = this.headerCells.map { it.toDto() },
                tableRows = this.rows.map { it.toDto() },
            )
    }

    /**
     * The weight is passed through unchanged, with no scaling or validation.
     */
    private fun TableHeaderCell.toDto(): HeaderCellDto =
        HeaderCellDto(element = element.toDto(), weight = weight)

    private fun TableRow.toDto(): TableRowDto =
        TableRowDto(cells = cells.map { it.toDto() })

    /**
     * Only the fields that matter for each element type are set. Image elements are embedded as
     * Base64 strings in the DTO, unlike printCustomImage, which sends raw bytes.
     */
    private fun RowElement.toDto(): ElementDto = when (this) {
        is RowElement.Text ->
            ElementDto(
                type = ElementTypeDto.Text,
                text = text,
                bold = bold,
                align = align.toDto(),
            )
        is RowElement.Image ->
            ElementDto(
                type = ElementTypeDto.Image,
                align = align.toDto(),
                image = (imageToPrint as InternalPlatformImage).asBase64String(),
            )
        is RowElement.QrCode ->
            ElementDto(
                type = ElementTypeDto.QrCode,
                align = align.toDto(),
                url = url,
            )
    }

    /**
     * This when has no else branch, so any new Align value has to be mapped here before the code
     * compiles.
     */
    private fun Align.toDto(): AlignDto = when (this) {
        Align.Left -> AlignDto.LEFT
        Align.Center -> AlignDto.CENTER
        Align.Right -> AlignDto.RIGHT
    }
}
