/*
 * Turns a public receipt Template into the POSLink print request DTO tree, and nothing else
 * happens along the way: no shared state and no side effects. The request builder wraps
 * toPrintModelDto. That maps each receipt row, and each row passes its table header cells, table
 * rows and elements down to the element mapper, which in turn maps alignment.
 */
package com.belrono.unifiedepossdk.poslink.internal.printing

import com.belrono.unifiedepossdk.Image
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
 * Maps a public [Template] to the POSLink-specific [PrintRequestDto].
 *
 * **Base64 image encoding**: [RowElement.Image] carries an [Image] backed by
 * [com.belrono.unifiedepossdk.internal.InternalPlatformImage]. This mapper casts it to the
 * internal type and encodes the image as Base64.
 */
internal fun Template.toPrintRequestDto(storeId: String, terminalId: String): PrintRequestDto =
    PrintRequestDto(
        transactionGroupId = terminalId,
        storeId = storeId,
        printModel = toPrintModelDto(),
    )

/**
 * Rows keep their order, and an empty template yields a model with an empty rows list.
 */
internal fun Template.toPrintModelDto(): PrintModelDto =
    PrintModelDto(rows = rows.map(ReceiptRow::toDto))

/**
 * A single Item is wrapped in a one-element list under the Items type, so the printer sees the
 * same shape as for Items. Divider and Spacer set only their type.
 */
private fun ReceiptRow.toDto(): RowDto = when (this) {
    is ReceiptRow.Items -> RowDto(
        type = RowTypeDto.Items,
        items = items.map(RowElement::toDto),
    )
    is ReceiptRow.Item -> RowDto(
        type = RowTypeDto.Items,
        items = listOf(item.toDto()),
    )
    is ReceiptRow.Divider -> RowDto(type = RowTypeDto.Divider)
    is ReceiptRow.Spacer -> RowDto(type = RowTypeDto.Spacer)
    is ReceiptRow.Table -> RowDto(
        type = RowTypeDto.Table,
        headerCells = headerCells.map(TableHeaderCell::toDto),
        rows = rows.map(TableRow::toDto),
    )
}

/**
 * The weight is passed through unchanged.
 */
private fun TableHeaderCell.toDto(): HeaderCellDto = HeaderCellDto(
    element = element.toDto(),
    weight = weight,
)

/**
 * Cells are mapped in order, one ElementDto per cell.
 */
private fun TableRow.toDto(): TableRowDto = TableRowDto(
    cells = cells.map(RowElement::toDto),
)

/**
 * Each element type fills only its own fields. For an Image element, the image must be an
 * InternalPlatformImage, or the cast throws ClassCastException. A QrCode element sends its url as
 * qrValue.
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
        qrValue = url,
    )
}

/**
 * This when has no else branch, so any new Align value must be given a mapping here before the
 * code compiles.
 */
private fun Align.toDto(): AlignDto = when (this) {
    Align.Left -> AlignDto.LEFT
    Align.Center -> AlignDto.CENTER
    Align.Right -> AlignDto.RIGHT
}
