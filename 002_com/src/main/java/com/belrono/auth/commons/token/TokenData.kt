/*
 * Holds the access and optional ID token, and reads a claim from the ID token's JWT payload.
 */
package com.belrono.auth.commons.token

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

data class TokenData(
    val accessToken: String,
    val idToken: String?,
) {
    @OptIn(ExperimentalEncodingApi::class)
    fun getTokenClaim(claimName: TokenClaimName): String? {
        // Takes the second dot-separated segment; a null ID token or one without a dot yields
        // null.
        return idToken
            ?.split(".")
            ?.getOrNull(1)
            ?.let { payload ->
                try {
                    val decodedPayload = Base64.UrlSafe
                        .withPadding(Base64.PaddingOption.PRESENT_OPTIONAL)
                        .decode(payload)
                        .decodeToString()
                    // Quotes around string values are stripped, so "abc" becomes abc; decode or
                    // parse errors give null.
                    Json.parseToJsonElement(decodedPayload).jsonObject[claimName.value]
                        ?.toString()
                        ?.replace("\"", "")
                } catch (e: Exception) {
                    null
                }
            }
    }
}
