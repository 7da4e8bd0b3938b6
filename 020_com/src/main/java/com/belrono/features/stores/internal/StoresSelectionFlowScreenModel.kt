/*
 * Runs a store-selection flow: it fetches the stores, publishes them through uiState, suspends
 * until the user taps one, then associates the device with that store. start is the entry point.
 * The UI callbacks complete CompletableDeferreds that start is awaiting, and those callbacks are
 * the only way the flow resumes. Fetch failures go through networkCallWithNetworkErrorRetries,
 * which shows a NetworkError state and repeats the call if the user retries. Failures travel as
 * Err values, and coroutineBinding ends start at the first one that is bound.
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
        // If the fetch ends in an Err (auth required, an unexpected error, or the user cancelling
        // after a network error), bind returns that Err from start right away.
        val storesResponse = networkCallWithNetworkErrorRetries("getStores") {
            storesNetworkApi.getStores()
        }.bind()

        val selectedStore = CompletableDeferred<Store>()
        val storeSelectedUi =
            StoreSelectionUiState.StoreSelected(
                stores = storesResponse.map { it.toDomain() }.toImmutableList(),
                onStoreClick = { selectedStore.complete(it) },
            )

        _uiState.value = storeSelectedUi
        // Suspends until a store is tapped, or until the surrounding coroutine is cancelled.
        val storeSelected = selectedStore.await()

        val bindingResultIll =
            if (storesNetworkApi.associateDevice(storeSelected).isOk) {
                logger.d { "StoresSelectionFlowScreenModel | Device Associated" }
                Ok(storeSelected)
            } else {
                logger.d { "StoresSelectionFlowScreenModel | Device Association Failure" }
                Err(StoreSelectionFailure.AssociateDeviceFailure)
            }.bind()

        logger.d { "StoresSelectionFlowScreenModel | Single merchant" }
        bindingResultIll
    }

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
                        streetAddressLine2 = it.streetAddressLine2,
                        zipCode = it.zipcode ?: "",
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
                onRetryClick = { shouldRetry.complete(true) },
                onCancelClick = { shouldRetry.complete(false) },
            )
        }

        if (!shouldRetry.await()) {
            return Err(StoreSelectionFailure.UserCanceledAfterNetworkError)
        }

        // Runs the call again, which may show this error state again if it fails.
        return onRetryClick()
    }
}
