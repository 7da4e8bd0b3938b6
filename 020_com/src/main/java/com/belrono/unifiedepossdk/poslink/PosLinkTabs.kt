/*
 * Declares what a POSLink connection offers for managing tabs on the connected store. The caller
 * opens a tab under a TabId it chooses, pages through tabs with listTabs, reads one with getTab
 * and ends it with closeTab. When a terminal asks for a bill, the caller answers with
 * respondToBillRequest, or refuses with respondWithError; both calls take the tab's id and the
 * terminal's id. tabEvents is a Flow that the caller collects to receive tab events as they
 * happen. Every other member is a suspend call that returns a kotlin-result Result instead of
 * throwing, so callers branch on Ok or Err.
 */
package com.belrono.unifiedepossdk.poslink

import com.github.michaelbull.result.Result
import com.belrono.unifiedepossdk.Image
import com.belrono.unifiedepossdk.models.Template
import com.belrono.unifiedepossdk.poslink.models.tabs.ShowBillFailure
import com.belrono.unifiedepossdk.poslink.models.tabs.Tab
import com.belrono.unifiedepossdk.poslink.models.tabs.TabErrorCode
import com.belrono.unifiedepossdk.poslink.models.tabs.TabEvent
import com.belrono.unifiedepossdk.poslink.models.tabs.TabId
import com.belrono.unifiedepossdk.poslink.models.tabs.TabOperationFailure
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPage
import com.belrono.unifiedepossdk.poslink.models.tabs.TabStatus
import kotlinx.coroutines.flow.Flow

/**
 * All four listTabs parameters default to null, so listTabs() asks for an unfiltered first page
 * with no size limit. Pass the after or before cursor to move forward or back through the pages.
 * Amounts are Int values in the smallest currency unit, so 12.50 USD is sent as 1250. Most calls
 * fail with TabOperationFailure, except respondToBillRequest, which has its own ShowBillFailure
 * type.
 */
public interface PosLinkTabs {

    /**
     * Stream of tab events from the connected store.
     */
    public val tabEvents: Flow<TabEvent>

    /**
     * Open a new tab on the connected terminal.
     *
     * @param tabName A human-readable name for the tab (e.g. "Table 5").
     * @param tabId Unique identifier for the tab, chosen by the caller.
     * @param currency ISO 4217 currency code (e.g. `"USD"`).
     */
    public suspend fun openTab(tabName: String, tabId: TabId, currency: String): Result<Tab, TabOperationFailure>

    /**
     * List tabs on the connected store.
     *
     * @param statuses Optional filter by tab status.
     * @param after Optional cursor for forward pagination.
     * @param before Optional cursor for backward pagination.
     * @param limit Optional maximum number of tabs to return.
     */
    public suspend fun listTabs(
        statuses: List<TabStatus>? = null,
        after: String? = null,
        before: String? = null,
        limit: Int? = null,
    ): Result<TabPage, TabOperationFailure>

    /**
     * Get a tab by ID.
     *
     * @param tabId The tab's identifier.
     */
    public suspend fun getTab(tabId: TabId): Result<Tab, TabOperationFailure>

    /**
     * Close a tab on the connected store.
     *
     * @param tabId The tab's identifier.
     */
    public suspend fun closeTab(tabId: TabId): Result<Unit, TabOperationFailure>

    /**
     * Respond to a bill request for a tab.
     *
     * @param tabId The tab's identifier.
     * @param terminalId The terminal that requested the bill.
     * @param totalAmount Total bill amount in the smallest currency unit (e.g. cents).
     * @param currency ISO 4217 currency code (e.g. `"USD"`).
     * @param printModel Optional printable bill template.
     * @param billImage Optional bill image.
     */
    public suspend fun respondToBillRequest(
        tabId: TabId,
        terminalId: String,
        totalAmount: Int,
        currency: String,
        printModel: Template? = null,
        billImage: Image? = null,
    ): Result<Unit, ShowBillFailure>

    /**
     * Respond to a tab request with an error.
     *
     * @param tabId The tab's identifier.
     * @param terminalId The terminal the response is addressed to.
     * @param errorCode Typed reason for the failure.
     * @param message Human-readable explanation for the customer or operator.
     */
    public suspend fun respondWithError(
        tabId: TabId,
        terminalId: String,
        errorCode: TabErrorCode,
        message: String,
    ): Result<Unit, TabOperationFailure>
    /**
     * Enable or disable pay-at-table on the connected store.
     *
     * @param enable `true` to enable pay-at-table, `false` to disable.
     */
    public suspend fun setPayAtTableEnabledOnStore(enable: Boolean): Result<Unit, TabOperationFailure>
}
