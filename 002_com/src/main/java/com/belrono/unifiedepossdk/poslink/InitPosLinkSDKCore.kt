/*
 * Builds the PosLinkSDKCore entry point. The public overload plugs production service and
 * support-module providers into the testing overload, which does all the setup. Setup stores an
 * optional wrapped logger in a file-level variable and logs platform info. It then reads or
 * creates a persisted install id and sets the default analytics properties. Last, it builds a
 * composition root and wraps it in the core implementation. getLogger reads the shared logger, so
 * calls made before initialization, or after one with a null external logger, get NoOpLogger.
 */
package com.belrono.unifiedepossdk.poslink

import com.github.michaelbull.result.Result
import com.russhwolf.settings.Settings
import com.belrono.sdkutilities.Logger
import com.belrono.sdkutilities.NoOpLogger
import com.belrono.unifiedepossdk.commons.UnifiedSdkLoggerImpl
import com.belrono.unifiedepossdk.commons.platformInfo
import com.belrono.unifiedepossdk.commons.platformInfoLog
import com.belrono.unifiedepossdk.poslink.annotation.CoreTestingApi
import com.belrono.unifiedepossdk.poslink.annotation.TeyaEposSDKInternalApi
import com.belrono.unifiedepossdk.poslink.di.CoreServicesProvider
import com.belrono.unifiedepossdk.poslink.di.CoreSupportModulesProvider
import com.belrono.unifiedepossdk.poslink.di.PosLinkCoreCompositionRoot
import com.belrono.unifiedepossdk.poslink.internal.PosLinkSDKCoreImpl
import com.belrono.unifiedepossdk.poslink.internal.di.ProdCoreServicesProvider
import com.belrono.unifiedepossdk.poslink.internal.di.ProdCoreSupportModulesProvider
import kotlin.uuid.Uuid

/**
 * Shared by getLogger and replaced on every init call, so the most recent call wins.
 */
private var _logger: Logger? = null

public fun initPosLinkSDKCore(
    userAuthTokenProvider: suspend (Boolean) -> Result<String, Throwable>,
    isProductionEnv: Boolean,
    eposInstanceId: String?,
    externalLogger: Logger?,
): PosLinkSDKCore = ProdCoreServicesProvider().let {
    // The same ProdCoreServicesProvider instance is passed directly and into the support modules,
    // so both use one services instance.
    initPosLinkSDKCore(
        userAuthTokenProvider,
        isProductionEnv,
        eposInstanceId,
        externalLogger,
        it,
        ProdCoreSupportModulesProvider(isProductionEnv, it, userAuthTokenProvider),
    )
}

@CoreTestingApi
public fun initPosLinkSDKCore(
    userAuthTokenProvider: suspend (Boolean) -> Result<String, Throwable>,
    isProductionEnv: Boolean,
    eposInstanceId: String?,
    externalLogger: Logger?,
    coreServices: CoreServicesProvider,
    supportModules: CoreSupportModulesProvider,
): PosLinkSDKCore {
    // A null external logger resets this to null, so getLogger falls back to NoOpLogger.
    _logger = externalLogger?.let { UnifiedSdkLoggerImpl(it, "TeyaEposSDKCore") }

    val logger = getLogger()
    logger.platformInfoLog()

    // Read before the analytics defaults are set, since the id is one of them.
    val ePosAppInstallationId = ePosAppInstallId(coreServices.settings)

    supportModules.analytics.setDefaultProperties {
        property("sdk_version", BuildConfig.VERSION)
        property("is_production_env", isProductionEnv)
        property("platform", platformInfo())
        // Left out entirely when eposInstanceId is null, rather than sent as a null value.
        eposInstanceId?.let { property("epos_instance_id", it) }
        property("epos_app_install_id", ePosAppInstallationId)
    }

    val root = PosLinkCoreCompositionRoot(
        userAuthTokenProvider = userAuthTokenProvider,
        eposAppInstallId = ePosAppInstallationId,
        eposClientId = eposInstanceId,
        isProductionEnv = isProductionEnv,
        coreServices = coreServices,
        supportModules = supportModules,
    )
    return PosLinkSDKCoreImpl(root)
}

// Returns the stored install id, generating and persisting a new one on first use.
@OptIn(kotlin.uuid.ExperimentalUuidApi::class)
private fun ePosAppInstallId(settings: Settings): String {
    val prefIdKey = "com.belrono.unifiedepossdk.PREF_UNIQUE_ID"
    val uid = settings.getStringOrNull(prefIdKey)
    return if (uid == null) {
        val newUid = Uuid.random().toString()
        settings.putString(prefIdKey, newUid)
        newUid
    } else {
        uid
    }
}

/**
 * Unchecked cast, so any PosLinkSDKCore not created by these init functions throws
 * ClassCastException.
 */
private fun PosLinkSDKCore.asImpl(): PosLinkSDKCoreImpl =
    this as PosLinkSDKCoreImpl

@TeyaEposSDKInternalApi
public val PosLinkSDKCore.sdkInternals: TeyaEposSDKInternalApis
    get() = asImpl().sdkInternals

public fun getLogger(): Logger {
    return _logger ?: NoOpLogger
}
