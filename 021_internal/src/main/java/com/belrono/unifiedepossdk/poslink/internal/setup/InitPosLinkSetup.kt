/*
 * Builds the PosLink SDK. It installs the logger, reads or creates a persistent install id,
 * assembles the support modules and the composition root, and wraps the root in PosLinkSDKImpl.
 * The support modules need user tokens from the auth wrapper, but only the composition root
 * creates that wrapper. A CompletableDeferred breaks this cycle: the token provider waits on it,
 * and it is completed right after the root is built.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.russhwolf.settings.Settings
import com.russhwolf.settings.set
import com.belrono.sdkutilities.Logger
import com.belrono.sdkutilities.NoOpLogger
import com.belrono.unifiedepossdk.commons.UnifiedSdkLoggerImpl
import com.belrono.unifiedepossdk.commons.platformInfoLog
import com.belrono.unifiedepossdk.poslink.PosLinkSDK
import com.belrono.unifiedepossdk.poslink.internal.PosLinkSDKImpl
import com.belrono.unifiedepossdk.poslink.internal.di.CoreServicesProvider
import com.belrono.unifiedepossdk.poslink.internal.di.PosLinkCompositionRoot
import com.belrono.unifiedepossdk.poslink.internal.di.ProdCoreServicesProvider
import com.belrono.unifiedepossdk.poslink.internal.di.ProdSupportModulesProvider
import com.belrono.unifiedepossdk.poslink.internal.di.SupportModulesProvider
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CompletableDeferred

/**
 * Backing storage for [getLogger]
 */
private var _logger: Logger? = null

fun initPosLinkSDK(
    authConfig: PosLinkSDK.AuthConfig,
    isProductionEnv: Boolean,
    eposInstanceId: String?,
    externalLogger: Logger?,
    coreServices: CoreServicesProvider = ProdCoreServicesProvider(),
    supportModules: SupportModulesProvider? = null,
): PosLinkSDK {
    // Replaced on every init, so a null externalLogger clears any logger set by an earlier call,
    // and getLogger then returns NoOpLogger.
    _logger = externalLogger?.let { UnifiedSdkLoggerImpl(it) }
    platformInfoLog(getLogger())
    val ePosAppInstallId = ePosAppInstallId(coreServices.settings)

    val compositionRootDeferred: CompletableDeferred<PosLinkCompositionRoot> = CompletableDeferred()
    // When no modules are passed in, production ones are built. Their token requests await the
    // deferred, so they suspend until the root exists. The lambda's argument is passed on as
    // forceRefresh.
    val supportModules2 = supportModules ?: ProdSupportModulesProvider(
        coreServices = coreServices,
        isProductionEnv = isProductionEnv,
        eposInstanceId = eposInstanceId,
        ePosAppInstallId = ePosAppInstallId,
        userTokenProvider = { useManaged ->
            compositionRootDeferred.await().posLinkUserAuthWrapper.getUserToken(useManaged)
        }
    )

    getLogger().i("UnifiedEposSDKRoot - authConfig called '$authConfig', isProductionEnv=$isProductionEnv, eposInstanceId='$eposInstanceId'")

    val compositionRoot = PosLinkCompositionRoot(
        instanceId = eposInstanceId,
        isProductionEnv = isProductionEnv,
        authConfig = authConfig,
        ePosAppInstallId = ePosAppInstallId,
        coreServices = coreServices,
        supportModules = supportModules2,
    )
    compositionRootDeferred.complete(compositionRoot)

    val impl = PosLinkSDKImpl(compositionRoot)

    return impl
}


@OptIn(ExperimentalUuidApi::class)
private fun ePosAppInstallId(settings: Settings): String {
    val PREF_UNIQUE_ID = "com.belrono.unifiedepossdk.PREF_UNIQUE_ID"
    val localStoragePreUpdate = settings.getStringOrNull(PREF_UNIQUE_ID)
    if (localStoragePreUpdate == null) {
        val uniqueId = Uuid.random().toString()
        settings[PREF_UNIQUE_ID] = uniqueId
        return uniqueId
    } else {
        return localStoragePreUpdate
    }
}

fun getLogger() = _logger ?: NoOpLogger
