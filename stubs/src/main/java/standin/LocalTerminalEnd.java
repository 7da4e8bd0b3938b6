// Stand-in (not the real service) for one terminal's local end: what a payment terminal serves on the
// shop's LAN to a till of its store, written from the SDK's local API (poslink/internal/network/
// PosLinkLocalApiImpl.kt, CommonPosLinkHttpCalls.kt) and its transport (localconnection/client/
// OkHttpLocalConnectionTransport.kt). See LocalConnectionHandlers.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509ExtendedTrustManager;

/**
 * An HTTPS server on one of this machine's LAN addresses, with a self-signed certificate made at
 * start (its fingerprint, SHA-256 of the DER as lowercase hex, is what the terminal announces and
 * the till pins). Every call needs a TLS client certificate, and one that no till install registered
 * for the terminal's store (LocalConnectionHandlers.registered) is answered 403 EPOS_NOT_REGISTERED.
 * No Authorization is asked for. The calls, as the SDK's local API makes them:
 *
 * <p>{@code POST /poslink/v3/payment-requests} (Idempotency-Key; CreatePaymentRequestDto for this
 * store and terminal) takes a payment: the terminal plays it out (CardPayment, the same steps and
 * next-outcome switch as a payment sent through the cloud), reports it to the cloud at once
 * (CardPaymentHandlers.reportLocal) and answers 201 {"payment_request_id": null,
 * "local_payment_request_id"}; the same key again
 * answers the same payment; while another payment runs it answers 409 TERMINAL_BUSY (one payment at
 * a time). {@code GET /poslink/v3/payment-requests/{idempotencyKey}} is its event stream (events
 * named {@code full}, carrying local_payment_request_id and local_state_version), with a comment line
 * every two seconds while nothing changes, because the SDK's local stream gives up after five silent
 * seconds. {@code PATCH /poslink/v2/payment-requests/{idempotencyKey}} with {"status":"CANCELLING"}
 * cancels it. The SDK keeps a local payment under its Idempotency-Key and asks for it by that.
 */
final class LocalTerminalEnd {

    private static final long KEEP_ALIVE_MS = 2_000;

    private final String storeId;
    private final String terminalId;
    private final LocalConnectionHandlers registrations;
    private final CardPaymentHandlers cloudPayments;
    /** Plays out the payments' steps; the stand-in's, so that they go on when the local end stops. */
    private final ScheduledExecutorService scheduler;
    private final HttpsServer server;
    private final ExecutorService executor;
    private final String certificateFingerprint;
    /** Idempotency-Key -> the payment taken under it, in the order taken */
    private final Map<String, CardPayment> payments = new LinkedHashMap<>();

    private LocalTerminalEnd(String storeId, String terminalId, LocalConnectionHandlers registrations,
                             CardPaymentHandlers cloudPayments, ScheduledExecutorService scheduler, HttpsServer server,
                             ExecutorService executor, String certificateFingerprint) {
        this.storeId = storeId;
        this.terminalId = terminalId;
        this.registrations = registrations;
        this.cloudPayments = cloudPayments;
        this.scheduler = scheduler;
        this.server = server;
        this.executor = executor;
        this.certificateFingerprint = certificateFingerprint;
    }

    /** Starts listening on address, on a free port, with a new certificate. */
    static LocalTerminalEnd start(String storeId, String terminalId, InetAddress address,
                                  LocalConnectionHandlers registrations, CardPaymentHandlers cloudPayments,
                                  ScheduledExecutorService scheduler)
            throws IOException, GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair keys = generator.generateKeyPair();
        X509Certificate certificate = selfSigned(keys, "Stand-in terminal " + terminalId);
        char[] password = "standin".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setKeyEntry("terminal", keys.getPrivate(), password, new Certificate[] {certificate});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), new TrustManager[] {ANY_CLIENT_CERTIFICATE}, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(address, 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls) {
            @Override
            public void configure(HttpsParameters params) {
                SSLParameters ssl = getSSLContext().getDefaultSSLParameters();
                ssl.setNeedClientAuth(true);
                params.setSSLParameters(ssl);
            }
        });
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-terminal-" + terminalId);
            t.setDaemon(true);
            return t;
        });
        LocalTerminalEnd end = new LocalTerminalEnd(storeId, terminalId, registrations, cloudPayments, scheduler, server, executor,
                fingerprint(certificate));
        Router router = new Router();
        router.add("POST", "/poslink/v3/payment-requests", end::create);
        router.add("GET", "/poslink/v3/payment-requests/{idempotencyKey}", end::stream);
        router.add("PATCH", "/poslink/v2/payment-requests/{idempotencyKey}", end::cancel);
        server.createContext("/", router);
        server.setExecutor(executor);
        server.start();
        return end;
    }

    private void create(HttpExchange ex, List<String> params) throws IOException {
        if (!registeredTill(ex)) {
            return;
        }
        String key = ex.getRequestHeaders().getFirst("Idempotency-Key");
        key = key == null ? "" : key.trim();
        if (key.isEmpty()) {
            Http.error(ex, 400, "INVALID_REQUEST", "Idempotency-Key is required.");
            return;
        }
        Map<String, Object> request = Http.jsonObject(ex, Http.body(ex));
        if (request == null) {
            return;
        }
        synchronized (payments) {
            CardPayment payment = payments.get(key);
            if (payment == null) {
                if (!storeId.equals(request.get("store_id")) || !terminalId.equals(request.get("terminal_id"))) {
                    Http.error(ex, 400, "INVALID_REQUEST", "This is terminal " + terminalId + " of store " + storeId
                            + ", not " + request.get("terminal_id") + " of " + request.get("store_id"));
                    return;
                }
                for (CardPayment other : payments.values()) {
                    if (!other.isFinal()) {
                        Http.error(ex, 409, "TERMINAL_BUSY", "The terminal is taking payment " + other.localPaymentRequestId);
                        return;
                    }
                }
                payment = cloudPayments.paymentFor(ex, request, "lpr-" + UUID.randomUUID());
                if (payment == null) {
                    return;
                }
                payments.put(key, payment);
                cloudPayments.reportLocal(payment, key);
                payment.start(scheduler);
            }
            // The terminal has no cloud id to give: the till learns it when it hands the payment to the cloud.
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("payment_request_id", null);
            body.put("local_payment_request_id", payment.localPaymentRequestId);
            Http.json(ex, 201, body);
        }
    }

    private void stream(HttpExchange ex, List<String> params) throws Exception {
        CardPayment payment = payment(ex, params);
        if (payment != null) {
            CardPaymentHandlers.sendEvents(ex, payment, KEEP_ALIVE_MS);
        }
    }

    private void cancel(HttpExchange ex, List<String> params) throws IOException {
        CardPayment payment = payment(ex, params);
        if (payment != null) {
            CardPaymentHandlers.cancel(ex, payment, scheduler);
        }
    }

    /** The payment taken under the path's Idempotency-Key; null after answering 403 or 404. */
    private CardPayment payment(HttpExchange ex, List<String> params) throws IOException {
        if (!registeredTill(ex)) {
            return null;
        }
        CardPayment payment;
        synchronized (payments) {
            payment = payments.get(params.get(0));
        }
        if (payment == null) {
            Http.error(ex, 404, "PAYMENT_REQUEST_NOT_FOUND", "This terminal took no payment under " + params.get(0));
        }
        return payment;
    }

    /** True when the TLS client certificate is registered for this store; otherwise answers 403. */
    private boolean registeredTill(HttpExchange ex) throws IOException {
        String presented;
        try {
            presented = fingerprint((X509Certificate) ((HttpsExchange) ex).getSSLSession().getPeerCertificates()[0]);
        } catch (SSLPeerUnverifiedException | CertificateException e) {
            Http.error(ex, 403, "EPOS_NOT_REGISTERED", "No readable client certificate: " + e.getMessage());
            return false;
        }
        if (!registrations.registered(storeId, presented)) {
            Http.error(ex, 403, "EPOS_NOT_REGISTERED", "No till of store " + storeId + " registered certificate " + presented);
            return false;
        }
        return true;
    }

    /** What the local end took, oldest first: the key, both ids, the reference and the status. */
    List<Object> paymentViews() {
        List<Object> views = new ArrayList<>();
        synchronized (payments) {
            payments.forEach((key, p) -> {
                Map<String, Object> view = p.view();
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("idempotency_key", key);
                item.put("local_payment_request_id", p.localPaymentRequestId);
                item.put("payment_request_id", p.id);
                item.put("merchant_reference", p.merchantReference);
                item.put("status", view.get("status"));
                views.add(item);
            });
        }
        return views;
    }

    int port() {
        return server.getAddress().getPort();
    }

    String certificateFingerprint() {
        return certificateFingerprint;
    }

    void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** SHA-256 of the certificate's DER encoding, as lowercase hex (as the SDK computes it). */
    static String fingerprint(X509Certificate certificate) throws CertificateException {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded()));
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
    }

    /**
     * Trusts any client certificate in the handshake: the till's is self-signed, and whether it is
     * registered is checked per call (registeredTill), where a refusal can be answered.
     */
    private static final X509ExtendedTrustManager ANY_CLIENT_CERTIFICATE = new X509ExtendedTrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) {
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            throw new CertificateException("the terminal is the server, it never checks one");
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
            throw new CertificateException("the terminal is the server, it never checks one");
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
            throw new CertificateException("the terminal is the server, it never checks one");
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };

    /**
     * A self-signed X.509 v3 certificate for a P-256 key, signed with ECDSA over SHA-256, valid from a
     * day ago for a year, written out as DER (the JDK has no public API that makes one).
     */
    private static X509Certificate selfSigned(KeyPair keys, String commonName) throws GeneralSecurityException {
        byte[] ecdsaWithSha256 = der(0x30, der(0x06, HexFormat.of().parseHex("2a8648ce3d040302")));
        byte[] name = der(0x30, der(0x31, der(0x30, der(0x06, HexFormat.of().parseHex("550403")),
                der(0x0C, commonName.getBytes(StandardCharsets.UTF_8)))));
        DateTimeFormatter utcTime = DateTimeFormatter.ofPattern("yyMMddHHmmss'Z'").withZone(ZoneOffset.UTC);
        Instant now = Instant.now();
        byte[] validity = der(0x30,
                der(0x17, utcTime.format(now.minus(Duration.ofDays(1))).getBytes(StandardCharsets.US_ASCII)),
                der(0x17, utcTime.format(now.plus(Duration.ofDays(365))).getBytes(StandardCharsets.US_ASCII)));
        byte[] toBeSigned = der(0x30,
                der(0xA0, der(0x02, new byte[] {2})),
                der(0x02, new BigInteger(63, new SecureRandom()).add(BigInteger.ONE).toByteArray()),
                ecdsaWithSha256, name, validity, name,
                keys.getPublic().getEncoded());
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(keys.getPrivate());
        signer.update(toBeSigned);
        byte[] signature = signer.sign();
        byte[] bits = new byte[signature.length + 1];
        System.arraycopy(signature, 0, bits, 1, signature.length);
        byte[] certificate = der(0x30, toBeSigned, ecdsaWithSha256, der(0x03, bits));
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(certificate));
    }

    /** One DER element: tag, length (short or long form) and the parts as its content. */
    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            content.writeBytes(part);
        }
        int n = content.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (n < 0x80) {
            out.write(n);
        } else if (n <= 0xFF) {
            out.write(0x81);
            out.write(n);
        } else {
            out.write(0x82);
            out.write(n >> 8);
            out.write(n & 0xFF);
        }
        out.writeBytes(content.toByteArray());
        return out.toByteArray();
    }
}
