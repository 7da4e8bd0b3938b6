/*
 * Access token and optional ID token with a validity and an expiry time; toString masks the access
 * token and omits the ID token.
 */
package com.belrono.auth.commons.token

import com.belrono.auth.commons.time.EpochSeconds
import kotlin.time.Duration

data class ExpiringToken(
    val accessToken: String,
    val idToken: String?,
    val validity: Duration,
    val expiresAt: EpochSeconds
) {

    override fun toString(): String = "ExpiringToken(token='****', validity=$validity, expiresAt=$expiresAt)"

}
