/*
 * Runs an interactive PosLink setup: it waits for the user to start, signs them in, fetches stores
 * and then terminals, lets them search and pick one of each, and saves the pair to disk. Each
 * screen is published as a UiState into one MutableStateFlow. The state's callbacks complete a
 * CompletableDeferred that the running coroutine is suspended on, so the flow moves on only when
 * the UI calls back. Every failure becomes a PosLinkSetup.Failure, and the result bindings stop at
 * the first one. Network errors and expired QR codes offer a retry, and going back from terminals
 * restarts store selection.
 */
package com.belrono.unifiedepossdk.internal.poslink

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.binding.binding
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.belrono.auth.commons.AuthError
import com.belrono.auth.commons.TokenRefreshFailure
import com.belrono.auth.ui.TeyaAuth
import com.belrono.kmp.uicontroller.UiController
import com.belrono.kmp.uicontroller.platformUiController
import com.belrono.unifiedepossdk.internal.poslink.commons.startAuthFlowKtx
import com.belrono.unifiedepossdk.internal.poslink.disk.PosLinkLinkingDetailsStore
import com.belrono.unifiedepossdk.internal.poslink.network.PosLinkApi
import com.belrono.unifiedepossdk.internal.poslink.network.dto.StoresResponseDto
import com.belrono.unifiedepossdk.internal.poslink.network.dto.TerminalsResponseDto
import com.belrono.unifiedepossdk.logger
import com.belrono.unifiedepossdk.poslink.PosLinkSetup
import com.belrono.unifiedepossdk.poslink.models.LinkedDeviceDetails
import java.io.IOException
import kotlin.random.Random
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Each instance holds a single uiState, which each step below overwrites. teyaAuth is used first,
 * posLinkApi next, and linkingDetailsDiskStore only once both a store and a terminal are chosen.
 */
@Suppress("TooGenericExceptionCaught")
class PosLinkEposIntegrationSetupFlow(
    private val teyaAuth: TeyaAuth,
    private val posLinkApi: PosLinkApi,
    private val linkingDetailsDiskStore: PosLinkLinkingDetailsStore,
    private val platformUiController: UiController = platformUiController(),
) {
    /**
     * Starts as Loading. Every update ignores the previous value and publishes a whole new state,
     * so a screen never keeps fields from the one before.
     */
    private val uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)

    /**
     * binding stops at the first Err. A canceled or failed sign-in is returned as is, and no
     * stores are fetched.
     */
    suspend fun setupUiFlow(): Result<LinkedDeviceDetails, PosLinkSetup.Failure> = binding {
        authUserFlow().bind()
        linkingFlow().bind()
    }

    /**
     * Each Back from the terminals list calls this method again, which fetches stores anew and
     * adds one more level of recursion.
     */
    private suspend fun linkingFlow(): Result<LinkedDeviceDetails, PosLinkSetup.Failure> = binding {
        val store = linkToStoreFlow().bind()
        var wentBack = false
        // The onBack lambda sets wentBack before the terminal step completes with null. When this
        // returns Err(Canceled), the flag tells a Back press apart from any other failure.
        val terminalResult = linkToTerminalFlow(store, onBack = { wentBack = true })
        // On the Back path terminalResult is never bound, so its Canceled error is dropped rather
        // than ending the flow.
        if (wentBack) {
            // Going back from the terminals list restarts from the store selection
            linkingFlow().bind()
        } else {
            val linkedDeviceDetails = LinkedDeviceDetails(store = store, terminal = terminalResult.bind())
            // Details are saved only after both choices succeed, so a failure or cancel leaves the
            // stored details untouched.
            linkingDetailsDiskStore.setDetails(linkedDeviceDetails)
            linkedDeviceDetails
        }
    }

    private suspend fun authUserFlow(): Result<Unit, PosLinkSetup.Failure> {
        logger.i("PosLinkEposIntegrationSetupFlow | Starting authentication user flow")
        val shouldStart = CompletableDeferred<Boolean>()
        uiState.update {
            UiState.LandingPage(
                onStart = { shouldStart.complete(true) },
                onCancel = { shouldStart.complete(false) },
            )
        }
        // Both callbacks complete the same deferred, so whichever is called first decides the
        // outcome. Later calls return false and change nothing.
        if (!shouldStart.await()) {
            return Err(PosLinkSetup.Failure.Canceled)
        }
        return authUserRetryingWhenNeeded()
    }

    /**
     * Each Err is mapped by its AuthError case. Only QrCodeExpired can lead to another attempt,
     * and only if the user chooses to retry.
     */
    private suspend fun authUserRetryingWhenNeeded(): Result<Unit, PosLinkSetup.Failure> {
        return when (val result = teyaAuth.startAuthFlowKtx()) {
            is Ok -> {
                logger.i("PosLinkEposIntegrationSetupFlow | Auth flow success!")
                Ok(Unit)
            }
            is Err -> {
                val authError = result.error
                logger.i("PosLinkEposIntegrationSetupFlow | Auth flow -> $authError")

                when (authError) {
                    AuthError.QrCodeExpired -> {
                        val shouldRetry = CompletableDeferred<Boolean>()
                        uiState.update {
                            UiState.QrCodeExpired(
                                onRetry = { shouldRetry.complete(true) },
                                onCancel = { shouldRetry.complete(false) },
                            )
                        }
                        if (!shouldRetry.await()) {
                            return Err(PosLinkSetup.Failure.Canceled)
                        }
                        // A retry reruns sign-in directly without showing the landing page again.
                        // Each expiry the user retries adds one recursive call.
                        authUserRetryingWhenNeeded()
                    }

                    AuthError.ServerError -> Err(PosLinkSetup.Failure.ServerError)

                    // Both cancel variants, including the one after a network error, are reported
                    // to the caller as a plain Canceled.
                    AuthError.Canceled,
                    AuthError.CanceledAfterNetworkError,
                    -> Err(PosLinkSetup.Failure.Canceled)
                }
            }
        }
    }

    /**
     * Returns the chosen terminal for the given store. It returns Err(Canceled) on Back, and the
     * failure from the fetch if fetching terminals fails.
     */
    private suspend fun linkToTerminalFlow(
        store: com.belrono.unifiedepossdk.poslink.models.Store,
        onBack: () -> Unit,
    ): Result<com.belrono.unifiedepossdk.poslink.models.Terminal, PosLinkSetup.Failure> = binding {
        // The DTOs are turned into UI rows once, and every later filter works on this fixed list.
        val terminals = getTerminalsHandlingNetworkRetries(store.id).bind().terminals.map { terminal ->
            UiState.TerminalsList.Terminal(name = terminal.name, serialNumber = terminal.serialNumber, id = terminal.id)
        }
        // Completed with the submitted terminal, or with null when the user goes back
        val selectedTerminal = CompletableDeferred<UiState.TerminalsList.Terminal?>()

        // Publishes a whole TerminalsList and passes the query and selection into every callback,
        // so changing one keeps the other. For example, after selecting "t2" and typing "ab", the
        // call is showTerminals("ab", "t2"). The filter is a case-insensitive substring match on
        // name, and an empty query shows all terminals.
        fun showTerminals(query: String, selectedTerminalId: String) {
            uiState.update {
                UiState.TerminalsList(
                    searchInputFieldText = query,
                    onQueryChanged = { showTerminals(it, selectedTerminalId) },
                    terminals = terminals.filter { it.name.contains(query, ignoreCase = true) },
                    selectedTerminalId = selectedTerminalId,
                    onTerminalSelected = { showTerminals(query, it) },
                    onSubmit = {
                        terminals.firstOrNull { it.id == selectedTerminalId }?.let { selectedTerminal.complete(it) }
                    },
                    onBack = {
                        onBack()
                        selectedTerminal.complete(null)
                    },
                )
            }
        }
        // An empty selection matches no terminal unless one has an empty id, so Submit does
        // nothing until a row is picked.
        showTerminals(query = "", selectedTerminalId = "")

        // A null result from Back becomes Err(Canceled), and bind ends this binding there.
        val terminal = selectedTerminal.await() ?: Err(PosLinkSetup.Failure.Canceled).bind()
        com.belrono.unifiedepossdk.poslink.models.Terminal(
            id = terminal.id,
            name = terminal.name,
            serialNumber = terminal.serialNumber,
        )
    }

    /**
     * Works like linkToTerminalFlow but has no Back path. The only way forward is a submit with a
     * selection that exists in the fetched stores.
     */
    private suspend fun linkToStoreFlow(): Result<com.belrono.unifiedepossdk.poslink.models.Store, PosLinkSetup.Failure> = binding {
        val stores = getStoresHandlingNetworkRetries().bind().stores.map { store ->
            UiState.StoresList.Store(id = store.id, name = store.name, address = store.address)
        }
        // onSubmit is the only thing that completes this deferred.
        val selectedStore = CompletableDeferred<UiState.StoresList.Store>()

        fun showStores(query: String, selectedStoreId: String) {
            uiState.update {
                UiState.StoresList(
                    searchInputFieldText = query,
                    onQueryChanged = { showStores(it, selectedStoreId) },
                    stores = stores.filter { it.name.contains(query, ignoreCase = true) },
                    selectedStoreId = selectedStoreId,
                    onStoreSelected = { showStores(query, it) },
                    onSubmit = {
                        stores.firstOrNull { it.id == selectedStoreId }?.let { selectedStore.complete(it) }
                    },
                )
            }
        }
        showStores(query = "", selectedStoreId = "")

        // The submit searches the full store list rather than the filtered one. A store stays
        // submittable even if the current query hides it.
        val store = selectedStore.await()
        com.belrono.unifiedepossdk.poslink.models.Store(id = store.id, name = store.name, address = store.address)
    }

    /**
     * Only failures that look like network problems offer a retry. An IOException does, and so
     * does a TokenRefreshException whose failure is NetworkError. Any other throwable becomes
     * ServerError.
     */
    private suspend fun getStoresHandlingNetworkRetries(): Result<StoresResponseDto, PosLinkSetup.Failure> {
        return when (val result = runSuspendCatching { posLinkApi.storesList() }) {
            is Err -> {
                val error = result.error
                val shouldRetry =
                    when (error) {
                        is PosLinkApi.TokenRefreshException -> isNetworkError(error)
                        is IOException -> true
                        else -> false
                    }
                when {
                    // For example, a TokenRefreshException with AuthRequired gets here and is
                    // reported as ServerError, not Canceled.
                    !shouldRetry -> Err(PosLinkSetup.Failure.ServerError)
                    else -> {
                        val shouldRetry = CompletableDeferred<Boolean>()
                        uiState.update {
                            UiState.NetworkError(
                                onRetry = { shouldRetry.complete(true) },
                                onCancel = { shouldRetry.complete(false) },
                            )
                        }
                        if (!shouldRetry.await()) {
                            return Err(PosLinkSetup.Failure.Canceled)
                        }
                        // Retrying calls the API again by recursion. The user can retry as many
                        // times as they like, and each retry adds a call frame.
                        getStoresHandlingNetworkRetries()
                    }
                }
            }
            is Ok -> Ok(result.value)
        }
    }

    /**
     * Works the same way as getStoresHandlingNetworkRetries, but for the terminals of storeId,
     * which is passed again on every retry.
     */
    private suspend fun getTerminalsHandlingNetworkRetries(
        storeId: String,
    ): Result<TerminalsResponseDto, PosLinkSetup.Failure> {
        return when (val result = runSuspendCatching { posLinkApi.terminalsList(storeId) }) {
            is Err -> {
                val error = result.error
                val shouldRetry =
                    when (error) {
                        is PosLinkApi.TokenRefreshException -> isNetworkError(error)
                        is IOException -> true
                        else -> false
                    }
                when {
                    // Any failure that is not a network error ends the whole setup with
                    // ServerError. No error screen is shown.
                    !shouldRetry -> Err(PosLinkSetup.Failure.ServerError)
                    else -> {
                        val shouldRetry = CompletableDeferred<Boolean>()
                        uiState.update {
                            UiState.NetworkError(
                                onRetry = { shouldRetry.complete(true) },
                                onCancel = { shouldRetry.complete(false) },
                            )
                        }
                        if (!shouldRetry.await()) {
                            return Err(PosLinkSetup.Failure.Canceled)
                        }
                        // The same storeId is reused, so the retry asks for the same store's
                        // terminals.
                        getTerminalsHandlingNetworkRetries(storeId)
                    }
                }
            }

            is Ok -> Ok(result.value)
        }
    }

    /**
     * Only NetworkError counts as retryable. An auth or server failure during token refresh is
     * final.
     */
    private fun isNetworkError(exception: PosLinkApi.TokenRefreshException): Boolean {
        return when (exception.failure) {
            TokenRefreshFailure.NetworkError -> true

            TokenRefreshFailure.AuthRequired,
            TokenRefreshFailure.ServerError,
            -> false
        }
    }

    //region Ui States
    sealed interface UiState {
        /**
         * The starting state. The flow shown here never sets it again.
         */
        data object Loading : UiState

        /**
         * onStart leads to sign-in and onCancel ends setup with Canceled. Only the first of the
         * two calls has any effect.
         */
        data class LandingPage(
            val onStart: () -> Unit,
            val onCancel: () -> Unit,
        ) : UiState

        /**
         * Used by both list fetches. onRetry repeats the same request and onCancel ends setup with
         * Canceled.
         */
        data class NetworkError(
            val onRetry: () -> Unit,
            val onCancel: () -> Unit,
        ) : UiState

        /**
         * terminals holds only the rows that match searchInputFieldText. selectedTerminalId may
         * name a row that the current filter hides.
         */
        data class TerminalsList(
            val searchInputFieldText: String,
            val onQueryChanged: (String) -> Unit,
            val terminals: List<Terminal>,
            val selectedTerminalId: String,
            val onTerminalSelected: (String) -> Unit,
            val onSubmit: () -> Unit,
            val onBack: () -> Unit,
        ) : UiState {
            /**
             * Field order here is name, serialNumber, id. Build it with named arguments, as
             * linkToTerminalFlow does.
             */
            data class Terminal(
                val name: String,
                val serialNumber: String,
                val id: String,
            )
        }

        /**
         * Like TerminalsList but without onBack. Once shown, the user can leave only by submitting
         * a valid selection.
         */
        data class StoresList(
            val searchInputFieldText: String,
            val onQueryChanged: (String) -> Unit,
            val stores: List<Store>,
            val selectedStoreId: String,
            val onStoreSelected: (String) -> Unit,
            val onSubmit: () -> Unit,
        ) : UiState {
            /**
             * Carries id, name and address unchanged into the public Store model when the user
             * submits.
             */
            data class Store(val id: String, val name: String, val address: String) {
                companion object {
                    /**
                     * Drawn from at random to build the sample store names.
                     */
                    val storeNames = listOf(
                        "FreshMart",
                        "SuperValue",
                        "DailyGoods",
                        "QuickShop",
                        "GreenLeaf",
                        "MarketPoint",
                        "UrbanFresh",
                        "BudgetBazaar",
                        "HappyGrocer",
                        "LocalHarvest",
                    )
                    /**
                     * Drawn from at random for the street part of each sample address.
                     */
                    val streetNames = listOf(
                        "Main St",
                        "Broadway",
                        "Maple Ave",
                        "Oak St",
                        "Pine Rd",
                        "Cedar Ln",
                        "Elm St",
                        "Sunset Blvd",
                        "Park Ave",
                        "River Rd",
                    )
                    /**
                     * Drawn from at random for the city part of each sample address.
                     */
                    val cities = listOf(
                        "Springfield",
                        "Fairview",
                        "Riverside",
                        "Greenville",
                        "Franklin",
                        "Clinton",
                        "Madison",
                        "Georgetown",
                        "Ashland",
                        "Burlington",
                    )

                    // Randomly generated sample stores
                    val stores: List<Store> = List(100) { index ->
                        val name = "${storeNames.random()} ${('A'..'Z').random()}"
                        // The upper bound is exclusive, so street numbers range from 1 to 9998.
                        val streetNumber = Random.nextInt(1, 9999)
                        val street = streetNames.random()
                        val city = cities.random()
                        // For example, 42, "Oak St" and "Madison" give "42 Oak St, Madison".
                        val address = "$streetNumber $street, $city"
                        // Ids run from "store_1" to "store_100" and are unique. Names can repeat,
                        // since there are only 260 name and letter pairs and each is drawn on its
                        // own.
                        Store("store_${index + 1}", name, address)
                    }
                }
            }
        }

        /**
         * Shown when sign-in reports an expired QR code. onRetry starts sign-in again and onCancel
         * ends setup with Canceled.
         */
        data class QrCodeExpired(
            val onRetry: () -> Unit,
            val onCancel: () -> Unit,
        ) : UiState
    }

    //endregion
}
