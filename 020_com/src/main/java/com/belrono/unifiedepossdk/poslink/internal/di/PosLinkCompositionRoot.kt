/*
 * Wires the PosLink setup and terminal-linking flows from the SDK core, the user auth wrapper, the
 * support modules and the auth config. The app scope, dispatchers and telemetry are read from the
 * core's SDK internals on each access. One analytics wrapper is built at construction and handed
 * to every flow. The main setup flow gets function references, not instances, so the device-code
 * and pairing flows are built only when it calls them. Every flow built here shares the same UI
 * presenter and app scope.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.telemetry.analytics.api.Analytics
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.di.CoreServicesProvider
import com.belrono.unifiedepossdk.poslink.sdkInternals
import com.belrono.unifiedepossdk.poslink.internal.PosLinkTerminalLinkingFlows
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalytics
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalyticsImpl
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkDeviceCodeSetupFlow
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkMainSetupFlow
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkPairingSetupFlow
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkUserAuthWrapper
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthConfig
import kotlinx.coroutines.CoroutineScope

internal class PosLinkCompositionRoot(
    val eposInstanceId: String?,
    val core: PosLinkSDKCore,
    val userAuthWrapper: PosLinkUserAuthWrapper,
    private val supportModules: SupportModulesProvider,
    private val authConfig: PosLinkAuthConfig
) {
    /**
     * A getter rather than a stored value, so each read asks the core's internals again.
     */
    val scope: CoroutineScope
        get() = getCoreServices().appScope
    val dispatchers: CoroutineDispatchers
        get() = getCoreServices().dispatchers
    val telemetryAnalytics: Analytics
        get() = core.sdkInternals.analytics

    // The SDK internals also expose the core services
    private fun getCoreServices(): CoreServicesProvider {
        return core.sdkInternals
    }

    /**
     * Built once when the root is created, so every flow created here reports through this same
     * instance.
     */
    val analytics: PosLinkSDKAnalytics =
        PosLinkSDKAnalyticsImpl(core.sdkInternals.analytics)

    /**
     * Each call returns a new main flow, and the two factory references let that flow build fresh
     * sub-flows on demand.
     */
    fun createSetupFlow() = PosLinkMainSetupFlow(
        authConfig = authConfig,
        core = core,
        userAuthWrapper = userAuthWrapper,
        analytics = analytics,
        createUserAuthSetupFlow = ::createUserAuthSetupFlow,
        createPairingSetupFlow = ::createPairingSetupFlow
    )

    /**
     * Runs in the shared app scope, so its work is tied to that scope rather than to the caller.
     */
    fun createTerminalLinkingFlows() = PosLinkTerminalLinkingFlows(
        core = core,
        setupFlowUiPresenter = supportModules.setupFlowUiPresenter,
        analytics = analytics,
        scope = scope
    )

    /**
     * Private because it is reached only through the reference passed to the main setup flow.
     */
    private fun createPairingSetupFlow() = PosLinkPairingSetupFlow(
        core = core,
        presenter = supportModules.setupFlowUiPresenter,
        scope = scope,
        analytics = analytics
    )

    /**
     * Also takes the stores feature API from the support modules, which the pairing flow does not
     * need.
     */
    private fun createUserAuthSetupFlow() = PosLinkDeviceCodeSetupFlow(
        core = core,
        posLinkUserAuthWrapper = userAuthWrapper,
        presenter = supportModules.setupFlowUiPresenter,
        analytics = analytics,
        storesFeatureApi = supportModules.storesFeatureApi,
        scope = scope
    )
}
