// Stand-in (not the real service) for the telemetry ingest endpoint, written from its callers in
// com.belrono.telemetry (their client-credentials token comes from IdentityHandlers). What the
// ingest receives is kept in memory, per topic, so a test can read it back.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The Avro ingest: {@code POST /byod/v2/ingest/avro/{topic}} with an access token this stand-in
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
        router.add("POST", INGEST_PATH, this::ingest);
        router.add("GET", "/_admin/ingest/avro/{topic}", this::ingested);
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
}
