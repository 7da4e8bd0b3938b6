/*
 * Converts amounts between SDK minor units and PosLink units, dropping or restoring the two HUF
 * minor digits; other currencies pass through unchanged.
 */
package com.belrono.unifiedepossdk.poslink.internal.transactions

// HUF amounts are exchanged with PosLink without the two minor digits.
internal fun Int.sdkMinorUnitsToPosLinkMakePaymentMinorUnits(currency: String): Int {
    return when (currency) {
        "HUF" -> {
            // Amounts not divisible by 100 throw IllegalArgumentException instead of being
            // truncated, so 12300 becomes 123.
            require(this % 100 == 0) { "HUF amount must end with '00' as it officially has two decimal places, but only 00 is allowed." }
            this / 100
        }
        else -> this
    }
}

internal fun Int.posLinkMakePaymentMinorUnitsToSdkMinorUnits(currency: String): Int {
	// Reverses the conversion above, so 123 becomes 12300.
	return when (currency) {
		"HUF" -> this * 100
		else -> this
	}
}
