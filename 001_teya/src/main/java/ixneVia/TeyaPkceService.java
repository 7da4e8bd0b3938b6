/*
 * Runs a desktop OAuth authorization-code login with PKCE. It validates the settings, creates a
 * random state, nonce and code verifier, and starts a local HTTP listener at the configured
 * redirect URI. It then opens the system browser at the authorize URL and blocks until the
 * callback arrives. If nothing arrives within three minutes, the user can paste the redirect URL
 * or a bare code instead. The code and verifier are then posted to the token URL with Basic client
 * credentials. The returned tokens are stored in TeyaPkcePostavke and persisted through
 * TeyaPkceXmlPostavke.spremi. The callback handler thread and the waiting thread share one
 * OAuthCallback and a one-count latch.
 */
package ixneVia;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Desktop;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;

import teya.TeyaDnevnik;
import teya.TeyaJson;

public class TeyaPkceService {

    /**
     * These limits apply only to the token exchange connection, not to the wait for the browser
     * callback.
     */
    private static final int CONNECT_TIMEOUT_MS = 10_000;
    private static final int READ_TIMEOUT_MS = 60_000;

    /**
     * Returns a fixed success message. Every failure surfaces as an exception instead, including a
     * missing code, an error reply, a state mismatch or an HTTP error. The call blocks for up to
     * three minutes, plus however long the manual-entry dialog stays open.
     */
    public String autorizirajIVratiPoruku() throws Exception {
        osigurajKonfiguraciju();

        // The listener's host, port and path all come from this URI. A URI without an explicit
        // port yields -1, which InetSocketAddress rejects.
        URI redirect = new URI(TeyaPkcePostavke.getRedirectUri());
        // The state must come back unchanged in the callback to tie the reply to this request. The
        // nonce is only sent and is never checked here.
        String state = UUID.randomUUID().toString();
        String nonce = UUID.randomUUID().toString();
        // The verifier never leaves this method except in the token POST. The browser only sees
        // its SHA-256 challenge.
        String codeVerifier = generirajCodeVerifier();
        String codeChallenge = generirajCodeChallenge(codeVerifier);

        // The first request to the callback path releases the waiting thread. Each further request
        // still overwrites the shared fields.
        final CountDownLatch latch = new CountDownLatch(1);
        final OAuthCallback rezultat = new OAuthCallback();

        // A backlog of 0 lets the system choose the queue size. The server starts before the
        // browser opens, so an early redirect still finds a listener.
        HttpServer server = HttpServer.create(new InetSocketAddress(redirect.getHost(), redirect.getPort()), 0);
        server.createContext(redirect.getPath(), new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) {
                try {
                    // Missing parameters become empty strings through sigurno, so the later
                    // isEmpty checks never see null.
                    Map<String, String> query = procitajQuery(exchange.getRequestURI().getRawQuery());
                    rezultat.code = sigurno(query.get("code"));
                    rezultat.state = sigurno(query.get("state"));
                    rezultat.error = sigurno(query.get("error"));
                    rezultat.errorDescription = sigurno(query.get("error_description"));

                    String html = "<html><body><h3>Teya prijava je zavrsila.</h3><p>Vrati se u aplikaciju.</p></body></html>";
                    byte[] bytes = html.getBytes(StandardCharsets.UTF_8);

                    exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
                    exchange.sendResponseHeaders(200, bytes.length);
                    try (OutputStream os = exchange.getResponseBody()) {
                        os.write(bytes);
                    }
                } catch (Exception ex) {
                    TeyaDnevnik.logException("Greska kod PKCE callbacka", ex);
                } finally {
                    // Counting down in finally wakes the waiting thread even when parsing or
                    // writing the reply fails.
                    latch.countDown();
                    exchange.close();
                }
            }
        });
        server.start();

        try {
            String authorizeUrl = sloziAuthorizeUrl(state, nonce, codeChallenge);
            TeyaDnevnik.log("PKCE authorize URL: " + authorizeUrl);
            otvoriBrowser(authorizeUrl);

            // await returns false on timeout rather than throwing, and that leads to the manual
            // paste path.
            boolean stiglo = latch.await(3, TimeUnit.MINUTES);
            if (!stiglo) {
                // Cancelling the dialog returns null. obradiRucniUnos treats that as empty input,
                // so the code stays empty and the login fails below.
                String rucniUnos = JOptionPane.showInputDialog(
                        null,
                        "Ako vidis redirect URL u browseru, zalijepi ga ovdje.\nMozes zalijepiti cijeli URL ili samo code.",
                        "Teya PKCE",
                        JOptionPane.QUESTION_MESSAGE
                );
                obradiRucniUnos(rezultat, rucniUnos);
            }

            // The state check is skipped only for a pasted bare code, which carries no state.
            // Otherwise a missing (empty) or different state fails.
            if (!rezultat.samoKod && !state.equals(rezultat.state)) {
                throw new IllegalStateException("Teya prijava nije uspjela: state parametar se ne podudara.");
            }

            if (!rezultat.error.isEmpty()) {
                throw new IllegalStateException("Teya prijava nije uspjela: " + rezultat.error
                        + (rezultat.errorDescription.isEmpty() ? "" : " - " + rezultat.errorDescription));
            }
            if (rezultat.code.isEmpty()) {
                throw new IllegalStateException("Nije dobiven authorization code.");
            }

            // The listener keeps running during the token exchange and is stopped without delay in
            // finally, whether the login succeeds or fails.
            exchangeCodeForTokens(rezultat.code, codeVerifier);
            return "Teya PKCE tokeni su uspjesno dohvaceni.";
        } finally {
            server.stop(0);
        }
    }

    /**
     * Picks '?' or '&' depending on whether the configured address already has a query. Each value
     * is form-encoded, so a space in the scope becomes '+'. Scope and login_hint are added only
     * when set.
     */
    private String sloziAuthorizeUrl(String state, String nonce, String codeChallenge) throws Exception {
        StringBuilder url = new StringBuilder(TeyaPkcePostavke.getAuthorizationUrl());
        url.append(TeyaPkcePostavke.getAuthorizationUrl().contains("?") ? "&" : "?");
        url.append("response_type=code");
        url.append("&client_id=").append(urlEncode(TeyaPkcePostavke.getPosLinkClientId()));
        url.append("&redirect_uri=").append(urlEncode(TeyaPkcePostavke.getRedirectUri()));
        url.append("&state=").append(urlEncode(state));
        url.append("&nonce=").append(urlEncode(nonce));
        url.append("&code_challenge=").append(urlEncode(codeChallenge));
        url.append("&code_challenge_method=S256");

        if (!TeyaPkcePostavke.getOauthScope().trim().isEmpty()) {
            url.append("&scope=").append(urlEncode(TeyaPkcePostavke.getOauthScope()));
        }
        if (!TeyaPkcePostavke.getLoginHintEmail().trim().isEmpty()) {
            url.append("&login_hint=").append(urlEncode(TeyaPkcePostavke.getLoginHintEmail()));
        }
        return url.toString();
    }

    /**
     * The redirect_uri sent here comes from the same getter as in the authorize URL, so the two
     * match. The client identifies itself through the Basic header rather than in the body.
     */
    private void exchangeCodeForTokens(String code, String codeVerifier) throws Exception {
        String payload = "grant_type=authorization_code"
                + "&code=" + urlEncode(code)
                + "&redirect_uri=" + urlEncode(TeyaPkcePostavke.getRedirectUri())
                + "&code_verifier=" + urlEncode(codeVerifier);

        HttpURLConnection conn = (HttpURLConnection) new URL(TeyaPkcePostavke.getTokenUrl()).openConnection();
        try {
            conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
            conn.setReadTimeout(READ_TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("Authorization", basicAuthorizationHeader());
            conn.setRequestProperty("User-Agent", "EPOS_BBSJP/1.0.0");

            try (OutputStream out = conn.getOutputStream()) {
                out.write(payload.getBytes(StandardCharsets.UTF_8));
            }

            // The body is read before the status check, so error replies are captured from the
            // error stream for the message.
            String odgovor = procitajOdgovor(conn);
            if (conn.getResponseCode() >= 400) {
                throw new IllegalStateException("PKCE token exchange nije uspio: HTTP "
                        + conn.getResponseCode() + " | " + skrati(odgovor, 400));
            }

            Map<String, Object> root = TeyaJson.procitajObjekt(odgovor);
            // A reply without an access token counts as failure. An empty refresh token is stored
            // as "".
            String accessToken = TeyaJson.tekst(root, "access_token");
            String refreshToken = TeyaJson.tekst(root, "refresh_token");

            if (accessToken.isEmpty()) {
                throw new IllegalStateException("Teya nije vratio access_token.");
            }

            // The tokens are stored and the last error cleared before persisting, so spremi writes
            // the new values.
            TeyaPkcePostavke.setAccessToken(accessToken);
            TeyaPkcePostavke.setRefreshToken(refreshToken);
            TeyaPkcePostavke.setZadnjaGreska("");
            TeyaPkceXmlPostavke.spremi();

            TeyaDnevnik.log("PKCE tokeni uspjesno dohvaceni.");
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Fails when the desktop browse action is unavailable, for example in a headless environment.
     * The URL goes into the exception message so the user can open it by hand.
     */
    private void otvoriBrowser(String url) throws Exception {
        if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
            Desktop.getDesktop().browse(new URI(url));
            return;
        }
        throw new IllegalStateException("Ne mogu automatski otvoriti browser. Otvori rucno:\n" + url);
    }

    /**
     * Text containing "code=" is parsed as a full URI, and malformed text makes new URI throw
     * URISyntaxException. Any other text is taken whole as the code and marked samoKod. For
     * example, "abc123" gives code "abc123" with no state.
     */
    private void obradiRucniUnos(OAuthCallback rezultat, String rucniUnos) throws Exception {
        String unos = sigurno(rucniUnos);
        if (unos.isEmpty()) {
            return;
        }

        if (unos.contains("code=")) {
            URI uri = new URI(unos);
            Map<String, String> query = procitajQuery(uri.getRawQuery());
            rezultat.code = sigurno(query.get("code"));
            rezultat.state = sigurno(query.get("state"));
            rezultat.error = sigurno(query.get("error"));
            rezultat.errorDescription = sigurno(query.get("error_description"));
        } else {
            rezultat.code = unos;
            rezultat.samoKod = true;
        }
    }

    /**
     * Picks the error stream for status 400 and above, and reads all bytes as UTF-8. A null stream
     * gives "".
     */
    private String procitajOdgovor(HttpURLConnection conn) throws Exception {
        InputStream in = null;
        try {
            in = conn.getResponseCode() >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (in == null) {
                return "";
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                baos.write(buffer, 0, read);
            }
            return new String(baos.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    /**
     * Splits pairs on '&', and each pair only at its first '=', so values may contain '='. A key
     * without '=' maps to "". A repeated key keeps its last value. Decoding turns '+' into a
     * space, so "code=a%2Bb" gives "a+b".
     */
    private Map<String, String> procitajQuery(String query) throws Exception {
        Map<String, String> rezultat = new HashMap<String, String>();
        if (query == null || query.trim().isEmpty()) {
            return rezultat;
        }

        String[] parovi = query.split("&");
        for (String par : parovi) {
            if (par == null || par.isEmpty()) {
                continue;
            }
            int idx = par.indexOf('=');
            String key = idx >= 0 ? par.substring(0, idx) : par;
            String value = idx >= 0 ? par.substring(idx + 1) : "";
            rezultat.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return rezultat;
    }

    /**
     * Checks client credentials first, then the three addresses, and stops at the first missing
     * item.
     */
    private void osigurajKonfiguraciju() {
        if (TeyaPkcePostavke.getPosLinkClientId().isEmpty()
                || TeyaPkcePostavke.getPosLinkClientSecret().isEmpty()) {
            throw new IllegalStateException("Prvo upisi Client ID i Client Secret.");
        }
        if (TeyaPkcePostavke.getAuthorizationUrl().isEmpty()) {
            throw new IllegalStateException("Authorization URL nije upisan.");
        }
        if (TeyaPkcePostavke.getTokenUrl().isEmpty()) {
            throw new IllegalStateException("Token URL nije upisan.");
        }
        if (TeyaPkcePostavke.getRedirectUri().isEmpty()) {
            throw new IllegalStateException("Redirect URI nije upisan.");
        }
    }

    /**
     * Joins id and secret as "id:secret" in UTF-8 and Base64-encodes the result.
     */
    private String basicAuthorizationHeader() {
        String credentials = sigurno(TeyaPkcePostavke.getPosLinkClientId()) + ":" + sigurno(TeyaPkcePostavke.getPosLinkClientSecret());
        return "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
    }

    private String urlEncode(String tekst) throws Exception {
        return URLEncoder.encode(sigurno(tekst), "UTF-8");
    }

    /**
     * Also trims, so callers get both null-safety and whitespace removal.
     */
    private String sigurno(String tekst) {
        return tekst == null ? "" : tekst.trim();
    }

    /**
     * Replaces CR and LF with spaces so the text fits a one-line message. With max 400, a
     * 500-character body becomes its first 400 characters plus "...".
     */
    private String skrati(String tekst, int max) {
        if (tekst == null) {
            return "";
        }
        String cisto = tekst.replace("\r", " ").replace("\n", " ").trim();
        return cisto.length() <= max ? cisto : cisto.substring(0, max) + "...";
    }

    /**
     * 32 random bytes in URL-safe Base64 without padding give a 43-character verifier.
     */
    private String generirajCodeVerifier() {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /**
     * The SHA-256 digest of the verifier is 32 bytes, which also gives 43 URL-safe characters,
     * matching the S256 method sent in the authorize URL.
     */
    private String generirajCodeChallenge(String codeVerifier) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hash = digest.digest(codeVerifier.getBytes(StandardCharsets.UTF_8));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
    }

    /**
     * Both the listener and manual entry fill this holder. samoKod marks a pasted bare code that
     * carries no state or error fields.
     */
    private static final class OAuthCallback {
        private String code = "";
        private String state = "";
        private String error = "";
        private String errorDescription = "";
        private boolean samoKod = false;
    }
}
