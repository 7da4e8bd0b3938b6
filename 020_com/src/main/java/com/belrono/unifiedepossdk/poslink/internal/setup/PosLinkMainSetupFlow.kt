/*
 * Runs PosLink setup by choosing between delegated user sign-in and managed pairing credentials,
 * then reports the outcome to analytics and the log. The entry point first checks whether the core
 * already holds a matching store and terminal link, and that flag is attached to every analytics
 * event. Managed setup tries pairing first and, if pairing cannot start, moves to an
 * already-paired store check, device-code sign-in or a direct failure, depending on the reason.
 * Delegated setup runs user auth and can retry once through pairing, or through fallback sign-in,
 * when its token is rejected. A new sub-flow is built from the factories on every attempt, so no
 * sub-flow state carries over between runs.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getError
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.onOk
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalytics
import com.belrono.unifiedepossdk.poslink.internal.analytics.SetupAuthMode
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.pairing.StartPairingFailure
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthConfig
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFailure

internal class PosLinkMainSetupFlow(
    private val authConfig: PosLinkAuthConfig,
    private val core: PosLinkSDKCore,
    private val userAuthWrapper: PosLinkUserAuthWrapper,
    private val analytics: PosLinkSDKAnalytics,
    private val createUserAuthSetupFlow: () -> PosLinkDeviceCodeSetupFlow,
    private val createPairingSetupFlow: () -> PosLinkPairingSetupFlow,
) {
    suspend operator fun invoke(
        preselectedStore: Store?,
        skipTerminalLinking: Boolean,
    ): Result<Unit, PosLinkSetupFailure> {
        // Computed before any setup step runs, so analytics records the state as it was when setup
        // began, not after this run changed the linked store or terminal.
        val isAlreadySetUp = isAlreadySetUp(preselectedStore, skipTerminalLinking)

        return when (authConfig) {
            is PosLinkAuthConfig.Delegated ->
                withSetupAnalytics(SetupAuthMode.Delegated, isAlreadySetUp) {
                    delegatedSetup(authConfig, preselectedStore, skipTerminalLinking)
                }

            is PosLinkAuthConfig.Managed ->
                managedSetup(authConfig, preselectedStore, skipTerminalLinking, isAlreadySetUp)
        }
    }

    private suspend fun managedSetup(
        authConfig: PosLinkAuthConfig.Managed,
        preselectedStore: Store?,
        skipTerminalLinking: Boolean,
        isAlreadySetUp: Boolean,
    ): Result<Unit, PosLinkSetupFailure> {
        val setupFlow = createPairingSetupFlow()
        // Start analytics is sent only from onAuthStarted, so it fires only once pairing actually
        // begins; the NotStarted branches send their own start event under the mode they end up
        // using.
        val result = setupFlow(
            authConfig = authConfig,
            preselectedStore = preselectedStore,
            skipTerminalLinking = skipTerminalLinking,
            onPairingStarted = {
                analytics.setupStarted(SetupAuthMode.Pairing, isAlreadySetUp)
            },
        )

        when (result) {
            is PosLinkPairingSetupFlow.Outcome.Completed -> {
                val pairingSetupResult = result.result
                // Closes the Pairing start event sent from onAuthStarted and returns the pairing
                // result unchanged.
                finishSetup(SetupAuthMode.Pairing, isAlreadySetUp, pairingSetupResult)
                return pairingSetupResult
            }

            // Pairing could not start: pick another setup path depending on why
            is PosLinkPairingSetupFlow.Outcome.NotStarted -> {
                // The when is exhaustive over StartPairingFailure, so every branch returns and a
                // new failure type will not compile until it is handled here.
                when (result.failure) {
                    is StartPairingFailure.AlreadyPaired ->
                        return withSetupAnalytics(SetupAuthMode.Pairing, isAlreadySetUp) {
                            alreadyPairedSetup(preselectedStore)
                        }

                    is StartPairingFailure.AlreadyLinkedBySignIn,
                    is StartPairingFailure.NotPairingCredentials ->
                        return withSetupAnalytics(SetupAuthMode.DeviceCode, isAlreadySetUp) {
                            userAuthSetup(preselectedStore, skipTerminalLinking)
                        }

                    is StartPairingFailure.InvalidPartnerCredentials,
                    is StartPairingFailure.NetworkError,
                    is StartPairingFailure.ServerError,
                    ->
                        return Err(result.failure.toSetupFailure())
                }
            }
        }
    }

    private suspend fun withSetupAnalytics(
        authMode: SetupAuthMode,
        isAlreadySetUp: Boolean,
        run: suspend () -> Result<Unit, PosLinkSetupFailure>,
    ): Result<Unit, PosLinkSetupFailure> {
        // Start is always sent before the block runs and finish after it, so each setupStarted has
        // a matching setupFinished with the same mode and flag.
        analytics.setupStarted(authMode, isAlreadySetUp)
        val result = run()
        finishSetup(authMode, isAlreadySetUp, result)
        return result
    }

    private fun finishSetup(
        authMode: SetupAuthMode,
        isAlreadySetUp: Boolean,
        result: Result<Unit, PosLinkSetupFailure>,
    ) {
        // The logs read the core's store and terminal after the setup has run, so they show the
        // links that resulted from it.
        result
            .onOk {
                logger.i("PosLinkMainSetupFlow | setup success -> ${core.linkedStore.value} and ${core.linkedTerminal.value}")
            }
            .onErr {
                logger.i("PosLinkMainSetupFlow | setup failed $it")
            }

        analytics.setupFinished(authMode, isAlreadySetUp, result)
    }

    private fun isAlreadySetUp(
        preselectedStore: Store?,
        skipTerminalLinking: Boolean,
    ): Boolean {
        // With no linked store, setup is never treated as already done.
        val store = core.linkedStore.value ?: return false
        val preselectedDifferentStore = preselectedStore != null && preselectedStore.id != store.id
        val missingTerminalLink = !skipTerminalLinking && core.linkedTerminal.value == null
        // For example, if store A is linked and store B is preselected, this returns false; if
        // nothing is preselected, skipTerminalLinking is false and no terminal is linked, it also
        // returns false.
        return !preselectedDifferentStore && !missingTerminalLink
    }

    private fun alreadyPairedSetup(preselectedStore: Store?): Result<Unit, PosLinkSetupFailure> {
        // A non-null preselected store fails when no store is linked, because a null id never
        // equals its id; a null preselection always succeeds.
        return if (preselectedStore != null && preselectedStore.id != core.linkedStore.value?.id) {
            Err(PosLinkSetupFailure.ServerError("Pairing credentials do not support a preselected store"))
        } else {
            Ok(Unit)
        }
    }

    private suspend fun delegatedSetup(
        authConfig: PosLinkAuthConfig.Delegated,
        preselectedStore: Store?,
        skipTerminalLinking: Boolean,
    ): Result<Unit, PosLinkSetupFailure> {
        // Delegated setup always tries user auth first; pairing is only ever a fallback.
        val delegatedResult = userAuthSetup(preselectedStore, skipTerminalLinking)
        // Both clientId and clientSecret must be present to build the managed fallback; otherwise
        // the delegated result is final.
        val fallbackConfig = authConfig.fallbackManagedConfig()
            ?: return delegatedResult

        // Only fall back to pairing when the delegated token was rejected
        val delegatedFailure = delegatedResult.getError()
        // Success and every failure other than a rejected user token are returned as they are.
        if (delegatedFailure !is PosLinkSetupFailure.UserAuthRequiredError) {
            return delegatedResult
        }

        // Only a log line is written here; analytics for the whole attempt stays under the
        // Delegated mode opened in invoke.
        val pairingResult = createPairingSetupFlow()(
            authConfig = fallbackConfig,
            preselectedStore = preselectedStore,
            skipTerminalLinking = skipTerminalLinking,
            onPairingStarted = {
                logger.i("PosLinkMainSetupFlow | delegated token rejected, falling back to pairing")
            },
        )

        return when (pairingResult) {
            is PosLinkPairingSetupFlow.Outcome.Completed ->
                pairingResult.result

            is PosLinkPairingSetupFlow.Outcome.NotStarted -> {
                // AlreadyPaired, AlreadyLinkedBySignIn and InvalidPartnerCredentials return the
                // original UserAuthRequiredError.
                when (pairingResult.failure) {
                    is StartPairingFailure.AlreadyPaired,
                    is StartPairingFailure.AlreadyLinkedBySignIn,
                    is StartPairingFailure.InvalidPartnerCredentials,
                    ->
                        delegatedResult

                    is StartPairingFailure.NetworkError,
                    is StartPairingFailure.ServerError,
                    ->
                        Err(pairingResult.failure.toSetupFailure())

                    is StartPairingFailure.NotPairingCredentials -> {
                        logger.i("PosLinkMainSetupFlow | delegated token rejected, falling back to sign-in")
                        // The wrapper is switched to fallback sign-in before the retry, so the
                        // second user-auth run starts after that switch.
                        userAuthWrapper.useFallbackSignIn()
                        userAuthSetup(preselectedStore, skipTerminalLinking)
                    }
                }
            }
        }
    }

    private suspend fun userAuthSetup(
        preselectedStore: Store?,
        skipTerminalLinking: Boolean,
    ): Result<Unit, PosLinkSetupFailure> {
        // map with an empty block drops the success value to Unit, while errors pass through
        // unchanged.
        return createUserAuthSetupFlow()(preselectedStore, skipTerminalLinking).map { }
    }

    private fun PosLinkAuthConfig.Delegated.fallbackManagedConfig(): PosLinkAuthConfig.Managed? {
        // For example, a delegated config with a clientId but a null clientSecret yields null, so
        // no pairing fallback is attempted.
        val clientId = clientId ?: return null
        val clientSecret = clientSecret ?: return null
        return PosLinkAuthConfig.Managed(clientId = clientId, clientSecret = clientSecret)
    }
}
