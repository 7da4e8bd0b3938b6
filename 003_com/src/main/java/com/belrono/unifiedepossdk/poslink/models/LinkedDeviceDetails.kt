/*
 * Pairs the store and terminal that a device is linked to.
 */
package com.belrono.unifiedepossdk.poslink.models

data class LinkedDeviceDetails(
    val store: Store,
    val terminal: Terminal
)
