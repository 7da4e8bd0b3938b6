// Stand-in for the payment cloud: its REST API, its server-sent event streams and its identity
// (OAuth) server, served on a loopback port for tests and local runs. All state (clients, stores,
// terminals, tokens, payment requests) lives in memory and is lost when the program stops. It is not
// the real service; it serves what this project's code calls, written from those callers.
//
// Seeded data (see State): OAuth client CLIENT_ID / CLIENT_SECRET; partner client PARTNER_CLIENT_ID /
// PARTNER_CLIENT_SECRET (may ask for the epos_pairing scope); stores st-1001 (terminals tm-1001-a,
// tm-1001-b), st-1002 (tm-1002-a, tm-1002-b) and st-1003 (tm-1003-a). People, till-install clients, device
// codes, pairings, loyalty codes and the codes terminals scan come from requests (admin paths under /_admin/).
// A terminal's local end, which an admin call starts, listens on this machine's LAN address (LocalConnectionHandlers).
//
// Each area of the API is one handler class in this package that registers its routes on the
// Router (see start()).
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandIn {

    public static final String CLIENT_ID = "standin-client";
    public static final String CLIENT_SECRET = "standin-secret";
    public static final String PARTNER_CLIENT_ID = "standin-partner";
    public static final String PARTNER_CLIENT_SECRET = "standin-partner-secret";
    public static final String AUTHORIZE_PATH = "/oauth/v2/authorize";
    public static final String TOKEN_PATH = "/oauth/v2/oauth-token";

    private final HttpServer server;
    private final ExecutorService executor;
    private final State state;
    private final LocalConnectionHandlers localConnections;

    private StandIn(HttpServer server, ExecutorService executor, State state, LocalConnectionHandlers localConnections) {
        this.server = server;
        this.executor = executor;
        this.state = state;
        this.localConnections = localConnections;
    }

    /** Binds 127.0.0.1:port (0 picks a free port) and starts serving. */
    public static StandIn start(int port) throws IOException {
        State state = new State();
        Router router = new Router();
        new IdentityHandlers(state).register(router);
        new TelemetryHandlers(state).register(router);
        new OAuthHandlers(state).register(router);
        new PosLinkHandlers(state).register(router);
        new StoresHandlers(state).register(router);
        new EposHandlers(state).register(router);
        new LoyaltyHandlers(state).register(router);
        new PrintHandlers(state).register(router);
        TabsHandlers tabs = new TabsHandlers(state);
        tabs.register(router);
        CardPaymentHandlers cardPayments = new CardPaymentHandlers(state, tabs);
        cardPayments.register(router);
        LocalConnectionHandlers localConnections = new LocalConnectionHandlers(state, cardPayments);
        localConnections.register(router);
        new QrCaptureHandlers(state).register(router);

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", router);
        // Event streams hold their thread until the payment (or pairing) ends, so every exchange gets its own.
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return new StandIn(server, executor, state, localConnections);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        localConnections.stopAll();
        state.shutdown();
    }

    /** One-shot: the next payment request created ends with this status (SUCCESSFUL, FAILED or CANCELLED). */
    public void nextPaymentOutcome(String status) {
        state.setNextPaymentOutcome(status);
    }

    /** The payment requests created so far, oldest first, each as its current JSON view. */
    public List<Map<String, Object>> paymentRequests() {
        return state.paymentRequestViews();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java standin.StandIn <port>");
            System.exit(2);
        }
        StandIn standIn = start(Integer.parseInt(args[0]));
        System.out.println(standIn.baseUrl());
        System.out.flush();
        // The server's dispatcher thread keeps the process alive until it is killed.
    }
}
