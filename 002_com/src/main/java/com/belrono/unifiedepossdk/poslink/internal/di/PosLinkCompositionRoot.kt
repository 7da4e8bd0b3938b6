/*
 * Builds the PosLink setup flow and terminal-linking flows from one shared set of dependencies.
 * The scope, dispatchers and telemetry come from the core's SDK internals, and the UI presenter
 * and stores API come from the support modules. Both factories give their flow the same analytics
 * wrapper and scope.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.telemetry.analytics.api.Analytics
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.di.CoreServicesProvider
import com.belrono.unifiedepossdk.poslink.di.SupportModulesProvider
import com.belrono.unifiedepossdk.poslink.getSdkInternals
import com.belrono.unifiedepossdk.poslink.internal.PosLinkTerminalLinkingFlows
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalyticsImpl
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkEposIntegrationSetupFlow
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkUserAuthWrapper
import kotlinx.coroutines.CoroutineScope

internal class PosLinkCompositionRoot(
    val eposInstanceId: String?,
    val core: PosLinkSDKCore,
    val userAuthWrapper: PosLinkUserAuthWrapper,
    private val supportModules: SupportModulesProvider
) {
    val scope: CoroutineScope
        get() = coreServices.appScope

    val dispatchers: CoroutineDispatchers
        get() = coreServices.dispatchers

    /**
     * This is re-read from core on each access, not stored. The cast throws ClassCastException if
     * the internals do not implement CoreServicesProvider.
     */
    private val coreServices: CoreServicesProvider
        get() = core.getSdkInternals() as CoreServicesProvider

    val telemetryAnalytics: Analytics
        get() = core.getSdkInternals().analytics

    /**
     * This is built once at construction, so core must already expose its internals when this root
     * is created.
     */
    private val analytics: PosLinkSDKAnalyticsImpl =
        PosLinkSDKAnalyticsImpl(core.getSdkInternals().analytics)

    /**
     * Each call builds a new flow instance. Nothing here caches or reuses an earlier one.
     */
    fun createSetupFlow(): PosLinkEposIntegrationSetupFlow {
        return PosLinkEposIntegrationSetupFlow(
            core = core,
            userAuthWrapper = userAuthWrapper,
            uiPresenter = supportModules.setupFlowUiPresenter,
            analytics = analytics,
            storesFeatureApi = supportModules.storesFeatureApi,
            scope = scope
        )
    }

    fun createTerminalLinkingFlows(): PosLinkTerminalLinkingFlows {
        return PosLinkTerminalLinkingFlows(
            core = core,
            uiPresenter = supportModules.setupFlowUiPresenter,
            analytics = analytics,
            scope = scope
        )
    }
}
