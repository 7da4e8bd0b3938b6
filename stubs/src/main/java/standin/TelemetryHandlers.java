// Stand-in (not the real service) for the telemetry ingest endpoint and the identity server's
// client-credentials token grant, written from their callers in com.belrono.telemetry. What the
// ingest receives is kept in memory, per topic, so a test can read it back.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The client-credentials grant on the token path (form client_id/client_secret, or a Basic header)
 * and the Avro ingest: {@code POST /byod/v2/ingest/avro/{topic}} with an access token this stand-in
 * issued. {@code GET /_admin/ingest/avro/{topic}} answers everything received for the topic, bodies
 * in arrival order (Avro records are self-delimiting, so the concatenation keeps them apart).
 */
final class TelemetryHandlers {

    static final String INGEST_PATH = "/byod/v2/ingest/avro/{topic}";

    private final State state;
    /** topic -> the bodies received for it, concatenated in arrival order */
    private final Map<String, ByteArrayOutputStream> ingested = new ConcurrentHashMap<>();

    TelemetryHandlers(State state) {
        this.state = state;
    }

    void register(Router router) {
        // The token path also serves the other grants (OAuthHandlers). This route is added first, so
        // it answers client_credentials and hands any other grant, with its body, on to those.
        Router otherGrants = new Router();
        new OAuthHandlers(state).register(otherGrants);
        router.add("POST", StandIn.TOKEN_PATH, (ex, params) -> token(ex, otherGrants));
        router.add("POST", INGEST_PATH, this::ingest);
        router.add("GET", "/_admin/ingest/avro/{topic}", this::ingested);
    }

    private void token(HttpExchange ex, Router otherGrants) throws IOException {
        byte[] raw = ex.getRequestBody().readAllBytes();
        Map<String, String> form = Http.form(new String(raw, StandardCharsets.UTF_8));
        if (!"client_credentials".equals(form.get("grant_type"))) {
            ex.setStreams(new ByteArrayInputStream(raw), null);
            otherGrants.handle(ex);
            return;
        }
        String[] credentials = basicCredentials(ex.getRequestHeaders().getFirst("Authorization"));
        String clientId = credentials != null ? credentials[0] : form.getOrDefault("client_id", "");
        String clientSecret = credentials != null ? credentials[1] : form.getOrDefault("client_secret", "");
        String known = state.clients.get(clientId);
        if (known == null || !known.equals(clientSecret)) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("error", "invalid_client");
            error.put("error_description", "Unknown client or wrong secret.");
            Http.json(ex, 401, error);
            return;
        }
        // A client-credentials answer carries no refresh token; the one issueTokens makes is dropped.
        String accessToken = state.issueTokens(clientId)[0];
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", accessToken);
        body.put("token_type", "Bearer");
        body.put("expires_in", 3600);
        if (form.containsKey("scope")) {
            body.put("scope", form.get("scope"));
        }
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        Http.json(ex, 200, body);
    }

    private void ingest(HttpExchange ex, List<String> params) throws IOException {
        if (!Http.bearer(ex, state)) {
            return;
        }
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType == null || !contentType.startsWith("application/octet-stream")) {
            Http.error(ex, 415, "UNSUPPORTED_MEDIA_TYPE", "Avro records are sent as application/octet-stream.");
            return;
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        if (body.length == 0) {
            Http.error(ex, 400, "BAD_REQUEST", "No records in the body.");
            return;
        }
        ByteArrayOutputStream topic = ingested.computeIfAbsent(params.get(0), t -> new ByteArrayOutputStream());
        synchronized (topic) {
            topic.write(body);
        }
        Http.send(ex, 200, null, "");
    }

    private void ingested(HttpExchange ex, List<String> params) throws IOException {
        ByteArrayOutputStream topic = ingested.get(params.get(0));
        byte[] bytes;
        if (topic == null) {
            bytes = new byte[0];
        } else {
            synchronized (topic) {
                bytes = topic.toByteArray();
            }
        }
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            ex.getResponseBody().write(bytes);
        }
    }

    /** {id, secret} from "Basic base64(id:secret)", or null when there is no such header. */
    private static String[] basicCredentials(String header) {
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) {
            return null;
        }
        try {
            String decoded = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
            int idx = decoded.indexOf(':');
            return idx < 0 ? null : new String[] {decoded.substring(0, idx), decoded.substring(idx + 1)};
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
