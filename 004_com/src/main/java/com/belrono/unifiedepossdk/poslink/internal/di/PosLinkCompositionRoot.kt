/*
 * Wires the POS Link SDK's flows from the core and the support modules. The scope, dispatchers and
 * telemetry properties are getters that read the core's internals again on each access. The SDK
 * analytics wrapper is built once, when the root is constructed, and is shared by every flow it
 * creates. Each create call returns a new flow instance that gets the same presenter, analytics
 * and app scope.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.telemetry.analytics.api.Analytics
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.di.CoreServicesProvider
import com.belrono.unifiedepossdk.poslink.di.SupportModulesProvider
import com.belrono.unifiedepossdk.poslink.sdkInternals
import com.belrono.unifiedepossdk.poslink.internal.PosLinkTerminalLinkingFlows
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalyticsImpl
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkEposIntegrationSetupFlow
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkUserAuthWrapper

import kotlinx.coroutines.CoroutineScope

/**
 * Composition root for the POS Link SDK that creates the setup and terminal linking flows.
 */
public class PosLinkCompositionRoot(
    public val eposInstanceId: String?,
    public val core: PosLinkSDKCore,
    public val userAuthWrapper: PosLinkUserAuthWrapper,
    private val supportModules: SupportModulesProvider,
) {
    /**
     * Requires sdkInternals to also implement CoreServicesProvider; otherwise reading scope or
     * dispatchers throws ClassCastException.
     */
    private val coreServices: CoreServicesProvider
        get() = core.sdkInternals as CoreServicesProvider

    /**
     * Re-read on each access rather than stored; both create methods pass it to their flow as its
     * scope.
     */
    public val scope: CoroutineScope
        get() = coreServices.appScope

    /** Coroutine dispatchers from the core services. */
    public val dispatchers: CoroutineDispatchers
        get() = coreServices.dispatchers

    /** SDK analytics backed by the core's telemetry analytics. */
    private val analytics: PosLinkSDKAnalyticsImpl = PosLinkSDKAnalyticsImpl(core.sdkInternals.analytics)

    /**
     * Exposes the core's telemetry Analytics, the same source the private wrapper was built from,
     * read again on each access.
     */
    public val telemetryAnalytics: Analytics
        get() = core.sdkInternals.analytics

    /** Creates the EPOS integration setup flow. */
    public fun createSetupFlow(): PosLinkEposIntegrationSetupFlow =
        PosLinkEposIntegrationSetupFlow(
            core = core,
            userAuthWrapper = userAuthWrapper,
            setupFlowUiPresenter = supportModules.setupFlowUiPresenter,
            analytics = analytics,
            storesFeatureApi = supportModules.storesFeatureApi,
            scope = scope,
        )

    /** Creates the terminal linking flows. */
    public fun createTerminalLinkingFlows(): PosLinkTerminalLinkingFlows =
        PosLinkTerminalLinkingFlows(
            core = core,
            setupFlowUiPresenter = supportModules.setupFlowUiPresenter,
            analytics = analytics,
            scope = scope,
        )
}
