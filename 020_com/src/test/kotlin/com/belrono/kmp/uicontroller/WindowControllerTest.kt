package com.belrono.kmp.uicontroller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.components.buttons.TeyaPrimaryTextButton
import com.belrono.designsystem.components.general.LoadingSpinner
import com.belrono.designsystem.components.text.TeyaOutlinedTextFieldWithIcons
import com.belrono.designsystem.scaffolds.TeyaScreenScaffold
import com.belrono.designsystem.screenContentPadding
import com.belrono.lemonade.LemonadeUi
import com.belrono.lemonade.Spinner
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.awt.Frame
import java.awt.Rectangle
import java.awt.Robot
import java.awt.Window
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import javax.swing.SwingUtilities

/**
 * platformUiController() opens a Compose Desktop window per controller showing design-system
 * content, two at once, and hideUi() closes each one. Needs a display (Xvfb).
 */
class WindowControllerTest {

    private fun sdkWindows(): List<Window> {
        var windows = emptyList<Window>()
        SwingUtilities.invokeAndWait {
            windows = Window.getWindows().filter { it.isShowing && (it as? Frame)?.title == "Teya Unified SDK" }
        }
        return windows
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(50)
        }
    }

    @Composable
    private fun DesignSystemScreen(title: String, laidOut: CountDownLatch) {
        TeyaTheme(isDark = false) {
            TeyaScreenScaffold(
                modifier = Modifier.fillMaxSize().onGloballyPositioned { laidOut.countDown() },
                title = title,
                onBackClick = {},
                primarySlot = { TeyaPrimaryTextButton(onClick = {}, text = "Continue") },
            ) {
                var text by remember { mutableStateOf("1234") }
                Column(Modifier.padding(screenContentPadding), verticalArrangement = Arrangement.spacedBy(screenContentPadding)) {
                    TeyaOutlinedTextFieldWithIcons(textFieldValue = text, onTextFieldValueChanged = { text = it })
                    LemonadeUi.Spinner()
                    LoadingSpinner(message = "Loading")
                }
            }
        }
    }

    /** Distinct colours inside the window, from a screen capture of its bounds. */
    private fun distinctColours(window: Window, file: File): Int {
        var bounds = Rectangle()
        SwingUtilities.invokeAndWait { bounds = window.bounds }
        val image = Robot().createScreenCapture(bounds)
        ImageIO.write(image, "png", file)
        return (0 until image.width step 2).flatMap { x -> (0 until image.height step 2).map { y -> image.getRGB(x, y) } }.toSet().size
    }

    @Test
    fun eachControllerOpensItsOwnWindowAndClosesIt() {
        val first = platformUiController()
        val second = platformUiController()
        assertNotSame(first, second)

        val firstLaidOut = CountDownLatch(1)
        val secondLaidOut = CountDownLatch(1)
        SwingUtilities.invokeAndWait {
            first.showUi { DesignSystemScreen("First window", firstLaidOut) }
            second.showUi(UiConfiguration.CenteredUiSquareModalUsingFullScreenIfNeeded) { DesignSystemScreen("Second window", secondLaidOut) }
        }
        assertTrue(firstLaidOut.await(30, TimeUnit.SECONDS), "first window's content was not laid out")
        assertTrue(secondLaidOut.await(30, TimeUnit.SECONDS), "second window's content was not laid out")
        waitFor("two SDK windows") { sdkWindows().size == 2 }

        // Both windows draw their content: a blank window would be one colour.
        val out = File("target/window-controller").apply { mkdirs() }
        sdkWindows().forEachIndexed { i, window ->
            waitFor("window $i to be drawn") { distinctColours(window, File(out, "window-$i.png")) > 8 }
        }

        SwingUtilities.invokeAndWait { first.hideUi() }
        waitFor("the first window to close") { sdkWindows().size == 1 }
        assertEquals(600, sdkWindows().single().width, "the square window of the second controller stays open")

        SwingUtilities.invokeAndWait { second.hideUi() }
        waitFor("the second window to close") { sdkWindows().isEmpty() }
    }
}
