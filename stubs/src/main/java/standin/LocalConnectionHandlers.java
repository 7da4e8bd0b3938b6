// Stand-in (not the real service) for the payment SDK's local connection (SDK 1.10), written from
// its callers: localconnection/client/* (LocalPaymentRouting, SubnetMatcher,
// OkHttpLocalConnectionTransport), poslink/internal/local/LocalTunnelPosLinkApi.kt,
// poslink/internal/network/{registerEposRequest,PosLinkLocalApiImpl}.kt and dto/local/*. A till
// install registers its client certificate with the cloud for its store; a terminal that takes
// payments on the shop's LAN announces where it listens (the store's terminal listing then carries
// its "local" block), and a till on the same subnet sends it payments directly, over TLS that pins
// the terminal's certificate and presents the till's own. Here a terminal's local end
// (LocalTerminalEnd) listens on this machine's own LAN address.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * {@code PUT /poslink/v1/stores/{storeId}/local-connections/epos/{eposInstanceId}} (Bearer;
 * {"certificate_fingerprint"}) registers the till install's client certificate for the store, in
 * place of any earlier one of that install, and answers {"expires_in_millis"}; the SDK renews it at
 * half that. A terminal of the store takes local payments only from a till whose certificate is
 * registered there and not expired (the terminal learns them from the cloud: HeartbeatAckDto's
 * allowed_epos_fingerprints).
 *
 * <p>Admin, because a terminal's presence on the LAN is the terminal's own doing, which no call of
 * the SDK causes: {@code POST /_admin/local-terminals/listen} form terminal_id (and optionally
 * address) starts the terminal's local end on this machine's first non-loopback IPv4 address (the
 * way the SDK lists its own: up, not loopback), on a free port, with a new self-signed certificate,
 * and the terminal announces it; with address= the terminal announces that address instead, as a
 * terminal on another network would (its local end still listens here). It answers the announced
 * block, or 409 NO_LAN_ADDRESS when this machine has no such address. {@code POST
 * /_admin/local-terminals/stop} form terminal_id: the local end stops answering (a terminal gone from
 * the LAN); what it announced stays listed, and its payments still end and reach the cloud. {@code GET
 * /_admin/local-terminals}: the registrations and, per terminal, what it announced and the payments
 * its local end took, so that tests see which way a payment went.
 */
final class LocalConnectionHandlers {

    /** How long a registration lasts: ten minutes. */
    static final long REGISTRATION_LIFETIME_MS = 600_000;

    /** A till install's certificate registered for a store, until expiresAtMillis. */
    private static final class Registration {
        final String certificateFingerprint;
        final long expiresAtMillis;

        Registration(String certificateFingerprint, long expiresAtMillis) {
            this.certificateFingerprint = certificateFingerprint;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

    private final State state;
    private final CardPaymentHandlers cloudPayments;
    /** store id -> (till install id -> its registration) */
    private final Map<String, Map<String, Registration>> registrations = new ConcurrentHashMap<>();
    /** terminal id -> its local end, while it has one */
    private final Map<String, LocalTerminalEnd> ends = new ConcurrentHashMap<>();

    LocalConnectionHandlers(State state, CardPaymentHandlers cloudPayments) {
        this.state = state;
        this.cloudPayments = cloudPayments;
    }

    void register(Router router) {
        router.add("PUT", "/poslink/v1/stores/{storeId}/local-connections/epos/{eposInstanceId}", this::registerEpos);
        router.add("POST", "/_admin/local-terminals/listen", this::listen);
        router.add("POST", "/_admin/local-terminals/stop", this::stop);
        router.add("GET", "/_admin/local-terminals", this::view);
    }

    private void registerEpos(HttpExchange ex, List<String> params) throws IOException {
        if (!Http.bearer(ex, state)) {
            return;
        }
        String storeId = params.get(0);
        if (!state.stores.containsKey(storeId)) {
            Http.error(ex, 404, "STORE_NOT_FOUND", "Unknown store: " + storeId);
            return;
        }
        Map<String, Object> request = Http.jsonObject(ex, Http.body(ex));
        if (request == null) {
            return;
        }
        Object fingerprint = request.get("certificate_fingerprint");
        if (!(fingerprint instanceof String) || ((String) fingerprint).isBlank()) {
            Http.error(ex, 400, "INVALID_REQUEST", "certificate_fingerprint is required.");
            return;
        }
        registrations.computeIfAbsent(storeId, s -> new ConcurrentHashMap<>()).put(params.get(1),
                new Registration(((String) fingerprint).trim(), System.currentTimeMillis() + REGISTRATION_LIFETIME_MS));
        Http.json(ex, 200, Map.of("expires_in_millis", REGISTRATION_LIFETIME_MS));
    }

    /** Whether a till install registered this certificate for the store and the registration has not expired. */
    boolean registered(String storeId, String certificateFingerprint) {
        long now = System.currentTimeMillis();
        for (Registration r : registrations.getOrDefault(storeId, Map.of()).values()) {
            if (r.certificateFingerprint.equalsIgnoreCase(certificateFingerprint) && r.expiresAtMillis > now) {
                return true;
            }
        }
        return false;
    }

    private void listen(HttpExchange ex, List<String> params) throws Exception {
        Map<String, String> form = Http.form(Http.body(ex));
        String terminalId = form.getOrDefault("terminal_id", "");
        State.Store store = storeOf(terminalId);
        if (store == null) {
            Http.error(ex, 404, "TERMINAL_NOT_FOUND", "Unknown terminal: " + terminalId);
            return;
        }
        InterfaceAddress lan = lanAddress();
        if (lan == null) {
            Http.error(ex, 409, "NO_LAN_ADDRESS", "This machine has no non-loopback IPv4 address that is up.");
            return;
        }
        LocalTerminalEnd end = LocalTerminalEnd.start(store.id, terminalId, lan.getAddress(), this, cloudPayments, state.scheduler);
        LocalTerminalEnd earlier = ends.put(terminalId, end);
        if (earlier != null) {
            earlier.stop();
        }
        String announced = form.getOrDefault("address", "").trim();
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("address", announced.isEmpty() ? lan.getAddress().getHostAddress() : announced);
        address.put("prefix_length", (long) lan.getNetworkPrefixLength());
        Map<String, Object> local = new LinkedHashMap<>();
        local.put("interfaces", List.of(address));
        local.put("port", (long) end.port());
        local.put("certificate_fingerprint", end.certificateFingerprint());
        store.terminal(terminalId).local = local;
        Http.json(ex, 200, local);
    }

    private void stop(HttpExchange ex, List<String> params) throws IOException {
        String terminalId = Http.form(Http.body(ex)).getOrDefault("terminal_id", "");
        LocalTerminalEnd end = ends.remove(terminalId);
        if (end == null) {
            Http.error(ex, 404, "NOT_LISTENING", "Terminal " + terminalId + " has no local end.");
            return;
        }
        end.stop();
        Http.json(ex, 200, Map.of("terminal_id", terminalId, "listening", false));
    }

    private void view(HttpExchange ex, List<String> params) throws IOException {
        List<Object> registered = new ArrayList<>();
        registrations.forEach((storeId, byInstall) -> byInstall.forEach((instanceId, r) -> {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("store_id", storeId);
            item.put("epos_instance_id", instanceId);
            item.put("certificate_fingerprint", r.certificateFingerprint);
            item.put("expires_in_millis", Math.max(0, r.expiresAtMillis - System.currentTimeMillis()));
            registered.add(item);
        }));
        List<Object> terminals = new ArrayList<>();
        for (State.Store store : state.stores.values()) {
            for (State.Terminal t : store.terminals) {
                if (t.local == null) {
                    continue;
                }
                LocalTerminalEnd end = ends.get(t.id);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("terminal_id", t.id);
                item.put("store_id", store.id);
                item.put("local", t.local);
                item.put("listening", end != null);
                item.put("payments", end == null ? List.of() : end.paymentViews());
                terminals.add(item);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("registrations", registered);
        body.put("terminals", terminals);
        Http.json(ex, 200, body);
    }

    /** Stops every terminal's local end (the stand-in stops). */
    void stopAll() {
        ends.values().forEach(LocalTerminalEnd::stop);
        ends.clear();
    }

    private State.Store storeOf(String terminalId) {
        for (State.Store store : state.stores.values()) {
            if (store.terminal(terminalId) != null) {
                return store;
            }
        }
        return null;
    }

    /** This machine's first IPv4 address on an interface that is up and not loopback, or null. */
    private static InterfaceAddress lanAddress() throws SocketException {
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!ni.isUp() || ni.isLoopback()) {
                continue;
            }
            for (InterfaceAddress a : ni.getInterfaceAddresses()) {
                if (a.getAddress() instanceof Inet4Address) {
                    return a;
                }
            }
        }
        return null;
    }
}
