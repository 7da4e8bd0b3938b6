package com.belrono.unifiedepossdk.poslink.models.pairing

import kotlin.time.Duration

/**
 * The device-pairing handle handed to the device for the operator to type or scan.
 *
 * SDK constructs.
 */
public data class PairingCode internal constructor(
    val userCode: String,
    val expiresIn: Duration,
)
