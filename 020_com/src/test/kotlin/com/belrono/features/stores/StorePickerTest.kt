package com.belrono.features.stores

import com.belrono.auth.AuthTestEnv
import com.belrono.auth.SdkWindow
import com.belrono.auth.core.TeyaAuthCore
import com.belrono.auth.core.USER_TOKEN_SETTINGS_OWNER
import com.belrono.feature.stores.Store
import com.belrono.feature.stores.StoreAddress
import com.belrono.network.httpclient.KtorConfig
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import standin.StandIn
import java.io.File
import kotlin.time.Duration.Companion.seconds

/**
 * The store picker window (under Xvfb) for a logged-in person: it lists the person's stores from the
 * stand-in, the search narrows the list, and the store picked with Next is returned; a person without
 * stores sees the empty screen, and a failed connection the network-error screen with retry.
 */
class StorePickerTest {

    private val standIn = StandIn.start(0).also { AuthTestEnv.use(it, USER_TOKEN_SETTINGS_OWNER) }

    @AfterEach
    fun stop() = standIn.stop()

    /** The picker as the SDK sets it up: the person's token goes with every call (Ktor Auth). */
    private fun storesFeature(person: TeyaAuthCore): StoresFeatureApi = initStoresFeature(
        ktorConfig = KtorConfig(OkHttp.create()) {
            install(Auth) {
                bearer {
                    loadTokens { BearerTokens(person.getValidToken(forceRefresh = false).value.accessToken, null) }
                    refreshTokens { BearerTokens(person.getValidToken(forceRefresh = true).value.accessToken, null) }
                }
            }
        },
        userAgent = "UnifiedEposSDK/test",
        isProductionEnvironment = false,
        logger = null,
        stringProvider = TestStrings,
    )

    private fun shownTexts() = SdkWindow.nodes(SdkWindow.windows().single()).map { it.text }

    @Test
    fun `the person's stores are listed, the search narrows them and the picked one is returned`() = runBlocking {
        val person = AuthTestEnv.newAuthCore()
        AuthTestEnv.loginWithoutUi(person, standIn, mapOf("person" to "nora", "store_ids" to "st-1001,st-1002"))
        val picking = async(Dispatchers.IO) { storesFeature(person).selectStoreFlow() }

        SdkWindow.await("the store list") { it.text == "Select a store" }
        SdkWindow.waitFor("both of the person's stores") { shownTexts().count { it.startsWith("Trgovina ") } == 2 }
        assertTrue(shownTexts().contains("Trgovina Ilica, Ilica 12, 10000 Zagreb"))
        assertTrue(shownTexts().none { it.startsWith("Kafic Korzo") }, "another person's store is not listed")
        SdkWindow.save(SdkWindow.windows().single(), File("target/store-picker/list.png"))

        // Typing in the search leaves the matching store only (by name or address, any case).
        SdkWindow.type(SdkWindow.await("the search field") { it.role?.toDisplayString(java.util.Locale.ENGLISH) == "text" }, "split")
        SdkWindow.waitFor("the search to narrow the list") { shownTexts().count { it.startsWith("Trgovina ") } == 1 }
        val riva = SdkWindow.await("the matching store") { it.text.startsWith("Trgovina Riva") }
        SdkWindow.click(riva)
        SdkWindow.save(SdkWindow.windows().single(), File("target/store-picker/search.png"))
        SdkWindow.click(SdkWindow.await("Next") { it.text == "Next" })

        assertEquals(
            Ok(Store("st-1002", "Trgovina Riva", StoreAddress("Split", "HR", "Obala 3", "", "21000"))),
            withTimeout(30.seconds) { picking.await() },
        )
        SdkWindow.waitFor("the picker window to close") { SdkWindow.windows().isEmpty() }
    }

    @Test
    fun `no stores and a lost connection show their screens`() = runBlocking {
        val person = AuthTestEnv.newAuthCore()
        AuthTestEnv.loginWithoutUi(person, standIn, mapOf("person" to "olga", "store_ids" to ""))
        // The store list's connection is dropped (OkHttp retries once, so until told otherwise).
        AuthTestEnv.admin(standIn, "/_admin/stores/fail", mapOf("mode" to "network", "count" to "0"))
        val picking = async(Dispatchers.IO) { storesFeature(person).selectStoreFlow() }

        SdkWindow.await("the network-error screen") { it.text == "No connection" }
        assertTrue(shownTexts().containsAll(listOf("The store list could not be loaded.", "Try again", "Cancel")))
        SdkWindow.save(SdkWindow.windows().single(), File("target/store-picker/network-error.png"))

        AuthTestEnv.admin(standIn, "/_admin/stores/fail", mapOf("mode" to "off"))
        SdkWindow.click(SdkWindow.await("Try again") { it.text == "Try again" })

        // The person has no store: the empty screen, with help and without a search.
        SdkWindow.await("the empty screen") { it.text == "No stores found" }
        assertTrue(shownTexts().containsAll(listOf("No stores", "This account has no stores yet", "Need help?")))
        assertTrue(SdkWindow.nodes(SdkWindow.windows().single()).none { it.role?.toDisplayString(java.util.Locale.ENGLISH) == "text" }, "no search field")
        SdkWindow.save(SdkWindow.windows().single(), File("target/store-picker/empty.png"))

        SdkWindow.click(SdkWindow.await("back") { it.text == "back" })
        assertEquals(Err(StoreSelectionFailure.UserBackedOnStoresList), withTimeout(30.seconds) { picking.await() })
        SdkWindow.waitFor("the picker window to close") { SdkWindow.windows().isEmpty() }

        // Cancel on the network-error screen ends the picker with that reason.
        AuthTestEnv.admin(standIn, "/_admin/stores/fail", mapOf("mode" to "network", "count" to "0"))
        val again = async(Dispatchers.IO) { storesFeature(person).selectStoreFlow() }
        SdkWindow.click(SdkWindow.await("Cancel") { it.text == "Cancel" })
        assertEquals(Err(StoreSelectionFailure.UserCanceledAfterNetworkError), withTimeout(30.seconds) { again.await() })
    }
}
