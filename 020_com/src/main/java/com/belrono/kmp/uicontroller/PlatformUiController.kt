/*
 * The desktop UiController: each call returns its own WindowController, so several SDK windows
 * (the setup flow, the store picker, the login) can be open at the same time; a shared one would
 * ignore the second showUi while the first window is open.
 */
package com.belrono.kmp.uicontroller

public fun platformUiController(): UiController = WindowController()
