/*
 * Bundles the two APIs that a completed PosLink setup hands back to coroutine callers.
 */
package com.belrono.unifiedepossdk.poslink.ktx

import com.belrono.unifiedepossdk.TeyaCommonPrintingApi
import com.belrono.unifiedepossdk.TeyaCommonTransactionsApi

interface PosLinkAfterSetupKtx {
    val transactionsApi: TeyaCommonTransactionsApi
    val printingApi: TeyaCommonPrintingApi
}
