/*
 * Walks the SDK's setup both through its windows and through direct calls. managedSdk builds an
 * SDK that signs in through its own login window. setup() or setupAuthAndStore then waits on an IO
 * coroutine while the test steers the windows with SdkTestEnv's signIn, pick and click helpers.
 * The link and the terminal list are kept on disk, so a second managedSdk reads them back, even
 * with the server stopped. A Delegated config takes its token from a provider the caller supplies
 * and opens no login window.
 */
package com.belrono.unifiedepossdk

import com.belrono.auth.AuthTestEnv
import com.belrono.auth.SdkWindow
import com.belrono.unifiedepossdk.SdkTestEnv.click
import com.belrono.unifiedepossdk.SdkTestEnv.pick
import com.belrono.unifiedepossdk.SdkTestEnv.signIn
import com.belrono.unifiedepossdk.poslink.PosLinkGetTerminalsFailure
import com.belrono.unifiedepossdk.poslink.PosLinkLinkTerminalFailure
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.StoreAddress
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthConfig
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthTokenProvider
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFailure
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
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import standin.StandIn
import java.io.File
import kotlin.time.Duration.Companion.seconds

/**
 * The SDK's setup, built with initTeyaPosLinkSDK as its callers build it, against the stand-in:
 * the setup windows (landing, login, store and terminal pickers, activation), linking without the
 * pickers, the terminal list and its disk cache, forgetting the link and the login, and a login
 * the caller hands in (delegated).
 */
class SdkSetupTest {

    private val standIn = SdkTestEnv.standIn()

    @AfterEach
    fun stop() = standIn.stop()

    /**
     * Passing this store to setupAuthAndStore links st-1002 without showing the store picker.
     */
    private val riva = Store("st-1002", "Trgovina Riva", StoreAddress("Split", "HR", "Obala 3", null, "21000"))

    @Test
    fun `setup signs in, picks a store and a terminal in the windows, and a new SDK starts linked`(): Unit = runBlocking {
        val sdk = SdkTestEnv.managedSdk()
        // setup returns only after its windows finish, so it runs on IO while this coroutine
        // drives them.
        val setup = async(Dispatchers.IO) { sdk.setup() }
        // Waits for the landing title, then saves the newest window's screenshot.
        SdkWindow.save(SdkTestEnv.await("the landing window") { it.text == "Landing screen title" }.let { SdkWindow.windows().last() }, File("target/sdk-setup/landing.png"))
        // The login grants both stores, so the store picker offers both.
        signIn(standIn, person = "ana", storeIds = "st-1001,st-1002")
        pick("Trgovina Riva")
        // Waits for the picked store's terminal list before saving it.
        SdkTestEnv.await("the store's terminals") { it.text == "Terasa, SN-40020002" }
        SdkWindow.save(SdkWindow.windows().last(), File("target/sdk-setup/terminal-picker.png"))
        pick("Terasa")
        // Activation: "it's turned on", then the finish step's Close.
        SdkTestEnv.await("the activation screen") { it.text == "Activation is integrated" }
        SdkWindow.save(SdkWindow.windows().last(), File("target/sdk-setup/activation.png"))
        // The button is matched by its text exactly as shown, which is cut short.
        click("turned on") { it.text == "Activatio" }
        click("Close") { it.text == "Close" }

        // Setup completes with Ok(Unit) once the finish step is closed.
        assertEquals(Ok(Unit), withTimeout(30.seconds) { setup.await() })
        assertEquals("st-1002", sdk.linkedStore.value?.id)
        assertEquals("tm-1002-b", sdk.linkedTerminal.value?.id)
        SdkWindow.waitFor("the setup window to close") { SdkWindow.windows().isEmpty() }

        // A new SDK reads the stored link asynchronously, so the test waits for it before
        // comparing.
        val nextStart = SdkTestEnv.managedSdk()
        SdkWindow.waitFor("the next start to read the link") { nextStart.linkedTerminal.value != null }
        assertEquals("st-1002", nextStart.linkedStore.value?.id)
        assertEquals("tm-1002-b", nextStart.linkedTerminal.value?.id)
    }

    @Test
    fun `closing the setup window ends the setup as canceled`(): Unit = runBlocking {
        val setup = async(Dispatchers.IO) { SdkTestEnv.managedSdk().setup() }
        // This label differs from the activation's "Close", so only the setup window's close
        // button matches. Closing it ends setup with UserCanceled.
        click("Close") { it.text == "✕ Close" }
        assertInstanceOf(PosLinkSetupFailure.UserCanceled::class.java, withTimeout(30.seconds) { setup.await() }.error)
    }

    @Test
    fun `a preselected store is linked without the pickers, and its terminals are listed and cached`(): Unit = runBlocking {
        val sdk = SdkTestEnv.managedSdk()
        // Before any setup, listing terminals fails with SetupNotCompleted.
        assertInstanceOf(PosLinkGetTerminalsFailure.SetupNotCompleted::class.java, sdk.getTerminals().error)

        val setup = async(Dispatchers.IO) { sdk.setupAuthAndStore(riva) }
        signIn(standIn, person = "ana", storeIds = "st-1002")
        assertEquals(Ok(Unit), withTimeout(30.seconds) { setup.await() })
        assertEquals("st-1002", sdk.linkedStore.value?.id)
        // Linking a store leaves the terminal unlinked.
        assertNull(sdk.linkedTerminal.value)

        val terminals = listOf("tm-1002-a" to "Blagajna 1", "tm-1002-b" to "Terasa")
        // forceRefresh fetches the list from the server. The test below shows the list is also
        // stored on disk.
        assertEquals(terminals, sdk.getTerminals(forceRefresh = true).value.map { it.id to it.name })
        // Cached on disk: without the cloud, a later start still lists them, unless asked to fetch.
        standIn.stop()
        val offline = SdkTestEnv.managedSdk()
        SdkWindow.waitFor("the next start to read the link") { offline.linkedStore.value != null }
        // Without forceRefresh, the stored list is returned while offline. Asking to refresh
        // reports NetworkError instead.
        assertEquals(terminals, offline.getTerminals().value.map { it.id to it.name })
        assertInstanceOf(PosLinkGetTerminalsFailure.NetworkError::class.java, offline.getTerminals(forceRefresh = true).error)
    }

    @Test
    fun `a terminal is linked by id or picked in the window, a blank id is refused, and clearing forgets link and login`(): Unit = runBlocking {
        val sdk = SdkTestEnv.managedSdk()
        // Before setup, linking a terminal fails with SetupNotCompleted.
        assertInstanceOf(PosLinkLinkTerminalFailure.SetupNotCompleted::class.java, sdk.linkTerminal("tm-1002-a").error)
        val setup = async(Dispatchers.IO) { sdk.setupAuthAndStore(riva) }
        signIn(standIn, person = "ana", storeIds = "st-1002")
        withTimeout(30.seconds) { setup.await() }

        assertEquals("tm-1002-a", sdk.linkTerminal("tm-1002-a").value.id)
        assertEquals("tm-1002-a", sdk.linkedTerminal.value?.id)
        // A blank id is refused with InvalidTerminalId.
        assertInstanceOf(PosLinkLinkTerminalFailure.InvalidTerminalId::class.java, sdk.linkTerminal(" ").error)

        // A null id opens the terminal picker, so the call waits on IO until a terminal is picked.
        val picked = async(Dispatchers.IO) { sdk.linkTerminal(null) }
        pick("Terasa")
        assertEquals("tm-1002-b", withTimeout(30.seconds) { picked.await() }.value.id)
        assertEquals("tm-1002-b", sdk.linkedTerminal.value?.id)

        // The device link goes; the login stays, so setup goes straight to the store picker.
        sdk.clearDeviceLink()
        assertNull(sdk.linkedStore.value)
        assertNull(sdk.linkedTerminal.value)
        val again = async(Dispatchers.IO) { sdk.setupAuthAndStore() }
        SdkTestEnv.await("the store picker, without a login") { it.text.startsWith("Trgovina Riva") }
        pick("Trgovina Riva")
        assertEquals(Ok(Unit), withTimeout(30.seconds) { again.await() })

        // The login goes too: the next setup asks to sign in again.
        sdk.clearUserAuth()
        assertNull(sdk.linkedStore.value)
        val afterLogout = async(Dispatchers.IO) { sdk.setupAuthAndStore(riva) }
        signIn(standIn, person = "ana", storeIds = "st-1002")
        assertEquals(Ok(Unit), withTimeout(30.seconds) { afterLogout.await() })
    }

    @Test
    fun `with a delegated login the caller's token is the one the cloud receives`(): Unit = runBlocking {
        val person = AuthTestEnv.newAuthCore()
        AuthTestEnv.loginWithoutUi(person, standIn, mapOf("person" to "dora", "store_ids" to "st-1002"))
        val token = person.getValidToken(forceRefresh = false).value.accessToken
        var asked = 0
        // The provider counts its calls and always returns the same token.
        val sdk = initTeyaPosLinkSDK(PosLinkAuthConfig.Delegated(PosLinkAuthTokenProvider { asked++; token }, StandIn.CLIENT_ID, StandIn.CLIENT_SECRET), false, "epos-test")

        assertEquals(Ok(Unit), withTimeout(30.seconds) { sdk.setupAuthAndStore(riva) })
        // The provider was consulted at least once during setup.
        assertTrue(asked > 0)
        assertTrue(SdkWindow.windows().isEmpty(), "no login window for a delegated login")
        // The server's single registration carries the person and store from the caller's login,
        // showing that the provider's token was the one used.
        val registration = AuthTestEnv.get(standIn, "/_admin/epos/registrations").second!!.jsonObject["registrations"]!!.jsonArray.single().jsonObject
        assertEquals("dora", registration["person"]!!.jsonPrimitive.content)
        assertEquals("st-1002", registration["store_id"]!!.jsonPrimitive.content)
    }
}
