// Stand-in (not the real service) for the payment cloud's till-install (ePOS) registration and
// pairing, written from the callers in com.belrono.auth.epos (EposRegisterApiImpl,
// EposPairingApiImpl, EposPairing). Registration gives a till install its own client credentials
// for a store; pairing gives them through a server-sent event once a test approves the pairing's
// user code on the admin path, as a merchant would in the back office.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * {@code POST /poslink/v1/epos/register} (a person's Bearer token, {"epos_external_id","store_id"})
 * answers {"client_id","client_secret"}; {@code POST /poslink/v1/epos/pairings} (a partner token
 * with the epos_pairing scope, Idempotency-Key) answers {"pairing_id","user_code","expires_in"};
 * {@code GET /poslink/v1/epos/pairings/{id}/events} streams one final event: paired, expired or
 * cancelled.
 *
 * <p>Admin (form bodies): {@code GET /_admin/epos/registrations}; {@code GET /_admin/pairings};
 * {@code POST /_admin/pairings/approve} user_code, store_id, terminal_id;
 * {@code POST /_admin/pairings/cancel} user_code; {@code POST /_admin/pairings/expire} user_code.
 */
final class EposHandlers {

    static final long PAIRING_EXPIRES_IN = 300;
    /** How often a waiting event stream sends a comment line, so that idle-read timeouts do not end it. */
    private static final long KEEP_ALIVE_MS = 15_000;

    private static final class Pairing {
        final String id;
        final String userCode;
        final String partnerClientId;
        final long expiresAtMillis;
        /** null while pending, then paired, expired or cancelled */
        private String outcome;
        String storeId;
        String terminalId;
        String clientId;
        String clientSecret;
        /** The credentials go out in the first paired event only. */
        boolean delivered;

        Pairing(String id, String userCode, String partnerClientId, long expiresAtMillis) {
            this.id = id;
            this.userCode = userCode;
            this.partnerClientId = partnerClientId;
            this.expiresAtMillis = expiresAtMillis;
        }

        synchronized String status() {
            if (outcome == null && System.currentTimeMillis() >= expiresAtMillis) {
                outcome = "expired";
            }
            return outcome == null ? "pending" : outcome;
        }

        synchronized boolean finish(String how) {
            if (!status().equals("pending")) {
                return false;
            }
            outcome = how;
            notifyAll();
            return true;
        }

        /** The outcome, waiting up to maxWaitMs for it; null when still pending after that. */
        synchronized String awaitOutcome(long maxWaitMs) throws InterruptedException {
            long deadline = System.currentTimeMillis() + maxWaitMs;
            while (status().equals("pending")) {
                long remaining = Math.min(deadline, expiresAtMillis) - System.currentTimeMillis();
                if (remaining <= 0) {
                    return status().equals("pending") ? null : outcome;
                }
                wait(remaining);
            }
            return outcome;
        }
    }

    private final State state;
    private final Map<String, Pairing> pairings = new ConcurrentHashMap<>();
    /** partner client id + " " + Idempotency-Key -> the pairing that key created */
    private final Map<String, Pairing> pairingsByKey = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> registrations = Collections.synchronizedList(new ArrayList<>());

    EposHandlers(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "/poslink/v1/epos/register", this::registerInstall);
        router.add("POST", "/poslink/v1/epos/pairings", this::createPairing);
        router.add("GET", "/poslink/v1/epos/pairings/{pairingId}/events", this::pairingEvents);
        router.add("GET", "/_admin/epos/registrations", (ex, p) -> {
            synchronized (registrations) {
                Http.json(ex, 200, Map.of("registrations", new ArrayList<>(registrations)));
            }
        });
        router.add("GET", "/_admin/pairings", this::listPairings);
        router.add("POST", "/_admin/pairings/approve", this::approvePairing);
        router.add("POST", "/_admin/pairings/cancel", (ex, p) -> endPairing(ex, "cancelled"));
        router.add("POST", "/_admin/pairings/expire", (ex, p) -> endPairing(ex, "expired"));
    }

    /** 401 without a valid token, 403 when it is not a person's, 404 for an unknown store, 403 for another's store. */
    private void registerInstall(HttpExchange ex, List<String> params) throws IOException {
        State.Grant grant = Http.bearerGrant(ex, state);
        if (grant == null) {
            return;
        }
        if (grant.person == null) {
            Http.error(ex, 403, "FORBIDDEN", "Registering a till install needs a person's access token (device-code login).");
            return;
        }
        Map<String, Object> body = Http.jsonObject(ex, Http.body(ex));
        if (body == null) {
            return;
        }
        String externalId = text(body.get("epos_external_id"));
        String storeId = text(body.get("store_id"));
        if (externalId.isEmpty() || storeId.isEmpty()) {
            Http.error(ex, 400, "INVALID_REQUEST", "epos_external_id and store_id are required.");
            return;
        }
        if (!state.stores.containsKey(storeId)) {
            Http.error(ex, 404, "STORE_NOT_FOUND", "Unknown store: " + storeId);
            return;
        }
        if (!state.personStores.getOrDefault(grant.person, List.of()).contains(storeId)) {
            Http.error(ex, 403, "FORBIDDEN", grant.person + " has no access to store " + storeId);
            return;
        }
        String[] credentials = newInstallClient(storeId);
        Map<String, Object> registration = new LinkedHashMap<>();
        registration.put("epos_external_id", externalId);
        registration.put("store_id", storeId);
        registration.put("client_id", credentials[0]);
        registration.put("person", grant.person);
        registrations.add(registration);

        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("client_id", credentials[0]);
        answer.put("client_secret", credentials[1]);
        Http.json(ex, 200, answer);
    }

    /** {client id, secret} of a new till-install client linked to the store. */
    private String[] newInstallClient(String storeId) {
        String clientId = "epos-" + IdentityHandlers.randomToken().substring(0, 12);
        String secret = IdentityHandlers.randomToken();
        state.clients.put(clientId, secret);
        state.installStores.put(clientId, storeId);
        return new String[] {clientId, secret};
    }

    private void createPairing(HttpExchange ex, List<String> params) throws IOException {
        State.Grant grant = Http.bearerGrant(ex, state);
        if (grant == null) {
            return;
        }
        if (!grant.hasScope(IdentityHandlers.PAIRING_SCOPE) || !state.partnerClients.contains(grant.clientId)) {
            Http.error(ex, 403, "FORBIDDEN", "Creating a pairing needs a partner token with the epos_pairing scope.");
            return;
        }
        String key = ex.getRequestHeaders().getFirst("Idempotency-Key");
        if (key == null || key.isBlank()) {
            Http.error(ex, 400, "INVALID_REQUEST", "Idempotency-Key is required.");
            return;
        }
        if (Http.jsonObject(ex, Http.body(ex)) == null) {
            return;
        }
        // The same key from the same partner gets the same pairing back.
        Pairing pairing = pairingsByKey.computeIfAbsent(grant.clientId + " " + key.trim(), k -> {
            String userCode;
            synchronized (pairings) {
                do {
                    userCode = IdentityHandlers.randomUserCode();
                } while (findByUserCode(userCode) != null);
                Pairing created = new Pairing("pa-" + IdentityHandlers.randomToken().substring(0, 16), userCode,
                        grant.clientId, System.currentTimeMillis() + PAIRING_EXPIRES_IN * 1000);
                pairings.put(created.id, created);
                return created;
            }
        });
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("pairing_id", pairing.id);
        answer.put("user_code", pairing.userCode);
        answer.put("expires_in", Math.max(0, (pairing.expiresAtMillis - System.currentTimeMillis()) / 1000));
        Http.json(ex, 201, answer);
    }

    /** Holds the stream until the pairing ends, then sends that one event and closes. */
    private void pairingEvents(HttpExchange ex, List<String> params) throws Exception {
        State.Grant grant = Http.bearerGrant(ex, state);
        if (grant == null) {
            return;
        }
        Pairing pairing = pairings.get(params.get(0));
        if (pairing == null || !pairing.partnerClientId.equals(grant.clientId)) {
            Http.error(ex, 404, "PAIRING_NOT_FOUND", "Unknown pairing: " + params.get(0));
            return;
        }
        if (!grant.hasScope(IdentityHandlers.PAIRING_SCOPE)) {
            Http.error(ex, 403, "FORBIDDEN", "The pairing stream needs a token with the epos_pairing scope.");
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=UTF-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(": pairing stream\n\n".getBytes(StandardCharsets.UTF_8));
            out.flush();
            String outcome;
            while ((outcome = pairing.awaitOutcome(KEEP_ALIVE_MS)) == null) {
                out.write(": keep-alive\n\n".getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            Map<String, Object> data = new LinkedHashMap<>();
            if (outcome.equals("paired")) {
                synchronized (pairing) {
                    if (!pairing.delivered) {
                        data.put("client_id", pairing.clientId);
                        data.put("client_secret", pairing.clientSecret);
                        pairing.delivered = true;
                    }
                }
                data.put("store_id", pairing.storeId);
                data.put("terminal_id", pairing.terminalId);
            } else {
                data.put("status", outcome.toUpperCase());
            }
            String frame = "event: " + outcome + "\ndata: " + Json.write(data) + "\n\n";
            out.write(frame.getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }

    private void listPairings(HttpExchange ex, List<String> params) throws IOException {
        List<Object> list = new ArrayList<>();
        for (Pairing p : pairings.values()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("pairing_id", p.id);
            item.put("user_code", p.userCode);
            item.put("partner_client_id", p.partnerClientId);
            item.put("status", p.status());
            item.put("store_id", p.storeId);
            item.put("terminal_id", p.terminalId);
            item.put("client_id", p.clientId);
            list.add(item);
        }
        Http.json(ex, 200, Map.of("pairings", list));
    }

    /** A merchant links the pairing's user code to a store and terminal: the till install gets new credentials. */
    private void approvePairing(HttpExchange ex, List<String> params) throws IOException {
        Map<String, String> form = Http.form(Http.body(ex));
        Pairing pairing = findByUserCode(form.getOrDefault("user_code", ""));
        if (pairing == null) {
            Http.error(ex, 404, "PAIRING_NOT_FOUND", "No pairing with user_code " + form.get("user_code"));
            return;
        }
        State.Store store = state.stores.get(form.getOrDefault("store_id", ""));
        if (store == null || store.terminal(form.getOrDefault("terminal_id", "")) == null) {
            Http.error(ex, 400, "BAD_REQUEST", "store_id and terminal_id must name a store and one of its terminals.");
            return;
        }
        synchronized (pairing) {
            if (!pairing.status().equals("pending")) {
                Http.error(ex, 409, "NOT_PENDING", "The pairing is " + pairing.status() + ".");
                return;
            }
            String[] credentials = newInstallClient(store.id);
            pairing.storeId = store.id;
            pairing.terminalId = form.get("terminal_id");
            pairing.clientId = credentials[0];
            pairing.clientSecret = credentials[1];
            pairing.finish("paired");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("pairing_id", pairing.id);
        answer.put("client_id", pairing.clientId);
        answer.put("store_id", pairing.storeId);
        answer.put("terminal_id", pairing.terminalId);
        Http.json(ex, 200, answer);
    }

    private void endPairing(HttpExchange ex, String how) throws IOException {
        Map<String, String> form = Http.form(Http.body(ex));
        Pairing pairing = findByUserCode(form.getOrDefault("user_code", ""));
        if (pairing == null) {
            Http.error(ex, 404, "PAIRING_NOT_FOUND", "No pairing with user_code " + form.get("user_code"));
            return;
        }
        if (!pairing.finish(how)) {
            Http.error(ex, 409, "NOT_PENDING", "The pairing is " + pairing.status() + ".");
            return;
        }
        Http.json(ex, 200, Map.of("pairing_id", pairing.id, "status", pairing.status()));
    }

    private Pairing findByUserCode(String userCode) {
        String wanted = userCode.replaceAll("[\\s-]", "").toUpperCase();
        for (Pairing p : pairings.values()) {
            if (p.userCode.equals(wanted)) {
                return p;
            }
        }
        return null;
    }

    private static String text(Object value) {
        return value instanceof String ? ((String) value).trim() : "";
    }
}
