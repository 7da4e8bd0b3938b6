/*
 * Links a PosLinkSDK to a store and terminal on a standIn server, then checks that printing and
 * tabs answer through their callbacks. linkedSdk logs in without a UI and hands the resulting
 * access token to the SDK through a delegated token provider. It then sets up the store and links
 * the terminal, asserting each step. Each test turns callback answers into CompletableDeferred
 * values and awaits them under a 30-second timeout. It then compares the result with what the
 * server recorded on its admin paths.
 */
package com.belrono.unifiedepossdk

import com.belrono.auth.AuthTestEnv
import com.belrono.unifiedepossdk.PrintStateDetails.PrintStatus
import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi
import com.belrono.unifiedepossdk.models.ReceiptRow
import com.belrono.unifiedepossdk.models.RowElement
import com.belrono.unifiedepossdk.models.Template
import com.belrono.unifiedepossdk.poslink.PosLinkSDK
import com.belrono.unifiedepossdk.poslink.PosLinkTokenProvider
import com.belrono.unifiedepossdk.poslink.ktx.linkTerminalKtx
import com.belrono.unifiedepossdk.poslink.ktx.setupAuthAndStoreKtx
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.StoreAddress
import com.belrono.unifiedepossdk.poslink.models.tabs.Tab
import com.belrono.unifiedepossdk.poslink.models.tabs.TabId
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPage
import com.belrono.unifiedepossdk.poslink.models.tabs.TabStatus
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import standin.StandIn
import javax.swing.SwingUtilities
import kotlin.time.Duration.Companion.seconds

/**
 * The SDK's Java API (PosLinkSDK, built with TeyaPosLinkSDK.init as Java callers build it) beyond the
 * Linux bridge: printing through printingApi and tabs through tabsApi, each answering through its
 * callbacks on the UI thread; linked with the ktx helpers over the same API to store st-1001 and
 * terminal tm-1001-a of the stand-in, with a login the caller hands in.
 */
class SdkJavaApiTest {

    /**
     * There is a fresh server per test instance, because JUnit 5 builds one instance per test
     * method by default, and stop shuts it down after each test.
     */
    private val standIn = SdkTestEnv.standIn()

    @AfterEach
    fun stop() = standIn.stop()

    @OptIn(TeyaExperimentalApi::class)
    private fun linkedSdk(): PosLinkSDK = runBlocking {
        val person = AuthTestEnv.newAuthCore()
        AuthTestEnv.loginWithoutUi(person, standIn, mapOf("person" to "ivo", "store_ids" to "st-1001"))
        // The token is read once, and the provider below ignores its first argument and always
        // answers with this same token.
        val token = person.getValidToken(forceRefresh = false).value.accessToken
        val sdk = com.belrono.unifiedepossdk.TeyaPosLinkSDK.init(
            PosLinkSDK.AuthConfig.Delegated(PosLinkTokenProvider { _, onTokenReady -> onTokenReady(token) }, StandIn.CLIENT_ID, StandIn.CLIENT_SECRET),
            false, "epos-test", null,
        )
        val store = Store("st-1001", "Trgovina Ilica", StoreAddress("Zagreb", "HR", "Ilica 12", null, "10000"))
        // Setup runs before linking, and each step is asserted, so a broken link fails here rather
        // than inside a test body.
        assertEquals(Ok(Unit), withTimeout(30.seconds) { sdk.setupAuthAndStoreKtx(store) })
        assertEquals("tm-1001-a", withTimeout(30.seconds) { sdk.linkTerminalKtx("tm-1001-a") }.value.id)
        // This checks that the link is also visible through linkedDeviceDetails, not only in the
        // returned result.
        assertEquals("tm-1001-a", sdk.linkedDeviceDetails?.terminal?.id)
        sdk
    }

    @Test
    fun `a template prints through printingApi, its states reaching the listener up to Printed`(): Unit = runBlocking {
        val sdk = linkedSdk()
        val states = mutableListOf<PrintStateDetails>()
        // It is combined with && on every callback, so a single state delivered off the Swing
        // event dispatch thread leaves it false.
        var allOnUiThread = true
        val printed = CompletableDeferred<PrintStateDetails>()
        sdk.printingApi
            .printCustomTemplate(Template(listOf(ReceiptRow.Item(RowElement.Text("Hvala!")), ReceiptRow.Divider)))
            .subscribe { state ->
                allOnUiThread = allOnUiThread && SwingUtilities.isEventDispatchThread()
                states += state
                // The deferred completes on the first final status; a later complete on it returns
                // false and changes nothing.
                if (state.status.isFinal) printed.complete(state)
            }

        val final = withTimeout(30.seconds) { printed.await() }
        assertEquals(PrintStatus.Printed, final.status)
        // The listener also sees the states before the final one, starting from Pending.
        assertEquals(PrintStatus.Pending, states.first().status)
        assertTrue(allOnUiThread)
        // single() requires that the server recorded exactly one receipt request, which is then
        // matched to the printed receipt and the linked terminal.
        val job = AuthTestEnv.get(standIn, "/_admin/receipt-requests").second!!.jsonObject["receipt_requests"]!!.jsonArray.single().jsonObject
        assertEquals(final.receiptId, job["receipt_id"]!!.jsonPrimitive.content)
        assertEquals("tm-1001-a", job["terminal_id"]!!.jsonPrimitive.content)
    }

    @Test
    fun `a tab is opened and listed through tabsApi, each answering through its callbacks`(): Unit = runBlocking {
        val tabs = linkedSdk().tabsApi

        // Each call answers through one of its two callbacks: success or failure.
        val opened = CompletableDeferred<Any>()
        // Both callbacks complete the same deferred, so its type is Any. If the failure callback
        // answered, assertInstanceOf fails and names the failure's type.
        tabs.openTab(TabId("stol-4"), "Stol 4", "EUR", { opened.complete(it) }, { opened.complete(it) })
        val tab = assertInstanceOf(Tab::class.java, withTimeout(30.seconds) { opened.await() })
        assertEquals(TabId("stol-4") to TabStatus.OPEN, tab.tabId to tab.status)

        val listed = CompletableDeferred<Any>()
        // This lists only OPEN tabs, with the three remaining arguments passed as null; again both
        // callbacks feed one deferred.
        tabs.listTabs(listOf(TabStatus.OPEN), null, null, null, { listed.complete(it) }, { listed.complete(it) })
        assertEquals(listOf("Stol 4"), assertInstanceOf(TabPage::class.java, withTimeout(30.seconds) { listed.await() }).items.map { it.tabName })
    }
}
