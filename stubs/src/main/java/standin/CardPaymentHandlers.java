// Stand-in (not the real service) for the payment cloud's card payments as the payment SDK calls
// them, written from its callers (poslink/internal/network/CommonPosLinkHttpCalls.kt and
// PosLinkCloudApiImpl.kt, dto/transactions/*): payment requests sent to a terminal (sales and
// unreferenced refunds) followed over an event stream, cancelling them, finding them again, and
// referenced refunds. The older v2 payment requests of the Java till code are PosLinkHandlers'.
// A payment request with a tab_id is a guest's payment at the table, which TabsHandlers records on
// the tab.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * {@code POST /poslink/v3/payment-requests} (Idempotency-Key; CreatePaymentRequestDto) answers
 * {"payment_request_id"} and the terminal starts (see CardPayment); with
 * {@code ?local_payment_request_id=} it is the till's copy of a payment a terminal took on the LAN
 * (LocalConnectionHandlers), which answers the payment the terminal reported and starts nothing;
 * {@code GET /poslink/v3/payment-requests/{id}} is an event stream of events named {@code full}, each
 * carrying the whole payment request, from its current state up to its final one;
 * {@code PATCH /poslink/v2/payment-requests/{id}} with {"status":"CANCELLING"} answers the request
 * (status CANCELLING while it runs, unchanged once ended);
 * {@code GET /poslink/v2/payment-requests?store_id=&merchant_reference=} answers {"payment_requests":[...]};
 * {@code GET /poslink/v1/payment-requests/{id}} answers the request;
 * {@code POST /poslink/v2/refunds} (Idempotency-Key; {"transaction_id": gateway payment id, "amount",
 * "currency"}) refunds a successful sale up to what was paid and not yet refunded.
 *
 * <p>Admin: {@code POST /_admin/card-payments/next-outcome} form outcome=APPROVE|DECLINE|FAIL|NO_CARD
 * sets how the next payment request ends, also one a terminal takes on the LAN (then forgotten;
 * APPROVE when none was set), so that tests
 * can have a payment declined or failed, or a customer who never presents the card, so that the
 * payment runs until it is cancelled. It is apart from PosLinkHandlers' next-payment-outcome, which
 * the v2 payment requests take.
 */
final class CardPaymentHandlers {

    /** How often a waiting event stream sends a comment line, so that idle-read timeouts do not end it. */
    private static final long KEEP_ALIVE_MS = 15_000;

    private final State state;
    private final TabsHandlers tabs;
    private final Map<String, CardPayment> payments = new ConcurrentHashMap<>();
    private final Map<String, CardPayment> paymentsByIdempotencyKey = new ConcurrentHashMap<>();
    /** Idempotency-Key -> {status, body} of the refund answer given for it */
    private final Map<String, Object[]> refundsByIdempotencyKey = new ConcurrentHashMap<>();
    private final AtomicReference<CardPayment.Outcome> nextOutcome = new AtomicReference<>();

    CardPaymentHandlers(State state, TabsHandlers tabs) {
        this.state = state;
        this.tabs = tabs;
    }

    void register(Router router) {
        router.add("POST", "/poslink/v3/payment-requests", this::create);
        router.add("GET", "/poslink/v3/payment-requests/{paymentRequestId}", this::stream);
        router.add("PATCH", "/poslink/v2/payment-requests/{paymentRequestId}", this::cancel);
        router.add("GET", "/poslink/v2/payment-requests", this::list);
        router.add("GET", "/poslink/v1/payment-requests/{paymentRequestId}", this::retrieve);
        router.add("POST", "/poslink/v2/refunds", this::refund);
        router.add("POST", "/_admin/card-payments/next-outcome", this::setNextOutcome);
    }

    private void create(HttpExchange ex, List<String> params) throws IOException {
        if (!Http.bearer(ex, state)) {
            return;
        }
        String key = ex.getRequestHeaders().getFirst("Idempotency-Key");
        key = key == null ? "" : key.trim();
        String body = Http.body(ex);
        String localId = Http.form(ex.getRequestURI().getRawQuery()).get("local_payment_request_id");
        if (localId != null) {
            copyOfLocal(ex, localId);
            return;
        }

        // One lock makes "look up the key, else create" atomic for concurrent retries.
        synchronized (paymentsByIdempotencyKey) {
            CardPayment existing = key.isEmpty() ? null : paymentsByIdempotencyKey.get(key);
            if (existing != null) {
                Http.json(ex, 201, Map.of("payment_request_id", existing.id));
                return;
            }
            Map<String, Object> request = Http.jsonObject(ex, body);
            if (request == null) {
                return;
            }
            CardPayment payment = paymentFor(ex, request, null);
            if (payment == null) {
                return;
            }
            payments.put(payment.id, payment);
            if (!key.isEmpty()) {
                paymentsByIdempotencyKey.put(key, payment);
            }
            String tabId = text(request.get("tab_id"));
            if (!tabId.isEmpty()) {
                tabs.recordPayment(tabId, text(request.get("payment_type")), text(request.get("payment_method")), payment);
            }
            payment.start(state.scheduler);
            Http.json(ex, 201, Map.of("payment_request_id", payment.id));
        }
    }

    /**
     * The payment a create request (CreatePaymentRequestDto) asks for, ending as the next outcome
     * set says, with the terminal's local id when a terminal took it on the LAN; null after
     * answering 400 or 404 when the request is not one the store's terminal can take.
     */
    CardPayment paymentFor(HttpExchange ex, Map<String, Object> request, String localPaymentRequestId) throws IOException {
        State.Store store = state.stores.get(text(request.get("store_id")));
        if (store == null) {
            Http.error(ex, 404, "STORE_NOT_FOUND", "Unknown store: " + text(request.get("store_id")));
            return null;
        }
        String terminalId = text(request.get("terminal_id"));
        if (store.terminal(terminalId) == null) {
            Http.error(ex, 404, "TERMINAL_NOT_FOUND", "Unknown terminal " + terminalId + " in store " + store.id);
            return null;
        }
        String type = text(request.get("transaction_type"));
        if (!type.equals("SALE") && !type.equals("REFUND")) {
            Http.error(ex, 400, "INVALID_REQUEST", "transaction_type must be SALE or REFUND, got " + type);
            return null;
        }
        String merchantReference = text(request.get("merchant_reference"));
        if (merchantReference.isEmpty()) {
            Http.error(ex, 400, "INVALID_REQUEST", "merchant_reference is required.");
            return null;
        }
        Map<?, ?> amount = request.get("requested_amount") instanceof Map ? (Map<?, ?>) request.get("requested_amount") : Map.of();
        String currency = text(amount.get("currency"));
        if (currency.isEmpty()) {
            Http.error(ex, 400, "INVALID_CURRENCY", "requested_amount.currency is required.");
            return null;
        }
        if (!(amount.get("amount") instanceof Long) || (Long) amount.get("amount") <= 0) {
            Http.error(ex, 400, "INVALID_AMOUNT",
                    "requested_amount.amount must be a whole number of minor units above 0, got " + amount.get("amount"));
            return null;
        }
        long tip = amount.get("tip") instanceof Long ? (Long) amount.get("tip") : 0;

        CardPayment.Outcome outcome = nextOutcome.getAndSet(null);
        Object eposInstanceId = request.get("epos_instance_id");
        return new CardPayment("pr-" + UUID.randomUUID(), store.id, terminalId, merchantReference, type,
                eposInstanceId instanceof String ? (String) eposInstanceId : null, currency, (Long) amount.get("amount"), tip,
                outcome == null ? CardPayment.Outcome.APPROVE : outcome, localPaymentRequestId);
    }

    /**
     * A terminal reports a payment it took from the till on the LAN: from then on the cloud knows it
     * as one of its own (list, stream, cancel, refunds), also under the create's Idempotency-Key, so
     * that the same create sent to the cloud later finds it instead of charging again.
     */
    void reportLocal(CardPayment payment, String idempotencyKey) {
        synchronized (paymentsByIdempotencyKey) {
            payments.put(payment.id, payment);
            paymentsByIdempotencyKey.put(idempotencyKey, payment);
        }
    }

    /**
     * The till's copy of a payment its terminal took on the LAN (the create with
     * ?local_payment_request_id=): answers the cloud's payment for that local id, which the terminal
     * has reported, and starts nothing; 404 when no terminal reported one.
     */
    private void copyOfLocal(HttpExchange ex, String localId) throws IOException {
        for (CardPayment p : payments.values()) {
            if (localId.equals(p.localPaymentRequestId)) {
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("payment_request_id", p.id);
                body.put("local_payment_request_id", localId);
                Http.json(ex, 201, body);
                return;
            }
        }
        Http.error(ex, 404, "PAYMENT_REQUEST_NOT_FOUND", "No terminal reported a local payment request " + localId);
    }

    /** The payment request for the path's id after answering 401 or 404 when there is none; else null. */
    private CardPayment payment(HttpExchange ex, List<String> params) throws IOException {
        if (!Http.bearer(ex, state)) {
            return null;
        }
        CardPayment payment = payments.get(params.get(0));
        if (payment == null) {
            Http.error(ex, 404, "PAYMENT_REQUEST_NOT_FOUND", "Unknown payment request: " + params.get(0));
        }
        return payment;
    }

    /** Sends the request as it is now, then again on each change, and closes after its final state. */
    private void stream(HttpExchange ex, List<String> params) throws Exception {
        CardPayment payment = payment(ex, params);
        if (payment != null) {
            sendEvents(ex, payment, KEEP_ALIVE_MS);
        }
    }

    /**
     * The event stream of one payment request: an event named {@code full} with the request as it is
     * now, then one on each change up to its final state; a comment line after keepAliveMs without one.
     */
    static void sendEvents(HttpExchange ex, CardPayment payment, long keepAliveMs) throws Exception {
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=UTF-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            payment.follow(keepAliveMs, new CardPayment.Follower() {
                @Override
                public void state(Map<String, Object> view, boolean last) throws IOException {
                    out.write(("event: full\ndata: " + Json.write(view) + "\n\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }

                @Override
                public void idle() throws IOException {
                    out.write(": keep-alive\n\n".getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
            });
        }
    }

    private void cancel(HttpExchange ex, List<String> params) throws IOException {
        CardPayment payment = payment(ex, params);
        if (payment == null) {
            return;
        }
        cancel(ex, payment, state.scheduler);
    }

    /** Answers a body of {"status":"CANCELLING"} by cancelling the payment (here or on a terminal's local end). */
    static void cancel(HttpExchange ex, CardPayment payment, ScheduledExecutorService scheduler) throws IOException {
        Map<String, Object> request = Http.jsonObject(ex, Http.body(ex));
        if (request == null) {
            return;
        }
        if (!"CANCELLING".equals(request.get("status"))) {
            Http.error(ex, 400, "INVALID_REQUEST", "Only {\"status\":\"CANCELLING\"} can be asked for, got " + request.get("status"));
            return;
        }
        // A request that has already ended stays as it is; the answer shows its final status.
        payment.cancel(scheduler);
        Http.json(ex, 200, payment.view());
    }

    private void list(HttpExchange ex, List<String> params) throws IOException {
        if (!Http.bearer(ex, state)) {
            return;
        }
        Map<String, String> query = Http.form(ex.getRequestURI().getRawQuery());
        String storeId = query.getOrDefault("store_id", "");
        if (storeId.isEmpty()) {
            Http.error(ex, 400, "INVALID_REQUEST", "store_id is required.");
            return;
        }
        String merchantReference = query.get("merchant_reference");
        List<Object> found = new ArrayList<>();
        for (CardPayment p : payments.values()) {
            if (p.storeId.equals(storeId) && (merchantReference == null || p.merchantReference.equals(merchantReference))) {
                found.add(p.view());
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("payment_requests", found);
        Http.json(ex, 200, body);
    }

    private void retrieve(HttpExchange ex, List<String> params) throws IOException {
        CardPayment payment = payment(ex, params);
        if (payment != null) {
            Http.json(ex, 200, payment.view());
        }
    }

    /**
     * A referenced refund of a successful sale, by its gateway payment id. The same Idempotency-Key
     * gets the same answer again. An unknown payment is 404 TRANSACTION_NOT_FOUND; an amount above
     * what is left to refund is refused by the card issuer (FAILURE, EXCEEDS_AMOUNT_LIMIT).
     */
    private void refund(HttpExchange ex, List<String> params) throws IOException {
        if (!Http.bearer(ex, state)) {
            return;
        }
        String key = ex.getRequestHeaders().getFirst("Idempotency-Key");
        key = key == null ? "" : key.trim();
        Map<String, Object> request;
        try {
            request = Json.parseObject(Http.body(ex));
        } catch (IllegalArgumentException e) {
            Http.error(ex, 400, "BAD_REQUEST", "Body is not a JSON object: " + e.getMessage());
            return;
        }
        synchronized (refundsByIdempotencyKey) {
            Object[] earlier = key.isEmpty() ? null : refundsByIdempotencyKey.get(key);
            if (earlier != null) {
                Http.json(ex, (Integer) earlier[0], earlier[1]);
                return;
            }
            String gatewayPaymentId = text(request.get("transaction_id"));
            CardPayment payment = null;
            for (CardPayment p : payments.values()) {
                if (gatewayPaymentId.equals(p.gatewayPaymentId()) && p.isSuccessfulSale()) {
                    payment = p;
                }
            }
            if (payment == null) {
                Http.error(ex, 404, "TRANSACTION_NOT_FOUND", "No successful payment " + gatewayPaymentId + " to refund.");
                return;
            }
            if (!(request.get("amount") instanceof Long) || (Long) request.get("amount") <= 0) {
                Http.error(ex, 400, "BAD_REQUEST", "amount must be a whole number of minor units above 0, got " + request.get("amount"));
                return;
            }
            if (!payment.currency.equals(text(request.get("currency")).toUpperCase(Locale.ROOT))) {
                Http.error(ex, 400, "BAD_REQUEST", "The payment was in " + payment.currency + ", not " + request.get("currency"));
                return;
            }
            boolean booked = payment.refund((Long) request.get("amount"));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("transaction_id", "gr-" + UUID.randomUUID());
            answer.put("status", booked ? "SUCCESS" : "FAILURE");
            answer.put("status_reason", booked ? null : "EXCEEDS_AMOUNT_LIMIT");
            answer.put("created_at", Instant.now().toString());
            if (!key.isEmpty()) {
                refundsByIdempotencyKey.put(key, new Object[] {200, answer});
            }
            Http.json(ex, 200, answer);
        }
    }

    private void setNextOutcome(HttpExchange ex, List<String> params) throws IOException {
        String value = Http.form(Http.body(ex)).getOrDefault("outcome", "").trim().toUpperCase(Locale.ROOT);
        CardPayment.Outcome outcome;
        try {
            outcome = CardPayment.Outcome.valueOf(value);
        } catch (IllegalArgumentException e) {
            Http.error(ex, 400, "INVALID_REQUEST", "outcome must be APPROVE, DECLINE, FAIL or NO_CARD, got " + value);
            return;
        }
        nextOutcome.set(outcome);
        Http.json(ex, 200, Map.of("next_outcome", outcome.name()));
    }

    private static String text(Object value) {
        return value instanceof String ? ((String) value).trim() : "";
    }
}
