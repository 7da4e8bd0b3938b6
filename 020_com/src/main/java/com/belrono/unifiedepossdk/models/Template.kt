/*
 * Validates a receipt template when it is built: the init block runs a series of require checks
 * over the rows, so an invalid template throws IllegalArgumentException and is never created.
 */
package com.belrono.unifiedepossdk.models

import com.belrono.unifiedepossdk.utils.hasValidNumberOfItemsInRow
import com.belrono.unifiedepossdk.utils.hasValidTableHeaderCellCount
import com.belrono.unifiedepossdk.utils.isQrCodeUrlValid
import com.belrono.unifiedepossdk.utils.isRowTextValid

/**
 * A template contains list `rows` required to build the full receipt.
 *
 * @property rows A list of [ReceiptRow] that consists of the items/sub-parts that would constitute the final receipt.
 * Must not be empty.
 */
data class Template(
  val rows: List<ReceiptRow>,
) {
  companion object {
    private const val MAX_TEMPLATE_ROWS = 150
    private const val MAX_ITEMS_IN_A_ROW = 10
  }

  init {
    require(rows.isNotEmpty()) { "Receipt template must not be empty." }

    // Counts the top-level rows plus each Table's nested rows, so three rows that include one
    // Table holding four rows give a total of 7.
    val totalRowCount =
      rows.size + rows.filterIsInstance<ReceiptRow.Table>().sumOf { it.rows.size }
    require(totalRowCount <= MAX_TEMPLATE_ROWS) {
      "Receipt template exceeds $MAX_TEMPLATE_ROWS rows."
    }

    require(rows.all { it.isRowTextValid() }) {
      "Receipt row text must not be blank."
    }

    require(rows.all { it.hasValidTableHeaderCellCount() }) {
      "All table rows must match the header cell count."
    }

    require(rows.all { it.isQrCodeUrlValid() }) {
      "Receipt row QR code URL must not be blank."
    }

    // Each row may hold at most 10 items; since the checks run in order, the first rule that fails
    // supplies the message.
    require(rows.all { it.hasValidNumberOfItemsInRow(maxItemsInRow = MAX_ITEMS_IN_A_ROW) }) {
      "Receipt row exceeds the maximum number of items allowed in a row ($MAX_ITEMS_IN_A_ROW)."
    }
  }
}
