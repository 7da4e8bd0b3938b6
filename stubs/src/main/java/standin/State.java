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
        /**
         * Where the terminal last announced it takes payments on the shop's LAN (the terminal
         * listing's "local": interfaces, port, certificate_fingerprint); null when it announced none.
         */
        volatile Map<String, Object> local;

        Terminal(String id, String name, String serialNumber) {
            this.id = id;
            this.name = name;
            this.serialNumber = serialNumber;
        }
    }

    static final class Store {
        final String id;
        final String name;
        final String street;
        final String city;
        final String zipcode;
        final String country;
        final List<Terminal> terminals;
        /** The store's settings by key, e.g. PAT_ENABLED (pay at table) = "true". */
        final Map<String, String> configs = new ConcurrentHashMap<>();

        Store(String id, String name, String street, String city, String zipcode, String country, Terminal... terminals) {
            this.id = id;
            this.name = name;
            this.street = street;
            this.city = city;
            this.zipcode = zipcode;
            this.country = country;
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

    /** Whom a token was issued to: an OAuth client, acting for a person when one approved a device code. */
    static final class Grant {
        final String clientId;
        /** The person who approved the device code the tokens came from; null when the client acts for itself. */
        final String person;
        final String scope;
        final long expiresAtMillis;

        Grant(String clientId, String person, String scope, long expiresAtMillis) {
            this.clientId = clientId;
            this.person = person;
            this.scope = scope;
            this.expiresAtMillis = expiresAtMillis;
        }

        boolean hasScope(String wanted) {
            return scope != null && List.of(scope.split(" ")).contains(wanted);
        }
    }

    static final long DEFAULT_EXPIRES_IN = 3600;

    /** client id -> secret, for every kind of client (apps, partners, registered till installs) */
    final Map<String, String> clients = new ConcurrentHashMap<>();
    /** client ids of partners, which may ask for the epos_pairing scope */
    final Set<String> partnerClients = ConcurrentHashMap.newKeySet();
    /** client id of a registered or paired till install -> its store id */
    final Map<String, String> installStores = new ConcurrentHashMap<>();
    /** person -> the ids of the stores the person may see */
    final Map<String, List<String>> personStores = new ConcurrentHashMap<>();
    final Map<String, Store> stores = new LinkedHashMap<>();
    final Map<String, AuthCode> authCodes = new ConcurrentHashMap<>();
    private final Map<String, Grant> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Grant> refreshTokens = new ConcurrentHashMap<>();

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
        clients.put(StandIn.PARTNER_CLIENT_ID, StandIn.PARTNER_CLIENT_SECRET);
        partnerClients.add(StandIn.PARTNER_CLIENT_ID);
        addStore(new Store("st-1001", "Trgovina Ilica", "Ilica 12", "Zagreb", "10000", "HR",
                new Terminal("tm-1001-a", "Blagajna 1", "SN-40010001"),
                new Terminal("tm-1001-b", "Blagajna 2", "SN-40010002")));
        addStore(new Store("st-1002", "Trgovina Riva", "Obala 3", "Split", "21000", "HR",
                new Terminal("tm-1002-a", "Blagajna 1", "SN-40020001"),
                new Terminal("tm-1002-b", "Terasa", "SN-40020002")));
        addStore(new Store("st-1003", "Kafic Korzo", "Korzo 5", "Rijeka", "51000", "HR",
                new Terminal("tm-1003-a", "Sank", "SN-40030001")));
    }

    private void addStore(Store store) {
        stores.put(store.id, store);
    }

    /** Issues a new access/refresh token pair for the client itself, valid DEFAULT_EXPIRES_IN: {access, refresh}. */
    String[] issueTokens(String clientId) {
        return issueTokens(clientId, null, null, DEFAULT_EXPIRES_IN, true);
    }

    /** Issues an access token valid for expiresInSeconds and, when asked, a refresh token: {access, refresh or null}. */
    String[] issueTokens(String clientId, String person, String scope, long expiresInSeconds, boolean withRefresh) {
        String access = "at-" + UUID.randomUUID();
        accessTokens.put(access, new Grant(clientId, person, scope, System.currentTimeMillis() + expiresInSeconds * 1000));
        String refresh = null;
        if (withRefresh) {
            refresh = "rt-" + UUID.randomUUID();
            refreshTokens.put(refresh, new Grant(clientId, person, scope, Long.MAX_VALUE));
        }
        return new String[] {access, refresh};
    }

    boolean isAccessToken(String token) {
        return grant(token) != null;
    }

    /** Whom the access token was issued to; null when it was never issued or has expired. */
    Grant grant(String accessToken) {
        Grant g = accessTokens.get(accessToken);
        return g != null && g.expiresAtMillis > System.currentTimeMillis() ? g : null;
    }

    /** Removes the refresh token and returns its grant, or null if it was never issued (or already used or revoked). */
    Grant useRefreshToken(String token) {
        return refreshTokens.remove(token);
    }

    /** Revokes the given refresh token, or every refresh token of the person; returns how many. */
    int revokeRefreshTokens(String token, String person) {
        int before = refreshTokens.size();
        refreshTokens.entrySet().removeIf(e -> e.getKey().equals(token) || (person != null && person.equals(e.getValue().person)));
        return before - refreshTokens.size();
    }

    /** The live tokens, for the admin view: {"access_tokens":[...], "refresh_tokens":[...]}. */
    Map<String, Object> tokenViews() {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("access_tokens", grantViews(accessTokens, true));
        view.put("refresh_tokens", grantViews(refreshTokens, false));
        return view;
    }

    private List<Object> grantViews(Map<String, Grant> tokens, boolean access) {
        List<Object> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Grant> e : tokens.entrySet()) {
            Grant g = e.getValue();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("token", e.getKey());
            item.put("client_id", g.clientId);
            item.put("person", g.person);
            item.put("scope", g.scope);
            if (access) {
                item.put("expires_in", Math.max(0, (g.expiresAtMillis - now) / 1000));
            }
            list.add(item);
        }
        return list;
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
