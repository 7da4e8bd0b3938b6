/*
 * Common PosLink operations bound to one directly reachable LocalTerminal.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.localconnection.client.LocalTerminal
import kotlinx.coroutines.flow.Flow

internal interface PosLinkLocalApi : CommonPosLinkApi {
    val terminal: LocalTerminal

    override fun paymentRequestStateStream(paymentRequestId: String): Flow<PaymentRequestUpdateEvent>
}
