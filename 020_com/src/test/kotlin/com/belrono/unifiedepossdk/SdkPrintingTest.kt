/*
 * Checks printing through sdk.printing. A Template of receipt rows, or an Image made from a PNG
 * file, is handed over, and the returned handle's awaitCompletion gives the final
 * PrintStateDetails. The server records each receipt request. receipts() reads them back through
 * an admin endpoint, so tests can compare what the SDK sent with what was built. Template rules
 * are enforced in its constructor, which throws IllegalArgumentException, so the rules test needs
 * neither the SDK nor the server. A printer problem is set on the server before the print it
 * should affect.
 */
package com.belrono.unifiedepossdk

import com.belrono.auth.AuthTestEnv
import com.belrono.unifiedepossdk.PrintStateDetails.PrintFailure
import com.belrono.unifiedepossdk.PrintStateDetails.PrintStatus
import com.belrono.unifiedepossdk.models.Align
import com.belrono.unifiedepossdk.models.Image
import com.belrono.unifiedepossdk.models.ReceiptRow
import com.belrono.unifiedepossdk.models.RowElement
import com.belrono.unifiedepossdk.models.TableHeaderCell
import com.belrono.unifiedepossdk.models.TableRow
import com.belrono.unifiedepossdk.models.Template
import com.belrono.unifiedepossdk.poslink.TeyaPosLinkSDK
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO
import kotlin.time.Duration.Companion.seconds

/**
 * Printing on the linked terminal's printer (sdk.printing), the SDK built with initTeyaPosLinkSDK and
 * linked to store st-1001 and terminal tm-1001-a of the stand-in: templates and their rules, images
 * from PNG files, and the ways a print fails.
 */
class SdkPrintingTest {

    private val standIn = SdkTestEnv.standIn()

    @AfterEach
    fun stop() = standIn.stop()

    /**
     * runBlocking lets non-suspending tests, and callers outside a coroutine, build the linked
     * SDK.
     */
    private fun linkedSdk(): TeyaPosLinkSDK = runBlocking { SdkTestEnv.linkedSdk(SdkTestEnv.personToken(standIn, "ivo"), "tm-1001-a") }

    /**
     * All receipt requests the server holds, in its list order. The first test relies on the
     * template's job coming before the image's.
     */
    private fun receipts(): List<JsonObject> =
        AuthTestEnv.get(standIn, "/_admin/receipt-requests").second!!.jsonObject["receipt_requests"]!!.jsonArray.map { it.jsonObject }

    /**
     * Draws a white image of the given size with black text and writes it to a temporary PNG. The
     * size is checked later in the image job.
     */
    private fun png(width: Int, height: Int): File {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color.WHITE; fillRect(0, 0, width, height); color = Color.BLACK; drawString("Hvala!", 10, 25) }
        return Files.createTempFile("print", ".png").toFile().also { ImageIO.write(image, "png", it) }
    }

    /**
     * Covers every row kind the first test checks: a centred bold item, a divider, a two-column
     * table, a spacer and a centred QR code.
     */
    private val receiptTemplate = Template(
        listOf(
            ReceiptRow.Item(RowElement.Text("Trgovina Ilica", bold = true, align = Align.Center)),
            ReceiptRow.Divider,
            ReceiptRow.Table(
                headerCells = listOf(TableHeaderCell(RowElement.Text("Artikl"), 3.0), TableHeaderCell(RowElement.Text("Iznos", align = Align.Right))),
                rows = listOf(TableRow(listOf(RowElement.Text("Kava"), RowElement.Text("2,50"))), TableRow(listOf(RowElement.Text("Voda"), RowElement.Text("1,80")))),
            ),
            ReceiptRow.Spacer,
            ReceiptRow.Item(RowElement.QrCode("https://racun.example/r/42", Align.Center)),
        ),
    )

    @Test
    fun `a template with text, a QR code and a table prints, an empty template is refused, and a PNG file prints`(): Unit = runBlocking {
        val sdk = linkedSdk()

        val printed = withTimeout(30.seconds) { sdk.printing.printCustomTemplate(receiptTemplate).awaitCompletion() }
        assertEquals(PrintStatus.Printed, printed.status)
        assertNull(printed.printFailure)

        // An empty template is refused in its constructor, before any SDK call.
        assertEquals("Receipt template must not be empty.", assertThrows<IllegalArgumentException> { Template(emptyList()) }.message)

        val image = withTimeout(30.seconds) { sdk.printing.printCustomImage(Image(png(160, 40))).awaitCompletion() }
        assertEquals(PrintStatus.Printed, image.status)

        // What the terminal got: the template's rows in order, then the image.
        val (templateJob, imageJob) = receipts()
        assertEquals(printed.receiptId, templateJob["receipt_id"]!!.jsonPrimitive.content)
        assertEquals("tm-1001-a", templateJob["terminal_id"]!!.jsonPrimitive.content)
        val rows = templateJob["print_model"]!!.jsonObject["rows"]!!.jsonArray.map { it.jsonObject }
        // Single items and lists of items both go out as type "Items".
        assertEquals(listOf("Items", "Divider", "Table", "Spacer", "Items"), rows.map { it["type"]!!.jsonPrimitive.content })
        assertEquals("""{"type":"Text","text":"Trgovina Ilica","bold":true,"align":"CENTER"}""", rows[0]["items"]!!.jsonArray.single().toString())
        // The weight given (3.0) and the default (1.0) appear as the strings "3.0" and "1.0".
        assertEquals(listOf("3.0", "1.0"), rows[2]["header_cells"]!!.jsonArray.map { it.jsonObject["weight"]!!.jsonPrimitive.content })
        // Cells take their own defaults, bold false and LEFT, even though the header cell above
        // them is aligned Right.
        assertEquals("""{"cells":[{"type":"Text","text":"Voda","bold":false,"align":"LEFT"},{"type":"Text","text":"1,80","bold":false,"align":"LEFT"}]}""", rows[2]["rows"]!!.jsonArray[1].toString())
        assertEquals("https://racun.example/r/42", rows[4]["items"]!!.jsonArray.single().jsonObject["url"]!!.jsonPrimitive.content)
        assertEquals(image.receiptId, imageJob["receipt_id"]!!.jsonPrimitive.content)
        // The image job records only the PNG's size, 160 by 40.
        assertEquals("""{"width":160,"height":40}""", imageJob["image"].toString())
    }

    @Test
    fun `a template is refused for blank text, a blank QR url, table rows off the header, too many items or rows`() {
        val text = RowElement.Text("x")
        // Returns the constructor's exception message, so each rule is checked by its exact
        // wording.
        fun refused(rows: List<ReceiptRow>) = assertThrows<IllegalArgumentException> { Template(rows) }.message
        assertEquals("Receipt row text must not be blank.", refused(listOf(ReceiptRow.Items(listOf(text, RowElement.Text(" "))))))
        assertEquals("Receipt row QR code URL must not be blank.", refused(listOf(ReceiptRow.Item(RowElement.QrCode("")))))
        assertEquals("All table rows must match the header cell count.", refused(listOf(ReceiptRow.Table(listOf(TableHeaderCell(text), TableHeaderCell(text)), listOf(TableRow(listOf(text)))))))
        // Eleven items exceed the limit of ten.
        assertEquals("Receipt row exceeds the maximum number of items allowed in a row (10).", refused(listOf(ReceiptRow.Items(List(11) { text }))))
        // 150 rows are allowed, counting a table's own rows.
        Template(listOf(ReceiptRow.Table(listOf(TableHeaderCell(text)), List(149) { TableRow(listOf(text)) })))
        // Alone, the table counts exactly 150, the limit. One Divider before it makes 151, which
        // is refused.
        assertEquals("Receipt template exceeds 150 rows.", refused(listOf(ReceiptRow.Divider, ReceiptRow.Table(listOf(TableHeaderCell(text)), List(149) { TableRow(listOf(text)) }))))
    }

    @Test
    fun `a print fails with the printer's problem, for a file that is no PNG, and without a linked terminal`(): Unit = runBlocking {
        val sdk = linkedSdk()

        // The problem is set on terminal tm-1001-a before the print, so this print fails with
        // OutOfPaper.
        AuthTestEnv.admin(standIn, "/_admin/printer", mapOf("terminal_id" to "tm-1001-a", "problem" to "OUT_OF_PAPER"))
        val noPaper = withTimeout(30.seconds) { sdk.printing.printCustomTemplate(receiptTemplate).awaitCompletion() }
        assertEquals(PrintStatus.Failed, noPaper.status)
        assertEquals(PrintFailure.OutOfPaper, noPaper.printFailure)
        // A print that fails at the printer was still sent: it is the server's only receipt
        // request.
        assertEquals(noPaper.receiptId, receipts().single()["receipt_id"]!!.jsonPrimitive.content)

        // The name ends in .png but the file holds plain text.
        val notPng = Files.createTempFile("print", ".png").toFile().apply { writeText("not an image") }
        val refused = withTimeout(30.seconds) { sdk.printing.printCustomImage(Image(notPng)).awaitCompletion() }
        assertEquals(PrintStatus.Failed, refused.status)
        assertEquals(PrintFailure.Other, refused.printFailure)
        // The non-PNG fails with PrintFailure.Other and an INVALID_IMAGE message. The final count
        // of one receipt request shows it was never sent.
        assertTrue(refused.errorMessage!!.contains("INVALID_IMAGE"), refused.errorMessage)

        // With store and terminal forgotten, the print fails inside the SDK, with no receipt id.
        sdk.clearDeviceLink()
        val unlinked = withTimeout(30.seconds) { sdk.printing.printCustomTemplate(receiptTemplate).awaitCompletion() }
        // The whole details object is compared, including the exact message.
        assertEquals(PrintStateDetails(null, PrintStatus.Failed, PrintFailure.Other, "Failed to get store or terminal details"), unlinked)
        assertEquals(1, receipts().size)
    }
}
