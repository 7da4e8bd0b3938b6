/*
 * Exercises loyalty redemptions through sdk.loyalty against a standIn server, whose codes and
 * store settings each test sets on admin paths. A redemption starts with redeem, which locks
 * benefits against a basket and reports what is still due. updateRedemption replaces its codes and
 * basket under the same id, and confirmRedemption or reverseRedemption ends it. Tests read results
 * through .value, so any call returning Err fails the test. The requests the server recorded are
 * read back to check what was sent.
 */
package com.belrono.unifiedepossdk

import com.belrono.auth.AuthTestEnv
import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi
import com.belrono.unifiedepossdk.models.loyalty.BenefitType
import com.belrono.unifiedepossdk.models.loyalty.LineAllocation
import com.belrono.unifiedepossdk.models.loyalty.RedemptionBasket
import com.belrono.unifiedepossdk.models.loyalty.RedemptionBasketLine
import com.belrono.unifiedepossdk.models.loyalty.RedemptionFailure
import com.belrono.unifiedepossdk.models.loyalty.RedemptionId
import com.belrono.unifiedepossdk.models.loyalty.RedemptionStatus
import com.belrono.unifiedepossdk.models.loyalty.RejectedCode
import com.belrono.unifiedepossdk.models.loyalty.ReversalReason
import com.belrono.unifiedepossdk.models.scanning.QrCode
import com.belrono.unifiedepossdk.poslink.TeyaPosLinkSDK
import com.github.michaelbull.result.Err
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import kotlin.time.Duration.Companion.seconds

/**
 * Loyalty codes redeemed through the SDK (sdk.loyalty), the SDK built with initTeyaPosLinkSDK and
 * linked to store st-1001 of the stand-in, whose loyalty codes a test defines on its admin path:
 * a redemption locks the codes' benefits on a basket, is updated, confirmed or reversed, and the
 * ways a call fails.
 */
@OptIn(TeyaExperimentalApi::class)
class SdkLoyaltyTest {

    /**
     * A new server is started for each test and stopped after it, so codes, lock time and store
     * settings set by one test do not reach the next.
     */
    private val standIn = SdkTestEnv.standIn()

    @AfterEach
    fun stop() = standIn.stop()

    /**
     * A null terminalId links the store without a terminal.
     */
    private fun linkedSdk(): TeyaPosLinkSDK = runBlocking { SdkTestEnv.linkedSdk(SdkTestEnv.personToken(standIn, "iva"), terminalId = null) }

    /** Coffee is free with KAVA (250 a cup); POPUST takes 200 off the basket. */
    private fun defineCodes() {
        // With item_id set, KAVA discounts each kava unit by 250. POPUST has no item_id and comes
        // back as a basket discount, as the first test's benefit types show.
        AuthTestEnv.admin(standIn, "/_admin/loyalty/codes", mapOf("code" to "KAVA", "discount" to "250", "item_id" to "kava", "name" to "Kava gratis"))
        AuthTestEnv.admin(standIn, "/_admin/loyalty/codes", mapOf("code" to "POPUST", "discount" to "200", "name" to "Popust 2 EUR"))
    }

    /**
     * The total is 1250 = 2 × 250 for kava plus 750 for the one sendvic, and every discount in
     * these tests is traced from these figures.
     */
    private fun basket(reference: String) =
        RedemptionBasket(reference, 1250, "EUR", listOf(RedemptionBasketLine("kava", 2, 250), RedemptionBasketLine("sendvic", 1, 750)))

    private fun codes(vararg values: String) = values.map(::QrCode)

    @Test
    fun `two codes are redeemed for a basket and confirmed, an unknown code comes back rejected, and a redemption is reversed`(): Unit = runBlocking {
        val sdk = linkedSdk()
        defineCodes()

        val locked = sdk.loyalty.redeem(codes("KAVA", "POPUST"), basket("racun-1")).value
        assertEquals(RedemptionStatus.Locked, locked.status)
        assertEquals("racun-1", locked.basketReference)
        // Benefits come back in the order the codes were given.
        assertEquals(listOf("Kava gratis" to BenefitType.ItemDiscount, "Popust 2 EUR" to BenefitType.BasketDiscount), locked.benefits.map { it.name to it.type })
        assertEquals(listOf(LineAllocation("kava", 2, 500)), locked.benefits[0].lineAllocations)
        // KAVA gives 2 × 250 = 500 and POPUST gives 200, so 700 comes off and 1250 − 700 = 550 is
        // due.
        assertEquals(700 to 550, locked.totalBenefitAmount to locked.amountDue)
        assertEquals(2, locked.acceptedCodeCount)

        // This confirms with the amount due and a time in epoch milliseconds; the request body
        // checked at the end shows how both are sent.
        val confirmed = sdk.loyalty.confirmRedemption(locked.id, 550, "EUR", 1_767_225_600_000).value
        assertEquals(RedemptionStatus.Finalised, confirmed.status)
        assertEquals(locked.id, confirmed.id)

        val withUnknown = sdk.loyalty.redeem(codes("POPUST", "NEPOZNAT"), basket("racun-2")).value
        // The rejected code carries its zero-based position in the list passed to redeem. The
        // accepted POPUST alone leaves 1250 − 200 = 1050 due.
        assertEquals(listOf(RejectedCode(1, "NEPOZNAT")), withUnknown.rejectedCodes)
        assertEquals(1, withUnknown.acceptedCodeCount)
        assertEquals(1050, withUnknown.amountDue)
        assertEquals(RedemptionStatus.Reversed, sdk.loyalty.reverseRedemption(withUnknown.id, ReversalReason.TimedOut).value.status)
        // getRedemption reads the reversed status back from the server, not only from the
        // reversal's answer.
        assertEquals(RedemptionStatus.Reversed, sdk.loyalty.getRedemption(withUnknown.id).value.status)

        // What the cloud got: the confirmation's amount and time, the reversal's reason.
        val calls = AuthTestEnv.get(standIn, "/_admin/loyalty/requests").second!!.jsonObject["requests"]!!.jsonArray.map { it.jsonObject }
        val finalisation = calls.single { it["path"]!!.jsonPrimitive.content.endsWith("/finalisation") }["body"]!!.jsonObject
        assertEquals("""{"amount":550,"currency":"EUR"}""", finalisation["final_amount"].toString())
        // The millisecond time given to confirmRedemption arrives as an ISO-8601 UTC string.
        assertEquals("2026-01-01T00:00:00Z", finalisation["completed_at"]!!.jsonPrimitive.content)
        // ReversalReason.TimedOut reaches the server as the string TIMEOUT.
        assertEquals("TIMEOUT", calls.single { it["path"]!!.jsonPrimitive.content.endsWith("/reversal") }["body"]!!.jsonObject["reason"]!!.jsonPrimitive.content)
    }

    @Test
    fun `an updated redemption takes the new codes and basket, and is the basket's redemption until it is confirmed`(): Unit = runBlocking {
        val sdk = linkedSdk()
        defineCodes()

        val first = sdk.loyalty.redeem(codes("POPUST"), basket("racun-3")).value
        // The smaller basket totals 500, only the two kava at 250.
        val smaller = RedemptionBasket("racun-3", 500, "EUR", listOf(RedemptionBasketLine("kava", 2, 250)))
        val updated = sdk.loyalty.updateRedemption(first.id, codes("POPUST", "KAVA"), smaller).value
        assertEquals(first.id, updated.id)
        // POPUST takes 200, KAVA the 300 still due.
        assertEquals(listOf(200, 300), updated.benefits.map { it.discountAmount })
        assertEquals(0, updated.amountDue)

        // While the redemption is open, looking it up by basket reference returns the updated one.
        assertEquals(updated, sdk.loyalty.getRedemptionForBasket("racun-3").value)
        sdk.loyalty.confirmRedemption(first.id, 0, "EUR", System.currentTimeMillis()).value
        // After confirmation the basket has no open redemption, and an unknown reference likewise
        // gives Ok(null) rather than an error.
        assertNull(sdk.loyalty.getRedemptionForBasket("racun-3").value)
        assertNull(sdk.loyalty.getRedemptionForBasket("racun-nema").value)
    }

    @Test
    fun `loyalty fails without a linked store, for unknown codes, on a finished or lapsed redemption, and where the store has no loyalty`(): Unit = runBlocking {
        val sdk = linkedSdk()
        defineCodes()

        // Unlike a list with one known code, a list whose codes are all unknown fails the whole
        // call.
        assertEquals(Err(RedemptionFailure.AllCodesRejected), sdk.loyalty.redeem(codes("NEPOZNAT"), basket("racun-4")))
        assertEquals(Err(RedemptionFailure.RedemptionNotFound), sdk.loyalty.getRedemption(RedemptionId("rd-nema")))

        val confirmed = sdk.loyalty.redeem(codes("POPUST"), basket("racun-5")).value
        sdk.loyalty.confirmRedemption(confirmed.id, 1050, "EUR", System.currentTimeMillis()).value
        // A finalised redemption cannot be reversed, and a reversed one cannot be confirmed.
        assertEquals(Err(RedemptionFailure.AlreadyFinalised), sdk.loyalty.reverseRedemption(confirmed.id, ReversalReason.MerchantCancelled))
        val reversed = sdk.loyalty.redeem(codes("POPUST"), basket("racun-6")).value
        sdk.loyalty.reverseRedemption(reversed.id, ReversalReason.BasketCleared).value
        assertEquals(Err(RedemptionFailure.AlreadyReversed), sdk.loyalty.confirmRedemption(reversed.id, 1050, "EUR", System.currentTimeMillis()))

        // A lock time of 0 seconds lets the next redemption lapse at once, so it reads back
        // Expired and confirming it fails.
        AuthTestEnv.admin(standIn, "/_admin/loyalty/lock-seconds", mapOf("seconds" to "0"))
        val lapsed = sdk.loyalty.redeem(codes("POPUST"), basket("racun-7")).value
        assertEquals(RedemptionStatus.Expired, sdk.loyalty.getRedemption(lapsed.id).value.status)
        assertEquals(Err(RedemptionFailure.LockExpired), sdk.loyalty.confirmRedemption(lapsed.id, 1050, "EUR", System.currentTimeMillis()))

        // This must come before clearDeviceLink, because once the link is cleared, calls fail
        // before reaching the server.
        AuthTestEnv.admin(standIn, "/_admin/loyalty/stores/st-1001", mapOf("enabled" to "false"))
        assertEquals(Err(RedemptionFailure.LoyaltyNotEnabledForStore), sdk.loyalty.redeem(codes("POPUST"), basket("racun-8")))

        // Counting the recorded requests before and after shows that the NoLinkedStore failures
        // send nothing to the server.
        val callsBefore = AuthTestEnv.get(standIn, "/_admin/loyalty/requests").second!!.jsonObject["requests"]!!.jsonArray.size
        sdk.clearDeviceLink()
        assertEquals(Err(RedemptionFailure.NoLinkedStore), sdk.loyalty.redeem(codes("POPUST"), basket("racun-9")))
        assertEquals(Err(RedemptionFailure.NoLinkedStore), sdk.loyalty.getRedemptionForBasket("racun-9"))
        assertEquals(callsBefore, AuthTestEnv.get(standIn, "/_admin/loyalty/requests").second!!.jsonObject["requests"]!!.jsonArray.size)
    }
}
