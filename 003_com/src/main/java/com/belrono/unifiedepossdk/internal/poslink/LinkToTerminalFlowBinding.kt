/*
 * Runs the terminal-linking step for a store: it shows a loading state, fetches the store's
 * terminals with network retries, then drives the shared uiState with a searchable, selectable
 * list until the user submits. It then saves the selected terminal and returns it. A failed fetch
 * ends the binding early with that error.
 */
package com.belrono.unifiedepossdk.internal.poslink

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.binding.binding
import com.belrono.unifiedepossdk.internal.poslink.PosLinkEposIntegrationSetupFlow.UiState
import com.belrono.unifiedepossdk.logger
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.Terminal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update

internal suspend fun PosLinkEposIntegrationSetupFlow.linkToTerminalFlow(
    store: Store,
    onBack: () -> Unit,
): Result<Terminal, Any> = binding {
    logger.i("PosLinkEposIntegrationSetupFlow | Starting linking to terminal flow")
    uiState.update {
        UiState.Loading
    }
    // bind() returns the fetch failure from the whole binding, leaving uiState at Loading.
    val terminalsDto = getTerminalsHandlingNetworkRetries(
        store.id,
    ).bind()
    val terminals = terminalsDto.map {
        UiState.TerminalsList.Terminal(
            name = it.name,
            serialNumber = it.serialNumber,
            id = it.id,
        )
    }
    // Preselects the first terminal, so this needs at least one terminal in the list.
    val selectedTerminalIdFlow = MutableStateFlow(terminals.first().id)
    val hasSubmittedFlow = MutableStateFlow(false)
    val searchQueryTextFlow = MutableStateFlow("")
    // Rebuilds the list state whenever the selection, submit flag or query changes.
    combine(
        selectedTerminalIdFlow, hasSubmittedFlow, searchQueryTextFlow,
    ) { selectedTerminalId, hasSubmitted, searchQueryText ->
        if (hasSubmitted) return@combine null // we don't want to update the UI if we've already submitted
        // A blank query gives no words, so every terminal passes (0 >= 0).
        val queryWords = searchQueryText.split(" ").filter { it.isNotBlank() }
        val filteredTerminals = terminals.filter { terminal ->
            val wordsInNameCount = queryWords.count { queryWord ->
                terminal.name.contains(queryWord, ignoreCase = true)
            }
            val wordsInSerialNumberCount = queryWords.count { queryWord ->
                terminal.serialNumber.contains(queryWord, ignoreCase = true)
            }
            // Per-word hits in name and serial are summed. For the query "ab zz", a terminal with
            // "ab" in both name and serial scores 2 >= 2 and is shown, even though "zz" matches
            // nothing.
            wordsInSerialNumberCount + wordsInNameCount >= queryWords.size
        }
        UiState.TerminalsList(
            searchQueryText = searchQueryText,
            onSearchQueryTextChange = { newQ -> searchQueryTextFlow.update { newQ } },
            terminals = filteredTerminals,
            selectedTerminalId = selectedTerminalId,
            onSelectedTerminalChange = { newSelectedId ->
                selectedTerminalIdFlow.update { newSelectedId }
            },
            onSubmit = {
                hasSubmittedFlow.update { true }
            },
            onBack = onBack,
        )
    }.takeWhile { it != null }.filterNotNull().collect(uiState)
    // Reads the selection only after submit, then matches it back to its DTO by id.
    val terminal = terminalsDto.first { it.id == selectedTerminalIdFlow.value }
    logger.i("PosLinkEposIntegrationSetupFlow | linked to terminal $terminal")
    // Saved to disk before the terminal is returned.
    linkingDetailsDiskStore.saveTerminal(terminal)
    terminal
}
