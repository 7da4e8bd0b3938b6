/*
 * Maps each supported claim to its JSON key in the token payload.
 */
package com.belrono.auth.commons.token

enum class TokenClaimName(val value: String) {
    USER_ID("user_id"),
}
