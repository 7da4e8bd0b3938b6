/*
 * Runs card payments through the SDK against the standIn server. Each test starts from a fresh
 * server, gets a person's token, builds an SDK linked to store st-1001 through SdkTestEnv, and
 * then pays, cancels, follows a payment or refunds. A payment handle exposes a state flow. Tests
 * read it in one of two ways: stateUntilCompletion collected until a final state, or
 * awaitCompletion for the final details. Every wait on a flow, handle or window sits inside
 * withTimeout(30.seconds), so a stuck terminal fails the test instead of hanging it. The server's
 * admin endpoint picks the terminal's outcome, so nextOutcome must run before the makePayment it
 * should affect.
 */
package com.belrono.unifiedepossdk

import com.belrono.auth.AuthTestEnv
import com.belrono.auth.SdkWindow
import com.belrono.unifiedepossdk.PaymentStateDetails.Metadata
import com.belrono.unifiedepossdk.models.GatewayPaymentId
import com.belrono.unifiedepossdk.models.TransactionType
import com.belrono.unifiedepossdk.poslink.TeyaPosLinkSDK
import com.belrono.unifiedepossdk.poslink.showTeyaPaymentInProgressUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.io.File
import kotlin.time.Duration.Companion.seconds

/**
 * Card payments through the SDK built with initTeyaPosLinkSDK, linked to store st-1001 and its
 * terminal tm-1001-a, against the stand-in's payment cloud and terminal: payments and their
 * progress window, cancelling, following a running payment, and refunds.
 */
class SdkPaymentsTest {

    /**
     * Under JUnit's default per-method lifecycle each test gets its own server, so no payments
     * carry over between tests.
     */
    private val standIn = SdkTestEnv.standIn()

    /**
     * The offline test stops the server partway through, so for that test stop runs a second time
     * here.
     */
    @AfterEach
    fun stop() = standIn.stop()

    /** The person's access token, which the SDK is handed (delegated login). */
    private lateinit var token: String

    /** An SDK on a person's login (no windows), linked to Ilica and, unless told otherwise, its first terminal. */
    private suspend fun linkedSdk(terminalId: String? = "tm-1001-a"): TeyaPosLinkSDK {
        // Setting token here is a side effect that later direct queries to the server's
        // payment-request list depend on: they use the same person's token as the SDK.
        token = SdkTestEnv.personToken(standIn, "ana")
        return SdkTestEnv.linkedSdk(token, terminalId)
    }

    /** How the stand-in's terminal will end the next payment: APPROVE, DECLINE, FAIL or NO_CARD. */
    private fun nextOutcome(outcome: String) = AuthTestEnv.admin(standIn, "/_admin/card-payments/next-outcome", mapOf("outcome" to outcome))

    /**
     * Reduces a state update to its (state, inProgressState) pair, so a sequence of updates can be
     * compared with an expected list while the other fields are ignored.
     */
    private fun PaymentStateDetails.step() = state to inProgressState

    /** The title the progress window shows now. */
    private fun shownTitle(startsWith: String) = SdkTestEnv.await("the progress window showing $startsWith") { it.text.startsWith(startsWith) }

    @Test
    fun `payments run on the terminal to Successful with the card, a declined one ends ProcessingFailed, and the progress window closes itself`(): Unit = runBlocking {
        val sdk = linkedSdk()

        // Amount and tip are separate integers in minor units, and the final details report them
        // unchanged as 1250 and 250.
        val withTip = sdk.transactions.makePayment("sale-1", 1250, "EUR", 250)
        // The flow is collected on Default while the window opens on IO, so both follow the same
        // handle at once. toList returns only because stateUntilCompletion ends at a final state.
        val states = async(Dispatchers.Default) { withTimeout(30.seconds) { withTip.stateUntilCompletion().toList() } }
        val window = async(Dispatchers.IO) { withTip.showTeyaPaymentInProgressUi(autoDismissOnFinalStateAfter = 1.seconds) }
        val seen = states.await().map { it.step() }
        // The stream opens once the payment request exists, so the terminal's first step may have
        // passed by then; what is seen comes in this order and ends with the card's steps.
        val steps = listOf(
            PaymentState.Pending to null,
            PaymentState.New to null,
            PaymentState.InProgress to InProgressState.SentToPaymentApp,
            PaymentState.InProgress to InProgressState.WaitingForCardEntry,
            PaymentState.InProgress to InProgressState.CardPresented,
            PaymentState.InProgress to InProgressState.PinEntry,
            PaymentState.Successful to null,
        )
        // Filtering the expected list by what was seen keeps its order. If Pending was missed, the
        // expected list becomes New through Successful, and seen must equal it exactly, so a
        // reordered or unexpected step fails.
        assertEquals(steps.filter { it in seen }, seen)
        // The last three steps (CardPresented, PinEntry, Successful) come after the stream is
        // open, so all of them must appear.
        assertTrue(seen.containsAll(steps.takeLast(3)), "$seen")

        shownTitle("Payment successful")
        // Stores a screenshot of the newest window under target/sdk-payments for inspection.
        SdkWindow.save(SdkWindow.windows().last(), File("target/sdk-payments/successful.png"))
        // showTeyaPaymentInProgressUi returns the final payment details, which the assertions
        // below check, once it has shown the outcome and dismissed itself after one second.
        val paid = withTimeout(30.seconds) { window.await() }
        SdkWindow.waitFor("the progress window to close itself") { SdkWindow.windows().isEmpty() }
        assertEquals(PaymentState.Successful, paid.state)
        assertEquals(1250 to 250, paid.amount to paid.tip)
        assertNotNull(paid.gatewayPaymentId)
        assertNotNull(paid.transactionTimestamp)
        val metadata = paid.metadata!!
        // The card's brand, last four digits and type are compared as one Triple so a mismatch
        // shows all three.
        assertEquals(Triple(Metadata.CardBrand.Visa, "0119", Metadata.CardType.Debit), metadata.card!!.let { Triple(it.brand, it.last4, it.type) })
        assertEquals(Metadata.EntryMode.EmvPin, metadata.entryMode)
        // The authorisation code must be exactly six digits.
        assertTrue(metadata.authorisationCode!!.matches(Regex("\\d{6}")))
        assertEquals("tm-1001-a", metadata.terminalId)

        // A null tip stays null in the final details.
        val noTip = withTimeout(30.seconds) { sdk.transactions.makePayment("sale-2", 800, "EUR", null).awaitCompletion() }
        assertEquals(Triple(PaymentState.Successful, 800, null), Triple(noTip.state, noTip.amount, noTip.tip))

        // Set now, so the terminal declines sale-3. The two earlier payments ran before this call
        // and both succeeded.
        nextOutcome("DECLINE")
        val declined = withTimeout(30.seconds) { sdk.transactions.makePayment("sale-3", 500, "EUR", null).awaitCompletion() }
        assertEquals(PaymentState.ProcessingFailed, declined.state)
        assertEquals(PaymentStateReason.ProcessingFailedDeclinedOnline, declined.reason)
        // A declined payment carries no gateway payment id, unlike the successful ones.
        assertNull(declined.gatewayPaymentId)
    }

    @Test
    fun `cancelling mid-payment gives CancellingPayment and then Canceled, and after the end PaymentAlreadyFinished`(): Unit = runBlocking {
        val sdk = linkedSdk()
        // With no card, the payment stays at WaitingForCardEntry, so the cancel lands mid-payment.
        nextOutcome("NO_CARD")
        val handle = sdk.transactions.makePayment("sale-1", 900, "EUR", null)
        // Waits on the handle's current state flow until the terminal asks for a card.
        withTimeout(30.seconds) { handle.state.first { it.inProgressState == InProgressState.WaitingForCardEntry } }

        // The first cancel only starts cancelling: it reports CancellingPayment, and the final
        // Canceled state arrives through the flow.
        assertEquals(CancellationResult.CancellingPayment, handle.cancel().result)
        val steps = withTimeout(30.seconds) { handle.stateUntilCompletion().toList() }.map { it.step() }
        assertEquals(PaymentState.Canceled to null, steps.last())
        assertEquals(PaymentStateReason.CanceledByEpos, handle.state.value.reason)
        // Once the payment has ended, a second cancel reports PaymentAlreadyFinished instead of
        // cancelling again.
        assertEquals(CancellationResult.PaymentAlreadyFinished, handle.cancel().result)
    }

    @Test
    fun `the progress window's Cancel asks first, then cancels the payment, and the window closes itself`(): Unit = runBlocking {
        val sdk = linkedSdk()
        nextOutcome("NO_CARD")
        val handle = sdk.transactions.makePayment("sale-1", 900, "EUR", null)
        // The window call returns only when the window closes, so it runs on IO while this
        // coroutine clicks through it.
        val window = async(Dispatchers.IO) { handle.showTeyaPaymentInProgressUi(autoDismissOnFinalStateAfter = 1.seconds) }
        shownTitle("Payment waiting")
        SdkWindow.save(SdkWindow.windows().last(), File("target/sdk-payments/waiting-for-card.png"))

        SdkTestEnv.click("the window's Cancel") { it.text == "Cancel" }
        // The question slides up from the window's bottom edge: shown once it stands still.
        var slid: Any? = null
        // Settles once two polls in a row read the same bounds. Example: null then b1 gives false,
        // b1 then b2 gives false, and b2 then b2 gives true.
        SdkWindow.waitFor("the question whether to cancel") {
            val yes = SdkTestEnv.await("the question whether to cancel") { it.text.startsWith("Yes") }.bounds
            (yes == slid).also { slid = yes }
        }
        SdkWindow.save(SdkWindow.windows().last(), File("target/sdk-payments/cancel-question.png"))
        // Clicking Cancel only opens the question, so the payment must still be InProgress here.
        assertEquals(PaymentState.InProgress, handle.state.value.state, "nothing is cancelled before the answer")
        SdkTestEnv.click("Yes") { it.text.startsWith("Yes") }
        // The canceled payment: no spinner left (the canceled title's placeholder text is cut to "Payment").
        SdkWindow.waitFor("the window showing the canceled payment") {
            // Done when any window shows a "Payment" node and no node reads "loading".
            SdkWindow.windows().flatMap(SdkWindow::nodes).map { it.text }.let { "Payment" in it && "loading" !in it }
        }
        SdkWindow.save(SdkWindow.windows().last(), File("target/sdk-payments/canceled.png"))

        // The window call ends with the canceled payment's details, reason CanceledByEpos.
        val canceled = withTimeout(30.seconds) { window.await() }
        assertEquals(PaymentState.Canceled to PaymentStateReason.CanceledByEpos, canceled.state to canceled.reason)
        SdkWindow.waitFor("the progress window to close itself") { SdkWindow.windows().isEmpty() }
    }

    @Test
    fun `a payment the SDK cannot send fails at once, and without the cloud payments and refunds report the network`(): Unit = runBlocking {
        // Linked to the store but to no terminal, so the SDK has nowhere to send a payment.
        val sdk = linkedSdk(terminalId = null)
        val noTerminal = withTimeout(30.seconds) { sdk.transactions.makePayment("sale-1", 1000, "EUR", null).awaitCompletion() }
        // Fails at once with CommunicationFailedUnexpectedly rather than waiting on a terminal.
        assertEquals(PaymentState.CommunicationFailed to PaymentStateReason.CommunicationFailedUnexpectedly, noTerminal.state to noTerminal.reason)
        withTimeout(30.seconds) { sdk.linkTerminal("tm-1001-a") }.value
        // A tip as large as the amount also ends CommunicationFailedUnexpectedly. The query below
        // shows that neither this payment nor the one without a terminal reached the server.
        val tipAsBig = withTimeout(30.seconds) { sdk.transactions.makePayment("sale-2", 1000, "EUR", 1000).awaitCompletion() }
        assertEquals(PaymentState.CommunicationFailed to PaymentStateReason.CommunicationFailedUnexpectedly, tipAsBig.state to tipAsBig.reason)
        // Lists the store's payment requests on the server with the same person's token the SDK
        // uses.
        val sent = AuthTestEnv.get(standIn, "/poslink/v2/payment-requests?store_id=st-1001", token).second!!.jsonObject["payment_requests"]!!.jsonArray
        assertTrue(sent.isEmpty(), "nothing was sent: $sent")

        // With the server gone, the same call now reports CommunicationFailedNetwork, a different
        // reason from the two refusals above.
        standIn.stop()
        val offline = withTimeout(30.seconds) { sdk.transactions.makePayment("sale-3", 1000, "EUR", null).awaitCompletion() }
        assertEquals(PaymentState.CommunicationFailed to PaymentStateReason.CommunicationFailedNetwork, offline.state to offline.reason)
        // A refund without the server reports NetworkError before any check of the payment id.
        assertEquals(RefundResult.NetworkError, sdk.transactions.refundPayment(GatewayPaymentId("gp-1"), 100, "EUR").result)
    }

    @Test
    fun `forint amounts go to the cloud without their two minor digits and come back with them`(): Unit = runBlocking {
        val sdk = linkedSdk()
        // Amounts are in minor units: 150000 is 1500 forint and 20000 is 200. The final details
        // give back the minor-unit figures.
        val paid = withTimeout(30.seconds) { sdk.transactions.makePayment("sale-huf", 150000, "HUF", 20000).awaitCompletion() }
        assertEquals(Triple(PaymentState.Successful, 150000, 20000), Triple(paid.state, paid.amount, paid.tip))
        val sent = AuthTestEnv.get(standIn, "/poslink/v2/payment-requests?store_id=st-1001&merchant_reference=sale-huf", token)
            .second!!.jsonObject["payment_requests"]!!.jsonArray.single().jsonObject["requested_amount"]!!.jsonObject
        // The cloud request carries whole forints: 150000 becomes "1500" and 20000 becomes "200",
        // each divided by 100.
        assertEquals(listOf("1500", "200"), listOf(sent["amount"]!!.jsonPrimitive.content, sent["tip"]!!.jsonPrimitive.content))
    }

    @Test
    fun `subscribing follows a running payment to its end, and an unknown transaction is PaymentNotFound`(): Unit = runBlocking {
        val sdk = linkedSdk()
        val running = sdk.transactions.makePayment("sale-1", 1500, "EUR", null)
        // Waits only until InProgress. After this the running handle is left uncollected.
        withTimeout(30.seconds) { running.state.first { it.state == PaymentState.InProgress } }
        // From here on nobody follows the first handle, so it still thinks the payment runs.

        val followed = sdk.transactions.subscribeToPayment("sale-1").value
        // subscribeToPayment finds the payment by its merchant reference and returns a new handle
        // for it.
        assertEquals(TransactionType.Payment, followed.transactionType)
        // The new handle knows the current state at once, before anything is collected.
        assertEquals(PaymentState.InProgress, followed.state.value.state)
        val end = withTimeout(30.seconds) { followed.awaitCompletion() }
        assertEquals(PaymentState.Successful, end.state)
        assertEquals(1500, end.amount)
        // Its cancel goes to the cloud, which answers that the payment has ended.
        assertEquals(PaymentState.InProgress, running.state.value.state)
        assertEquals(CancellationResult.PaymentAlreadyFinished, running.cancel().result)
        // Awaiting the old handle afterwards reaches the same end, with the same gateway payment
        // id as the followed one.
        assertEquals(end.gatewayPaymentId, withTimeout(30.seconds) { running.awaitCompletion() }.gatewayPaymentId)

        // An unknown merchant reference returns an error result with reason PaymentNotFound
        // instead of a handle.
        assertEquals(SubscribeToPaymentFailure.PaymentNotFound, sdk.transactions.subscribeToPayment("sale-unknown").error.reason)
    }

    @Test
    fun `a paid payment is refunded up to what was paid, an unknown one is refused, and an unreferenced refund runs on the terminal`(): Unit = runBlocking {
        val sdk = linkedSdk()
        val paid = withTimeout(30.seconds) { sdk.transactions.makePayment("sale-1", 1000, "EUR", null).awaitCompletion() }.gatewayPaymentId!!

        // 1001 is one more than the 1000 paid, so it is AmountExceedsAllowed. The 600 below fits
        // and succeeds.
        assertEquals(RefundResult.AmountExceedsAllowed, sdk.transactions.refundPayment(paid, 1001, "EUR").result)
        val refund = sdk.transactions.refundPayment(gatewayPaymentId = paid, refundAmount = 600, refundCurrency = "EUR")
        assertEquals(RefundResult.Success, refund.result)
        assertNotNull(refund.gatewayRefundId)
        // A gateway id the server never issued gives InvalidAmountOrPaymentId.
        assertEquals(RefundResult.InvalidAmountOrPaymentId, sdk.transactions.refundPayment(GatewayPaymentId("gp-unknown"), 100, "EUR").result)

        // An unreferenced refund runs on the terminal like a payment. Its handle has type Refund,
        // and it ends with a refund id and no payment id.
        val unreferenced = sdk.transactions.makeUnreferencedRefund("refund-1", 700, "EUR")
        assertEquals(TransactionType.Refund, unreferenced.transactionType)
        val refunded = withTimeout(30.seconds) { unreferenced.awaitCompletion() }
        assertEquals(PaymentState.Successful, refunded.state)
        assertNotNull(refunded.gatewayRefundId)
        assertNull(refunded.gatewayPaymentId)
    }
}
