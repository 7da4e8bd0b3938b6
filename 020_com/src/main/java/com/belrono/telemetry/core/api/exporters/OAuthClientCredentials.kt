/*
 * Token endpoint, client identity, secret and scopes needed for an OAuth client-credentials grant.
 */
package com.belrono.telemetry.core.api.exporters

data class OAuthClientCredentials(
    val accessTokenUrl: String,
    val clientId: String,
    val clientSecret: String,
    val scopes: List<String>,
)
