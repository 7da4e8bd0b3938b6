package com.belrono.unifiedepossdk

import com.belrono.auth.AuthTestEnv
import com.belrono.auth.SdkWindow
import com.belrono.unifiedepossdk.poslink.TeyaPosLinkSDK
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import kotlin.time.Duration.Companion.seconds

/**
 * The SDK's local connection, with the SDK built by initTeyaPosLinkSDK (local connection on, as
 * ProdCoreServicesProvider has it) and linked to store st-1001: the till registers its certificate
 * with the stand-in's cloud, and a terminal whose local end the stand-in starts on this machine's
 * LAN address is paid over TLS directly, or through the cloud when the till cannot reach it.
 */
class SdkLocalConnectionTest {

    private val standIn = SdkTestEnv.standIn()

    @AfterEach
    fun stop() = standIn.stop()

    private lateinit var token: String

    /** An SDK on a person's login, linked to Ilica and its first terminal, once the till has registered its certificate. */
    private suspend fun linkedSdk(): TeyaPosLinkSDK {
        token = SdkTestEnv.personToken(standIn, "ana")
        val sdk = SdkTestEnv.linkedSdk(token, "tm-1001-a")
        SdkWindow.waitFor("the till's registration for local payments") {
            localConnections()["registrations"]!!.jsonArray.any { it.jsonObject["store_id"]!!.jsonPrimitive.content == "st-1001" }
        }
        return sdk
    }

    /** The terminal starts its local end on this machine (announcing address instead, if given). */
    private fun listen(terminalId: String, address: String? = null) =
        AuthTestEnv.admin(standIn, "/_admin/local-terminals/listen", mapOf("terminal_id" to terminalId) + listOfNotNull(address?.let { "address" to it }))

    private fun localConnections(): JsonObject = AuthTestEnv.get(standIn, "/_admin/local-terminals").second!!.jsonObject

    /** The payments the terminal's local end took. */
    private fun takenLocally(terminalId: String) = localConnections()["terminals"]!!.jsonArray.map { it.jsonObject }
        .single { it["terminal_id"]!!.jsonPrimitive.content == terminalId }["payments"]!!.jsonArray.map { it.jsonObject }

    /** The cloud's payment requests with this reference. */
    private fun inTheCloud(reference: String) =
        AuthTestEnv.get(standIn, "/poslink/v2/payment-requests?store_id=st-1001&merchant_reference=$reference", token)
            .second!!.jsonObject["payment_requests"]!!.jsonArray.map { it.jsonObject }

    private fun JsonObject.text(key: String) = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

    @Test
    fun `a payment to a terminal on this machine's subnet goes to its local end over TLS and ends Successful, and the cloud knows it by the terminal's id`(): Unit = runBlocking {
        listen("tm-1001-a")
        val sdk = linkedSdk()

        val paid = withTimeout(30.seconds) { sdk.transactions.makePayment("local-1", 1250, "EUR", null).awaitCompletion() }
        assertEquals(PaymentState.Successful, paid.state)
        assertEquals(1250, paid.amount)
        val taken = takenLocally("tm-1001-a").single()
        assertEquals("local-1", taken.text("merchant_reference"))
        // The terminal reported it to the cloud: one payment there, under the terminal's own id.
        val reported = inTheCloud("local-1").single()
        assertEquals(taken.text("local_payment_request_id"), reported.text("local_payment_request_id"))
        assertEquals(paid.gatewayPaymentId!!.id, reported.text("gateway_payment_id"))
    }

    @Test
    fun `when the terminal's local end stops mid-payment, the till hands the payment to the cloud under the terminal's id and follows it there to Successful`(): Unit = runBlocking {
        listen("tm-1001-a")
        val sdk = linkedSdk()
        val handle = sdk.transactions.makePayment("local-2", 600, "EUR", null)
        withTimeout(30.seconds) { handle.state.first { it.state == PaymentState.InProgress } }
        AuthTestEnv.admin(standIn, "/_admin/local-terminals/stop", mapOf("terminal_id" to "tm-1001-a"))

        // The terminal answered without a cloud id: the till learns it only by handing the payment
        // to the cloud (?local_payment_request_id=), and only the cloud can tell it the end.
        val paid = withTimeout(30.seconds) { handle.awaitCompletion() }
        assertEquals(PaymentState.Successful, paid.state)
        val inCloud = inTheCloud("local-2").single()
        assertEquals(paid.gatewayPaymentId!!.id, inCloud.text("gateway_payment_id"))
        assertTrue(inCloud.text("local_payment_request_id")!!.startsWith("lpr-"))
    }

    @Test
    fun `a terminal the till cannot reach on the LAN is paid through the cloud, one announced on another subnet and one whose local end does not answer`(): Unit = runBlocking {
        listen("tm-1001-a", address = "198.51.100.7")
        listen("tm-1001-b")
        AuthTestEnv.admin(standIn, "/_admin/local-terminals/stop", mapOf("terminal_id" to "tm-1001-b"))
        val sdk = linkedSdk()

        val elsewhere = withTimeout(30.seconds) { sdk.transactions.makePayment("far-1", 700, "EUR", null).awaitCompletion() }
        assertEquals(PaymentState.Successful, elsewhere.state)
        withTimeout(30.seconds) { sdk.linkTerminal("tm-1001-b") }.value
        val silent = withTimeout(30.seconds) { sdk.transactions.makePayment("silent-1", 800, "EUR", null).awaitCompletion() }
        assertEquals(PaymentState.Successful, silent.state)

        assertTrue(takenLocally("tm-1001-a").isEmpty())
        for (reference in listOf("far-1", "silent-1")) {
            assertEquals(null, inTheCloud(reference).single().text("local_payment_request_id"), reference)
        }
    }

    @Test
    fun `the terminal takes one payment at a time, a second is Canceled as already in progress without going to the cloud, and the first is cancelled on the terminal`(): Unit = runBlocking {
        listen("tm-1001-a")
        val sdk = linkedSdk()
        AuthTestEnv.admin(standIn, "/_admin/card-payments/next-outcome", mapOf("outcome" to "NO_CARD"))
        val first = sdk.transactions.makePayment("first", 900, "EUR", null)
        withTimeout(30.seconds) { first.state.first { it.inProgressState == InProgressState.WaitingForCardEntry } }

        val second = withTimeout(30.seconds) { sdk.transactions.makePayment("second", 500, "EUR", null).awaitCompletion() }
        assertEquals(PaymentState.Canceled to PaymentStateReason.TransactionAlreadyInProgress, second.state to second.reason)
        assertTrue(inTheCloud("second").isEmpty())

        assertEquals(CancellationResult.CancellingPayment, first.cancel().result)
        val canceled = withTimeout(30.seconds) { first.awaitCompletion() }
        assertEquals(PaymentState.Canceled to PaymentStateReason.CanceledByEpos, canceled.state to canceled.reason)
        assertEquals(listOf("first" to "CANCELLED"), takenLocally("tm-1001-a").map { it.text("merchant_reference") to it.text("status") })
    }
}
