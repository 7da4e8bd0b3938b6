/*
 * Holds the cardholder-currency side of a refund that used currency conversion, as reported in
 * RefundResultDetails.dcc.
 */
package com.belrono.unifiedepossdk

/**
 * The rate and both markups stay strings, so this class does no parsing, rounding or arithmetic on
 * them.
 */
data class RefundDccDetails(
    /** The cardholder amount in minor currency units (e.g. cents) */
    val cardholderAmount: Long,

    /** The cardholder currency (ISO 4217 Alpha-3 e.g. "EUR", "USD" etc. */
    val cardholderCurrency: String,

    /** The conversion rate used */
    val conversionRate: String,

    /**
     * The markup actually applied.
     */
    val markup: String,

    /**
     * The ECB markup, or null if not supplied.
     */
    val ecbMarkup: String?
)
