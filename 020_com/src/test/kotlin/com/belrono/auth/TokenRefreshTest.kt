package com.belrono.auth

import com.belrono.auth.core.USER_TOKEN_SETTINGS_OWNER
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import standin.StandIn
import kotlin.time.Duration.Companion.seconds

/**
 * A person's access token that expires is replaced from the refresh token (and the new pair is what
 * the next start loads); a refresh the identity server refuses ends the login.
 */
class TokenRefreshTest {

    private val standIn = StandIn.start(0).also { AuthTestEnv.use(it, USER_TOKEN_SETTINGS_OWNER) }

    @AfterEach
    fun stop() = standIn.stop()

    private fun accessTokensOf(person: String) =
        AuthTestEnv.get(standIn, "/_admin/tokens").second!!.jsonObject["access_tokens"]!!.jsonArray
            .map { it.jsonObject }.filter { it["person"]?.jsonPrimitive?.content == person }

    @Test
    fun `an expiring access token is refreshed, and a refused refresh ends the login`() = runBlocking {
        val core = AuthTestEnv.newAuthCore()
        assertTrue(core.needsUserAuth())
        // The identity server gives an access token that lasts one second.
        AuthTestEnv.loginWithoutUi(core, standIn, mapOf("person" to "ana", "store_ids" to "st-1001", "token_expires_in" to "1"))
        val first = accessTokensOf("ana").single()["token"]!!.jsonPrimitive.content

        // The core hands out a token from the refresh grant instead of the one that expires.
        val refreshed = withTimeout(20.seconds) {
            var token = core.getValidToken(forceRefresh = false).value.accessToken
            while (token == first) { delay(100); token = core.getValidToken(forceRefresh = false).value.accessToken }
            token
        }
        delay(1500)
        assertEquals(401, AuthTestEnv.get(standIn, "/poslink/v1/stores", first).first, "the first token has expired")
        val (status, stores) = AuthTestEnv.get(standIn, "/poslink/v1/stores", refreshed)
        assertEquals(200, status)
        assertEquals(listOf("st-1001"), stores!!.jsonObject["stores"]!!.jsonArray.map { it.jsonObject["id"]!!.jsonPrimitive.content })

        // The next start uses the refreshed pair from disk without a login.
        val nextStart = AuthTestEnv.newAuthCore()
        assertFalse(nextStart.needsUserAuth())
        assertEquals(refreshed, nextStart.getValidToken(forceRefresh = false).value.accessToken)

        // The person's refresh tokens are revoked: the next refresh is refused and the login ends.
        AuthTestEnv.admin(standIn, "/_admin/tokens/revoke", mapOf("person" to "ana"))
        assertTrue(nextStart.getValidToken(forceRefresh = true).isErr)
        assertTrue(nextStart.needsUserAuth())
        assertNull(nextStart.getCurrentTokenDataIfValid())
        assertTrue(AuthTestEnv.newAuthCore().needsUserAuth(), "the stored login was deleted")
    }
}
