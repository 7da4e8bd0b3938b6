package com.belrono.unifiedepossdk.poslink

/**
 * Delegated authentication provider for integrations that manage user tokens externally.
 *
 * Implement this interface when the integrating application handles its own authentication
 * flow and only needs the POS Link SDK to request a Teya user token on demand.
 */
public fun interface PosLinkTokenProvider {

    /**
     * Requests a valid user token.
     *
     * @param forceRefresh When `true`, the provider should bypass any cached token.
     *   When `false`, a cached token can be reused if still valid.
     * @param onTokenReady Callback to be invoked with the token string.
     */
    public fun provide(forceRefresh: Boolean, onTokenReady: (userToken: String) -> Unit)
}
