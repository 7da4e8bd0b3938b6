/*
 * Contract for linking a device and getting an integration, plus reading or clearing the current
 * device link and user auth.
 */
package com.belrono.unifiedepossdk.poslink

import com.belrono.unifiedepossdk.UnifiedEposIntegration
import com.belrono.unifiedepossdk.poslink.models.LinkedDeviceDetails

interface PosLinkSetup {
    data class ApisConfig(
        val teyaIdHostUrl: String,
        val teyaApiHostUrl: String,
        val clientId: String,
        val clientSecret: String
    )

    enum class Failure {
        ServerError,
        Canceled
    }

    /**
     * The outcome comes back through callbacks: a Failure reason or a ready integration.
     */
    fun setup(
        onFailure: (Failure) -> Unit,
        onSuccess: (UnifiedEposIntegration) -> Unit
    )

    val linkedDeviceDetails: LinkedDeviceDetails?

    fun clearUserAuth()
    fun clearDeviceLink()
}
