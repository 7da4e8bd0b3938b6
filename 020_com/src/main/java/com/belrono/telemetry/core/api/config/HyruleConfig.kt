/*
 * Connection settings for a Hyrule host: the host string, the OAuth source and an optional Ktor
 * client engine.
 */
package com.belrono.telemetry.core.api.config

import com.belrono.telemetry.core.api.UnifiedTelemetryDsl
import com.belrono.telemetry.core.api.exporters.OAuthProvider
import io.ktor.client.engine.HttpClientEngine
import kotlin.properties.Delegates

@UnifiedTelemetryDsl
class HyruleConfig {
    var host: String by Delegates.notNull()
    /**
     * Either OAuthProvider variant fits here, and both supply their value through a suspend block.
     */
    var oAuth: OAuthProvider by Delegates.notNull()
    var httpClientEngine: HttpClientEngine? = null
}
