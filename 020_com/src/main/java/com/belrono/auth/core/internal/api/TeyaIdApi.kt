/*
 * The identity server calls of the device-code login (RFC 8628) and of the token refresh.
 */
package com.belrono.auth.core.internal.api

internal interface TeyaIdApi {
    suspend fun verifyDevice(): DeviceVerificationDataDto

    suspend fun requestToken(deviceCode: String): TeyaIdTokensDto

    suspend fun refreshToken(refreshToken: String): TeyaIdTokensDto
}
