/*
 * Exposes the PosLinkTabs operations through a callback-based API. Each method starts a coroutine
 * in the given application scope, awaits the PosLinkTabs call, and hands its Result to onSuccess
 * or onFailure on the UI thread. Two private toCallbackModel overloads translate internal failures
 * into PosLinkTabsApi failure models, and the receiver type of the error decides which overload
 * runs. Two private Result extensions do the thread switch and return the same Result, so the Ok
 * and Err handlers can be chained. Tab event subscriptions go to a separate adapter built from the
 * same tabs, scope and dispatchers.
 */
package com.belrono.unifiedepossdk.poslink.internal.adapter

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.onOk
import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.coroutinesx.onUiThread
import com.belrono.unifiedepossdk.Image
import com.belrono.unifiedepossdk.models.Template
import com.belrono.unifiedepossdk.poslink.PosLinkTabs
import com.belrono.unifiedepossdk.poslink.PosLinkTabsApi
import com.belrono.unifiedepossdk.poslink.TabEventSubscription
import com.belrono.unifiedepossdk.poslink.models.tabs.ShowBillFailure
import com.belrono.unifiedepossdk.poslink.models.tabs.Tab
import com.belrono.unifiedepossdk.poslink.models.tabs.TabErrorCode
import com.belrono.unifiedepossdk.poslink.models.tabs.TabId
import com.belrono.unifiedepossdk.poslink.models.tabs.TabOperationFailure
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPage
import com.belrono.unifiedepossdk.poslink.models.tabs.TabStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Adapter for [PosLinkTabs] that implements [PosLinkTabsApi].
 * It also maps request failures to [PosLinkTabsApi] exposed models.
 * */
internal class PosLinkTabsApiAdapter(
    private val tabs: PosLinkTabs,
    private val appScope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
) : PosLinkTabsApi {

    /**
     * Built once at construction, so every subscriber shares one adapter instance that uses the
     * same scope and dispatchers as the request methods.
     */
    override val tabEvents: TabEventSubscription = TabEventSubscriptionAdapter(
        tabs = tabs,
        appScope = appScope,
        dispatchers = dispatchers,
    )

    /**
     * Returns at once, and the outcome arrives later through exactly one of the two callbacks,
     * because a Result is either Ok or Err. The Ok value is dropped, so onSuccess takes no
     * argument.
     */
    override fun setPayAtTableEnabledOnStore(
        enable: Boolean,
        onSuccess: () -> Unit,
        onFailure: (PosLinkTabsApi.TabOperationFailure) -> Unit,
    ) {
        // The coroutine belongs to appScope, not to the caller. It keeps running after this method
        // returns and is cancelled along with that scope.
        appScope.launch {
            tabs
                .setPayAtTableEnabledOnStore(enable = enable)
                .onOkOnUiThread { onSuccess() }
                .onErrOnUiThread { onFailure(it.toCallbackModel()) }
        }
    }

    override fun openTab(
        tabId: TabId,
        tabName: String,
        currency: String,
        onSuccess: (Tab) -> Unit,
        onFailure: (PosLinkTabsApi.TabOperationFailure) -> Unit,
    ) {
        appScope.launch {
            tabs
                .openTab(
                    tabName = tabName,
                    tabId = tabId,
                    currency = currency,
                )
                .onOkOnUiThread(onSuccess)
                .onErrOnUiThread { onFailure(it.toCallbackModel()) }
        }
    }

    /**
     * Null status filters, cursors and limit are passed through unchanged, so any defaults are
     * whatever PosLinkTabs applies. The resulting TabPage reaches onSuccess as is.
     */
    override fun listTabs(
        statuses: List<TabStatus>?,
        after: String?,
        before: String?,
        limit: Int?,
        onSuccess: (TabPage) -> Unit,
        onFailure: (PosLinkTabsApi.TabOperationFailure) -> Unit,
    ) {
        appScope.launch {
            tabs
                .listTabs(
                    statuses = statuses,
                    after = after,
                    before = before,
                    limit = limit,
                )
                .onOkOnUiThread(onSuccess)
                .onErrOnUiThread { onFailure(it.toCallbackModel()) }
        }
    }

    override fun getTab(
        tabId: TabId,
        onSuccess: (Tab) -> Unit,
        onFailure: (PosLinkTabsApi.TabOperationFailure) -> Unit,
    ) {
        appScope.launch {
            tabs
                .getTab(tabId = tabId)
                .onOkOnUiThread(onSuccess)
                .onErrOnUiThread { onFailure(it.toCallbackModel()) }
        }
    }

    override fun closeTab(
        tabId: TabId,
        onSuccess: () -> Unit,
        onFailure: (PosLinkTabsApi.TabOperationFailure) -> Unit,
    ) {
        appScope.launch {
            tabs.closeTab(tabId = tabId)
                .onOkOnUiThread { onSuccess() }
                .onErrOnUiThread { onFailure(it.toCallbackModel()) }
        }
    }

    /**
     * Failures here are ShowBillFailure values, so the second toCallbackModel overload runs and
     * onFailure receives a PosLinkTabsApi.ShowBillFailure with its wider set of reasons.
     */
    override fun respondToBillRequest(
        tabId: TabId,
        terminalId: String,
        totalAmount: Int,
        currency: String,
        printModel: Template?,
        billImage: Image?,
        onSuccess: () -> Unit,
        onFailure: (PosLinkTabsApi.ShowBillFailure) -> Unit,
    ) {
        appScope.launch {
            tabs.respondToBillRequest(
                tabId = tabId,
                terminalId = terminalId,
                totalAmount = totalAmount,
                currency = currency,
                printModel = printModel,
                billImage = billImage,
            )
                .onOkOnUiThread { onSuccess() }
                .onErrOnUiThread { onFailure(it.toCallbackModel()) }
        }
    }

    /**
     * Forwards the error code and message for the given tab and terminal. Only success or failure
     * of the call is reported, so onSuccess takes no argument.
     */
    override fun respondWithError(
        tabId: TabId,
        terminalId: String,
        errorCode: TabErrorCode,
        message: String,
        onSuccess: () -> Unit,
        onFailure: (PosLinkTabsApi.TabOperationFailure) -> Unit,
    ) {
        appScope.launch {
            tabs.respondWithError(
                tabId = tabId,
                terminalId = terminalId,
                errorCode = errorCode,
                message = message,
            )
                .onOkOnUiThread { onSuccess() }
                .onErrOnUiThread { onFailure(it.toCallbackModel()) }
        }
    }

    /**
     * Maps each failure subtype to the Reason of the same name. Only UnexpectedError carries a
     * debugErrorMessage, so NetworkError and NoLinkedStore get null. For example, NetworkError
     * becomes Reason.NetworkError with debugErrorMessage null.
     */
    private fun TabOperationFailure.toCallbackModel(): PosLinkTabsApi.TabOperationFailure {
        return PosLinkTabsApi.TabOperationFailure(
            reason = when (this) {
                is TabOperationFailure.NetworkError -> PosLinkTabsApi.TabOperationFailure.Reason.NetworkError
                is TabOperationFailure.NoLinkedStore -> PosLinkTabsApi.TabOperationFailure.Reason.NoLinkedStore
                is TabOperationFailure.UnexpectedError -> PosLinkTabsApi.TabOperationFailure.Reason.UnexpectedError
            },
            debugErrorMessage = (this as? TabOperationFailure.UnexpectedError)?.debugErrorMessage
        )
    }

    /**
     * Both when expressions list every subtype with no else branch, so a new ShowBillFailure
     * subtype will not compile here until it is mapped. TabInWrongState, TotalLessThanPaid and
     * UnexpectedError keep their debug message, and the other two map to null.
     */
    private fun ShowBillFailure.toCallbackModel(): PosLinkTabsApi.ShowBillFailure {
        return PosLinkTabsApi.ShowBillFailure(
            reason = when (this) {
                is ShowBillFailure.NetworkError -> PosLinkTabsApi.ShowBillFailure.Reason.NetworkError
                is ShowBillFailure.NoLinkedStore -> PosLinkTabsApi.ShowBillFailure.Reason.NoLinkedStore
                is ShowBillFailure.TabInWrongState -> PosLinkTabsApi.ShowBillFailure.Reason.TabInWrongState
                is ShowBillFailure.TotalLessThanPaid -> PosLinkTabsApi.ShowBillFailure.Reason.TotalLessThanPaid
                is ShowBillFailure.UnexpectedError -> PosLinkTabsApi.ShowBillFailure.Reason.UnexpectedError
            },
            debugErrorMessage = when (this) {
                is ShowBillFailure.NetworkError -> null
                is ShowBillFailure.NoLinkedStore -> null
                is ShowBillFailure.TabInWrongState -> this.debugErrorMessage
                is ShowBillFailure.TotalLessThanPaid -> this.debugErrorMessage
                is ShowBillFailure.UnexpectedError -> this.debugErrorMessage
            }
        )
    }

    /**
     * Extension function that runs the given [callback] on the UI thread when
     * the [Result] is Ok.
     */
    private fun <V, E> Result<V, E>.onOkOnUiThread(
        callback: (V) -> Unit,
    ): Result<V, E> = onOk {
        // Returns the receiver unchanged, so the chained onErrOnUiThread sees the same Result. The
        // callback is handed to dispatchers.onUiThread rather than called directly in the
        // coroutine.
        dispatchers.onUiThread { callback(it) }
    }

    /**
     * Extension function that runs the given [callback] on the UI thread when
     * the [Result] is an Error.
     */
    private fun <V, E> Result<V, E>.onErrOnUiThread(
        callback: (E) -> Unit,
    ): Result<V, E> = onErr {
        // Mirror of onOkOnUiThread for the Err side. The error passed to callback is the raw
        // internal failure, which callers convert with toCallbackModel inside their callback.
        dispatchers.onUiThread { callback(it) }
    }
}
