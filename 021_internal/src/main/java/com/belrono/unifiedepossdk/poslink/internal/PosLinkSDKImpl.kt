/*
 * Implements the PosLink SDK entry point by delegating to a composition root. Sub-APIs are built
 * lazily from the root, and the linked store, terminal and device details are read live from the
 * root's linking-details store. Each setup, linking, clearing and terminal-listing call is handed
 * to launchAtomically, which runs it as a coroutine holding one shared mutex, so these operations
 * run one at a time instead of overlapping. Results reach callers only through the
 * onSuccess/onFailure callbacks, which are invoked while that mutex is still held.
 */
package com.belrono.unifiedepossdk.poslink.internal

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.onOk
import com.belrono.unifiedepossdk.TeyaCommonTransactionsApi
import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi
import com.belrono.unifiedepossdk.poslink.PosLinkSDK
import com.belrono.unifiedepossdk.poslink.internal.di.PosLinkCompositionRoot
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.printing.PosLinkPrintingApiImpl
import com.belrono.unifiedepossdk.poslink.internal.setup.logger
import com.belrono.unifiedepossdk.poslink.internal.transactions.TeyaPosLinkTransactionsApiImpl
import com.belrono.unifiedepossdk.poslink.models.LinkedDeviceDetails
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.Terminal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@OptIn(TeyaExperimentalApi::class)
internal class PosLinkSDKImpl(
    private val root: PosLinkCompositionRoot,
) : PosLinkSDK {

    /**
     * A getter rather than a stored field, so the root's scope is read on every launch.
     */
    private val scope: CoroutineScope get() = root.scope

    /**
     * Built on first access and reused afterwards, so the deprecated setupTransactionsApi hands
     * out the same instance every time.
     */
    override val transactionsApi: TeyaPosLinkTransactionsApiImpl by lazy { root.createPosLinkTransactionsApi() }

    override val printingApi: PosLinkPrintingApiImpl by lazy { root.createPosLinkPrintingApi() }

    /**
     * Each of these three getters returns the holder's current value at the moment of the call, so
     * two reads may differ if an atomic task saves new details in between.
     */
    override val linkedDeviceDetails: LinkedDeviceDetails?
        get() = root.linkingDetailsStore.linkedDeviceDetails.value

    override val linkedStore: Store?
        get() = root.linkingDetailsStore.linkedStore.value

    override val linkedTerminal: Terminal?
        get() = root.linkingDetailsStore.linkedTerminal.value

    /**
     * Serializes the tasks started through [launchAtomically] so that they never interleave.
     */
    private val atomicTasksMutex = Mutex()

    /**
     * Returns at once without waiting for block. The call name is used only in the log lines.
     */
    private fun launchAtomically(call: String, block: suspend () -> Unit) {
        logger.i("PosLinkSetupImpl | $call called")
        scope.launch(context = root.dispatchers.mainImmediate) {
            // The lock stays held until block returns, including any callbacks it invokes. If a
            // callback starts another atomic call, that call runs in a new coroutine that waits
            // here until this one releases the lock.
            atomicTasksMutex.withLock {
                logger.d("PosLinkSetupImpl | $call executing now...")
                block()
            }
        }
    }

    /**
     * All setup overloads funnel into internalSetup and differ only in the preselected store and
     * the skipTerminalLinking flag.
     */
    override fun setup(
        onFailure: (PosLinkSDK.SetupFailure) -> Unit,
        onSuccess: () -> Unit
    ) = internalSetup(
        preselectedStore = null, skipTerminalLinking = false,
        onFailure = onFailure,
        onSuccess = onSuccess
    )

    @TeyaExperimentalApi
    override fun setup(
        preselectedStore: Store,
        onFailure: (PosLinkSDK.SetupFailure) -> Unit,
        onSuccess: () -> Unit
    ) = internalSetup(
        preselectedStore = preselectedStore, skipTerminalLinking = false,
        onFailure = onFailure,
        onSuccess = onSuccess
    )

    /**
     * Same as setup except that skipTerminalLinking is true.
     */
    override fun setupAuthAndStore(
        onFailure: (PosLinkSDK.SetupFailure) -> Unit,
        onSuccess: () -> Unit
    ) = internalSetup(
        preselectedStore = null, skipTerminalLinking = true,
        onFailure = onFailure,
        onSuccess = onSuccess
    )

    @TeyaExperimentalApi
    override fun setupAuthAndStore(
        preselectedStore: Store,
        onFailure: (PosLinkSDK.SetupFailure) -> Unit,
        onSuccess: () -> Unit
    ) = internalSetup(
        preselectedStore = preselectedStore, skipTerminalLinking = true,
        onFailure = onFailure,
        onSuccess = onSuccess
    )

    private fun internalSetup(
        preselectedStore: Store?,
        skipTerminalLinking: Boolean,
        onFailure: (PosLinkSDK.SetupFailure) -> Unit,
        onSuccess: () -> Unit
    ) {
        launchAtomically("setup") {
            // A fresh setup flow is created for each call. Exactly one of onSuccess or onFailure
            // runs, depending on whether the flow returns Ok or Err.
            root.createSetupFlow()(
                preselectedStore = preselectedStore,
                skipTerminalLinking = skipTerminalLinking,
            ).onOk {
                // Reads linkedStore and linkedTerminal after the flow has finished, so the log
                // shows whatever the flow saved.
                logger.i(
                    "PosLinkSetupImpl | onSuccess with integration to -> $linkedStore and $linkedTerminal"
                )
                onSuccess()
            }.onErr {
                logger.i(
                    "PosLinkSetupImpl | setup failed $it"
                )
                onFailure(it)
            }
        }
    }

    override fun linkTerminal(
        terminalId: String?,
        onSuccess: (Terminal) -> Unit,
        onFailure: (PosLinkSDK.LinkTerminalFailure) -> Unit
    ) {
        launchAtomically("linkTerminal") {
            // Both values are copied into locals so every branch sees the same snapshot and store
            // can be smart-cast to non-null.
            val store = linkedStore
            val linkedTerminal = linkedTerminal
            // Branch order matters. A missing setup wins over every terminalId check, so a null
            // terminalId without a linked store fails with SetupNotCompleted instead of opening
            // the selection UI.
            when {
                store == null -> Err(
                    PosLinkSDK.LinkTerminalFailure(
                        reason = PosLinkSDK.LinkTerminalFailure.Reason.SetupNotCompleted,
                        message = "linkTerminal requires a successful setup to be completed " +
                                "beforehand."
                    )
                )
                terminalId == null -> {
                    root.createTerminalLinkingFlows()
                        .triggerTerminalSelectionUi(store)
                }
                // A whitespace-only id such as "  " is rejected here without calling any linking
                // flow.
                terminalId.isBlank() -> Err(
                    PosLinkSDK.LinkTerminalFailure(
                        reason = PosLinkSDK.LinkTerminalFailure.Reason.InvalidTerminalId,
                        message = "Provided terminalId cannot be empty."
                    )
                )
                // For example, if terminal "T1" is already linked and terminalId is "T1", the
                // current terminal is returned with no linking flow. When nothing is linked,
                // linkedTerminal?.id is null and can't equal the non-null terminalId.
                terminalId == linkedTerminal?.id -> Ok(linkedTerminal) // already linked
                else -> {
                    root.createTerminalLinkingFlows()
                        .linkTerminalById(terminalId, store)
                }
            }.apply {
                onOk { linkedTerminal -> onSuccess(linkedTerminal) }
                onErr { failure -> onFailure(failure) }
            }
        }
    }

    /**
     * Runs clearStore, which also resets the linked terminal. Auth is left untouched.
     */
    override fun clearDeviceLink() {
        launchAtomically("clearTerminalLink") {
            clearStore()
        }
    }

    override fun clearUserAuth() {
        launchAtomically("clearUserAuth") {
            clearAuth()
        }
    }

    /**
     * User auth is cleaned up first, and then the store and terminal are cleared as well.
     */
    private suspend fun clearAuth() {
        root.posLinkUserAuthWrapper.cleanUp()
        clearStore()
    }

    /**
     * The cached terminals are deleted while the store id is still available. This has to happen
     * before the store is saved as null, and it is skipped when no store is saved.
     */
    private suspend fun clearStore() {
        root.linkingDetailsStore
            .getStore()?.let { store ->
                root.posLinkTerminalsRepo.deleteTerminals(store.id)
            }
        root.linkingDetailsStore.saveStore(null)

        // The auth core is cleaned up as part of clearing the store.
        root.teyaEposAuthCore.cleanUp()

        clearTerminal()
    }

    private suspend fun clearTerminal() {
        root.linkingDetailsStore.saveTerminal(null)
    }

    override fun getTerminals(
        onFailure: (PosLinkSDK.GetTerminalsFailure) -> Unit,
        onSuccess: (List<Terminal>) -> Unit,
        forceRefresh: Boolean,
    ) {
        launchAtomically("getTerminals") {
            // The linked store's id serves as the key for the terminals repository.
            val terminalsApiId = linkedStore?.id
            if (terminalsApiId == null) {
                onFailure(
                    PosLinkSDK.GetTerminalsFailure(
                        reason = PosLinkSDK.GetTerminalsFailure.Reason.SetupNotCompleted,
                        message = "getTerminals requires a successful setup to be completed " +
                                "beforehand."
                    )
                )
                // Leaves only the lambda, so the repository is never queried without a linked
                // store.
                return@launchAtomically
            }

            root.posLinkTerminalsRepo
                .getTerminals(
                    terminalsApiId = terminalsApiId,
                    tryEnsureFreshState = forceRefresh,
                )
                .apply {
                    onOk { terminals -> onSuccess(terminals) }
                    // NetworkError maps to NetworkError, while UnexpectedServerError and
                    // AuthRequired both map to Other. A message is passed on only for
                    // UnexpectedServerError and is null otherwise.
                    onErr { failure ->
                        onFailure(
                            PosLinkSDK.GetTerminalsFailure(
                                reason =
                                when (failure) {
                                    is RequestFailure.NetworkError -> PosLinkSDK.GetTerminalsFailure.Reason.NetworkError
                                    is RequestFailure.UnexpectedServerError,
                                    is RequestFailure.AuthRequired -> PosLinkSDK.GetTerminalsFailure.Reason.Other
                                },
                                message = (failure as? RequestFailure.UnexpectedServerError)?.message
                            )
                        )
                    }
                }
        }
    }

    @Deprecated("Use setup instead, and get TeyaCommonTransactionsApi from transactionsApi property")
    override fun setupTransactionsApi(
        onFailure: (PosLinkSDK.Failure) -> Unit,
        onSuccess: (TeyaCommonTransactionsApi) -> Unit
    ) {
        // Routes through the deprecated callback overload of setup. On success it passes the
        // lazily created transactionsApi.
        setup(
            PosLinkSDK.OnFailureCallback(onFailure),
            PosLinkSDK.OnSuccessCallback { onSuccess(transactionsApi) }
        )
    }

    @Deprecated("Use setup with PosLinkSDK.SetupFailure instead of PosLinkSDK.Failure")
    override fun setup(onFailure: PosLinkSDK.OnFailureCallback, onSuccess: PosLinkSDK.OnSuccessCallback) {
        // Converts the newer SetupFailure reasons to the legacy Failure values:
        // ServerCommunicationError becomes ServerError and UserCanceled becomes Canceled.
        internalSetup(
            preselectedStore = null, skipTerminalLinking = false,
            onFailure = { failure ->
                onFailure(
                    when (failure.reason) {
                        PosLinkSDK.SetupFailure.Reason.ServerCommunicationError -> PosLinkSDK.Failure.ServerError
                        PosLinkSDK.SetupFailure.Reason.UserCanceled -> PosLinkSDK.Failure.Canceled
                    }
                )
            },
            onSuccess = { onSuccess() }
        )
    }
}
