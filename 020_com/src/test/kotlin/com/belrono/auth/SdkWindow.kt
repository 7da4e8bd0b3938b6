package com.belrono.auth

import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.awt.Frame
import java.awt.Rectangle
import java.awt.Robot
import java.awt.Window
import java.awt.event.InputEvent
import java.awt.image.BufferedImage
import java.io.File
import javax.accessibility.AccessibleContext
import javax.accessibility.AccessibleRole
import javax.imageio.ImageIO
import javax.swing.SwingUtilities

/**
 * What a person sees of the SDK's Compose windows, read the way assistive technology reads them:
 * the accessibility tree that Compose Desktop exposes (texts, their places on screen, click actions),
 * and screen captures. Needs a display (Xvfb).
 */
object SdkWindow {

    /** One element of a window: its text (or description) and where it is on the screen. */
    class Node(val text: String, val role: AccessibleRole?, val bounds: Rectangle, val context: AccessibleContext) {
        val clickable: Boolean get() = (context.accessibleAction?.accessibleActionCount ?: 0) > 0
        override fun toString() = "[$role] '$text' $bounds${if (clickable) " clickable" else ""}"
    }

    private fun <T> onEdt(block: () -> T): T {
        var value: Result<T>? = null
        SwingUtilities.invokeAndWait { value = runCatching(block) }
        return value!!.getOrThrow()
    }

    /** The SDK windows that are showing. */
    fun windows(): List<Window> = onEdt {
        Window.getWindows().filter { it.isShowing && (it as? Frame)?.title == "Teya Unified SDK" }
    }

    /** Every element of the window with a text or description, in tree order. */
    fun nodes(window: Window): List<Node> = onEdt {
        val origin = window.locationOnScreen
        val out = mutableListOf<Node>()
        fun walk(ctx: AccessibleContext?, depth: Int) {
            if (ctx == null || depth > 60) return
            val text = ctx.accessibleName ?: ctx.accessibleDescription
            val bounds = runCatching { ctx.accessibleComponent?.bounds }.getOrNull()
            if (text != null && bounds != null) {
                out += Node(text.trim(), ctx.accessibleRole, Rectangle(bounds).apply { translate(origin.x, origin.y) }, ctx)
            }
            for (i in 0 until ctx.accessibleChildrenCount) walk(ctx.getAccessibleChild(i)?.accessibleContext, depth + 1)
        }
        walk(window.accessibleContext, 0)
        out
    }

    fun click(node: Node) = onEdt { node.context.accessibleAction!!.doAccessibleAction(0) }

    /** Clicks into the field with the mouse and types the letters, digits and spaces on the keyboard. */
    fun type(field: Node, text: String) {
        val robot = Robot().apply { autoDelay = 20 }
        robot.mouseMove(field.bounds.centerX.toInt(), field.bounds.centerY.toInt())
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK)
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK)
        robot.delay(300)
        text.uppercase().forEach { c ->
            robot.keyPress(c.code)
            robot.keyRelease(c.code)
        }
        robot.waitForIdle()
    }

    fun waitFor(what: String, seconds: Int = 30, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(100)
        }
    }

    /** Waits for the only SDK window and for an element that matches. */
    fun await(what: String, seconds: Int = 30, match: (Node) -> Boolean): Node {
        var found: Node? = null
        waitFor(what, seconds) { found = windows().singleOrNull()?.let { w -> nodes(w).firstOrNull(match) }; found != null }
        return found!!
    }

    fun capture(window: Window): BufferedImage = Robot().createScreenCapture(onEdt { window.bounds })

    /** The text of the QR code drawn in the window, or null when none can be read. */
    fun readQrCode(window: Window): String? {
        val image = capture(window)
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        val bitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))
        return runCatching { QRCodeReader().decode(bitmap).text }.getOrNull()
    }

    fun save(window: Window, file: File) {
        file.parentFile.mkdirs()
        ImageIO.write(capture(window), "png", file)
    }
}
