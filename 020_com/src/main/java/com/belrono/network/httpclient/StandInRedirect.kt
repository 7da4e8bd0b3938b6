/*
 * The one setting that points every HTTP client of the Kotlin code at a stand-in server (see stubs/):
 * system property `teya.standin.url`, or else environment variable `TEYA_STANDIN_URL`, holding a base
 * URL such as http://127.0.0.1:8080. Every request then goes to that scheme, host and port with its own
 * path and query; unset, requests keep the hosts the code gives them.
 */
package com.belrono.network.httpclient

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.api.SendingRequest
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.Url

public const val STAND_IN_URL_PROPERTY: String = "teya.standin.url"
public const val STAND_IN_URL_ENV: String = "TEYA_STANDIN_URL"

/**
 * The stand-in base URL, or null when neither the property nor the environment variable is set.
 */
public fun standInUrl(): Url? =
    (System.getProperty(STAND_IN_URL_PROPERTY) ?: System.getenv(STAND_IN_URL_ENV))
        ?.takeIf { it.isNotBlank() }
        ?.let { Url(it) }

/**
 * Every HTTP client calls this in its configuration. The rewrite happens as each attempt is handed
 * to the engine, after default hosts, auth decisions and retries have seen the request's own host.
 */
public fun HttpClientConfig<*>.redirectToStandIn() {
    val standIn = standInUrl() ?: return
    install(
        createClientPlugin("StandInRedirect") {
            on(SendingRequest) { request, _ ->
                request.url.protocol = standIn.protocol
                request.url.host = standIn.host
                request.url.port = standIn.port
            }
        },
    )
}
