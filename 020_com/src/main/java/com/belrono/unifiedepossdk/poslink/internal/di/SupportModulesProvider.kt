/*
 * Contract for the modules the PosLink setup flows depend on, so the composition root receives
 * them without building them itself.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.belrono.features.stores.StoresFeatureApi
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkSetupFlowUiPresenter
import com.belrono.unifiedepossdk.poslink.setup.TeyaUserAuthProvider

internal interface SupportModulesProvider {
    /**
     * Supplies the auth core and auth UI used to sign the user in.
     */
    val teyaUserAuthProvider: TeyaUserAuthProvider
    val setupFlowUiPresenter: PosLinkSetupFlowUiPresenter
    val storesFeatureApi: StoresFeatureApi
}
