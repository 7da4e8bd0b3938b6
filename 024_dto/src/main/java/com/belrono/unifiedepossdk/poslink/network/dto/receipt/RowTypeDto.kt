/*
 * Names the row kinds that RowDto declares in its type field.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.receipt

internal enum class RowTypeDto {
  Items,
  Divider,
  Spacer,
  Table,
}
