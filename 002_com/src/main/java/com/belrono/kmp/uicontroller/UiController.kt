package com.belrono.kmp.uicontroller

import androidx.compose.runtime.Composable

/**
 * An interface that controls platform UI display + interactions.
 */
public interface UiController {

    /**
     * Shows the UI received from the [ui] parameter.
     */
    public fun showUi(
        uiConfiguration: UiConfiguration = UiConfiguration.PortraitUiUsingRightSideMenuIfNeeded,
        ui: @Composable () -> Unit,
    )

    /**
     * Requests the UI currently displayed to be hidden.
     */
    public fun hideUi()
}
