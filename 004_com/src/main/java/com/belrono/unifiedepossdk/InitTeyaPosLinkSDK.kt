package com.belrono.unifiedepossdk

import com.belrono.sdkutilities.Logger
import com.belrono.unifiedepossdk.poslink.TeyaPosLinkSDK
import com.belrono.unifiedepossdk.poslink.internal.setup.buildTeyaPosLinkSDK
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthConfig

/**
 * Initializes and returns [TeyaPosLinkSDK].
 *
 * @param authConfig Authentication config
 * @param isProductionEnv Whether the SDK targets the production environment.
 * @param eposInstanceId Optional identifier of this SDK instance.
 * @param logger An interface for logging SDK events and errors.
 *
 * @return An initialized [TeyaPosLinkSDK] instance.
 */
public fun initTeyaPosLinkSDK(
    authConfig: PosLinkAuthConfig,
    isProductionEnv: Boolean,
    eposInstanceId: String?,
    logger: Logger? = null
): TeyaPosLinkSDK = buildTeyaPosLinkSDK(
    authConfig = authConfig,
    isProductionEnv = isProductionEnv,
    eposInstanceId = eposInstanceId,
    externalLogger = logger
)
