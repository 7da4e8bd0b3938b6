/*
 * Lets callers add and remove listeners that receive PrintStateDetails updates; subscribe returns
 * the subscription, so calls can be chained.
 */
package com.belrono.unifiedepossdk

interface PrintingStatusSubscription {

    fun subscribe(listener: Listener): PrintingStatusSubscription

    fun unsubscribe(listener: Listener)

    fun unsubscribeAll()

    fun interface Listener {
        fun onPrintingStateChanged(printStateDetails: PrintStateDetails)
    }
}
