package com.belrono.unifiedepossdk.poslink

import com.belrono.unifiedepossdk.Image
import com.belrono.unifiedepossdk.models.Template
import com.belrono.unifiedepossdk.poslink.models.tabs.Tab
import com.belrono.unifiedepossdk.poslink.models.tabs.TabErrorCode
import com.belrono.unifiedepossdk.poslink.models.tabs.TabId
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPage
import com.belrono.unifiedepossdk.poslink.models.tabs.TabStatus

/**
 * API surface for managing Pay at Table tabs through Teya's PosLink.
 *
 * Retrieve an instance via [PosLinkSDK.tabsApi] after the setup flow
 * completes successfully.
 */
public interface PosLinkTabsApi {

    /**
     * Stream of tab lifecycle events emitted by the SDK.
     */
    public val tabEvents: TabEventSubscription

    /**
     * Enable or disable Pay at Table on the currently linked store.
     */
    public fun setPayAtTableEnabledOnStore(
        enable: Boolean,
        onSuccess: () -> Unit,
        onFailure: (TabOperationFailure) -> Unit,
    )

    /**
     * Open a new tab on the linked Pay at Table store.
     *
     * @param tabId tab identifier.
     */
    public fun openTab(
        tabId: TabId,
        tabName: String,
        currency: String,
        onSuccess: (Tab) -> Unit,
        onFailure: (TabOperationFailure) -> Unit,
    )

    /**
     * List tabs on the linked store, optionally filtered by [statuses].
     */
    public fun listTabs(
        statuses: List<TabStatus>? = null,
        after: String? = null,
        before: String? = null,
        limit: Int? = null,
        onSuccess: (TabPage) -> Unit,
        onFailure: (TabOperationFailure) -> Unit,
    )

    /**
     * Fetch the latest status and items for a single tab.
     */
    public fun getTab(
        tabId: TabId,
        onSuccess: (Tab) -> Unit,
        onFailure: (TabOperationFailure) -> Unit,
    )

    /**
     * Close a tab on the Teya Table side.
     *
     * This does not process payment. Insert a paid amount first via
     * [PosLinkSDK.transactionsApi] with a tab payment context
     * referencing this tab.
     */
    public fun closeTab(
        tabId: TabId,
        onSuccess: () -> Unit,
        onFailure: (TabOperationFailure) -> Unit,
    )

    /**
     * Reply to a bill request by publishing the bill to the Teya Table app.
     * @param tabId tab identifier.
     * @param terminalId the terminal the tab is bound to.
     * @param totalAmount total bill amount in minor currency units.
     * @param currency ISO 4217 currency code.
     * @param printModel Optional print model.
     * @param billImage image of the bill.
     */
    public fun respondToBillRequest(
        tabId: TabId,
        terminalId: String,
        totalAmount: Int,
        currency: String,
        printModel: Template? = null,
        billImage: Image? = null,
        onSuccess: () -> Unit,
        onFailure: (ShowBillFailure) -> Unit,
    )

    /**
     * Reply to a tab event with a typed error.
     *
     * @param tabId tab identifier from the incoming event.
     * @param terminalId the terminal the tab is bound to.
     * @param errorCode error code.
     * @param message error detail.
     * @param onSuccess called when the error message is accepted.
     * @param onFailure called when delivery fails.
     */
    public fun respondWithError(
        tabId: TabId,
        terminalId: String,
        errorCode: TabErrorCode,
        message: String,
        onSuccess: () -> Unit,
        onFailure: (TabOperationFailure) -> Unit,
    )

    /** Failure returned from Pay at Table operations. */
    public class TabOperationFailure(
        public val reason: Reason,
        public val debugErrorMessage: String? = null,
    ) {
        // Every Pay at Table call except respondToBillRequest reports its failures with these
        // reasons.
        public enum class Reason {
            NoLinkedStore,
            NetworkError,
            UnexpectedError,
        }

        // This is a plain class, so toString is written out and equality is by identity. Match on
        // reason.
        override fun toString(): String =
            "TabOperationFailure(reason=$reason, debugErrorMessage=$debugErrorMessage)"
    }

    /**
     * Used only by respondToBillRequest. It adds bill-specific reasons to the ones shared with
     * TabOperationFailure.
     */
    public class ShowBillFailure(
        public val reason: Reason,
        public val debugErrorMessage: String? = null,
    ) {
        /**
         * This is a separate enum from TabOperationFailure.Reason, even where the names match
         * (NoLinkedStore, NetworkError, UnexpectedError). A when written for one cannot handle the
         * other.
         */
        public enum class Reason {
            NoLinkedStore,
            NetworkError,
            /**
             * Refers to totalAmount, which is in minor units: for example, 1000 for a 10.00 bill
             * in a two-decimal currency.
             */
            TotalLessThanPaid,
            TabInWrongState,
            UnexpectedError
        }

        /**
         * Same shape as TabOperationFailure's toString, so logged failures read alike.
         */
        override fun toString(): String =
            "ShowBillFailure(reason=$reason, debugErrorMessage=$debugErrorMessage)"
    }
}
