/*
 * Runs the store selection flow as a modal UI. It creates a fresh screen model over the network
 * API and shows that model's screen with the strings provider in composition scope. It then
 * returns whatever the model's start call produces and hides the UI afterwards.
 */
package com.belrono.features.stores.internal

import androidx.compose.runtime.CompositionLocalProvider
import com.github.michaelbull.result.Result
import com.belrono.feature.stores.Store
import com.belrono.feature.stores.StoresNetworkApi
import com.belrono.features.stores.MonitoringEvents
import com.belrono.features.stores.StoreSelectionFailure
import com.belrono.features.stores.StoresFeatureApi
import com.belrono.features.stores.StringsProvider
import com.belrono.kmp.uicontroller.UiController

class StoresFeatureApiImpl(
    private val uiController: UiController,
    private val storesNetworkApi: StoresNetworkApi,
    private val stringsProvider: StringsProvider
) : StoresFeatureApi {

    override suspend fun selectStoreFlow(
        monitoringEvents: MonitoringEvents?,
    ): Result<Store, StoreSelectionFailure> {
        val screenModel = StoresSelectionFlowScreenModel(storesNetworkApi)
        return try {
            uiController.showUi {
                CompositionLocalProvider(LocalStrings provides stringsProvider) {
                    StoreSelectionFlowScreen(screenModel.uiState)
                }
            }
            // The finally block hides the UI whether start returns, throws or the coroutine is
            // cancelled, so the screen is never left shown.
            screenModel.start(monitoringEvents)
        } finally {
            uiController.hideUi()
        }
    }
}
