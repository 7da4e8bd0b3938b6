// Stand-in (not the real service) for the payment cloud's loyalty redemption API, written from its
// caller com.belrono.feature.loyalty (LoyaltyApiImpl and its DTOs). Loyalty codes are defined by a
// test on the admin path; a redemption locks the benefits its accepted codes give on the basket,
// then is finalised or reversed, or its lock runs out. Errors use the API's body
// {"code","description","invalid_params":[{"path","reason"}]}.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Under {@code /poslink/v1/stores/{storeId}/loyalty/redemptions}: POST (redeem, or update when the
 * body has redemption_id), GET ?basket_reference=, GET /{id}, POST /{id}/finalisation,
 * POST /{id}/reversal. Writes need Idempotency-Key: the same key with the same body replays the
 * answer, with another body it is DIFFERENT_REQUEST_BODY_FOR_THE_SAME_IDEMPOTENCY_KEY.
 *
 * <p>Admin (form bodies): {@code POST /_admin/loyalty/codes} code, discount (minor units)[, item_id
 * (then per unit of that basket line)][, name]; {@code POST /_admin/loyalty/stores/{storeId}}
 * enabled=true|false; {@code POST /_admin/loyalty/next-error} code[, status (500)][, description]
 * (the next loyalty call answers it); {@code POST /_admin/loyalty/lock-seconds} seconds (900);
 * {@code GET /_admin/loyalty/requests} (every call received: method, path, query, idempotency_key,
 * body).
 */
final class LoyaltyHandlers {

    private static final String BASE = "/poslink/v1/stores/{storeId}/loyalty/redemptions";
    private static final int MAX_BODY_BYTES = 64 * 1024;
    private static final List<String> REVERSAL_REASONS = List.of(
            "BASKET_CLEARED", "MERCHANT_CANCELLED", "PAYMENT_DECLINED", "ABANDONED", "BASKET_UPDATED", "TIMEOUT");

    /** An answer before it is sent, so that an idempotent replay can send it again. */
    private static final class Answer {
        final int status;
        final Map<String, Object> body;

        Answer(int status, Map<String, Object> body) {
            this.status = status;
            this.body = body;
        }
    }

    /** Thrown by a handler to answer with the API's error body. */
    private static final class Refusal extends Exception {
        final Answer answer;

        Refusal(int status, String code, String description, List<Object> invalidParams) {
            super(code, null, false, false);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", code);
            body.put("description", description);
            body.put("invalid_params", invalidParams);
            answer = new Answer(status, body);
        }

        Refusal(int status, String code, String description) {
            this(status, code, description, List.of());
        }
    }

    private interface Handler {
        Answer handle(String storeId, String redemptionId, Map<String, Object> body, Map<String, String> query) throws Refusal;
    }

    private static final class Code {
        final String name;
        final long discount;
        final String itemId;

        Code(String name, long discount, String itemId) {
            this.name = name;
            this.discount = discount;
            this.itemId = itemId;
        }
    }

    private static final class Redemption {
        final String id;
        final String storeId;
        final String basketReference;
        final Instant createdAt;
        String currency;
        Instant updatedAt;
        Instant expiresAt;
        String status = "LOCKED";
        long totalBenefit;
        long amountDue;
        List<Object> benefits;
        int codesAccepted;
        List<Object> codesRejected;
        Map<String, Object> extra = new LinkedHashMap<>();

        Redemption(String id, String storeId, String basketReference, Instant createdAt) {
            this.id = id;
            this.storeId = storeId;
            this.basketReference = basketReference;
            this.createdAt = createdAt;
        }

        /** LOCKED turns EXPIRED once the lock runs out. */
        String status() {
            if (status.equals("LOCKED") && !Instant.now().isBefore(expiresAt)) {
                status = "EXPIRED";
            }
            return status;
        }

        Map<String, Object> view() {
            Map<String, Object> view = new LinkedHashMap<>();
            view.put("redemption_id", id);
            view.put("status", status());
            view.put("basket_reference", basketReference);
            view.put("currency", currency);
            view.put("created_at", createdAt.toString());
            view.put("updated_at", updatedAt.toString());
            view.put("expires_at", expiresAt.toString());
            view.put("total_benefit_amount", totalBenefit);
            view.put("amount_due", amountDue);
            view.put("benefits", benefits);
            view.put("codes_accepted", codesAccepted);
            view.put("codes_rejected", codesRejected);
            view.putAll(extra);
            return view;
        }
    }

    private final State state;
    private final Map<String, Code> codes = new LinkedHashMap<>();
    private final Map<String, Redemption> redemptions = new LinkedHashMap<>();
    private final Set<String> disabledStores = new HashSet<>();
    /** path + " " + Idempotency-Key -> {body, answer} */
    private final Map<String, Object[]> idempotent = new LinkedHashMap<>();
    private final List<Object> requests = new ArrayList<>();
    private Refusal nextError;
    private long lockSeconds = 900;

    LoyaltyHandlers(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", BASE, (ex, p) -> serve(ex, p, true, this::redeem));
        router.add("GET", BASE, (ex, p) -> serve(ex, p, false, this::forBasket));
        router.add("GET", BASE + "/{redemptionId}", (ex, p) -> serve(ex, p, false, (s, id, b, q) -> new Answer(200, find(s, id).view())));
        router.add("POST", BASE + "/{redemptionId}/finalisation", (ex, p) -> serve(ex, p, true, this::finalise));
        router.add("POST", BASE + "/{redemptionId}/reversal", (ex, p) -> serve(ex, p, true, this::reverse));
        router.add("POST", "/_admin/loyalty/codes", this::defineCode);
        router.add("POST", "/_admin/loyalty/stores/{storeId}", this::enableStore);
        router.add("POST", "/_admin/loyalty/next-error", this::setNextError);
        router.add("POST", "/_admin/loyalty/lock-seconds", this::setLockSeconds);
        router.add("GET", "/_admin/loyalty/requests", (ex, p) -> {
            synchronized (this) {
                Http.json(ex, 200, Map.of("requests", new ArrayList<>(requests)));
            }
        });
    }

    /** What every loyalty call goes through: record, token, forced error, store, body, idempotency. */
    private synchronized void serve(HttpExchange ex, List<String> params, boolean write, Handler handler) throws IOException {
        byte[] raw = ex.getRequestBody().readAllBytes();
        String text = new String(raw, StandardCharsets.UTF_8);
        String key = ex.getRequestHeaders().getFirst("Idempotency-Key");
        String path = ex.getRequestURI().getRawPath();
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("method", ex.getRequestMethod());
        record.put("path", path);
        record.put("query", ex.getRequestURI().getRawQuery());
        record.put("idempotency_key", key);
        Object parsedBody;
        try {
            parsedBody = text.isEmpty() ? null : Json.parse(text);
        } catch (IllegalArgumentException e) {
            parsedBody = text;
        }
        record.put("body", parsedBody);
        requests.add(record);

        if (!Http.bearer(ex, state)) {
            return;
        }
        String storeId = params.get(0);
        String redemptionId = params.size() > 1 ? params.get(1) : null;
        Answer answer;
        try {
            if (nextError != null) {
                Refusal forced = nextError;
                nextError = null;
                throw forced;
            }
            if (!state.stores.containsKey(storeId) || disabledStores.contains(storeId)) {
                throw new Refusal(403, "LOYALTY_NOT_ENABLED_FOR_STORE", "Loyalty is not enabled for store " + storeId + ".");
            }
            if (raw.length > MAX_BODY_BYTES) {
                throw new Refusal(413, "PAYLOAD_TOO_LARGE", "The body is larger than " + MAX_BODY_BYTES + " bytes.");
            }
            Map<String, Object> body = null;
            if (write) {
                if (!(parsedBody instanceof Map)) {
                    throw invalid("body", "must be a JSON object");
                }
                @SuppressWarnings("unchecked")
                Map<String, Object> map = (Map<String, Object>) parsedBody;
                body = map;
                if (key == null || key.isBlank()) {
                    throw invalid("Idempotency-Key", "header is required");
                }
                Object[] earlier = idempotent.get(path + " " + key);
                if (earlier != null) {
                    if (!earlier[0].equals(body)) {
                        throw new Refusal(422, "DIFFERENT_REQUEST_BODY_FOR_THE_SAME_IDEMPOTENCY_KEY",
                                "Idempotency-Key " + key + " was used with another body.");
                    }
                    send(ex, (Answer) earlier[1]);
                    return;
                }
            }
            answer = handler.handle(storeId, redemptionId, body, Http.form(ex.getRequestURI().getRawQuery()));
            if (write) {
                idempotent.put(path + " " + key, new Object[] {body, answer});
            }
        } catch (Refusal refusal) {
            answer = refusal.answer;
        }
        send(ex, answer);
    }

    private static void send(HttpExchange ex, Answer answer) throws IOException {
        Http.json(ex, answer.status, answer.body);
    }

    private Answer redeem(String storeId, String unused, Map<String, Object> body, Map<String, String> query) throws Refusal {
        String basketReference = text(body, "basket_reference", "basket_reference");
        Map<String, Object> total = object(body, "total_amount");
        long totalAmount = amount(total, "total_amount.amount");
        String currency = text(total, "currency", "total_amount.currency");
        List<String> requestedCodes = new ArrayList<>();
        for (Object c : list(body, "codes")) {
            if (!(c instanceof String)) {
                throw invalid("codes", "must be strings");
            }
            requestedCodes.add((String) c);
        }
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Object line : list(body, "line_items")) {
            if (!(line instanceof Map)) {
                throw invalid("line_items", "must be objects");
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> item = (Map<String, Object>) line;
            text(item, "item_id", "line_items.item_id");
            amount(item, "line_items.units");
            amount(item, "line_items.unit_amount");
            lines.add(item);
        }

        Redemption redemption;
        Instant now = Instant.now().truncatedTo(ChronoUnit.MILLIS);
        Object existingId = body.get("redemption_id");
        if (existingId != null) {
            redemption = find(storeId, String.valueOf(existingId));
            requireLocked(redemption);
            if (!redemption.basketReference.equals(basketReference)) {
                throw new Refusal(422, "REDEMPTION_UPDATE_FAILED",
                        "Redemption " + redemption.id + " belongs to basket " + redemption.basketReference + ".");
            }
        } else {
            redemption = new Redemption("rd-" + IdentityHandlers.randomToken().substring(0, 16), storeId, basketReference, now);
        }

        // Each accepted code gives one benefit, never more than what is still due.
        List<Object> benefits = new ArrayList<>();
        List<Object> rejected = new ArrayList<>();
        long remaining = totalAmount;
        for (int i = 0; i < requestedCodes.size(); i++) {
            String requested = requestedCodes.get(i);
            Code code = codes.get(requested);
            Map<String, Object> line = code == null || code.itemId == null ? null : line(lines, code.itemId);
            if (code == null || (code.itemId != null && line == null)) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("code_index", i);
                r.put("code", requested);
                rejected.add(r);
                continue;
            }
            Map<String, Object> benefit = new LinkedHashMap<>();
            benefit.put("benefit_id", "bn-" + redemption.id.substring(3) + "-" + i);
            benefit.put("name", code.name);
            List<Object> allocations = new ArrayList<>();
            long discount;
            if (line != null) {
                long units = (Long) line.get("units");
                discount = Math.min(Math.min(code.discount * units, units * (Long) line.get("unit_amount")), remaining);
                Map<String, Object> allocation = new LinkedHashMap<>();
                allocation.put("item_id", code.itemId);
                allocation.put("units", units);
                allocation.put("discount_amount", discount);
                allocations.add(allocation);
                benefit.put("type", "ITEM_DISCOUNT");
            } else {
                discount = Math.min(code.discount, remaining);
                benefit.put("type", "BASKET_DISCOUNT");
            }
            benefit.put("discount_amount", discount);
            benefit.put("line_allocations", allocations);
            benefits.add(benefit);
            remaining -= discount;
        }
        if (benefits.isEmpty()) {
            if (requestedCodes.isEmpty()) {
                throw new Refusal(422, "NO_BENEFITS_AVAILABLE", "No codes were given, so there is nothing to lock.");
            }
            throw new Refusal(422, "CODE_REJECTED", "None of the codes is valid here: " + requestedCodes);
        }

        redemption.currency = currency;
        redemption.updatedAt = now;
        redemption.expiresAt = now.plusSeconds(lockSeconds);
        redemption.totalBenefit = totalAmount - remaining;
        redemption.amountDue = remaining;
        redemption.benefits = benefits;
        redemption.codesAccepted = benefits.size();
        redemption.codesRejected = rejected;
        if (body.get("epos_instance_id") != null) {
            redemption.extra.put("epos_instance_id", body.get("epos_instance_id"));
        }
        boolean created = !redemptions.containsKey(redemption.id);
        redemptions.put(redemption.id, redemption);
        return new Answer(created ? 201 : 200, redemption.view());
    }

    private Answer forBasket(String storeId, String unused, Map<String, Object> body, Map<String, String> query) throws Refusal {
        String basketReference = query.getOrDefault("basket_reference", "");
        if (basketReference.isEmpty()) {
            throw invalid("basket_reference", "query parameter is required");
        }
        List<Object> found = new ArrayList<>();
        for (Redemption r : redemptions.values()) {
            if (r.storeId.equals(storeId) && r.basketReference.equals(basketReference)) {
                found.add(r.view());
            }
        }
        return new Answer(200, Map.of("redemptions", found));
    }

    private Answer finalise(String storeId, String redemptionId, Map<String, Object> body, Map<String, String> query) throws Refusal {
        Map<String, Object> finalAmount = object(body, "final_amount");
        long amount = amount(finalAmount, "final_amount.amount");
        String currency = text(finalAmount, "currency", "final_amount.currency");
        String completedAt = text(body, "completed_at", "completed_at");
        try {
            Instant.parse(completedAt);
        } catch (DateTimeParseException e) {
            throw invalid("completed_at", "must be an ISO-8601 instant");
        }
        Redemption redemption = find(storeId, redemptionId);
        requireLocked(redemption);
        if (!currency.equals(redemption.currency)) {
            throw invalid("final_amount.currency", "must be " + redemption.currency);
        }
        redemption.status = "FINALISED";
        redemption.updatedAt = Instant.now().truncatedTo(ChronoUnit.MILLIS);
        redemption.extra.put("final_amount", Map.of("amount", amount, "currency", currency));
        redemption.extra.put("completed_at", completedAt);
        return new Answer(200, redemption.view());
    }

    private Answer reverse(String storeId, String redemptionId, Map<String, Object> body, Map<String, String> query) throws Refusal {
        String reason = text(body, "reason", "reason");
        if (!REVERSAL_REASONS.contains(reason)) {
            throw invalid("reason", "must be one of " + REVERSAL_REASONS);
        }
        Redemption redemption = find(storeId, redemptionId);
        requireLocked(redemption);
        redemption.status = "REVERSED";
        redemption.updatedAt = Instant.now().truncatedTo(ChronoUnit.MILLIS);
        redemption.extra.put("reversal_reason", reason);
        return new Answer(200, redemption.view());
    }

    private Redemption find(String storeId, String redemptionId) throws Refusal {
        Redemption redemption = redemptions.get(redemptionId);
        if (redemption == null || !redemption.storeId.equals(storeId)) {
            throw new Refusal(404, "REDEMPTION_NOT_FOUND", "No redemption " + redemptionId + " in store " + storeId + ".");
        }
        return redemption;
    }

    private static void requireLocked(Redemption redemption) throws Refusal {
        switch (redemption.status()) {
            case "FINALISED":
                throw new Refusal(409, "REDEMPTION_ALREADY_FINALISED", "Redemption " + redemption.id + " is already finalised.");
            case "REVERSED":
                throw new Refusal(409, "REDEMPTION_ALREADY_REVERSED", "Redemption " + redemption.id + " is already reversed.");
            case "EXPIRED":
                throw new Refusal(409, "REDEMPTION_LOCK_EXPIRED", "The lock of redemption " + redemption.id + " ran out at " + redemption.expiresAt + ".");
            default:
        }
    }

    private static Map<String, Object> line(List<Map<String, Object>> lines, String itemId) {
        for (Map<String, Object> line : lines) {
            if (itemId.equals(line.get("item_id"))) {
                return line;
            }
        }
        return null;
    }

    private static Refusal invalid(String path, String reason) {
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("path", path);
        param.put("reason", reason);
        return new Refusal(400, "INVALID_REQUEST", "The request is not valid: " + path + " " + reason + ".", List.of(param));
    }

    private static String text(Map<String, Object> map, String key, String path) throws Refusal {
        Object value = map.get(key);
        if (!(value instanceof String) || ((String) value).isBlank()) {
            throw invalid(path, "is required");
        }
        return (String) value;
    }

    private static long amount(Map<String, Object> map, String path) throws Refusal {
        Object value = map.get(path.substring(path.lastIndexOf('.') + 1));
        if (!(value instanceof Long) || (Long) value < 0) {
            throw invalid(path, "must be a whole number >= 0");
        }
        return (Long) value;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> object(Map<String, Object> map, String key) throws Refusal {
        Object value = map.get(key);
        if (!(value instanceof Map)) {
            throw invalid(key, "is required");
        }
        return (Map<String, Object>) value;
    }

    private static List<?> list(Map<String, Object> map, String key) throws Refusal {
        Object value = map.get(key);
        if (value == null) {
            return List.of();
        }
        if (!(value instanceof List)) {
            throw invalid(key, "must be a list");
        }
        return (List<?>) value;
    }

    private void defineCode(HttpExchange ex, List<String> params) throws IOException {
        Map<String, String> form = Http.form(Http.body(ex));
        String code = form.getOrDefault("code", "").trim();
        long discount;
        try {
            discount = Long.parseLong(form.getOrDefault("discount", "").trim());
        } catch (NumberFormatException e) {
            discount = -1;
        }
        if (code.isEmpty() || discount < 0) {
            Http.error(ex, 400, "BAD_REQUEST", "code and discount (minor units >= 0) are required.");
            return;
        }
        String itemId = form.getOrDefault("item_id", "").trim();
        String name = form.getOrDefault("name", "").trim();
        synchronized (this) {
            codes.put(code, new Code(name.isEmpty() ? code : name, discount, itemId.isEmpty() ? null : itemId));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("discount", discount);
        answer.put("item_id", itemId.isEmpty() ? null : itemId);
        Http.json(ex, 200, answer);
    }

    private void enableStore(HttpExchange ex, List<String> params) throws IOException {
        String enabled = Http.form(Http.body(ex)).getOrDefault("enabled", "").trim();
        if (!enabled.equals("true") && !enabled.equals("false")) {
            Http.error(ex, 400, "BAD_REQUEST", "enabled is true or false.");
            return;
        }
        synchronized (this) {
            if (enabled.equals("true")) {
                disabledStores.remove(params.get(0));
            } else {
                disabledStores.add(params.get(0));
            }
        }
        Http.json(ex, 200, Map.of("store_id", params.get(0), "enabled", Boolean.valueOf(enabled)));
    }

    private void setNextError(HttpExchange ex, List<String> params) throws IOException {
        Map<String, String> form = Http.form(Http.body(ex));
        String code = form.getOrDefault("code", "").trim();
        int status;
        try {
            status = Integer.parseInt(form.getOrDefault("status", "500").trim());
        } catch (NumberFormatException e) {
            status = 0;
        }
        if (code.isEmpty() || status < 400 || status > 599) {
            Http.error(ex, 400, "BAD_REQUEST", "code is required; status is 400..599.");
            return;
        }
        String description = form.getOrDefault("description", "Error asked for by /_admin/loyalty/next-error.");
        synchronized (this) {
            nextError = new Refusal(status, code, description);
        }
        Http.json(ex, 200, Map.of("code", code, "status", status));
    }

    private void setLockSeconds(HttpExchange ex, List<String> params) throws IOException {
        String text = Http.form(Http.body(ex)).getOrDefault("seconds", "").trim();
        long seconds;
        try {
            seconds = Long.parseLong(text);
        } catch (NumberFormatException e) {
            seconds = -1;
        }
        if (seconds < 0) {
            Http.error(ex, 400, "BAD_REQUEST", "seconds is a whole number >= 0.");
            return;
        }
        synchronized (this) {
            lockSeconds = seconds;
        }
        Http.json(ex, 200, Map.of("seconds", seconds));
    }
}
