package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/** Everything the stand-in knows, in memory. Shared by all handler classes. */
final class State {

    static final class Terminal {
        final String id;
        final String name;
        final String serialNumber;

        Terminal(String id, String name, String serialNumber) {
            this.id = id;
            this.name = name;
            this.serialNumber = serialNumber;
        }
    }

    static final class Store {
        final String id;
        final String name;
        final List<Terminal> terminals;

        Store(String id, String name, Terminal... terminals) {
            this.id = id;
            this.name = name;
            this.terminals = List.of(terminals);
        }

        Terminal terminal(String terminalId) {
            for (Terminal t : terminals) {
                if (t.id.equals(terminalId)) {
                    return t;
                }
            }
            return null;
        }
    }

    /** An authorization code waiting to be exchanged once for tokens. */
    static final class AuthCode {
        final String clientId;
        final String redirectUri;
        final String codeChallenge;

        AuthCode(String clientId, String redirectUri, String codeChallenge) {
            this.clientId = clientId;
            this.redirectUri = redirectUri;
            this.codeChallenge = codeChallenge;
        }
    }

    final Map<String, String> clients = new ConcurrentHashMap<>();
    final Map<String, Store> stores = new LinkedHashMap<>();
    final Map<String, AuthCode> authCodes = new ConcurrentHashMap<>();
    private final Set<String> accessTokens = ConcurrentHashMap.newKeySet();
    /** refresh token -> client id */
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();

    final Map<String, PaymentRequest> paymentRequests = new ConcurrentHashMap<>();
    final Map<String, PaymentRequest> paymentRequestsByIdempotencyKey = new ConcurrentHashMap<>();
    private final List<PaymentRequest> paymentRequestOrder = Collections.synchronizedList(new ArrayList<>());
    private final AtomicReference<String> nextPaymentOutcome = new AtomicReference<>();

    final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "standin-scheduler");
        t.setDaemon(true);
        return t;
    });

    State() {
        clients.put(StandIn.CLIENT_ID, StandIn.CLIENT_SECRET);
        addStore(new Store("st-1001", "Trgovina Ilica",
                new Terminal("tm-1001-a", "Blagajna 1", "SN-40010001"),
                new Terminal("tm-1001-b", "Blagajna 2", "SN-40010002")));
        addStore(new Store("st-1002", "Trgovina Riva",
                new Terminal("tm-1002-a", "Blagajna 1", "SN-40020001")));
        addStore(new Store("st-1003", "Kafic Korzo",
                new Terminal("tm-1003-a", "Sank", "SN-40030001")));
    }

    private void addStore(Store store) {
        stores.put(store.id, store);
    }

    /** Issues a new access/refresh token pair: {access, refresh}. */
    String[] issueTokens(String clientId) {
        String access = "at-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        accessTokens.add(access);
        refreshTokens.put(refresh, clientId);
        return new String[] {access, refresh};
    }

    boolean isAccessToken(String token) {
        return accessTokens.contains(token);
    }

    /** Removes the refresh token and returns its client id, or null if it was never issued (or already used). */
    String useRefreshToken(String token) {
        return refreshTokens.remove(token);
    }

    void setNextPaymentOutcome(String status) {
        String s = status == null ? "" : status.trim().toUpperCase();
        if (!s.equals(PaymentRequest.SUCCESSFUL) && !s.equals(PaymentRequest.FAILED) && !s.equals(PaymentRequest.CANCELLED)) {
            throw new IllegalArgumentException("Outcome must be SUCCESSFUL, FAILED or CANCELLED: " + status);
        }
        nextPaymentOutcome.set(s);
    }

    /** The outcome set for the next payment (then forgotten), SUCCESSFUL when none was set. */
    String takeNextPaymentOutcome() {
        String s = nextPaymentOutcome.getAndSet(null);
        return s == null ? PaymentRequest.SUCCESSFUL : s;
    }

    void addPaymentRequest(PaymentRequest pr) {
        paymentRequests.put(pr.id, pr);
        paymentRequestOrder.add(pr);
    }

    List<Map<String, Object>> paymentRequestViews() {
        List<Map<String, Object>> views = new ArrayList<>();
        synchronized (paymentRequestOrder) {
            for (PaymentRequest pr : paymentRequestOrder) {
                views.add(pr.view());
            }
        }
        return views;
    }

    void shutdown() {
        scheduler.shutdownNow();
    }
}
