package com.belrono.unifiedepossdk.poslink.models.tabs

/**
 * Context identifying the parent tab and desired payment settings for a TAB payment.
 *
 * @property tabId Identifier of the existing tab.
 * @property terminalId Terminal identifier to route the payment to.
 * @property type FULL or SPLIT payment.
 * @property method Card or cash.
 */
data class TabPaymentContext(
    val tabId: TabId,
    val terminalId: String,
    val type: TabPaymentType,
    val method: TabPaymentMethod
)
