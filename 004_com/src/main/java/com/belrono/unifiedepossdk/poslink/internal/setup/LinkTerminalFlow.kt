/*
 * Runs one terminal-linking session as a cold flow of states. It fetches the terminal list,
 * showing Loading and retrying on network errors, then preselects a terminal. Six local state
 * flows feed a combined stream of UI states, and the UI callbacks in those states write back into
 * the same flows. The stream stops once finish, refresh or cancel is set. The session then emits a
 * Final result or restarts from the fetch.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.fold
import com.github.michaelbull.result.getOrElse
import com.belrono.feature.help.getHelpCenterUrlForCurrentLanguage
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalytics
import com.belrono.unifiedepossdk.poslink.models.Terminal
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkSetupFlowUiPresenter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update

/**
 * The scope runs the search-analytics job outside the flow's own collector, so it is cancelled by
 * hand once the combined stream ends.
 */
internal class LinkTerminalFlow(
    private val core: PosLinkSDKCore,
    internal val analytics: PosLinkSDKAnalytics,
    private val scope: CoroutineScope,
) {
    /**
     * In the shown code, message is set only for ServerCommunicationError, where it carries the
     * core error's message.
     */
    data class InternalTerminalLinkingFailure(
        val reason: Reason,
        val message: String? = null,
    ) {
        /**
         * UserCanceled comes from dismissing the network-error screen; UserPressedBack comes from
         * onBack on the terminal list.
         */
        enum class Reason {
            NoLinkedStore,
            AuthRequired,
            UserCanceled,
            UserPressedBack,
            ServerCommunicationError,
        }
    }

    /**
     * Any number of UiState values are emitted first. On each path, a Final value is the last
     * thing emitted.
     */
    sealed interface TerminalLinkingState {
        data class Final(val result: Result<Terminal, InternalTerminalLinkingFailure>) : TerminalLinkingState
        data class UiState(
            val uiState: PosLinkSetupFlowUiPresenter.UiState = PosLinkSetupFlowUiPresenter.UiState.Loading,
        ) : TerminalLinkingState
    }

    /**
     * Each collection starts over with a fresh fetch and fresh local state, because nothing is
     * kept between runs.
     */
    operator fun invoke(): Flow<TerminalLinkingState> = flow {
        logger.i("Starting linking to terminal flow")

        // On failure, Final(Err) is emitted and the flow ends without showing a list, for example
        // on NoLinkedStore or AuthRequired.
        val terminals = getTerminalsHandlingNetworkRetries().getOrElse {
            emit(TerminalLinkingState.Final(Err(it)))
            return@flow
        }

        val uiTerminals = terminals.map { terminal ->
            PosLinkSetupFlowUiPresenter.UiState.TerminalsList.Terminal(
                name = terminal.name,
                serialNumber = terminal.serialNumber,
                id = terminal.id,
            )
        }

        // Only the current value is taken, so a later change to the linked terminal does not move
        // the selection.
        val linkedTerminal = core.linkedTerminal.first()
        // Example: with ids [a, b] and linked b, b is preselected. If nothing is linked, or the
        // linked id is not listed, a is preselected. If the list is empty, the result is null.
        val preselectedTerminalId = if (uiTerminals.any { it.id == linkedTerminal?.id }) {
            linkedTerminal?.id
        } else {
            uiTerminals.firstOrNull()?.id
        }

        // Starts as null only when the fetched list is empty.
        val selectedTerminalId = MutableStateFlow(preselectedTerminalId)

        val searchQueryText = MutableStateFlow("")
        val helpOpened = MutableStateFlow(false)

        // These three flags end the session. Once any is true, combineValues returns null, and
        // that stops collection.
        val finishFlow = MutableStateFlow(false)
        val refreshTerminalsFlow = MutableStateFlow(false)
        val canceledFlow = MutableStateFlow(false)

        // Launched before combine so that search edits are tracked while the list is shown.
        val analyticsRunningJob = scope.launch {
            runAnalytics(searchQueryText, finishFlow, refreshTerminalsFlow)
        }

        // With six sources, combine passes an array, so combineValues reads them by position in
        // this argument order.
        combine(
            selectedTerminalId,
            searchQueryText,
            helpOpened,
            finishFlow,
            refreshTerminalsFlow,
            canceledFlow,
        ) { values: Array<Any?> ->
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

        // Only reached after takeWhile has stopped the combined stream.
        analyticsRunningJob.cancel()

        // Cancel is checked first, so it overrides refresh and finish. Refresh is checked next, so
        // it overrides finish.
        if (canceledFlow.value.not()) {
            if (refreshTerminalsFlow.value) {
                // Re-runs the whole flow into the same collector, so the refetch emits Loading,
                // possibly network errors, and ends with its own Final.
                invoke().collect(this)
            } else {
                // The selected id is looked up in the original Terminal list so that the full
                // model is returned, not the UI copy.
                val terminal = terminals.first { it.id == selectedTerminalId.value }
                emit(TerminalLinkingState.Final(Ok(terminal)))
            }
        } else {
            emit(TerminalLinkingState.Final(Err(InternalTerminalLinkingFailure(InternalTerminalLinkingFailure.Reason.UserPressedBack))))
        }
    }

    /**
     * Reports settled search text: with 500 ms debounce, typing "ab" quickly sends only "ab".
     * Suspends until cancelled: a StateFlow never completes, so collect does not return on its
     * own.
     */
    private suspend fun runAnalytics(
        searchQueryTextFlow: MutableStateFlow<String>,
        finishFlow: MutableStateFlow<Boolean>,
        hasRefreshedFlow: MutableStateFlow<Boolean>,
    ) {
        // Track search query changes and send them to analytics
        // Use debounce to avoid sending too many events on every keystroke
        searchQueryTextFlow
            .drop(1) // Skip the initial value
            .debounce(500) // Wait 500ms after user stops typing
            .collect { query ->
                if (!finishFlow.value && !hasRefreshedFlow.value) {
                    analytics.selectCardMachineSearchExecuted(query)
                }
            }
    }

    /**
     * Combines the setup state values into the current UI state, wrapped for the downstream
     * collector. Returns null once the flow has been finished, refreshed or canceled.
     */
    private fun combineValues(
        values: Array<Any?>,
        terminals: List<PosLinkSetupFlowUiPresenter.UiState.TerminalsList.Terminal>,
        selectedTerminalIdFlow: MutableStateFlow<String?>,
        searchQueryTextFlow: MutableStateFlow<String>,
        helpOpenedFlow: MutableStateFlow<Boolean>,
        finishFlow: MutableStateFlow<Boolean>,
        refreshTerminalsFlow: MutableStateFlow<Boolean>,
        canceledFlow: MutableStateFlow<Boolean>,
    ): TerminalLinkingState? {
        // Each index matches the position of its flow in the combine call in invoke.
        val selectedTerminalId = values[0] as String?
        val searchQueryText = values[1] as String
        val isHelpOpened = values[2] as Boolean
        val finish = values[3] as Boolean
        val hasRefreshed = values[4] as Boolean
        val canceled = values[5] as Boolean

        val uiState = when {
            // Finished, refreshed or canceled: no UI state.
            finish || hasRefreshed || canceled -> return null

            // Help state.
            isHelpOpened -> PosLinkSetupFlowUiPresenter.UiState.CardMachineNotFoundHelp(
                helpCenterUrl = getHelpCenterUrlForCurrentLanguage(),
                // Hides help; onNeedHelp sets the same flow back to true.
                onBack = { helpOpenedFlow.value = false },
            )

            // Terminal list filtered by the search query.
            else -> {
                // Splits on single spaces and drops empty pieces. An empty or all-space query
                // gives no words, so 0 >= 0 keeps every terminal.
                val words = searchQueryText.split(" ").filterNot { it.isBlank() }
                val filteredTerminals = terminals
                    .filter { terminal ->
                        val countInName = words.count { terminal.name.contains(it, true) }
                        val countInSerial = words.count { terminal.serialNumber.contains(it, true) }

                        // Each word is checked case-insensitively in the name and in the serial,
                        // and a word found in both counts once per field. Example: query "pos 12"
                        // with name "Pos A" and serial "1234" gives 1 + 1 = 2 >= 2, so the
                        // terminal is kept.
                        countInName + countInSerial >= words.size
                    }
                PosLinkSetupFlowUiPresenter.UiState.TerminalsList(
                    searchInputFieldText = searchQueryText,
                    onQueryChanged = { newQuery -> searchQueryTextFlow.update { newQuery } },
                    terminals = filteredTerminals,
                    selectedTerminalId = selectedTerminalId,
                    onTerminalSelected = { newSelectedId -> selectedTerminalIdFlow.update { newSelectedId } },
                    // Repeat calls are harmless; once true, runAnalytics stops reporting searches.
                    onSubmit = { finishFlow.update { true } },
                    onBack = {
                        if (terminals.isEmpty()) {
                            // An empty terminal list reports the activate back event, and a
                            // non-empty list reports the select back event.
                            analytics.activateCardMachineBackClicked()
                        } else {
                            analytics.selectCardMachineBackClicked()
                        }

                        canceledFlow.value = true
                    },
                    onRefresh = {
                        analytics.activateCardMachineRefreshClicked()
                        refreshTerminalsFlow.update { true }
                    },
                    onNeedHelp = {
                        analytics.activateCardMachineCannotFindMachineClicked()

                        // Analytics are sent first; onBack of the help state sets this back to false.
                        helpOpenedFlow.value = true
                    },
                )
            }
        }
        // Every non-terminal case reaches here, and null is returned only by the early return
        // above.
        return TerminalLinkingState.UiState(uiState)
    }

    /**
     * Null is the end signal from combineValues, and filterNotNull never sees it because takeWhile
     * stops first.
     */
    private fun takeWhilePredicate(value: TerminalLinkingState?): Boolean = value != null

    /**
     * Forces a refresh on every call, so the restart from onRefresh also fetches new data.
     */
    private suspend fun FlowCollector<TerminalLinkingState>.getTerminalsHandlingNetworkRetries(): Result<List<Terminal>, InternalTerminalLinkingFailure> {
        return networkCallWithNetworkErrorRetries(callName = "terminalsList") {
            core.getTerminals(forceRefresh = true)
        }
    }

    /**
     * A network error shows the error screen, and Retry calls this function again. That emits
     * Loading and repeats until the call gives a non-network result or the user cancels. The other
     * failure types map directly to a reason.
     */
    private suspend fun <T> FlowCollector<TerminalLinkingState>.networkCallWithNetworkErrorRetries(
        callName: String,
        call: suspend () -> Result<T, PosLinkSDKCore.GetTerminalsFailure>
    ): Result<T, InternalTerminalLinkingFailure> {
        // Emitted before every attempt, retries included, so the error screen is always replaced
        // by Loading while a call is running.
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

    /**
     * Suspends the flow until the user presses Retry or Cancel. Since a CompletableDeferred
     * completes only once, only the first press counts.
     */
    private suspend fun <T> FlowCollector<TerminalLinkingState>.showNetworkError(
        onRetryClick: suspend () -> Result<T, InternalTerminalLinkingFailure>
    ): Result<T, InternalTerminalLinkingFailure> {
        val retryClickedCompletable = CompletableDeferred<Boolean>()
        emit(
            TerminalLinkingState.UiState(
                PosLinkSetupFlowUiPresenter.UiState.NetworkError(
                    onRetry = {
                        retryClickedCompletable.complete(true)
                    },
                    onCancel = {
                        retryClickedCompletable.complete(false)
                    }
                )
            )
        )

        // True runs the retry call and returns its result. False ends the fetch with UserCanceled.
        return if (retryClickedCompletable.await()) {
            onRetryClick()
        } else {
            Err(InternalTerminalLinkingFailure(InternalTerminalLinkingFailure.Reason.UserCanceled))
        }
    }
}
