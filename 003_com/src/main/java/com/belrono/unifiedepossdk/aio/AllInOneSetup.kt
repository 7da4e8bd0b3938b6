/*
 * Contract for getting an all-in-one integration from a setup step.
 */
package com.belrono.unifiedepossdk.aio

import com.belrono.unifiedepossdk.UnifiedEposIntegration

interface AllInOneSetup {

    fun setup(): UnifiedEposIntegration

}
