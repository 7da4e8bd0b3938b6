// Stand-in (not the real service) for the identity server's token endpoint and its device-code login
// (RFC 8628), written from the callers in com.belrono.auth.core (TeyaIdApiImpl, AuthenticationFlow),
// com.belrono.auth.epos (machine and partner tokens) and com.belrono.telemetry. A device code is
// approved only when a test says so on the admin path, as a person would on another device.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * {@code POST /oauth/v2/oauth-token} answers every grant_type: client_credentials (app, partner and
 * till-install clients; the epos_pairing scope only for partners) and the device-code grant here,
 * authorization_code and refresh_token through OAuthHandlers. {@code POST /oauth/v2/device} starts a
 * device-code login.
 *
 * <p>Admin (form bodies): {@code GET /_admin/device} lists the device codes;
 * {@code POST /_admin/device/approve} user_code[, person][, store_ids=a,b (empty: none; absent:
 * all stores)][, token_expires_in]; {@code POST /_admin/device/expire} user_code;
 * {@code POST /_admin/device/settings} [expires_in][, interval] for later codes;
 * {@code GET /_admin/tokens}; {@code POST /_admin/tokens/revoke} refresh_token or person.
 */
final class IdentityHandlers {

    static final String DEVICE_PATH = "/oauth/v2/device";
    static final String DEVICE_CODE_GRANT = "urn:ietf:params:oauth:grant-type:device_code";
    static final String PAIRING_SCOPE = "epos_pairing";

    /** RFC 8628's user-code alphabet: no vowels, no look-alikes. */
    private static final String USER_CODE_LETTERS = "BCDFGHJKLMNPQRSTVWXZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A started device-code login. */
    private static final class DeviceCode {
        final String deviceCode;
        final String userCode;
        final String clientId;
        final String scope;
        final long expiresAtMillis;
        boolean expiredByAdmin;
        /** Set when a person approves the code. */
        String person;
        long tokenExpiresIn = State.DEFAULT_EXPIRES_IN;
        boolean used;

        DeviceCode(String deviceCode, String userCode, String clientId, String scope, long expiresAtMillis) {
            this.deviceCode = deviceCode;
            this.userCode = userCode;
            this.clientId = clientId;
            this.scope = scope;
            this.expiresAtMillis = expiresAtMillis;
        }

        /** pending, approved, used or expired */
        synchronized String status() {
            if (used) {
                return "used";
            }
            if (expiredByAdmin || System.currentTimeMillis() >= expiresAtMillis) {
                return "expired";
            }
            return person != null ? "approved" : "pending";
        }
    }

    private final State state;
    private final OAuthHandlers oauth;
    /** device code -> login; user codes are unique among them */
    private final Map<String, DeviceCode> deviceCodes = new ConcurrentHashMap<>();
    private volatile long expiresIn = 300;
    private volatile long interval = 1;

    IdentityHandlers(State state) {
        this.state = state;
        this.oauth = new OAuthHandlers(state);
    }

    void register(Router router) {
        router.add("POST", StandIn.TOKEN_PATH, this::token);
        router.add("POST", DEVICE_PATH, this::deviceAuthorization);
        router.add("GET", "/_admin/device", this::listDeviceCodes);
        router.add("POST", "/_admin/device/approve", this::approve);
        router.add("POST", "/_admin/device/expire", this::expire);
        router.add("POST", "/_admin/device/settings", this::settings);
        router.add("GET", "/_admin/tokens", (ex, p) -> Http.json(ex, 200, state.tokenViews()));
        router.add("POST", "/_admin/tokens/revoke", this::revoke);
    }

    private void token(HttpExchange ex, List<String> params) throws IOException {
        Map<String, String> form = Http.form(Http.body(ex));
        String grantType = form.getOrDefault("grant_type", "");
        if (grantType.equals("client_credentials")) {
            clientCredentials(ex, form);
        } else if (grantType.equals(DEVICE_CODE_GRANT)) {
            deviceCodeGrant(ex, form);
        } else {
            // authorization_code, refresh_token, and the answer to any other grant type
            oauth.token(ex, form);
        }
    }

    /** Credentials from a Basic header or the form; the client id when they match, else null. */
    private String authenticatedClient(HttpExchange ex, Map<String, String> form) {
        String id = form.getOrDefault("client_id", "");
        String secret = form.getOrDefault("client_secret", "");
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header != null && header.regionMatches(true, 0, "Basic ", 0, 6)) {
            try {
                String decoded = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
                int idx = decoded.indexOf(':');
                if (idx >= 0) {
                    id = decoded.substring(0, idx);
                    secret = decoded.substring(idx + 1);
                }
            } catch (IllegalArgumentException ignored) {
                // Not Base64: left to the form fields.
            }
        }
        String known = state.clients.get(id);
        return known != null && known.equals(secret) ? id : null;
    }

    private void clientCredentials(HttpExchange ex, Map<String, String> form) throws IOException {
        String clientId = authenticatedClient(ex, form);
        if (clientId == null) {
            OAuthHandlers.oauthError(ex, 401, "invalid_client", "Unknown client or wrong secret.");
            return;
        }
        String scope = form.get("scope");
        boolean pairing = scope != null && List.of(scope.split(" ")).contains(PAIRING_SCOPE);
        boolean partner = state.partnerClients.contains(clientId);
        if (pairing && !partner) {
            OAuthHandlers.oauthError(ex, 400, "unauthorized_client", "Only partner clients may ask for " + PAIRING_SCOPE + ".");
            return;
        }
        if (partner && !pairing) {
            OAuthHandlers.oauthError(ex, 400, "invalid_scope", "A partner client may only ask for " + PAIRING_SCOPE + ".");
            return;
        }
        // A client-credentials answer carries no refresh token.
        String accessToken = state.issueTokens(clientId, null, scope, State.DEFAULT_EXPIRES_IN, false)[0];
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", accessToken);
        body.put("token_type", "Bearer");
        body.put("expires_in", State.DEFAULT_EXPIRES_IN);
        if (scope != null) {
            body.put("scope", scope);
        }
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        Http.json(ex, 200, body);
    }

    private void deviceAuthorization(HttpExchange ex, List<String> params) throws IOException {
        Map<String, String> form = Http.form(Http.body(ex));
        String clientId = authenticatedClient(ex, form);
        if (clientId == null) {
            OAuthHandlers.oauthError(ex, 401, "invalid_client", "Unknown client or wrong secret.");
            return;
        }
        long seconds = expiresIn;
        DeviceCode code;
        synchronized (deviceCodes) {
            String userCode;
            do {
                userCode = randomUserCode();
            } while (findByUserCode(userCode) != null);
            code = new DeviceCode("dc-" + randomToken(), userCode, clientId, form.get("scope"),
                    System.currentTimeMillis() + seconds * 1000);
            deviceCodes.put(code.deviceCode, code);
        }
        // The address a person opens on another device: this stand-in's own host, as the caller reached it.
        String host = ex.getRequestHeaders().getFirst("Host");
        String verificationUri = "http://" + (host != null ? host : "127.0.0.1") + "/device";
        String complete = verificationUri + "?user_code=" + code.userCode;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("device_code", code.deviceCode);
        body.put("user_code", code.userCode);
        body.put("verification_uri", verificationUri);
        body.put("verification_uri_complete", complete);
        body.put("qr_code", QrCode.pngDataUrl(complete));
        body.put("expires_in", seconds);
        body.put("interval", interval);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        Http.json(ex, 200, body);
    }

    /**
     * 400 authorization_pending until approved, then the tokens once. An expired, used or unknown
     * code is 400 invalid_grant: the caller (AuthenticationFlow) reads "invalid_grant" as an
     * expired QR code and any other error text as a server error.
     */
    private void deviceCodeGrant(HttpExchange ex, Map<String, String> form) throws IOException {
        String clientId = authenticatedClient(ex, form);
        if (clientId == null) {
            OAuthHandlers.oauthError(ex, 401, "invalid_client", "Unknown client or wrong secret.");
            return;
        }
        DeviceCode code = deviceCodes.get(form.getOrDefault("device_code", ""));
        if (code == null || !code.clientId.equals(clientId)) {
            OAuthHandlers.oauthError(ex, 400, "invalid_grant", "Unknown device code.");
            return;
        }
        String person;
        long tokenExpiresIn;
        synchronized (code) {
            switch (code.status()) {
                case "pending":
                    OAuthHandlers.oauthError(ex, 400, "authorization_pending", "The user code has not been approved yet.");
                    return;
                case "expired":
                    OAuthHandlers.oauthError(ex, 400, "invalid_grant", "The device code has expired (expired_token).");
                    return;
                case "used":
                    OAuthHandlers.oauthError(ex, 400, "invalid_grant", "The device code was already exchanged for tokens.");
                    return;
                default:
                    code.used = true;
                    person = code.person;
                    tokenExpiresIn = code.tokenExpiresIn;
            }
        }
        String[] issued = state.issueTokens(clientId, person, code.scope, tokenExpiresIn, true);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", issued[0]);
        body.put("refresh_token", issued[1]);
        body.put("token_type", "Bearer");
        body.put("expires_in", tokenExpiresIn);
        if (code.scope != null) {
            body.put("scope", code.scope);
        }
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        Http.json(ex, 200, body);
    }

    private void listDeviceCodes(HttpExchange ex, List<String> params) throws IOException {
        List<Object> codes = new ArrayList<>();
        for (DeviceCode code : deviceCodes.values()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("user_code", code.userCode);
            item.put("client_id", code.clientId);
            item.put("status", code.status());
            item.put("person", code.person);
            item.put("expires_in", Math.max(0, (code.expiresAtMillis - System.currentTimeMillis()) / 1000));
            codes.add(item);
        }
        Http.json(ex, 200, Map.of("device_codes", codes));
    }

    /** A person approves the user code; only this makes the token poll succeed. */
    private void approve(HttpExchange ex, List<String> params) throws IOException {
        Map<String, String> form = Http.form(Http.body(ex));
        DeviceCode code = findByUserCode(form.getOrDefault("user_code", ""));
        if (code == null) {
            Http.error(ex, 404, "NOT_FOUND", "No device code with user_code " + form.get("user_code"));
            return;
        }
        String person = form.getOrDefault("person", "").trim();
        if (person.isEmpty()) {
            person = "person-" + code.userCode.toLowerCase();
        }
        List<String> storeIds = null;
        if (form.containsKey("store_ids")) {
            storeIds = new ArrayList<>();
            for (String id : form.get("store_ids").split(",")) {
                if (id.isBlank()) {
                    continue;
                }
                if (!state.stores.containsKey(id.trim())) {
                    Http.error(ex, 400, "STORE_NOT_FOUND", "Unknown store: " + id.trim());
                    return;
                }
                storeIds.add(id.trim());
            }
        }
        long tokenExpiresIn;
        try {
            tokenExpiresIn = Long.parseLong(form.getOrDefault("token_expires_in", String.valueOf(State.DEFAULT_EXPIRES_IN)).trim());
        } catch (NumberFormatException e) {
            Http.error(ex, 400, "BAD_REQUEST", "token_expires_in must be a number of seconds.");
            return;
        }
        synchronized (code) {
            String status = code.status();
            if (!status.equals("pending")) {
                Http.error(ex, 409, "NOT_PENDING", "The device code is " + status + ".");
                return;
            }
            code.person = person;
            code.tokenExpiresIn = tokenExpiresIn;
        }
        if (storeIds != null) {
            state.personStores.put(person, List.copyOf(storeIds));
        } else {
            state.personStores.computeIfAbsent(person, p -> List.copyOf(state.stores.keySet()));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("user_code", code.userCode);
        body.put("person", person);
        body.put("store_ids", state.personStores.get(person));
        Http.json(ex, 200, body);
    }

    private void expire(HttpExchange ex, List<String> params) throws IOException {
        Map<String, String> form = Http.form(Http.body(ex));
        DeviceCode code = findByUserCode(form.getOrDefault("user_code", ""));
        if (code == null) {
            Http.error(ex, 404, "NOT_FOUND", "No device code with user_code " + form.get("user_code"));
            return;
        }
        synchronized (code) {
            code.expiredByAdmin = true;
        }
        Http.json(ex, 200, Map.of("user_code", code.userCode, "status", code.status()));
    }

    private void settings(HttpExchange ex, List<String> params) throws IOException {
        Map<String, String> form = Http.form(Http.body(ex));
        try {
            if (form.containsKey("expires_in")) {
                long value = Long.parseLong(form.get("expires_in").trim());
                if (value < 1) {
                    throw new NumberFormatException();
                }
                expiresIn = value;
            }
            if (form.containsKey("interval")) {
                long value = Long.parseLong(form.get("interval").trim());
                if (value < 0) {
                    throw new NumberFormatException();
                }
                interval = value;
            }
        } catch (NumberFormatException e) {
            Http.error(ex, 400, "BAD_REQUEST", "expires_in (>= 1) and interval (>= 0) are whole seconds.");
            return;
        }
        Http.json(ex, 200, Map.of("expires_in", expiresIn, "interval", interval));
    }

    private void revoke(HttpExchange ex, List<String> params) throws IOException {
        Map<String, String> form = Http.form(Http.body(ex));
        String token = form.get("refresh_token");
        String person = form.get("person");
        if (token == null && person == null) {
            Http.error(ex, 400, "BAD_REQUEST", "Give refresh_token or person.");
            return;
        }
        Http.json(ex, 200, Map.of("revoked", state.revokeRefreshTokens(token, person)));
    }

    /** The code whose user code matches, ignoring case, spaces and dashes (the window shows "ABCD-EFGH"). */
    private DeviceCode findByUserCode(String userCode) {
        String wanted = userCode.replaceAll("[\\s-]", "").toUpperCase();
        for (DeviceCode code : deviceCodes.values()) {
            if (code.userCode.equals(wanted)) {
                return code;
            }
        }
        return null;
    }

    static String randomUserCode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            sb.append(USER_CODE_LETTERS.charAt(RANDOM.nextInt(USER_CODE_LETTERS.length())));
        }
        return sb.toString();
    }

    static String randomToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
