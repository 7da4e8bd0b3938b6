/*
 * Declares, in one place, the dependencies the SDK's internals draw on: user and EPOS auth, the
 * setup-flow UI presenter, analytics, and the stores and basket feature APIs. Each implementation
 * decides how these are built.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.belrono.auth.epos.EposAuthCore
import com.belrono.feature.basketdata.BasketDataApi
import com.belrono.features.stores.StoresFeatureApi
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalytics
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkSetupFlowUiPresenter
import com.belrono.unifiedepossdk.poslink.internal.setup.TeyaUserAuthProvider

internal interface SupportModulesProvider {
    val teyaUserAuthProvider: TeyaUserAuthProvider
    val teyaEposAuthCore: EposAuthCore
    val setupFlowUiPresenter: PosLinkSetupFlowUiPresenter
    val sdkAnalytics: PosLinkSDKAnalytics
    val storesFeatureApi: StoresFeatureApi
    val basketDataApi: BasketDataApi
}
