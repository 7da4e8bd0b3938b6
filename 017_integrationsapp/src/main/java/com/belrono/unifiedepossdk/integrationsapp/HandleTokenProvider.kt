/*
 * Supplies a fixed access token to PosLink, ignoring forceRefresh and calling back at once with
 * the same token every time.
 */
package com.belrono.unifiedepossdk.integrationsapp

import com.belrono.unifiedepossdk.poslink.PosLinkTokenProvider

class HandleTokenProvider internal constructor(private val userAccessToken: String) : PosLinkTokenProvider {
  public override fun provide(forceRefresh: Boolean, onTokenReady: (String?) -> Unit) {
    onTokenReady(this.userAccessToken)
  }
}
