/*
 * Runs one full pass against a fresh StandIn server. A person logs in through AuthTestEnv without
 * a window, and that person's access token is wrapped as a UserAccessTokenProvider for a first
 * EposAuthCore to register the till with. The test then checks what was sent and stored: it reads
 * the server's admin lists of registrations and issued tokens, reads the credentials node, and
 * decrypts its values with the crypto AuthTestEnv prepared. A second EposAuthCore is built after
 * the person's core is cleaned up and the machine-token node is emptied, so it has only the stored
 * credentials to work from.
 */
package com.belrono.auth

import com.belrono.auth.commons.crypto.platformCryptoApi
import com.belrono.auth.core.USER_TOKEN_SETTINGS_OWNER
import com.belrono.auth.epos.EposAuthCore
import com.belrono.auth.epos.UserAccessTokenProvider
import com.belrono.auth.epos.initEposAuth
import com.belrono.network.httpclient.KtorConfig
import com.github.michaelbull.result.get
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import standin.StandIn
import java.io.File

/**
 * The till install registers once with the logged-in person's token; its client credentials are
 * kept encrypted (AES key in the key store under the app-data folder) and give it machine tokens on
 * later starts without registering again.
 */
class MachineCredentialsTest {

    private val credentialsOwner = "com.belrono.auth.epos.m2mcredentials"
    private val machineTokenOwner = "com.belrono.auth.epos.m2mtoken"
    /**
     * This runs each time a test instance is built, so the server is up and all three nodes are
     * empty before any core exists; stop ends the server after each test.
     */
    private val standIn = StandIn.start(0).also { AuthTestEnv.use(it, USER_TOKEN_SETTINGS_OWNER, credentialsOwner, machineTokenOwner) }

    @AfterEach
    fun stop() = standIn.stop()

    /**
     * Each call builds a new core, so the later start below carries no in-memory state from the
     * first one, only what sits in the preference nodes and the key-store file.
     */
    private fun newEposAuth(): EposAuthCore = initEposAuth(
        ktorConfig = KtorConfig(OkHttp.create()),
        streamingKtorConfig = KtorConfig(OkHttp.create()),
        userAgent = "UnifiedEposSDK/test",
        teyaApiHostUrl = "api.provider-test.example",
        teyaIdHostUrl = "id.provider-test.example",
        logger = null,
    )

    private fun registrations() =
        AuthTestEnv.get(standIn, "/_admin/epos/registrations").second!!.jsonObject["registrations"]!!.jsonArray.map { it.jsonObject }

    /**
     * Finds the server's record of one issued access token; single fails the test if the token was
     * never issued or is listed twice.
     */
    private fun tokenOwner(accessToken: String): JsonObject =
        AuthTestEnv.get(standIn, "/_admin/tokens").second!!.jsonObject["access_tokens"]!!.jsonArray
            .map { it.jsonObject }.single { it["token"]!!.jsonPrimitive.content == accessToken }

    @Test
    fun `the till install registers once, keeps its credentials encrypted and gets machine tokens on later starts`() = runBlocking {
        val person = AuthTestEnv.newAuthCore()
        // The person is approved with store st-1002, the same store the till registers for below.
        AuthTestEnv.loginWithoutUi(person, standIn, mapOf("person" to "ivo", "store_ids" to "st-1002"))
        val personToken = object : UserAccessTokenProvider {
            // getValidToken gives a Result; get() turns an Err into null, which the provider hands
            // on as no token.
            override suspend fun getToken(forceRefresh: Boolean): String? = person.getValidToken(forceRefresh).get()?.accessToken
        }

        val first = newEposAuth()
        assertFalse(first.isMachineAuthenticated())
        assertTrue(first.authenticateMachine("till-7", "st-1002", personToken).isOk)
        // single fails if registering sent no registration or more than one.
        val registration = registrations().single()
        assertEquals("till-7", registration["epos_external_id"]!!.jsonPrimitive.content)
        assertEquals("st-1002", registration["store_id"]!!.jsonPrimitive.content)
        val clientId = registration["client_id"]!!.jsonPrimitive.content

        // Stored: client id and secret as upper-case hex of IV + AES/CBC ciphertext, the store id plain.
        val stored = AuthTestEnv.settingsNode(credentialsOwner)
        val encryptedId = stored.get("epos_client_id", null)
        val encryptedSecret = stored.get("epos_client_secret", null)
        assertEquals("st-1002", stored.get("store_id", null))
        listOf(encryptedId, encryptedSecret).forEach {
            // The length works out as hex of whole 16-byte blocks at two digits a byte, so 32
            // digits per block; a short value becomes a 16-byte IV plus one ciphertext block,
            // which is 32 bytes or 64 digits, the smallest length the regex allows.
            assertTrue(it.matches(Regex("[0-9A-F]{64,}")) && it.length % 32 == 0, "hex of 16-byte blocks: $it")
        }
        // This uses the crypto AuthTestEnv prepared once for the JVM, so a match with the
        // registered client id shows the stored value round-trips.
        assertEquals(clientId, platformCryptoApi().decryptCatching(encryptedId).getOrThrow())
        assertEquals(first.getCredentials()!!.clientSecret, platformCryptoApi().decryptCatching(encryptedSecret).getOrThrow())
        // The AES key file lies under the folder AuthTestEnv set as
        // TeyaDesktopAppPaths.appBasePath.
        assertTrue(File(AuthTestEnv.dir, "app").listFiles()!!.any { it.name.endsWith("_donotdelete_ks.dat") }, "key store file")

        // The server's token record must name the new client, carry default_access in its
        // space-separated scope, and be accepted by the stores API.
        val machineToken = first.getValidToken(forceRefresh = false).value
        assertEquals(clientId, tokenOwner(machineToken)["client_id"]!!.jsonPrimitive.content)
        assertTrue(tokenOwner(machineToken)["scope"]!!.jsonPrimitive.content.split(" ").contains("default_access"))
        assertEquals(200, AuthTestEnv.get(standIn, "/poslink/v1/stores", machineToken).first)

        // A later start: no registration, the stored credentials are used. Without a stored machine
        // token they are exchanged for a new one.
        person.cleanUp()
        // person.cleanUp above removes the person's login, so the later core has only the stored
        // machine credentials to get a token from.
        AuthTestEnv.settingsNode(machineTokenOwner).clear()
        val later = newEposAuth()
        assertTrue(later.isMachineAuthenticated())
        assertEquals("st-1002", later.tokenLinkedStoreId())
        assertEquals(clientId, later.awaitForCredentials().clientId)
        val laterToken = later.getValidToken(forceRefresh = false).value
        // A different token shows the later core was issued a new token and did not reuse the
        // first core's.
        assertNotEquals(machineToken, laterToken)
        assertEquals(clientId, tokenOwner(laterToken)["client_id"]!!.jsonPrimitive.content)
        assertEquals(1, registrations().size, "registered once")
    }
}
