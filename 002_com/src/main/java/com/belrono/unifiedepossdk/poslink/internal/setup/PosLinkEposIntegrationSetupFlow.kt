/*
 * Runs the point-of-sale link setup: it works out whether the user must authenticate, whether a
 * store must be linked and whether a terminal must be linked, then either reuses the existing
 * links or walks the user through the missing steps. Each interactive step publishes a screen to
 * the shared uiState flow and suspends on a CompletableDeferred that only that screen's callbacks
 * complete. Failures travel as InternalSetupError, which separates failures returned to the caller
 * from auth-required errors. toNullIfShouldRetryUserAuth turns an auth-required error into a null
 * that restarts the flow after clearing the store link and tokens. It turns the error into a
 * public failure instead when the token was supplied externally both before and after the cleanup.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import androidx.compose.runtime.internal.StabilityInferred
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.coroutines.coroutineBinding
import com.github.michaelbull.result.fold
import com.github.michaelbull.result.mapError
import com.belrono.auth.commons.AuthError
import com.belrono.auth.commons.VerificationMethod
import com.belrono.auth.ui.HelpHowTo
import com.belrono.auth.ui.MonitoringEvents
import com.belrono.features.stores.StoreSelectionFailure
import com.belrono.features.stores.StoresFeatureApi
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalytics
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.Terminal
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFailure
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFlowUiPresenter
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFlowUiPresenter.UiState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update

/**
 * A step that publishes a screen stays suspended until that screen's callbacks fire, so the side
 * that renders uiState has to call them for the flow to move on.
 */
@StabilityInferred(parameters = 0)
internal class PosLinkEposIntegrationSetupFlow(
    private val core: PosLinkSDKCore,
    private val posLinkUserAuthWrapper: PosLinkUserAuthWrapper,
    private val presenter: PosLinkSetupFlowUiPresenter,
    private val analytics: PosLinkSDKAnalytics,
    private val storesFeatureApi: StoresFeatureApi,
    private val scope: CoroutineScope
) {
    /**
     * Starts as Loading, and each step replaces the whole value, so only the latest screen is ever
     * exposed.
     */
    internal val uiState = MutableStateFlow<UiState>(UiState.Loading)
    internal val userCanceledFailure: PosLinkSetupFailure = PosLinkSetupFailure.UserCanceled

    /**
     * Returns the store the caller ends up linked to, or a public failure. For example, if the
     * linked store has id A and the preselected store has id B, the linked store is ignored, so
     * the full setup runs.
     */
    suspend operator fun invoke(
        preselectedStore: Store?,
        skipTerminalLinking: Boolean
    ): Result<Store, PosLinkSetupFailure> {
        logger.i("PosLinkEposIntegrationSetupFlow | Starting setup flow")

        val shouldStartAuthFlow = posLinkUserAuthWrapper.isUserAuthenticationNeeded()
        // A null preselection accepts whatever store is already linked. A non-null preselection
        // keeps the linked store only when the ids match.
        val linkedStore = core.linkedStore.first().let {
            if (it == null || (preselectedStore != null && it.id != preselectedStore.id)) return@let null
            it
        }
        // Terminal linking is needed only when no terminal is linked and the caller did not ask to
        // skip it.
        val isTerminalLinkingNeeded = core.linkedTerminal.first() == null && !skipTerminalLinking
        val shouldGoThroughSetupFlow = shouldStartAuthFlow || linkedStore == null || isTerminalLinkingNeeded

        return if (shouldGoThroughSetupFlow) {
            // Silent path: a store is preselected, no login is needed and no terminal is needed,
            // so the store is linked without showing any screen.
            if (preselectedStore != null && !shouldStartAuthFlow && !isTerminalLinkingNeeded) {
                val linkResult = linkToStore(preselectedStore, canShowUi = false)
                // A null here means an auth-required error was cleaned up, so invoke runs again
                // from the top and recomputes every check against the new state.
                linkResult.toNullIfShouldRetryUserAuth(canShowUi = false)
                    ?: invoke(preselectedStore, skipTerminalLinking = skipTerminalLinking)
            } else {
                goThroughSetupUiFlow(preselectedStore, skipTerminalLinking)
            }
        } else {
            logger.i("PosLinkEposIntegrationSetupFlow | already fully setup, using linked details")
            // Hands the already linked store back to core before returning it, so no screen is
            // shown on this path.
            core.linkStore(linkedStore.id, linkedStore)
            Ok(linkedStore)
        }
    }

    /**
     * Inside coroutineBinding, any bind on an Err ends the block with that Err. A cancel on the
     * landing page therefore ends the whole setup with UserCanceled.
     */
    private suspend fun goThroughSetupUiFlow(
        preselectedStore: Store?,
        skipTerminalLinking: Boolean
    ): Result<Store, PosLinkSetupFailure> = coroutineBinding {
        if (posLinkUserAuthWrapper.isUserAuthenticationNeeded()) {
            authUserFlow().bind()
        }
        // A null result means the user has to authenticate again, so the setup starts over.
        val store = linkToStore(preselectedStore).toNullIfShouldRetryUserAuth()?.bind()
            ?: return@coroutineBinding goThroughSetupUiFlow(preselectedStore, skipTerminalLinking).bind()
        if (!skipTerminalLinking) {
            // The linked terminal itself is discarded; only its failure or its success decides
            // whether the flow goes on.
            linkToTerminal().toNullIfShouldRetryUserAuth()?.bind()
                ?: return@coroutineBinding goThroughSetupUiFlow(preselectedStore, skipTerminalLinking).bind()
            // The store is returned only after the user closes the success screen.
            showActivationSuccessStepAwaitingUserAck()
        }
        store
    }

    /**
     * canShowUi only affects the preselected path; the store picker always shows its UI.
     */
    private suspend fun linkToStore(
        preselectedStore: Store?,
        canShowUi: Boolean = true
    ): Result<Store, InternalSetupError> = coroutineBinding {
        if (preselectedStore != null) {
            coreStoreLinkFlowHandlingNetworkError(preselectedStore, canShowUi = canShowUi).bind()
        } else {
            selectStoreUiFlow().bind()
        }
    }

    /**
     * Converts each core link failure into an InternalSetupError. Only PermissionDeniedForUser and
     * UserAuthRequiredError become auth-required errors; the others become public failures.
     */
    private suspend fun coreStoreLinkFlowHandlingNetworkError(
        store: Store,
        canShowUi: Boolean
    ): Result<Store, InternalSetupError> {
        return core.linkStore(store.id, store).fold(
            success = { Ok(it) },
            failure = {
                when (it) {
                    is PosLinkSDKCore.LinkStoreFailure.NetworkError -> {
                        // A retry calls this method again, so the user can retry any number of
                        // times until the link succeeds, a different failure occurs, or they go
                        // back (which gives UserCanceled).
                        if (canShowUi) {
                            showNetworkError {
                                coreStoreLinkFlowHandlingNetworkError(store, canShowUi)
                            }
                        } else {
                            Err(networkError("Couldn't connect to Teya backend.").toExposedFailure())
                        }
                    }

                    is PosLinkSDKCore.LinkStoreFailure.PermissionDeniedForUser -> {
                        // The TokenUserIsNotAdmin reason later decides whether the
                        // admin-permission screen is shown.
                        Err(
                            InternalSetupError.UserAuthRequiredError(
                                InternalSetupError.UserAuthRequiredError.Reason.TokenUserIsNotAdmin
                            )
                        )
                    }
                    is PosLinkSDKCore.LinkStoreFailure.UnexpectedServerCommError -> {
                        Err(serverError(it.message).toExposedFailure())
                    }
                    is PosLinkSDKCore.LinkStoreFailure.UserAuthRequiredError -> {
                        // Uses the default reason, UnauthorizedToken, which restarts the flow
                        // without any extra screen.
                        Err(InternalSetupError.UserAuthRequiredError())
                    }

                    is PosLinkSDKCore.LinkStoreFailure.InvalidStoreId -> {
                        Err(serverError("Store id not recognised by backend.").toExposedFailure())
                    }
                }
            }
        )
    }

    private suspend fun linkToTerminal(): Result<Terminal, InternalSetupError> = coroutineBinding {
        selectTerminalFlowToNullIfBackPress().bind()
    }

    /**
     * LinkTerminalFlow emits results, and null emissions are skipped until the first non-null one
     * arrives. Every failure is wrapped as a public error, so terminal linking never triggers the
     * auth restart.
     */
    private suspend fun selectTerminalFlowToNullIfBackPress(): Result<Terminal, InternalSetupError> {
        return LinkTerminalFlow(core, analytics, scope).invoke()
            .mapNotNull { linkResult ->
                linkResult?.mapError { failure -> failure.toExposedFailure() }
            }
            .first()
    }

    /**
     * Shows the landing page and waits for a choice: starting login runs authentication, and
     * closing gives UserCanceled.
     */
    private suspend fun authUserFlow(): Result<Unit, PosLinkSetupFailure> {
        logger.i("PosLinkEposIntegrationSetupFlow | Starting authentication user flow")
        val authUiSignal = CompletableDeferred<Boolean>()
        uiState.update {
            UiState.LandingPage(
                onAuthenticationStart = {
                    analytics.loginButtonClicked()
                    authUiSignal.complete(true)
                },
                onCancel = {
                    analytics.loginCloseButtonClicked()
                    authUiSignal.complete(false)
                },
                onSignup = {
                    analytics.signUpButtonClicked()
                }
            )
        }

        return if (authUiSignal.await()) {
            authUserRetryingWhenNeeded()
        } else {
            Err(userCanceledFailure)
        }
    }

    /**
     * The monitoring object only forwards UI events to analytics and does not affect the result.
     */
    private suspend fun authUserRetryingWhenNeeded(): Result<Unit, PosLinkSetupFailure> {
        val monitoringEvents = object : MonitoringEvents {
            override fun onAuthInstructionsHelpOpened(helpHowTo: HelpHowTo) {
                // Only the help-centre option is reported; other help types are ignored.
                if (helpHowTo == HelpHowTo.HelpCenter) {
                    analytics.authGetHelpClicked()
                }
            }

            override fun onVerificationMethodChanged(method: VerificationMethod) {
                when (method) {
                    VerificationMethod.ByScan -> analytics.onQrCodeTabSelected()
                    VerificationMethod.ByBrowser -> analytics.onRemoteLoginTabSelected()
                }
            }
        }

        return posLinkUserAuthWrapper.startUserAuthenticationFlow(monitoringEvents).fold(
            success = {
                analytics.successfulAuth()
                logger.i("PosLinkEposIntegrationSetupFlow | Auth flow success!")
                Ok(Unit)
            },
            failure = {
                logger.i("PosLinkEposIntegrationSetupFlow | Auth flow -> $it")

                if (it == AuthError.Canceled) {
                    analytics.canceledAuthScreen()
                }

                when (it) {
                    // An expired QR code shows a retry screen. Retrying calls this method again,
                    // which starts a fresh authentication, while going back gives UserCanceled.
                    AuthError.QrCodeExpired -> {
                        val idExpiredSignal = CompletableDeferred<Boolean>()
                        uiState.update {
                            UiState.QrCodeExpired(
                                onRetrySelected = {
                                    idExpiredSignal.complete(true)
                                },
                                onGoBack = {
                                    idExpiredSignal.complete(false)
                                }
                            )
                        }

                        if (idExpiredSignal.await()) {
                            authUserRetryingWhenNeeded()
                        } else {
                            Err(userCanceledFailure)
                        }
                    }

                    is AuthError.ServerCommunicationError -> {
                        // The auth error's message is passed on as the debug message of a public
                        // ServerError.
                        Err(serverError(it.message))
                    }

                    AuthError.Canceled,
                    AuthError.CanceledAfterNetworkError -> {
                        Err(userCanceledFailure)
                    }
                }
            }
        )
    }

    /**
     * Sets uiState to Loading and then hands store selection to the stores feature, mapping the
     * store it returns into the core model.
     */
    private suspend fun selectStoreUiFlow(): Result<Store, InternalSetupError> {
        logger.i("Starting select store flow")

        uiState.update { UiState.Loading }

        val monitoringEvents = object : com.belrono.features.stores.MonitoringEvents {
            override fun onStoresBackClicked() {
                analytics.storesBackClicked()
            }

            override fun onRefreshClicked() {
                analytics.storesRefreshClicked()
            }

            override fun onStoresNeedHelpClicked() {
                analytics.storesNeedHelpClicked()
            }
        }

        val selectStoreResult = storesFeatureApi.selectStoreFlow(monitoringEvents)

        // This value is read after the selection flow returns, so it reflects the auth mode at the
        // time the result is handled.
        val userAuthHandledExternally = posLinkUserAuthWrapper.isUserAuthHandledExternally

        return selectStoreResult.fold(
            success = { store ->
                Ok(store.toCoreModel())
            },
            failure = {
                when (it) {
                    is StoreSelectionFailure.AuthRequired -> {
                        Err(InternalSetupError.UserAuthRequiredError())
                    }

                    is StoreSelectionFailure.UserCanceledAfterNetworkError -> {
                        Err(userCanceledFailure.toExposedFailure())
                    }

                    is StoreSelectionFailure.UnexpectedServerCommunicationError -> {
                        Err(serverError(it.debugErrorMessage).toExposedFailure())
                    }

                    is StoreSelectionFailure.UserBackedOnStoresList -> {
                        // With external auth there is no landing page to return to, so going back
                        // from the store list cancels the setup.
                        if (userAuthHandledExternally) {
                            Err(userCanceledFailure.toExposedFailure())
                        } else {
                            // Otherwise the user goes back to the landing page. After a successful
                            // login the store list opens again; a cancel there gives a public
                            // UserCanceled.
                            authUserFlow().mapError {
                                InternalSetupError.PublicError(it)
                            }.andThen {
                                selectStoreUiFlow()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Only onClose completes the signal; the other three buttons just report analytics and leave
     * the screen up.
     */
    internal suspend fun showActivationSuccessStepAwaitingUserAck() {
        val signal = CompletableDeferred<Unit>()
        uiState.update {
            UiState.ActivationSuccess(
                goToSetup = {
                    analytics.integratedModeItsOnClicked()
                },
                onCardButtonClicked = {
                    analytics.integratedModeShowMeHowClicked()
                },
                onMaybeLaterButtonClicked = {
                    analytics.allSetBackClicked()
                },
                onClose = {
                    signal.complete(Unit)
                }
            )
        }

        signal.await()
    }

    /**
     * The retry callback decides what a retry does. Going back always gives a public UserCanceled,
     * whatever T is.
     */
    private suspend fun <T> showNetworkError(
        onRetryClick: suspend () -> Result<T, InternalSetupError>
    ): Result<T, InternalSetupError> {
        val retrySignal = CompletableDeferred<Boolean>()
        uiState.update {
            UiState.NetworkError(
                onRetry = { retrySignal.complete(true) },
                onGoBack = { retrySignal.complete(false) }
            )
        }

        return if (retrySignal.await()) {
            onRetryClick()
        } else {
            Err(userCanceledFailure.toExposedFailure())
        }
    }

    /**
     * Returns null when the caller should restart setup from authentication. Public errors and
     * successes pass through unchanged. canShowUi set to false suppresses the admin-permission
     * screen but still returns null.
     */
    private suspend fun <T> Result<T, InternalSetupError>.toNullIfShouldRetryUserAuth(
        canShowUi: Boolean = true
    ): Result<T, PosLinkSetupFailure>? {
        return fold(
            success = { Ok(it) },
            failure = { error ->
                when (error) {
                    is InternalSetupError.PublicError -> Err(error.failure)
                    is InternalSetupError.UserAuthRequiredError -> {
                        // The store link and tokens are cleared before the decision is made, so a
                        // restart never reuses the failed credentials.
                        core.clearStoreLink()

                        // The external-auth flag is read before and after cleanUp because the
                        // cleanup can change it. Only a token that was external both times
                        // produces a public UserAuthRequiredError. For example, if it was external
                        // before and not after, the result is null, and the in-app login is used
                        // instead.
                        val wasUserAuthHandledExternally = posLinkUserAuthWrapper.isUserAuthHandledExternally
                        posLinkUserAuthWrapper.cleanUp(clearTokens = true)
                        val isUserAuthHandledExternally = posLinkUserAuthWrapper.isUserAuthHandledExternally

                        when (error.reason) {
                            InternalSetupError.UserAuthRequiredError.Reason.TokenUserIsNotAdmin -> {
                                // Repeating the setup cannot help with an externally supplied
                                // token, so the caller is told that the token failed.
                                if (wasUserAuthHandledExternally && isUserAuthHandledExternally) {
                                    Err(userAuthRequired("Provided user access token did not work!" + " Reason: User token does not belong to a user with permissions to register PosLink machine."))
                                } else {
                                    if (canShowUi) {
                                        showAdminPermissionErrorAwaitingAck()
                                    }
                                    null
                                }
                            }

                            InternalSetupError.UserAuthRequiredError.Reason.UnauthorizedToken -> {
                                if (wasUserAuthHandledExternally && isUserAuthHandledExternally) {
                                    Err(userAuthRequired("Provided user access token did not work!"))
                                } else {
                                    null
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Both buttons complete the same signal, so closing and retrying lead to the same restart.
     */
    private suspend fun showAdminPermissionErrorAwaitingAck() {
        val shouldRetryAuth = CompletableDeferred<Unit>()
        uiState.update {
            UiState.AdminPermissionError(
                onRetryAdmin = { shouldRetryAuth.complete(Unit) },
                onClose = { shouldRetryAuth.complete(Unit) }
            )
        }
        shouldRetryAuth.await()
    }

    /**
     * Maps the stores feature model into the core model: label becomes areaName and referenceCode
     * becomes cuit.
     */
    private fun com.belrono.feature.stores.Store.toCoreModel() = object : Store {
        override val id = this@toCoreModel.id
        override val areaName = this@toCoreModel.label
        override val name = this@toCoreModel.name
        override val legalName = this@toCoreModel.legalName
        override val cuit = this@toCoreModel.referenceCode
    }

    /**
     * serverError, networkError and userAuthRequired wrap an optional debug message in the
     * matching public failure.
     */
    private fun serverError(debugMessage: String? = null): PosLinkSetupFailure =
        PosLinkSetupFailure.ServerError(debugMessage)

    private fun networkError(debugMessage: String? = null): PosLinkSetupFailure =
        PosLinkSetupFailure.NetworkError(debugMessage)

    private fun userAuthRequired(debugMessage: String? = null): PosLinkSetupFailure =
        PosLinkSetupFailure.UserAuthRequiredError(debugMessage)

    /**
     * Wrapping a failure as PublicError lets it pass through toNullIfShouldRetryUserAuth unchanged
     * to the caller.
     */
    private fun PosLinkSetupFailure.toExposedFailure(): InternalSetupError.PublicError =
        InternalSetupError.PublicError(this)

    /**
     * PublicError reaches the caller of invoke, while UserAuthRequiredError is always consumed by
     * toNullIfShouldRetryUserAuth before it can leave the flow.
     */
    private sealed interface InternalSetupError {
        data class PublicError(val failure: PosLinkSetupFailure) : InternalSetupError

        data class UserAuthRequiredError(
            val reason: Reason = Reason.UnauthorizedToken
        ) : InternalSetupError {
            /**
             * The reason only decides whether the admin-permission screen is shown before the
             * restart.
             */
            enum class Reason {
                UnauthorizedToken,
                TokenUserIsNotAdmin
            }
        }
    }
}
