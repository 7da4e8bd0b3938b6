/*
 * Turns six positional flow values into the screen state for the card-machine setup flow: a
 * finish, refresh or cancel flag yields null, an open help flag yields the help screen, and
 * otherwise it yields a terminal list filtered by the search query. The transform reads `flows` by
 * index, so the array must supply the selected terminal id, search text, help flag, finish,
 * refresh and cancel in that order. Callbacks in each emitted state write to the mutable state
 * flows passed in.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.belrono.feature.help.getHelpCenterUrlForCurrentLanguage
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFlowUiPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * Combines the setup state flows into the current [PosLinkSetupFlowUiPresenter.UiState].
 * Emits null once the flow has been finished, refreshed or canceled.
 */
internal class SetupStateCombineFlow(
    private val flows: Array<Flow<Any?>>,
    private val terminals: List<PosLinkSetupFlowUiPresenter.UiState.TerminalsList.Terminal>,
    private val isHelpOpenedFlow: MutableStateFlow<Boolean>,
    private val searchQueryTextFlow: MutableStateFlow<String>,
    private val selectedTerminalIdFlow: MutableStateFlow<String?>,
    private val finishFlow: MutableStateFlow<Boolean>,
    private val linkTerminalFlow: LinkTerminalFlow,
    private val canceledFlow: MutableStateFlow<Boolean>,
    private val hasRefreshedFlow: MutableStateFlow<Boolean>,
) : Flow<PosLinkSetupFlowUiPresenter.UiState?> by combine(*flows, transform = { args ->
    val selectedTerminalId = args[0] as String?
    val searchQueryText = args[1] as String
    val isHelpOpened = args[2] as Boolean
    val finish = args[3] as Boolean
    val hasRefreshed = args[4] as Boolean
    val canceled = args[5] as Boolean

    when {
        // Finished, refreshed or canceled: no UI state.
        finish || hasRefreshed || canceled -> null

        // Help state.
        isHelpOpened -> PosLinkSetupFlowUiPresenter.UiState.CardMachineNotFoundHelp(
            helpCenterUrl = getHelpCenterUrlForCurrentLanguage(),
            onContinue = { isHelpOpenedFlow.value = false },
        )

        // Terminal list filtered by the search query.
        else -> {
            // Splitting on single spaces leaves empty pieces for repeated spaces, which are
            // dropped here; a blank query gives no words, so every terminal passes (0 >= 0).
            val words = searchQueryText.split(" ").filterNot { it.isBlank() }
            // Filtering keeps the order of `terminals` unchanged.
            val filteredTerminals = terminals
                .filter { terminal ->
                    val countInName = words.count { terminal.name.contains(it, true) }
                    // Matching is case-insensitive substring matching, for both name and serial
                    // number.
                    val countInSerial = words.count { terminal.serialNumber.contains(it, true) }

                    // For example, the query "pax 123" keeps a terminal named "PAX A920" with
                    // serial "123456", because 1 + 1 >= 2.
                    countInName + countInSerial >= words.size
                }
            // A new list state is built on every emission.
            PosLinkSetupFlowUiPresenter.UiState.TerminalsList(
                searchQueryText = searchQueryText,
                onSearchQueryTextChanged = { searchQueryTextFlow.value = it },
                terminals = filteredTerminals,
                selectedTerminalId = selectedTerminalId,
                onSelectedTerminalChanged = { selectedTerminalIdFlow.value = it },
                onContinue = { finishFlow.value = true },
                onBackToLanding = { canceledFlow.value = true },
                onRefresh = { hasRefreshedFlow.value = true },
                onNeedOtherTerminals = { isHelpOpenedFlow.value = true },
            )
        }
    }
})
