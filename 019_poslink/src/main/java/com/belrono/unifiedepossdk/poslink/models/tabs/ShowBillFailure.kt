/*
 * Lists the closed set of failures a bill response can return, so `when` over it can be
 * exhaustive; objects carry no detail, while the three classes hold an optional debug message.
 */
package com.belrono.unifiedepossdk.poslink.models.tabs

/**
 * Failure outcomes of [PosLinkTabs.respondToBillRequest]. Separate from
 * [TabOperationFailure].
 */
public sealed interface ShowBillFailure {
  public data object NoLinkedStore : ShowBillFailure

  public data object NetworkError : ShowBillFailure

  public data class TotalLessThanPaid(val debugErrorMessage: String?) : ShowBillFailure

  public data class TabInWrongState(val debugErrorMessage: String?) : ShowBillFailure

  public data class UnexpectedError(val debugErrorMessage: String?) : ShowBillFailure
}
