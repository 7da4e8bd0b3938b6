/*
 * Holds the integrations app version for RPC error data, stored under two keys.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The legacy field defaults to the main version, and its snake-case key must be present when
 * decoding.
 */
@Serializable
internal data class PosLinkRpcErrorData(
    val integrationsAppVersion: String,
    @SerialName("integrations_app_version")
    @Required
    val integrationsAppVersionLegacy: String = integrationsAppVersion
)
