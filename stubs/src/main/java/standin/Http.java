package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** Small request/response helpers shared by the handler classes. */
final class Http {

    private Http() {
    }

    static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Parses "a=1&b=2" (a query string or a form body); a missing value is "". */
    static Map<String, String> form(String encoded) {
        Map<String, String> result = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return result;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int idx = pair.indexOf('=');
            String key = idx >= 0 ? pair.substring(0, idx) : pair;
            String value = idx >= 0 ? pair.substring(idx + 1) : "";
            result.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return result;
    }

    static void json(HttpExchange ex, int status, Object value) throws IOException {
        send(ex, status, "application/json; charset=UTF-8", Json.write(value));
    }

    /** The body as a JSON object; null after answering 400 when it is not one. */
    static Map<String, Object> jsonObject(HttpExchange ex, String body) throws IOException {
        try {
            return Json.parseObject(body);
        } catch (IllegalArgumentException e) {
            error(ex, 400, "INVALID_REQUEST", "Body is not a JSON object: " + e.getMessage());
            return null;
        }
    }

    /** The API's error shape: {"code","description"}. */
    static void error(HttpExchange ex, int status, String code, String description) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("description", description);
        json(ex, status, body);
    }

    static void send(HttpExchange ex, int status, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        if (contentType != null) {
            ex.getResponseHeaders().set("Content-Type", contentType);
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /**
     * True when the request carries "Authorization: Bearer <access token this stand-in issued>";
     * otherwise answers 401 and returns false.
     */
    static boolean bearer(HttpExchange ex, State state) throws IOException {
        return bearerGrant(ex, state) != null;
    }

    /** Like bearer(), but returns whom the token was issued to (null after answering 401). */
    static State.Grant bearerGrant(HttpExchange ex, State state) throws IOException {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        String token = header != null && header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : "";
        if (token.isEmpty()) {
            error(ex, 401, "UNAUTHORIZED", "Missing Bearer access token.");
            return null;
        }
        State.Grant grant = state.grant(token);
        if (grant == null) {
            error(ex, 401, "UNAUTHORIZED", "Unknown, revoked or expired access token.");
        }
        return grant;
    }
}
