/*
 * Public entry point that creates the SDK object; it forwards its arguments unchanged to the
 * internal builder, so all setup happens there.
 */
package com.belrono.unifiedepossdk

import com.belrono.sdkutilities.Logger
import com.belrono.unifiedepossdk.poslink.TeyaPosLinkSDK
import com.belrono.unifiedepossdk.poslink.internal.setup.buildTeyaPosLinkSDK
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthConfig

@Suppress("unused")
fun initTeyaPosLinkSDK(
    authConfig: PosLinkAuthConfig,
    isProductionEnv: Boolean,
    eposInstanceId: String?,
    logger: Logger? = null
): TeyaPosLinkSDK {
    return buildTeyaPosLinkSDK(authConfig, isProductionEnv, eposInstanceId, logger)
}
