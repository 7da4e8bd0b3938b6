/*
 * Wraps a TeyaPosLinkSDK whose operations return Result values behind the callback-based
 * PosLinkSDK interface. Each callback method launches a coroutine in appScope on the
 * main-immediate dispatcher and calls the delegate inside it. It then routes the Result through
 * mapBoth to the success or failure callback, converting delegate failure types with the private
 * toLegacy and toDeprecatedFailure mappers. The transactions, printing and tabs sub-APIs are
 * lazily built adapters that share the same scope and dispatchers. The link-state properties read
 * the delegate's current values on every access and cache nothing.
 */
package com.belrono.unifiedepossdk.poslink.internal

import androidx.compose.runtime.internal.StabilityInferred
import com.github.michaelbull.result.mapBoth
import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.unifiedepossdk.TeyaCommonPrintingApi
import com.belrono.unifiedepossdk.TeyaCommonTransactionsApi
import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi
import com.belrono.unifiedepossdk.poslink.PosLinkGetTerminalsFailure
import com.belrono.unifiedepossdk.poslink.PosLinkLinkTerminalFailure
import com.belrono.unifiedepossdk.poslink.PosLinkSDK
import com.belrono.unifiedepossdk.poslink.PosLinkTabsApi
import com.belrono.unifiedepossdk.poslink.PosLinkTransactionsApi
import com.belrono.unifiedepossdk.poslink.TeyaPosLinkSDK
import com.belrono.unifiedepossdk.poslink.internal.adapter.PosLinkPrintingApiAdapter
import com.belrono.unifiedepossdk.poslink.internal.adapter.PosLinkTabsApiAdapter
import com.belrono.unifiedepossdk.poslink.internal.adapter.PosLinkTransactionsApiAdapter
import com.belrono.unifiedepossdk.poslink.models.LinkedDeviceDetails
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.Terminal
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Apart from the three lazy adapters, this class keeps no state of its own. Every callback is
 * invoked from a coroutine launched in appScope, so if that scope is cancelled, pending operations
 * may never reach either callback.
 */
@StabilityInferred(parameters = 0)
internal class PosLinkSDKAdapter(
    private val delegate: TeyaPosLinkSDK,
    private val appScope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
) : PosLinkSDK {

    /**
     * On success it hands over the transactionsApi property, so the first successful call is what
     * builds that lazy adapter. On failure, toDeprecatedFailure collapses network, server and auth
     * errors into a single ServerError.
     */
    @Deprecated("Use setup instead, and get TeyaCommonTransactionsApi from transactionsApi property")
    override fun setupTransactionsApi(
        onFailure: (PosLinkSDK.Failure) -> Unit,
        onSuccess: (TeyaCommonTransactionsApi) -> Unit,
    ) {
        launchOnUi {
            delegate.setup().mapBoth(
                success = {
                    onSuccess(transactionsApi)
                },
                failure = {
                    onFailure(it.toDeprecatedFailure())
                },
            )
        }
    }

    /**
     * Runs the same delegate.setup() as the newer overload below, but reports failures as the
     * coarser PosLinkSDK.Failure with no debug message.
     */
    @Deprecated("Use setup with PosLinkSDK.SetupFailure instead of PosLinkSDK.Failure")
    override fun setup(
        onFailure: PosLinkSDK.OnFailureCallback,
        onSuccess: PosLinkSDK.OnSuccessCallback,
    ) {
        launchOnUi {
            delegate.setup().mapBoth(
                success = {
                    onSuccess.invoke()
                },
                failure = {
                    onFailure.invoke(it.toDeprecatedFailure())
                },
            )
        }
    }

    /**
     * Built once, on first access, around the delegate.transactions instance that exists at that
     * moment. The default lazy mode is synchronized, so two threads that race on first access
     * still share one adapter.
     */
    override val transactionsApi: PosLinkTransactionsApi by lazy {
        PosLinkTransactionsApiAdapter(
            transactions = delegate.transactions,
            scope = appScope,
            dispatchers = dispatchers,
        )
    }

    /**
     * Built the same way as transactionsApi, wrapping delegate.printing.
     */
    override val printingApi: TeyaCommonPrintingApi by lazy {
        PosLinkPrintingApiAdapter(
            printing = delegate.printing,
            scope = appScope,
            dispatchers = dispatchers,
        )
    }

    /**
     * Built the same way as transactionsApi; this adapter names its scope parameter appScope.
     */
    override val tabsApi: PosLinkTabsApi by lazy {
        PosLinkTabsApiAdapter(
            tabs = delegate.tabs,
            appScope = appScope,
            dispatchers = dispatchers,
        )
    }

    /**
     * Non-null only when both a store and a terminal are linked. For example, a linked store with
     * a null terminal gives null. The two values are read one after the other, so a change between
     * the reads can pair a store with a terminal from a different moment.
     */
    override val linkedDeviceDetails: LinkedDeviceDetails?
        get() = delegate.linkedStore.value
            ?.let { store ->
                delegate.linkedTerminal.value
                    ?.let { terminal -> LinkedDeviceDetails(store, terminal) }
            }

    override val linkedStore: Store?
        get() = delegate.linkedStore.value

    override val linkedTerminal: Terminal?
        get() = delegate.linkedTerminal.value

    /**
     * Failures go through toLegacy, which keeps the delegate's debug message alongside the mapped
     * reason.
     */
    override fun setup(
        onFailure: (PosLinkSDK.SetupFailure) -> Unit,
        onSuccess: () -> Unit,
    ) {
        launchOnUi {
            delegate.setup().mapBoth(
                success = {
                    onSuccess()
                },
                failure = {
                    onFailure(it.toLegacy())
                },
            )
        }
    }

    /**
     * Only forwards to delegate.setupAuthAndStore and maps its failure the same way setup does.
     */
    override fun setupAuthAndStore(
        onFailure: (PosLinkSDK.SetupFailure) -> Unit,
        onSuccess: () -> Unit,
    ) {
        launchOnUi {
            delegate.setupAuthAndStore().mapBoth(
                success = {
                    onSuccess()
                },
                failure = {
                    onFailure(it.toLegacy())
                },
            )
        }
    }

    /**
     * Passes preselectedStore to the delegate unchanged; the result handling is identical to the
     * plain setup.
     */
    @TeyaExperimentalApi
    override fun setup(
        preselectedStore: Store,
        onFailure: (PosLinkSDK.SetupFailure) -> Unit,
        onSuccess: () -> Unit,
    ) {
        launchOnUi {
            delegate.setup(preselectedStore).mapBoth(
                success = {
                    onSuccess()
                },
                failure = {
                    onFailure(it.toLegacy())
                },
            )
        }
    }

    /**
     * Passes preselectedStore to the delegate unchanged; the result handling matches the plain
     * setupAuthAndStore.
     */
    @TeyaExperimentalApi
    override fun setupAuthAndStore(
        preselectedStore: Store,
        onFailure: (PosLinkSDK.SetupFailure) -> Unit,
        onSuccess: () -> Unit,
    ) {
        launchOnUi {
            delegate.setupAuthAndStore(preselectedStore).mapBoth(
                success = {
                    onSuccess()
                },
                failure = {
                    onFailure(it.toLegacy())
                },
            )
        }
    }

    /**
     * A null terminalId is forwarded as is. onSuccess already accepts a Terminal, so it is given
     * to mapBoth directly with no wrapping lambda.
     */
    override fun linkTerminal(
        terminalId: String?,
        onSuccess: (Terminal) -> Unit,
        onFailure: (PosLinkSDK.LinkTerminalFailure) -> Unit,
    ) {
        launchOnUi {
            delegate.linkTerminal(
                terminalId = terminalId,
            ).mapBoth(
                success = onSuccess,
                failure = { onFailure(it.toLegacy()) },
            )
        }
    }

    /**
     * forceRefresh is forwarded untouched. Here onFailure comes first in the parameter list, the
     * opposite of linkTerminal.
     */
    override fun getTerminals(
        onFailure: (PosLinkSDK.GetTerminalsFailure) -> Unit,
        onSuccess: (List<Terminal>) -> Unit,
        forceRefresh: Boolean,
    ) {
        launchOnUi {
            delegate.getTerminals(
                forceRefresh = forceRefresh,
            ).mapBoth(
                success = onSuccess,
                failure = { onFailure(it.toLegacy()) },
            )
        }
    }

    /**
     * Fire-and-forget: no callback is offered and the Job is not returned, so callers cannot tell
     * when the unlink has finished.
     */
    override fun clearDeviceLink() {
        launchOnUi {
            delegate.clearDeviceLink()
        }
    }

    /**
     * Fire-and-forget in the same way as clearDeviceLink.
     */
    override fun clearUserAuth() {
        launchOnUi {
            delegate.clearUserAuth()
        }
    }

    // Callbacks are delivered on the main dispatcher
    private fun launchOnUi(block: suspend () -> Unit) {
        // The Job returned by launch is discarded, so a caller cannot cancel one operation on its
        // own; cancellation happens only through appScope.
        appScope.launch(dispatchers.mainImmediate) {
            block()
        }
    }

    /**
     * NetworkError, ServerError and UserAuthRequiredError all become ServerCommunicationError, and
     * only UserCanceled keeps its own reason. Because the when is used as an expression without an
     * else branch, adding a new failure subtype will not compile until it is mapped here.
     */
    private fun PosLinkSetupFailure.toLegacy(): PosLinkSDK.SetupFailure {
        return PosLinkSDK.SetupFailure(
            reason = when (this) {
                is PosLinkSetupFailure.NetworkError -> PosLinkSDK.SetupFailure.Reason.ServerCommunicationError
                is PosLinkSetupFailure.ServerError -> PosLinkSDK.SetupFailure.Reason.ServerCommunicationError
                is PosLinkSetupFailure.UserAuthRequiredError -> PosLinkSDK.SetupFailure.Reason.ServerCommunicationError
                is PosLinkSetupFailure.UserCanceled -> PosLinkSDK.SetupFailure.Reason.UserCanceled
            },
            debugErrorMessage = debugMessage,
        )
    }

    /**
     * Keeps the same grouping as toLegacy, with ServerError for three cases and Canceled for
     * UserCanceled, but drops debugMessage entirely.
     */
    private fun PosLinkSetupFailure.toDeprecatedFailure(): PosLinkSDK.Failure {
        return when (this) {
            is PosLinkSetupFailure.NetworkError -> PosLinkSDK.Failure.ServerError
            is PosLinkSetupFailure.ServerError -> PosLinkSDK.Failure.ServerError
            is PosLinkSetupFailure.UserAuthRequiredError -> PosLinkSDK.Failure.ServerError
            is PosLinkSetupFailure.UserCanceled -> PosLinkSDK.Failure.Canceled
        }
    }

    /**
     * ServerError and UserAuthRequiredError both fold into Other, while the remaining four cases
     * keep a matching reason. debugMessage is copied for every case.
     */
    private fun PosLinkLinkTerminalFailure.toLegacy(): PosLinkSDK.LinkTerminalFailure {
        return PosLinkSDK.LinkTerminalFailure(
            reason = when (this) {
                is PosLinkLinkTerminalFailure.SetupNotCompleted -> PosLinkSDK.LinkTerminalFailure.Reason.SetupNotCompleted
                is PosLinkLinkTerminalFailure.NetworkError -> PosLinkSDK.LinkTerminalFailure.Reason.NetworkError
                is PosLinkLinkTerminalFailure.ServerError -> PosLinkSDK.LinkTerminalFailure.Reason.Other
                is PosLinkLinkTerminalFailure.UserAuthRequiredError -> PosLinkSDK.LinkTerminalFailure.Reason.Other
                is PosLinkLinkTerminalFailure.InvalidTerminalId -> PosLinkSDK.LinkTerminalFailure.Reason.InvalidTerminalId
                is PosLinkLinkTerminalFailure.UserCanceled -> PosLinkSDK.LinkTerminalFailure.Reason.UserCanceled
            },
            debugErrorMessage = debugMessage,
        )
    }

    /**
     * Unlike the other two toLegacy mappers, this one passes a debug message only for ServerError.
     * A NetworkError, for example, arrives with a null debugErrorMessage.
     */
    private fun PosLinkGetTerminalsFailure.toLegacy(): PosLinkSDK.GetTerminalsFailure {
        return PosLinkSDK.GetTerminalsFailure(
            reason = when (this) {
                is PosLinkGetTerminalsFailure.SetupNotCompleted -> PosLinkSDK.GetTerminalsFailure.Reason.SetupNotCompleted
                is PosLinkGetTerminalsFailure.NetworkError -> PosLinkSDK.GetTerminalsFailure.Reason.NetworkError
                is PosLinkGetTerminalsFailure.ServerError -> PosLinkSDK.GetTerminalsFailure.Reason.Other
                is PosLinkGetTerminalsFailure.UserAuthRequiredError -> PosLinkSDK.GetTerminalsFailure.Reason.Other
            },
            debugErrorMessage = (this as? PosLinkGetTerminalsFailure.ServerError)?.debugMessage,
        )
    }
}
