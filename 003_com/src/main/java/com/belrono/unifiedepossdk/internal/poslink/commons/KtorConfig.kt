/*
 * Holds the platform's actual declaration of the hook that common code uses to pick a Ktor HTTP
 * client engine.
 */
package com.belrono.unifiedepossdk.internal.poslink.commons

import io.ktor.client.engine.HttpClientEngineFactory

internal actual fun platformKtorEngine(): HttpClientEngineFactory<*> = TODO("Not yet implemented")
