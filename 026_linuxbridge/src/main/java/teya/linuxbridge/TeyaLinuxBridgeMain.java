/*
 * Runs one Teya PosLink SDK operation per process: main reads a single JSON request line from
 * standard input, checks it, initializes the SDK with managed client credentials, and sends the
 * request to setup, status, terminals, link-terminal, payment, refund or logout. The SDK answers
 * through callbacks or subscriptions, so each of these calls blocks on a CountDownLatch that the
 * callback releases, with the outcome kept in an AtomicReference. await polls that latch and
 * enforces a timeout. Progress lines and the one final JSON result line go to standard output
 * under different prefixes, and the exit code mirrors the result's success flag.
 */
package teya.linuxbridge;

import com.google.gson.Gson;
import com.belrono.unifiedepossdk.PaymentState;
import com.belrono.unifiedepossdk.PaymentStateDetails;
import com.belrono.unifiedepossdk.RefundResultDetails;
import com.belrono.unifiedepossdk.TeyaPosLinkSDK;
import com.belrono.unifiedepossdk.models.GatewayPaymentId;
import com.belrono.unifiedepossdk.poslink.PosLinkSDK;
import com.belrono.unifiedepossdk.poslink.TeyaPosLinkPaymentInProgressUi;
import com.belrono.unifiedepossdk.poslink.models.Store;
import com.belrono.unifiedepossdk.poslink.models.StoreAddress;
import com.belrono.unifiedepossdk.poslink.models.StoreAddressKt;
import com.belrono.unifiedepossdk.poslink.models.Terminal;

import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

public final class TeyaLinuxBridgeMain {
    /**
     * Marks the single final line, which main prints exactly once. A reader of stdout can find the
     * JSON result by this prefix and treat lines with PROGRESS_PREFIX as status text.
     */
    private static final String RESULT_PREFIX = "TEYA_BRIDGE_RESULT:";
    private static final String PROGRESS_PREFIX = "TEYA_BRIDGE_PROGRESS:";
    /**
     * Checked only between the 10-second latch waits in await, so an operation fails at the first
     * check where at least 600 seconds have passed, roughly 600 to 610 seconds in.
     */
    private static final long DEFAULT_TIMEOUT_SECONDS = 600;
    private static final Gson GSON = new Gson();

    private TeyaLinuxBridgeMain() {
    }

    /**
     * Catches Throwable, so a bad request, an SDK failure, a timeout or an Error still produces a
     * result line and exit code 1 instead of ending without output.
     */
    public static void main(String[] args) {
        BridgeResponse response;
        try {
            progress("Pokrecem Teya Linux SDK bridge.");
            // Initializes the AWT toolkit before the SDK is started.
            Toolkit.getDefaultToolkit();
            // validate needs the parsed request, and the SDK needs its credentials, so reading,
            // validating and init must run in this order.
            BridgeRequest request = readRequest();
            validate(request);
            progress("Inicijaliziram Teya SDK za operaciju: " + request.operation + ".");
            PosLinkSDK sdk = TeyaPosLinkSDK.init(
                    new PosLinkSDK.AuthConfig.Managed(request.clientId, request.clientSecret),
                    request.production,
                    emptyToNull(request.eposInstanceId),
                    new BridgeLogger()
            );
            progress("Teya SDK je inicijaliziran.");
            response = execute(sdk, request);
        } catch (Throwable error) {
            // The stack trace goes to stderr, so stdout carries only prefixed progress and result
            // lines.
            error.printStackTrace(System.err);
            response = BridgeResponse.error(rootMessage(error));
        }

        System.out.println(RESULT_PREFIX + GSON.toJson(response));
        System.out.flush();
        // System.exit ends the JVM even if threads started by the SDK are still running. It runs
        // only after the result line has been flushed.
        System.exit(response.success ? 0 : 1);
    }

    private static BridgeResponse execute(PosLinkSDK sdk, BridgeRequest request) throws Exception {
        // Trimming and lower-casing make " Payment " select "payment". Any other name throws, and
        // main turns that into an error response.
        String operation = request.operation.trim().toLowerCase(Locale.ENGLISH);
        switch (operation) {
            case "setup":
                return setup(sdk, request);
            case "status":
                return status(sdk, request);
            case "terminals":
                return terminals(sdk, request.forceRefresh);
            case "link-terminal":
                return linkTerminal(sdk, request.terminalId);
            case "payment":
                return payment(sdk, request);
            case "refund":
                return refund(sdk, request);
            case "logout":
                sdk.clearDeviceLink();
                sdk.clearUserAuth();
                // Both return before the SDK has cleared anything, and main ends the process right
                // after the result. The SDK runs its calls one at a time in order, so a terminal
                // list asked for now answers only once both are done.
                CountDownLatch cleared = new CountDownLatch(1);
                // Both the error and the success callback release the latch. The terminal list is
                // ignored because its only use is to show that the earlier clear calls have
                // finished.
                sdk.getTerminals(value -> {
                    cleared.countDown();
                    return Unit.INSTANCE;
                }, value -> {
                    cleared.countDown();
                    return Unit.INSTANCE;
                }, false);
                await(cleared, "Teya logout");
                BridgeResponse logout = new BridgeResponse();
                logout.success = true;
                logout.status = "SUCCESS";
                logout.message = "Teya logout je uspjesno izvrsen.";
                return logout;
            default:
                throw new IllegalArgumentException("Nepoznata operacija: " + request.operation);
        }
    }

    /**
     * When the request already carries a store ID and a terminal ID, the interactive login is
     * skipped and the saved link is checked or restored instead.
     */
    private static BridgeResponse setup(PosLinkSDK sdk, BridgeRequest request) throws Exception {
        if (imaSpremljenuVezu(request)) {
            progress("Pronadeni su spremljeni Store ID i Terminal ID. Provjeravam vezu.");
            return setupSpremljeneVeze(sdk, request);
        }

        progress("Otvaram Teya prijavu i cekam da korisnik dovrsi povezivanje.");
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<String> failure = new AtomicReference<>();
        sdk.setup(
                value -> {
                    // String.valueOf turns even a null error value into the text "null". That
                    // keeps failure non-null whenever this callback fires, so the check after
                    // await detects every error.
                    failure.set(String.valueOf(value));
                    progress("Teya setup je vratio gresku.");
                    latch.countDown();
                    return Unit.INSTANCE;
                },
                () -> {
                    progress("Teya prijava i setup su zavrseni.");
                    latch.countDown();
                    return Unit.INSTANCE;
                }
        );
        await(latch, "Teya setup");
        if (failure.get() != null) {
            return BridgeResponse.error("Teya setup nije uspio: " + failure.get());
        }
        // The IDs in the response are read from the SDK after setup, not taken from the request.
        BridgeResponse response = linkedResponse(sdk);
        response.success = true;
        response.status = "SUCCESS";
        response.message = "Teya SDK setup je uspjesno zavrsen.";
        return response;
    }

    /**
     * Reports success when the SDK already holds both a linked store and a linked terminal.
     * Otherwise it restores the saved link if the request has one, and failing that it reports the
     * "NIJE_POVEZANO" status.
     */
    private static BridgeResponse status(PosLinkSDK sdk, BridgeRequest request) throws Exception {
        BridgeResponse response = linkedResponse(sdk);
        if (!response.storeId.isEmpty() && !response.terminalId.isEmpty()) {
            response.success = true;
            response.status = "SUCCESS";
            response.message = "Teya SDK je povezan.";
            return response;
        }
        if (imaSpremljenuVezu(request)) {
            return setupSpremljeneVeze(sdk, request);
        }
        response.status = "NIJE_POVEZANO";
        response.message = "U zajednickim Teya postavkama nisu upisani Store ID i Terminal ID.";
        return response;
    }

    /**
     * Re-authorizes and links the store only when the SDK has no linked store or a different one,
     * then does the same for the terminal. Success is decided afterwards from what the SDK
     * reports, not from the callbacks alone.
     */
    private static BridgeResponse setupSpremljeneVeze(PosLinkSDK sdk, BridgeRequest request) throws Exception {
        Store povezaniStore = sdk.getLinkedStore();
        // The request ID is trimmed before comparing, so a request ID of " S1 " matches a linked
        // store "S1" and no new authorization is started.
        if (povezaniStore == null || !request.storeId.trim().equals(povezaniStore.getId())) {
            progress("Autoriziram korisnika i povezujem spremljenu Teya trgovinu.");
            CountDownLatch setupLatch = new CountDownLatch(1);
            AtomicReference<String> setupFailure = new AtomicReference<>();
            sdk.setupAuthAndStore(
                    spremljeniStore(request),
                    value -> {
                        setupFailure.set(String.valueOf(value));
                        progress("Povezivanje spremljene trgovine nije uspjelo.");
                        setupLatch.countDown();
                        return Unit.INSTANCE;
                    },
                    () -> {
                        progress("Spremljena Teya trgovina je povezana.");
                        setupLatch.countDown();
                        return Unit.INSTANCE;
                    }
            );
            await(setupLatch, "Teya autentifikacija i povezivanje trgovine");
            if (setupFailure.get() != null) {
                return BridgeResponse.error("Ne mogu povezati spremljenu Teya trgovinu: " + setupFailure.get());
            }
        } else {
            progress("Spremljena Teya trgovina je vec povezana.");
        }

        Terminal povezaniTerminal = sdk.getLinkedTerminal();
        if (povezaniTerminal == null || !request.terminalId.trim().equals(povezaniTerminal.getId())) {
            progress("Povezujem spremljeni Teya terminal.");
            // linkTerminal throws on a blank ID, but both callers reach this method only after
            // imaSpremljenuVezu has confirmed the terminal ID is not blank.
            BridgeResponse rezultatTerminala = linkTerminal(sdk, request.terminalId);
            if (!rezultatTerminala.success) {
                return rezultatTerminala;
            }
        } else {
            progress("Spremljeni Teya terminal je vec povezan.");
        }

        BridgeResponse response = linkedResponse(sdk);
        // Both IDs must be non-empty after relinking. An SDK that accepted the calls but still
        // reports no store or terminal yields "NIJE_POVEZANO".
        response.success = !response.storeId.isEmpty() && !response.terminalId.isEmpty();
        response.status = response.success ? "SUCCESS" : "NIJE_POVEZANO";
        response.message = response.success
                ? "Teya SDK je povezan pomocu spremljenog Store ID-a i Terminal ID-a."
                : "Teya SDK nije uspio potvrditi spremljenu trgovinu i terminal.";
        return response;
    }

    private static boolean imaSpremljenuVezu(BridgeRequest request) {
        // Null-safe. Both IDs must contain more than whitespace for a saved link to count.
        return request != null && !isBlank(request.storeId) && !isBlank(request.terminalId);
    }

    /**
     * Builds a minimal store from the request; the name falls back to the trimmed ID and the
     * address is blank, as the SDK saves the store it is given with its address.
     */
    private static Store spremljeniStore(BridgeRequest request) {
        String id = request.storeId.trim();
        String name = valueOr(request.storeName, id);
        return new Store() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getName() {
                return name;
            }

            @Override
            public StoreAddress getAddress() {
                // The address fields are all empty strings or null, so the store carries only its
                // ID and name.
                return StoreAddressKt.create("", "", "", null, "");
            }
        };
    }

    /**
     * The SDK takes the error callback first and the success callback second here, the reverse of
     * linkTerminal.
     */
    private static BridgeResponse terminals(PosLinkSDK sdk, boolean forceRefresh) throws Exception {
        progress("Dohvacam popis Teya terminala.");
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<String> failure = new AtomicReference<>();
        AtomicReference<List<? extends Terminal>> result = new AtomicReference<>();
        sdk.getTerminals(value -> {
            failure.set(String.valueOf(value));
            latch.countDown();
            return Unit.INSTANCE;
        }, value -> {
            result.set(value);
            latch.countDown();
            return Unit.INSTANCE;
        }, forceRefresh);
        await(latch, "Dohvat Teya terminala");
        if (failure.get() != null) {
            return BridgeResponse.error("Ne mogu dohvatiti terminale: " + failure.get());
        }

        BridgeResponse response = linkedResponse(sdk);
        response.success = true;
        response.status = "SUCCESS";
        response.message = "Terminali su dohvaceni.";
        // A success callback with a null list still gives a successful response with no terminals
        // added.
        if (result.get() != null) {
            for (Terminal terminal : result.get()) {
                response.terminals.add(terminalData(terminal));
            }
        }
        return response;
    }

    private static BridgeResponse linkTerminal(PosLinkSDK sdk, String terminalId) throws Exception {
        if (isBlank(terminalId)) {
            throw new IllegalArgumentException("Nije upisan terminal ID.");
        }
        progress("Saljem zahtjev za povezivanje terminala " + terminalId.trim() + ".");

        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<String> failure = new AtomicReference<>();
        AtomicReference<Terminal> result = new AtomicReference<>();
        // The SDK receives the trimmed ID, so " T1 " links terminal "T1".
        sdk.linkTerminal(terminalId.trim(), value -> {
            result.set(value);
            progress("Terminal je odgovorio da je povezivanje uspjelo.");
            latch.countDown();
            return Unit.INSTANCE;
        }, value -> {
            failure.set(String.valueOf(value));
            progress("Terminal je odbio povezivanje ili je nastala greska.");
            latch.countDown();
            return Unit.INSTANCE;
        });
        await(latch, "Povezivanje Teya terminala");
        if (failure.get() != null) {
            return BridgeResponse.error("Ne mogu povezati terminal: " + failure.get());
        }

        BridgeResponse response = linkedResponse(sdk);
        // The terminal returned by the callback overwrites the terminal fields read from the SDK.
        // If it is null, the values from linkedResponse stay.
        applyTerminal(response, result.get());
        response.success = true;
        response.status = "SUCCESS";
        response.message = "Terminal je povezan.";
        return response;
    }

    /**
     * Requires a positive amount in minor units. The latch is released only by a final payment
     * state, and the result is built from that state.
     */
    private static BridgeResponse payment(PosLinkSDK sdk, BridgeRequest request) throws Exception {
        if (request.amountMinor <= 0) {
            throw new IllegalArgumentException("Iznos naplate mora biti veci od nule.");
        }

        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<PaymentStateDetails> finalState = new AtomicReference<>();
        // A non-blank transaction ID from the request is used trimmed. Otherwise a random UUID is
        // generated for this payment.
        String transactionId = isBlank(request.transactionId)
                ? UUID.randomUUID().toString()
                : request.transactionId.trim();
        sdk.getTransactionsApi()
                .makePayment(
                        transactionId,
                        request.amountMinor,
                        currency(request.currency),
                        request.tipMinor,
                        null,
                        null
                )
                .subscribe(state -> {
                    // Intermediate states are ignored. Only a state that reports itself as final
                    // is stored and ends the wait.
                    if (state.isFinal()) {
                        finalState.set(state);
                        latch.countDown();
                    }
                })
                .subscribe(TeyaPosLinkPaymentInProgressUi.create());

        await(latch, "Teya karticno placanje");
        // finalState is set before the latch is released, but paymentResponse still handles null
        // and turns it into an error response.
        return paymentResponse(finalState.get());
    }

    /**
     * Needs a gateway payment ID from an earlier payment and a positive amount. The first value
     * the refund subscription delivers releases the latch.
     */
    private static BridgeResponse refund(PosLinkSDK sdk, BridgeRequest request) throws Exception {
        if (isBlank(request.gatewayPaymentId)) {
            throw new IllegalArgumentException("Nije upisan gatewayPaymentId.");
        }
        if (request.amountMinor <= 0) {
            throw new IllegalArgumentException("Iznos povrata mora biti veci od nule.");
        }

        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<RefundResultDetails> result = new AtomicReference<>();
        sdk.getTransactionsApi()
                .refundPayment(
                        new GatewayPaymentId(request.gatewayPaymentId.trim()),
                        request.amountMinor,
                        currency(request.currency),
                        null
                )
                .subscribe(value -> {
                    result.set(value);
                    latch.countDown();
                });
        await(latch, "Teya refund");

        RefundResultDetails details = result.get();
        BridgeResponse response = new BridgeResponse();
        // Success only when the result enum's name is exactly "Success". With no result, status
        // falls back to "Failed".
        response.success = details != null && "Success".equals(details.getResult().name());
        response.status = details == null ? "Failed" : details.getResult().name();
        response.message = details == null
                ? "Teya nije vratila rezultat povrata."
                : valueOr(details.getDebugErrorMessage(), "Teya refund: " + details.getResult().name());
        response.gatewayPaymentId = request.gatewayPaymentId.trim();
        // The refund ID is copied only when the SDK returns one, so a failed refund may leave it
        // unset.
        if (details != null && details.getGatewayRefundId() != null) {
            response.gatewayRefundId = details.getGatewayRefundId().getId();
        }
        return response;
    }

    /**
     * Maps the final payment state to a response. Success means only PaymentState.Successful, and
     * status is the state's enum name.
     */
    private static BridgeResponse paymentResponse(PaymentStateDetails state) {
        if (state == null) {
            return BridgeResponse.error("Teya nije vratila konacno stanje placanja.");
        }
        BridgeResponse response = new BridgeResponse();
        response.success = state.getState() == PaymentState.Successful;
        response.status = state.getState().name();
        // The transaction ID comes from the SDK's state, not from the request.
        response.transactionId = valueOr(state.getEposTransactionId(), "");
        // The message is chosen in this order: the debug error message, then the reason's name,
        // then "Teya placanje: " plus the state name when the state has neither.
        response.message = valueOr(
                state.getDebugErrorMessage(),
                state.getReason() == null ? "Teya placanje: " + state.getState().name() : state.getReason().name()
        );
        if (state.getGatewayPaymentId() != null) {
            response.gatewayPaymentId = state.getGatewayPaymentId().getId();
        }
        if (state.getMetadata() != null) {
            response.authCode = valueOr(state.getMetadata().getAuthorisationCode(), "");
            // Card brand is filled only when metadata, card and brand are all present. Otherwise
            // the field is left untouched.
            if (state.getMetadata().getCard() != null && state.getMetadata().getCard().getBrand() != null) {
                response.cardBrand = state.getMetadata().getCard().getBrand().name();
            }
        }
        return response;
    }

    /**
     * Fills store and terminal fields from whatever the SDK currently has linked. A missing store
     * or terminal leaves its fields as BridgeResponse created them.
     */
    private static BridgeResponse linkedResponse(PosLinkSDK sdk) {
        BridgeResponse response = new BridgeResponse();
        Store store = sdk.getLinkedStore();
        Terminal terminal = sdk.getLinkedTerminal();
        if (store != null) {
            response.storeId = valueOr(store.getId(), "");
            response.storeName = valueOr(store.getName(), "");
        }
        applyTerminal(response, terminal);
        return response;
    }

    private static void applyTerminal(BridgeResponse response, Terminal terminal) {
        if (terminal == null) {
            return;
        }
        response.terminalId = valueOr(terminal.getId(), "");
        response.terminalName = valueOr(terminal.getName(), "");
        response.terminalSerialNumber = valueOr(terminal.getSerialNumber(), "");
    }

    /**
     * A null terminal still adds an entry to the list, just with no fields filled.
     */
    private static BridgeResponse.TerminalData terminalData(Terminal terminal) {
        BridgeResponse.TerminalData data = new BridgeResponse.TerminalData();
        if (terminal != null) {
            data.id = valueOr(terminal.getId(), "");
            data.name = valueOr(terminal.getName(), "");
            data.serialNumber = valueOr(terminal.getSerialNumber(), "");
        }
        return data;
    }

    /**
     * Only the first line is read. A missing line (end of input gives null) or a blank line
     * throws. Closing the reader also closes System.in.
     */
    private static BridgeRequest readRequest() throws Exception {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
            String json = reader.readLine();
            if (isBlank(json)) {
                throw new IllegalArgumentException("Nije primljen JSON zahtjev na standardnom ulazu.");
            }
            // Gson can return null, for example for the JSON literal null. validate rejects that
            // case.
            return GSON.fromJson(json, BridgeRequest.class);
        }
    }

    /**
     * Checks only what every operation needs: an operation name and both credentials. Store,
     * terminal, amount and payment IDs are checked by the operations that use them.
     */
    private static void validate(BridgeRequest request) {
        if (request == null || isBlank(request.operation)) {
            throw new IllegalArgumentException("Nije zadana operacija.");
        }
        if (isBlank(request.clientId) || isBlank(request.clientSecret)) {
            throw new IllegalArgumentException("Nisu upisani PosLink Client ID i Client Secret.");
        }
    }

    /**
     * Waits in 10-second slices. Each slice that times out prints the elapsed seconds, so a caller
     * sees activity during a long card payment. Once 600 seconds have passed, it throws with the
     * operation name.
     */
    private static void await(CountDownLatch latch, String operation) throws Exception {
        long pocetak = System.nanoTime();
        long protekloSekundi = 0;
        while (!latch.await(10, TimeUnit.SECONDS)) {
            // Elapsed time is measured from System.nanoTime, which is unaffected by wall-clock
            // changes. For example, after 60 empty slices it reads about 600 and the wait fails.
            protekloSekundi = TimeUnit.NANOSECONDS.toSeconds(System.nanoTime() - pocetak);
            if (protekloSekundi >= DEFAULT_TIMEOUT_SECONDS) {
                throw new IllegalStateException(operation + " nije zavrsio u roku od " + DEFAULT_TIMEOUT_SECONDS + " sekundi.");
            }
            progress(operation + " jos traje. Cekam " + protekloSekundi + " sekundi.");
        }
        progress(operation + " je zavrsen nakon " + TimeUnit.NANOSECONDS.toSeconds(System.nanoTime() - pocetak) + " sekundi.");
    }

    private static void progress(String message) {
        System.out.println(PROGRESS_PREFIX + message);
        // Flushed on every call so that a parent process reading the pipe gets each line at once,
        // not when a buffer fills.
        System.out.flush();
    }

    private static String currency(String value) {
        // A blank value defaults to "EUR". Otherwise it is trimmed and upper-cased, so " usd "
        // becomes "USD".
        return isBlank(value) ? "EUR" : value.trim().toUpperCase(Locale.ENGLISH);
    }

    private static String emptyToNull(String value) {
        return isBlank(value) ? null : value.trim();
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String valueOr(String value, String fallback) {
        // Trims as well as defaulting: " x " gives "x", while null or "   " gives the fallback.
        return isBlank(value) ? fallback : value.trim();
    }

    /**
     * Follows getCause to the innermost exception, so the message names the underlying failure
     * rather than a wrapper. If that exception's message is blank, its toString is used.
     */
    private static String rootMessage(Throwable error) {
        Throwable root = error;
        while (root.getCause() != null) {
            root = root.getCause();
        }
        return valueOr(root.getMessage(), root.toString());
    }
}
