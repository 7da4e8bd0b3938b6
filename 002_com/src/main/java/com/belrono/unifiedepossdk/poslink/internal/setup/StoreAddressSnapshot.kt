/*
 * Reads a feature Store's address fields once, at construction, into read-only properties that
 * implement the SDK's StoreAddress model, so later reads do not go back to the source store.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.belrono.unifiedepossdk.poslink.models.StoreAddress

internal class StoreAddressSnapshot(store: com.belrono.feature.stores.Store) : StoreAddress {
    override val city: String = store.address.city
    override val country: String = store.address.country
    override val streetAddressLine1: String = store.address.streetAddressLine1
    override val streetAddressLine2: String = store.address.streetAddressLine2
    override val zipcode: String = store.address.zipcode
}
