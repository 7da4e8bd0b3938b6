/*
 * Converts integer minor-unit amounts into major-unit BigDecimal values for a given currency.
 */
package com.belrono.unifiedepossdk.aio.internal

import com.belrono.finance.models.Currency
import java.math.BigDecimal

internal fun Int.sdkMinorUnitsToAioBigDecimal(currency: Currency): BigDecimal {
    when {
        // HUF amounts not divisible by 100 fail `require`, throwing IllegalArgumentException;
        // 12300 passes, 12345 throws.
        currency == Currency.HUF && this % 100 != 0 ->
            require(false) { "HUF amount must end with '00' as it officially has two decimal places, but only 00 are allowed for those." }
    }
    // For example, 1250 with an isoExponent of 2 becomes 12.50.
    return BigDecimal(this).movePointLeft(currency.isoExponent)
}
