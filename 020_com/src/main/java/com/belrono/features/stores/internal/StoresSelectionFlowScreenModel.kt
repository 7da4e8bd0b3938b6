/*
 * Runs a store-selection flow: it fetches the stores, publishes them through uiState, and suspends
 * until the person picks one (Next), goes back or asks for a refresh; the search and the help screen
 * only change what is shown. start is the entry point. The UI callbacks complete a
 * CompletableDeferred that start is awaiting, and those callbacks are the only way the flow resumes.
 * Fetch failures go through networkCallWithNetworkErrorRetries, which shows a NetworkError state and
 * repeats the call if the user retries. Failures travel as Err values, and coroutineBinding ends
 * start at the first one that is bound.
 */
package com.belrono.features.stores.internal

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.coroutineBinding
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.fold
import com.github.michaelbull.result.throwIf
import com.belrono.feature.stores.Store
import com.belrono.feature.stores.StoreAddress
import com.belrono.feature.stores.StoresNetworkApi
import com.belrono.feature.stores.dto.StoreDto
import com.belrono.features.stores.MonitoringEvents
import com.belrono.features.stores.StoreSelectionFailure
import com.belrono.features.stores.logger
import com.belrono.feature.help.getHelpCenterUrlForCurrentLanguage
import io.ktor.client.plugins.ResponseException
import io.ktor.http.HttpStatusCode
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class StoresSelectionFlowScreenModel(private val storesNetworkApi: StoresNetworkApi) {

    private val _uiState: MutableStateFlow<StoreSelectionUiState> =
        MutableStateFlow(StoreSelectionUiState.Loading)

    val uiState: StateFlow<StoreSelectionUiState> = _uiState

    suspend fun start(
        monitoringEvents: MonitoringEvents?,
    ): Result<Store, StoreSelectionFailure> = coroutineBinding {
        var picked: Store? = null
        // A refresh asked for on the list loads it again.
        while (picked == null) {
            // If the fetch ends in an Err (auth required, an unexpected error, or the user
            // cancelling after a network error), bind returns that Err from start right away.
            val stores = networkCallWithNetworkErrorRetries("getStores") {
                storesNetworkApi.getStores()
            }.bind().map { it.toDomain() }
            logger.d("StoresSelectionFlowScreenModel | ${stores.size} stores")
            picked = when (val choice = awaitChoice(stores, monitoringEvents)) {
                is Choice.Picked -> choice.store
                Choice.Back -> Err(StoreSelectionFailure.UserBackedOnStoresList).bind()
                Choice.Refresh -> null
            }
        }
        picked
    }

    private sealed interface Choice {
        data class Picked(val store: Store) : Choice
        data object Back : Choice
        data object Refresh : Choice
    }

    /**
     * Shows the list and waits for the person: the search narrows it by name or address (ignoring
     * case), a tapped store is selected, Next returns it; the help screen goes back to the list.
     */
    private suspend fun awaitChoice(stores: List<Store>, monitoringEvents: MonitoringEvents?): Choice {
        val choice = CompletableDeferred<Choice>()
        fun show(query: String, selectedStoreId: String?) {
            val shown = stores.filter { it.name.contains(query.trim(), ignoreCase = true) || it.location().orEmpty().contains(query.trim(), ignoreCase = true) }
            _uiState.value = StoreSelectionUiState.Content(
                stores = shown.map { StoreSelectionUiState.StoreItem(it.id, it.name, it.location()) }.toImmutableList(),
                selectedStoreId = selectedStoreId,
                searchInputFieldText = query,
                storesEmpty = shown.isEmpty(),
                storesEmptyInitially = stores.isEmpty(),
                emptyQuery = query.isBlank(),
                onQueryChanged = { show(it, selectedStoreId) },
                onStoreSelected = { show(query, it) },
                onSubmit = { shown.firstOrNull { it.id == selectedStoreId }?.let { choice.complete(Choice.Picked(it)) } },
                onBack = {
                    monitoringEvents?.onStoresBackClicked()
                    choice.complete(Choice.Back)
                },
                onRefresh = {
                    monitoringEvents?.onRefreshClicked()
                    choice.complete(Choice.Refresh)
                },
                onNeedHelp = {
                    monitoringEvents?.onStoresNeedHelpClicked()
                    _uiState.value = StoreSelectionUiState.AccountHelp(getHelpCenterUrlForCurrentLanguage()) { show(query, selectedStoreId) }
                },
            )
        }
        show("", null)
        return choice.await()
    }

    /** "street, zip city" from the parts the address has, or null when it has none. */
    private fun Store.location(): String? =
        listOf(address.streetAddressLine1, address.streetAddressLine2, "${address.zipcode} ${address.city}".trim())
            .filter { it.isNotBlank() }
            .joinToString(", ")
            .ifEmpty { null }

    private fun StoreDto.toDomain(): Store {
        return Store(
            id = id,
            name = name,
            address =
                address.let {
                    StoreAddress(
                        city = it.city ?: "",
                        country = it.country ?: "",
                        streetAddressLine1 = it.streetAddressLine1 ?: "",
                        streetAddressLine2 = it.streetAddressLine2 ?: "",
                        zipcode = it.zipcode ?: "",
                    )
                },
        )
    }

    /**
     * Runs [call] while showing the loading state; on an IO failure the network error state is
     * shown and the call is repeated when the user asks for a retry.
     */
    private suspend fun <T> networkCallWithNetworkErrorRetries(
        callName: String,
        call: suspend () -> T,
    ): Result<T, StoreSelectionFailure> = runSuspendCatching {
        // Every attempt, retries included, switches the state back to Loading before the call
        // runs.
        _uiState.update { StoreSelectionUiState.Loading }
        call()
    }.throwIf {
        // Rethrows cancellation so the coroutine is cancelled instead of the cancellation being
        // turned into an Err.
        it is CancellationException
    }.fold(
        success = { Ok(it) },
        failure = { e ->
            if (e is IOException) {
                // Each retry is a fresh nested call to this method. Repeated IO failures therefore
                // keep offering retry until the user cancels.
                showNetworkError { networkCallWithNetworkErrorRetries(callName, call) }
            } else if (e is ResponseException) {
                // A 401 or 403 response maps to AuthRequired without logging. Any other HTTP
                // status is logged and reported as unexpected.
                if (e.response.status == HttpStatusCode.Unauthorized || e.response.status == HttpStatusCode.Forbidden) {
                    Err(StoreSelectionFailure.AuthRequired)
                } else {
                    logger.e("StoresSelectionFlowScreenModel | $callName -> ${e.stackTraceToString()}")
                    // The message falls back in order: the exception's message, then its cause's
                    // message, then text naming the call, such as "unexpected error calling
                    // getStores".
                    Err(StoreSelectionFailure.UnexpectedServerCommunicationError(e.message ?: e.cause?.message ?: "unexpected error calling $callName"))
                }
            } else {
                logger.e("StoresSelectionFlowScreenModel | $callName -> ${e.stackTraceToString()}")
                Err(StoreSelectionFailure.UnexpectedServerCommunicationError(e.message ?: e.cause?.message ?: "unexpected error calling $callName"))
            }
        },
    )

    private suspend fun <T> showNetworkError(
        onRetryClick: suspend () -> Result<T, StoreSelectionFailure>,
    ): Result<T, StoreSelectionFailure> {
        // Completes with true for retry and false for cancel. Only the first button press counts.
        val shouldRetry = CompletableDeferred<Boolean>()

        _uiState.update {
            StoreSelectionUiState.NetworkError(
                onRetry = { shouldRetry.complete(true) },
                onCancel = { shouldRetry.complete(false) },
            )
        }

        if (!shouldRetry.await()) {
            return Err(StoreSelectionFailure.UserCanceledAfterNetworkError)
        }

        // Runs the call again, which may show this error state again if it fails.
        return onRetryClick()
    }
}
