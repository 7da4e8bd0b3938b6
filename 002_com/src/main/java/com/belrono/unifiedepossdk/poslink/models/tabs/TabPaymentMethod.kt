package com.belrono.unifiedepossdk.poslink.models.tabs

/**
 * Method used to settle the tab payment.
 */
enum class TabPaymentMethod {
    /**
     * TabPaymentDetail.method is nullable, so a payment record may have no method.
     */
    CARD,
    CASH
}
