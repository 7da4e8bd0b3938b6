package com.belrono.unifiedepossdk

import com.belrono.auth.AuthTestEnv
import com.belrono.auth.SdkWindow
import com.belrono.auth.core.USER_TOKEN_SETTINGS_OWNER
import com.belrono.unifiedepossdk.poslink.TeyaPosLinkSDK
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.StoreAddress
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthConfig
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthTokenProvider
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.Assertions.assertEquals
import standin.StandIn
import kotlin.time.Duration.Companion.seconds

/**
 * What the SDK tests share: a stand-in with every SDK store emptied, the SDK built as its callers
 * build it, and a person's view of its windows. The setup windows can stack (the login and store
 * picker open over the landing window), so elements are looked for in all of them, newest first.
 */
object SdkTestEnv {

    fun standIn(): StandIn = StandIn.start(0).also {
        AuthTestEnv.use(
            it, USER_TOKEN_SETTINGS_OWNER, "com.belrono.unifiedepossdk",
            "com.belrono.auth.epos.m2mcredentials", "com.belrono.auth.epos.m2mtoken",
        )
    }

    val ilica = Store("st-1001", "Trgovina Ilica", StoreAddress("Zagreb", "HR", "Ilica 12", null, "10000"))

    /** The access token of a person of store st-1001, signed in without the SDK's windows. */
    suspend fun personToken(standIn: StandIn, person: String): String {
        val core = AuthTestEnv.newAuthCore()
        AuthTestEnv.loginWithoutUi(core, standIn, mapOf("person" to person, "store_ids" to "st-1001"))
        return core.getValidToken(forceRefresh = false).value.accessToken
    }

    /** An SDK handed that token (delegated login), linked to Ilica and, when one is given, the terminal. */
    suspend fun linkedSdk(token: String, terminalId: String?): TeyaPosLinkSDK {
        val sdk = initTeyaPosLinkSDK(PosLinkAuthConfig.Delegated(PosLinkAuthTokenProvider { token }, StandIn.CLIENT_ID, StandIn.CLIENT_SECRET), false, "epos-test")
        assertEquals(Ok(Unit), withTimeout(30.seconds) { sdk.setupAuthAndStore(ilica) })
        terminalId?.let { assertEquals(it, withTimeout(30.seconds) { sdk.linkTerminal(it) }.value.id) }
        return sdk
    }

    fun managedSdk(): TeyaPosLinkSDK =
        initTeyaPosLinkSDK(PosLinkAuthConfig.Managed(StandIn.CLIENT_ID, StandIn.CLIENT_SECRET), false, "epos-test")

    /** The elements of the SDK windows, newest window first; a window that closes meanwhile has none. */
    fun nodes(): List<SdkWindow.Node> =
        SdkWindow.windows().reversed().flatMap { runCatching { SdkWindow.nodes(it) }.getOrDefault(emptyList()) }

    /** Waits for an element of an SDK window that matches. */
    fun await(what: String, seconds: Int = 30, match: (SdkWindow.Node) -> Boolean): SdkWindow.Node {
        var found: SdkWindow.Node? = null
        SdkWindow.waitFor(what, seconds) {
            found = nodes().firstOrNull(match)
            found != null
        }
        return found!!
    }

    fun click(what: String, match: (SdkWindow.Node) -> Boolean) = SdkWindow.click(await(what) { it.clickable && match(it) })

    /** The landing window's sign-in button, then the person approves the shown code for these stores. */
    fun signIn(standIn: StandIn, person: String, storeIds: String) {
        // The landing's primary button (login) is the wider one on the right of its row.
        await("the landing window") { it.text == "Landing screen title" }
        SdkWindow.click(nodes().filter { it.clickable && it.text.startsWith("Landin") }.maxBy { it.bounds.x })
        approveLogin(standIn, person, storeIds)
    }

    /** Approves the device code the SDK asked the stand-in for, as the person would on another device. */
    fun approveLogin(standIn: StandIn, person: String, storeIds: String) {
        fun pending() = AuthTestEnv.get(standIn, "/_admin/device").second!!.jsonObject["device_codes"]!!.jsonArray
            .map { it.jsonObject }.filter { it["status"]!!.jsonPrimitive.content == "pending" }
        SdkWindow.waitFor("the login's device code") { pending().isNotEmpty() }
        val userCode = pending().single()["user_code"]!!.jsonPrimitive.content
        AuthTestEnv.admin(standIn, "/_admin/device/approve", mapOf("user_code" to userCode, "person" to person, "store_ids" to storeIds))
    }

    /** In the store or terminal picker: the item whose text starts so, then Next. */
    fun pick(itemText: String) {
        click(itemText) { it.text.startsWith(itemText) }
        // Next takes effect once the choice has reached the screen: pressed until the list goes.
        SdkWindow.waitFor("the next screen after $itemText") {
            Thread.sleep(300)
            nodes().firstOrNull { it.clickable && it.text == "Next" }?.let(SdkWindow::click)
            nodes().none { it.text.startsWith(itemText) }
        }
    }
}
