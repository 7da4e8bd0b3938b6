/*
 * Enumerates stages a payment passes through before finishing, including card handling steps and
 * Unknown.
 */
package com.belrono.unifiedepossdk

@Suppress("unused")
enum class InProgressState {
    SentToPaymentApp,
    Received,
    WaitingForCardEntry,
    TipSelection,
    CardPresented,
    PinEntry,
    InsertCard,
    DccSelection,
    RemoveCard,
    AppSelection,
    MotoFormShown,
    Unknown
}
