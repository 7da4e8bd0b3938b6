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
 * Tab management capability for Poslink SDK. Separated from [PosLinkTransactions].
 */
public interface PosLinkTabs {
  /**
   * Stream of tab events.
   */
  public val tabEvents: Flow<TabEvent>

  /**
   * Opens a new tab with the given [tabId].
   */
  public suspend fun openTab(
    tabName: String,
    tabId: TabId,
    currency: String,
  ): Result<Tab, TabOperationFailure>

  /**
   * Returns one [TabPage] of tabs. Every argument is optional and defaults to null, so a caller
   * passes only the statuses, bounds or limit it needs.
   */
  public suspend fun listTabs(
    statuses: List<TabStatus>? = null,
    after: String? = null,
    before: String? = null,
    limit: Int? = null,
  ): Result<TabPage, TabOperationFailure>

  /**
   * Fetches a single tab by [tabId]. Failures come back in the Result as [TabOperationFailure], as
   * with the other tab operations except [respondToBillRequest], which reports [ShowBillFailure].
   */
  public suspend fun getTab(tabId: TabId): Result<Tab, TabOperationFailure>

  /**
   * Closes a tab.
   */
  public suspend fun closeTab(tabId: TabId): Result<Unit, TabOperationFailure>

  /**
   * Called by the application in response to a bill request. The application
   * supplies the total and optionally a [printModel] or a [billImage].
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
   * Called by the application when it cannot service a pending [TabEvent]
   * request.
   */
  public suspend fun respondWithError(
    tabId: TabId,
    terminalId: String,
    errorCode: TabErrorCode,
    message: String,
  ): Result<Unit, TabOperationFailure>

  /**
   * Enables or disables pay-at-table mode for the linked store.
   */
  public suspend fun setPayAtTableEnabledOnStore(
    enable: Boolean,
  ): Result<Unit, TabOperationFailure>
}
