package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

/**
 * One payment request. Once started it moves by itself, a few milliseconds per step, from PENDING
 * through IN_PROGRESS steps to its outcome (SUCCESSFUL, FAILED or CANCELLED). Every step is kept
 * as an event, so an event stream opened at any time replays the steps so far and then follows.
 */
final class PaymentRequest {

    static final String PENDING = "PENDING";
    static final String IN_PROGRESS = "IN_PROGRESS";
    static final String SUCCESSFUL = "SUCCESSFUL";
    static final String FAILED = "FAILED";
    static final String CANCELLED = "CANCELLED";

    static final long STEP_MS = 10;

    static final class Event {
        final String name;
        final Map<String, Object> data;

        Event(String name, Map<String, Object> data) {
            this.name = name;
            this.data = data;
        }
    }

    final String id;
    /** The request body as received (epos_instance_id, merchant_reference, store_id, ...). */
    final Map<String, Object> request;
    final String outcome;

    private final List<Event> events = new ArrayList<>();
    private boolean finished;

    PaymentRequest(String id, Map<String, Object> request, String outcome) {
        this.id = id;
        this.request = request;
        this.outcome = outcome;
    }

    /**
     * Each step fires STEP_MS (10 ms) after the one before, and the outcome is fixed when the
     * request is built, whereas a real terminal waits on a cardholder and the card's processing
     * decides the result.
     */
    void start(ScheduledExecutorService scheduler) {
        progress(PENDING, "CREATED");
        List<String> steps = CANCELLED.equals(outcome)
                ? List.of("SENT_TO_TERMINAL", "WAITING_FOR_CARD")
                : List.of("SENT_TO_TERMINAL", "WAITING_FOR_CARD", "AUTHORISING");
        long delay = 0;
        for (String step : steps) {
            delay += STEP_MS;
            scheduler.schedule(() -> progress(IN_PROGRESS, step), delay, TimeUnit.MILLISECONDS);
        }
        scheduler.schedule(this::finish, delay + STEP_MS, TimeUnit.MILLISECONDS);
    }

    private void progress(String status, String progressStatus) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("payment_request_id", id);
        data.put("status", status);
        data.put("progress_status", progressStatus);
        add(new Event("progress", data), false);
    }

    private void finish() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("payment_request_id", id);
        data.put("status", outcome);
        if (SUCCESSFUL.equals(outcome)) {
            data.put("transaction_id", "tx-" + UUID.randomUUID());
            data.put("gateway_payment_id", "gp-" + UUID.randomUUID());
            Map<String, Object> card = new LinkedHashMap<>();
            // Every successful payment here reports a VISA card and a random six-digit
            // authorisation code, where a real payment reports the card actually used and the code
            // its issuer returned.
            card.put("brand", "VISA");
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("authorisation_code", String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000)));
            details.put("card", card);
            Map<String, Object> metadata = new LinkedHashMap<>();
            metadata.put("payment_method_details", details);
            data.put("metadata", metadata);
        } else if (FAILED.equals(outcome)) {
            data.put("status_reason", "DECLINED");
        } else {
            data.put("status_reason", "CANCELLED_ON_TERMINAL");
        }
        add(new Event("final", data), true);
    }

    private synchronized void add(Event event, boolean last) {
        events.add(event);
        finished = last;
        notifyAll();
    }

    /** The event at index, waiting for it up to timeoutMs; null after the last event or on timeout. */
    synchronized Event awaitEvent(int index, long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (events.size() <= index) {
            long remaining = deadline - System.currentTimeMillis();
            if (finished || remaining <= 0) {
                return null;
            }
            wait(remaining);
        }
        return events.get(index);
    }

    boolean isFinal(Event event) {
        Object status = event.data.get("status");
        return SUCCESSFUL.equals(status) || FAILED.equals(status) || CANCELLED.equals(status);
    }

    /** The request as received plus its current status fields. */
    synchronized Map<String, Object> view() {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("payment_request_id", id);
        view.putAll(request);
        if (!events.isEmpty()) {
            view.putAll(events.get(events.size() - 1).data);
        }
        return view;
    }
}
