/*
 * Groups the support dependencies the setup and linking flows need; PosLinkCompositionRoot reads
 * the presenter and stores API from it when it builds each flow.
 */
package com.belrono.unifiedepossdk.poslink.di

import com.belrono.features.stores.StoresFeatureApi
import com.belrono.unifiedepossdk.poslink.annotation.CoreTestingApi
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFlowUiPresenter
import com.belrono.unifiedepossdk.poslink.setup.TeyaUserAuthProvider

@CoreTestingApi
public interface SupportModulesProvider {
    public val teyaUserAuthProvider: TeyaUserAuthProvider
    public val setupFlowUiPresenter: PosLinkSetupFlowUiPresenter
    public val storesFeatureApi: StoresFeatureApi
}
