/*
 * Singleton entry point of the SDK. posLink builds the dependencies for one PosLink connection and
 * hands them back behind the PosLinkSetup interface. Platform info is logged once, when the object
 * is first accessed.
 */
package com.belrono.unifiedepossdk.internal

import com.belrono.unifiedepossdk.UnifiedEposSDK
import com.belrono.unifiedepossdk.logger
import com.belrono.unifiedepossdk.internal.poslink.PosLinkSetupImpl
import com.belrono.unifiedepossdk.internal.poslink.di.PosLinkCompositionRoot
import com.belrono.unifiedepossdk.poslink.PosLinkSetup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The root of the SDK.
 * Each PosLink setup gets its own composition root and coroutine scope here.
 */
object UnifiedEposSDKRoot : UnifiedEposSDK {

    init {
        platformInfoLog()
    }

    /**
     * eposInstanceId may be null; it is logged and passed on unchanged.
     */
    override fun posLink(apisConfig: PosLinkSetup.ApisConfig, eposInstanceId: String?): PosLinkSetup {
        logger.i("UnifiedEposSDKRoot - posLink called '$apisConfig', '$eposInstanceId'")
        // SupervisorJob keeps a failing child coroutine from cancelling its siblings or the scope
        // itself.
        val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
        val compositionRoot = PosLinkCompositionRoot(
            setup = apisConfig,
            eposInstanceId = eposInstanceId,
            scope = scope
        )

        return PosLinkSetupImpl(compositionRoot)
    }
}
