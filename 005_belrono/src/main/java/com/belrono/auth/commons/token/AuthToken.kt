/*
 * Pairs an expiring access token with an optional refresh token, masking the refresh token in
 * toString.
 */
package com.belrono.auth.commons.token

data class AuthToken(
    val expiringToken: ExpiringToken,
    val refreshToken: String?
) {

    override fun toString(): String {
        return "AuthToken(accessToken=$expiringToken, refreshToken='${if (refreshToken == null) {
            "null"
        } else {
            "****"
        }}')"
    }

}
