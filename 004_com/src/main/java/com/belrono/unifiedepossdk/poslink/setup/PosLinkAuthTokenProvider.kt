/*
 * Suspending callback that returns an auth token, optionally forcing a refresh, or null.
 */
package com.belrono.unifiedepossdk.poslink.setup

public fun interface PosLinkAuthTokenProvider {
    public suspend fun provide(forceRefresh: Boolean): String?
}
