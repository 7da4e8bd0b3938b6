/*
 * Prepares the JVM crypto setup used to encrypt stored tokens, using the client credentials from
 * either auth config variant. If either credential is missing, setup stops with an
 * IllegalArgumentException before any crypto call.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.belrono.auth.commons.crypto.prepareCryptoApi
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthConfig

private const val SALT_LENGTH = 10

internal fun preparePlatformCredentialStore(authConfig: PosLinkAuthConfig) {
    val clientId = authConfig.getClientId()
    val clientSecret = authConfig.getClientSecret()
    if (clientId == null || clientSecret == null) {
        throw IllegalArgumentException(
            "PosLink on the JVM encrypts its stored tokens with a key derived from your client " +
                    "credentials, and PosLinkAuthConfig.Delegated was built without them. Pass clientId " +
                    "and clientSecret to PosLinkAuthConfig.Delegated, or use PosLinkAuthConfig.Managed.",
        )
    }
    // Only the first SALT_LENGTH characters of the client id are passed. take returns the whole
    // string when it is shorter, so a 6-character id is passed unchanged.
    prepareCryptoApi(clientId.take(SALT_LENGTH), clientSecret)
}

/**
 * The when reads the nullable clientId from whichever config subtype is given.
 */
private fun PosLinkAuthConfig.getClientId(): String? = when (this) {
    is PosLinkAuthConfig.Managed -> clientId
    is PosLinkAuthConfig.Delegated -> clientId
}

private fun PosLinkAuthConfig.getClientSecret(): String? = when (this) {
    is PosLinkAuthConfig.Managed -> clientSecret
    is PosLinkAuthConfig.Delegated -> clientSecret
}
