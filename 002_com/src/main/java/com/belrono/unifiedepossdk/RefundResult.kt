package com.belrono.unifiedepossdk

/**
 * Trailing numbers match each value's ordinal, Failed being 6, so reordering or inserting values
 * changes them.
 */
@Suppress("unused")
enum class RefundResult {
    // The refund has been approved by the card issuer / payment processor.
    Success,        //= 0

    // The refund could not be completed because the amount or payment reference was invalid.
    InvalidAmountOrPaymentId,  //= 1

    // The refund exceeds the amount available for refund (e.g. already partially or fully refunded).
    AmountExceedsAllowed,  //= 2

    // The refund was declined by the card issuer or payment processor.
    Declined,             //= 3

    // A communication error occurred while processing the refund (e.g. network or server issue).
    NetworkError,           //= 4

    // The refund was cancelled before completion.
    Cancelled,            //= 5

    // General failure in the refund process.
    Failed
}
