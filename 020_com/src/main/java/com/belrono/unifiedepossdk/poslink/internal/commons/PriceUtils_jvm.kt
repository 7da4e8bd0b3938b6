/*
 * Turns an amount held in minor units into a locale-formatted currency string for display.
 */
package com.belrono.unifiedepossdk.poslink.internal.commons

import com.belrono.finance.models.Currency
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

fun formatPriceForUI(value: Long, currency: Currency): String {
    // Shifts the decimal point by the currency's ISO exponent, so 1234 with exponent 2 becomes
    // 12.34.
    val bigDecimalValue = BigDecimal(value)
        .movePointLeft(currency.isoExponent)

    val formatter = NumberFormat
        .getCurrencyInstance(Locale.getDefault())

    // getInstance throws if the model's name is not a currency code the JVM knows.
    formatter.currency = java.util.Currency
        .getInstance(currency.name)
    formatter.isGroupingUsed = true
    // Equal minimum and maximum pin the shown fraction digits to uiExponent, padding or rounding
    // the scaled value.
    formatter.minimumFractionDigits = currency.uiExponent
    formatter.maximumFractionDigits = currency.uiExponent

    return formatter.format(bigDecimalValue)
}
