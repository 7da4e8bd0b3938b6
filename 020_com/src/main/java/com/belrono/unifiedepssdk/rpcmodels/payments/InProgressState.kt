package com.belrono.unifiedepssdk.rpcmodels.payments

/**
 * Represents the in progress payment states occurring during the transaction.
 */
enum class InProgressState {
    /**
     * Declaration order fixes each entry's ordinal, so inserting or reordering entries changes
     * ordinal and compareTo results.
     */
    SENT_TO_PAYMENT_APP,
    RECEIVED,
    WAITING_FOR_CARD_ENTRY,
    TIP_SELECTION,
    CARD_PRESENTED,
    PIN_ENTRY,
    INSERT_CARD,
    DCC_SELECTION,
    REMOVE_CARD,
    APP_SELECTION,
    MOTO_FORM_SHOWN,
    UNKNOWN
}
