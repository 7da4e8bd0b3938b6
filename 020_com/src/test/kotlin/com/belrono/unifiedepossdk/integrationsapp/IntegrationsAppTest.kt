/*
 * Runs the integrations app's main on a daemon thread in this JVM, with System.in and System.out
 * replaced by pipes, and talks JSON-RPC 2.0 to it one line at a time. send writes a request with a
 * generated id. A reader thread parses every output line into fromApp. receive pulls from that
 * queue until a message matches and discards the rest, and result and stream are built on top of
 * it. The app, the server, the queue and the id counter all live in the companion and are shared
 * by every test, so the Order values fix the sequence. Errors come before initialize, setup
 * follows, and later tests use the store and terminal linked by earlier ones.
 */
package com.belrono.unifiedepossdk.integrationsapp

import com.belrono.auth.AuthTestEnv
import com.belrono.auth.SdkWindow
import com.belrono.unifiedepossdk.SdkTestEnv
import com.belrono.unifiedepossdk.SdkTestEnv.click
import com.belrono.unifiedepossdk.SdkTestEnv.pick
import com.belrono.unifiedepossdk.SdkTestEnv.signIn
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.MethodOrderer
import org.junit.jupiter.api.Order
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestMethodOrder
import standin.StandIn
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.io.PrintStream
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.io.PrintWriter
import java.nio.channels.Channels
import java.nio.channels.Pipe
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The integrations app from its start (main), in this JVM so that its SDK windows can be read: the
 * test writes JSON-RPC requests to its stdin, one a line, and reads what it answers on stdout,
 * against the stand-in. The app lives for the whole class (it is initialized once), so the tests
 * run in order: mistakes before initialize first.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation::class)
class IntegrationsAppTest {

    /**
     * The state lives here because BeforeAll and AfterAll run once for the whole class.
     */
    companion object {
        /**
         * Set once in startApp.
         */
        private lateinit var standIn: StandIn
        /**
         * The write end of the app's stdin.
         */
        private lateinit var toApp: PrintWriter
        /**
         * Every message the app writes, parsed in arrival order. Once receive skips a message,
         * nothing can read it again.
         */
        private val fromApp = LinkedBlockingQueue<JsonObject>()
        /**
         * Incremented before use, so the first request gets id r1.
         */
        private var nextId = 0

        @JvmStatic
        @BeforeAll
        fun startApp() {
            // One server for the whole class, unlike the per-test server in the tab tests.
            standIn = SdkTestEnv.standIn()
            // The app polls ready() on stdin, which a piped stream answers (a channel does not).
            val stdin = PipedInputStream(1 shl 16)
            // The app's output travels through an NIO pipe.
            val stdout = Pipe.open()
            // autoFlush is on, so each println reaches the app at once.
            toApp = PrintWriter(PipedOutputStream(stdin), true)
            // Must be in place before main starts so that main picks up the pipe.
            System.setIn(stdin)
            val testOut = System.out
            // Also replaced before main starts, so main finds the pipe as the stdout it keeps.
            System.setOut(PrintStream(Channels.newOutputStream(stdout.sink()), true))
            // A daemon thread, so the app does not keep the JVM alive after the tests.
            Thread({ main() }, "integrations-app").apply { isDaemon = true }.start()
            // Every output line has to be a JSON object. Any other line throws here and ends the
            // reader thread.
            Thread({
                // Reads the source side of the output pipe until the app closes it.
                BufferedReader(InputStreamReader(Channels.newInputStream(stdout.source()))).lineSequence()
                    .forEach { fromApp.add(Json.parseToJsonElement(it).jsonObject) }
            }, "integrations-app-stdout").apply { isDaemon = true }.start()
            // main() keeps the stdout it found and points System.out at stderr.
            SdkWindow.waitFor("the app to start") { System.out !== testOut }
        }

        /** The till going away: the app's stdin ends (its exit hook then finds the input free to close). */
        @JvmStatic
        @AfterAll
        fun stop() {
            // Closing stdin ends the app's input. The server is stopped after it.
            toApp.close()
            standIn.stop()
        }
    }

    /** Sends a request; returns its id. */
    private fun send(method: String, params: String = "{}"): String {
        // Ids are distinct within the run and are what result and stream match answers against.
        val id = "r${++nextId}"
        // params is inserted raw, so the caller must pass valid JSON.
        toApp.println("""{"jsonrpc":"2.0","id":"$id","method":"$method","params":$params}""")
        return id
    }

    /** The next message the app writes that matches, waiting up to [seconds]; others are skipped. */
    private fun receive(what: String, seconds: Long = 30, match: (JsonObject) -> Boolean): JsonObject {
        // One deadline covers all polls, so skipped messages do not extend the wait.
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (true) {
            // Time left before the deadline.
            val left = deadline - System.currentTimeMillis()
            // Once time is up, left is clamped to 0, so poll returns at once and a null ends in
            // the no-answer error.
            val message = fromApp.poll(left.coerceAtLeast(0), TimeUnit.MILLISECONDS) ?: error("no answer: $what")
            // Any message that does not match has already been taken off the queue and is
            // discarded.
            if (match(message)) return message
        }
    }

    /** The result of the request [id]. */
    private fun result(id: String, seconds: Long = 30): JsonObject =
        receive("result of $id", seconds) { it["id"]?.jsonPrimitive?.content == id }.let {
            // An answer that carries an error instead of a result fails the test here.
            it["result"]?.jsonObject ?: error("error answer: $it")
        }

    /**
     * Gives null for a missing key.
     */
    private fun JsonObject.text(key: String) = get(key)?.jsonPrimitive?.content

    /**
     * getValue throws when the key is missing.
     */
    private fun JsonElement.obj(key: String) = jsonObject.getValue(key).jsonObject

    @Test
    @Order(1)
    fun `mistakes get their errors and the app keeps listening`() {
        // A line that is not valid JSON.
        toApp.println("""{"jsonrpc":"2.0","id":"bad", "method": }""")
        val parse = receive("the parse error") { it.containsKey("error") }
        // An unreadable request is answered with code −1.
        assertEquals(-1, parse.obj("error")["code"]!!.jsonPrimitive.int)
        assertNull(parse["id"], "a request that cannot be read has no id to answer")
        // Even an error answer carries the app's version in its data.
        assertEquals(BuildConfig.VERSION, parse.obj("error").obj("data").text("integrationsAppVersion"))

        // Any method other than the ones tried here is sent before initialize.
        val early = send("getTerminals", """{"forceRefresh":false}""")
        val notInitialized = receive("the not-initialized error") { it.text("id") == early }.obj("error")
        // Code −2 is the not-initialized error.
        assertEquals(-2, notInitialized["code"]!!.jsonPrimitive.int)
        assertEquals("PosLink not initialized. Please run 'initialize' first.", notInitialized.text("message"))

        // Its answer is found by containing an error, not by its id.
        send("noSuchMethod")
        val unknown = receive("the unknown-method error") { it.containsKey("error") }.obj("error")
        // An unknown method gets the same −1 code as a parse error, with the method's name in the
        // message.
        assertEquals(-1, unknown["code"]!!.jsonPrimitive.int)
        assertTrue(unknown.text("message")!!.contains("noSuchMethod"))
    }

    @Test
    @Order(2)
    fun `zipLogs writes a zip of the app's logs`() {
        // This runs before initialize, so it needs no SDK.
        val zip = File(result(send("zipLogs")).text("zipPath")!!)
        // The zip is a file inside a directory named logs.
        assertTrue(zip.isFile && zip.name.endsWith(".zip") && zip.parentFile.name == "logs")
        // Lists the entry names and closes the zip again.
        val entries = java.util.zip.ZipFile(zip).use { z -> z.entries().toList().map { it.name } }
        assertTrue("teya_app.log" in entries, "$entries")
    }

    @Test
    @Order(3)
    fun `initialize, then setup in the SDK's windows, store, terminals, terminal link and clearing`() {
        // requesterId and requesterVersion identify the caller. isProductionEnv false keeps the
        // app on its test setup against the server.
        val ack = result(send("initialize", """{"requesterId":"till","requesterVersion":"1","isProductionEnv":false,
            "clientId":"${StandIn.CLIENT_ID}","clientSecret":"${StandIn.CLIENT_SECRET}","eposInstanceId":"epos-1"}"""))
        assertEquals("initialize->ack", ack.text("type"))
        // Asserts the exact SDK version string.
        assertEquals("1.10.0", ack.text("sdkVersion"))

        // The answer to setup comes only after the windows below have been driven, so it is
        // awaited later, with 60 seconds.
        val setup = send("setup")
        // The person approves both stores so that the store picker offers both.
        signIn(standIn, person = "ana", storeIds = "st-1001,st-1002")
        pick("Trgovina Ilica")
        pick("Blagajna 2")
        click("turned on") { it.text == "Activatio" }
        click("Close") { it.text == "Close" }
        // Reads the setup result once the windows have closed.
        val linked = result(setup, 60)
        assertEquals("SUCCESS", linked.text("response"))
        assertEquals("st-1001", linked.obj("store").text("id"))
        assertEquals("Zagreb", linked.obj("store").obj("address").text("city"))
        // The terminal picked in its window, Blagajna 2, is tm-1001-b.
        assertEquals("tm-1001-b", linked.obj("terminal").text("id"))

        // The device link goes, the login stays: setupAuthAndStore shows only the store picker.
        assertEquals("clearDeviceLink->ack", result(send("clearDeviceLink")).text("type"))
        // The login survives clearDeviceLink, so only the store picker appears.
        val storeOnly = send("setupAuthAndStore")
        pick("Trgovina Riva")
        // Picking the second store links st-1002.
        assertEquals("st-1002", result(storeOnly).obj("store").text("id"))

        // forceRefresh true asks for a fresh list of the newly linked store's terminals.
        val terminals = result(send("getTerminals", """{"forceRefresh":true}"""))["terminals"]!!.jsonArray
        assertEquals(listOf("tm-1002-a", "tm-1002-b"), terminals.map { it.jsonObject.text("id") })
        assertEquals("tm-1002-a", result(send("linkTerminal", """{"terminalId":"tm-1002-a"}""")).obj("terminal").text("id"))
        // A blank id comes back as a failureReason inside a result, not as a JSON-RPC error.
        assertEquals("INVALID_TERMINAL_ID", result(send("linkTerminal", """{"terminalId":" "}""")).text("failureReason"))

        assertEquals("clearUserAuth->ack", result(send("clearUserAuth")).text("type"))
        // After clearUserAuth, calls that need setup report SETUP_NOT_COMPLETED.
        assertEquals("SETUP_NOT_COMPLETED", result(send("getTerminals", """{"forceRefresh":false}""")).text("failureReason"))
    }

    /** Signs in again (the login window) and links the store by its picker and the terminal by id. */
    private fun link(store: String, terminalId: String) {
        // Test 3 ended with clearUserAuth, so the landing window's sign-in appears again.
        val setup = send("setupAuthAndStore")
        signIn(standIn, person = "ana", storeIds = "st-1001,st-1002")
        pick(store)
        assertEquals("SUCCESS", result(setup).text("response"))
        // Links the terminal by id, without a picker.
        assertEquals(terminalId, result(send("linkTerminal", """{"terminalId":"$terminalId"}""")).obj("terminal").text("id"))
    }

    /** The states of a stream up to its result: events without an id, then the result with the request's. */
    private fun stream(id: String, transactionId: String? = null): List<JsonObject> {
        // Holds the results of the id-less events followed by the final result.
        val messages = mutableListOf<JsonObject>()
        do {
            // Takes the request's own answer, or any id-less event. When transactionId is set,
            // only events for that transaction count, so p-2's events are skipped while following
            // p-1.
            val message = receive("the stream of $id") {
                it.text("id") == id || (it["id"] == null && it.containsKey("result") &&
                    (transactionId == null || it.obj("result").text("transactionId") == transactionId))
            }
            // The final answer must be a result. An error answer makes this throw.
            messages += message["result"]!!.jsonObject
        } while (message.text("id") != id)
        return messages
    }

    @Test
    @Order(4)
    fun `a template and an image print on the linked terminal`() {
        // Relinks st-1001 with terminal tm-1001-a, which the print and payment tests then use.
        link("Trgovina Ilica", "tm-1001-a")
        // Four rows: a bold centred text item, a table whose header cells have weights 3 and 1, a
        // divider, and a QR code.
        val rows = """[{"rowType":"item","item":{"elementType":"text","text":"Racun 7","bold":true,"align":"CENTER"}},
            {"rowType":"table","headerCells":[{"element":{"text":"Artikl"},"weight":3},{"element":{"text":"Iznos"}}],
             "rows":[{"cells":[{"text":"Kava"},{"text":"2,50"}]}]},
            {"rowType":"divider"},{"rowType":"item","item":{"elementType":"qrCode","url":"https://racun.example/7"}}]"""
        // stream is called without a transactionId, so every id-less result counts as a progress
        // update.
        val template = stream(send("printCustomTemplate", """{"rows":$rows}"""))
        assertEquals("PRINTED", template.last().text("status"))
        // At least one update arrives before the final one, and none of those earlier updates is
        // already PRINTED.
        assertTrue(template.dropLast(1).isNotEmpty() && template.dropLast(1).none { it.text("status") == "PRINTED" })

        // A blank 120×40 PNG.
        val png = File.createTempFile("slika", ".png").also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(120, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }
        assertEquals("PRINTED", stream(send("printCustomImage", """{"imageFullPath":"${png.path}"}""")).last().text("status"))
        // An empty template breaks its rule: the illegal-argument error.
        val empty = send("printCustomTemplate", """{"rows":[]}""")
        // The app answers a template with no rows with error code −3.
        assertEquals(-3, receive("the template error") { it.text("id") == empty }.obj("error")["code"]!!.jsonPrimitive.int)
    }

    @Test
    @Order(5)
    fun `tabs are opened, listed, read and closed, and a guest's bill requests arrive as events and are answered`() {
        // No failureReason in the result means the call succeeded.
        assertNull(result(send("setPayAtTableEnabledOnStore", """{"enable":true}""")).text("failureReason"))
        for ((tab, name) in listOf("stol-1" to "Stol 1", "stol-2" to "Stol 2")) {
            // The returned tab echoes the id given to openTab.
            assertEquals(tab, result(send("openTab", """{"tabId":"$tab","tabName":"$name","currency":"EUR"}""")).obj("tab").text("tabId"))
        }
        // The page's items come in opening order.
        val open = result(send("listTabs", """{"statuses":["OPEN"]}""")).obj("page")["items"]!!.jsonArray
        assertEquals(listOf("stol-1", "stol-2"), open.map { it.jsonObject.text("tabId") })
        assertEquals("Stol 2", result(send("getTab", """{"tabId":"stol-2"}""")).obj("tab").text("tabName"))

        // Tab events come back under this request's own id, unlike the id-less payment events.
        val events = send("subscribeTabEvents")
        // The subscription's first event is the CONNECTED state.
        receive("the connected event") { it.text("id") == events && it.obj("result").text("state") == "CONNECTED" }
        fun billRequest(tab: String): JsonObject {
            // The guest asks on tm-1001-b, the terminal linked in test 3's setup.
            AuthTestEnv.admin(standIn, "/_admin/tabs/show-bill", mapOf("terminal_id" to "tm-1001-b", "merchant_reference" to tab))
            return receive("the bill request of $tab") { it.text("id") == events && it.obj("result").text("tabId") == tab }.obj("result")
        }
        assertEquals("subscribeTabEvents->onShowBillRequested", billRequest("stol-1").text("type"))
        // The bill answer goes to the same tab and terminal the request named.
        assertNull(result(send("respondToBillRequest", """{"tabId":"stol-1","terminalId":"tm-1001-b","totalAmount":1250,"currency":"EUR"}""")).text("failureReason"))
        billRequest("stol-2")
        assertNull(result(send("respondWithError", """{"tabId":"stol-2","terminalId":"tm-1001-b","errorCode":"TABLE_NOT_FOUND","message":"Nema stola"}""")).text("failureReason"))
        // Ends the tab event subscription before the tab is closed.
        assertEquals("unsubscribeTabEvents->ack", result(send("unsubscribeTabEvents")).text("type"))

        assertNull(result(send("closeTab", """{"tabId":"stol-2"}""")).text("failureReason"))
        // The closed tab can still be read, now with status CLOSED.
        assertEquals("CLOSED", result(send("getTab", """{"tabId":"stol-2"}""")).obj("tab").text("status"))
    }

    /**
     * Sets the server's outcome for the next card payment.
     */
    private fun nextOutcome(outcome: String) = AuthTestEnv.admin(standIn, "/_admin/card-payments/next-outcome", mapOf("outcome" to outcome))

    /**
     * extra goes raw into the params object, so it has to begin with a comma.
     */
    private fun pay(transactionId: String, amount: Int, extra: String = "") =
        send("makePaymentAndSubscribe", """{"transactionId":"$transactionId","amount":$amount,"currency":"EUR","useTeyaDefaultUi":false$extra}""")

    @Test
    @Order(6)
    fun `payments stream their states to a result with the request id, and are followed, cancelled and unsubscribed`() {
        // A 1250 payment with a tip of 250. Only events for p-1 are collected.
        val paid = stream(pay("p-1", 1250, ""","tip":250"""), "p-1")
        // Every state before the final one is a non-final onPaymentStateChanged event.
        assertTrue(paid.dropLast(1).all { it.text("type") == "makePaymentAndSubscribe->onPaymentStateChanged" && it.text("isFinal") == "false" })
        val result = paid.last()
        assertEquals("SUCCESSFUL", result.text("state"))
        assertEquals("250", result.text("tip"))
        assertEquals("VISA", result.obj("metadata").obj("card").text("brand"))
        assertTrue(result.text("gatewayPaymentId")!!.isNotEmpty())

        // A customer who does not present the card: the payment waits on the terminal.
        nextOutcome("NO_CARD")
        val waiting = pay("p-2", 900)
        // Waits until the payment is stuck waiting for card entry.
        receive("p-2 waiting for the card") { it["id"] == null && it["result"]?.jsonObject?.text("inProgressState") == "WAITING_FOR_CARD_ENTRY" }
        val twice = send("subscribeToPayment", """{"transactionId":"p-2","useTeyaDefaultUi":false}""")
        // A second subscription to a payment that is already followed is answered with code −2.
        assertEquals(-2, receive("the already-subscribed error") { it.text("id") == twice }.obj("error")["code"]!!.jsonPrimitive.int)
        // Drops the first subscription, so p-2 can be followed again.
        assertEquals("unsubscribeAll->ack", result(send("unsubscribeAll", """{"transactionId":"p-2"}""")).text("type"))
        val followed = send("subscribeToPayment", """{"transactionId":"p-2","useTeyaDefaultUi":false}""")
        // Cancelling answers at once with CANCELLING_PAYMENT, and the final CANCELED state arrives
        // on the stream.
        assertEquals("CANCELLING_PAYMENT", result(send("cancelPayment", """{"transactionId":"p-2"}""")).text("result"))
        assertEquals("CANCELED", stream(followed, "p-2").last().text("state"))
        // This checks only the messages that are still in the queue.
        assertTrue(fromApp.none { it.text("id") == waiting }, "the unsubscribed stream ends without its result")
        // Once the payment is CANCELED, a second cancel reports PAYMENT_ALREADY_FINISHED.
        assertEquals("PAYMENT_ALREADY_FINISHED", result(send("cancelPayment", """{"transactionId":"p-2"}""")).text("result"))
        assertEquals("UNKNOWN_TRANSACTION_ID", result(send("cancelPayment", """{"transactionId":"p-9"}""")).text("result"))
        // An unknown id is refused as a failureReason inside a result.
        assertEquals("PAYMENT_NOT_FOUND", result(send("subscribeToPayment", """{"transactionId":"p-9","useTeyaDefaultUi":false}""")).text("failureReason"))
    }

    @Test
    @Order(7)
    fun `a payment is refunded up to what was paid, and an unreferenced refund streams its states`() {
        // The refund refers to the final state's gatewayPaymentId, not to the app's transaction
        // id.
        val gatewayPaymentId = stream(pay("p-3", 1000), "p-3").last().text("gatewayPaymentId")
        // Refunds 400 of the 1000 paid.
        val refund = result(send("refundPayment", """{"gatewayPaymentId":"$gatewayPaymentId","amount":400,"currency":"EUR"}"""))
        assertEquals("SUCCESS", refund.text("result"))
        assertTrue(refund.text("gatewayRefundId")!!.isNotEmpty())
        // After that refund 1000 − 400 = 600 is left, so 601 is refused with
        // AMOUNT_EXCEEDS_ALLOWED.
        assertEquals("AMOUNT_EXCEEDS_ALLOWED", result(send("refundPayment", """{"gatewayPaymentId":"$gatewayPaymentId","amount":601,"currency":"EUR"}""")).text("result"))

        // A refund with no payment to refer to is streamed like a payment, matched by its
        // transaction id u-1.
        val unreferenced = stream(send("makeUnreferencedRefund", """{"transactionId":"u-1","amount":300,"currency":"EUR","useTeyaDefaultUi":false}"""), "u-1")
        assertTrue(unreferenced.all { it.text("type") == "makeUnreferencedRefund->onPaymentStateChanged" })
        assertEquals("SUCCESSFUL", unreferenced.last().text("state"))
        // The final state carries a gateway refund id.
        assertTrue(unreferenced.last().text("gatewayRefundId")!!.isNotEmpty())
    }
}
