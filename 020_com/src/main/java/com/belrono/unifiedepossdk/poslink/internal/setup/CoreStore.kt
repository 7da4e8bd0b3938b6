/*
 * Adapts a store from com.belrono.feature.stores to the SDK's Store interface. Every field, including
 * each address line, is read once at construction, so the adapter keeps those values as a
 * snapshot.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.StoreAddress

private class CoreStore(receiver: com.belrono.feature.stores.Store) : Store {
    override val id: String = receiver.id
    override val name: String = receiver.name
    override val address: StoreAddress = object : StoreAddress {
        override val city: String = receiver.address.city
        override val country: String = receiver.address.country
        override val streetAddressLine1: String = receiver.address.streetAddressLine1
        override val streetAddressLine2: String = receiver.address.streetAddressLine2
        override val zipcode: String = receiver.address.zipcode
    }
}
