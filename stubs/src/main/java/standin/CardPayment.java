package standin;

import java.io.IOException;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

/**
 * One payment request of the SDK's payment API (v3): a sale, or an unreferenced refund, sent to a
 * terminal. Once started, the terminal's part plays out by itself, one step every STEP_MS: the
 * request reaches the payment app, the terminal waits for the card, the card is presented, the PIN is
 * entered, then the outcome. A customer who does not present the card leaves it waiting for the
 * card until the till cancels it. Cancelling moves it to CANCELLING, and the terminal then stops it
 * (CANCELLED). Every change raises the version, which event streams wait on.
 */
final class CardPayment {

    /** How the customer and the card issuer will act on this payment. */
    enum Outcome { APPROVE, DECLINE, FAIL, NO_CARD }

    static final long STEP_MS = 250;

    final String id;
    final String storeId;
    final String terminalId;
    final String merchantReference;
    /** SALE or REFUND */
    final String transactionType;
    final String eposInstanceId;
    final String currency;
    final long amount;
    final long tip;
    final Outcome outcome;
    /** The terminal's own id for a payment it took from the till on the LAN; null for one sent through the cloud. */
    final String localPaymentRequestId;
    private final Instant createdAt = Instant.now();

    private String status = "NEW";
    private String progressStatus;
    private String statusReason;
    private String gatewayPaymentId;
    private Map<String, Object> metadata;
    private Instant transactionTimestamp;
    private Instant updatedAt = createdAt;
    private long version;
    /** For a successful sale: how much of it has been refunded so far. */
    private long refunded;

    CardPayment(String id, String storeId, String terminalId, String merchantReference, String transactionType,
                String eposInstanceId, String currency, long amount, long tip, Outcome outcome, String localPaymentRequestId) {
        this.id = id;
        this.storeId = storeId;
        this.terminalId = terminalId;
        this.merchantReference = merchantReference;
        this.transactionType = transactionType;
        this.eposInstanceId = eposInstanceId;
        this.currency = currency;
        this.amount = amount;
        this.tip = tip;
        this.outcome = outcome;
        this.localPaymentRequestId = localPaymentRequestId;
    }

    /** Schedules the terminal's steps for this payment's outcome. */
    void start(ScheduledExecutorService scheduler) {
        List<String> steps = switch (outcome) {
            case APPROVE, DECLINE -> List.of("SENT_TO_PAYMENT_APP", "WAITING_FOR_CARD_ENTRY", "CARD_PRESENTED", "PIN_ENTRY");
            case FAIL -> List.of("SENT_TO_PAYMENT_APP", "WAITING_FOR_CARD_ENTRY", "CARD_PRESENTED");
            case NO_CARD -> List.of("SENT_TO_PAYMENT_APP", "WAITING_FOR_CARD_ENTRY");
        };
        long delay = 0;
        for (String step : steps) {
            delay += STEP_MS;
            scheduler.schedule(() -> progress(step), delay, TimeUnit.MILLISECONDS);
        }
        if (outcome != Outcome.NO_CARD) {
            scheduler.schedule(this::finish, delay + STEP_MS, TimeUnit.MILLISECONDS);
        }
    }

    private synchronized boolean running() {
        return status.equals("NEW") || status.equals("IN_PROGRESS");
    }

    private synchronized void progress(String step) {
        if (!running()) {
            return;
        }
        status = "IN_PROGRESS";
        progressStatus = step;
        changed();
    }

    private synchronized void finish() {
        if (!running()) {
            return;
        }
        progressStatus = null;
        switch (outcome) {
            case APPROVE -> {
                status = "SUCCESSFUL";
                gatewayPaymentId = (transactionType.equals("REFUND") ? "gr-" : "gp-") + UUID.randomUUID();
                transactionTimestamp = Instant.now();
                metadata = cardMetadata();
            }
            case DECLINE -> {
                status = "FAILED";
                statusReason = "DECLINED_ONLINE";
            }
            default -> {
                status = "FAILED";
                statusReason = "CARD_PROCESSING_ERROR";
            }
        }
        changed();
    }

    /** The stand-in's test card, as the terminal reads it, with the issuer's authorisation code. */
    private static Map<String, Object> cardMetadata() {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("last4", "0119");
        card.put("issuing_country", "HR");
        card.put("brand", "VISA");
        card.put("type", "DEBIT");
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("card", card);
        details.put("entry_mode", "EMV_PIN");
        details.put("authorisation_code", String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000)));
        Map<String, Object> metadata = new LinkedHashMap<>();
        metadata.put("payment_method_details", details);
        return metadata;
    }

    /**
     * The till asks to cancel: a running payment becomes CANCELLING and, one step later, CANCELLED
     * once the terminal has stopped. Returns false (and changes nothing) when it has already ended.
     */
    synchronized boolean cancel(ScheduledExecutorService scheduler) {
        if (status.equals("CANCELLING")) {
            return true;
        }
        if (!running()) {
            return false;
        }
        status = "CANCELLING";
        changed();
        scheduler.schedule(() -> {
            synchronized (this) {
                status = "CANCELLED";
                statusReason = "CANCELLED_BY_EPOS";
                progressStatus = null;
                changed();
            }
        }, STEP_MS, TimeUnit.MILLISECONDS);
        return true;
    }

    synchronized boolean isFinal() {
        return status.equals("SUCCESSFUL") || status.equals("FAILED") || status.equals("CANCELLED");
    }

    synchronized boolean isSuccessfulSale() {
        return transactionType.equals("SALE") && status.equals("SUCCESSFUL");
    }

    synchronized String gatewayPaymentId() {
        return gatewayPaymentId;
    }

    /** Books a refund of this sale if it fits in what was paid and not yet refunded. */
    synchronized boolean refund(long refundAmount) {
        if (refundAmount > amount - refunded) {
            return false;
        }
        refunded += refundAmount;
        return true;
    }

    private void changed() {
        updatedAt = Instant.now();
        version++;
        notifyAll();
    }

    /** Takes the states of a followed payment. */
    interface Follower {
        /** The payment's view at one version, and whether that is its final state. */
        void state(Map<String, Object> view, boolean last) throws IOException;

        /** No change came within the wait that follow was given. */
        default void idle() throws IOException {
        }
    }

    /** Hands the follower this payment as it is now, then again on each change, up to its final state. */
    void follow(long idleMs, Follower follower) throws IOException, InterruptedException {
        long seen = -1;
        while (true) {
            if (seen >= 0 && !awaitChange(seen, idleMs)) {
                follower.idle();
                continue;
            }
            Map<String, Object> view;
            boolean last;
            synchronized (this) {
                seen = version;
                view = view();
                last = isFinal();
            }
            follower.state(view, last);
            if (last) {
                return;
            }
        }
    }

    /** Waits up to timeoutMs for a version after the given one; returns whether there is one. */
    private synchronized boolean awaitChange(long after, long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (version <= after) {
            long remaining = deadline - System.currentTimeMillis();
            if (remaining <= 0) {
                return false;
            }
            wait(remaining);
        }
        return true;
    }

    /** The payment request as the API shows it (RetrievePaymentRequestResponseDto). */
    synchronized Map<String, Object> view() {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("payment_request_id", id);
        view.put("merchant_reference", merchantReference);
        view.put("transaction_type", transactionType);
        view.put("store_id", storeId);
        view.put("terminal_id", terminalId);
        view.put("epos_instance_id", eposInstanceId);
        Map<String, Object> requested = new LinkedHashMap<>();
        requested.put("currency", currency);
        requested.put("amount", amount);
        requested.put("tip", tip);
        view.put("requested_amount", requested);
        view.put("status", status);
        view.put("progress_status", progressStatus);
        view.put("status_reason", statusReason);
        view.put("gateway_payment_id", gatewayPaymentId);
        view.put("metadata", metadata);
        view.put("transaction_timestamp", transactionTimestamp == null ? null : transactionTimestamp.toString());
        view.put("created_at", createdAt.toString());
        view.put("updated_at", updatedAt.toString());
        if (localPaymentRequestId != null) {
            // The terminal counts its states from 1 (the one it was created in); the till shows
            // none older than the newest it has seen, from the terminal or from the cloud.
            view.put("local_payment_request_id", localPaymentRequestId);
            view.put("local_state_version", version + 1);
        }
        return view;
    }
}
