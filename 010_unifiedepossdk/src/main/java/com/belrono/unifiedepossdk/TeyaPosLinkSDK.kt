@file:JvmName("TeyaPosLinkSDK")

package com.belrono.unifiedepossdk

import com.belrono.sdkutilities.Logger
import com.belrono.unifiedepossdk.poslink.PosLinkSDK
import com.belrono.unifiedepossdk.poslink.internal.setup.initPosLinkSDK

/**
 * Unified SDK entry point for Teya POS Link functionality.
 *
 * Use this function to initialize the POS Link SDK. The library must be
 * initialized via [init] before **any** other operations are performed.
 *
 * ```kotlin
 * // Initialize the library before using any POS Link functionality
 * val posLinkSDK = init(
 *     isProductionEnv = true,
 *     eposInstanceId = "your-epos-instance",
 *     authConfig = PosLinkSDK.AuthConfig.Managed(
 *         clientId = "your-client-id",
 *         clientSecret = "your-client-secret"
 *     )
 * )
 * ```
 *
 * @param isProductionEnv Whether the target environment is production (`true`) or
 *   sandbox (`false`).
 * @param eposInstanceId The EPOS instance identifier.
 * @param authConfig Authentication strategy for POS Link API calls.
 *   See [PosLinkSDK.AuthConfig] for available configurations.
 * @param logger Optional logger used by the SDK.
 * @return The initialized [PosLinkSDK] instance providing access to all POS Link services.
 */
@JvmName("init")
fun init(
    authConfig: PosLinkSDK.AuthConfig,
    isProductionEnv: Boolean,
    eposInstanceId: String?,
    logger: Logger? = null
): PosLinkSDK {
    // Java callers reach this as TeyaPosLinkSDK.init because of the file-level JvmName. There is
    // no JvmOverloads here, so the logger default works only from Kotlin. Java must pass all four
    // arguments, with authConfig first.
    return initPosLinkSDK(authConfig, isProductionEnv, eposInstanceId, logger)
}
