/*
 * Builds the public PosLinkSDK in three steps. It converts the Java-facing auth config into the
 * internal PosLinkAuthConfig and initialises the underlying Teya PosLink SDK with it. It then
 * wraps that delegate in a PosLinkSDKAdapter, along with the standard coroutine dispatchers and a
 * long-lived scope that runs on Dispatchers.Default.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.sdkutilities.Logger
import com.belrono.unifiedepossdk.initTeyaPosLinkSDK
import com.belrono.unifiedepossdk.poslink.PosLinkSDK
import com.belrono.unifiedepossdk.poslink.PosLinkTokenProvider
import com.belrono.unifiedepossdk.poslink.internal.PosLinkSDKAdapter
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthConfig
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthTokenProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Initialises the PosLink SDK and returns a [PosLinkSDK] backed by [PosLinkSDKAdapter].
 */
fun initPosLinkSDK(
    authConfig: PosLinkSDK.AuthConfig,
    isProductionEnv: Boolean,
    eposInstanceId: String?,
    externalLogger: Logger?,
): PosLinkSDK {
    val delegate = initTeyaPosLinkSDK(authConfig.toKotlin(), isProductionEnv, eposInstanceId, externalLogger)
    val dispatchers =
        object : CoroutineDispatchers {
            override val io: CoroutineDispatcher = Dispatchers.IO
            override val default: CoroutineDispatcher = Dispatchers.Default
            override val main: MainCoroutineDispatcher = Dispatchers.Main
            override val mainImmediate: MainCoroutineDispatcher = Dispatchers.Main.immediate
        }
    // SupervisorJob keeps a failure in one coroutine launched on this scope from cancelling the
    // other coroutines running on it.
    val appScope = CoroutineScope(dispatchers.default + SupervisorJob())
    return PosLinkSDKAdapter(delegate, appScope, dispatchers)
}

/**
 * Managed carries only the client id and secret, while Delegated also adapts its callback-based
 * token provider to the suspending interface.
 */
private fun PosLinkSDK.AuthConfig.toKotlin(): PosLinkAuthConfig =
    when (this) {
        is PosLinkSDK.AuthConfig.Managed ->
            PosLinkAuthConfig.Managed(clientId, clientSecret)
        is PosLinkSDK.AuthConfig.Delegated ->
            PosLinkAuthConfig.Delegated(tokenProvider.toKotlin(), clientId, clientSecret)
    }

private fun PosLinkTokenProvider.toKotlin(): PosLinkAuthTokenProvider =
    object : PosLinkAuthTokenProvider {
        // Suspends until the Java provider invokes its callback, then returns that token;
        // forceRefresh is passed through unchanged.
        override suspend fun provide(forceRefresh: Boolean): String =
            suspendCancellableCoroutine { cont ->
                this@toKotlin.provide(forceRefresh) { token -> cont.resume(token) }
            }
    }
