package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Identity server: the authorization-code login with PKCE (S256) and the authorization_code and
 * refresh_token grants (client credentials in a Basic header), which IdentityHandlers hands over
 * from the token endpoint.
 */
final class OAuthHandlers {

    private final State state;

    OAuthHandlers(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", StandIn.AUTHORIZE_PATH, this::authorize);
    }

    /** There is no user to ask: a well-formed request is approved at once and redirected with a code. */
    private void authorize(HttpExchange ex, List<String> params) throws IOException {
        Map<String, String> q = Http.form(ex.getRequestURI().getRawQuery());
        String clientId = q.getOrDefault("client_id", "");
        String redirectUri = q.getOrDefault("redirect_uri", "");
        String clientState = q.get("state");
        // Without a known client and a redirect URI there is nowhere safe to send the answer.
        if (!state.clients.containsKey(clientId)) {
            Http.send(ex, 400, "text/plain; charset=UTF-8", "Unknown client_id: " + clientId);
            return;
        }
        if (redirectUri.isEmpty()) {
            Http.send(ex, 400, "text/plain; charset=UTF-8", "redirect_uri is required");
            return;
        }

        Map<String, String> answer = new LinkedHashMap<>();
        String challenge = q.getOrDefault("code_challenge", "");
        if (!"code".equals(q.get("response_type"))) {
            answer.put("error", "unsupported_response_type");
        } else if (challenge.isEmpty() || !"S256".equals(q.get("code_challenge_method"))) {
            answer.put("error", "invalid_request");
            answer.put("error_description", "code_challenge with code_challenge_method=S256 is required");
        } else {
            String code = "ac-" + UUID.randomUUID();
            state.authCodes.put(code, new State.AuthCode(clientId, redirectUri, challenge));
            answer.put("code", code);
        }
        if (clientState != null) {
            answer.put("state", clientState);
        }

        StringBuilder location = new StringBuilder(redirectUri).append(redirectUri.contains("?") ? '&' : '?');
        boolean first = true;
        for (Map.Entry<String, String> e : answer.entrySet()) {
            if (!first) {
                location.append('&');
            }
            first = false;
            location.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Location", location.toString());
        ex.sendResponseHeaders(302, -1);
    }

    /** The token endpoint's authorization_code and refresh_token grants; form is the request body. */
    void token(HttpExchange ex, Map<String, String> form) throws IOException {
        String clientId = authenticatedClient(ex.getRequestHeaders().getFirst("Authorization"));
        if (clientId == null) {
            oauthError(ex, 401, "invalid_client", "Client authentication (HTTP Basic) failed.");
            return;
        }
        String grantType = form.getOrDefault("grant_type", "");
        switch (grantType) {
            case "authorization_code": {
                // A code is good for one attempt only.
                State.AuthCode code = state.authCodes.remove(form.getOrDefault("code", ""));
                if (code == null || !code.clientId.equals(clientId)) {
                    oauthError(ex, 400, "invalid_grant", "Unknown or already used authorization code.");
                    return;
                }
                if (!code.redirectUri.equals(form.getOrDefault("redirect_uri", ""))) {
                    oauthError(ex, 400, "invalid_grant", "redirect_uri does not match the authorization request.");
                    return;
                }
                String verifier = form.getOrDefault("code_verifier", "");
                if (verifier.isEmpty() || !s256(verifier).equals(code.codeChallenge)) {
                    oauthError(ex, 400, "invalid_grant", "code_verifier does not match code_challenge.");
                    return;
                }
                tokens(ex, clientId, null);
                return;
            }
            case "refresh_token": {
                // Refresh tokens rotate: the used one is no longer valid. The new tokens act for the
                // same person. A refused refresh is a 401, which the SDK's token manager takes as
                // "log in again" (it retries other statuses later).
                State.Grant owner = state.useRefreshToken(form.getOrDefault("refresh_token", ""));
                if (owner == null || !owner.clientId.equals(clientId)) {
                    oauthError(ex, 401, "invalid_grant", "Unknown, revoked or already used refresh token.");
                    return;
                }
                tokens(ex, clientId, owner.person);
                return;
            }
            default:
                oauthError(ex, 400, "unsupported_grant_type", "grant_type not supported: " + grantType);
        }
    }

    private void tokens(HttpExchange ex, String clientId, String person) throws IOException {
        String[] issued = state.issueTokens(clientId, person, null, State.DEFAULT_EXPIRES_IN, true);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", issued[0]);
        body.put("refresh_token", issued[1]);
        body.put("token_type", "Bearer");
        body.put("expires_in", State.DEFAULT_EXPIRES_IN);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        Http.json(ex, 200, body);
    }

    /** The client id when the header is "Basic base64(id:secret)" for a known client; otherwise null. */
    private String authenticatedClient(String header) {
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) {
            return null;
        }
        String decoded;
        try {
            decoded = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int idx = decoded.indexOf(':');
        if (idx < 0) {
            return null;
        }
        String id = decoded.substring(0, idx);
        String secret = state.clients.get(id);
        return secret != null && secret.equals(decoded.substring(idx + 1)) ? id : null;
    }

    static void oauthError(HttpExchange ex, int status, String error, String description) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", error);
        body.put("error_description", description);
        Http.json(ex, status, body);
    }

    /** base64url(SHA-256(verifier)) without padding, as PKCE S256 defines it. */
    private static String s256(String verifier) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
