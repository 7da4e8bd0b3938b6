/*
 * Holds the values a user needs to finish verification: a user code, verification URLs, a QR code,
 * and timing for expiry and polling.
 */
package com.belrono.auth.core

import com.belrono.auth.commons.VerificationMethod
import com.belrono.auth.commons.time.EpochSeconds

/**
 * As a data class, equality, hashCode and copy cover all eight fields.
 */
data class AuthInstructions(
    val userCode: String,
    val verificationUrl: String,
    val verificationUrlComplete: String,
    val initialVerificationMethod: VerificationMethod,
    val receivedTimeStamp: EpochSeconds,
    val expiresInSeconds: Long,
    val qrCode: String,
    val pollIntervalSeconds: Long,
)
