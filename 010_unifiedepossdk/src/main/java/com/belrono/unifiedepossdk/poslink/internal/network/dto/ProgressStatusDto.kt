package com.belrono.unifiedepossdk.poslink.internal.network.dto

import kotlinx.serialization.Serializable

/**
 * Known progress statuses for the Poslink payment app.
 */
@Serializable(with = ProgressStatusDtoSerializer::class)
internal enum class ProgressStatusDto {
    /**
     * Incoming statuses that match none of these constants decode as UNKNOWN instead of failing.
     */
    SENT_TO_PAYMENT_APP,
    RECEIVED,
    WAITING_FOR_CARD_ENTRY,
    TIP_SELECTION,
    CARD_PRESENTED,
    PIN_ENTRY,
    INSERT_CARD,
    DCC_SELECTION, // Dynamic currency conversion
    REMOVE_CARD,
    APP_SELECTION,

    /** Returned by a Serializer when the [ProgressStatusDto] has an unknown value. */
    UNKNOWN,
}
