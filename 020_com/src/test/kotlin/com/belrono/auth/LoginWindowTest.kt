package com.belrono.auth

import com.belrono.auth.commons.AuthError
import com.belrono.auth.commons.AuthResultMetadata
import com.belrono.auth.core.USER_TOKEN_SETTINGS_OWNER
import com.belrono.auth.ui.authenticateWith
import com.belrono.auth.ui.initTeyaAuthUi
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import standin.StandIn
import java.io.File
import kotlin.time.Duration.Companion.seconds

/**
 * The device-code login in its window (under Xvfb): the window shows the stand-in's QR code and user
 * code; the person approves it elsewhere (admin path), the window closes and the tokens are stored,
 * so the next start needs no window. A code that expires ends the login as QrCodeExpired.
 */
class LoginWindowTest {

    private val standIn = StandIn.start(0).also { AuthTestEnv.use(it, USER_TOKEN_SETTINGS_OWNER) }

    @AfterEach
    fun stop() = standIn.stop()

    private fun deviceCodes() =
        AuthTestEnv.get(standIn, "/_admin/device").second!!.jsonObject["device_codes"]!!.jsonArray.map { it.jsonObject }

    @Test
    fun `the window shows the stand-in's code, approval stores the login, and the next start needs no window`() = runBlocking {
        val core = AuthTestEnv.newAuthCore()
        assertTrue(core.needsUserAuth())
        val login = async(Dispatchers.IO) { core.authenticateWith(initTeyaAuthUi(logger = null, isProductionEnvironment = false)) }

        SdkWindow.waitFor("the stand-in to hand out a device code") { deviceCodes().size == 1 }
        val userCode = deviceCodes().single()["user_code"]!!.jsonPrimitive.content
        // The QR code drawn in the window is the stand-in's, for the complete verification address.
        SdkWindow.waitFor("a readable QR code in the login window") { SdkWindow.windows().singleOrNull()?.let(SdkWindow::readQrCode) != null }
        val window = SdkWindow.windows().single()
        assertEquals("${standIn.baseUrl()}/device?user_code=$userCode", SdkWindow.readQrCode(window))
        SdkWindow.save(window, File("target/login-window/qr-code.png"))

        // The second tab shows the user code (split in two halves) and the verification page.
        val tabs = SdkWindow.nodes(window).filter { it.clickable }.groupBy { it.bounds.y }.values.first { it.size == 2 }.sortedBy { it.bounds.x }
        SdkWindow.click(tabs[1])
        SdkWindow.await("the user code") { it.text == userCode.substring(0, 4) + "-" + userCode.substring(4) }
        SdkWindow.await("the verification page address") { it.text.contains(standIn.baseUrl().removePrefix("http://") + "/device") }
        SdkWindow.save(window, File("target/login-window/user-code.png"))

        // The person approves the code on another device: the window closes with the login done.
        AuthTestEnv.admin(standIn, "/_admin/device/approve", mapOf("user_code" to userCode, "person" to "mia"))
        assertEquals(Ok(AuthResultMetadata(userCode)), withTimeout(30.seconds) { login.await() })
        SdkWindow.waitFor("the login window to close") { SdkWindow.windows().isEmpty() }

        // The core hands out the token the stand-in issued to the person who approved.
        val miaToken = AuthTestEnv.get(standIn, "/_admin/tokens").second!!.jsonObject["access_tokens"]!!.jsonArray
            .map { it.jsonObject }.single { it["person"]?.jsonPrimitive?.content == "mia" }["token"]!!.jsonPrimitive.content
        assertEquals(miaToken, core.getValidToken(forceRefresh = false).value.accessToken)
        // Stored encrypted (hex of IV + ciphertext), with the expiry in plain seconds.
        val stored = AuthTestEnv.settingsNode(USER_TOKEN_SETTINGS_OWNER)
        listOf("model_at", "model_rt").forEach { key ->
            assertTrue(stored.get(key, "").matches(Regex("[0-9A-F]{64,}")), "$key is stored encrypted")
        }
        assertFalse(stored.get("model_at", "").contains(miaToken))
        assertTrue(stored.getLong("access_token_expires_at", 0) > System.currentTimeMillis() / 1000)

        // The next start: the stored login is used, no window is needed.
        val nextStart = AuthTestEnv.newAuthCore()
        assertFalse(nextStart.needsUserAuth())
        assertEquals(miaToken, nextStart.getValidToken(forceRefresh = false).value.accessToken)
        assertTrue(SdkWindow.windows().isEmpty())
    }

    @Test
    fun `a code that expires before approval ends the login as expired`() = runBlocking {
        AuthTestEnv.admin(standIn, "/_admin/device/settings", mapOf("expires_in" to "4"))
        val core = AuthTestEnv.newAuthCore()
        val login = async(Dispatchers.IO) { core.authenticateWith(initTeyaAuthUi(logger = null, isProductionEnvironment = false)) }
        // The window counts the code's last seconds down.
        SdkWindow.await("the countdown of a code about to expire") { Regex("00:0[0-4]$").containsMatchIn(it.text) }
        assertEquals(Err(AuthError.QrCodeExpired), withTimeout(30.seconds) { login.await() })
        SdkWindow.waitFor("the login window to close") { SdkWindow.windows().isEmpty() }
        assertEquals("expired", deviceCodes().single()["status"]!!.jsonPrimitive.content)
        assertTrue(core.needsUserAuth())
    }
}
