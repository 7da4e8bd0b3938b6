/*
 * Talks to the PosLink cloud API over HttpURLConnection: it lists stores and terminals, refreshes
 * the OAuth access token and runs a card sale. Every API call goes through otvoriApiKonekciju,
 * which first makes sure a usable access token exists, refreshing it with the stored refresh token
 * when its tracked lifetime has run out, and then adds the bearer and app headers. A sale posts a
 * payment request and then opens a second connection that reads the server-sent event stream for
 * that request. It stops at the first event whose status is SUCCESSFUL, FAILED or CANCELLED and
 * maps that event to a TeyaPaymentResult. Settings and tokens are read from and written back to
 * TeyaPkcePostavke, and the token expiry is kept in one static field shared by all instances.
 */
package teya;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ixneVia.TeyaPkcePostavke;
import ixneVia.TeyaPkceXmlPostavke;

/**
 * Direktna integracija s Teya PosLink Cloud API-jem.
 *
 * Kreira payment request, prati SSE status i vraca rezultat placanja.
 */
public class TeyaCloudApiService {

    /**
     * Default read limit for every connection opened by otvoriKonekciju; cekajZavrsniStatus
     * replaces it with the configured number of seconds for the event stream.
     */
    private static final int READ_TIMEOUT_MS = 90000;

    /**
     * Limit for establishing the connection, applied to every request including the token refresh.
     */
    private static final int CONNECT_TIMEOUT_MS = 5000;

    /**
     * Time in ms until which the access token from the last refresh in this process is valid; 0
     * when unknown.
     */
    private static volatile long accessTokenVrijediDo = 0L;

    /**
     * Fetches the stores with an authenticated GET and turns each object in the "stores" array
     * into a TeyaStoreInfo of id and name. Entries that are not JSON objects are skipped, and a
     * missing or non-array "stores" gives an empty list. A status of 400 or above throws from
     * posaljiApiZahtjev.
     */
    public List<TeyaStoreInfo> dohvatiTrgovine() throws Exception {
        String json = posaljiApiZahtjev("GET", "/poslink/v1/stores", null, "application/json");
        Map<String, Object> root = TeyaJson.procitajObjekt(json);
        List<Object> stores = TeyaJson.lista(root, "stores");

        List<TeyaStoreInfo> rezultat = new ArrayList<TeyaStoreInfo>();
        for (Object storeObj : stores) {
            if (!(storeObj instanceof Map)) {
                continue;
            }
            Map<String, Object> store = (Map<String, Object>) storeObj;
            rezultat.add(new TeyaStoreInfo(
                    TeyaJson.tekst(store, "id"),
                    TeyaJson.tekst(store, "name")
            ));
        }
        return rezultat;
    }

    /**
     * Same pattern as dohvatiTrgovine, for the terminals of one store. storeId is URL-encoded into
     * the path, so null becomes an empty segment. Each terminal object yields its id, name and
     * serial number as trimmed text, empty when absent.
     */
    public List<TeyaTerminalInfo> dohvatiTerminale(String storeId) throws Exception {
        String json = posaljiApiZahtjev(
                "GET",
                "/poslink/v1/stores/" + urlEncode(storeId) + "/terminals",
                null,
                "application/json"
        );
        Map<String, Object> root = TeyaJson.procitajObjekt(json);
        List<Object> terminals = TeyaJson.lista(root, "terminals");

        List<TeyaTerminalInfo> rezultat = new ArrayList<TeyaTerminalInfo>();
        for (Object terminalObj : terminals) {
            if (!(terminalObj instanceof Map)) {
                continue;
            }
            Map<String, Object> terminal = (Map<String, Object>) terminalObj;
            rezultat.add(new TeyaTerminalInfo(
                    TeyaJson.tekst(terminal, "terminal_id"),
                    TeyaJson.tekst(terminal, "terminal_name"),
                    TeyaJson.tekst(terminal, "serial_number")
            ));
        }
        return rezultat;
    }

    /**
     * Exchanges the stored refresh token for a new access token at the token URL, authenticating
     * with the client ID and secret as HTTP Basic. It never returns false: every failure (no
     * refresh token, HTTP error, no access_token in the reply) throws. On success the access token
     * and its expiry are updated. A new refresh token replaces the old one only if the reply
     * contains one, and then the settings are written through TeyaPkceXmlPostavke.spremi().
     */
    public boolean osvjeziToken() throws Exception {
        String refreshToken = TeyaPkcePostavke.getRefreshToken();
        // Checked before any connection is opened, so a missing token costs no network call.
        if (refreshToken.isEmpty()) {
            throw new IllegalStateException("Refresh token nije upisan.");
        }

        String payload = "refresh_token=" + urlEncode(refreshToken)
                + "&grant_type=refresh_token";

        HttpURLConnection conn = otvoriKonekciju(TeyaPkcePostavke.getTokenUrl(), "POST", "application/json");
        // Token endpoint ocekuje form-urlencoded tijelo
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try {
            conn.setRequestProperty("Authorization", basicAuthorizationHeader());
            conn.setDoOutput(true);

            try (OutputStream out = conn.getOutputStream()) {
                out.write(payload.getBytes(StandardCharsets.UTF_8));
            }

            // The body is read before the status check because procitajOdgovor picks the error
            // stream for codes of 400 and above. That lets the server's error text go into the
            // exception, cut to 300 characters.
            String odgovor = procitajOdgovor(conn);
            if (conn.getResponseCode() >= 400) {
                throw new IllegalStateException(
                        "Teya token refresh nije uspio: HTTP " + conn.getResponseCode()
                                + " | " + skrati(odgovor, 300)
                );
            }

            Map<String, Object> root = TeyaJson.procitajObjekt(odgovor);
            String access = TeyaJson.tekst(root, "access_token");
            String refresh = TeyaJson.tekst(root, "refresh_token");
            if (access.isEmpty()) {
                throw new IllegalStateException("Teya nije vratio access_token.");
            }

            TeyaPkcePostavke.setAccessToken(access);
            // Expiry is now plus expires_in seconds; an absent or non-numeric value leaves 0,
            // which makes osigurajAccessToken refresh again before the next API call.
            accessTokenVrijediDo = izracunajIstek(TeyaJson.tekst(root, "expires_in"));
            if (!refresh.isEmpty()) {
                TeyaPkcePostavke.setRefreshToken(refresh);
            }
            TeyaPkceXmlPostavke.spremi();
            return true;
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Runs one card sale end to end and blocks until a final status arrives or the stream ends.
     * Configuration is checked first, so a missing store, terminal or credential fails before any
     * network call. The payment request is then posted, and the returned payment_request_id is
     * followed through cekajZavrsniStatus. Errors while creating the request throw, while a stream
     * that ends without a final status returns a greska result instead.
     */
    public TeyaPaymentResult pokreniNaplatu(TeyaPaymentRequest zahtjev) throws Exception {
        osigurajOsnovnuKonfiguraciju();

        // Each call builds a new key from the instance id and a random UUID, so two calls never
        // share one; the key is written to the log together with the request id.
        String idempotencyKey = TeyaPkcePostavke.getEposInstanceId() + "-" + UUID.randomUUID().toString();
        String merchantReference = sloziMerchantReference(zahtjev);
        // The body is built by hand: text values pass through escapeJson, the amount is written
        // unquoted from getIznosUMinornimJedinicama, and the transaction is always a SALE with a
        // tip of 0.
        String body = "{"
                + "\"epos_instance_id\":\"" + escapeJson(TeyaPkcePostavke.getEposInstanceId()) + "\","
                + "\"merchant_reference\":\"" + escapeJson(merchantReference) + "\","
                + "\"store_id\":\"" + escapeJson(TeyaPkcePostavke.getMerchantStoreId()) + "\","
                + "\"terminal_id\":\"" + escapeJson(TeyaPkcePostavke.getTerminalId()) + "\","
                + "\"transaction_type\":\"SALE\","
                + "\"requested_amount\":{"
                + "\"currency\":\"" + escapeJson(zahtjev.getValuta()) + "\","
                + "\"amount\":" + zahtjev.getIznosUMinornimJedinicama() + ","
                + "\"tip\":0"
                + "}"
                + "}";

        HttpURLConnection conn = otvoriApiKonekciju("/poslink/v2/payment-requests", "POST", "application/json");
        conn.setRequestProperty("Idempotency-Key", idempotencyKey);
        try {
            conn.setDoOutput(true);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }

            String odgovor = procitajOdgovor(conn);
            if (conn.getResponseCode() >= 400) {
                throw new IllegalStateException(
                        sloziApiGresku("Teya create payment nije uspio", conn.getResponseCode(), odgovor)
                );
            }

            Map<String, Object> root = TeyaJson.procitajObjekt(odgovor);
            String paymentRequestId = TeyaJson.tekst(root, "payment_request_id");
            if (paymentRequestId.isEmpty()) {
                throw new IllegalStateException("Teya nije vratio payment_request_id.");
            }

            TeyaDnevnik.log("Kreiran Teya payment_request_id=" + paymentRequestId
                    + " za racun " + zahtjev.getBrojRacuna()
                    + " | merchant_reference=" + merchantReference
                    + " | idempotency_key=" + idempotencyKey
                    + " | iznos=" + formatIznos(zahtjev.getIznos()));

            // The POST connection is only disconnected, by the finally below, after the whole
            // event-stream wait has returned.
            return cekajZavrsniStatus(paymentRequestId);
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Reads the server-sent event stream for one payment request. Lines starting with event: set
     * the event name, and data: lines are appended to the pending payload with no separator. A
     * blank line sends the collected event to obradiSseDogadjaj and resets both values. Events
     * without a final status return null there and the loop keeps reading; other lines, such as
     * ones starting with a colon, are ignored.
     */
    private TeyaPaymentResult cekajZavrsniStatus(String paymentRequestId) throws Exception {
        HttpURLConnection conn = otvoriApiKonekciju(
                "/poslink/v2/payment-requests/" + urlEncode(paymentRequestId),
                "GET",
                "text/event-stream"
        );
        // Replaces the default limit: if no line arrives within the configured seconds, readLine
        // throws SocketTimeoutException, which propagates to the caller.
        conn.setReadTimeout(TeyaPkcePostavke.getTimeoutSekundi() * 1000);

        String eventName = "";
        String data = "";

        try {
            int status = conn.getResponseCode();
            if (status >= 400) {
                throw new IllegalStateException(sloziApiGresku("Teya SSE nije uspio", status, procitajOdgovor(conn)));
            }

            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)
            )) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("event:")) {
                        eventName = line.substring("event:".length()).trim();
                        continue;
                    }
                    if (line.startsWith("data:")) {
                        String dio = line.substring("data:".length()).trim();
                        // Pieces are trimmed and joined directly, e.g. data: {"status": followed
                        // by data: "SUCCESSFUL"} becomes {"status":"SUCCESSFUL"}.
                        data = data.isEmpty() ? dio : data + dio;
                        continue;
                    }
                    // A blank line with nothing collected, such as a second blank line in a row,
                    // is skipped.
                    if (line.trim().isEmpty() && !data.isEmpty()) {
                        TeyaPaymentResult rezultat = obradiSseDogadjaj(eventName, data);
                        if (rezultat != null) {
                            return rezultat;
                        }
                        eventName = "";
                        data = "";
                    }
                }
            }

            // A last event that the stream closed without a trailing blank line is still evaluated
            // here.
            if (!data.isEmpty()) {
                TeyaPaymentResult rezultat = obradiSseDogadjaj(eventName, data);
                if (rezultat != null) {
                    return rezultat;
                }
            }

            // Reaching this point means the stream closed with no final status, so the outcome is
            // returned as an error, not as a decline.
            return TeyaPaymentResult.greska("Teya nije vratio zavrsni status placanja.");
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Maps one event payload to a result. SUCCESSFUL, FAILED and CANCELLED, compared ignoring
     * case, give approved, declined and cancelled results; any other or missing status returns
     * null so the caller keeps waiting. Progress status is only logged. A payload that is not a
     * JSON object throws out of the wait.
     */
    private TeyaPaymentResult obradiSseDogadjaj(String eventName, String data) throws Exception {
        Map<String, Object> root = TeyaJson.procitajObjekt(data);
        String status = TeyaJson.tekst(root, "status");
        String paymentRequestId = TeyaJson.tekst(root, "payment_request_id");
        String progress = TeyaJson.tekst(root, "progress_status");
        String statusReason = TeyaJson.tekst(root, "status_reason");

        if (!progress.isEmpty()) {
            TeyaDnevnik.log("Teya progress [" + eventName + "] " + progress
                    + " | payment_request_id=" + paymentRequestId);
        }

        if ("SUCCESSFUL".equalsIgnoreCase(status)) {
            // TeyaJson.objekt returns an empty map for each missing level, so absent card or
            // method details give empty strings instead of failing.
            Map<String, Object> metadata = TeyaJson.objekt(root, "metadata");
            Map<String, Object> paymentMethod = TeyaJson.objekt(metadata, "payment_method_details");
            Map<String, Object> card = TeyaJson.objekt(paymentMethod, "card");

            String brand = TeyaJson.tekst(card, "brand");
            String auth = TeyaJson.tekst(paymentMethod, "authorisation_code");
            String gateway = TeyaJson.tekst(root, "gateway_payment_id");
            String transactionId = TeyaJson.tekst(root, "transaction_id");

            return TeyaPaymentResult.odobreno(
                    "Karticno placanje odobreno.",
                    paymentRequestId,
                    transactionId,
                    gateway,
                    auth,
                    brand
            );
        }

        if ("FAILED".equalsIgnoreCase(status)) {
            // The reason is appended only when present, e.g. status_reason "DECLINED" gives
            // "Karticno placanje nije odobreno. Razlog: DECLINED."
            return TeyaPaymentResult.odbijeno(
                    "Karticno placanje nije odobreno."
                            + (statusReason.isEmpty() ? "" : " Razlog: " + statusReason + ".")
            );
        }

        if ("CANCELLED".equalsIgnoreCase(status)) {
            return TeyaPaymentResult.otkazano(
                    "Karticno placanje je otkazano."
                            + (statusReason.isEmpty() ? "" : " Razlog: " + statusReason + ".")
            );
        }
        return null;
    }

    /**
     * Sends one authenticated request and returns the response text. The body is written only when
     * it is non-null, so GETs send none. A status of 400 or above throws, with the API's code and
     * description when the error body carries them.
     */
    private String posaljiApiZahtjev(String method, String putanja, String body, String accept) throws Exception {
        HttpURLConnection conn = otvoriApiKonekciju(putanja, method, accept);
        try {
            if (body != null) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }

            String odgovor = procitajOdgovor(conn);
            if (conn.getResponseCode() >= 400) {
                throw new IllegalStateException(
                        sloziApiGresku("Teya API greska za " + putanja, conn.getResponseCode(), odgovor)
                );
            }
            return odgovor;
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Every API call passes here, so the token check, and a possible refresh that is a separate
     * HTTP call, happens before each request. The access token is read after that check so a
     * just-refreshed token is the one sent.
     */
    private HttpURLConnection otvoriApiKonekciju(String putanja, String method, String accept) throws Exception {
        osigurajAccessToken();
        HttpURLConnection conn = otvoriKonekciju(spojiUrl(TeyaPkcePostavke.getApiBaseUrl(), putanja), method, accept);
        conn.setRequestProperty("Authorization", "Bearer " + TeyaPkcePostavke.getAccessToken());
        conn.setRequestProperty("X-Epos-App", TeyaPkcePostavke.getAplikacijaNaziv());
        return conn;
    }

    /**
     * Sets the common defaults for every connection. Content-Type is always application/json here;
     * callers sending another body type overwrite it afterwards.
     */
    private HttpURLConnection otvoriKonekciju(String url, String method, String accept) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
        conn.setReadTimeout(READ_TIMEOUT_MS);
        conn.setRequestMethod(method);
        conn.setRequestProperty("Accept", accept == null ? "application/json" : accept);
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("User-Agent", "EPOS_BBSJP/1.0.0");
        return conn;
    }

    /**
     * Checks the settings a sale needs, in order: integration switched on, client ID and secret,
     * store, terminal. The first missing one throws with its own message.
     */
    private void osigurajOsnovnuKonfiguraciju() {
        if (!TeyaPkcePostavke.jeUkljuceno()) {
            throw new IllegalStateException("Teya integracija nije ukljucena.");
        }
        if (TeyaPkcePostavke.getPosLinkClientId().isEmpty()
                || TeyaPkcePostavke.getPosLinkClientSecret().isEmpty()) {
            throw new IllegalStateException("Nisu upisani Client ID i Client Secret.");
        }
        if (TeyaPkcePostavke.getMerchantStoreId().isEmpty()) {
            throw new IllegalStateException("Nije odabran Merchant Store ID.");
        }
        if (TeyaPkcePostavke.getTerminalId().isEmpty()) {
            throw new IllegalStateException("Nije odabran Terminal ID.");
        }
    }

    /**
     * With a refresh token configured, the access token is refreshed when it is empty or when its
     * lifetime from the last refresh in this process is over or unknown. If that refresh fails, a
     * stored access token is still used.
     */
    private void osigurajAccessToken() throws Exception {
        String access = TeyaPkcePostavke.getAccessToken();
        boolean imaRefresh = !TeyaPkcePostavke.getRefreshToken().isEmpty();
        // With no refresh token, a non-empty access token is used whatever its age. With one, the
        // token is reused only while the current time is before accessTokenVrijediDo, so in a new
        // process (value 0) the first call always refreshes.
        if (!access.isEmpty() && (!imaRefresh || System.currentTimeMillis() < accessTokenVrijediDo)) {
            return;
        }
        if (imaRefresh) {
            try {
                osvjeziToken();
            } catch (Exception e) {
                // An empty access token leaves nothing to fall back on, so the refresh failure is
                // rethrown.
                if (access.isEmpty()) {
                    throw e;
                }
                TeyaDnevnik.log("Teya token refresh nije uspio, koristi se postojeci Access Token: " + e.getMessage());
            }
            return;
        }
        throw new IllegalStateException("Nije upisan Access Token. Upisi ga rucno ili dodaj Refresh Token.");
    }

    /**
     * Builds the exception text for an HTTP error. The body is parsed as JSON when possible; if
     * parsing fails, the raw body is shown instead. Example: status 400 with
     * {"code":"INVALID","description":"Bad terminal"} gives "prefix: HTTP 400 | INVALID - Bad
     * terminal". With no description, the raw body, cut to 300 characters, follows instead.
     */
    private String sloziApiGresku(String prefix, int statusCode, String odgovor) {
        Map<String, Object> root = null;
        try {
            root = TeyaJson.procitajObjekt(odgovor);
        } catch (Exception ignored) {
            root = null;
        }
        String code = root == null ? "" : TeyaJson.tekst(root, "code");
        String description = root == null ? "" : TeyaJson.tekst(root, "description");

        StringBuilder poruka = new StringBuilder(prefix)
                .append(": HTTP ").append(statusCode);
        if (!code.isEmpty()) {
            poruka.append(" | ").append(code);
        }
        if (!description.isEmpty()) {
            poruka.append(" - ").append(description);
        } else if (odgovor != null && !odgovor.trim().isEmpty()) {
            poruka.append(" | ").append(skrati(odgovor, 300));
        }
        return poruka.toString();
    }

    /**
     * Uses the caller's reference, or the application name plus "-" plus the receipt number when
     * none is given. Runs of carriage returns, newlines and tabs become one space, and the result
     * is cut to 100 characters.
     */
    private String sloziMerchantReference(TeyaPaymentRequest zahtjev) {
        String ref = zahtjev.getMerchantReference();
        if (ref == null || ref.trim().isEmpty()) {
            ref = TeyaPkcePostavke.getAplikacijaNaziv() + "-" + zahtjev.getBrojRacuna();
        }
        ref = ref.replaceAll("[\\r\\n\\t]+", " ").trim();
        if (ref.length() > 100) {
            ref = ref.substring(0, 100);
        }
        return ref;
    }

    /**
     * Returns the whole response as UTF-8 text, from the error stream for 400 and above and from
     * the normal stream otherwise. A missing stream, which HttpURLConnection can give for an error
     * without a body, yields an empty string.
     */
    private String procitajOdgovor(HttpURLConnection conn) throws Exception {
        InputStream in = null;
        try {
            in = conn.getResponseCode() >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (in == null) {
                return "";
            }

            java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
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
     * Gson reads JSON numbers in a Map as Double, so expires_in 3600 arrives as "3600.0".
     * BigDecimal accepts that and longValue gives 3600, which adds 3,600,000 ms to now. Empty or
     * non-numeric text throws NumberFormatException and yields 0 (unknown).
     */
    private long izracunajIstek(String expiresIn) {
        try {
            return System.currentTimeMillis() + new BigDecimal(expiresIn.trim()).longValue() * 1000L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Joins base and path with exactly one slash: "base/" + "/x" drops one, "base" + "x" adds one,
     * and other combinations are concatenated as they are. Both sides are trimmed, and null counts
     * as empty.
     */
    private String spojiUrl(String baseUrl, String putanja) {
        String baza = baseUrl == null ? "" : baseUrl.trim();
        String rel = putanja == null ? "" : putanja.trim();
        if (baza.endsWith("/") && rel.startsWith("/")) {
            return baza.substring(0, baza.length() - 1) + rel;
        }
        if (!baza.endsWith("/") && !rel.startsWith("/")) {
            return baza + "/" + rel;
        }
        return baza + rel;
    }

    /**
     * Form encoding in UTF-8, with null treated as empty; a space becomes "+".
     */
    private String urlEncode(String vrijednost) throws Exception {
        return URLEncoder.encode(vrijednost == null ? "" : vrijednost, "UTF-8");
    }

    /**
     * Client ID and secret are joined with a colon and Base64-encoded from UTF-8, the form HTTP
     * Basic authentication uses.
     */
    private String basicAuthorizationHeader() {
        String credentials = TeyaPkcePostavke.getPosLinkClientId() + ":" + TeyaPkcePostavke.getPosLinkClientSecret();
        return "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Backslashes are escaped before quotes so the added backslashes are not doubled again, e.g.
     * a"b becomes a\"b; null becomes empty.
     */
    private String escapeJson(String vrijednost) {
        String tekst = vrijednost == null ? "" : vrijednost;
        return tekst.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Used only for the log line: always two decimals with a point, e.g. 12.5 gives 12.50; null
     * prints 0.00.
     */
    private String formatIznos(BigDecimal iznos) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        DecimalFormat df = new DecimalFormat("0.00", symbols);
        return df.format(iznos == null ? BigDecimal.ZERO : iznos);
    }

    /**
     * Turns line breaks into spaces and trims, then cuts to max characters and adds "...", so a
     * 500-character body becomes 300 characters plus the dots.
     */
    private String skrati(String tekst, int max) {
        if (tekst == null) {
            return "";
        }
        String cisto = tekst.replace("\r", " ").replace("\n", " ").trim();
        return cisto.length() <= max ? cisto : cisto.substring(0, max) + "...";
    }
}
