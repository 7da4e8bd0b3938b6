/*
 * Lists the setup auth modes, each with the fixed snake_case label that setup events log as
 * auth_mode.
 */
package com.belrono.unifiedepossdk.poslink.internal.analytics

/**
 * Auth mode reported as `auth_mode` in setup analytics events.
 */
enum class SetupAuthMode(
    val analyticsName: String,
) {
    Pairing("pairing"),
    DeviceCode("device_code"),
    Delegated("delegated"),
}
