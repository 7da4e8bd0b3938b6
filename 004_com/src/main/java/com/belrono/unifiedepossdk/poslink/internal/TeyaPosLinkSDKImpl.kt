/*
 * Implements the public PosLink SDK by passing state flows and feature objects straight through
 * from `root.core`, and by running setup, terminal linking, terminal listing and link or auth
 * clearing as serialized operations. Those operations share one mutex through `atomically`, so at
 * most one runs at a time and later callers suspend until it finishes. Setup and linking build
 * fresh flow objects from the composition root on each call instead of keeping them.
 */
package com.belrono.unifiedepossdk.poslink.internal

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.github.michaelbull.result.mapError
import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.onOk
import com.belrono.unifiedepossdk.TeyaLoyalty
import com.belrono.unifiedepossdk.TeyaPrinting
import com.belrono.unifiedepossdk.poslink.PosLinkGetTerminalsFailure
import com.belrono.unifiedepossdk.poslink.PosLinkLinkTerminalFailure
import com.belrono.unifiedepossdk.poslink.PosLinkQrScanning
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.PosLinkTabs
import com.belrono.unifiedepossdk.poslink.PosLinkTransactions
import com.belrono.unifiedepossdk.poslink.TeyaPosLinkSDK
import com.belrono.unifiedepossdk.poslink.internal.di.PosLinkCompositionRoot
import com.belrono.unifiedepossdk.poslink.internal.setup.logger
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.Terminal
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFailure
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class TeyaPosLinkSDKImpl(
    private val root: PosLinkCompositionRoot,
) : TeyaPosLinkSDK {
    /**
     * Guards every `atomically` block. `Mutex` is not reentrant, so a block that calls another
     * `atomically`-wrapped method on this instance would suspend forever.
     */
    private val atomicTasksMutex: Mutex = Mutex()

    /**
     * These getters read `root.core` on each access without taking the mutex, so callers can
     * observe state while a setup or link is still running.
     */
    override val linkedStore: StateFlow<Store?>
        get() = root.core.linkedStore

    override val linkedTerminal: StateFlow<Terminal?>
        get() = root.core.linkedTerminal

    override val transactions: PosLinkTransactions
        get() = root.core.transactions

    override val printing: TeyaPrinting
        get() = root.core.printing

    override val tabs: PosLinkTabs
        get() = root.core.tabs

    override val qrScanning: PosLinkQrScanning
        get() = root.core.qrScanning

    override val loyalty: TeyaLoyalty
        get() = root.core.loyalty

    /**
     * Runs the full setup, including terminal linking.
     */
    override suspend fun setup(
        preselectedStore: Store?,
    ): Result<Unit, PosLinkSetupFailure> =
        internalSetup(preselectedStore, skipTerminalLinking = false)

    /**
     * Runs the same setup flow but stops after auth and store selection.
     */
    override suspend fun setupAuthAndStore(
        preselectedStore: Store?
    ): Result<Unit, PosLinkSetupFailure> =
        internalSetup(preselectedStore, skipTerminalLinking = true)

    /**
     * A new setup flow is created per call; its success value is dropped by `map { }`, so callers
     * only learn success or failure.
     */
    private suspend fun internalSetup(
        preselectedStore: Store?,
        skipTerminalLinking: Boolean,
    ): Result<Unit, PosLinkSetupFailure> = atomically("setup") {
        root.createSetupFlow()
            .invoke(preselectedStore, skipTerminalLinking)
            .onOk {
                // This is read after the flow completes, so it logs the store and terminal that
                // setup left linked.
                logger.i("TeyaPosLinkSDKImpl | setup success -> ${linkedStore.value} and ${linkedTerminal.value}")
            }
            .onErr {
                logger.i("TeyaPosLinkSDKImpl | setup failed $it")
            }
            .map { }
    }

    override suspend fun linkTerminal(
        terminalId: String?,
    ): Result<Terminal, PosLinkLinkTerminalFailure> = atomically("linkTerminal") {
        // If already linked to the requested terminal, return immediately
        val currentTerminal = linkedTerminal.value

        // Branch order matters. For example, a linked terminal "T1" and a request for "T1" return
        // Ok at once, with no flow created. A null id with nothing linked falls to the selection
        // UI. The blank check comes after the null check, so `terminalId` is already non-null
        // there.
        when {
            currentTerminal != null && currentTerminal.id == terminalId -> Ok(currentTerminal)
            terminalId == null -> root.createTerminalLinkingFlows()
                .triggerTerminalSelectionUi()

            // An id such as "  " is rejected here without creating any linking flow.
            terminalId.isBlank() -> Err(
                PosLinkLinkTerminalFailure.InvalidTerminalId(),
            )

            else -> root.createTerminalLinkingFlows()
                .linkTerminalById(terminalId)
        }
    }

    override suspend fun getTerminals(
        forceRefresh: Boolean,
    ): Result<List<Terminal>, PosLinkGetTerminalsFailure> = atomically("getTerminals") {
        // Maps each core failure to a public failure. `NoLinkedStore` becomes `SetupNotCompleted`,
        // and server errors keep their message.
        root.core
            .getTerminals(forceRefresh)
            .mapError { error ->
                when (error) {
                    is PosLinkSDKCore.GetTerminalsFailure.NetworkError ->
                        PosLinkGetTerminalsFailure.NetworkError

                    is PosLinkSDKCore.GetTerminalsFailure.NoLinkedStore ->
                        PosLinkGetTerminalsFailure.SetupNotCompleted

                    is PosLinkSDKCore.GetTerminalsFailure.UserAuthRequiredError ->
                        PosLinkGetTerminalsFailure.UserAuthRequiredError

                    is PosLinkSDKCore.GetTerminalsFailure.UnexpectedServerCommError ->
                        PosLinkGetTerminalsFailure.ServerError(error.message)
                }
            }
    }

    override suspend fun clearDeviceLink() = atomically("clearDeviceLink") {
        root.core.clearStoreLink()
    }

    override suspend fun clearUserAuth() = atomically("clearUserAuth") {
        // Auth cleanup runs first, then the store link is cleared. Both happen under one lock, so
        // no other call sees only half of it cleared.
        root.userAuthWrapper.cleanUp()
        root.core.clearStoreLink()
    }

    // Ensures nothing else gets fired during execution of [block].
    // Will make any incoming calls pending until this one ends.
    private suspend fun <T> atomically(call: String, block: suspend () -> T): T {
        // Logged before the lock is taken, so a waiting caller still logs "called". The
        // "executing" log marks when it gets the lock.
        logger.i("TeyaPosLinkSDKImpl | $call called")
        // `withLock` releases the mutex even if `block` throws or is cancelled.
        return atomicTasksMutex.withLock {
            logger.d("TeyaPosLinkSDKImpl | $call executing now...")
            block()
        }
    }
}
