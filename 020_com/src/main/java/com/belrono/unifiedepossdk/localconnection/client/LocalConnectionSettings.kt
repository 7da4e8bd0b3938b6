package com.belrono.unifiedepossdk.localconnection.client

/**
 * Settings for the on-site local connection; [localConnectionTransport] may be null.
 */
class LocalConnectionSettings(
    val localConnectionTransport: LocalConnectionTransport?,
)
