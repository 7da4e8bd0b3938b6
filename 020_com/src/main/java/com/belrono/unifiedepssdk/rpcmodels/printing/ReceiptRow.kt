package com.belrono.unifiedepssdk.rpcmodels.printing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Represents a single row in a printed receipt.
 *
 * Receipt rows are the content blocks used to construct a receipt.
 * The concrete row type is encoded in the `rowType` discriminator.
 */
@JsonClassDiscriminator("rowType")
@Serializable
sealed interface ReceiptRow {

  /**
   * A divider row used to separate sections in a receipt.
   */
  @SerialName("divider")
  @Serializable
  object Divider : ReceiptRow

  /**
   * A spacer row that inserts blank space.
   */
  @SerialName("spacer")
  @Serializable
  object Spacer : ReceiptRow

  /**
   * A table made of header cells and rows.
   *
   * @property headerCells The header cells.
   * @property rows The rows.
   */
  @SerialName("table")
  @Serializable
  data class Table(
    val headerCells: List<TableHeaderCell>,
    val rows: List<TableRow>,
  ) : ReceiptRow

  /**
   * A single-item row.
   *
   * @property item The row element to render.
   */
  @SerialName("item")
  @Serializable
  data class Item(
    val item: RowElement,
  ) : ReceiptRow

  /**
   * A multi-item row.
   *
   * Holds several row elements within one row.
   *
   * @property items The row elements to render.
   */
  @SerialName("items")
  @Serializable
    data class Items(
    val items: List<RowElement>,
    ) : ReceiptRow
}
