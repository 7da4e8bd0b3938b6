/*
 * Exercises sdk.qrScanning.scanQrCode, which suspends until the terminal reports a capture. Each
 * scan therefore runs in an IO coroutine while the test acts for the terminal through
 * atTheTerminal. That helper first polls the server's capture list for a PENDING capture, so the
 * scan or cancel is posted only once the capture the SDK asked for exists. Results are
 * kotlin-result Ok or Err values carrying PosLinkScanFailure reasons. The failure test checks
 * which reason is given as the terminal link, the server and the store link are removed one after
 * another.
 */
package com.belrono.unifiedepossdk

import com.belrono.auth.AuthTestEnv
import com.belrono.auth.SdkWindow
import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi
import com.belrono.unifiedepossdk.models.scanning.QrCode
import com.belrono.unifiedepossdk.poslink.TeyaPosLinkSDK
import com.belrono.unifiedepossdk.poslink.models.scanning.PosLinkScanFailure
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import kotlin.time.Duration.Companion.seconds

/**
 * QR codes scanned on the linked terminal (sdk.qrScanning), the SDK built with initTeyaPosLinkSDK
 * and linked to store st-1001 of the stand-in. The stand-in plays the terminal's camera: once the
 * terminal is scanning, a test holds a code to it, or the person at the terminal cancels.
 */
@OptIn(TeyaExperimentalApi::class)
class SdkQrScanningTest {

    private val standIn = SdkTestEnv.standIn()

    @AfterEach
    fun stop() = standIn.stop()

    /**
     * Links to the given terminal, or to no terminal when terminalId is null.
     */
    private fun linkedSdk(terminalId: String?): TeyaPosLinkSDK = runBlocking { SdkTestEnv.linkedSdk(SdkTestEnv.personToken(standIn, "eva"), terminalId) }

    /**
     * All QR captures the server knows, read through its admin endpoint.
     */
    private fun captures(): List<JsonObject> =
        AuthTestEnv.get(standIn, "/_admin/qr-captures").second!!.jsonObject["qr_captures"]!!.jsonArray.map { it.jsonObject }

    /** Waits until the terminal opens its camera for a new capture, then the person there does [what]. */
    private fun atTheTerminal(terminalId: String, what: String, form: Map<String, String> = emptyMap()) {
        // Polls until some capture is PENDING, meaning the terminal is now scanning.
        SdkWindow.waitFor("the terminal to scan") { captures().any { it["status"]!!.jsonPrimitive.content == "PENDING" } }
        // The terminal id is added to the form, so a scan also carries whatever extra fields the
        // caller gave, such as qr_data.
        AuthTestEnv.admin(standIn, "/_admin/qr-captures/$what", form + ("terminal_id" to terminalId))
    }

    @Test
    fun `a code held to the terminal reaches the caller, and a scan canceled there is CanceledByUser`(): Unit = runBlocking {
        // Uses the store's second terminal, tm-1001-b, so the capture's terminal_id shows the scan
        // went to the linked terminal.
        val sdk = linkedSdk("tm-1001-b")

        val scan = async(Dispatchers.IO) { sdk.qrScanning.scanQrCode() }
        atTheTerminal("tm-1001-b", "scan", mapOf("qr_data" to "LOYALTY:KAVA-2026"))
        assertEquals(Ok(QrCode("LOYALTY:KAVA-2026")), withTimeout(30.seconds) { scan.await() })
        val asked = captures().single()
        // The SDK asked for a LOYALTY capture on tm-1001-b, and the server records it as the only
        // capture.
        assertEquals("tm-1001-b" to "LOYALTY", asked["terminal_id"]!!.jsonPrimitive.content to asked["capture_type"]!!.jsonPrimitive.content)

        val canceled = async(Dispatchers.IO) { sdk.qrScanning.scanQrCode() }
        atTheTerminal("tm-1001-b", "cancel")
        // A cancel at the terminal becomes Err(CanceledByUser).
        assertEquals(Err(PosLinkScanFailure.CanceledByUser), withTimeout(30.seconds) { canceled.await() })
    }

    @Test
    fun `a scan fails without a linked terminal or store, without asking the terminal, and when the cloud cannot be reached`(): Unit = runBlocking {
        val sdk = linkedSdk(terminalId = null)
        // With no terminal linked, the scan fails at once, and the empty capture list shows the
        // terminal was never asked.
        assertEquals(Err(PosLinkScanFailure.NoLinkedTerminal), sdk.qrScanning.scanQrCode())
        assertTrue(captures().isEmpty())

        sdk.linkTerminal("tm-1001-a").value
        standIn.stop()
        // With a terminal linked but the server stopped, the failure is NetworkError.
        assertEquals(Err(PosLinkScanFailure.NetworkError), withTimeout(30.seconds) { sdk.qrScanning.scanQrCode() })
        sdk.clearDeviceLink()
        // Once the device link is cleared, the reason is NoLinkedStore.
        assertEquals(Err(PosLinkScanFailure.NoLinkedStore), sdk.qrScanning.scanQrCode())
    }
}
