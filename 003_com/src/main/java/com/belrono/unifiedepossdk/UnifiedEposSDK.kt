package com.belrono.unifiedepossdk

import com.belrono.unifiedepossdk.poslink.PosLinkSetup

/**
 * Obtained through the UnifiedEposSDK factory function, which also sets the logger.
 */
public interface UnifiedEposSDK {
    /**
     * Initializes POS Link SDK integration.
     * @param apisConfig Configuration of the APIs used by POS Link.
     * @param eposInstanceId Optional identifier of the EPOS instance.
     */
    public fun posLink(
        apisConfig: PosLinkSetup.ApisConfig,
        eposInstanceId: String? = null
    ): PosLinkSetup
}
