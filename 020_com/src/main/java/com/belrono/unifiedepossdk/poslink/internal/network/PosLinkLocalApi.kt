/*
 * Common PosLink operations bound to one directly reachable LocalTerminal.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.localconnection.client.LocalTerminal

internal interface PosLinkLocalApi : CommonPosLinkApi {
    val terminal: LocalTerminal
}
