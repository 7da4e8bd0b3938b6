/*
 * Enumerates the reasons a receipt print status may report.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.receipt

internal enum class PrintStatusReasonDto {
  TIMEOUT,
  BUSY,
  OUT_OF_PAPER,
  OVERHEATED,
  COVER_OPEN,
  LOW_BATTERY,
  OTHER,
}
