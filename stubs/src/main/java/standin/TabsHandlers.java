// Stand-in (not the real service) for the payment cloud's tabs (pay at table), written from its caller,
// the payment SDK (PosLinkCloudApiImpl's tab calls, TabEventStreamCollector and the tab DTOs): the till
// opens a tab per table; a guest at the table asks on a terminal to see the bill or to pay, which the
// cloud passes to the till on the store's tab event stream; the till answers with the bill (JSON, with
// an optional print model, or a bill image) or with an error, and closes the tab in the end. The
// guest's card payment for the tab (CardPaymentHandlers, a payment request with the tab's tab_id) is
// recorded on the tab, and its states reach the till on the same stream.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Routes: {@code POST /poslink/v1/tabs} (Idempotency-Key: the same key gives the same tab),
 * {@code GET /poslink/v1/tabs?store_id=[&merchant_reference=][&status=S]*[&after=|&before=][&limit=]}
 * (oldest first; the cursors are tab ids), {@code GET /poslink/v1/tabs/{id}}, {@code DELETE
 * /poslink/v1/tabs/{id}} (CLOSED), {@code POST /poslink/v1/tabs/{id}/bill} (JSON {terminal_id,
 * total_amount:{amount, currency}, print_model?}, or the SDK's multipart form: type=image, terminalId,
 * totalAmount.value, totalAmount.currency and a PNG file part billImage), {@code POST
 * /poslink/v1/tabs/{id}/errors} {terminal_id, error_code, message}, and the store's event stream
 * {@code GET /poslink/v1/tabs/events?store_id=} (SSE with id:, resumed after Last-Event-ID).
 *
 * <p>Rules: a guest's request needs pay at table on (store setting PAT_ENABLED=true) and an OPEN tab.
 * A bill or an error answers the pending request of that terminal on that tab (otherwise 409
 * TAB_NOT_AWAITING_ANSWER, also after the tab was closed); the bill is in the tab's currency and not
 * below what was paid (400). The bill shows on the terminal: total_amount, remaining and
 * showing_bill_terminal_id (and bill_file_id for an image).
 *
 * <p>Admin (form bodies), the guest at the table: {@code POST /_admin/tabs/show-bill} terminal_id,
 * merchant_reference (SHOW_BILL_REQUEST); {@code POST /_admin/tabs/pay} terminal_id, merchant_reference,
 * type FULL|SPLIT, method CARD|CASH[, amount (SPLIT; FULL pays what remains)] on a tab whose bill was
 * given (PAY_REQUEST). {@code GET /_admin/tabs} every tab with the requests its terminals made and the
 * answers they got ({"tabs":[{...tab, "requests":[{terminal_id, kind, status, answer}]}]}). The guest
 * at the terminal also pauses an OPEN tab and resumes a PAUSED one ({@code POST /_admin/tabs/pause},
 * {@code /_admin/tabs/resume}: TAB_PAUSED, TAB_RESUMED) and hides the bill of an OPEN one
 * ({@code POST /_admin/tabs/hide-bill}: TAB_BILL_HIDDEN), each with terminal_id and merchant_reference.
 *
 * <p>A card payment for a tab is one of its payment_requests from its create on. Each state that it
 * takes while it runs (NEW included) is a TAB_PAYMENT_STATUS_PROGRESS event, its final state a
 * TAB_PAYMENT_COMPLETED event, both with the payment as payment_request_detail. An approved one
 * counts in total_paid (its amount, without the tip) when it ends; a tab whose bill is then paid in
 * full is COMPLETED, with a TAB_COMPLETED event of its total_paid and payment_count (its approved
 * payments).
 */
final class TabsHandlers {

    private static final long KEEP_ALIVE_MS = 15_000;
    private static final List<String> STATUSES = List.of("OPEN", "PAYING", "PAUSED", "COMPLETED", "CLOSED");
    private static final List<String> ERROR_CODES = List.of("TABLE_NOT_FOUND", "BILL_ALREADY_SETTLED", "EPOS_ERROR", "REQUEST_REJECTED");

    /** A guest's request on a terminal (SHOW_BILL or PAY), PENDING until the till answers it. */
    private static final class Request {
        final String terminalId;
        final String kind;
        String status = "PENDING";
        Map<String, Object> answer;

        Request(String terminalId, String kind) {
            this.terminalId = terminalId;
            this.kind = kind;
        }
    }

    /** A card payment for a tab, with the tab payment's type (FULL, SPLIT) and method (CARD, CASH). */
    private record TabPayment(CardPayment payment, String type, String method) {
        /** PaymentRequestSummaryDto, from a view of the payment. */
        Map<String, Object> summary(Map<String, Object> v) {
            v.put("payment_type", type);
            v.put("payment_method", method);
            return v;
        }
    }

    private static final class Tab {
        final String id;
        final long seq;
        final String storeId;
        final String merchantReference;
        final String name;
        final String currency;
        final Object eposInstanceId;
        final String createdAt = Instant.now().toString();
        String status = "OPEN";
        Long totalAmount;
        long totalPaid;
        String showingBillTerminalId;
        String billFileId;
        String updatedAt = createdAt;
        final List<Request> requests = new ArrayList<>();
        final List<TabPayment> payments = new ArrayList<>();

        Tab(String id, long seq, String storeId, String merchantReference, String name, String currency, Object eposInstanceId) {
            this.id = id;
            this.seq = seq;
            this.storeId = storeId;
            this.merchantReference = merchantReference;
            this.name = name;
            this.currency = currency;
            this.eposInstanceId = eposInstanceId;
        }

        Request pending(String terminalId, String kind) {
            for (Request r : requests) {
                if (r.status.equals("PENDING") && r.terminalId.equals(terminalId) && (kind == null || r.kind.equals(kind))) {
                    return r;
                }
            }
            return null;
        }

        Map<String, Object> amount(long value) {
            Map<String, Object> amount = new LinkedHashMap<>();
            amount.put("amount", value);
            amount.put("currency", currency);
            return amount;
        }

        /** TabSummaryDto. */
        Map<String, Object> summary() {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("tab_id", id);
            v.put("tab_name", name);
            v.put("merchant_reference", merchantReference);
            v.put("status", status);
            v.put("total_amount", totalAmount == null ? null : amount(totalAmount));
            v.put("total_paid", totalPaid);
            v.put("remaining", totalAmount == null ? null : totalAmount - totalPaid);
            v.put("showing_bill_terminal_id", showingBillTerminalId);
            return v;
        }

        /** OpenTabResponseDto / GetTabResponseDto. */
        Map<String, Object> view() {
            Map<String, Object> v = summary();
            v.put("store_id", storeId);
            v.put("epos_instance_id", eposInstanceId);
            v.put("bill_file_id", billFileId);
            List<Object> paymentRequests = new ArrayList<>();
            for (TabPayment p : payments) {
                paymentRequests.add(p.summary(p.payment().view()));
            }
            v.put("payment_requests", paymentRequests);
            v.put("created_at", createdAt);
            v.put("updated_at", updatedAt);
            return v;
        }

        Map<String, Object> adminView() {
            Map<String, Object> v = view();
            List<Object> list = new ArrayList<>();
            for (Request r : requests) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("terminal_id", r.terminalId);
                item.put("kind", r.kind);
                item.put("status", r.status);
                item.put("answer", r.answer);
                list.add(item);
            }
            v.put("requests", list);
            return v;
        }
    }

    /** A store's tab events, numbered; streams wait here for the next one. */
    private static final class EventLog {
        final List<String> frames = new ArrayList<>();

        synchronized void add(String name, Map<String, Object> data) {
            int id = frames.size() + 1;
            frames.add("id: " + id + "\nevent: " + name + "\ndata: " + Json.write(data) + "\n\n");
            notifyAll();
        }

        /** Frames after the first `from`, waiting up to timeoutMs for one; empty on timeout. */
        synchronized List<String> after(int from, long timeoutMs) throws InterruptedException {
            long deadline = System.currentTimeMillis() + timeoutMs;
            while (frames.size() <= from) {
                long remaining = deadline - System.currentTimeMillis();
                if (remaining <= 0) {
                    return List.of();
                }
                wait(remaining);
            }
            return new ArrayList<>(frames.subList(from, frames.size()));
        }

        synchronized int size() {
            return frames.size();
        }
    }

    private final State state;
    /** All tabs, oldest first; the lock of every tab change. */
    private final List<Tab> tabs = new ArrayList<>();
    private final Map<String, Tab> byIdempotencyKey = new ConcurrentHashMap<>();
    private final Map<String, EventLog> events = new ConcurrentHashMap<>();

    TabsHandlers(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "/poslink/v1/tabs", this::open);
        router.add("GET", "/poslink/v1/tabs", this::list);
        router.add("GET", "/poslink/v1/tabs/events", this::events);
        router.add("GET", "/poslink/v1/tabs/{tabId}", this::get);
        router.add("DELETE", "/poslink/v1/tabs/{tabId}", this::close);
        router.add("POST", "/poslink/v1/tabs/{tabId}/bill", this::bill);
        router.add("POST", "/poslink/v1/tabs/{tabId}/errors", this::error);
        router.add("POST", "/_admin/tabs/show-bill", this::showBill);
        router.add("POST", "/_admin/tabs/pay", this::pay);
        router.add("POST", "/_admin/tabs/pause", (ex, p) -> guestAction(ex, "OPEN", "PAUSED", "TAB_PAUSED"));
        router.add("POST", "/_admin/tabs/resume", (ex, p) -> guestAction(ex, "PAUSED", "OPEN", "TAB_RESUMED"));
        router.add("POST", "/_admin/tabs/hide-bill", (ex, p) -> guestAction(ex, "OPEN", "OPEN", "TAB_BILL_HIDDEN"));
        router.add("GET", "/_admin/tabs", this::adminTabs);
    }

    private void open(HttpExchange ex, List<String> params) throws IOException {
        if (!Http.bearer(ex, state)) {
            return;
        }
        String key = text(ex.getRequestHeaders().getFirst("Idempotency-Key"));
        Map<String, Object> request = Http.jsonObject(ex, Http.body(ex));
        if (request == null) {
            return;
        }
        String storeId = text(request.get("store_id"));
        String currency = text(request.get("currency_code"));
        String name = text(request.get("tab_name"));
        String reference = text(request.get("merchant_reference"));
        if (!state.stores.containsKey(storeId)) {
            Http.error(ex, 404, "STORE_NOT_FOUND", "Unknown store: " + storeId);
            return;
        }
        if (!currency.matches("[A-Z]{3}") || name.isEmpty() || reference.isEmpty()) {
            Http.error(ex, 400, "INVALID_REQUEST", "currency_code (ISO 4217), tab_name and merchant_reference are required.");
            return;
        }
        synchronized (tabs) {
            Tab tab = key.isEmpty() ? null : byIdempotencyKey.get(key);
            if (tab == null) {
                tab = new Tab("tab-" + UUID.randomUUID(), tabs.size() + 1, storeId, reference, name, currency, request.get("epos_instance_id"));
                tabs.add(tab);
                if (!key.isEmpty()) {
                    byIdempotencyKey.put(key, tab);
                }
            }
            Http.json(ex, 201, tab.view());
        }
    }

    private void list(HttpExchange ex, List<String> params) throws IOException {
        if (!Http.bearer(ex, state)) {
            return;
        }
        Map<String, List<String>> query = query(ex.getRequestURI().getRawQuery());
        String storeId = first(query, "store_id");
        if (!state.stores.containsKey(storeId)) {
            Http.error(ex, 404, "STORE_NOT_FOUND", "Unknown store: " + storeId);
            return;
        }
        List<String> statuses = query.getOrDefault("status", List.of());
        if (!STATUSES.containsAll(statuses)) {
            Http.error(ex, 400, "INVALID_STATUS", "status must be one of " + STATUSES + ", got " + statuses);
            return;
        }
        int limit;
        try {
            limit = first(query, "limit").isEmpty() ? 20 : Integer.parseInt(first(query, "limit"));
        } catch (NumberFormatException e) {
            limit = 0;
        }
        if (limit < 1 || limit > 100) {
            Http.error(ex, 400, "INVALID_LIMIT", "limit must be a whole number from 1 to 100.");
            return;
        }
        String reference = first(query, "merchant_reference");
        String after = first(query, "after");
        String before = first(query, "before");
        synchronized (tabs) {
            List<Tab> matching = new ArrayList<>();
            for (Tab t : tabs) {
                if (t.storeId.equals(storeId) && (reference.isEmpty() || t.merchantReference.equals(reference))
                        && (statuses.isEmpty() || statuses.contains(t.status))) {
                    matching.add(t);
                }
            }
            Tab cursor = null;
            if (!after.isEmpty() || !before.isEmpty()) {
                cursor = tab(after.isEmpty() ? before : after);
                if (cursor == null) {
                    Http.error(ex, 400, "INVALID_CURSOR", "Unknown cursor: " + (after.isEmpty() ? before : after));
                    return;
                }
            }
            // The page: the first `limit` after the cursor, or the last `limit` before it.
            List<Tab> page = new ArrayList<>();
            for (Tab t : matching) {
                if (cursor == null || (after.isEmpty() ? t.seq < cursor.seq : t.seq > cursor.seq)) {
                    page.add(t);
                }
            }
            page = before.isEmpty() ? page.subList(0, Math.min(limit, page.size())) : page.subList(Math.max(0, page.size() - limit), page.size());
            List<Object> items = new ArrayList<>();
            for (Tab t : page) {
                items.add(t.summary());
            }
            Map<String, Object> cursors = new LinkedHashMap<>();
            if (!page.isEmpty()) {
                Tab firstTab = page.get(0);
                Tab lastTab = page.get(page.size() - 1);
                boolean more = matching.stream().anyMatch(t -> t.seq > lastTab.seq);
                boolean earlier = matching.stream().anyMatch(t -> t.seq < firstTab.seq);
                cursors.put("after", more ? lastTab.id : null);
                cursors.put("before", earlier ? firstTab.id : null);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("tabs", items);
            body.put("paging", Map.of("cursors", cursors));
            Http.json(ex, 200, body);
        }
    }

    private void get(HttpExchange ex, List<String> params) throws IOException {
        Tab tab = knownTab(ex, params.get(0));
        if (tab != null) {
            synchronized (tabs) {
                Http.json(ex, 200, tab.view());
            }
        }
    }

    private void close(HttpExchange ex, List<String> params) throws IOException {
        Tab tab = knownTab(ex, params.get(0));
        if (tab == null) {
            return;
        }
        synchronized (tabs) {
            tab.status = "CLOSED";
            tab.showingBillTerminalId = null;
            for (Request r : tab.requests) {
                if (r.status.equals("PENDING")) {
                    r.status = "DROPPED";
                }
            }
            tab.updatedAt = Instant.now().toString();
            Http.json(ex, 200, tab.view());
        }
    }

    private void bill(HttpExchange ex, List<String> params) throws IOException {
        Tab tab = knownTab(ex, params.get(0));
        if (tab == null) {
            return;
        }
        String terminalId;
        Long amount;
        String currency;
        Object printModel = null;
        BufferedImage image = null;
        try {
            if (Multipart.isMultipart(ex)) {
                List<Multipart.Part> parts = Multipart.parse(ex);
                if (!"image".equals(Multipart.field(parts, "type"))) {
                    Http.error(ex, 400, "INVALID_REQUEST", "A multipart bill has type=image.");
                    return;
                }
                terminalId = text(Multipart.field(parts, "terminalId"));
                amount = whole(Multipart.field(parts, "totalAmount.value"));
                currency = text(Multipart.field(parts, "totalAmount.currency"));
                Multipart.Part file = Multipart.file(parts, "billImage");
                image = Multipart.png(file == null ? null : file.bytes);
                if (image == null) {
                    Http.error(ex, 400, "INVALID_IMAGE", "The file part \"billImage\" must hold a PNG image.");
                    return;
                }
            } else {
                Map<String, Object> request = Json.parseObject(Http.body(ex));
                terminalId = text(request.get("terminal_id"));
                Object totalObj = request.get("total_amount");
                Map<?, ?> total = totalObj instanceof Map ? (Map<?, ?>) totalObj : Map.of();
                amount = total.get("amount") instanceof Long ? (Long) total.get("amount") : null;
                currency = text(total.get("currency"));
                printModel = request.get("print_model");
                String problem = printModel == null ? null : PrintHandlers.printModelError(printModel);
                if (problem != null) {
                    Http.error(ex, 400, "INVALID_PRINT_MODEL", problem);
                    return;
                }
            }
        } catch (IllegalArgumentException e) {
            Http.error(ex, 400, "INVALID_REQUEST", e.getMessage());
            return;
        }
        if (amount == null) {
            Http.error(ex, 400, "INVALID_AMOUNT", "total_amount.amount must be a whole number of minor units.");
            return;
        }
        synchronized (tabs) {
            Request request = tab.status.equals("OPEN") ? tab.pending(terminalId, "SHOW_BILL") : null;
            if (request == null) {
                Http.error(ex, 409, "TAB_NOT_AWAITING_ANSWER",
                        "Tab " + tab.id + " (" + tab.status + ") has no bill request pending from terminal " + terminalId);
                return;
            }
            if (!tab.currency.equals(currency)) {
                Http.error(ex, 400, "CURRENCY_MISMATCH", "The tab is in " + tab.currency + ", the bill in " + currency);
                return;
            }
            if (amount < tab.totalPaid || amount < 0) {
                Http.error(ex, 400, "TOTAL_LESS_THAN_PAID", "The bill total " + amount + " is below what was paid: " + tab.totalPaid);
                return;
            }
            tab.totalAmount = amount;
            tab.showingBillTerminalId = terminalId;
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("total_amount", tab.amount(amount));
            if (image != null) {
                tab.billFileId = "bf-" + UUID.randomUUID();
                answer.put("bill_file_id", tab.billFileId);
                answer.put("image", PrintHandlers.size(image));
            } else {
                answer.put("print_model", printModel);
            }
            request.status = "ANSWERED";
            request.answer = answer;
            tab.updatedAt = Instant.now().toString();
            Http.json(ex, 200, tab.view());
        }
    }

    private void error(HttpExchange ex, List<String> params) throws IOException {
        Tab tab = knownTab(ex, params.get(0));
        if (tab == null) {
            return;
        }
        Map<String, Object> body = Http.jsonObject(ex, Http.body(ex));
        if (body == null) {
            return;
        }
        String terminalId = text(body.get("terminal_id"));
        Object code = body.get("error_code");
        if (!ERROR_CODES.contains(code) || !(body.get("message") instanceof String)) {
            Http.error(ex, 400, "INVALID_REQUEST", "error_code must be one of " + ERROR_CODES + " and message a string.");
            return;
        }
        synchronized (tabs) {
            Request request = tab.status.equals("OPEN") ? tab.pending(terminalId, null) : null;
            if (request == null) {
                Http.error(ex, 409, "TAB_NOT_AWAITING_ANSWER",
                        "Tab " + tab.id + " (" + tab.status + ") has no request pending from terminal " + terminalId);
                return;
            }
            request.status = "REFUSED";
            request.answer = new LinkedHashMap<>();
            request.answer.put("error_code", code);
            request.answer.put("message", body.get("message"));
            tab.updatedAt = Instant.now().toString();
            Http.json(ex, 200, Map.of("tab_id", tab.id));
        }
    }

    /** The store's events as server-sent events: after Last-Event-ID when given, else from now on. */
    private void events(HttpExchange ex, List<String> params) throws Exception {
        if (!Http.bearer(ex, state)) {
            return;
        }
        String storeId = first(query(ex.getRequestURI().getRawQuery()), "store_id");
        if (!state.stores.containsKey(storeId)) {
            Http.error(ex, 404, "STORE_NOT_FOUND", "Unknown store: " + storeId);
            return;
        }
        EventLog log = eventLog(storeId);
        String lastEventId = text(ex.getRequestHeaders().getFirst("Last-Event-ID"));
        int from;
        try {
            from = lastEventId.isEmpty() ? log.size() : Integer.parseInt(lastEventId);
        } catch (NumberFormatException e) {
            from = log.size();
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=UTF-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(": connected\n\n".getBytes(StandardCharsets.UTF_8));
            out.flush();
            // Until the client goes (a failed write) or the stand-in stops (interrupt).
            while (!Thread.currentThread().isInterrupted()) {
                List<String> frames = log.after(from, KEEP_ALIVE_MS);
                for (String frame : frames) {
                    out.write(frame.getBytes(StandardCharsets.UTF_8));
                }
                if (frames.isEmpty()) {
                    out.write(": keep-alive\n\n".getBytes(StandardCharsets.UTF_8));
                }
                out.flush();
                from += frames.size();
            }
        } catch (IOException | InterruptedException gone) {
            // The client closed the stream, or the stand-in is stopping.
        }
    }

    private void showBill(HttpExchange ex, List<String> params) throws IOException {
        Map<String, String> form = Http.form(Http.body(ex));
        synchronized (tabs) {
            Tab tab = guestTab(ex, form, "OPEN");
            if (tab == null) {
                return;
            }
            String terminalId = form.get("terminal_id").trim();
            tab.requests.add(new Request(terminalId, "SHOW_BILL"));
            Map<String, Object> data = eventData(tab);
            data.put("terminal_id", terminalId);
            eventLog(tab.storeId).add("SHOW_BILL_REQUEST", data);
            Http.json(ex, 200, data);
        }
    }

    private void pay(HttpExchange ex, List<String> params) throws IOException {
        Map<String, String> form = Http.form(Http.body(ex));
        synchronized (tabs) {
            Tab tab = guestTab(ex, form, "OPEN");
            if (tab == null) {
                return;
            }
            String type = form.getOrDefault("type", "").trim();
            String method = form.getOrDefault("method", "").trim();
            if (!List.of("FULL", "SPLIT").contains(type) || !List.of("CARD", "CASH").contains(method)) {
                Http.error(ex, 400, "BAD_REQUEST", "type is FULL or SPLIT, method CARD or CASH.");
                return;
            }
            if (tab.totalAmount == null) {
                Http.error(ex, 409, "NO_BILL", "The guest pays after the bill was shown; tab " + tab.id + " has none.");
                return;
            }
            long remaining = tab.totalAmount - tab.totalPaid;
            Long amount = type.equals("FULL") ? Long.valueOf(remaining) : whole(form.get("amount"));
            if (amount == null || amount <= 0 || amount > remaining) {
                Http.error(ex, 400, "INVALID_AMOUNT", "The amount must be above 0 and at most what remains: " + remaining);
                return;
            }
            String terminalId = form.get("terminal_id").trim();
            tab.requests.add(new Request(terminalId, "PAY"));
            Map<String, Object> data = eventData(tab);
            data.put("terminal_id", terminalId);
            data.put("type", type);
            data.put("method", method);
            data.put("amount", tab.amount(amount));
            eventLog(tab.storeId).add("PAY_REQUEST", data);
            Http.json(ex, 200, data);
        }
    }

    /** The tab in that status a guest's request is for, or null after answering why there is none. Holds the tabs lock. */
    private Tab guestTab(HttpExchange ex, Map<String, String> form, String status) throws IOException {
        String terminalId = form.getOrDefault("terminal_id", "").trim();
        String reference = form.getOrDefault("merchant_reference", "").trim();
        State.Store store = null;
        for (State.Store s : state.stores.values()) {
            if (s.terminal(terminalId) != null) {
                store = s;
            }
        }
        if (store == null) {
            Http.error(ex, 404, "TERMINAL_NOT_FOUND", "Unknown terminal: " + terminalId);
            return null;
        }
        if (!"true".equals(store.configs.get("PAT_ENABLED"))) {
            Http.error(ex, 409, "PAY_AT_TABLE_DISABLED", "Pay at table is off in store " + store.id + "; the terminal offers no tabs.");
            return null;
        }
        for (Tab t : tabs) {
            if (t.storeId.equals(store.id) && t.merchantReference.equals(reference) && t.status.equals(status)) {
                return t;
            }
        }
        Http.error(ex, 404, "TAB_NOT_FOUND", "No " + status + " tab " + reference + " in store " + store.id);
        return null;
    }

    /** The guest pauses, resumes or hides the bill: the tab moves from one status to the other, with its event. */
    private void guestAction(HttpExchange ex, String from, String to, String event) throws IOException {
        Map<String, String> form = Http.form(Http.body(ex));
        synchronized (tabs) {
            Tab tab = guestTab(ex, form, from);
            if (tab == null) {
                return;
            }
            tab.status = to;
            if (event.equals("TAB_BILL_HIDDEN")) {
                tab.showingBillTerminalId = null;
            }
            tab.updatedAt = Instant.now().toString();
            Map<String, Object> data = eventData(tab);
            eventLog(tab.storeId).add(event, data);
            Http.json(ex, 200, data);
        }
    }

    /**
     * Records a card payment that the till sent for the tab with this backend id (none when no tab
     * has it) and follows its states, on a thread of its own, until it ends.
     */
    void recordPayment(String tabId, String type, String method, CardPayment payment) {
        TabPayment tabPayment = new TabPayment(payment, type, method);
        Tab tab;
        synchronized (tabs) {
            tab = tab(tabId);
            if (tab == null) {
                return;
            }
            tab.payments.add(tabPayment);
        }
        Thread follower = new Thread(() -> follow(tab, tabPayment), "standin-tab-payment");
        follower.setDaemon(true);
        follower.start();
    }

    private void follow(Tab tab, TabPayment tabPayment) {
        try {
            tabPayment.payment().follow(KEEP_ALIVE_MS, (view, last) -> paymentState(tab, tabPayment, view, last));
        } catch (IOException | InterruptedException stopping) {
            // The stand-in is stopping.
        }
    }

    /** One state of a tab's payment on the store's tab stream; its end is booked on the tab. */
    private void paymentState(Tab tab, TabPayment tabPayment, Map<String, Object> view, boolean last) {
        synchronized (tabs) {
            EventLog log = eventLog(tab.storeId);
            Map<String, Object> data = eventData(tab);
            data.put("payment_request_detail", tabPayment.summary(view));
            if (!last) {
                log.add("TAB_PAYMENT_STATUS_PROGRESS", data);
                return;
            }
            CardPayment payment = tabPayment.payment();
            if (payment.isSuccessfulSale()) {
                tab.totalPaid += payment.amount;
            }
            tab.updatedAt = Instant.now().toString();
            log.add("TAB_PAYMENT_COMPLETED", data);
            if (tab.totalAmount != null && tab.totalPaid >= tab.totalAmount) {
                tab.status = "COMPLETED";
                Map<String, Object> completed = eventData(tab);
                completed.put("total_paid", tab.totalPaid);
                completed.put("payment_count", tab.payments.stream().filter(p -> p.payment().isSuccessfulSale()).count());
                log.add("TAB_COMPLETED", completed);
            }
        }
    }

    private void adminTabs(HttpExchange ex, List<String> params) throws IOException {
        List<Object> views = new ArrayList<>();
        synchronized (tabs) {
            for (Tab t : tabs) {
                views.add(t.adminView());
            }
        }
        Http.json(ex, 200, Map.of("tabs", views));
    }

    /** The store's tab events. */
    private EventLog eventLog(String storeId) {
        return events.computeIfAbsent(storeId, id -> new EventLog());
    }

    private static Map<String, Object> eventData(Tab tab) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tab_id", tab.id);
        data.put("merchant_reference", tab.merchantReference);
        return data;
    }

    /** The tab, or null after answering 401 (no valid token) or 404 (unknown id). */
    private Tab knownTab(HttpExchange ex, String tabId) throws IOException {
        if (!Http.bearer(ex, state)) {
            return null;
        }
        Tab tab;
        synchronized (tabs) {
            tab = tab(tabId);
        }
        if (tab == null) {
            Http.error(ex, 404, "TAB_NOT_FOUND", "Unknown tab: " + tabId);
        }
        return tab;
    }

    private Tab tab(String tabId) {
        for (Tab t : tabs) {
            if (t.id.equals(tabId)) {
                return t;
            }
        }
        return null;
    }

    /** A query string with repeated keys kept: status=OPEN&status=PAYING. */
    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> result = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return result;
        }
        for (String pair : raw.split("&")) {
            int idx = pair.indexOf('=');
            String key = URLDecoder.decode(idx >= 0 ? pair.substring(0, idx) : pair, StandardCharsets.UTF_8);
            String value = URLDecoder.decode(idx >= 0 ? pair.substring(idx + 1) : "", StandardCharsets.UTF_8);
            result.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return result;
    }

    private static String first(Map<String, List<String>> query, String key) {
        List<String> values = query.get(key);
        return values == null || values.isEmpty() ? "" : values.get(0).trim();
    }

    private static Long whole(String value) {
        try {
            return value == null ? null : Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String text(Object value) {
        return value instanceof String ? ((String) value).trim() : "";
    }
}
