package com.belrono.unifiedepossdk.poslink

/**
 * The tab-events subscription contract.
 */
public interface TabEventSubscription {

    /**
     * Registers a [TabEventListener].
     *
     * @param listener The listener to register.
     */
    public fun subscribe(listener: TabEventListener)

    /** Unregisters [listener]. */
    public fun unsubscribe(listener: TabEventListener)

    /** Removes all listeners. */
    public fun unsubscribeAll()
}
