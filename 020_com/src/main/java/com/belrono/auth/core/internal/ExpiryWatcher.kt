/*
 * Waits out the lifetime given by the device verification data, then logs and returns a
 * QrCodeExpired error. Like the back-click watcher, it yields only an Err, never a success.
 */
package com.belrono.auth.core.internal

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Result
import com.belrono.auth.commons.AuthError
import com.belrono.auth.core.internal.api.DeviceVerificationDataDto
import com.belrono.auth.core.internal.commons.AuthResultData
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

internal class ExpiryWatcher(
    private val deviceVerificationData: DeviceVerificationDataDto,
    private val flow: AuthenticationFlow
) {

    suspend operator fun invoke(): Result<AuthResultData, AuthError> {
        // expiresIn is taken as seconds, so 300 gives a five-minute wait. A zero or negative value
        // lets delay return at once.
        delay(deviceVerificationData.expiresIn.toDuration(DurationUnit.SECONDS))
        flow.logger.i("Activation::CheckDeviceVerification QRCode expired")
        return Err(AuthError.QrCodeExpired)
    }
}
