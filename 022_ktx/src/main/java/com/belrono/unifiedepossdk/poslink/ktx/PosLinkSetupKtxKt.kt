/*
 * Turns the callback-based PosLink setup calls into suspending functions that return a Result
 * instead of invoking callbacks. Each function suspends in suspendCoroutine and passes two
 * callbacks: a failure callback that resumes with Err and a success callback that resumes with Ok.
 * The caller continues only after one of them fires. On success, the SDK's transactions and
 * printing APIs are read once and captured in a PosLinkAfterSetupKtx.
 */
package com.belrono.unifiedepossdk.poslink.ktx

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.belrono.unifiedepossdk.TeyaCommonTransactionsApi
import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi
import com.belrono.unifiedepossdk.poslink.PosLinkSDK
import com.belrono.unifiedepossdk.poslink.models.Store
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Initializes the PosLink SDK and returns the transactions and printing APIs.
 */
suspend fun PosLinkSDK.setupKtx(): Result<PosLinkAfterSetupKtx, PosLinkSDK.SetupFailure> =
    suspendCoroutine { cont ->
        val posLinkSdk = this

        // The failure callback goes first. A second resume of cont, from either callback, throws
        // IllegalStateException, so setup must call back only once.
        posLinkSdk.setup(
            { failure -> cont.resume(Err(failure)) },
            {
                cont.resume(
                    Ok(
                        object : PosLinkAfterSetupKtx {
                            // These values are read when the success callback runs, not on later
                            // access. The !! throws NullPointerException if the SDK has not set
                            // the API by then.
                            override val transactionsApi: TeyaCommonTransactionsApi =
                                posLinkSdk.transactionsApi!!
                            override val printingApi =
                                posLinkSdk.printingApi!!
                        }
                    )
                )
            },
        )
    }

/**
 * Initializes the PosLink SDK for the given preselected store and returns the transactions and printing APIs.
 */
@TeyaExperimentalApi
suspend fun PosLinkSDK.setupKtx(
    preselectedStore: Store,
): Result<PosLinkAfterSetupKtx, PosLinkSDK.SetupFailure> = suspendCoroutine { cont ->
    val posLinkSdk = this

    posLinkSdk.setup(
        preselectedStore,
        { failure -> cont.resume(Err(failure)) },
        {
            cont.resume(
                Ok(
                    object : PosLinkAfterSetupKtx {
                        override val transactionsApi: TeyaCommonTransactionsApi =
                            posLinkSdk.transactionsApi!!
                        override val printingApi =
                            posLinkSdk.printingApi!!
                    }
                )
            )
        },
    )
}

////
// Deprecations
////

@Deprecated(
    message = "Use setupKtx() instead",
    replaceWith = ReplaceWith("setupKtx()")
)
/**
 * Returns only the transactions API, with the broader Failure type, and passes the success value
 * through unchanged.
 */
suspend fun PosLinkSDK.setupTransactionsApiKtx(): Result<TeyaCommonTransactionsApi, PosLinkSDK.Failure> =
    suspendCoroutine { cont ->
        setupTransactionsApi(
            { failure -> cont.resume(Err(failure)) },
            { integration -> cont.resume(Ok(integration)) }
        )
    }
