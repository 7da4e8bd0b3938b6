package com.belrono.unifiedepossdk.localconnection.client

/**
 * Records this ePOS's registration with a store: its ids, its certificate fingerprint, when it was
 * registered and how long it lasts, in milliseconds.
 */
public class LocalRegistration(
    public val storeId: String,
    public val eposInstanceId: String,
    public val certificateFingerprint: String,
    public val registeredAtEpochMillis: Long,
    public val lifetimeMillis: Long,
)
