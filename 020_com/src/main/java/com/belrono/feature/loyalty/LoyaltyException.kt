/*
 * Wraps a loyalty error as a throwable whose message joins the code and description.
 */
package com.belrono.feature.loyalty

internal class LoyaltyException(val error: LoyaltyErrorDto) :
    Exception("${error.code}: ${error.description}")
