/*
 * The verification page address as the login screens print it.
 */
package com.belrono.auth.ui.internal

/** The page named in the tutorial, before any device code exists (the identity host's device page). */
internal fun getVerificationUrlForUi(isProductionEnv: Boolean): String =
    if (isProductionEnv) "id.provider.example/device" else "id.provider-test.example/device"

/** The server's verification_uri without scheme and trailing slash, e.g. "id.provider.example/device". */
internal fun getMatchingVerificationUrlForUi(url: String): String =
    url.substringAfter("://").removeSuffix("/")
