/*
 * Two ways to authenticate: a suspend block returning an access token, or one returning client
 * credentials.
 */
package com.belrono.telemetry.core.api.exporters

interface OAuthProvider {
    /**
     * Data class equality here compares block references, so providers match only when they share
     * one lambda instance.
     */
    data class AccessToken(
        val block: suspend () -> String,
    ) : OAuthProvider

    data class ClientCredentials(
        val block: suspend () -> OAuthClientCredentials,
    ) : OAuthProvider
}
