/*
 * Singleton setup in which each setup call builds a new AioEposIntegration, so no integration
 * instance is shared.
 */
package com.belrono.unifiedepossdk.internal.aio

import com.belrono.unifiedepossdk.UnifiedEposIntegration
import com.belrono.unifiedepossdk.aio.AllInOneSetup

internal object AllInOneSetupImpl: AllInOneSetup {
    override fun setup(): UnifiedEposIntegration {
        return AioEposIntegration()
    }
}
