// Stand-in (not the real service) for the payment cloud's store list, written from its callers: the
// store picker's network part (com.belrono.feature.stores, GET /poslink/v1/stores with the Bearer
// token of the device-code login) and the Java till integration (TeyaCloudApiService.dohvatiTrgovine).
// The payment SDK's core also reads one store by id when it links it, and writes store settings
// (pay at table). The stores are the seeded ones in State; which a person sees is set when the
// person approves a device code (IdentityHandlers). The list has no search: the picker filters it.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * {@code GET /poslink/v1/stores} answers {"stores":[{"id","name","address":{...}}]}: a person's
 * token gets that person's stores (possibly none), any other token every store.
 *
 * <p>Admin: {@code POST /_admin/stores/fail} mode=server (answer 500) | network (drop the
 * connection, no answer) | off, count=N following list calls (default 1; 0 = until mode=off).
 */
final class StoresHandlers {

    private final State state;
    private String failMode;
    private int failCount;

    StoresHandlers(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "/poslink/v1/stores", this::stores);
        router.add("GET", "/poslink/v1/stores/{storeId}", this::store);
        router.add("PUT", "/poslink/v1/stores/{storeId}/configs/{key}", this::setConfig);
        router.add("POST", "/_admin/stores/fail", this::fail);
    }

    private void stores(HttpExchange ex, List<String> params) throws IOException {
        State.Grant grant = Http.bearerGrant(ex, state);
        if (grant == null) {
            return;
        }
        String failure = takeFailure();
        if ("network".equals(failure)) {
            // Closing the exchange without an answer drops the connection: the caller sees an I/O error.
            return;
        }
        if ("server".equals(failure)) {
            Http.error(ex, 500, "INTERNAL_ERROR", "Store list failure asked for by /_admin/stores/fail.");
            return;
        }
        List<String> ids = grant.person != null
                ? state.personStores.getOrDefault(grant.person, List.of())
                : new ArrayList<>(state.stores.keySet());
        List<Object> stores = new ArrayList<>();
        for (String id : ids) {
            stores.add(view(state.stores.get(id)));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("stores", stores);
        Http.json(ex, 200, body);
    }

    /** {@code GET /poslink/v1/stores/{storeId}}: one store, as in the list. */
    private void store(HttpExchange ex, List<String> params) throws IOException {
        State.Store s = knownStore(ex, params.get(0));
        if (s != null) {
            Http.json(ex, 200, view(s));
        }
    }

    /** {@code PUT /poslink/v1/stores/{storeId}/configs/{key}} with {"value"}: keeps the store's setting. */
    private void setConfig(HttpExchange ex, List<String> params) throws IOException {
        State.Store s = knownStore(ex, params.get(0));
        if (s == null) {
            return;
        }
        Object value = Json.parseObject(Http.body(ex)).get("value");
        if (!(value instanceof String)) {
            Http.error(ex, 400, "BAD_REQUEST", "value must be a string.");
            return;
        }
        s.configs.put(params.get(1), (String) value);
        Http.json(ex, 200, Map.of("key", params.get(1), "value", value));
    }

    /** The store, or null after answering 401 (no valid token) or 404 (unknown id). */
    private State.Store knownStore(HttpExchange ex, String storeId) throws IOException {
        if (!Http.bearer(ex, state)) {
            return null;
        }
        State.Store s = state.stores.get(storeId);
        if (s == null) {
            Http.error(ex, 404, "STORE_NOT_FOUND", "Unknown store: " + storeId);
        }
        return s;
    }

    private static Map<String, Object> view(State.Store s) {
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("street_address_line_1", s.street);
        address.put("street_address_line_2", null);
        address.put("city", s.city);
        address.put("country", s.country);
        address.put("zipcode", s.zipcode);
        Map<String, Object> store = new LinkedHashMap<>();
        store.put("id", s.id);
        store.put("name", s.name);
        store.put("address", address);
        return store;
    }

    /** The failure this call should show (server, network), or null; counts it down. */
    private synchronized String takeFailure() {
        if (failMode == null) {
            return null;
        }
        String mode = failMode;
        if (failCount > 0 && --failCount == 0) {
            failMode = null;
        }
        return mode;
    }

    private void fail(HttpExchange ex, List<String> params) throws IOException {
        Map<String, String> form = Http.form(Http.body(ex));
        String mode = form.getOrDefault("mode", "server").trim();
        int count;
        try {
            count = Integer.parseInt(form.getOrDefault("count", "1").trim());
        } catch (NumberFormatException e) {
            count = -1;
        }
        if (!List.of("server", "network", "off").contains(mode) || count < 0) {
            Http.error(ex, 400, "BAD_REQUEST", "mode is server, network or off; count is a whole number >= 0.");
            return;
        }
        synchronized (this) {
            failMode = mode.equals("off") ? null : mode;
            failCount = count;
        }
        Http.json(ex, 200, Map.of("mode", mode, "count", count));
    }
}
