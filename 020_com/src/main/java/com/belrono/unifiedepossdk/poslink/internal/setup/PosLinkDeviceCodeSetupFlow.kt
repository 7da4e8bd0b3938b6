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
import com.github.michaelbull.result.toErrorIfNull
import com.belrono.auth.commons.AuthError
import com.belrono.auth.commons.VerificationMethod
import com.belrono.auth.ui.HelpHowTo
import com.belrono.auth.ui.MonitoringEvents
import com.belrono.features.stores.StoreSelectionFailure
import com.belrono.features.stores.StoresFeatureApi
import com.belrono.kmp.uicontroller.UiConfiguration
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalytics
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkSetupFlowUiPresenter.UiState
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.StoreAddress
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
    try {
      presenter.showUi(
        uiState,
        uiConfiguration = UiConfiguration.PortraitUiUsingRightSideMenuIfNeeded
      )
      var result: Store? = null
      // A continue in a do-while jumps to the condition check, and result is still null
      // there, so each continue starts a new pass from the authentication check.
      do {
        if (posLinkUserAuthWrapper.isUserAuthenticationNeeded()) {
          authUserFlow().bind()
        }

        // When toNullIfShouldRetryUserAuth gives null, the elvis continue restarts the
        // loop before bind() is reached.
        val store = linkToStore(preselectedStore = preselectedStore)
          .toNullIfShouldRetryUserAuth()
          ?.bind() ?: continue

        // With skipTerminalLinking set, the linked store is returned as soon as store
        // linking succeeds.
        if (!skipTerminalLinking) {
          linkToTerminal()
            .toErrorIfNull {
              if (preselectedStore == null) {
                // If the user didn't preselect store and decided to cancel the setup,
                // go back to the beginning of the flow (link to store)
                core.clearStoreLink()
                continue
              } else {
                // If the user preselected a store and decided to cancel the setup,
                // propagate the cancellation of the flow
                userCanceledFailure.toExposedFailure()
              }
            }
            .toNullIfShouldRetryUserAuth()
            ?.bind() ?: continue
        }
        result = store
      } while (result == null)
      result
    } finally {
      // The finally block runs on success, error and cancellation alike, setting the state
      // to Loading before the UI is hidden.
      uiState.update { UiState.Loading }
      presenter.hideUi()
    }
  }

  private suspend fun linkToStore(
    preselectedStore: Store?,
    canShowUi: Boolean = true,
  ): Result<Store, InternalSetupError> = coroutineBinding {
    val previousCachedStore = core.linkedStore.first()
    // The store used is the preselected store if given, otherwise the previously cached linked
    // store, otherwise one chosen through the store selection UI flow. The selection UI is only
    // started when both earlier values are null, and bind returns its error before any linking.
    val store = preselectedStore ?: previousCachedStore ?: selectStoreUiFlow()
      .bind()
    // When a previously cached store exists and differs from the chosen store, the existing store
    // link is cleared before linking. Compared by id only.
    if (previousCachedStore != null && previousCachedStore.id != store.id) {
      core.clearStoreLink()
    }

    coreStoreLinkFlowHandlingNetworkError(store, canShowUi)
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
            PosLinkSetupFailure.NetworkError().toExposedFailure()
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

  private suspend fun linkToTerminal(): Result<Terminal?, InternalSetupError> = coroutineBinding {
    // An already linked terminal is returned without opening any terminal UI.
    val alreadyLinkedTerminal: Terminal? = core.linkedTerminal.first()
    if (alreadyLinkedTerminal != null) {
      // Terminal is already linked. Skipping the linking process.
      return@coroutineBinding alreadyLinkedTerminal
    }

    // A back press during selection yields null, which ends the block with Ok(null) rather than an
    // error.
    val selectedTerminal = selectTerminalFlowToNullIfBackPress().bind() ?: return@coroutineBinding null
    val terminalId = selectedTerminal.id

    // Retried linking returns its own result directly, and bind() stops the block on any Err, so
    // the success step is reached only after a successful link.
    core.linkTerminal(terminalId = terminalId).fold(
      success = { Ok(it) },
      failure = { linkTerminalFailure ->
        when (linkTerminalFailure) {
          // Start the selection and linking over
          is PosLinkSDKCore.LinkTerminalFailure.InvalidTerminalId -> return@coroutineBinding linkToTerminal().bind()

          is PosLinkSDKCore.LinkTerminalFailure.NoLinkedStore -> Err(
            serverError("Logical error, trying to link to a terminal without a linked store! Report this error to Example Corp!")
              .toExposedFailure()
          )

          is PosLinkSDKCore.LinkTerminalFailure.NetworkError -> return@coroutineBinding showNetworkError { linkToTerminal() }.bind()

          is PosLinkSDKCore.LinkTerminalFailure.UserAuthRequiredError -> Err(InternalSetupError.UserAuthRequiredError())

          is PosLinkSDKCore.LinkTerminalFailure.UnexpectedServerCommError -> Err(
            serverError(linkTerminalFailure.message).toExposedFailure()
          )
        }
      }
    ).bind()

    // The block returns the selected terminal, not the value linkTerminal produced, once the user
    // acknowledges success.
    showActivationSuccessStepAwaitingUserAck()
    selectedTerminal
  }

  /**
   * Interim UI states are written into uiState and are not emitted. A Final state becomes one
   * result: the linked terminal, Ok(null) for a back press, or an Err of InternalSetupError for any
   * other failure.
   */
  private suspend fun selectTerminalFlowToNullIfBackPress(): Result<Terminal?, InternalSetupError> =
    LinkTerminalFlow(core, analytics, scope)
      .invoke()
      .mapNotNull { value ->
        when (value) {
          is LinkTerminalFlow.TerminalLinkingState.UiState -> {
            // Writing the value instead of emitting it keeps the UI state following link progress
            // for as long as this flow is collected.
            uiState.value = value.uiState
            null
          }

          is LinkTerminalFlow.TerminalLinkingState.Final -> {
            val result = value.result
            // Both branches widen to Result<Terminal?, InternalSetupError>, which lets the
            // back-press case carry a null terminal beside a real one.
            if (result.isOk) {
              // we have successfully linked to a terminal, hand the terminal over
              Ok(result.value)
            } else {
              val failure = result.error
              // The when has no else, so every Reason must be mapped here for this to compile.
              when (failure.reason) {
                LinkTerminalFlow.InternalTerminalLinkingFailure.Reason.NoLinkedStore -> {
                  // "no store" --> no linked store is a programming error, emitting server error
                  Err(
                    serverError(
                      "Logical error, trying to link to a terminal without a linked " +
                        "store! Report this error to Teya!"
                    ).toExposedFailure()
                  )
                }

                LinkTerminalFlow.InternalTerminalLinkingFailure.Reason.UserPressedBack -> {
                  // "user pressed back" --> exit setup is "ok" from POV of overall setup
                  Ok(null)
                }

                LinkTerminalFlow.InternalTerminalLinkingFailure.Reason.UserCanceled -> {
                  // "user cancelled" --> exit setup is failure from POV of overall setup
                  Err(userCanceledFailure.toExposedFailure())
                }

                LinkTerminalFlow.InternalTerminalLinkingFailure.Reason.AuthRequired -> {
                  // "auth required" --> error from POV of overall setup
                  Err(InternalSetupError.UserAuthRequiredError())
                }

                // Unlike the no-store case, this server error carries the failure's own message
                // instead of a fixed text.
                LinkTerminalFlow.InternalTerminalLinkingFailure.Reason.ServerCommunicationError -> {
                  // "server comm error" --> error from POV of overall setup
                  Err(serverError(failure.message).toExposedFailure())
                }
              }
            }
          }
        }
      }
      .first()

  private suspend fun authUserFlow(): Result<Unit, PosLinkSetupFailure> {
    logger.i("PosLinkEposIntegrationSetupFlow | Starting authentication user flow")
    val userWantsToProceed = CompletableDeferred<Boolean>()
    // Sign-up only records analytics and never completes the deferred, so this step stays
    // suspended until login or close is chosen.
    uiState.update {
      UiState.LandingPage(
        onStart = {
          analytics.loginButtonClicked()
          userWantsToProceed.complete(true)
        },
        onCancel = {
          analytics.loginCloseButtonClicked()
          userWantsToProceed.complete(false)
        },
        onSignUp = { analytics.signUpButtonClicked() }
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
              onCancel = { tryAgain.complete(false) }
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
    val canAuthInApp = !posLinkUserAuthWrapper.isUserAuthHandledExternally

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
    override val address: StoreAddress = object : StoreAddress {
      override val city: String = this@toCoreModel.address.city
      override val country: String = this@toCoreModel.address.country
      override val streetAddressLine1: String = this@toCoreModel.address.streetAddressLine1
      override val streetAddressLine2: String = this@toCoreModel.address.streetAddressLine2
      override val zipcode: String = this@toCoreModel.address.zipcode
    }
  }

  // =========================== Common/Reused Flow UI Steps ============================

  private suspend fun showActivationSuccessStepAwaitingUserAck() {
    // Only the close callback resumes the flow; the other callbacks only record analytics.
    val onCloseDeferred = CompletableDeferred<Unit>()
    uiState.update {
      UiState.ActivationSuccess(
        onItsTurnedOn = { analytics.integratedModeItsOnClicked() },
        onShowMeHow = { analytics.integratedModeShowMeHowClicked() },
        onBack = { analytics.allSetBackClicked() },
        onClose = { onCloseDeferred.complete(Unit) }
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
        onBackToLogin = { shouldRetryAuth.complete(Unit) },
        onCancel = { shouldRetryAuth.complete(Unit) }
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
        onRetry = { shouldRetry.complete(true) },
        onCancel = { shouldRetry.complete(false) }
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
            val userAuthHandledExternally = posLinkUserAuthWrapper.isUserAuthHandledExternally
            posLinkUserAuthWrapper.onUserTokenRejected()
            val stillHandleExternally = posLinkUserAuthWrapper.isUserAuthHandledExternally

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
