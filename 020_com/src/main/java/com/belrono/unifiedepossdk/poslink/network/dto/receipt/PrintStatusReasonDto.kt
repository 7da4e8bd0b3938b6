/*
 * Enumerates fixed printer failure causes: timeout, busy printer, paper, heat, open cover and
 * battery.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.receipt

/**
 * Reason code describing why a print job did not complete.
 */
enum class PrintStatusReasonDto {
  TIMEOUT,
  BUSY,
  OUT_OF_PAPER,
  OVERHEATED,
  COVER_OPEN,
  LOW_BATTERY,
  /** Catch-all for any other reason. */
  OTHER,
}
