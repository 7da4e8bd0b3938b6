package com.belrono.kmp.uicontroller

/**
 * A representation of different UI configurations the library might show to the final user.
 */
public enum class UiConfiguration {
    /**
     * Using a big portrait view sided to the right side of the screen.
     */
    PortraitUiUsingRightSideMenuIfNeeded,

    /**
     * Using a dialog box centered in the screen.
     * Might use the full screen when needed.
     */
    CenteredUiSquareModalUsingFullScreenIfNeeded,
}
