/*
 * Lists the ways a payment start can fail as a closed set, so a `when` over it without else must
 * handle every case.
 */
package com.belrono.unifiedepossdk.poslink.internal.transactions

import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure

/**
 * Failure cases that can happen when an attempt to initiate a payment on
 * the POS terminal fails: a failed request, a busy terminal, or a terminal
 * that is not taking payments.
 */
internal sealed interface PaymentStartFailure {
    /**
     * Keeps the underlying RequestFailure so callers can inspect the cause.
     */
    data class Request(val failure: RequestFailure) : PaymentStartFailure

    /**
     * A singleton with no payload.
     */
    data object TerminalBusy : PaymentStartFailure

    data object TerminalNotTakingPayments : PaymentStartFailure
}
