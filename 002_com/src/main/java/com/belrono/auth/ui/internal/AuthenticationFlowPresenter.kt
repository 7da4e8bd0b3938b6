/*
 * Drives an authentication screen by turning TeyaAuthUi calls into AuthFlowState values in a state
 * flow that a view model reads. The first state call creates that flow and asks the UiController
 * to show the content, which builds the view model around the same flow and a main-thread scope.
 * hide cancels the scope and then hides the UI. A callback set with setOnForceHidden runs when the
 * content leaves composition.
 */
package com.belrono.auth.ui.internal

import androidx.compose.runtime.DisposableEffect
import com.belrono.auth.commons.VerificationMethod
import com.belrono.auth.core.AuthInstructions
import com.belrono.auth.ui.MonitoringEvents
import com.belrono.auth.ui.TeyaAuthUi
import com.belrono.kmp.uicontroller.UiController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class AuthenticationFlowPresenter(
    private val isAccountOwner: Boolean,
    private val overrideDefaultFlowTitle: String?,
    private val monitoringEvents: MonitoringEvents?,
    private val uiController: UiController,
    private val isProductionEnv: Boolean,
) : TeyaAuthUi {

    /**
     * Main.immediate runs launched work at once when the caller is already on the main thread.
     */
    private val scope by lazy {
        CoroutineScope(Dispatchers.Main.immediate)
    }

    private var onForceHiddenCallback: (() -> Unit)? = null

    /**
     * The first on-method call creates this flow, starting at Loading, and shows the UI before
     * that call's update is applied.
     */
    private val uiFlowState by lazy {
        val uiFlowState =
            MutableStateFlow<AuthFlowState>(AuthFlowState.Loading).also { uiFlowStateFlow ->
                uiController.showUi(
                    renderContent = {
                        // Reports to the listener when the UI leaves composition
                        DisposableEffect(Unit) {
                            onDispose {
                                // A launch on a cancelled scope never runs its body, so the
                                // callback fires only when the UI is disposed other than through
                                // hide.
                                scope.launch {
                                    onForceHiddenCallback?.invoke()
                                }
                            }
                        }
                        AuthenticationFlowScreen(vm)
                    }
                )
            }

        uiFlowState
    }

    /**
     * Created when the content first composes, and it shares this presenter's flow and scope.
     */
    private val vm by lazy {
        AuthFlowViewModel(
            uiFlow = uiFlowState,
            monitoringEvents = monitoringEvents,
            scope = scope,
            initOnAccountOwnerState = isAccountOwner,
            overrideDefaultFlowTitle = overrideDefaultFlowTitle,
            isProductionEnv = isProductionEnv
        )
    }

    override fun onPreInstructions(
        onPreInstructionsFinished: (VerificationMethod) -> Unit
    ) {
        // This replaces whatever state is current, as every other on-method here does.
        uiFlowState.update {
            AuthFlowState.PreInstructions(onPreInstructionsFinished)
        }
    }

    override fun onLoading() {
        uiFlowState.update {
            AuthFlowState.Loading
        }
    }

    override fun onAuthInstructions(instructions: AuthInstructions) {
        uiFlowState.update {
            AuthFlowState.AuthInstructions(instructions)
        }
    }


    override fun onNetworkConnectionFailed(onRetry: () -> Unit, onCancel: () -> Unit) {
        uiFlowState.update {
            AuthFlowState.NetworkError(onRetry, onCancel)
        }
    }


    override fun hide() {
        // The scope is cancelled before hideUi so the dispose handler does not report this
        // deliberate hide as forced.
        scope.cancel()
        uiController.hideUi()
    }

    override fun setOnForceHidden(callback: () -> Unit) {
        // The field is read only when the dispose coroutine runs, so the latest callback wins.
        onForceHiddenCallback = callback
    }
}
