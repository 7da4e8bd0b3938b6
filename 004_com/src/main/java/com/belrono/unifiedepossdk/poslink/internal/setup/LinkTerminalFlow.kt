package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.fold
import com.github.michaelbull.result.getOrElse
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalytics
import com.belrono.unifiedepossdk.poslink.models.Terminal
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFlowUiPresenter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.takeWhile

internal class LinkTerminalFlow(
    private val core: PosLinkSDKCore,
    internal val analytics: PosLinkSDKAnalytics,
    private val scope: CoroutineScope,
) {
    data class InternalTerminalLinkingFailure(
        val reason: Reason,
        val message: String? = null,
    ) {
        enum class Reason {
            NoLinkedStore,
            AuthRequired,
            UserCanceled,
            UserPressedBack,
            ServerCommunicationError,
        }
    }

    sealed interface TerminalLinkingState {
        data class Final(val result: Result<Terminal, InternalTerminalLinkingFailure>) : TerminalLinkingState
        data class UiState(
            val uiState: PosLinkSetupFlowUiPresenter.UiState = PosLinkSetupFlowUiPresenter.UiState.Loading,
        ) : TerminalLinkingState
    }

    /**
     * Cold flow: each collection fetches the terminal list again and starts with fresh selection,
     * search and flag state.
     */
    operator fun invoke(): Flow<TerminalLinkingState> = flow {
        logger.i("Starting linking to terminal flow")

        val terminals = getTerminalsHandlingNetworkRetries().getOrElse {
            emit(TerminalLinkingState.Final(Err(it)))
            return@flow
        }

        val uiTerminals = terminals.map { terminal ->
            PosLinkSetupFlowUiPresenter.UiState.TerminalsList.Terminal(
                name = terminal.name,
                status = terminal.serialNumber,
                id = terminal.id,
            )
        }

        val linkedTerminal = core.linkedTerminal.first()
        // Keeps the already linked terminal selected if it is still in the list, otherwise falls
        // back to the first one. It stays null when the list is empty.
        val preselectedTerminalId = if (uiTerminals.any { it.id == linkedTerminal?.id }) {
            linkedTerminal?.id
        } else {
            uiTerminals.firstOrNull()?.id
        }

        val selectedTerminalId = MutableStateFlow(preselectedTerminalId)

        val searchQueryText = MutableStateFlow("")
        val helpOpened = MutableStateFlow(false)

        val finishFlow = MutableStateFlow(false)
        val refreshTerminalsFlow = MutableStateFlow(false)
        val canceledFlow = MutableStateFlow(false)

        // Launched in the outer scope rather than the flow's, so it outlives this collection
        // unless cancelled explicitly below.
        val analyticsRunningJob = scope.launch {
            runAnalytics(searchQueryText, finishFlow, refreshTerminalsFlow)
        }

        // Re-evaluated whenever any of these state flows changes. Collection ends once
        // takeWhilePredicate returns false, and the flags read afterwards decide the outcome.
        combine(
            selectedTerminalId,
            searchQueryText,
            helpOpened,
            finishFlow,
            refreshTerminalsFlow,
            canceledFlow,
        ) { values ->
            combineValues(
                values = values,
                terminals = uiTerminals,
                selectedTerminalIdFlow = selectedTerminalId,
                searchQueryTextFlow = searchQueryText,
                helpOpenedFlow = helpOpened,
                finishFlow = finishFlow,
                refreshTerminalsFlow = refreshTerminalsFlow,
                canceledFlow = canceledFlow,
            )
        }.takeWhile { value ->
            takeWhilePredicate(value)
        }.filterNotNull().collect { emit(it) }

        analyticsRunningJob.cancel()

        // Cancel takes precedence over refresh, and refresh takes precedence over finishing with
        // the selection.
        if (canceledFlow.value.not()) {
            if (refreshTerminalsFlow.value) {
                // A refresh restarts the whole flow into the same collector. It shows Loading
                // again and re-fetches, and each refresh nests one more collection.
                invoke().collect(this)
            } else {
                // Requires the selected id to match a terminal from the fetched list.
                val terminal = terminals.first { it.id == selectedTerminalId.value }
                emit(TerminalLinkingState.Final(Ok(terminal)))
            }
        } else {
            emit(TerminalLinkingState.Final(Err(InternalTerminalLinkingFailure(InternalTerminalLinkingFailure.Reason.UserPressedBack))))
        }
    }

    private suspend fun FlowCollector<TerminalLinkingState>.getTerminalsHandlingNetworkRetries(): Result<List<Terminal>, InternalTerminalLinkingFailure> {
        return networkCallWithNetworkErrorRetries(callName = "terminalsList") {
            core.getTerminals(stateless = true)
        }
    }

    /**
     * Every attempt emits Loading first. Only network errors offer a retry, and each retry calls
     * this function again. All other failures map directly to a final failure reason.
     */
    private suspend fun <T> FlowCollector<TerminalLinkingState>.networkCallWithNetworkErrorRetries(
        callName: String,
        call: suspend () -> Result<T, PosLinkSDKCore.GetTerminalsFailure>
    ): Result<T, InternalTerminalLinkingFailure> {
        emit(TerminalLinkingState.UiState(PosLinkSetupFlowUiPresenter.UiState.Loading))

        return call().fold(
            success = {
                Ok(it)
            },
            failure = { error ->
                when (error) {
                    is PosLinkSDKCore.GetTerminalsFailure.NoLinkedStore -> Err(
                        InternalTerminalLinkingFailure(InternalTerminalLinkingFailure.Reason.NoLinkedStore)
                    )

                    is PosLinkSDKCore.GetTerminalsFailure.NetworkError -> showNetworkError { networkCallWithNetworkErrorRetries(callName, call) }
                    is PosLinkSDKCore.GetTerminalsFailure.UserAuthRequiredError -> Err(
                        InternalTerminalLinkingFailure(InternalTerminalLinkingFailure.Reason.AuthRequired)
                    )

                    is PosLinkSDKCore.GetTerminalsFailure.UnexpectedServerCommError -> Err(
                        InternalTerminalLinkingFailure(
                            InternalTerminalLinkingFailure.Reason.ServerCommunicationError,
                            error.message,
                        )
                    )
                }
            }
        )
    }

    private suspend fun <T> FlowCollector<TerminalLinkingState>.showNetworkError(
        onRetryClick: suspend () -> Result<T, InternalTerminalLinkingFailure>
    ): Result<T, InternalTerminalLinkingFailure> {
        // Only the first tap completes it, so later retry or close taps are ignored.
        val retryClickedCompletable = CompletableDeferred<Boolean>()
        emit(
            TerminalLinkingState.UiState(
                PosLinkSetupFlowUiPresenter.UiState.NetworkError(
                    onRetryClick = {
                        retryClickedCompletable.complete(true)
                    },
                    onCloseClick = {
                        retryClickedCompletable.complete(false)
                    }
                )
            )
        )

        // Suspends until the user taps retry or close.
        return if (retryClickedCompletable.await()) {
            onRetryClick()
        } else {
            Err(InternalTerminalLinkingFailure(InternalTerminalLinkingFailure.Reason.UserCanceled))
        }
    }
}
