package com.belrono.auth

import com.belrono.auth.commons.AuthResultMetadata
import com.belrono.auth.commons.KtorConfig
import com.belrono.auth.commons.crypto.prepareCryptoApi
import com.belrono.auth.core.AuthHandle
import com.belrono.auth.core.AuthState
import com.belrono.auth.core.TeyaAuthCore
import com.belrono.auth.core.awaitResult
import com.belrono.auth.core.initTeyaAuthCore
import com.belrono.network.httpclient.STAND_IN_URL_PROPERTY
import com.belrono.sdkutilities.desktoppaths.TeyaDesktopAppPaths
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import standin.StandIn
import java.io.File
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files
import java.util.prefs.Preferences
import kotlin.time.Duration.Companion.seconds

/**
 * What the auth tests share in one JVM: a temporary app-data folder (key store) and Java-preferences
 * root (token and credential stores), the crypto prepared once with the stand-in client's values,
 * and plain HTTP calls to the stand-in's API and admin paths.
 */
object AuthTestEnv {

    val dir: File = Files.createTempDirectory("teya-auth-test").toFile()

    init {
        // Read by java.util.prefs the first time a preferences root is asked for.
        System.setProperty("java.util.prefs.userRoot", File(dir, "prefs").path)
        TeyaDesktopAppPaths.appBasePath = File(dir, "app")
        prepareCryptoApi(salt = StandIn.CLIENT_ID.take(10), secretKey = StandIn.CLIENT_SECRET)
    }

    /** Points the Kotlin HTTP clients at the stand-in and empties the given settings nodes. */
    fun use(standIn: StandIn, vararg settingsOwners: String) {
        System.setProperty(STAND_IN_URL_PROPERTY, standIn.baseUrl())
        settingsOwners.forEach { settingsNode(it).apply { clear(); flush() } }
    }

    fun settingsNode(owner: String): Preferences = Preferences.userRoot().node(owner.replace(".", "/"))

    /** A login core as the SDK builds it, against the stand-in's identity server. */
    fun newAuthCore(): TeyaAuthCore = initTeyaAuthCore(
        teyaIdHostUrl = "id.provider-test.example",
        isProductionEnvironment = false,
        clientId = StandIn.CLIENT_ID,
        clientSecret = StandIn.CLIENT_SECRET,
        ktorConfig = KtorConfig(httpEngine = OkHttp.create()),
        logger = null,
    )

    /** The user code the handle shows, once the code has come from the stand-in. */
    suspend fun shownUserCode(handle: AuthHandle): String = withTimeout(30.seconds) {
        handle.state.filterIsInstance<AuthState.AwaitingVerification>().first().instructions.userCode
    }

    /** A login without the window: the person approves the shown code on the admin path. */
    suspend fun loginWithoutUi(core: TeyaAuthCore, standIn: StandIn, approval: Map<String, String>): AuthResultMetadata {
        val handle = core.authenticate()
        admin(standIn, "/_admin/device/approve", approval + ("user_code" to shownUserCode(handle)))
        return withTimeout(30.seconds) { handle.awaitResult() }.value
    }

    private val http: HttpClient = HttpClient.newHttpClient()

    /** POST of a form body to an admin path; fails unless the stand-in answers 200. */
    fun admin(standIn: StandIn, path: String, form: Map<String, String> = emptyMap()): JsonElement {
        val body = form.entries.joinToString("&") { (k, v) -> "$k=" + URLEncoder.encode(v, Charsets.UTF_8) }
        val response = http.send(
            HttpRequest.newBuilder(URI.create(standIn.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body)).build(),
            HttpResponse.BodyHandlers.ofString(),
        )
        check(response.statusCode() == 200) { "$path -> ${response.statusCode()} ${response.body()}" }
        return Json.parseToJsonElement(response.body())
    }

    /** GET of a path; returns status and JSON body. */
    fun get(standIn: StandIn, path: String, bearer: String? = null): Pair<Int, JsonElement?> {
        val request = HttpRequest.newBuilder(URI.create(standIn.baseUrl() + path)).GET()
        bearer?.let { request.header("Authorization", "Bearer $it") }
        val response = http.send(request.build(), HttpResponse.BodyHandlers.ofString())
        return response.statusCode() to response.body().takeIf { it.isNotBlank() }?.let { Json.parseToJsonElement(it) }
    }
}
