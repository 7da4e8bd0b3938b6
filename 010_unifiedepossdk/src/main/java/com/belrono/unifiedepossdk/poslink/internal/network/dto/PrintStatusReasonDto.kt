package com.belrono.unifiedepossdk.poslink.internal.network.dto

/**
 * Known print status reasons for the Poslink payment app.
 */
internal enum class PrintStatusReasonDto {
    /**
     * No fallback serializer is attached here, unlike ProgressStatusDto.
     */
    TIMEOUT,
    BUSY,
    OUT_OF_PAPER,
    OVERHEATED,
    COVER_OPEN,
    LOW_BATTERY,
    OTHER,
}
