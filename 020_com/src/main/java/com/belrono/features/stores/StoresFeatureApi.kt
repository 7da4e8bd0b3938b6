/*
 * The store picker: a window that lists the logged-in person's stores and returns the one picked.
 */
package com.belrono.features.stores

import com.belrono.feature.stores.Store
import com.github.michaelbull.result.Result

interface StoresFeatureApi {
    suspend fun selectStoreFlow(monitoringEvents: MonitoringEvents? = null): Result<Store, StoreSelectionFailure>
}
