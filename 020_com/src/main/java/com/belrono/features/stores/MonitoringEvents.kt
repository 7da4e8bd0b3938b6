/*
 * Optional hooks the store picker calls on the person's actions; each defaults to a no-op.
 */
package com.belrono.features.stores

interface MonitoringEvents {
    fun onStoresBackClicked() {}
    fun onRefreshClicked() {}
    fun onStoresNeedHelpClicked() {}
}
