package com.belrono.feature.basketdata

/**
 * Every field defaults to null, so an empty instance is valid; equality still compares all fields.
 */
data class PurchaseStoreInfo(
    val registeredName: String? = null,
    val registeredNumber: String? = null,
    val registeredAddress: String? = null,
    val storeName: String? = null,
    val tradingAddress: String? = null,
    val vatNumber: String? = null,
    val country: String? = null
) {
    // Store details are not exposed in the string form
    override fun toString(): String {
        return "PurchaseStoreInfo(<redacted>)"
    }
}
