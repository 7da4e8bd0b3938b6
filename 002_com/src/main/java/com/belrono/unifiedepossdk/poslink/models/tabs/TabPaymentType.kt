package com.belrono.unifiedepossdk.poslink.models.tabs

/**
 * Tab payment kind.
 */
enum class TabPaymentType {
    /**
     * Non-null in both TabPaymentContext and TabPaymentDetail, unlike the payment method.
     */
    FULL,
    SPLIT
}
