package com.belrono.unifiedepossdk.models

/** One row of a printed receipt [Template]. */
sealed interface ReceiptRow {
    data class Item(val item: RowElement) : ReceiptRow

    data class Items(val items: List<RowElement>) : ReceiptRow

    data class Table(val headerCells: List<TableHeaderCell>, val rows: List<TableRow>) : ReceiptRow

    data object Divider : ReceiptRow

    data object Spacer : ReceiptRow
}

/** A table column: its heading and its share of the width. */
data class TableHeaderCell(val element: RowElement.Text, val weight: Double = 1.0)

data class TableRow(val cells: List<RowElement>)

enum class Align { Left, Center, Right }
