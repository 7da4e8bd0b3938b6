/*
 * Groups a Store and a Terminal into one value with data-class equality and copy.
 */
package com.belrono.unifiedepossdk.poslink.models

data class LinkedDeviceDetails(val store: Store, val terminal: Terminal)
