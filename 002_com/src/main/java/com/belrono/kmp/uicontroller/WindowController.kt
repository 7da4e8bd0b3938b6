/*
 * Shows composable content in a desktop window and closes that window on request. showUi starts a
 * Compose application in the given scope, sized by sizingForUiConfig. hideUi puts a signal on a
 * channel. A LaunchedEffect inside the window waits on that channel and then exits the
 * application. A flag pairs the two calls: showUi does nothing while a window is open, and hideUi
 * does nothing when none is.
 */
package com.belrono.kmp.uicontroller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.launchApplication
import androidx.compose.ui.window.rememberWindowState
import com.belrono.kmp.uicontroller.resources.Res
import com.belrono.kmp.uicontroller.resources.ic_teya_launcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import org.jetbrains.compose.resources.painterResource

public class WindowController(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate),
) : UiController {

    /**
     * Unlimited capacity lets trySend in hideUi succeed without suspending. The signal also stays
     * buffered if the window's effect has not started receiving yet.
     */
    private val exitEventChannel = Channel<Unit>(Channel.UNLIMITED)
    /**
     * Set to true by showUi and back to false by hideUi.
     */
    private var isWindowStarted = false

    override fun showUi(
        uiConfiguration: UiConfiguration,
        ui: @Composable () -> Unit,
    ) {
        // While a window is open, later calls are ignored, including ones with different content
        // or configuration.
        if (isWindowStarted) return
        isWindowStarted = true
        launchApp(ui, uiConfiguration)
    }

    override fun hideUi() {
        if (!isWindowStarted) return
        isWindowStarted = false
        exitEventChannel.trySend(Unit)
    }

    private fun launchApp(
        screenUi: @Composable () -> Unit,
        uiConfiguration: UiConfiguration,
    ) {
        val sizing = sizingForUiConfig(uiConfiguration)
        scope.launchApplication {
            val icon = painterResource(Res.drawable.ic_teya_launcher)
            val windowState = rememberWindowState(
                position = WindowPosition(Alignment.Center),
                width = sizing.width,
                height = sizing.height,
            )

            // The close-request handler does nothing, so the window closes only through hideUi. It
            // has no frame and stays above other windows.
            Window(
                title = "Teya Unified SDK",
                state = windowState,
                icon = icon,
                onCloseRequest = {},
                alwaysOnTop = true,
                undecorated = true,
            ) {
                // Runs once after the window is composed and applies the configuration's size
                // limits to the AWT window.
                LaunchedEffect(Unit) {
                    window.minimumSize = sizing.minSize
                    window.maximumSize = sizing.maxSize
                }

                // Closes the whole application once hideUi() signals an exit
                LaunchedEffect(exitEventChannel) {
                    exitEventChannel.receive()
                    exitApplication()
                }

                screenUi()
            }
        }
    }
}
