// Stand-in (not the real service) for the payment cloud's receipt printing, written from its caller,
// the payment SDK (PosLinkCloudApiImpl.printCustomReceipt, PrintImageUploader, PrintStatusTokenHandler
// and the receipt DTOs): a print job goes to a terminal of a store, which prints it on its own printer
// and reports each step on the job's status stream.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * {@code POST /poslink/v1/receipt-requests} takes a JSON PrintRequestDto {terminal_id, store_id,
 * print_model:{rows}} or a multipart form (store_id, terminal_id, a PNG file part "image") and answers
 * {receipt_id, status: ENQUEUED, created_at}; the terminal then prints it: PRINTING, then PRINTED (or
 * FAILED with the reason its printer has). {@code GET /poslink/v1/receipt-requests/{id}/status} is the
 * job's event stream: every step so far, then each next one, closed after the final one.
 *
 * <p>Admin: {@code POST /_admin/printer} terminal_id, problem=OUT_OF_PAPER|COVER_OPEN|OVERHEATED|
 * LOW_BATTERY|BUSY|OTHER (that terminal's prints fail so until problem is empty), for the SDK's failure
 * path; {@code GET /_admin/receipt-requests} the jobs as the terminals got them ({"receipt_requests":
 * [{receipt_id, store_id, terminal_id, status, status_reason, print_model | image:{width, height}}]}),
 * so a test can see what was printed.
 */
final class PrintHandlers {

    static final long STEP_MS = 50;
    private static final long STREAM_WAIT_MS = 60_000;
    private static final List<String> PROBLEMS = List.of("OUT_OF_PAPER", "COVER_OPEN", "OVERHEATED", "LOW_BATTERY", "BUSY", "OTHER");

    /** One print job on a terminal; each step is kept, so a stream opened late replays them. */
    private static final class Receipt {
        final String id;
        final String storeId;
        final String terminalId;
        final Object printModel;
        final BufferedImage image;
        final String createdAt = Instant.now().toString();
        private final List<Map<String, Object>> steps = new ArrayList<>();

        Receipt(String id, String storeId, String terminalId, Object printModel, BufferedImage image) {
            this.id = id;
            this.storeId = storeId;
            this.terminalId = terminalId;
            this.printModel = printModel;
            this.image = image;
        }

        synchronized void step(String status, String reason) {
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("receipt_id", id);
            event.put("status", status);
            event.put("status_reason", reason);
            event.put("updated_at", Instant.now().toString());
            steps.add(event);
            notifyAll();
        }

        static boolean isFinal(Map<String, Object> step) {
            return "PRINTED".equals(step.get("status")) || "FAILED".equals(step.get("status"));
        }

        /** The step at index, waiting up to timeoutMs; null after the final step or on timeout. */
        synchronized Map<String, Object> awaitStep(int index, long timeoutMs) throws InterruptedException {
            long deadline = System.currentTimeMillis() + timeoutMs;
            while (steps.size() <= index) {
                long remaining = deadline - System.currentTimeMillis();
                if ((!steps.isEmpty() && isFinal(steps.get(steps.size() - 1))) || remaining <= 0) {
                    return null;
                }
                wait(remaining);
            }
            return steps.get(index);
        }

        synchronized Map<String, Object> view() {
            Map<String, Object> last = steps.get(steps.size() - 1);
            Map<String, Object> view = new LinkedHashMap<>();
            view.put("receipt_id", id);
            view.put("store_id", storeId);
            view.put("terminal_id", terminalId);
            view.put("status", last.get("status"));
            view.put("status_reason", last.get("status_reason"));
            if (printModel != null) {
                view.put("print_model", printModel);
            } else {
                view.put("image", size(image));
            }
            return view;
        }
    }

    private final State state;
    private final Map<String, Receipt> receipts = new ConcurrentHashMap<>();
    private final List<Receipt> order = new ArrayList<>();
    /** terminal id -> the problem its printer has (prints fail with it) */
    private final Map<String, String> printerProblems = new ConcurrentHashMap<>();

    PrintHandlers(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "/poslink/v1/receipt-requests", this::create);
        router.add("GET", "/poslink/v1/receipt-requests/{receiptId}/status", this::status);
        router.add("POST", "/_admin/printer", this::printer);
        router.add("GET", "/_admin/receipt-requests", this::receipts);
    }

    private void create(HttpExchange ex, List<String> params) throws IOException {
        if (!Http.bearer(ex, state)) {
            return;
        }
        String storeId;
        String terminalId;
        Object printModel = null;
        BufferedImage image = null;
        try {
            if (Multipart.isMultipart(ex)) {
                List<Multipart.Part> parts = Multipart.parse(ex);
                storeId = text(Multipart.field(parts, "store_id"));
                terminalId = text(Multipart.field(parts, "terminal_id"));
                Multipart.Part file = Multipart.file(parts, "image");
                image = Multipart.png(file == null ? null : file.bytes);
                if (image == null) {
                    Http.error(ex, 400, "INVALID_IMAGE", "The file part \"image\" must hold a PNG image.");
                    return;
                }
            } else {
                Map<String, Object> request = Json.parseObject(Http.body(ex));
                storeId = text(request.get("store_id"));
                terminalId = text(request.get("terminal_id"));
                printModel = request.get("print_model");
                String problem = printModelError(printModel);
                if (problem != null) {
                    Http.error(ex, 400, "INVALID_PRINT_MODEL", problem);
                    return;
                }
            }
        } catch (IllegalArgumentException e) {
            Http.error(ex, 400, "INVALID_REQUEST", e.getMessage());
            return;
        }
        State.Store store = state.stores.get(storeId);
        if (store == null) {
            Http.error(ex, 404, "STORE_NOT_FOUND", "Unknown store: " + storeId);
            return;
        }
        if (store.terminal(terminalId) == null) {
            Http.error(ex, 404, "TERMINAL_NOT_FOUND", "Unknown terminal " + terminalId + " in store " + storeId);
            return;
        }

        Receipt receipt = new Receipt("rc-" + UUID.randomUUID(), storeId, terminalId, printModel, image);
        receipt.step("ENQUEUED", null);
        receipts.put(receipt.id, receipt);
        synchronized (order) {
            order.add(receipt);
        }
        String problem = printerProblems.get(terminalId);
        if (problem != null) {
            state.scheduler.schedule(() -> receipt.step("FAILED", problem), STEP_MS, TimeUnit.MILLISECONDS);
        } else {
            state.scheduler.schedule(() -> receipt.step("PRINTING", null), STEP_MS, TimeUnit.MILLISECONDS);
            state.scheduler.schedule(() -> receipt.step("PRINTED", null), 2 * STEP_MS, TimeUnit.MILLISECONDS);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("receipt_id", receipt.id);
        body.put("status", "ENQUEUED");
        body.put("created_at", receipt.createdAt);
        Http.json(ex, 201, body);
    }

    private void status(HttpExchange ex, List<String> params) throws Exception {
        if (!Http.bearer(ex, state)) {
            return;
        }
        Receipt receipt = receipts.get(params.get(0));
        if (receipt == null) {
            Http.error(ex, 404, "RECEIPT_NOT_FOUND", "Unknown receipt request: " + params.get(0));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=UTF-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            for (int i = 0; ; i++) {
                Map<String, Object> step = receipt.awaitStep(i, STREAM_WAIT_MS);
                if (step == null) {
                    break;
                }
                String frame = "event: status\ndata: " + Json.write(step) + "\n\n";
                out.write(frame.getBytes(StandardCharsets.UTF_8));
                out.flush();
                if (Receipt.isFinal(step)) {
                    break;
                }
            }
        }
    }

    private void printer(HttpExchange ex, List<String> params) throws IOException {
        Map<String, String> form = Http.form(Http.body(ex));
        String terminalId = form.getOrDefault("terminal_id", "").trim();
        String problem = form.getOrDefault("problem", "").trim();
        if (terminalId.isEmpty() || (!problem.isEmpty() && !PROBLEMS.contains(problem))) {
            Http.error(ex, 400, "BAD_REQUEST", "terminal_id is required; problem is empty or one of " + PROBLEMS);
            return;
        }
        if (problem.isEmpty()) {
            printerProblems.remove(terminalId);
        } else {
            printerProblems.put(terminalId, problem);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("terminal_id", terminalId);
        body.put("problem", problem);
        Http.json(ex, 200, body);
    }

    private void receipts(HttpExchange ex, List<String> params) throws IOException {
        List<Object> views = new ArrayList<>();
        synchronized (order) {
            for (Receipt r : order) {
                views.add(r.view());
            }
        }
        Http.json(ex, 200, Map.of("receipt_requests", views));
    }

    /**
     * What is wrong with a PrintModelDto {rows:[{type, items?, header_cells?, rows?}]}, or null when
     * it can be printed: at least one row; Items rows with elements, Table rows with header cells and
     * body rows of as many cells; Text elements with text, QrCode elements with a url, Image elements
     * with a base64 PNG. Also used for a tab's printed bill.
     */
    static String printModelError(Object printModel) {
        Object rows = printModel instanceof Map ? ((Map<?, ?>) printModel).get("rows") : null;
        if (!(rows instanceof List) || ((List<?>) rows).isEmpty()) {
            return "print_model.rows must be a non-empty list.";
        }
        int index = 0;
        for (Object rowObj : (List<?>) rows) {
            String where = "print_model.rows[" + index++ + "]";
            if (!(rowObj instanceof Map)) {
                return where + " must be an object.";
            }
            Map<?, ?> row = (Map<?, ?>) rowObj;
            Object type = row.get("type");
            if ("Items".equals(type)) {
                Object items = row.get("items");
                if (!(items instanceof List) || ((List<?>) items).isEmpty()) {
                    return where + ".items must be a non-empty list.";
                }
                for (Object item : (List<?>) items) {
                    String problem = elementError(item);
                    if (problem != null) {
                        return where + ".items: " + problem;
                    }
                }
            } else if ("Table".equals(type)) {
                Object headers = row.get("header_cells");
                Object bodyRows = row.get("rows");
                if (!(headers instanceof List) || ((List<?>) headers).isEmpty() || !(bodyRows instanceof List)) {
                    return where + " (Table) needs header_cells and rows.";
                }
                for (Object cell : (List<?>) headers) {
                    Object element = cell instanceof Map ? ((Map<?, ?>) cell).get("element") : null;
                    Object weight = cell instanceof Map ? ((Map<?, ?>) cell).get("weight") : null;
                    String problem = elementError(element);
                    if (problem != null || !(weight instanceof Number) || ((Number) weight).doubleValue() <= 0) {
                        return where + ".header_cells: each needs an element and a weight above 0" + (problem == null ? "" : "; " + problem);
                    }
                }
                for (Object bodyRow : (List<?>) bodyRows) {
                    Object cells = bodyRow instanceof Map ? ((Map<?, ?>) bodyRow).get("cells") : null;
                    if (!(cells instanceof List) || ((List<?>) cells).size() != ((List<?>) headers).size()) {
                        return where + ".rows: each row needs as many cells as there are header cells.";
                    }
                    for (Object cell : (List<?>) cells) {
                        String problem = elementError(cell);
                        if (problem != null) {
                            return where + ".rows: " + problem;
                        }
                    }
                }
            } else if (!"Divider".equals(type) && !"Spacer".equals(type)) {
                return where + ".type must be Items, Divider, Spacer or Table, got " + type;
            }
        }
        return null;
    }

    private static String elementError(Object elementObj) {
        if (!(elementObj instanceof Map)) {
            return "an element must be an object.";
        }
        Map<?, ?> element = (Map<?, ?>) elementObj;
        Object align = element.get("align");
        if (align != null && !List.of("LEFT", "CENTER", "RIGHT").contains(align)) {
            return "align must be LEFT, CENTER or RIGHT, got " + align;
        }
        Object type = element.get("type");
        if ("Text".equals(type)) {
            return text(element.get("text")).isEmpty() ? "a Text element needs text." : null;
        }
        if ("QrCode".equals(type)) {
            return text(element.get("url")).isEmpty() ? "a QrCode element needs a url." : null;
        }
        if ("Image".equals(type)) {
            byte[] bytes;
            try {
                bytes = Base64.getDecoder().decode(text(element.get("base64")));
            } catch (IllegalArgumentException e) {
                bytes = null;
            }
            return Multipart.png(bytes) == null ? "an Image element needs base64 holding a PNG image." : null;
        }
        return "element type must be Text, QrCode or Image, got " + type;
    }

    /** {"width", "height"} of a printed or shown image. */
    static Map<String, Object> size(BufferedImage image) {
        Map<String, Object> size = new LinkedHashMap<>();
        size.put("width", image.getWidth());
        size.put("height", image.getHeight());
        return size;
    }

    private static String text(Object value) {
        return value instanceof String ? ((String) value).trim() : "";
    }
}
