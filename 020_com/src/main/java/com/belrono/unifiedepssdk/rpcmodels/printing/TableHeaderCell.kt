/*
 * Serializable header cell pairing one text element with a weight, defaulting to 1f.
 */
package com.belrono.unifiedepssdk.rpcmodels.printing

import kotlinx.serialization.Serializable

@Serializable
data class TableHeaderCell(
    val element: RowElement.Text,
    val weight: Float = 1f
)
