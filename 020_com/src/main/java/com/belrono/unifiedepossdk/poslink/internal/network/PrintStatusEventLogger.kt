/*
 * Writes each print status event to the shared logger at info level, using its string form.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintStatusEventDto

internal class PrintStatusEventLogger {
    suspend operator fun invoke(event: PrintStatusEventDto) {
        logger.i("Print status event: $event")
    }
}
