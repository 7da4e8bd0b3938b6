/*
 * Holds an OAuth token response, mapping JSON access_token and expires_in to properties.
 */
package com.belrono.telemetry.core.internal.exporters.hyrule

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OAuthTokens(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("expires_in")
    val expiresIn: Long,
)
