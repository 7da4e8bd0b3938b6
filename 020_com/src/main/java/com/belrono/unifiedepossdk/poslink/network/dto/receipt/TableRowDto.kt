package com.belrono.unifiedepossdk.poslink.network.dto.receipt

import kotlinx.serialization.Serializable

/** A row in the `table` shorthand: a list of cells printed side-by-side. */
@Serializable
data class TableRowDto(
  val cells: List<ElementDto>,
)
