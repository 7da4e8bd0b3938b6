package com.belrono.unifiedepossdk.localconnection.client

/** Source of the client identity used for terminal authentication. */
fun interface LocalIdentity {
    /** Returns the client identity, creating it if needed. */
    fun loadOrCreate(): Identity
}
