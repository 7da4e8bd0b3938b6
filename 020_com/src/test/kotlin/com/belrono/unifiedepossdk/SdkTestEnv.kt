package com.belrono.unifiedepossdk

import com.belrono.auth.AuthTestEnv
import com.belrono.auth.SdkWindow
import com.belrono.auth.core.USER_TOKEN_SETTINGS_OWNER
import com.belrono.unifiedepossdk.poslink.TeyaPosLinkSDK
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthConfig
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import standin.StandIn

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
