package com.belrono.unifiedepossdk.poslink.models.pairing

/** A started pairing. Outcomes are collected by awaiting the result. */
public interface PairingSession {
    /** The code for the device to display. */
    public val code: PairingCode

    /**
     * Suspends until the session reaches a terminal [PairingOutcome].
     */
    public suspend fun awaitOutcome(): PairingOutcome
}
