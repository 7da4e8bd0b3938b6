/*
 * Drives pairing, where a till links to a store and terminal through a code the merchant approves,
 * against a standIn server it starts itself. The companion points Java preferences and the app's
 * base path at a temporary folder. Each new instance starts a server, publishes its URL and clears
 * stored preference nodes, so every test begins unpaired. admin reads or posts to the server's
 * admin paths, which approve, cancel or expire codes. pendingCode, await and SdkWindow read and
 * click the setup window while sdk.setup() runs on another coroutine, and the last test pairs
 * without a window through PosLinkSDKCore.startPairing.
 */
package com.belrono.unifiedepossdk

import com.belrono.auth.SdkWindow
import com.belrono.auth.commons.crypto.prepareCryptoApi
import com.belrono.auth.core.USER_TOKEN_SETTINGS_OWNER
import com.belrono.network.httpclient.STAND_IN_URL_PROPERTY
import com.belrono.sdkutilities.desktoppaths.TeyaDesktopAppPaths
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.initPosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.models.pairing.PairingOutcome
import com.belrono.unifiedepossdk.poslink.models.pairing.StartPairingFailure
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthConfig
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFailure
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import standin.StandIn
import java.io.File
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files
import java.util.prefs.Preferences
import kotlin.time.Duration.Companion.seconds

/**
 * A till linked by pairing: the SDK is built with a partner's client (which pairs instead of
 * signing in), shows a code, and the stand-in approves, cancels or lets the code expire as the
 * merchant would on the terminal. Through the SDK's setup window (initTeyaPosLinkSDK) and through
 * the headless core (initPosLinkSDKCore.startPairing). The partner's client prepares the JVM's
 * crypto, so this class does not use AuthTestEnv: it sets up the folders and the stand-in itself.
 */
class SdkPairingTest {

    /**
     * The companion makes the folder and the two settings once per class load, before any instance
     * starts its server, and all tests share them.
     */
    companion object {
        private val dir: File = Files.createTempDirectory("teya-pairing-test").toFile()

        init {
            // This redirects Java's user preferences into the temporary folder, so the tests
            // neither read nor leave values in the machine's usual preference store.
            System.setProperty("java.util.prefs.userRoot", File(dir, "prefs").path)
            TeyaDesktopAppPaths.appBasePath = File(dir, "app")
        }
    }

    /**
     * Each of the four node names is turned from dotted form into a slash path, then cleared and
     * flushed, so tokens or links stored by an earlier test are gone.
     */
    private val standIn = StandIn.start(0).also { standIn ->
        System.setProperty(STAND_IN_URL_PROPERTY, standIn.baseUrl())
        listOf(USER_TOKEN_SETTINGS_OWNER, "com.belrono.unifiedepossdk", "com.belrono.auth.epos.m2mcredentials", "com.belrono.auth.epos.m2mtoken")
            .forEach { Preferences.userRoot().node(it.replace(".", "/")).apply { clear(); flush() } }
    }

    @AfterEach
    fun stop() = standIn.stop()

    private val http = HttpClient.newHttpClient()

    /**
     * Without a form this is a GET; with one, it is a POST whose values, not keys, are
     * URL-encoded. Any status but 200 fails with the path, status and body, and the body must
     * parse as a JSON object.
     */
    private fun admin(path: String, form: Map<String, String> = emptyMap()): JsonObject {
        val request = HttpRequest.newBuilder(URI.create(standIn.baseUrl() + path))
        if (form.isNotEmpty()) {
            request.header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.entries.joinToString("&") { (k, v) -> "$k=" + URLEncoder.encode(v, Charsets.UTF_8) }))
        }
        val response = http.send(request.build(), HttpResponse.BodyHandlers.ofString())
        check(response.statusCode() == 200) { "$path -> ${response.statusCode()} ${response.body()}" }
        return Json.parseToJsonElement(response.body()).jsonObject
    }

    /** The user code of the pairing waiting for the merchant, once there is one other than [seen]. */
    private fun pendingCode(vararg seen: String): String {
        // This yields the pending codes minus those in seen, so a test can wait for the code that
        // replaced an earlier one.
        fun pending() = admin("/_admin/pairings")["pairings"]!!.jsonArray.map { it.jsonObject }
            .filter { it["status"]!!.jsonPrimitive.content == "pending" }.map { it["user_code"]!!.jsonPrimitive.content } - seen.toSet()
        SdkWindow.waitFor("a pairing code") { pending().isNotEmpty() }
        // The list is read again after the wait, and single() fails if more than one unseen code
        // is pending.
        return pending().single()
    }

    private fun partnerSdk() = initTeyaPosLinkSDK(PosLinkAuthConfig.Managed(StandIn.PARTNER_CLIENT_ID, StandIn.PARTNER_CLIENT_SECRET), false, "epos-test")

    /** The elements of the SDK windows. */
    private fun nodes() = SdkWindow.windows().flatMap { runCatching { SdkWindow.nodes(it) }.getOrDefault(emptyList()) }

    /**
     * found is set inside the polled predicate, so after waitFor returns it holds the node from
     * the poll that matched.
     */
    private fun await(what: String, match: (SdkWindow.Node) -> Boolean): SdkWindow.Node {
        var found: SdkWindow.Node? = null
        SdkWindow.waitFor(what) { found = nodes().firstOrNull(match); found != null }
        return found!!
    }

    /** The window shows the code as the merchant types it on the terminal: its halves joined by a hyphen. */
    private fun awaitShownCode(userCode: String) = await("the code $userCode in the window") { it.text == userCode.take(4) + "-" + userCode.drop(4) }

    private fun screenshot(step: String) = SdkWindow.save(SdkWindow.windows().last(), File("target/sdk-pairing/$step.png"))

    @Test
    fun `setup shows the pairing code, the merchant approves it on the terminal, and the till is linked`(): Unit = runBlocking {
        val sdk = partnerSdk()
        // setup runs concurrently on Dispatchers.IO, so this coroutine can read the code from the
        // server and drive the window while setup waits for the pairing to end.
        val setup = async(Dispatchers.IO) { sdk.setup() }
        val userCode = pendingCode()
        // A code such as ABCD1234 must appear in the window as ABCD-1234.
        awaitShownCode(userCode)
        screenshot("code")

        // Approving binds the code to st-1001 and tm-1001-b, the ids the assertions after Done
        // expect.
        admin("/_admin/pairings/approve", mapOf("user_code" to userCode, "store_id" to "st-1001", "terminal_id" to "tm-1001-b"))
        // The success screen shows the store's name, so its appearance shows the SDK learned which
        // store it was paired with.
        await("the pairing success screen") { it.text.contains("Trgovina Ilica") }
        screenshot("success")
        SdkWindow.click(await("the Done button") { it.clickable && it.text.startsWith("Pairing success done") })

        assertEquals(Ok(Unit), withTimeout(30.seconds) { setup.await() })
        assertEquals("st-1001", sdk.linkedStore.value?.id)
        assertEquals("tm-1001-b", sdk.linkedTerminal.value?.id)
        SdkWindow.waitFor("the setup window to close") { SdkWindow.windows().isEmpty() }

        // Paired once: setup again is done at once, without a window or a new pairing.
        assertEquals(Ok(Unit), withTimeout(30.seconds) { sdk.setup() })
        // There is still one pairing on the server, so the second setup started none.
        assertEquals(1, admin("/_admin/pairings")["pairings"]!!.jsonArray.size)
    }

    @Test
    fun `an expired code gives way to a new one, a pairing canceled on the terminal can be tried again, and the merchant cancels`(): Unit = runBlocking {
        val sdk = partnerSdk()
        val setup = async(Dispatchers.IO) { sdk.setup() }
        val first = pendingCode()
        awaitShownCode(first)

        // After the shown code expires, pendingCode(first) waits for a pending code other than it.
        admin("/_admin/pairings/expire", mapOf("user_code" to first))
        val second = pendingCode(first)
        awaitShownCode(second)
        screenshot("new-code")

        // A pairing canceled on the server brings up the error screen. Its Try again button leads
        // to a third code, distinct from both earlier ones.
        admin("/_admin/pairings/cancel", mapOf("user_code" to second))
        await("the pairing error screen") { it.text.startsWith("Pairing error") }
        screenshot("error")
        SdkWindow.click(await("Try again") { it.clickable && it.text.startsWith("Try again") })
        val third = pendingCode(first, second)
        awaitShownCode(third)

        SdkWindow.click(await("Cancel") { it.clickable && it.text.startsWith("Cancel") })
        assertEquals(Err(PosLinkSetupFailure.UserCanceled), withTimeout(30.seconds) { setup.await() })
        assertEquals(null, sdk.linkedStore.value)
    }

    private fun headlessCore(): PosLinkSDKCore {
        // As a headless embedder does: the stored credentials are encrypted with the partner's client.
        prepareCryptoApi(StandIn.PARTNER_CLIENT_ID.take(10), StandIn.PARTNER_CLIENT_SECRET)
        // The sign-in function always returns Err, so a link can only come from pairing.
        return initPosLinkSDKCore({ Err(IllegalStateException("nobody signs in on a paired till")) }, false, "epos-test", null)
    }

    @Test
    fun `startPairing gives the code and its outcome, expired, canceled or paired and then linked, and refuses other clients and a paired till`(): Unit = runBlocking {
        val core = headlessCore()

        val expiring = core.startPairing(StandIn.PARTNER_CLIENT_ID, StandIn.PARTNER_CLIENT_SECRET).value
        assertEquals(pendingCode(), expiring.code.userCode)
        // A range rather than an exact figure leaves room for time passing between the code's
        // issue and this check.
        assertTrue(expiring.code.expiresIn in 290.seconds..300.seconds, "${expiring.code.expiresIn}")
        admin("/_admin/pairings/expire", mapOf("user_code" to expiring.code.userCode))
        // Each outcome follows what the server was told: expire gives Expired, cancel gives
        // Cancelled and approve gives Paired.
        assertEquals(PairingOutcome.Expired, withTimeout(30.seconds) { expiring.awaitOutcome() })

        val canceled = core.startPairing(StandIn.PARTNER_CLIENT_ID, StandIn.PARTNER_CLIENT_SECRET).value
        admin("/_admin/pairings/cancel", mapOf("user_code" to canceled.code.userCode))
        assertEquals(PairingOutcome.Cancelled, withTimeout(30.seconds) { canceled.awaitOutcome() })

        val paired = core.startPairing(StandIn.PARTNER_CLIENT_ID, StandIn.PARTNER_CLIENT_SECRET).value
        admin("/_admin/pairings/approve", mapOf("user_code" to paired.code.userCode, "store_id" to "st-1002", "terminal_id" to "tm-1002-a"))
        val outcome = withTimeout(30.seconds) { paired.awaitOutcome() }
        assertInstanceOf(PairingOutcome.Paired::class.java, outcome)
        // link() is called on the Paired outcome before the linked store and terminal are checked.
        assertEquals(Ok(Unit), (outcome as PairingOutcome.Paired).link())
        assertEquals("st-1002" to "tm-1002-a", core.linkedStore.value?.id to core.linkedTerminal.value?.id)
        // forceRefresh asks for the terminal list anew; the two names are those the server holds
        // for st-1002.
        assertEquals(listOf("Blagajna 1", "Terasa"), core.getTerminals(forceRefresh = true).value.map { it.name })

        assertEquals(Err(StartPairingFailure.AlreadyPaired), core.startPairing(StandIn.PARTNER_CLIENT_ID, StandIn.PARTNER_CLIENT_SECRET))
        // After clearStoreLink, the next two calls fail on their credentials instead: first a
        // wrong secret, then a client that is not the partner's.
        core.clearStoreLink()
        assertEquals(Err(StartPairingFailure.InvalidPartnerCredentials), core.startPairing(StandIn.PARTNER_CLIENT_ID, "wrong-secret"))
        assertEquals(Err(StartPairingFailure.NotPairingCredentials), core.startPairing(StandIn.CLIENT_ID, StandIn.CLIENT_SECRET))
    }
}
