package com.belrono.unifiedepossdk.poslink.internal.analytics

import com.belrono.telemetry.analytics.api.Analytics
import com.belrono.unifiedepossdk.commons.platformInfo
import com.belrono.unifiedepossdk.poslink.BuildConfig
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkLinkingDetailsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

/**
 * Keeps the properties sent with every analytics event: the SDK and platform, this install, and the
 * linked store and terminal, set again whenever the link changes.
 */
internal class PosLinkAnalyticsDefaultProperties(
    analyticsCore: Analytics,
    linkingDetailsStore: PosLinkLinkingDetailsStore,
    isProductionEnv: Boolean,
    eposInstanceId: String?,
    ePosAppInstallId: String,
    scope: CoroutineScope,
) {
    init {
        combine(linkingDetailsStore.linkedStore, linkingDetailsStore.linkedTerminal) { store, terminal ->
            analyticsCore.setDefaultProperties {
                property("sdk_version", BuildConfig.VERSION)
                property("is_production_env", isProductionEnv)
                property("platform", platformInfo())
                eposInstanceId?.let { property("epos_instance_id", it) }
                property("epos_app_install_id", ePosAppInstallId)
                store?.let { property("store_id", it.id) }
                terminal?.let { property("terminal_id", it.id) }
            }
        }.launchIn(scope)
    }
}

/** The analytics the payment-in-progress window reports to, set when the SDK is built. */
private var paymentInProgressUiAnalytics: Analytics? = null

internal fun setPaymentInProgressUiAnalytics(analytics: Analytics) {
    paymentInProgressUiAnalytics = analytics
}

internal fun currentPaymentInProgressUiAnalytics(): Analytics? = paymentInProgressUiAnalytics
