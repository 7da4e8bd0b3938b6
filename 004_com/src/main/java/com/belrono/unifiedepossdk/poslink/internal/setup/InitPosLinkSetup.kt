/*
 * Builds the public PosLink SDK object by wiring logging, credential storage, the SDK core,
 * support modules and user authentication into one composition root. The core and support modules
 * need a user-token function before the authentication wrapper that supplies tokens can exist,
 * because that wrapper is built from the support modules and the core's HTTP engine. A
 * deferred-backed wrapper breaks this cycle: it is handed out early and starts returning tokens
 * once the real provider is set. Optional core and support-module factories let callers replace
 * the production defaults.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Result
import com.belrono.sdkutilities.Logger
import com.belrono.sdkutilities.NoOpLogger
import com.belrono.unifiedepossdk.commons.UnifiedSdkLoggerImpl
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.TeyaPosLinkSDK
import com.belrono.unifiedepossdk.poslink.internal.di.SupportModulesProvider
import com.belrono.unifiedepossdk.poslink.initPosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.sdkInternals
import com.belrono.unifiedepossdk.poslink.internal.TeyaPosLinkSDKImpl
import com.belrono.unifiedepossdk.poslink.internal.analytics.setPaymentInProgressUiAnalytics
import com.belrono.unifiedepossdk.poslink.internal.di.PosLinkCompositionRoot
import com.belrono.unifiedepossdk.poslink.internal.di.ProdSupportModulesProvider
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthConfig
import kotlinx.coroutines.CompletableDeferred

/**
 * Shared by the whole file. It is reassigned on every build call, so a call without an external
 * logger clears any logger set before.
 */
private var _logger: Logger? = null

/**
 * Falls back to a no-op logger when no external logger is set, so callers can log without null
 * checks.
 */
internal val logger get() = _logger ?: NoOpLogger

internal fun buildTeyaPosLinkSDK(
    authConfig: PosLinkAuthConfig,
    isProductionEnv: Boolean,
    eposInstanceId: String?,
    externalLogger: Logger?,
    coreProvider: ((getUserToken: suspend (Boolean) -> Result<String, Throwable>) -> PosLinkSDKCore)? = null,
    supportModules: SupportModulesProvider? = null,
    prepareCredentialStore: (PosLinkAuthConfig) -> Unit = ::preparePlatformCredentialStore,
): TeyaPosLinkSDK {
    _logger = externalLogger?.let { UnifiedSdkLoggerImpl(logger = it) }
    logger.i("initTeyaPosLinkSDK - called authConfig='$authConfig', isProductionEnv='$isProductionEnv', eposInstanceId='$eposInstanceId'")
    // Runs before the core is built, so the store is ready before anything can request a token.
    prepareCredentialStore(authConfig)

    // Defer the userTokenProvider without lateinit: the wrapper waits on a CompletableDeferred. If
    // any API call occurs before the wrapper is assigned, it suspends inside the token provider.
    val deferredUserTokenProvider =
        CompletableDeferred<suspend (forceRefresh: Boolean) -> Result<String, Throwable>>()
    // Any token request made before the deferred below is completed suspends here instead of
    // failing.
    val userTokenProviderWrapper: suspend (forceRefresh: Boolean) -> Result<String, Throwable> =
        { forceRefresh -> deferredUserTokenProvider.await().invoke(forceRefresh) }

    // A supplied coreProvider replaces the default core and receives the same deferred token
    // wrapper.
    val posLinkSDKCore =
        coreProvider?.invoke(userTokenProviderWrapper)
            ?: initPosLinkSDKCore(
                userAuthTokenProvider = userTokenProviderWrapper,
                isProductionEnv = isProductionEnv,
                eposInstanceId = eposInstanceId,
                externalLogger = externalLogger,
            )

    val resolvedSupportModules: SupportModulesProvider =
        supportModules
            ?: ProdSupportModulesProvider(
                core = posLinkSDKCore,
                isProductionEnv = isProductionEnv,
                getUserToken = userTokenProviderWrapper,
            )

    // Reuses the core's general HTTP engine, so the core must exist before this step.
    val userAuthenticationWrapper =
        resolvedSupportModules.teyaUserAuthProvider.userAuthenticationWrapper(
            authConfig = authConfig,
            isProductionEnv = isProductionEnv,
            httpEngine = posLinkSDKCore.sdkInternals.ktorEngineFactory.generalEngine,
        )

    // Completes the deferred, which resumes any suspended token requests. Each build call has its
    // own deferred, so it is completed only once.
    deferredUserTokenProvider.complete(userAuthenticationWrapper::getUserToken)

    val compositionRoot =
        PosLinkCompositionRoot(
            eposInstanceId = eposInstanceId,
            core = posLinkSDKCore,
            userAuthWrapper = userAuthenticationWrapper,
            supportModules = resolvedSupportModules,
            authConfig = authConfig,
        )

    // Registers the telemetry analytics before the SDK is returned to the caller.
    setPaymentInProgressUiAnalytics(analytics = compositionRoot.telemetryAnalytics)

    return TeyaPosLinkSDKImpl(root = compositionRoot)
}
