/*
 * Exposes the POS Link SDK surface by passing state flows and feature objects straight through
 * from the composition root's core, while routing every setup, linking, terminal-listing and
 * clearing operation through one mutex. Each operation builds a fresh flow object from the root
 * per call. Because of the mutex, a second operation waits until the first finishes, so the linked
 * store and terminal cannot change mid-operation through this class.
 */
package com.belrono.unifiedepossdk.poslink.internal

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.mapError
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
 * Unified API for all the required interactions with POS Link for using it as a TEYA POS device.
 */
internal class TeyaPosLinkSDKImpl(
    private val root: PosLinkCompositionRoot,
) : TeyaPosLinkSDK {
    /**
     * Public operations in the SDK are atomic and can't be interleaved; this mutex serialises them.
     * */
    private val atomicTasksMutex = Mutex()

    /**
     * @inheritDoc
     */
    override val linkedStore: StateFlow<Store?> get() = root.core.linkedStore

    /**
     * @inheritDoc
     */
    override val linkedTerminal: StateFlow<Terminal?> get() = root.core.linkedTerminal

    /**
     * @inheritDoc
     */
    override val transactions: PosLinkTransactions get() = root.core.transactions

    /**
     * @inheritDoc
     */
    override val printing: TeyaPrinting get() = root.core.printing

    /**
     * @inheritDoc
     */
    override val tabs: PosLinkTabs get() = root.core.tabs

    /**
     * @inheritDoc
     */
    override val qrScanning: PosLinkQrScanning get() = root.core.qrScanning

    /**
     * @inheritDoc
     */
    override val loyalty: TeyaLoyalty get() = root.core.loyalty

    /** @inheritDoc */
    override suspend fun setup(preselectedStore: Store?): Result<Unit, PosLinkSetupFailure> =
        atomically("setup") {
            // Both setup entry points share this flow and the "setup" log label; only the boolean
            // argument differs, false here and true in setupAuthAndStore.
            root.createSetupFlow().invoke(preselectedStore, false)
        }

    /** @inheritDoc */
    override suspend fun setupAuthAndStore(preselectedStore: Store?): Result<Unit, PosLinkSetupFailure> =
        atomically("setup") {
            root.createSetupFlow().invoke(preselectedStore, true)
        }

    /**
     * @inheritDoc
     */
    override suspend fun linkTerminal(terminalId: String?): Result<Terminal, PosLinkLinkTerminalFailure> =
        atomically("linkTerminal") {
            // Read inside the lock, so no other operation of this class can relink a terminal
            // between this check and the action below.
            val currentlyLinked = linkedTerminal.value
            when {
                // Relinking the terminal that is already linked returns it at once, without
                // creating a linking flow.
                currentlyLinked != null && currentlyLinked.id == terminalId -> {
                    Ok(currentlyLinked)
                }
                // A null id always opens the selection UI, even when some terminal is already
                // linked.
                terminalId == null -> {
                    root
                        .createTerminalLinkingFlows()
                        .triggerTerminalSelectionUi()
                }
                // A blank id such as "  " is rejected before any linking flow is created.
                terminalId.isBlank() -> {
                    Err(PosLinkLinkTerminalFailure.InvalidTerminalId())
                }
                else -> {
                    root.createTerminalLinkingFlows().linkTerminalById(terminalId)
                }
            }
        }

    /**
     * Core failures are translated one to one into public failures; NoLinkedStore surfaces as
     * SetupNotCompleted, and server errors keep their message.
     */
    override suspend fun getTerminals(forceRefresh: Boolean): Result<List<Terminal>, PosLinkGetTerminalsFailure> =
        atomically("getTerminals") {
            root.core
                .getTerminals(forceRefresh)
                .mapError {
                    // This when is the lambda's result, so it must cover every core failure; a new
                    // core variant will not compile until it is mapped here.
                    when (it) {
                        PosLinkSDKCore.GetTerminalsFailure.NetworkError ->
                            PosLinkGetTerminalsFailure.NetworkError

                        PosLinkSDKCore.GetTerminalsFailure.NoLinkedStore ->
                            PosLinkGetTerminalsFailure.SetupNotCompleted

                        PosLinkSDKCore.GetTerminalsFailure.UserAuthRequiredError ->
                            PosLinkGetTerminalsFailure.UserAuthRequiredError

                        is PosLinkSDKCore.GetTerminalsFailure.UnexpectedServerCommError ->
                            PosLinkGetTerminalsFailure.ServerError(it.message)
                    }
                }
        }

    /**
     * @inheritDoc
     */
    override suspend fun clearDeviceLink(): Unit =
        atomically("clearDeviceLink") {
            // Only the store link is cleared; user authentication is left in place.
            root.core.clearStoreLink()
        }

    /**
     * @inheritDoc
     */
    override suspend fun clearUserAuth(): Unit =
        atomically("clearUserAuth") {
            // User auth is cleaned up before the store link is cleared, so this call removes both.
            root.userAuthWrapper.cleanUp()
            root.core.clearStoreLink()
        }

    /** Runs [block] while holding [atomicTasksMutex], logging the call before and once the lock is held. */
    private suspend fun <T> atomically(
        call: String,
        block: suspend () -> T,
    ): T {
        // Logged before waiting for the lock, so the gap until the debug line shows how long the
        // call was queued.
        logger.i("TeyaPosLinkSDKImpl | $call called")
        // The mutex is not reentrant: a block that calls another public operation of this class
        // would suspend forever waiting on itself.
        return atomicTasksMutex.withLock {
            logger.d("TeyaPosLinkSDKImpl | $call executing now...")
            block()
        }
    }
}
