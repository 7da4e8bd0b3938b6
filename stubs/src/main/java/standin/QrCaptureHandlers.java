// Stand-in (not the real service) for the payment cloud's QR captures, written from its caller, the
// payment SDK (PosLinkQrScanningImpl, PosLinkCloudApiImpl.requestQrCapture / qrCaptureStream and the
// dto/scanning classes): a capture asks a store's terminal to open its camera, and the capture's
// event stream reports the code the terminal read, or why it read none. The terminal's camera is
// played by a test on the admin paths: it holds a code to the terminal, or the person at the
// terminal cancels the scan.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * {@code POST /poslink/v1/stores/{storeId}/qr-captures} (Bearer, Idempotency-Key,
 * {"terminal_id","capture_type":"LOYALTY","timeout_seconds"?}) answers {"correlation_id","status":
 * "PENDING","capture_type","created_at","expires_at"}; the same key in the same store gets the same
 * capture back. {@code GET /poslink/v1/stores/{storeId}/qr-captures/{correlationId}/stream} sends the
 * capture as an event named "full" now and once more when it ends (CAPTURED with qr_data,
 * CANCELLED_BY_USER, or TIMED_OUT once expires_at passes), then closes.
 *
 * <p>Admin (form bodies), the terminal's camera: {@code POST /_admin/qr-captures/scan} terminal_id,
 * qr_data (the code held to the terminal that is scanning); {@code POST /_admin/qr-captures/cancel}
 * terminal_id (the person cancels the scan on the terminal); both answer 409 NOT_SCANNING when that
 * terminal has no pending capture. {@code GET /_admin/qr-captures} lists the captures, so a test
 * knows when the terminal is scanning.
 */
final class QrCaptureHandlers {

    static final long DEFAULT_TIMEOUT_SECONDS = 60;
    /** How often a waiting event stream sends a comment line, so that idle-read timeouts do not end it. */
    private static final long KEEP_ALIVE_MS = 15_000;

    private static final class Capture {
        final String id;
        final String storeId;
        final String terminalId;
        final String captureType;
        final Instant createdAt;
        final Instant expiresAt;
        private String status = "PENDING";
        private String qrData;
        private Instant capturedAt;

        Capture(String id, String storeId, String terminalId, String captureType, Instant createdAt, Instant expiresAt) {
            this.id = id;
            this.storeId = storeId;
            this.terminalId = terminalId;
            this.captureType = captureType;
            this.createdAt = createdAt;
            this.expiresAt = expiresAt;
        }

        /** PENDING turns TIMED_OUT once expires_at has passed. */
        synchronized String status() {
            if (status.equals("PENDING") && !Instant.now().isBefore(expiresAt)) {
                status = "TIMED_OUT";
            }
            return status;
        }

        synchronized boolean finish(String how, String data) {
            if (!status().equals("PENDING")) {
                return false;
            }
            status = how;
            qrData = data;
            capturedAt = how.equals("CAPTURED") ? Instant.now().truncatedTo(ChronoUnit.MILLIS) : null;
            notifyAll();
            return true;
        }

        /** Waits up to maxWaitMs (and no longer than the capture's expiry) for the capture to end; true once it has. */
        synchronized boolean awaitEnd(long maxWaitMs) throws InterruptedException {
            long deadline = System.currentTimeMillis() + maxWaitMs;
            while (status().equals("PENDING")) {
                long remaining = Math.min(deadline, expiresAt.toEpochMilli()) - System.currentTimeMillis();
                if (remaining <= 0) {
                    return !status().equals("PENDING");
                }
                wait(remaining);
            }
            return true;
        }

        synchronized Map<String, Object> snapshot() {
            Map<String, Object> view = new LinkedHashMap<>();
            view.put("correlation_id", id);
            view.put("status", status());
            view.put("capture_type", captureType);
            view.put("qr_data", qrData);
            view.put("expires_at", expiresAt.toString());
            view.put("captured_at", capturedAt == null ? null : capturedAt.toString());
            return view;
        }
    }

    private final State state;
    private final Map<String, Capture> captures = new ConcurrentHashMap<>();
    /** store id + " " + Idempotency-Key -> the capture that key created */
    private final Map<String, Capture> capturesByKey = new ConcurrentHashMap<>();
    private final List<Capture> order = new ArrayList<>();

    QrCaptureHandlers(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "/poslink/v1/stores/{storeId}/qr-captures", this::create);
        router.add("GET", "/poslink/v1/stores/{storeId}/qr-captures/{correlationId}/stream", this::stream);
        router.add("POST", "/_admin/qr-captures/scan", (ex, p) -> terminalEnds(ex, "CAPTURED"));
        router.add("POST", "/_admin/qr-captures/cancel", (ex, p) -> terminalEnds(ex, "CANCELLED_BY_USER"));
        router.add("GET", "/_admin/qr-captures", this::list);
    }

    private void create(HttpExchange ex, List<String> params) throws IOException {
        if (!Http.bearer(ex, state)) {
            return;
        }
        String key = ex.getRequestHeaders().getFirst("Idempotency-Key");
        if (key == null || key.isBlank()) {
            Http.error(ex, 400, "INVALID_REQUEST", "Idempotency-Key is required.");
            return;
        }
        Map<String, Object> body = Http.jsonObject(ex, Http.body(ex));
        if (body == null) {
            return;
        }
        String terminalId = body.get("terminal_id") instanceof String ? ((String) body.get("terminal_id")).trim() : "";
        if (terminalId.isEmpty() || !"LOYALTY".equals(body.get("capture_type"))) {
            Http.error(ex, 400, "INVALID_REQUEST", "terminal_id is required and capture_type is LOYALTY.");
            return;
        }
        Object timeout = body.get("timeout_seconds");
        if (timeout != null && (!(timeout instanceof Long) || (Long) timeout <= 0)) {
            Http.error(ex, 400, "INVALID_REQUEST", "timeout_seconds is a whole number > 0.");
            return;
        }
        State.Store store = state.stores.get(params.get(0));
        if (store == null) {
            Http.error(ex, 404, "STORE_NOT_FOUND", "Unknown store: " + params.get(0));
            return;
        }
        if (store.terminal(terminalId) == null) {
            Http.error(ex, 404, "TERMINAL_NOT_FOUND", "Unknown terminal " + terminalId + " in store " + store.id);
            return;
        }
        long seconds = timeout == null ? DEFAULT_TIMEOUT_SECONDS : (Long) timeout;
        Capture capture = capturesByKey.computeIfAbsent(store.id + " " + key.trim(), k -> {
            Instant now = Instant.now().truncatedTo(ChronoUnit.MILLIS);
            Capture created = new Capture("qc-" + IdentityHandlers.randomToken().substring(0, 16), store.id, terminalId,
                    "LOYALTY", now, now.plusSeconds(seconds));
            captures.put(created.id, created);
            synchronized (order) {
                order.add(created);
            }
            return created;
        });
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("correlation_id", capture.id);
        answer.put("status", capture.status());
        answer.put("capture_type", capture.captureType);
        answer.put("created_at", capture.createdAt.toString());
        answer.put("expires_at", capture.expiresAt.toString());
        Http.json(ex, 201, answer);
    }

    /** The capture as it is, then (when it was still pending) as it ends; then the stream closes. */
    private void stream(HttpExchange ex, List<String> params) throws Exception {
        if (!Http.bearer(ex, state)) {
            return;
        }
        Capture capture = captures.get(params.get(1));
        if (capture == null || !capture.storeId.equals(params.get(0))) {
            Http.error(ex, 404, "QR_CAPTURE_NOT_FOUND", "No QR capture " + params.get(1) + " in store " + params.get(0));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=UTF-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            Map<String, Object> first = capture.snapshot();
            send(out, first);
            if (!first.get("status").equals("PENDING")) {
                return;
            }
            while (!capture.awaitEnd(KEEP_ALIVE_MS)) {
                out.write(": keep-alive\n\n".getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            send(out, capture.snapshot());
        }
    }

    private static void send(OutputStream out, Map<String, Object> snapshot) throws IOException {
        out.write(("event: full\ndata: " + Json.write(snapshot) + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /** The terminal's camera reads a code (CAPTURED) or the person cancels (CANCELLED_BY_USER). */
    private void terminalEnds(HttpExchange ex, String how) throws IOException {
        Map<String, String> form = Http.form(Http.body(ex));
        String terminalId = form.getOrDefault("terminal_id", "").trim();
        String qrData = form.getOrDefault("qr_data", "");
        if (terminalId.isEmpty() || (how.equals("CAPTURED") && qrData.isEmpty())) {
            Http.error(ex, 400, "BAD_REQUEST", how.equals("CAPTURED") ? "terminal_id and qr_data are required." : "terminal_id is required.");
            return;
        }
        Capture scanning = null;
        synchronized (order) {
            for (Capture c : order) {
                if (c.terminalId.equals(terminalId) && c.status().equals("PENDING")) {
                    scanning = c;
                }
            }
        }
        if (scanning == null || !scanning.finish(how, how.equals("CAPTURED") ? qrData : null)) {
            Http.error(ex, 409, "NOT_SCANNING", "Terminal " + terminalId + " is not scanning.");
            return;
        }
        Http.json(ex, 200, scanning.snapshot());
    }

    private void list(HttpExchange ex, List<String> params) throws IOException {
        List<Object> views = new ArrayList<>();
        synchronized (order) {
            for (Capture c : order) {
                Map<String, Object> view = c.snapshot();
                view.put("store_id", c.storeId);
                view.put("terminal_id", c.terminalId);
                views.add(view);
            }
        }
        Http.json(ex, 200, Map.of("qr_captures", views));
    }
}
