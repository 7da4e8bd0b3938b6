/*
 * Turns the identity server's token answers into the AuthToken the token manager keeps.
 */
package com.belrono.auth.core.internal.commons

import com.belrono.auth.commons.time.EpochSeconds
import com.belrono.auth.commons.time.getCurrentSeconds
import com.belrono.auth.commons.token.AuthToken
import com.belrono.auth.commons.token.ExpiringToken
import com.belrono.auth.core.internal.api.TeyaIdTokensDto
import kotlin.time.Duration.Companion.seconds

internal object AuthTokenManagerFactory {

    fun expiresAt(tokens: TeyaIdTokensDto): EpochSeconds = getCurrentSeconds() + tokens.expiresInSeconds.seconds

    /** A refresh answer without a refresh token keeps the previous one. */
    fun toAuthToken(tokens: TeyaIdTokensDto, previousRefreshToken: String?): AuthToken =
        AuthToken(
            ExpiringToken(tokens.accessToken, tokens.idToken, tokens.expiresInSeconds.seconds, expiresAt(tokens)),
            tokens.refreshToken ?: previousRefreshToken,
        )
}
