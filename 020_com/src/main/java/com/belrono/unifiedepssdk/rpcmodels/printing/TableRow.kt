/*
 * Serializable table row holding an ordered list of text elements, one per cell.
 */
package com.belrono.unifiedepssdk.rpcmodels.printing

import kotlinx.serialization.Serializable

@Serializable
data class TableRow(
    val cells: List<RowElement.Text>,
)
