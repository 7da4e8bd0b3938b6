/*
 * Each test starts its own StandIn server and seeds it through admin POSTs with codes, store
 * settings and a forced error. It then builds a LoyaltyApi whose requests all carry a bearer token
 * from the server's client-credentials grant. After each API call the test checks two things: the
 * DTO the client mapped, and the server's own record of the call (method, path, query, idempotency
 * key and JSON body), read back in arrival order. The first test takes a redemption through lock,
 * lookup, finalise and reverse, and the second triggers each error case and checks the fields of
 * LoyaltyException.
 */
package com.belrono.feature.loyalty

import com.belrono.network.httpclient.KtorConfig
import com.belrono.network.httpclient.STAND_IN_URL_PROPERTY
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.StandIn
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlin.time.Clock
import kotlin.time.Instant

/**
 * The loyalty client against the stand-in: redeem, look up, finalise and reverse send the fields and
 * headers of the API, their answers map to RedemptionDto, and error bodies become LoyaltyException.
 */
class LoyaltyClientTest {

    /**
     * The property makes each LoyaltyApi built here send to this server; stop clears it so it does
     * not outlive the server in the same JVM.
     */
    private val standIn = StandIn.start(0).also { System.setProperty(STAND_IN_URL_PROPERTY, it.baseUrl()) }
    /**
     * A plain JDK client handles seeding and inspection, so those steps do not depend on the Ktor
     * client being tested.
     */
    private val http = HttpClient.newHttpClient()

    @AfterEach
    fun stop() {
        System.clearProperty(STAND_IN_URL_PROPERTY)
        standIn.stop()
    }

    /**
     * Only the values are URL-encoded, and the keys are sent as written. Any status other than 200
     * fails the test with the path, the status and the body.
     */
    private fun post(path: String, form: Map<String, String>): JsonElement {
        val response = http.send(
            HttpRequest.newBuilder(URI.create(standIn.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.entries.joinToString("&") { (k, v) -> "$k=" + URLEncoder.encode(v, Charsets.UTF_8) }))
                .build(),
            HttpResponse.BodyHandlers.ofString(),
        )
        check(response.statusCode() == 200) { "$path -> ${response.statusCode()} ${response.body()}" }
        return Json.parseToJsonElement(response.body())
    }

    /** The calls the stand-in received, oldest first. */
    private fun received(): List<JsonObject> {
        // No method is set, so the builder sends a GET.
        val body = http.send(HttpRequest.newBuilder(URI.create(standIn.baseUrl() + "/_admin/loyalty/requests")).build(), HttpResponse.BodyHandlers.ofString()).body()
        return Json.parseToJsonElement(body).jsonObject["requests"]!!.jsonArray.map { it.jsonObject }
    }

    /**
     * Gets a token through the client-credentials grant with the server's own client id and
     * secret, then puts it in the requestBuilderBlock so every API request carries it; each call
     * to loyaltyApi fetches a new token.
     */
    private fun loyaltyApi(): LoyaltyApi {
        val token = post(StandIn.TOKEN_PATH, mapOf("grant_type" to "client_credentials", "client_id" to StandIn.CLIENT_ID, "client_secret" to StandIn.CLIENT_SECRET))
            .jsonObject["access_token"]!!.jsonPrimitive.content
        return initLoyalty(
            KtorConfig(OkHttp.create(), requestBuilderBlock = { header(HttpHeaders.Authorization, "Bearer $token") }),
            userAgent = "UnifiedEposSDK/test",
            isProductionEnv = false,
        )
    }

    @Test
    fun `redeem, look up, finalise and reverse reach the stand-in with the API's fields and map the answers`() = runBlocking {
        // Seeds a basket-wide discount of 500 and a per-unit discount of 100 tied to sku-1, in the
        // same units as the amounts.
        post("/_admin/loyalty/codes", mapOf("code" to "SAVE5", "discount" to "500", "name" to "Five off"))
        post("/_admin/loyalty/codes", mapOf("code" to "COFFEE", "discount" to "100", "item_id" to "sku-1"))
        val api = loyaltyApi()

        // Worked numbers for a total of 2500: SAVE5 takes 500 off the basket, and COFFEE takes 100
        // for each of the 2 units of sku-1, so 200. The benefits come to 700, and 2500 − 700 =
        // 1800 is due. NOPE is unknown and is rejected at its index 2 in codes, which leaves 2
        // codes accepted.
        val locked = api.redeem(
            "st-1001", "key-1",
            RedemptionRequestDto(
                basketReference = "basket-1",
                totalAmount = MoneyDto(2500, "EUR"),
                codes = listOf("SAVE5", "COFFEE", "NOPE"),
                eposInstanceId = "till-7",
                lineItems = listOf(RedemptionLineItemDto("sku-1", 2, 300), RedemptionLineItemDto("sku-2", 1, 1900)),
            ),
        )
        assertEquals(RedemptionStatusDto.LOCKED, locked.status)
        assertEquals("basket-1", locked.basketReference)
        assertEquals("EUR", locked.currency)
        assertEquals(700, locked.totalBenefitAmount)
        assertEquals(1800, locked.amountDue)
        assertEquals(
            listOf(BenefitTypeDto.BASKET_DISCOUNT to 500, BenefitTypeDto.ITEM_DISCOUNT to 200),
            locked.benefits.map { it.type to it.discountAmount },
        )
        assertEquals(listOf(LineAllocationDto("sku-1", 2, 200)), locked.benefits[1].lineAllocations)
        assertEquals("Five off", locked.benefits[0].name)
        assertEquals(2, locked.codesAccepted)
        assertEquals(listOf(RejectedCodeDto(2, "NOPE")), locked.codesRejected)
        // Only the order of the times is checked, since both come from the server's clock.
        assert(locked.createdAt <= Clock.System.now() && locked.expiresAt > locked.createdAt)

        // last() is the redeem call, because received() lists calls oldest first and no other
        // loyalty call has been made yet.
        val redeemCall = received().last()
        assertEquals("POST", redeemCall["method"]!!.jsonPrimitive.content)
        assertEquals("/poslink/v1/stores/st-1001/loyalty/redemptions", redeemCall["path"]!!.jsonPrimitive.content)
        assertEquals("key-1", redeemCall["idempotency_key"]!!.jsonPrimitive.content)
        // redemption_id is left out while it is null (a new redemption).
        assertEquals(
            buildJsonObject {
                // Field names are snake_case, MoneyDto becomes an object with amount and currency,
                // and each line item keeps units and unit_amount as they were given.
                put("basket_reference", "basket-1")
                putJsonObject("total_amount") { put("amount", 2500); put("currency", "EUR") }
                putJsonArray("codes") { add(JsonPrimitive("SAVE5")); add(JsonPrimitive("COFFEE")); add(JsonPrimitive("NOPE")) }
                put("epos_instance_id", "till-7")
                putJsonArray("line_items") {
                    add(buildJsonObject { put("item_id", "sku-1"); put("units", 2); put("unit_amount", 300) })
                    add(buildJsonObject { put("item_id", "sku-2"); put("units", 1); put("unit_amount", 1900) })
                }
            },
            redeemCall["body"],
        )

        // The basket lookup sends basket_reference as a query and returns only the redemption
        // locked for basket-1.
        assertEquals(listOf(locked.redemptionId), api.getRedemptionsForBasket("st-1001", "basket-1").map { it.redemptionId })
        assertEquals("basket_reference=basket-1", received().last()["query"]!!.jsonPrimitive.content)
        // The read must map to a DTO equal to the one redeem returned; a read carries no
        // idempotency key, and the server records that as JSON null.
        assertEquals(locked, api.getRedemption("st-1001", locked.redemptionId))
        assertEquals(JsonNull, received().last()["idempotency_key"])

        // A fixed instant lets the body's completed_at be compared as an exact ISO-8601 string.
        val completedAt = Instant.parse("2026-12-18T10:15:30Z")
        // This finalises at the 1800 due from the lock under a new key; the second test shows that
        // a reused key with a different body is refused.
        val finalised = api.finaliseRedemption("st-1001", locked.redemptionId, "key-2", FinaliseRedemptionRequestDto(MoneyDto(1800, "EUR"), completedAt))
        assertEquals(RedemptionStatusDto.FINALISED, finalised.status)
        val finaliseCall = received().last()
        assertEquals("/poslink/v1/stores/st-1001/loyalty/redemptions/${locked.redemptionId}/finalisation", finaliseCall["path"]!!.jsonPrimitive.content)
        assertEquals("key-2", finaliseCall["idempotency_key"]!!.jsonPrimitive.content)
        assertEquals(
            buildJsonObject { putJsonObject("final_amount") { put("amount", 1800); put("currency", "EUR") }; put("completed_at", "2026-12-18T10:15:30Z") },
            finaliseCall["body"],
        )

        // A second basket is released instead.
        val second = api.redeem("st-1001", "key-3", RedemptionRequestDto("basket-2", MoneyDto(1000, "EUR"), codes = listOf("SAVE5")))
        assertFalse(received().last()["body"]!!.jsonObject.containsKey("line_items"), "no basket lines: line_items left out")
        // Reversing the second redemption, which was never finalised, succeeds, and the enum goes
        // out by its name in the reason field.
        val reversed = api.reverseRedemption("st-1001", second.redemptionId, "key-4", ReverseRedemptionRequestDto(ReversalReasonDto.MERCHANT_CANCELLED))
        assertEquals(RedemptionStatusDto.REVERSED, reversed.status)
        assertEquals(buildJsonObject { put("reason", "MERCHANT_CANCELLED") }, received().last()["body"])
    }

    @Test
    fun `error bodies become LoyaltyException with their code, description and invalid params`() = runBlocking {
        post("/_admin/loyalty/codes", mapOf("code" to "SAVE5", "discount" to "500"))
        val api = loyaltyApi()
        // basket-9 (900) is locked and then finalised at 400, so the reversal below hits a
        // finalised redemption.
        val locked = api.redeem("st-1002", "key-1", RedemptionRequestDto("basket-9", MoneyDto(900, "EUR"), codes = listOf("SAVE5")))
        api.finaliseRedemption("st-1002", locked.redemptionId, "key-2", FinaliseRedemptionRequestDto(MoneyDto(400, "EUR"), Clock.System.now()))

        // assertThrows takes a plain lambda, so each suspend call is wrapped in its own
        // runBlocking.
        val finalisedAlready = assertThrows<LoyaltyException> {
            runBlocking { api.reverseRedemption("st-1002", locked.redemptionId, "key-3", ReverseRedemptionRequestDto(ReversalReasonDto.ABANDONED)) }
        }
        assertEquals(LoyaltyErrorCodeDto.REDEMPTION_ALREADY_FINALISED, finalisedAlready.error.code)
        assertNotNull(finalisedAlready.error.description)

        val sameKeyOtherBody = assertThrows<LoyaltyException> {
            // key-1 was already used for basket-9; reusing it with another basket reference is
            // refused rather than answered with the earlier result.
            runBlocking { api.redeem("st-1002", "key-1", RedemptionRequestDto("basket-other", MoneyDto(900, "EUR"), codes = listOf("SAVE5"))) }
        }
        assertEquals(LoyaltyErrorCodeDto.DIFFERENT_REQUEST_BODY_FOR_THE_SAME_IDEMPOTENCY_KEY, sameKeyOtherBody.error.code)

        val notFound = assertThrows<LoyaltyException> { runBlocking { api.getRedemption("st-1002", "rd-missing") } }
        assertEquals(LoyaltyErrorCodeDto.REDEMPTION_NOT_FOUND, notFound.error.code)

        // Turns loyalty off for st-1003 through the admin path, so even a read for that store is
        // refused with its own code.
        post("/_admin/loyalty/stores/st-1003", mapOf("enabled" to "false"))
        val disabled = assertThrows<LoyaltyException> { runBlocking { api.getRedemptionsForBasket("st-1003", "basket-9") } }
        assertEquals(LoyaltyErrorCodeDto.LOYALTY_NOT_ENABLED_FOR_STORE, disabled.error.code)

        // Asks the server to answer the next loyalty call with status 504 and this code and
        // description; the read below receives that answer instead of the redemption.
        post("/_admin/loyalty/next-error", mapOf("code" to "PROVIDER_TIMEOUT", "status" to "504", "description" to "provider slow"))
        val timeout = assertThrows<LoyaltyException> { runBlocking { api.getRedemption("st-1002", locked.redemptionId) } }
        assertEquals(LoyaltyErrorCodeDto.PROVIDER_TIMEOUT, timeout.error.code)
        assertEquals("provider slow", timeout.error.description)

        // A code this client does not know maps to UNKNOWN; the invalid params travel with it.
        val second = api.redeem("st-1002", "key-4", RedemptionRequestDto("basket-10", MoneyDto(900, "EUR"), codes = listOf("SAVE5")))
        val invalid = assertThrows<LoyaltyException> {
            // The lock was in EUR and this finalisation is in USD; the server reports the mismatch
            // with the field path final_amount.currency.
            runBlocking { api.finaliseRedemption("st-1002", second.redemptionId, "key-5", FinaliseRedemptionRequestDto(MoneyDto(400, "USD"), Clock.System.now())) }
        }
        assertEquals(LoyaltyErrorCodeDto.UNKNOWN, invalid.error.code)
        assertEquals(listOf("final_amount.currency"), invalid.error.invalidParams.map { it.path })
    }
}
