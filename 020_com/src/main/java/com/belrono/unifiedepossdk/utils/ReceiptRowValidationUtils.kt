/*
 * Boolean checks on receipt rows: non-blank text and QR URLs, per-row item limits, and table rows
 * matching header width; any row kind a check does not handle passes.
 */
package com.belrono.unifiedepossdk.utils

import com.belrono.unifiedepossdk.models.ReceiptRow
import com.belrono.unifiedepossdk.models.RowElement

fun ReceiptRow.isRowTextValid(): Boolean {
    return when (this) {
        is ReceiptRow.Item -> (item as? RowElement.Text)?.text?.isNotBlank() ?: true
        is ReceiptRow.Items -> items.filterIsInstance<RowElement.Text>().all { it.text.isNotBlank() }
        is ReceiptRow.Table -> headerCells.all { it.element.text.isNotBlank() } &&
                rows.all { row -> row.cells.all { (it as RowElement.Text).text.isNotBlank() } }

        else -> true
    }
}

/**
 * The limit is inclusive, so with maxItemsInRow 3 a three-item row passes and a four-item row
 * fails; tables check the header and each body row separately.
 */
fun ReceiptRow.hasValidNumberOfItemsInRow(maxItemsInRow: Int): Boolean {
    return when (this) {
        is ReceiptRow.Items -> items.size <= maxItemsInRow
        is ReceiptRow.Table -> headerCells.size <= maxItemsInRow && rows.all { it.cells.size <= maxItemsInRow }
        else -> true
    }
}

fun ReceiptRow.hasValidTableHeaderCellCount(): Boolean {
    // Each body row must have exactly the header's cell count; non-table rows and tables with no
    // body rows pass.
    return (this as? ReceiptRow.Table)?.let { row ->
        row.rows.all { it.cells.size == row.headerCells.size }
    } ?: true
}

fun ReceiptRow.isQrCodeUrlValid(): Boolean {
    return when (this) {
        is ReceiptRow.Item -> (item as? RowElement.QrCode)?.url?.isNotBlank() ?: true
        is ReceiptRow.Items -> items.filterIsInstance<RowElement.QrCode>().all { it.url.isNotBlank() }
        else -> true
    }
}
