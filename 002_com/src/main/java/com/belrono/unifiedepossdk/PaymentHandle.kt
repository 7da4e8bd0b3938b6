/*
 * Handle to one running payment: its transaction type, an observable state flow, and a suspending
 * cancel.
 */
package com.belrono.unifiedepossdk

import com.belrono.unifiedepossdk.models.TransactionType
import kotlinx.coroutines.flow.StateFlow

interface PaymentHandle {

    val transactionType: TransactionType

    val state: StateFlow<PaymentStateDetails>

    suspend fun cancel(): CancellationResultInfo
}
