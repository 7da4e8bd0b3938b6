/*
 * Exposes a feature Store as the SDK Store model, reading id and name once and nesting a
 * StoreAddressSnapshot of its address.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.belrono.unifiedepossdk.poslink.models.Store

internal class StoreSnapshot(store: com.belrono.feature.stores.Store) : Store {
    override val id: String = store.id
    override val name: String = store.name
    override val address: StoreAddressSnapshot = StoreAddressSnapshot(store)
}
