/*
 * Routes the terminal list, payment-request creation and lookup, and the next-outcome switch onto
 * the shared State; the terminal list, creation and lookup each first pass Http.bearer. Creation
 * holds the idempotency-key map's lock while it looks up the key, checks store, terminal, currency
 * and a positive whole amount, then adds and starts the new PaymentRequest, so a retry with the
 * same non-empty key gets the first id back with 200 instead of 201. Lookup answers JSON, or with
 * Accept text/event-stream writes each event from awaitEvent until a final one or a null.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * PosLink API: the terminals of a store (the store list is StoresHandlers), card payment requests
 * with their event stream, and the test-only switch that decides how the next payment ends.
 */
final class PosLinkHandlers {

    /** How long an event stream waits for the next step before giving up. */
    private static final long STREAM_WAIT_MS = 60_000;

    private final State state;

    PosLinkHandlers(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "/poslink/v1/stores/{storeId}/terminals", this::terminals);
        router.add("GET", "/poslink/v2/stores/{storeId}/terminals", this::terminals);
        router.add("POST", "/poslink/v2/payment-requests", this::createPaymentRequest);
        router.add("GET", "/poslink/v2/payment-requests/{paymentRequestId}", this::paymentRequest);
        router.add("POST", "/_admin/next-payment-outcome", this::nextPaymentOutcome);
    }

    private void terminals(HttpExchange ex, List<String> params) throws IOException {
        if (!Http.bearer(ex, state)) {
            return;
        }
        State.Store store = state.stores.get(params.get(0));
        if (store == null) {
            Http.error(ex, 404, "STORE_NOT_FOUND", "Unknown store: " + params.get(0));
            return;
        }
        List<Object> terminals = new ArrayList<>();
        for (State.Terminal t : store.terminals) {
            Map<String, Object> terminal = new LinkedHashMap<>();
            terminal.put("terminal_id", t.id);
            terminal.put("terminal_name", t.name);
            terminal.put("serial_number", t.serialNumber);
            if (t.local != null) {
                terminal.put("local", t.local);
            }
            terminals.add(terminal);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("terminals", terminals);
        Http.json(ex, 200, body);
    }

    private void createPaymentRequest(HttpExchange ex, List<String> params) throws IOException {
        if (!Http.bearer(ex, state)) {
            return;
        }
        String key = ex.getRequestHeaders().getFirst("Idempotency-Key");
        key = key == null ? "" : key.trim();
        String body = Http.body(ex);

        // One lock makes "look up the key, else create" atomic for concurrent retries.
        synchronized (state.paymentRequestsByIdempotencyKey) {
            PaymentRequest existing = key.isEmpty() ? null : state.paymentRequestsByIdempotencyKey.get(key);
            if (existing != null) {
                Http.json(ex, 200, idBody(existing));
                return;
            }

            Map<String, Object> request = Http.jsonObject(ex, body);
            if (request == null) {
                return;
            }
            State.Store store = state.stores.get(text(request.get("store_id")));
            if (store == null) {
                Http.error(ex, 404, "STORE_NOT_FOUND", "Unknown store: " + text(request.get("store_id")));
                return;
            }
            if (store.terminal(text(request.get("terminal_id"))) == null) {
                Http.error(ex, 404, "TERMINAL_NOT_FOUND",
                        "Unknown terminal " + text(request.get("terminal_id")) + " in store " + store.id);
                return;
            }
            Object amountObj = request.get("requested_amount");
            Map<?, ?> amount = amountObj instanceof Map ? (Map<?, ?>) amountObj : Map.of();
            if (text(amount.get("currency")).isEmpty()) {
                Http.error(ex, 400, "INVALID_CURRENCY", "requested_amount.currency is required.");
                return;
            }
            if (!(amount.get("amount") instanceof Long) || (Long) amount.get("amount") <= 0) {
                Http.error(ex, 400, "INVALID_AMOUNT",
                        "requested_amount.amount must be a whole number of minor units above 0, got " + amount.get("amount"));
                return;
            }

            PaymentRequest pr = new PaymentRequest("pr-" + UUID.randomUUID(), request, state.takeNextPaymentOutcome());
            state.addPaymentRequest(pr);
            if (!key.isEmpty()) {
                state.paymentRequestsByIdempotencyKey.put(key, pr);
            }
            pr.start(state.scheduler);
            Http.json(ex, 201, idBody(pr));
        }
    }

    /** With "Accept: text/event-stream" an event stream up to the final status; otherwise the request as JSON. */
    private void paymentRequest(HttpExchange ex, List<String> params) throws Exception {
        if (!Http.bearer(ex, state)) {
            return;
        }
        PaymentRequest pr = state.paymentRequests.get(params.get(0));
        if (pr == null) {
            Http.error(ex, 404, "PAYMENT_REQUEST_NOT_FOUND", "Unknown payment request: " + params.get(0));
            return;
        }
        String accept = ex.getRequestHeaders().getFirst("Accept");
        if (accept == null || !accept.contains("text/event-stream")) {
            Http.json(ex, 200, pr.view());
            return;
        }

        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=UTF-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            for (int i = 0; ; i++) {
                PaymentRequest.Event event = pr.awaitEvent(i, STREAM_WAIT_MS);
                if (event == null) {
                    break;
                }
                String frame = "event: " + event.name + "\n" + "data: " + Json.write(event.data) + "\n\n";
                out.write(frame.getBytes(StandardCharsets.UTF_8));
                out.flush();
                if (pr.isFinal(event)) {
                    break;
                }
            }
        }
    }

    /** Test switch: body SUCCESSFUL, FAILED or CANCELLED sets how the next payment request ends. */
    private void nextPaymentOutcome(HttpExchange ex, List<String> params) throws IOException {
        try {
            state.setNextPaymentOutcome(Http.body(ex));
        } catch (IllegalArgumentException e) {
            Http.send(ex, 400, "text/plain; charset=UTF-8", e.getMessage());
            return;
        }
        Http.send(ex, 204, null, "");
    }

    private static Map<String, Object> idBody(PaymentRequest pr) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("payment_request_id", pr.id);
        return body;
    }

    private static String text(Object value) {
        return value instanceof String ? ((String) value).trim() : "";
    }
}
