package com.belrono.unifiedepssdk.rpcmodels.tabs

import kotlinx.serialization.Serializable

/**
 * Current payment session context for an active tab.
 *
 * @property tabId the tab ID.
 * @property terminalId the terminal ID handling this tab.
 * @property type the payment type.
 * @property method the payment method.
 */
@Serializable
public data class TabContext(
    val tabId: String,
    val terminalId: String,
    val type: TabPaymentType,
    val method: TabPaymentMethod,
)
