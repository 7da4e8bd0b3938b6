/*
 * A suspend predicate that returns true for any non-null UI state and false for null.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFlowUiPresenter

internal class UiStatePresence : suspend (PosLinkSetupFlowUiPresenter.UiState?) -> Boolean {
    override suspend fun invoke(value: PosLinkSetupFlowUiPresenter.UiState?): Boolean = value != null
}
