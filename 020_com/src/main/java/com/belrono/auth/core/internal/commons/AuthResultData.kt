/*
 * A finished login: the tokens to manage and what the caller is told.
 */
package com.belrono.auth.core.internal.commons

import com.belrono.auth.commons.AuthResultMetadata
import com.belrono.auth.commons.token.AuthToken

internal data class AuthResultData(
    val authToken: AuthToken,
    val authResultMetadata: AuthResultMetadata,
)
