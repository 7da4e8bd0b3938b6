/*
 * Tells a payment apart from a refund.
 */
package com.belrono.unifiedepossdk.models

enum class TransactionType {
    Payment,
    Refund,
}
