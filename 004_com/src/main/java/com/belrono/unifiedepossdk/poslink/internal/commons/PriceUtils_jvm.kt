/*
 * JVM actual of formatPriceForUI, which turns an amount in minor units into a currency string for
 * the default locale.
 */
package com.belrono.unifiedepossdk.poslink.internal.commons

import com.belrono.finance.models.Currency

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

internal actual fun formatPriceForUI(value: Long, currency: Currency): String {
    // Shifts by isoExponent: 1234 with exponent 2 becomes 12.34; the equal min and max digits
    // below then pad or round to uiExponent.
    val formattedValue = BigDecimal(value).movePointLeft(currency.isoExponent)
    val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
    // java.util.Currency.getInstance throws if currency.name is not a supported ISO 4217 code.
    format.currency = java.util.Currency.getInstance(currency.name)
    format.isGroupingUsed = true
    format.minimumFractionDigits = currency.uiExponent
    format.maximumFractionDigits = currency.uiExponent
    return format.format(formattedValue)
}
