/*
 * Builds mutual TLS HTTP engines for a terminal on the local network. For each target, engines()
 * uses the ePOS identity as the client certificate and a trust manager pinned to the terminal's
 * certificate fingerprint. It then builds two OkHttp engines that share this setup and differ only
 * in read timeout. Two interceptors share per-call state through a request tag, so that IO
 * failures raised before any connection become LocalTerminalUnreachable.
 */
package com.belrono.unifiedepossdk.localconnection.client

import com.belrono.unifiedepossdk.localconnection.common.discovery.LocalNetworkAddress
import com.belrono.unifiedepossdk.localconnection.common.discovery.localNetworkAddresses
import com.belrono.unifiedepossdk.localconnection.common.fingerprint.certificateFingerprintOf
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import java.io.IOException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.SocketFactory
import javax.net.ssl.KeyManager
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.TlsVersion

public class OkHttpLocalConnectionTransport(
    private val identity: LocalIdentity,
    private val dialSocketFactory: (address: String) -> SocketFactory?,
    private val log: (message: String) -> Unit,
) : LocalConnectionTransport {
    /**
     * Null when the identity cannot be loaded or created, since every failure is caught.
     */
    override fun ownCertificateFingerprint(): String? =
        runCatching { identity.loadOrCreate().certificateFingerprint }.getOrNull()

    override fun ownNetworkAddresses(): List<LocalNetworkAddress> = localNetworkAddresses()

    override fun engines(target: LocalDialTarget): LocalTerminalEngines {
        val trustManager = pinnedTrustManager(target.terminalCertificateFingerprint)
        val sslContext = SSLContext.getInstance("TLS")
        // Presents the ePOS identity as the client certificate and trusts only the pinned
        // terminal; a null SecureRandom lets the platform pick its default.
        sslContext.init(arrayOf<KeyManager>(identity.loadOrCreate().keyManager()), arrayOf(trustManager), null)
        val socketFactory = CurrentNetworkSocketFactory(target.address, dialSocketFactory)

        log("local engines ready for ${target.address}:${target.port}")
        return LocalTerminalEngines(
            engine(sslContext, trustManager, socketFactory, target.address, GENERAL_READ_TIMEOUT_SECONDS),
            engine(sslContext, trustManager, socketFactory, target.address, SSE_READ_TIMEOUT_SECONDS),
        )
    }

    // only the read timeout differs between the two engines
    private fun engine(
        sslContext: SSLContext,
        trustManager: X509TrustManager,
        socketFactory: SocketFactory,
        address: String,
        readTimeoutSeconds: Long,
    ): HttpClientEngine =
        OkHttp.create {
            config {
                socketFactory(socketFactory)
                sslSocketFactory(sslContext.socketFactory, trustManager)

                // the fingerprint pin identifies the terminal; the hostname only has to be the dialled address
                hostnameVerifier { hostname, _ -> hostname == address }

                connectionSpecs(listOf(TLS_1_2))
                connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)

                // OkHttp does not retry a failed connection by itself, so each failure reaches the
                // interceptors and the caller.
                retryOnConnectionFailure(false)

                // Order matters: this application interceptor tags the request first; OkHttp runs
                // the network interceptor only once a connection exists, and that interceptor then
                // marks it connected.
                addInterceptor(unreachableBeforeConnecting)
                addNetworkInterceptor(markConnected)
            }
        }

    // trusts only a terminal whose leaf certificate has the expected fingerprint
    private fun pinnedTrustManager(expectedFingerprint: String): X509TrustManager =
        object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
                throw UnsupportedOperationException("the ePOS is the client, it never validates one")
            }

            override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
                val leaf = chain?.firstOrNull() ?: throw CertificateException("empty chain")
                val actual = certificateFingerprintOf(leaf)
                // Only the leaf's fingerprint decides trust, compared ignoring case; no path to a
                // certificate authority is built.
                if (!actual.equals(expectedFingerprint, ignoreCase = true)) {
                    throw CertificateException(
                        "terminal fingerprint does not match: expected $expectedFingerprint, received $actual",
                    )
                }
            }

            // No issuers are advertised, because trust rests on the pin and not on a certificate
            // authority.
            override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
        }

    private companion object {
        const val CONNECT_TIMEOUT_SECONDS = 5L
        const val GENERAL_READ_TIMEOUT_SECONDS = 10L
        /**
         * OkHttp's read timeout covers each socket read, so an event stream that stays silent for
         * 5 seconds fails the call.
         */
        const val SSE_READ_TIMEOUT_SECONDS = 5L

        val TLS_1_2: ConnectionSpec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
            .tlsVersions(TlsVersion.TLS_1_2)
            .build()
    }
}

// per call state: whether a connection to the terminal was made
private class Attempt(val connected: AtomicBoolean = AtomicBoolean(false))

/**
 * Runs as a network interceptor, so it fires only after a connection to the terminal is up; a
 * request without the tag just proceeds.
 */
internal val markConnected = Interceptor { chain ->
    chain.request().tag(Attempt::class.java)?.connected?.set(true)
    chain.proceed(chain.request())
}

// only an IO failure before a connection was made is reported as the terminal being unreachable;
// once connected, a failure is reported as itself
internal val unreachableBeforeConnecting = Interceptor { chain ->
    val attempt = Attempt()
    // The same Attempt object travels on the request, so markConnected, further down the chain,
    // can flip this call's flag.
    val request = chain.request().newBuilder().tag(Attempt::class.java, attempt).build()
    try {
        chain.proceed(request)
    } catch (failure: Throwable) {
        // For example, a connect timeout leaves the flag false and becomes
        // LocalTerminalUnreachable; a read timeout after connecting, or any non-IO error, is
        // rethrown unchanged.
        if (attempt.connected.get() || failure !is IOException) throw failure
        throw LocalTerminalUnreachable(failure)
    }
}
