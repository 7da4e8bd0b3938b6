/*
 * Exercises the pay-at-table tab API of a linked SDK against a standIn server that each test gets
 * fresh and that is stopped after it. A test builds its SDK with linkedSdk, opens and reads tabs
 * through sdk.tabs, and plays the guest through the server's admin tab endpoints (guest).
 * TabEvents flow from tabEvents into an unlimited channel, and next drains that channel until an
 * event of the wanted type and predicate turns up. The server's own record of a tab is read back
 * with adminTab. Every test that opens the stream cancels the collecting child in a finally block,
 * so that runBlocking can return.
 */
package com.belrono.unifiedepossdk

import com.belrono.auth.AuthTestEnv
import com.belrono.unifiedepossdk.models.Image
import com.belrono.unifiedepossdk.models.ReceiptRow
import com.belrono.unifiedepossdk.models.RowElement
import com.belrono.unifiedepossdk.models.Template
import com.belrono.unifiedepossdk.poslink.TeyaPosLinkSDK
import com.belrono.unifiedepossdk.poslink.models.tabs.ConnectionState
import com.belrono.unifiedepossdk.poslink.models.tabs.ShowBillFailure
import com.belrono.unifiedepossdk.poslink.models.tabs.TabBillRequest
import com.belrono.unifiedepossdk.poslink.models.tabs.TabCompletion
import com.belrono.unifiedepossdk.poslink.models.tabs.TabErrorCode
import com.belrono.unifiedepossdk.poslink.models.tabs.TabEvent
import com.belrono.unifiedepossdk.poslink.models.tabs.TabId
import com.belrono.unifiedepossdk.poslink.models.tabs.TabOperationFailure
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPayRequest
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentContext
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentMethod
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentType
import com.belrono.unifiedepossdk.poslink.models.tabs.TabStatus
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthConfig
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthTokenProvider
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import standin.StandIn
import java.awt.image.BufferedImage
import java.nio.file.Files
import javax.imageio.ImageIO
import kotlin.time.Duration.Companion.seconds

/**
 * Pay-at-table tabs (sdk.tabs), the SDK built with initTeyaPosLinkSDK and linked to store st-1001 of
 * the stand-in: opening, listing, reading and closing tabs, and answering what guests ask for on the
 * store's terminals (the stand-in's admin calls play the guest), which reaches the till on tabEvents.
 */
class SdkTabsTest {

    /**
     * JUnit 5 makes a new test-class instance for each test by default, so every test runs against
     * its own server.
     */
    private val standIn = SdkTestEnv.standIn()

    /**
     * This also runs after the offline test, which has already stopped the server itself.
     */
    @AfterEach
    fun stop() = standIn.stop()

    /**
     * Blocks until the SDK is linked to store st-1001 and terminal tm-1001-a. Most guest requests
     * in these tests come from tm-1001-b, another terminal of the same store.
     */
    private fun linkedSdk(): TeyaPosLinkSDK = runBlocking { SdkTestEnv.linkedSdk(SdkTestEnv.personToken(standIn, "ivo"), "tm-1001-a") }

    /** Collects sdk.tabs.tabEvents into a channel once the stream is connected; cancel the scope's job to stop. */
    private suspend fun CoroutineScope.tabEvents(sdk: TeyaPosLinkSDK): Channel<TabEvent> {
        // Unlimited capacity means the collector's send never suspends, so no event is dropped
        // while the test is busy with blocking admin calls.
        val events = Channel<TabEvent>(Channel.UNLIMITED)
        // Launched as a child of the caller's scope. The collection never ends on its own, so
        // without cancelChildren the enclosing runBlocking would never return.
        launch(Dispatchers.IO) { sdk.tabs.tabEvents.collect { events.send(it) } }
        // Returns only once the stream reports Connected, so guest actions sent afterwards meet a
        // live stream. That Connected event, and anything before it, is consumed here.
        events.next<TabEvent.ConnectionStateChanged> { it.state == ConnectionState.Connected }
        return events
    }

    /**
     * Every event skipped on the way is gone for good, so the order of next calls must follow the
     * order in which events arrive. After 30 seconds with no match the call throws, which fails
     * the test.
     */
    private suspend inline fun <reified T : TabEvent> Channel<TabEvent>.next(crossinline match: (T) -> Boolean = { true }): T =
        withTimeout(30.seconds) {
            var event: TabEvent
            // Because of the short-circuiting ||, match is only ever called on events that are
            // already of type T.
            do event = receive() while (event !is T || !match(event))
            event
        }

    /** The guest at the table asks on the terminal (show-bill or pay). */
    private fun guest(action: String, terminalId: String, tab: String, vararg more: Pair<String, String>) =
        AuthTestEnv.admin(standIn, "/_admin/tabs/$action", mapOf("terminal_id" to terminalId, "merchant_reference" to tab) + more)

    /**
     * The tab the SDK opened appears here under merchant_reference, with the caller's TabId as its
     * value. single throws if no tab carries that reference or if more than one does.
     */
    private fun adminTab(tab: String): JsonObject =
        AuthTestEnv.get(standIn, "/_admin/tabs").second!!.jsonObject["tabs"]!!.jsonArray.map { it.jsonObject }
            .single { it["merchant_reference"]!!.jsonPrimitive.content == tab }

    /**
     * The bill row carries the text 18,50, and the tests answer with a total of 1850 to match it.
     */
    private val bill = Template(listOf(ReceiptRow.Items(listOf(RowElement.Text("Stol 5"), RowElement.Text("18,50")))))

    @Test
    fun `tabs are opened, listed by status, read, a guest's bill request is answered with the bill and another with an error, and a tab is closed`(): Unit = runBlocking {
        val sdk = linkedSdk()
        // The tab comes back OPEN and under the id the caller chose.
        val stol5 = sdk.tabs.openTab("Stol 5", TabId("stol-5"), "EUR").value
        assertEquals(TabId("stol-5") to TabStatus.OPEN, stol5.tabId to stol5.status)
        sdk.tabs.openTab("Stol 7", TabId("stol-7"), "EUR").value
        // The asserted order is the order in which the tabs were opened.
        assertEquals(listOf("stol-5", "stol-7"), sdk.tabs.listTabs(listOf(TabStatus.OPEN)).value.items.map { it.tabId.value })
        assertEquals("Stol 7", sdk.tabs.getTab(TabId("stol-7")).value.tabName)

        // Turned on for the store before any guest asks. The assertion expects a plain Ok(Unit).
        assertEquals(Ok(Unit), sdk.tabs.setPayAtTableEnabledOnStore(true))
        val events = tabEvents(sdk)
        try {
            // The guest asks on tm-1001-b, a different terminal from the one the SDK linked. The
            // request that arrives names that terminal.
            guest("show-bill", "tm-1001-b", "stol-5")
            val request = events.next<TabEvent.ShowBillRequested>().request
            assertEquals(TabBillRequest(TabId("stol-5"), "tm-1001-b"), request)
            // The answer is sent to the same tab and terminal the request named, so the server can
            // match it to the pending request.
            assertEquals(Ok(Unit), sdk.tabs.respondToBillRequest(request.tabId, request.terminalId, 1850, "EUR", printModel = bill))
            val shown = sdk.tabs.getTab(TabId("stol-5")).value
            // Nothing has been paid yet, so remaining equals the total: 1850 − 0 = 1850. The tab
            // also records which terminal is now showing the bill.
            assertEquals(listOf(1850, 1850, "EUR", "tm-1001-b"), listOf(shown.totalAmount, shown.remaining, shown.currency, shown.showingBillTerminalId))
            // The server holds exactly one request for this tab, and answering it flips it to
            // ANSWERED.
            assertEquals("ANSWERED", adminTab("stol-5")["requests"]!!.jsonArray.single().jsonObject["status"]!!.jsonPrimitive.content)

            guest("show-bill", "tm-1001-a", "stol-7")
            val second = events.next<TabEvent.ShowBillRequested>().request
            // Answers the second request with an error instead of a bill.
            assertEquals(Ok(Unit), sdk.tabs.respondWithError(second.tabId, second.terminalId, TabErrorCode.EposError, "Blagajna je zauzeta"))
            val refused = adminTab("stol-7")["requests"]!!.jsonArray.single().jsonObject
            // This compares the raw JSON text, so both the key order and the EPOS_ERROR wire name
            // have to match.
            assertEquals("""{"error_code":"EPOS_ERROR","message":"Blagajna je zauzeta"}""", refused["answer"].toString())
        } finally {
            // Stops the event collector launched by tabEvents.
            coroutineContext.cancelChildren()
        }

        // stol-7 moves to CLOSED, while stol-5 stays OPEN even though its bill was shown.
        assertEquals(Ok(Unit), sdk.tabs.closeTab(TabId("stol-7")))
        assertEquals(listOf("stol-7"), sdk.tabs.listTabs(listOf(TabStatus.CLOSED)).value.items.map { it.tabId.value })
        assertEquals(listOf("stol-5"), sdk.tabs.listTabs(listOf(TabStatus.OPEN)).value.items.map { it.tabId.value })
    }

    @Test
    fun `a bill image answers a bill request, and the guest's payment request reaches the till with its tab context`(): Unit = runBlocking {
        val sdk = linkedSdk()
        sdk.tabs.openTab("Terasa 2", TabId("terasa-2"), "EUR").value
        sdk.tabs.setPayAtTableEnabledOnStore(true).value
        val events = tabEvents(sdk)
        try {
            guest("show-bill", "tm-1001-b", "terasa-2")
            events.next<TabEvent.ShowBillRequested>()
            // Writes a blank 200×300 RGB PNG. The server reports those dimensions back as the
            // image answer.
            val png = Files.createTempFile("bill", ".png").toFile().also { ImageIO.write(BufferedImage(200, 300, BufferedImage.TYPE_INT_RGB), "png", it) }
            assertEquals(Ok(Unit), sdk.tabs.respondToBillRequest(TabId("terasa-2"), "tm-1001-b", 4200, "EUR", billImage = Image(png)))
            val shown = sdk.tabs.getTab(TabId("terasa-2")).value
            assertEquals(listOf(4200, "tm-1001-b"), listOf(shown.totalAmount, shown.showingBillTerminalId))
            // An image answer leaves a file id on the tab.
            assertNotNull(shown.billFileId)
            assertEquals("""{"width":200,"height":300}""", adminTab("terasa-2")["requests"]!!.jsonArray.single().jsonObject["answer"]!!.jsonObject["image"].toString())

            // The extra pairs are added to the admin form alongside the terminal and the tab.
            guest("pay", "tm-1001-b", "terasa-2", "type" to "FULL", "method" to "CARD")
            val pay = events.next<TabEvent.PayRequested>().request
            // The pay request's amount, 4200, is the bill total answered above, not something the
            // guest sent.
            assertEquals(TabPayRequest(TabPaymentContext(TabId("terasa-2"), "tm-1001-b", TabPaymentType.FULL, TabPaymentMethod.CARD), 4200, "EUR"), pay)
        } finally {
            coroutineContext.cancelChildren()
        }
    }

    @Test
    fun `the guest's card payment for a tab reaches the tab, with its progress, its end and the tab's completion on tabEvents, as do pausing, resuming and hiding the bill`(): Unit = runBlocking {
        val sdk = linkedSdk()
        sdk.tabs.openTab("Stol 9", TabId("stol-9"), "EUR").value
        sdk.tabs.setPayAtTableEnabledOnStore(true).value
        val events = tabEvents(sdk)
        try {
            guest("show-bill", "tm-1001-b", "stol-9")
            events.next<TabEvent.ShowBillRequested>()
            // An answered bill is in place before pause, resume and hide, and each of those yields
            // exactly one event carrying the tab id.
            sdk.tabs.respondToBillRequest(TabId("stol-9"), "tm-1001-b", 1850, "EUR", printModel = bill).value
            guest("pause", "tm-1001-b", "stol-9")
            assertEquals(TabEvent.TabPaused(TabId("stol-9")), events.next<TabEvent.TabPaused>())
            guest("resume", "tm-1001-b", "stol-9")
            assertEquals(TabEvent.TabResumed(TabId("stol-9")), events.next<TabEvent.TabResumed>())
            guest("hide-bill", "tm-1001-b", "stol-9")
            assertEquals(TabEvent.BillHidden(TabId("stol-9")), events.next<TabEvent.BillHidden>())

            guest("pay", "tm-1001-b", "stol-9", "type" to "FULL", "method" to "CARD")
            val pay = events.next<TabEvent.PayRequested>().request
            // Passing pay.tabContext as paymentContext ties this card payment to the tab. That
            // link is what makes the tab events below appear.
            val paid = withTimeout(30.seconds) { sdk.transactions.makePayment("stol-9-card", pay.amount, pay.currency, null, paymentContext = pay.tabContext).awaitCompletion() }
            assertEquals(PaymentState.Successful, paid.state)
            // Skips progress events in any other state.
            val progress = events.next<TabEvent.PaymentProgress> { it.detail.status == PaymentState.InProgress }.detail
            assertEquals(listOf(TabId("stol-9"), "stol-9-card", 1850, TabPaymentType.FULL, TabPaymentMethod.CARD),
                listOf(progress.tabId, progress.eposTransactionId, progress.amount, progress.type, progress.method))
            // PaymentCompleted is looked for only after the InProgress event, so it must arrive
            // later on the stream.
            val completed = events.next<TabEvent.PaymentCompleted>().detail
            assertEquals(PaymentState.Successful, completed.status)
            assertEquals(paid.metadata?.authorisationCode, completed.metadata?.authorisationCode)
            assertEquals(paid.metadata!!.terminalId!!, completed.metadata?.terminalId)
            // TabCompletion is compared as a whole and must come after PaymentCompleted.
            assertEquals(TabCompletion(TabId("stol-9"), 1850, 1), events.next<TabEvent.TabCompleted>().completion)
        } finally {
            coroutineContext.cancelChildren()
        }
        val tab = sdk.tabs.getTab(TabId("stol-9")).value
        // One full payment of 1850 leaves 1850 − 1850 = 0 to pay, and the tab is COMPLETED.
        assertEquals(listOf(1850, 0, TabStatus.COMPLETED), listOf(tab.totalPaid, tab.remaining, tab.status))
        assertEquals(listOf("stol-9-card"), tab.paymentRequests!!.map { it.eposTransactionId })
    }

    @Test
    fun `tabs are paged with cursors, and another SDK of the store finds a tab it did not open`(): Unit = runBlocking {
        val sdk = linkedSdk()
        // Each tab's name is the same as its id.
        listOf("stol-1", "stol-2", "stol-3").forEach { sdk.tabs.openTab(it, TabId(it), "EUR").value }

        // With limit 2 the first page holds stol-1 and stol-2. Being the first page, it has no
        // prevCursor.
        val first = sdk.tabs.listTabs(limit = 2).value
        assertEquals(listOf("stol-1", "stol-2"), first.items.map { it.tabId.value })
        assertNull(first.prevCursor)
        // Paging after the first page's cursor leaves only stol-3. Being the last page, it has no
        // nextCursor.
        val second = sdk.tabs.listTabs(after = first.nextCursor!!, limit = 2).value
        assertEquals(listOf("stol-3"), second.items.map { it.tabId.value })
        assertNull(second.nextCursor)
        // Paging back before the second page, again with limit 2, gives exactly the first page.
        assertEquals(first.items, sdk.tabs.listTabs(before = second.prevCursor!!, limit = 2).value.items)

        // A new SDK knows no backend ids: it finds the tab by the caller's id.
        val other = initTeyaPosLinkSDK(PosLinkAuthConfig.Delegated(PosLinkAuthTokenProvider { null }, StandIn.CLIENT_ID, StandIn.CLIENT_SECRET), false, "epos-test")
        // Waits for the first non-null store.
        assertEquals("st-1001", withTimeout(30.seconds) { other.linkedStore.first { it != null } }?.id)
        assertEquals("stol-2", other.tabs.getTab(TabId("stol-2")).value.tabName)
        assertEquals(Ok(Unit), other.tabs.closeTab(TabId("stol-2")))
        // The close made through the other SDK is visible to the first one.
        assertEquals(TabStatus.CLOSED, sdk.tabs.getTab(TabId("stol-2")).value.status)
    }

    @Test
    fun `bill answers are refused when no bill was asked for or the total is below what was paid, and tab calls fail without a store, for an unknown tab and offline`(): Unit = runBlocking {
        // Built before linkedSdk runs in this test, so there is no linked store yet.
        val unlinked = initTeyaPosLinkSDK(PosLinkAuthConfig.Delegated(PosLinkAuthTokenProvider { null }, StandIn.CLIENT_ID, StandIn.CLIENT_SECRET), false, "epos-test")
        assertEquals(TabOperationFailure.NoLinkedStore, unlinked.tabs.openTab("Stol 1", TabId("stol-1"), "EUR").error)
        assertEquals(ShowBillFailure.NoLinkedStore, unlinked.tabs.respondToBillRequest(TabId("stol-1"), "tm-1001-a", 100, "EUR").error)

        val sdk = linkedSdk()
        sdk.tabs.openTab("Stol 1", TabId("stol-1"), "EUR").value
        sdk.tabs.setPayAtTableEnabledOnStore(true).value
        // No guest has asked for the bill yet, so the answer is refused with TabInWrongState.
        assertInstanceOf(ShowBillFailure.TabInWrongState::class.java, sdk.tabs.respondToBillRequest(TabId("stol-1"), "tm-1001-a", 1000, "EUR", printModel = bill).error)
        guest("show-bill", "tm-1001-a", "stol-1")
        // A total of −1 is below the 0 already paid, so the answer is refused with
        // TotalLessThanPaid.
        assertInstanceOf(ShowBillFailure.TotalLessThanPaid::class.java, sdk.tabs.respondToBillRequest(TabId("stol-1"), "tm-1001-a", -1, "EUR").error)
        // A refused answer leaves the guest's request PENDING.
        assertEquals("PENDING", adminTab("stol-1")["requests"]!!.jsonArray.single().jsonObject["status"]!!.jsonPrimitive.content)

        val unknown = sdk.tabs.getTab(TabId("stol-99")).error
        // The cast throws if some other failure type comes back. The debug message has to name the
        // unknown id.
        assertTrue((unknown as TabOperationFailure.UnexpectedError).debugErrorMessage!!.contains("stol-99"), unknown.toString())
        standIn.stop()
        // With the server gone, the call reports NetworkError instead of throwing.
        assertEquals(TabOperationFailure.NetworkError, sdk.tabs.listTabs().error)
    }

    @Test
    fun `the event stream ends with Disconnected when the store link goes, and a new one after linking again gets the guests' requests`(): Unit = runBlocking {
        val sdk = linkedSdk()
        sdk.tabs.openTab("Stol 3", TabId("stol-3"), "EUR").value
        sdk.tabs.setPayAtTableEnabledOnStore(true).value
        val connected = CompletableDeferred<Unit>()
        // toList returns only once the flow completes. That makes the stream's last event
        // observable here.
        val ended = async(Dispatchers.IO) {
            // onEach completes the deferred on Connected without consuming anything, so the list
            // still holds every event.
            sdk.tabs.tabEvents.onEach { if (it == TabEvent.ConnectionStateChanged(ConnectionState.Connected)) connected.complete(Unit) }.toList()
        }
        withTimeout(30.seconds) { connected.await() }
        // Clearing the device link ends the stream, and its last element must be Disconnected.
        sdk.clearDeviceLink()
        assertEquals(TabEvent.ConnectionStateChanged(ConnectionState.Disconnected), withTimeout(30.seconds) { ended.await() }.last())

        // The login is still in place, so this links st-1001 again without the setup windows.
        assertEquals(Ok(Unit), withTimeout(30.seconds) { sdk.setupAuthAndStore(SdkTestEnv.ilica) })
        // A fresh subscription after relinking, which again waits for Connected.
        val events = tabEvents(sdk)
        try {
            guest("show-bill", "tm-1001-a", "stol-3")
            assertEquals(TabBillRequest(TabId("stol-3"), "tm-1001-a"), events.next<TabEvent.ShowBillRequested>().request)
        } finally {
            coroutineContext.cancelChildren()
        }
    }
}
