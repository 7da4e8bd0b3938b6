/*
 * Exposes the public PosLink SDK by forwarding to a composition root. Its read-only properties
 * hand out the core's linked store, linked terminal and feature objects directly. Every suspend
 * operation goes through one mutex, so setup, terminal linking, terminal listing and the clearing
 * calls run one at a time per instance. For setup and linking, a flow is requested from the root
 * inside the locked block on each call.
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

/**
 * Implementation of the Teya PosLink SDK.
 */
internal class TeyaPosLinkSDKImpl(
    private val root: PosLinkCompositionRoot,
) : TeyaPosLinkSDK {
    /**
     * This one lock is shared by every operation wrapped in atomically. The property getters below
     * do not take it.
     */
    private val atomicTasksMutex = Mutex()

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
    ): Result<Unit, PosLinkSetupFailure> = internalSetup(preselectedStore, skipTerminalLinking = false)

    /**
     * Runs the same setup but skips terminal linking, leaving only auth and store selection.
     */
    override suspend fun setupAuthAndStore(
        preselectedStore: Store?,
    ): Result<Unit, PosLinkSetupFailure> = internalSetup(preselectedStore, skipTerminalLinking = true)

    private suspend fun internalSetup(
        preselectedStore: Store?,
        skipTerminalLinking: Boolean,
    ): Result<Unit, PosLinkSetupFailure> = atomically("setup") {
        // The flow's success value is dropped by the trailing map, so callers only get Unit or the
        // setup failure.
        root.createSetupFlow().invoke(
            preselectedStore = preselectedStore,
            skipTerminalLinking = skipTerminalLinking,
        ).onOk {
            // The linked store and terminal are read from the state flows after the flow has
            // finished, so the log shows what setup left linked.
            logger.i("TeyaPosLinkSDKImpl | setup success -> ${this.linkedStore.value} and ${this.linkedTerminal.value}")
        }.onErr {
            logger.i("TeyaPosLinkSDKImpl | setup failed $it")
        }.map { }
    }

    override suspend fun linkTerminal(
        terminalId: String?,
    ): Result<Terminal, PosLinkLinkTerminalFailure> = atomically("linkTerminal") {
        // If the requested id matches the terminal already linked, that terminal is returned
        // without running any flow. For example, with "T1" linked, asking for "T1" returns it at
        // once, while asking for "T2" goes to linkTerminalById.
        linkedTerminal.value?.takeIf { linkedTerminal -> linkedTerminal.id == terminalId }
            ?.let { sameTerminal -> Ok(sameTerminal) }
            ?: when (terminalId) {
                // A null id means no terminal was chosen, so the selection UI is shown instead.
                null -> root.createTerminalLinkingFlows().triggerTerminalSelectionUi()
                else -> if (terminalId.isBlank()) {
                    // A blank id such as "  " is rejected before any linking flow is requested.
                    Err(PosLinkLinkTerminalFailure.InvalidTerminalId())
                } else {
                    root.createTerminalLinkingFlows().linkTerminalById(terminalId)
                }
            }
    }

    override suspend fun getTerminals(
        forceRefresh: Boolean,
    ): Result<List<Terminal>, PosLinkGetTerminalsFailure> = atomically("getTerminals") {
        // Core failures are translated into the public failure type. A missing linked store is
        // reported as SetupNotCompleted, and the server's message is carried into ServerError.
        root.core.getTerminals(forceRefresh).mapError { failure ->
            when (failure) {
                is PosLinkSDKCore.GetTerminalsFailure.NetworkError -> PosLinkGetTerminalsFailure.NetworkError
                is PosLinkSDKCore.GetTerminalsFailure.NoLinkedStore -> PosLinkGetTerminalsFailure.SetupNotCompleted
                is PosLinkSDKCore.GetTerminalsFailure.UserAuthRequiredError -> PosLinkGetTerminalsFailure.UserAuthRequiredError
                is PosLinkSDKCore.GetTerminalsFailure.UnexpectedServerCommError -> PosLinkGetTerminalsFailure.ServerError(failure.message)
            }
        }
    }

    override suspend fun clearDeviceLink() {
        atomically("clearDeviceLink") {
            root.core.clearStoreLink()
        }
    }

    override suspend fun clearUserAuth() {
        atomically("clearUserAuth") {
            // Auth cleanup and the store-link clear happen under the same lock, so no other
            // atomically-wrapped call can run between them.
            root.userAuthWrapper.cleanUp()
            root.core.clearStoreLink()
        }
    }

    /**
     * Execute a block of code atomically, meaning that only one block will be executed at a time.
     */
    private suspend fun <T> atomically(
        call: String,
        block: suspend () -> T,
    ): T {
        // This is logged before waiting on the lock and the debug line after acquiring it, so a
        // gap between them shows time spent queued.
        logger.i("TeyaPosLinkSDKImpl | $call called")
        // A block must not call another atomically-wrapped method on this instance. The kotlinx
        // Mutex is not reentrant, so that inner call would suspend forever waiting on the lock it
        // already holds.
        return atomicTasksMutex.withLock {
            logger.d("TeyaPosLinkSDKImpl | $call executing now...")
            block()
        }
    }
}
