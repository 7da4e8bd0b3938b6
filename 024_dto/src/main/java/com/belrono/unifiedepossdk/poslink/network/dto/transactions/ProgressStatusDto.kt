/*
 * Lists the progress stages a transaction passes through, from being sent to the payment app
 * through card, PIN, tip and app-selection prompts.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import com.belrono.unifiedepossdk.poslink.network.dto.serializers.ProgressStatusDtoSerializer
import kotlinx.serialization.Serializable

/**
 * JSON conversion goes through ProgressStatusDtoSerializer, so the wire strings are whatever it
 * maps, not necessarily these constant names.
 */
@Serializable(with = ProgressStatusDtoSerializer::class)
enum class ProgressStatusDto {
    SENT_TO_PAYMENT_APP,
    RECEIVED,
    /**
     * Waiting
     */
    WAITING_FOR_CARD_ENTRY,
    /**
     * Process tip
     */
    TIP_SELECTION,
    /**
     * Card presented
     */
    CARD_PRESENTED,
    /**
     * PIN entry
     */
    PIN_ENTRY,
    /**
     * Insert card
     */
    INSERT_CARD,
    DCC_SELECTION,
    REMOVE_CARD,
    APP_SELECTION,
    MOTO_FORM_SHOWN,
    UNKNOWN
}
