/*
 * Builds the PosLinkSDKCore instance from a token provider, an environment flag, an optional
 * instance id, a logger and a config. The public overload creates the production service and
 * support-module providers, giving both the same services instance, and delegates to the testing
 * overload, which takes those providers directly. That overload installs the file-level logger,
 * logs platform info and reads or creates a persistent install id from the services' settings. It
 * then builds a composition root, initializes its analytics defaults and wraps it in
 * PosLinkSDKCoreImpl. The logger is shared state: each init replaces it, and readers get
 * NoOpLogger when none is set.
 */
package com.belrono.unifiedepossdk.poslink

import com.github.michaelbull.result.Result
import com.russhwolf.settings.Settings
import com.belrono.sdkutilities.Logger
import com.belrono.sdkutilities.NoOpLogger
import com.belrono.unifiedepossdk.commons.UnifiedSdkLoggerImpl
import com.belrono.unifiedepossdk.commons.platformInfoLog
import com.belrono.unifiedepossdk.poslink.annotation.CoreTestingApi
import com.belrono.unifiedepossdk.poslink.annotation.TeyaEposSDKInternalApi
import com.belrono.unifiedepossdk.poslink.di.CoreServicesProvider
import com.belrono.unifiedepossdk.poslink.di.CoreSupportModulesProvider
import com.belrono.unifiedepossdk.poslink.internal.PosLinkSDKCoreImpl
import com.belrono.unifiedepossdk.poslink.internal.di.PosLinkCoreCompositionRoot
import com.belrono.unifiedepossdk.poslink.internal.di.ProdCoreServicesProvider
import com.belrono.unifiedepossdk.poslink.internal.di.ProdCoreSupportModulesProvider
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Entry function of the PosLink SDK.
 * Terminology:
 *  - Store: An entity typically functioning as the smallest point of monetary presence, i.e., where
 *      it makes sense to talk about a distinctive balance, or "opening/closing the reg[ister].
 *      Its main use is to identify and locate( grouping purposes) "terminal"s.
 */
public fun initPosLinkSDKCore(
    // When a user must be authenticated but is not
    userAuthTokenProvider: suspend (forceRefresh: Boolean) -> Result<String, Throwable>,
    isProductionEnv: Boolean,
    eposInstanceId: String?,
    externalLogger: Logger?,
    teyaEposConfig: TeyaEposConfig? = null,
): PosLinkSDKCore {
    // A single instance is created so that the support modules and the composition root receive
    // the same services object.
    val coreServices = ProdCoreServicesProvider()
    return initPosLinkSDKCore(
        userAuthTokenProvider = userAuthTokenProvider,
        isProductionEnv = isProductionEnv,
        eposInstanceId = eposInstanceId,
        externalLogger = externalLogger,
        coreServices = coreServices,
        supportModules =
            ProdCoreSupportModulesProvider(
                isProductionEnv = isProductionEnv,
                coreServices = coreServices,
                getUserToken = userAuthTokenProvider,
            ),
        teyaEposConfig = teyaEposConfig,
    )
}

/** Internal function of the PosLink SDK for testing. To be used only for testing*/
@CoreTestingApi
public fun initPosLinkSDKCore(
    userAuthTokenProvider: suspend (isForcedRefresh: Boolean) -> Result<String, Throwable>,
    isProductionEnv: Boolean,
    eposInstanceId: String?,
    externalLogger: Logger?,
    coreServices: CoreServicesProvider,
    supportModules: CoreSupportModulesProvider,
    teyaEposConfig: TeyaEposConfig? = null,
): PosLinkSDKCore {
    // Reassigned on every init, and a null externalLogger resets it to null, so logger falls back
    // to NoOpLogger even if an earlier call installed one.
    _logger = externalLogger?.let {
        UnifiedSdkLoggerImpl(
            logger = externalLogger,
            tag = "TeyaEposSDKCore"
        )
    }
    // Runs after the assignment above, so platform info reaches the external logger instead of
    // NoOpLogger.
    platformInfoLog(logger = logger)
    // Read before the root is built: the first init writes a new id into settings, and later inits
    // reuse the stored one.
    val eposAppInstallId = coreServices.settings.ePosAppInstallId()
    // A missing config defaults to TeyaEposConfig(false), so the root always receives a non-null
    // config.
    val posLinkCoreCompositionRoot =
        PosLinkCoreCompositionRoot(
            userAuthTokenProvider = userAuthTokenProvider,
            teyaEposConfig = teyaEposConfig ?: TeyaEposConfig(false),
            ePosAppInstallId = eposAppInstallId,
            eposInstanceId = eposInstanceId,
            isProductionEnv = isProductionEnv,
            coreServices = coreServices,
            supportModules = supportModules,
        )

    // Runs before the root is wrapped and returned, so it completes before the caller can reach
    // any SDK API.
    posLinkCoreCompositionRoot.initAnalyticsDefaultProperties()

    return PosLinkSDKCoreImpl(posLinkCoreCompositionRoot)
}

/** Returns the persisted install id, generating and storing a random one on first use. */
@OptIn(ExperimentalUuidApi::class)
private fun Settings.ePosAppInstallId(): String {
    // A fixed key, so changing it would make existing installs miss their stored id and generate a
    // new one.
    val prefIdKey = "com.belrono.unifiedepossdk.PREF_UNIQUE_ID"
    // Once a value is stored, it is returned unchanged on every later call.
    return getStringOrNull(prefIdKey) ?: run {
        val sdkInstallId = Uuid.random().toString()
        // Stored before it is returned, so later calls read this id instead of generating another.
        putString(prefIdKey, sdkInstallId)
        sdkInstallId
    }
}

/**
 * Assumes the receiver was produced by initPosLinkSDKCore; any other implementation makes this
 * cast throw ClassCastException.
 */
private fun PosLinkSDKCore.asImpl(): PosLinkSDKCoreImpl =
    this as PosLinkSDKCoreImpl

/**
 * Reaches the internals through the cast above, so it works only on instances built by
 * initPosLinkSDKCore.
 */
@TeyaEposSDKInternalApi
public val PosLinkSDKCore.sdkInternals: TeyaEposSDKInternalApis get() = asImpl().sdkInternals

/**
 * Backing field for logger, written only by the testing overload of initPosLinkSDKCore.
 */
private var _logger: Logger? = null

/**
 * Never null: it returns NoOpLogger before any init and after an init without an external logger.
 */
public val logger: Logger
    get() = _logger ?: NoOpLogger
