/*
 * Provides one entry point that passes auth settings, environment flag, instance id and an
 * optional logger straight to the setup routine.
 */
package com.belrono.unifiedepossdk

import com.belrono.sdkutilities.Logger
import com.belrono.unifiedepossdk.poslink.PosLinkSDK
import com.belrono.unifiedepossdk.poslink.internal.setup.initPosLinkSDK

object TeyaPosLinkSDK {
    /**
     * These annotations let Java call this as a static init method, and the logger may be omitted.
     */
    @JvmStatic
    @JvmName("init")
    fun init(
        authConfig: PosLinkSDK.AuthConfig,
        isProductionEnv: Boolean,
        eposInstanceId: String?,
        logger: Logger? = null,
    ) = initPosLinkSDK(
        authConfig = authConfig,
        isProductionEnv = isProductionEnv,
        eposInstanceId = eposInstanceId,
        externalLogger = logger,
    )
}
