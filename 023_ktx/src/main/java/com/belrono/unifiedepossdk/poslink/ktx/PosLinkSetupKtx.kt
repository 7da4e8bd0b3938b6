/*
 * Turns PosLinkSDK's callback-based setup, terminal-linking and terminal-listing calls into
 * suspend functions that return a Result. Each function suspends the caller until the SDK invokes
 * one of two callbacks. The failure callback becomes Err and the success callback becomes Ok. The
 * non-deprecated setup variants report success as Ok(Unit).
 */
package com.belrono.unifiedepossdk.poslink.ktx

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.belrono.unifiedepossdk.TeyaCommonTransactionsApi
import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi
import com.belrono.unifiedepossdk.poslink.PosLinkSDK
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.Terminal
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Unlike the setupKtx overloads, this returns the TeyaCommonTransactionsApi delivered by the
 * success callback inside Ok rather than Unit.
 */
@Deprecated("Use setupKtx() instead", ReplaceWith("setupKtx()"))
suspend fun PosLinkSDK.setupTransactionsApiKtx(): Result<TeyaCommonTransactionsApi, PosLinkSDK.Failure> =
    suspendCancellableCoroutine { cont ->
        setupTransactionsApi(
            { cont.resume(Err(it)) },
            { cont.resume(Ok(it)) },
        )
    }

// region Setup

suspend fun PosLinkSDK.setupKtx(): Result<Unit, PosLinkSDK.SetupFailure> =
    suspendCancellableCoroutine { cont ->
        setup(
            { cont.resume(Err(it)) },
            { cont.resume(Ok(Unit)) },
        )
    }

/**
 * Forwards preselectedStore ahead of the two callbacks; otherwise it behaves like the
 * parameterless overload.
 */
@TeyaExperimentalApi
suspend fun PosLinkSDK.setupKtx(preselectedStore: Store): Result<Unit, PosLinkSDK.SetupFailure> =
    suspendCancellableCoroutine { cont ->
        setup(
            preselectedStore,
            { cont.resume(Err(it)) },
            { cont.resume(Ok(Unit)) },
        )
    }

suspend fun PosLinkSDK.setupAuthAndStoreKtx(): Result<Unit, PosLinkSDK.SetupFailure> =
    suspendCancellableCoroutine { cont ->
        setupAuthAndStore(
            { cont.resume(Err(it)) },
            { cont.resume(Ok(Unit)) },
        )
    }

@TeyaExperimentalApi
suspend fun PosLinkSDK.setupAuthAndStoreKtx(preselectedStore: Store): Result<Unit, PosLinkSDK.SetupFailure> =
    suspendCancellableCoroutine { cont ->
        setupAuthAndStore(
            preselectedStore,
            { cont.resume(Err(it)) },
            { cont.resume(Ok(Unit)) },
        )
    }

/**
 * linkTerminal takes its success callback before its failure callback, the reverse of the setup
 * calls, so Ok and Err appear in that order here; a null terminalId is passed through unchanged.
 */
suspend fun PosLinkSDK.linkTerminalKtx(
    terminalId: String? = null,
): Result<Terminal, PosLinkSDK.LinkTerminalFailure> =
    suspendCancellableCoroutine { cont ->
        linkTerminal(
            terminalId,
            { cont.resume(Ok(it)) },
            { cont.resume(Err(it)) }
        )
    }

/**
 * getTerminals takes the failure callback first and receives forceRefresh after both callbacks, so
 * the Boolean is forwarded last.
 */
suspend fun PosLinkSDK.getTerminalsKtx(forceRefresh: Boolean): Result<List<Terminal>, PosLinkSDK.GetTerminalsFailure> =
    suspendCancellableCoroutine { cont ->
        getTerminals(
            { cont.resume(Err(it)) },
            { cont.resume(Ok(it)) },
            forceRefresh
        )
    }
// endregion
