/*
 * Runs the PosLink setup: it checks whether user authentication, a linked store and a linked
 * terminal are already in place, and if not, it walks the user through a landing page,
 * authentication, store selection and linking, terminal linking and a success screen. Each UI step
 * publishes a UiState into the shared uiState flow and then suspends on a CompletableDeferred
 * until a callback in that state completes it. Internal errors are either auth-required errors or
 * public failures. toNullIfShouldRetryUserAuth turns an auth-required error into null, and callers
 * treat null as a signal to restart the flow. coroutineBinding lets each bind stop the block at
 * the first Err.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.coroutines.coroutineBinding
import com.github.michaelbull.result.fold
import com.github.michaelbull.result.map
import com.github.michaelbull.result.mapBoth
import com.github.michaelbull.result.mapError
import com.belrono.auth.commons.AuthError
import com.belrono.auth.commons.VerificationMethod
import com.belrono.auth.ui.HelpHowTo
import com.belrono.auth.ui.MonitoringEvents
import com.belrono.features.stores.StoreSelectionFailure
import com.belrono.features.stores.StoresFeatureApi
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalytics
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkSetupFlowUiPresenter.UiState
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.Terminal
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFailure
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update

/**
 * Holds no setup progress of its own between calls; every pass re-reads the linked store and
 * terminal from core.
 */
internal class PosLinkDeviceCodeSetupFlow(
  private val core: PosLinkSDKCore,
  private val posLinkUserAuthWrapper: PosLinkUserAuthWrapper,
  private val presenter: PosLinkSetupFlowUiPresenter,
  private val analytics: PosLinkSDKAnalytics,
  private val storesFeatureApi: StoresFeatureApi,
  private val scope: CoroutineScope
) {

  /**
   * Only one screen is current at a time. Each step replaces the value, and the callbacks inside
   * that value resume whichever step is suspended.
   */
  private val uiState = MutableStateFlow<UiState>(UiState.Loading)

  /**
   * Separates errors that clear the store link and restart authentication from failures that are
   * returned to the caller unchanged.
   */
  private sealed interface InternalSetupError {
    // The default reason is UnauthorizedToken. TokenUserIsNotAdmin adds an admin-permission screen
    // or a longer failure message in toNullIfShouldRetryUserAuth.
    data class UserAuthRequiredError(val reason: Reason = Reason.UnauthorizedToken) : InternalSetupError {
      enum class Reason {
        UnauthorizedToken,
        TokenUserIsNotAdmin
      }
    }

    data class PublicError(val failure: PosLinkSetupFailure) : InternalSetupError
  }

  private val userCanceledFailure: PosLinkSetupFailure = PosLinkSetupFailure.UserCanceled

  /**
   * Example: a linked store matches the preselected store, no authentication is needed and a
   * terminal is linked, so the store link is reissued and Ok is returned without any UI. If the
   * preselected id differs from the linked store's id, alreadySetupStore is null and setup
   * continues.
   */
  suspend operator fun invoke(
    preselectedStore: Store?,
    skipTerminalLinking: Boolean
  ): Result<Store, PosLinkSetupFailure> {
    logger.i("PosLinkEposIntegrationSetupFlow | Starting setup flow")

    val userAuthRequired = posLinkUserAuthWrapper.isUserAuthenticationNeeded()
    // A linked store counts only when no store was preselected or its id equals the preselected
    // id.
    val alreadySetupStore = core.linkedStore.first()
      ?.takeIf { preselectedStore == null || it.id == preselectedStore.id }
    val terminalLinkingRequired = core.linkedTerminal.first() == null && !skipTerminalLinking

    val setupNotComplete =
      userAuthRequired || alreadySetupStore == null || terminalLinkingRequired
    if (setupNotComplete) {
      // A preselected store with valid auth and no pending terminal step is linked silently.
      // Network errors are returned instead of shown, and an auth-required result re-enters invoke
      // so that the state is evaluated again.
      val linkToPreselectedStoreIfFilledThenShowUi = preselectedStore != null &&
        !userAuthRequired &&
        !terminalLinkingRequired

      return if (linkToPreselectedStoreIfFilledThenShowUi) {
        linkToStore(preselectedStore, false)
          .toNullIfShouldRetryUserAuth(false)
          ?: invoke(preselectedStore, skipTerminalLinking)
      } else {
        goThroughSetupUiFlow(preselectedStore, skipTerminalLinking)
      }
    } else {
      logger.i("PosLinkEposIntegrationSetupFlow | already fully setup, using linked details")
      core.linkStore(alreadySetupStore.id, alreadySetupStore)
      return Ok(alreadySetupStore)
    }
  }

  /**
   * Steps run in a fixed order: authentication, store, terminal, success screen. A null from
   * toNullIfShouldRetryUserAuth restarts this function from the authentication check.
   */
  private suspend fun goThroughSetupUiFlow(
    preselectedStore: Store?,
    skipTerminalLinking: Boolean
  ): Result<Store, PosLinkSetupFailure> = coroutineBinding {
    if (posLinkUserAuthWrapper.isUserAuthenticationNeeded()) {
      authUserFlow()
        .bind()
    }

    // A null result means the user has to authenticate again, so the whole UI flow restarts.
    val selectedStore = linkToStore(preselectedStore)
      .toNullIfShouldRetryUserAuth()
      ?.bind()
      ?: return@coroutineBinding goThroughSetupUiFlow(preselectedStore, skipTerminalLinking).bind()

    // The success screen is shown only when the terminal step actually ran in this pass.
    val setupNotComplete = core.linkedTerminal.first() == null && !skipTerminalLinking
    if (setupNotComplete) {
      linkToTerminal()
        .toNullIfShouldRetryUserAuth()
        ?.bind()
        ?: return@coroutineBinding goThroughSetupUiFlow(preselectedStore, skipTerminalLinking).bind()

      showActivationSuccessStepAwaitingUserAck()
    }

    selectedStore
  }

  private suspend fun linkToStore(
    preselectedStore: Store?,
    canShowUi: Boolean = true,
  ): Result<Store, InternalSetupError> = coroutineBinding {
    // Without a preselected store, the store picker UI supplies one. A preselected store skips the
    // picker entirely.
    val selectedStore = preselectedStore ?: selectStoreUiFlow()
      .bind()

    coreStoreLinkFlowHandlingNetworkError(selectedStore, canShowUi)
      .bind()
  }

  private suspend fun coreStoreLinkFlowHandlingNetworkError(
    store: Store,
    canShowUi: Boolean = true,
  ): Result<Store, InternalSetupError> {
    // A network error with canShowUi false becomes a public NetworkError. With canShowUi true, it
    // shows the network error screen and relinks on retry, possibly showing the screen again.
    // PermissionDeniedForUser maps to an auth-required error with the TokenUserIsNotAdmin reason,
    // and InvalidStoreId maps to a server error.
    return core.linkStore(store.id, store).mapBoth(
      success = { Ok(it) },
      failure = { error ->
        when (error) {
          is PosLinkSDKCore.LinkStoreFailure.NetworkError -> if (!canShowUi) Err(
            PosLinkSetupFailure.NetworkError.toExposedFailure()
          ) else showNetworkError { coreStoreLinkFlowHandlingNetworkError(store, canShowUi) }

          is PosLinkSDKCore.LinkStoreFailure.PermissionDeniedForUser -> Err(
            InternalSetupError.UserAuthRequiredError(InternalSetupError.UserAuthRequiredError.Reason.TokenUserIsNotAdmin)
          )

          is PosLinkSDKCore.LinkStoreFailure.UnexpectedServerCommError -> Err(serverError(error.message).toExposedFailure())
          is PosLinkSDKCore.LinkStoreFailure.UserAuthRequiredError -> Err(InternalSetupError.UserAuthRequiredError())
          is PosLinkSDKCore.LinkStoreFailure.InvalidStoreId -> Err(serverError("Store id not recognised by backend.").toExposedFailure())
        }
      }
    )
  }

  private suspend fun linkToTerminal(): Result<Terminal, InternalSetupError> = coroutineBinding {
    // An already linked terminal is returned without opening any terminal UI.
    val terminal = core.linkedTerminal.first()
    if (terminal != null) return@coroutineBinding terminal

    selectTerminalFlowToNullIfBackPress()
      .bind()
  }

  private suspend fun selectTerminalFlowToNullIfBackPress(): Result<Terminal, InternalSetupError> =
    LinkTerminalFlow(core, analytics, scope)
      .invoke()
      .mapNotNull { result -> result?.mapError { failure -> failure.toExposedFailure() } }
      .first()

  private suspend fun authUserFlow(): Result<Unit, PosLinkSetupFailure> {
    logger.i("PosLinkEposIntegrationSetupFlow | Starting authentication user flow")
    val userWantsToProceed = CompletableDeferred<Boolean>()
    // Sign-up only records analytics and never completes the deferred, so this step stays
    // suspended until login or close is chosen.
    uiState.update {
      UiState.LandingPage(
        onLoginRequested = {
          analytics.loginButtonClicked()
          userWantsToProceed.complete(true)
        },
        onCloseRequested = {
          analytics.loginCloseButtonClicked()
          userWantsToProceed.complete(false)
        },
        onSignUpRequested = { analytics.signUpButtonClicked() }
      )
    }

    return if (!userWantsToProceed.await()) Err(userCanceledFailure)
    else authUserRetryingWhenNeeded()
  }

  private suspend fun authUserRetryingWhenNeeded(): Result<Unit, PosLinkSetupFailure> {
    // Forwards auth UI events to analytics: only the HelpCenter help entry and the ByScan and
    // ByBrowser verification methods are recorded.
    val events = object : MonitoringEvents {
      override fun onAuthInstructionsHelpOpened(helpHowTo: HelpHowTo) {
        if (helpHowTo == HelpHowTo.HelpCenter)
          analytics.authGetHelpClicked()
      }

      override fun onVerificationMethodChanged(method: VerificationMethod) {
        if (method == VerificationMethod.ByScan)
          analytics.onQrCodeTabSelected()
        else if (method == VerificationMethod.ByBrowser)
          analytics.onRemoteLoginTabSelected()
      }
    }

    val authResult = posLinkUserAuthWrapper.startUserAuthenticationFlow(events)

    return authResult.mapError { error ->
      logger.i("PosLinkEposIntegrationSetupFlow | Auth flow -> $error")
      // Only a plain Canceled records canceledAuthScreen; CanceledAfterNetworkError does not.
      when (error) {
        AuthError.Canceled -> analytics.canceledAuthScreen()
        else -> {}
      }

      when (error) {
        AuthError.Canceled, AuthError.CanceledAfterNetworkError -> userCanceledFailure
        AuthError.QrCodeExpired -> {
          val tryAgain = CompletableDeferred<Boolean>()
          uiState.update {
            UiState.QrCodeExpired(
              onRetry = { tryAgain.complete(true) },
              onClose = { tryAgain.complete(false) }
            )
          }
          // The return leaves authUserRetryingWhenNeeded itself from inside the inline mapError
          // lambda. So after an expired QR code, the whole authentication is rerun and its result
          // replaces this one.
          if (tryAgain.await()) {
            return authUserRetryingWhenNeeded()
          } else {
            return Err(userCanceledFailure)
          }
        }
        is AuthError.ServerCommunicationError -> serverError(error.message)
      }
    }.map {
      // Runs only on success; a failed authentication records nothing here.
      analytics.successfulAuth()
      logger.i("PosLinkEposIntegrationSetupFlow | Auth flow success!")
    }
  }

  // =========================== External Feature APIs ============================

  private suspend fun selectStoreUiFlow(): Result<Store, InternalSetupError> {
    // Shows Loading while the stores feature runs its own picker UI, then maps its outcome. When
    // the user backs out of the store list and auth can run in-app, the landing page and
    // authentication run again, followed by a fresh picker through recursion.
    logger.i("Starting select store flow")
    uiState.update { UiState.Loading }

    val events = object : com.belrono.features.stores.MonitoringEvents {
      override fun onStoresBackClicked() = analytics.storesBackClicked()
      override fun onRefreshClicked() = analytics.storesRefreshClicked()
      override fun onStoresNeedHelpClicked() = analytics.storesNeedHelpClicked()
    }
    val storeResult = storesFeatureApi.selectStoreFlow(events)
    // This is read after the picker returns, so it reflects the wrapper's state at that moment.
    val canAuthInApp = !posLinkUserAuthWrapper.isUserAuthHandledExternally()

    return storeResult.fold(
      success = { store -> Ok(store.toCoreModel()) },
      failure = { error ->
        when (error) {
          is StoreSelectionFailure.AuthRequired -> Err(InternalSetupError.UserAuthRequiredError())
          is StoreSelectionFailure.UnexpectedServerCommunicationError -> Err(
            serverError(error.debugErrorMessage).toExposedFailure()
          )

          is StoreSelectionFailure.UserCanceledAfterNetworkError -> Err(userCanceledFailure.toExposedFailure())
          is StoreSelectionFailure.UserBackedOnStoresList -> {
            if (canAuthInApp) {
              authUserFlow()
                .mapError { InternalSetupError.PublicError(it) }
                .andThen { selectStoreUiFlow() }
            } else {
              Err(userCanceledFailure.toExposedFailure())
            }
          }
        }
      }
    )
  }

  // Wraps the stores feature model so it can be used as a core store.
  private fun com.belrono.feature.stores.Store.toCoreModel() = object : Store {
    // The properties are getters, so every read goes through to the wrapped store.
    override val id: String get() = this@toCoreModel.id
    override val name: String get() = this@toCoreModel.name
  }

  // =========================== Common/Reused Flow UI Steps ============================

  private suspend fun showActivationSuccessStepAwaitingUserAck() {
    // Only the close callback resumes the flow; the other callbacks only record analytics.
    val onCloseDeferred = CompletableDeferred<Unit>()
    uiState.update {
      UiState.ActivationSuccess(
        onIntegratedItsOnClicked = { analytics.integratedModeItsOnClicked() },
        onIntegratedShowMeHowClicked = { analytics.integratedModeShowMeHowClicked() },
        onAllSetBackClicked = { analytics.allSetBackClicked() },
        onAllSetCloseClicked = { onCloseDeferred.complete(Unit) }
      )
    }
    onCloseDeferred.await()
  }

  private suspend fun showAdminPermissionErrorAwaitingAck() {
    // Retry and close both complete the same deferred. Either one just resumes the caller, which
    // then returns null so the flow restarts authentication.
    val shouldRetryAuth = CompletableDeferred<Unit>()
    uiState.update {
      UiState.AdminPermissionError(
        onRetryClick = { shouldRetryAuth.complete(Unit) },
        onCloseClick = { shouldRetryAuth.complete(Unit) }
      )
    }
    shouldRetryAuth.await()
  }

  private suspend fun <T> showNetworkError(
    onRetryClick: suspend () -> Result<T, InternalSetupError>
  ): Result<T, InternalSetupError> {
    // Close yields a canceled PublicError. Retry runs the supplied block, whose result is returned
    // as is.
    val shouldRetry = CompletableDeferred<Boolean>()
    uiState.update {
      UiState.NetworkError(
        onRetryClick = { shouldRetry.complete(true) },
        onCloseClick = { shouldRetry.complete(false) }
      )
    }
    return if (!shouldRetry.await()) {
      Err(userCanceledFailure.toExposedFailure())
    } else {
      onRetryClick()
    }
  }

  /**
   * An Ok result passes through and a PublicError is unwrapped. An auth-required error clears the
   * store link and reports the rejected token. It returns a failure only when auth was handled
   * externally both before and after the rejection; otherwise it returns null, showing the
   * admin-permission screen first for TokenUserIsNotAdmin when canShowUi is true.
   */
  private suspend fun <T> Result<T, InternalSetupError>.toNullIfShouldRetryUserAuth(canShowUi: Boolean = true): Result<T, PosLinkSetupFailure>? {
    return fold(
      success = { Ok(it) },
      failure = { error ->
        when (error) {
          is InternalSetupError.PublicError -> Err(error.failure)
          is InternalSetupError.UserAuthRequiredError -> {
            core.clearStoreLink()
            // Read before and after onUserTokenRejected, because that call may change whether auth
            // is handled externally. The failure path applies only when it is external both times.
            val userAuthHandledExternally = posLinkUserAuthWrapper.isUserAuthHandledExternally()
            posLinkUserAuthWrapper.onUserTokenRejected()
            val stillHandleExternally = posLinkUserAuthWrapper.isUserAuthHandledExternally()

            if (userAuthHandledExternally && stillHandleExternally) {
              // Example: with an external token and the TokenUserIsNotAdmin reason, the message is
              // the base sentence followed by the admin-permission reason. With UnauthorizedToken,
              // it is the base sentence alone.
              val message = "Provided user access token did not work!" +
                if (error.reason == InternalSetupError.UserAuthRequiredError.Reason.TokenUserIsNotAdmin) {
                  " Reason: User token does not belong to a user with permissions to register PosLink machine."
                } else {
                  ""
                }
              return Err(PosLinkSetupFailure.UserAuthRequiredError(message))
            }

            if (canShowUi && error.reason == InternalSetupError.UserAuthRequiredError.Reason.TokenUserIsNotAdmin) {
              showAdminPermissionErrorAwaitingAck()
            }

            null
          }
        }
      }
    )
  }

  private fun serverError(debugMessage: String? = null): PosLinkSetupFailure =
    PosLinkSetupFailure.ServerError(debugMessage)

  /**
   * Wraps a public failure so it can travel through results typed with InternalSetupError until
   * toNullIfShouldRetryUserAuth unwraps it.
   */
  private fun PosLinkSetupFailure.toExposedFailure(): InternalSetupError.PublicError =
    InternalSetupError.PublicError(this)

}
