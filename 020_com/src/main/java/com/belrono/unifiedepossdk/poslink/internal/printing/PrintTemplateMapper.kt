/*
 * Turns a receipt Template into the request sent over the network to print it. toPrintRequestDto
 * wraps the print model built by toPrintModelDto, which maps each row in order. Each row maps its
 * own content, and every text, image or QR code element, whether in an item row or a table cell,
 * goes through the same element mapping and alignment mapping.
 */
package com.belrono.unifiedepossdk.poslink.internal.printing

import com.belrono.unifiedepossdk.internal.InternalPlatformImage
import com.belrono.unifiedepossdk.models.Align
import com.belrono.unifiedepossdk.models.ReceiptRow
import com.belrono.unifiedepossdk.models.RowElement
import com.belrono.unifiedepossdk.models.TableHeaderCell
import com.belrono.unifiedepossdk.models.TableRow
import com.belrono.unifiedepossdk.models.Template
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.AlignDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.ElementDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.ElementTypeDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.HeaderCellDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintModelDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.RowDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.RowTypeDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.TableRowDto

/**
 * storeId and terminalId are passed through unchanged; only the template itself is transformed.
 */
internal fun Template.toPrintRequestDto(storeId: String, terminalId: String): PrintRequestDto = PrintRequestDto(
    storeId = storeId,
    terminalId = terminalId,
    printModel = this.toPrintModelDto(),
)

internal fun Template.toPrintModelDto(): PrintModelDto = PrintModelDto(rows.map { it.toDto() })

/**
 * The when has no else branch, so adding a new ReceiptRow subtype stops compilation until it is
 * mapped here.
 */
private fun ReceiptRow.toDto(): RowDto {
    return when (this) {
        is ReceiptRow.Items -> {
            RowDto(
                type = RowTypeDto.Items,
                items = items.map { it.toDto() },
            )
        }

        is ReceiptRow.Item -> {
            // A single Item is sent as an Items row holding a one-element list, so both row kinds
            // reach the receiver with the same row type.
            RowDto(
                type = RowTypeDto.Items,
                items = listOf(item.toDto()),
            )
        }

        is ReceiptRow.Divider -> {
            // Divider and Spacer rows set only their type and carry no content fields.
            RowDto(
                type = RowTypeDto.Divider,
            )
        }

        is ReceiptRow.Spacer -> {
            RowDto(
                type = RowTypeDto.Spacer,
            )
        }

        is ReceiptRow.Table -> {
            // Header cells and body rows are mapped separately, and each body row keeps its cell
            // order.
            RowDto(
                type = RowTypeDto.Table,
                headerCells = headerCells.map { it.toDto() },
                rows = rows.map { it.toDto() },
            )
        }
    }
}

/**
 * The weight is copied as is, with no scaling or range check.
 */
private fun TableHeaderCell.toDto(): HeaderCellDto = HeaderCellDto(
    element = element.toDto(),
    weight = weight,
)

private fun TableRow.toDto(): TableRowDto = TableRowDto(cells.map { it.toDto() })

private fun RowElement.toDto(): ElementDto {
    return when (this) {
        is RowElement.Text -> {
            ElementDto(
                type = ElementTypeDto.Text,
                text = text,
                bold = bold,
                align = align.toDto(),
            )
        }

        is RowElement.Image -> {
            // The cast requires imageToPrint to be an InternalPlatformImage; any other
            // implementation fails here with ClassCastException. The image is sent as a base64
            // string with its alignment only, with no text or bold.
            ElementDto(
                type = ElementTypeDto.Image,
                align = align.toDto(),
                base64 = (imageToPrint as InternalPlatformImage).asBase64String(),
            )
        }

        is RowElement.QrCode -> {
            // A QR code carries only its url and alignment.
            ElementDto(
                type = ElementTypeDto.QrCode,
                align = align.toDto(),
                url = url,
            )
        }
    }
}

/**
 * Each of the three alignments maps one to one, and a new Align value fails to compile until it is
 * added here.
 */
private fun Align.toDto(): AlignDto {
    return when (this) {
        Align.Left -> AlignDto.LEFT
        Align.Center -> AlignDto.CENTER
        Align.Right -> AlignDto.RIGHT
    }
}
