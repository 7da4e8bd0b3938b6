/*
 * Runs setup, device-link clearing and auth clearing one at a time on the main dispatcher, and
 * caches the resulting integration in memory. setup returns the cached integration if there is
 * one. Otherwise it uses the stored store and terminal when auth is not needed, and falls back to
 * the UI setup flow when something is missing. Both clear calls drop the cache, so the next setup
 * rebuilds it.
 */
package com.belrono.unifiedepossdk.internal.poslink

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import com.belrono.unifiedepossdk.UnifiedEposIntegration
import com.belrono.unifiedepossdk.internal.poslink.commons.needsUserAuthKtx
import com.belrono.unifiedepossdk.internal.poslink.di.PosLinkCompositionRoot
import com.belrono.unifiedepossdk.logger
import com.belrono.unifiedepossdk.poslink.PosLinkSetup
import com.belrono.unifiedepossdk.poslink.models.LinkedDeviceDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class PosLinkSetupImpl(private val root: PosLinkCompositionRoot) : PosLinkSetup {

    private val scope: CoroutineScope get() = root.scope

    /**
     * Null until setup succeeds, and set back to null by either clear call.
     */
    private var posLinkIntegration: PosLinkEposIntegration? = null
    /**
     * Shared by all three public operations, so a clear issued while setup is suspended in its UI
     * flow waits until setup has finished.
     */
    private val atomicTasksMutex = Mutex()

    override fun getLinkedDeviceDetails(): LinkedDeviceDetails? {
        return posLinkIntegration?.linkedDeviceDetails
    }

    override fun setup(onFailure: (PosLinkSetup.Failure) -> Unit, onSuccess: (UnifiedEposIntegration) -> Unit) {
        logger.i("PosLinkSetupImpl | setup called")
        scope.launchAtomically {
            // A cached integration skips every disk and auth check.
            posLinkIntegration?.let {
                logger.d("PosLinkSetupImpl | already integrated, returning existing integration")
                onSuccess(it)
                return@launchAtomically
            }
            // Stored details are used only when they are complete; otherwise the UI flow returns
            // either linked details or a Failure.
            val result = getLinkedStoreAndTerminal()?.let {
                logger.d("PosLinkSetupImpl | already fully setup, using linked details")
                Ok(it)
            } ?: run {
                logger.d("PosLinkSetupImpl | going through setup flow")
                root.createSetupFlow().setupUiFlow()
            }
            result.onSuccess {
                // The cache is set before onSuccess runs, so a later setup call reuses this same
                // instance.
                posLinkIntegration = root.createPosLinkIntegration(it)
                logger.i("PosLinkSetupImpl | onSuccess with integration to -> $it")
                onSuccess(posLinkIntegration!!)
            }
            result.onFailure {
                logger.i("PosLinkSetupImpl | setup failed $it")
                onFailure(it)
            }
        }
    }

    override fun clearDeviceLink() {
        scope.launchAtomically {
            logger.i("PosLinkSetupImpl | clearTerminalLink called")
            // With both values nulled, getLinkedStoreAndTerminal returns null, so the next setup
            // goes through the UI flow.
            root.linkingDetailsDiskStore.saveStore(null)
            root.linkingDetailsDiskStore.saveTerminal(null)
            posLinkIntegration = null
        }
    }

    override fun clearUserAuth() {
        scope.launchAtomically {
            logger.i("PosLinkSetupImpl | clearUserAuth called")
            // The stored store and terminal are kept, so a later setup skips the UI flow only if
            // needsUserAuthKtx reports that auth is no longer needed.
            root.teyaAuth.cleanUp()
            posLinkIntegration = null
        }
    }

    private suspend fun getLinkedStoreAndTerminal(): LinkedDeviceDetails? {
        val store = root.linkingDetailsDiskStore.getStore()
        val terminal = root.linkingDetailsDiskStore.getTerminal()
        val needsAuth = root.teyaAuth.needsUserAuthKtx()
        // For example, with store and terminal present but auth needed, this is false and the
        // result is null.
        val isFullySetup = !needsAuth && store != null && terminal != null
        return if (isFullySetup) LinkedDeviceDetails(store, terminal) else null
    }

    // Runs the block on the main thread, one task at a time.
    private fun CoroutineScope.launchAtomically(block: suspend () -> Unit) {
        // The mutex stays held across suspension points inside block, which main-thread
        // confinement alone would not ensure.
        launch(Dispatchers.Main.immediate) {
            atomicTasksMutex.withLock {
                block()
            }
        }
    }

}
