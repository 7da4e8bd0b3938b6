/*
 * Declares a contract that turns a transaction request id and a starting state into a flow of
 * payment state details.
 */
package com.belrono.unifiedepossdk.poslink.internal.transactions

import com.belrono.unifiedepossdk.PaymentStateDetails
import kotlinx.coroutines.flow.Flow

internal interface PaymentStateChangeUpdater {
    fun paymentStateFlow(
        transactionRequestId: String,
        initialState: PaymentStateDetails,
    ): Flow<PaymentStateDetails>
}
