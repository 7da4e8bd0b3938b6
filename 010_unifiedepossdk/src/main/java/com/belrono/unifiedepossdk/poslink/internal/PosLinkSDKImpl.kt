/*
 * Implements the PosLink SDK entry point. `setup` runs a setup flow from the composition root, and
 * on success it builds the transactions and printing APIs from the returned linked device details
 * and keeps them as shared state. Clearing the device link or the user auth wipes the stored state
 * and drops both APIs, so the next setup runs the flow again. Setup and both clears go through
 * `launchAtomically`, which runs them one at a time on the main dispatcher under one mutex. The
 * deprecated overloads adapt the older callback types onto the same setup path.
 */
package com.belrono.unifiedepossdk.poslink.internal

import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import com.belrono.unifiedepossdk.TeyaCommonTransactionsApi
import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi
import com.belrono.unifiedepossdk.poslink.PosLinkSDK
import com.belrono.unifiedepossdk.poslink.internal.di.PosLinkCompositionRoot
import com.belrono.unifiedepossdk.poslink.internal.printing.PosLinkPrintingApiImpl
import com.belrono.unifiedepossdk.poslink.internal.setup.logger
import com.belrono.unifiedepossdk.poslink.internal.transactions.TeyaPosLinkTransactionsApiImpl
import com.belrono.unifiedepossdk.poslink.models.LinkedDeviceDetails
import com.belrono.unifiedepossdk.poslink.models.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class PosLinkSDKImpl(
    private val root: PosLinkCompositionRoot
) : PosLinkSDK {

    /**
     * A getter, so the scope is read from `root` on every access rather than captured once.
     */
    private val scope get() = root.scope

    override var transactionsApi: TeyaPosLinkTransactionsApiImpl? = null
    override var printingApi: PosLinkPrintingApiImpl? = null

    /**
     * Derived from `transactionsApi`, so it is null until a setup succeeds and null again after
     * either clear.
     */
    override val linkedDeviceDetails: LinkedDeviceDetails?
        get() = transactionsApi?.linkedDeviceDetails

    override fun setup(
        onFailure: (SetupFailure) -> Unit,
        onSuccess: () -> Unit
    ) {
        internalSetup(preselectedStore = null, onFailure, onSuccess)
    }

    @TeyaExperimentalApi
    override fun setup(
        preselectedStore: Store,
        onFailure: (SetupFailure) -> Unit,
        onSuccess: () -> Unit
    ) {
        internalSetup(preselectedStore, onFailure, onSuccess)
    }

    private fun internalSetup(
        preselectedStore: Store?,
        onFailure: (SetupFailure) -> Unit,
        onSuccess: () -> Unit
    ) {
        launchAtomically("setup") {
            // A non-null `transactionsApi` serves as the "already set up" flag. Repeat calls
            // report success without running the flow, even when a different `preselectedStore` is
            // passed.
            if (transactionsApi != null) {

                logger.d("PosLinkSetupImpl | already integrated, returning existing integration")
                onSuccess()
                return@launchAtomically
            }

            logger.d("PosLinkSetupImpl | going through setup flow")
            // A fresh setup flow is created for each setup that actually runs.
            val setupFlow = root.createSetupFlow()

            setupFlow(preselectedStore).onSuccess { linkedDeviceDetails ->
                transactionsApi = root.createPosLinkTransactionsApi(linkedDeviceDetails)
                printingApi = root.createPosLinkPrintingApi(linkedDeviceDetails)

                logger.i("PosLinkSetupImpl | onSuccess with integration to -> $linkedDeviceDetails")
                onSuccess()
            }.onFailure {
                logger.i("PosLinkSetupImpl | setup failed $it")
                onFailure(it)
            }
        }
    }


    override fun clearDeviceLink() {
        launchAtomically("clearTerminalLink") {
            // Clears the persisted store and terminal as well as the in-memory APIs, so a later
            // setup cannot reuse the old link.
            root.linkingDetailsDiskStore.saveStore(null)
            root.linkingDetailsDiskStore.saveTerminal(null)
            transactionsApi = null
            printingApi = null
        }
    }

    override fun clearUserAuth() {
        launchAtomically("clearUserAuth") {
            // Cleans up auth in both the PosLink wrapper and the core auth component.
            root.posLinkUserAuthWrapper.cleanUp()
            root.teyaEposAuthCore.cleanUp()
            transactionsApi = null
            printingApi = null
        }
    }

    /**
     * One lock shared by setup and both clears, so a clear never interleaves with a setup that is
     * suspended in its flow.
     */
    private val atomicTasksMutex = Mutex()

    // Runs the block on the main thread, one call at a time.
    private fun launchAtomically(
        call: String,
        block: suspend () -> Unit,
    ) {
        logger.i("PosLinkSetupImpl | $call called")
        // With `Main.immediate`, a call made on the main thread starts at once instead of waiting
        // for a dispatch.
        scope.launch(Dispatchers.Main.immediate) {
            atomicTasksMutex.withLock {
                logger.d("PosLinkSetupImpl | $call executing now...")
                block()
            }
        }
    }

    @Deprecated("Use setup instead, and get TeyaCommonTransactionsApi from transactionsApi property")
    @Suppress("DEPRECATION")
    override fun setupTransactionsApi(
        onFailure: (Failure) -> Unit,
        onSuccess: (TeyaCommonTransactionsApi) -> Unit
    ) {
        setup(
            OnFailureCallback { onFailure(it) },
            OnSuccessCallback { onSuccess(checkNotNull(transactionsApi)) },
        )
    }

    @Suppress("DEPRECATION")
    @Deprecated("Use setup with PosLinkSDK.SetupFailure instead of PosLinkSDK.Failure")
    override fun setup(
        onFailure: OnFailureCallback,
        onSuccess: OnSuccessCallback
    ) {
        internalSetup(
            preselectedStore = null,
            {
                // Maps each new failure reason to its legacy counterpart: a server communication
                // error becomes `ServerError`, and a user cancel becomes `Canceled`.
                val failure = when (it.reason) {
                    PosLinkSDK.SetupFailure.Reason.ServerCommunicationError -> Failure.ServerError
                    PosLinkSDK.SetupFailure.Reason.UserCanceled -> Failure.Canceled
                }
                onFailure.invoke(failure)
            },
            { onSuccess.invoke() }
        )
    }

}
