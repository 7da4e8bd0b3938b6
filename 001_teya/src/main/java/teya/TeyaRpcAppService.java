/*
 * Every public operation follows the same path. provjeriPostavke first rejects incomplete
 * settings. pokreni then finds the program, starts it and completes initialize. One or two
 * requests follow, sent with posalji and awaited with cekaj, and each reply map becomes a result
 * object or an exception. The nested Proces owns the child process, a stdout reader that feeds
 * replies into a queue, and a per-process request counter; try-with-resources closes it on every
 * path. Settings are read from the static TeyaPostavke getters on each call.
 */
package teya;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.gson.Gson;

/**
 * JSON-RPC klijent za TeyaEposIntegrationsApp.
 *
 * Svaki poziv pokrece vlastiti proces aplikacije, salje initialize pa jednu operaciju i na kraju
 * gasi proces. Zahtjevi idu na stdin (jedan JSON objekt po poruci), odgovori dolaze na stdout
 * (jedan JSON po retku) i uparuju se po id-u. Lokalne provjere postavki rade se prije pokretanja
 * procesa, s tekstovima koje prepoznaje jeSigurnaLokalnaGreska (TeyaKomBridge,
 * TeyaAutorizacijaPlacanja).
 */
public class TeyaRpcAppService {

    /**
     * Only the default location and the error messages use this name; pokreni decides how to run a
     * file from the chosen file's own extension.
     */
    private static final String EXE_NAZIV = "TeyaEposIntegrationsApp.exe";

    /**
     * Ten minutes, used only for the setup call.
     */
    private static final long SETUP_TIMEOUT_MS = 600_000L;

    /**
     * One minute, used for initialize, getTerminals, linkTerminal, refundPayment and both clear
     * calls.
     */
    private static final long KRATKI_TIMEOUT_MS = 60_000L;

    /** Added to TimeoutSekundi, so the app's own payment timeout is reported before ours. */
    private static final long NAPLATA_DODATAK_MS = 30_000L;

    /**
     * How long the payment reply is still awaited after cancelPayment has been sent.
     */
    private static final long OTKAZ_TIMEOUT_MS = 15_000L;

    /**
     * Gson instances are thread-safe, so every process shares this one serializer.
     */
    private static final Gson GSON = new Gson();

    public TeyaPaymentResult pokreniNaplatu(TeyaPaymentRequest zahtjev) throws Exception {
        // Settings are checked before the amount, so a missing setting throws even for a zero
        // amount. A non-positive amount then returns a declined result instead of throwing.
        provjeriPostavke(true);
        if (zahtjev.getIznos().signum() <= 0) {
            return TeyaPaymentResult.odbijeno("Iznos naplate mora biti veci od nule.");
        }
        // At most 64 characters: 27 of the receipt number, a dash and a 36-character UUID.
        String racun = zahtjev.getBrojRacuna();
        // Example: a 30-character receipt number keeps its first 27 characters, giving 27 + 1 + 36
        // = 64. An empty receipt number gives just the 36-character UUID, with no dash.
        racun = racun.length() > 27 ? racun.substring(0, 27) : racun;
        String transactionId = (racun.isEmpty() ? "" : racun + "-") + UUID.randomUUID();
        Map<String, Object> params = mapa("transactionId", transactionId,
                "amount", zahtjev.getIznosUMinornimJedinicama(),
                "currency", zahtjev.getValuta(),
                "useTeyaDefaultUi", true);
        // The tip is sent only when the request has one; otherwise the key is left out rather than
        // sent as null.
        if (zahtjev.getTipIznosMinor() != null) {
            params.put("tip", zahtjev.getTipIznosMinor());
        }

        try (Proces app = pokreni()) {
            String id = app.posalji("makePaymentAndSubscribe", params);
            Map<String, Object> rezultat;
            try {
                try {
                    // Example: a TimeoutSekundi of 120 gives 120 000 + 30 000 = 150 000 ms of
                    // waiting.
                    rezultat = app.cekaj(id, TeyaPostavke.getTimeoutSekundi() * 1000L + NAPLATA_DODATAK_MS);
                } catch (TimeoutException e) {
                    // The payment may still be running on the terminal: ask for a cancel and wait
                    // briefly for its final state.
                    TeyaDnevnik.log("Teya naplata " + transactionId + " nije zavrsila na vrijeme, saljem cancelPayment.");
                    // The cancel goes through the same process. Its own reply carries a different
                    // id, which cekaj skips while it keeps waiting for the payment's id.
                    app.posalji("cancelPayment", mapa("transactionId", transactionId));
                    // If this wait also fails, or the app ends, the exception reaches the outer
                    // catch and a greska result is returned instead of being thrown.
                    rezultat = app.cekaj(id, OTKAZ_TIMEOUT_MS);
                }
            } catch (Exception e) {
                // Not a local error: the attempt stays NEIZVJESNO for the caller's guard.
                return TeyaPaymentResult.greska("Teya nije vratio zavrsni status placanja. Provjeri terminal prije novog pokusaja. "
                        + e.getMessage());
            }
            return rezultatNaplate(transactionId, rezultat);
        }
    }

    public TeyaSetupInfo poveziTrgovinuITerminal() throws Exception {
        provjeriPostavke(false);
        try (Proces app = pokreni()) {
            Map<String, Object> r = app.cekaj(app.posalji("setup", mapa()), SETUP_TIMEOUT_MS);
            // The reply may carry its fields directly or nested under setupResult; both shapes are
            // read the same way below.
            if (r.containsKey("setupResult")) {
                r = TeyaJson.objekt(r, "setupResult");
            }
            String response = TeyaJson.tekst(r, "response");
            // Anything other than the exact text SUCCESS, including a missing field, throws with
            // the app's debug text appended.
            if (!"SUCCESS".equals(response)) {
                throw new IllegalStateException("Teya setup nije uspio: " + response + debug(r));
            }
            Map<String, Object> store = TeyaJson.objekt(r, "store");
            // An empty store object becomes a null store, and terminal returns null for an empty
            // terminal object in the same way.
            return new TeyaSetupInfo(response, TeyaJson.tekst(r, "debugErrorMessage"),
                    store.isEmpty() ? null : new TeyaStoreInfo(TeyaJson.tekst(store, "id"), TeyaJson.tekst(store, "name")),
                    terminal(TeyaJson.objekt(r, "terminal")), app.verzija);
        }
    }

    public List<TeyaTerminalInfo> dohvatiTerminale(boolean forceRefresh) throws Exception {
        provjeriPostavke(false);
        try (Proces app = pokreni()) {
            // forceRefresh is passed through unchanged, and terminali throws if the reply has a
            // failureReason.
            return terminali(app.cekaj(app.posalji("getTerminals", mapa("forceRefresh", forceRefresh)), KRATKI_TIMEOUT_MS));
        }
    }

    public TeyaTerminalInfo poveziTerminal(String terminalId) throws Exception {
        provjeriPostavke(false);
        try (Proces app = pokreni()) {
            Map<String, Object> r = app.cekaj(app.posalji("linkTerminal", mapa("terminalId", terminalId)), KRATKI_TIMEOUT_MS);
            // The failureReason is checked before the terminal, so a reported failure wins over
            // any terminal data in the same reply.
            provjeriNeuspjeh("Povezivanje terminala nije uspjelo", r);
            TeyaTerminalInfo terminal = terminal(TeyaJson.objekt(r, "terminal"));
            if (terminal == null) {
                throw new IllegalStateException("Teya nije vratio povezani terminal.");
            }
            return terminal;
        }
    }

    /**
     * There is no status call in the app: initialize plus getTerminals proves credentials, login
     * and network. Store comes from the settings, terminal from the list when its id matches.
     */
    public TeyaSetupInfo testVeze() throws Exception {
        provjeriPostavke(false);
        try (Proces app = pokreni()) {
            TeyaTerminalInfo povezani = null;
            // The loop does not stop at a match, so when several terminals share the configured id
            // the last one is kept. When none matches, the terminal stays null.
            for (TeyaTerminalInfo t : terminali(app.cekaj(app.posalji("getTerminals", mapa("forceRefresh", false)), KRATKI_TIMEOUT_MS))) {
                if (t.getTerminalId().equals(TeyaPostavke.getTerminalId())) {
                    povezani = t;
                }
            }
            // A store is reported only when a store id is saved, and its name also comes from the
            // settings, not from the app.
            TeyaStoreInfo store = TeyaPostavke.getMerchantStoreId().isEmpty() ? null
                    : new TeyaStoreInfo(TeyaPostavke.getMerchantStoreId(), TeyaPostavke.getMerchantStoreNaziv());
            return new TeyaSetupInfo("SUCCESS", "", store, povezani, app.verzija);
        }
    }

    public TeyaRefundResult pokreniPovrat(String gatewayPaymentId, BigDecimal iznos, String valuta) throws Exception {
        provjeriPostavke(false);
        // Unlike a payment, a refund with a bad amount throws instead of returning a result.
        if (iznos == null || iznos.signum() <= 0) {
            throw new IllegalArgumentException("Iznos povrata mora biti veci od nule.");
        }
        // Example: 12.345 rounds HALF_UP to 12.35 and becomes 1235 minor units. An amount above
        // Integer.MAX_VALUE minor units throws ArithmeticException here, before any process
        // starts.
        Map<String, Object> params = mapa("gatewayPaymentId", gatewayPaymentId,
                "amount", iznos.setScale(2, RoundingMode.HALF_UP).movePointRight(2).intValueExact(),
                "currency", valuta);

        try (Proces app = pokreni()) {
            String id = app.posalji("refundPayment", params);
            Map<String, Object> r;
            try {
                // Once the request has been sent, any failure, including a timeout or the app
                // ending, is returned as greska rather than thrown.
                r = app.cekaj(id, KRATKI_TIMEOUT_MS);
            } catch (Exception e) {
                // The request was sent, so the outcome is unknown; returned so that it is recorded.
                return TeyaRefundResult.greska("Teya nije vratio rezultat povrata. Provjeri povrat u Teya pregledu prije novog pokusaja. "
                        + e.getMessage());
            }
            String result = TeyaJson.tekst(r, "result");
            String opis = "Rezultat: " + result + debug(r);
            TeyaDnevnik.log("Teya povrat za " + gatewayPaymentId + ": " + opis);
            // Any result other than the three known texts falls to the default branch and becomes
            // an error that includes the debug text.
            switch (result) {
                case "SUCCESS":
                    return TeyaRefundResult.uspjesno("Povrat je uspjesno proveden.", TeyaJson.tekst(r, "gatewayRefundId"));
                case "DECLINED":
                    return TeyaRefundResult.odbijeno("Povrat nije odobren. " + opis);
                case "CANCELLED":
                    return TeyaRefundResult.otkazano("Povrat je otkazan. " + opis);
                default:
                    return TeyaRefundResult.greska("Povrat nije uspio. " + opis);
            }
        }
    }

    /**
     * Clears the SDK's device link and then its user login, so the next setup starts from scratch.
     */
    public void odspoji() throws Exception {
        provjeriPostavke(false);
        try (Proces app = pokreni()) {
            // Both calls run in order on one process. If the first fails, its exception skips the
            // second call and the log line below.
            app.cekaj(app.posalji("clearDeviceLink", mapa()), KRATKI_TIMEOUT_MS);
            app.cekaj(app.posalji("clearUserAuth", mapa()), KRATKI_TIMEOUT_MS);
        }
        TeyaDnevnik.log("Teya SDK je odspojen (clearDeviceLink, clearUserAuth).");
    }

    private static void provjeriPostavke(boolean zaNaplatu) {
        // The checks run in this order and the first failure throws; a store and a terminal are
        // required only for a payment.
        if (!TeyaPostavke.jeUkljuceno()) {
            throw new IllegalStateException("Teya integracija nije ukljucena.");
        }
        if (TeyaPostavke.getPosLinkClientId().isEmpty() || TeyaPostavke.getPosLinkClientSecret().isEmpty()) {
            throw new IllegalStateException("Nisu upisani PosLink Client ID i PosLink Client Secret.");
        }
        if (TeyaPostavke.getEposInstanceId().isEmpty()) {
            throw new IllegalStateException("Nije upisan ePOS Instance ID.");
        }
        if (zaNaplatu && TeyaPostavke.getMerchantStoreId().isEmpty()) {
            throw new IllegalStateException("Teya trgovina nije povezana. Pokreni SDK setup u Teya postavkama.");
        }
        if (zaNaplatu && TeyaPostavke.getTerminalId().isEmpty()) {
            throw new IllegalStateException("Teya terminal nije povezan. Odaberi terminal u Teya postavkama.");
        }
    }

    /**
     * The configured path wins when the file exists; otherwise the default in the teya folder.
     */
    private static File pronadjiProgram() {
        String putanja = TeyaPostavke.getIntegrationsAppPutanja();
        File zadano = new File(TeyaAppFolders.teyaDir(), EXE_NAZIV);
        // A configured path that is not an existing regular file is skipped without any notice,
        // and the default is tried next.
        if (!putanja.isEmpty() && new File(putanja).isFile()) {
            return new File(putanja).getAbsoluteFile();
        }
        if (zadano.isFile()) {
            return zadano.getAbsoluteFile();
        }
        // The message lists each path that was checked, and includes the configured one only when
        // it was set.
        throw new IllegalStateException("Ne mogu pronaci " + EXE_NAZIV + ". Provjereno: "
                + (putanja.isEmpty() ? "" : putanja + ", ") + zadano.getAbsolutePath()
                + ". Upisi ispravnu putanju u IntegrationsAppPutanja.");
    }

    /**
     * Starts the app and sends initialize. A .jar runs on this JVM's java, an .exe only on
     * Windows, and any other file (a launcher) is run as it is.
     */
    private static Proces pokreni() throws Exception {
        File program = pronadjiProgram();
        String naziv = program.getName().toLowerCase(Locale.ROOT);
        List<String> naredba = new ArrayList<>();
        // A .jar is run with the java binary of the JVM that runs this code, found under
        // java.home/bin.
        if (naziv.endsWith(".jar")) {
            naredba.add(new File(new File(System.getProperty("java.home"), "bin"), "java").getPath());
            naredba.add("-jar");
        } else if (naziv.endsWith(".exe") && !System.getProperty("os.name", "").toLowerCase(Locale.ROOT).startsWith("windows")) {
            throw new IllegalStateException(EXE_NAZIV + " trenutno je podrzan samo na Windowsu. "
                    + "Na ovom sustavu u IntegrationsAppPutanja upisi .jar ili pokretac integrations aplikacije.");
        }
        naredba.add(program.getPath());

        ProcessBuilder pb = new ProcessBuilder(naredba).directory(program.getParentFile());
        String opcije = pb.environment().get("JAVA_TOOL_OPTIONS");
        // Example: an inherited -Xmx512m with a scale of 1.5 becomes "-Xmx512m
        // -Dsun.java2d.uiScale=1.5". Only the child's environment is changed.
        pb.environment().put("JAVA_TOOL_OPTIONS", (opcije == null || opcije.trim().isEmpty() ? "" : opcije.trim() + " ")
                + "-Dsun.java2d.uiScale=" + TeyaPostavke.getIntegrationsAppUiScale());
        TeyaDnevnik.log("Pokrecem Teya integrations app: " + naredba);
        Proces app = new Proces(pb.start());
        try {
            // initialize is the first request on each process, so it gets id 1, and every later
            // call depends on it succeeding.
            Map<String, Object> ack = app.cekaj(app.posalji("initialize", mapa(
                    "requesterId", TeyaAppInfo.APP_NAME,
                    "requesterVersion", TeyaAppInfo.VERSION,
                    "isProductionEnv", TeyaPostavke.getOkruzenje().jeProdukcija(),
                    "clientId", TeyaPostavke.getPosLinkClientId(),
                    "clientSecret", TeyaPostavke.getPosLinkClientSecret(),
                    "eposInstanceId", TeyaPostavke.getEposInstanceId())), KRATKI_TIMEOUT_MS);
            // The first key with a non-empty value wins; later keys are read only while verzija is
            // still empty.
            for (String kljuc : new String[] {"sdkVersion", "version", "integrationsAppVersion"}) {
                if (app.verzija.isEmpty()) {
                    app.verzija = TeyaJson.tekst(ack, kljuc);
                }
            }
            return app;
        } catch (Exception e) {
            // On failure the caller never receives the Proces, so it is closed here before the
            // error is rethrown.
            app.close();
            throw e;
        }
    }

    private static TeyaPaymentResult rezultatNaplate(String transactionId, Map<String, Object> r) {
        // Only SUCCESSFUL, PROCESSING_FAILED and CANCELED are recognised; any other state,
        // including an empty one, is reported as greska with the debug text.
        String state = TeyaJson.tekst(r, "state");
        String gatewayPaymentId = TeyaJson.tekst(r, "gatewayPaymentId");
        Map<String, Object> metadata = TeyaJson.objekt(r, "metadata");
        TeyaDnevnik.log("Teya naplata " + transactionId + ": state=" + state + " | gatewayPaymentId=" + gatewayPaymentId);
        switch (state) {
            case "SUCCESSFUL":
                // transactionId is passed twice, in the two positions before the gateway id. The
                // authorisation code comes from metadata and the card brand from metadata.card.
                return TeyaPaymentResult.odobreno("Karticno placanje odobreno.", transactionId, transactionId, gatewayPaymentId,
                        TeyaJson.tekst(metadata, "authorisationCode"), TeyaJson.tekst(TeyaJson.objekt(metadata, "card"), "brand"));
            case "PROCESSING_FAILED":
                return TeyaPaymentResult.odbijeno("Karticno placanje nije odobreno. Razlog: " + TeyaJson.tekst(r, "reason") + ".");
            case "CANCELED":
                return TeyaPaymentResult.otkazano("Karticno placanje je otkazano.");
            default:
                return TeyaPaymentResult.greska("Teya nije vratio zavrsni status placanja (" + state + ")." + debug(r));
        }
    }

    private static List<TeyaTerminalInfo> terminali(Map<String, Object> r) {
        provjeriNeuspjeh("Teya ne moze dohvatiti terminale", r);
        List<TeyaTerminalInfo> rezultat = new ArrayList<>();
        for (Object o : TeyaJson.lista(r, "terminals")) {
            // Entries that are not objects, and empty objects, are dropped instead of failing the
            // whole list.
            TeyaTerminalInfo t = o instanceof Map ? terminal((Map<String, Object>) o) : null;
            if (t != null) {
                rezultat.add(t);
            }
        }
        return rezultat;
    }

    private static TeyaTerminalInfo terminal(Map<String, Object> t) {
        // An empty object means there is no terminal, which is signalled by null.
        return t.isEmpty() ? null
                : new TeyaTerminalInfo(TeyaJson.tekst(t, "id"), TeyaJson.tekst(t, "name"), TeyaJson.tekst(t, "serialNumber"));
    }

    private static void provjeriNeuspjeh(String naslov, Map<String, Object> r) {
        String razlog = TeyaJson.tekst(r, "failureReason");
        // Any non-empty failureReason throws, whatever else the reply holds.
        if (!razlog.isEmpty()) {
            throw new IllegalStateException(naslov + ": " + razlog + debug(r));
        }
    }

    /** The app names the field debugErrorMessage, in some results errorMessage. */
    private static String debug(Map<String, Object> r) {
        String d = TeyaJson.tekst(r, "debugErrorMessage");
        // Example: an empty debugErrorMessage with errorMessage "timeout" gives " (timeout)"; when
        // both are empty the result is "".
        d = d.isEmpty() ? TeyaJson.tekst(r, "errorMessage") : d;
        return d.isEmpty() ? "" : " (" + d + ")";
    }

    private static Map<String, Object> mapa(Object... kljuceviIVrijednosti) {
        // LinkedHashMap keeps insertion order, so the JSON fields come out in the order given.
        Map<String, Object> m = new LinkedHashMap<>();
        // Arguments are read as key, value pairs. A trailing key without a value is ignored, and a
        // key that is not a String throws ClassCastException.
        for (int i = 0; i + 1 < kljuceviIVrijednosti.length; i += 2) {
            m.put((String) kljuceviIVrijednosti[i], kljuceviIVrijednosti[i + 1]);
        }
        return m;
    }

    /**
     * One running app process. Its stdout is read by one thread: replies (with an id, or errors)
     * go to a queue, events without an id go to the log. Its stderr is drained to the log.
     */
    private static final class Proces implements AutoCloseable {
        /**
         * This map is compared by identity, never by content: only this instance marks the end of
         * stdout.
         */
        private static final Map<String, Object> KRAJ = new HashMap<>();

        private final Process proces;
        private final OutputStream ulaz;
        /**
         * The stdout reader thread fills this queue and cekaj drains it on the caller's thread.
         */
        private final BlockingQueue<Map<String, Object>> odgovori = new LinkedBlockingQueue<>();
        /**
         * Kept so that zavrsio can wait for the stderr thread to finish logging.
         */
        private final Thread greske;
        /**
         * It is incremented only inside the synchronized posalji, so each process numbers its ids
         * 1, 2, 3 and so on.
         */
        private int brojac;
        private String verzija = "";

        Proces(Process proces) {
            this.proces = proces;
            this.ulaz = proces.getOutputStream();
            // Both readers start in the constructor, so output is read from the first line and
            // neither pipe fills up while the caller waits.
            citaj(proces.getInputStream(), true);
            greske = citaj(proces.getErrorStream(), false);
        }

        private Thread citaj(InputStream tok, boolean protokol) {
            Thread t = new Thread(() -> {
                try (BufferedReader r = new BufferedReader(new InputStreamReader(tok, StandardCharsets.UTF_8))) {
                    String linija;
                    while ((linija = r.readLine()) != null) {
                        if (protokol) {
                            primi(linija.trim());
                        } else {
                            TeyaDnevnik.log("TeyaEposIntegrationsApp: " + linija);
                        }
                    }
                } catch (IOException ignored) {
                    // Tok se zatvara kad se proces ugasi.
                }
                if (protokol) {
                    // Posted after the stream ends or fails, so a waiting cekaj learns at once
                    // that the app has stopped instead of running into its timeout.
                    odgovori.add(KRAJ);
                }
            }, protokol ? "teya-rpc-stdout" : "teya-rpc-stderr");
            // Daemon threads do not keep the JVM alive if a process is left running.
            t.setDaemon(true);
            t.start();
            return t;
        }

        private void primi(String linija) {
            // Only lines that start with { count as protocol; any other stdout text, and malformed
            // JSON, is dropped without a trace.
            if (!linija.startsWith("{")) {
                return;
            }
            Map<String, Object> poruka;
            try {
                poruka = TeyaJson.procitajObjekt(linija);
            } catch (RuntimeException e) {
                return;
            }
            // A message with an id or an error is a reply; anything else is an event and is only
            // logged.
            if (poruka.containsKey("id") || poruka.containsKey("error")) {
                odgovori.add(poruka);
            } else {
                TeyaDnevnik.log("Teya dogadaj: " + linija);
            }
        }

        /** Written as ASCII with \\uXXXX escapes, so the app's charset does not matter. */
        synchronized String posalji(String metoda, Map<String, Object> params) throws IOException {
            String id = String.valueOf(++brojac);
            String json = GSON.toJson(mapa("jsonrpc", "2.0", "id", id, "method", metoda, "params", params));
            StringBuilder sb = new StringBuilder();
            for (char c : json.toCharArray()) {
                sb.append(c < 128 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
            }
            try {
                ulaz.write((sb + "\n").getBytes(StandardCharsets.US_ASCII));
                ulaz.flush();
            } catch (IOException e) {
                // An app that has already ended closes its stdin before the reader sees the end.
                if (!proces.isAlive()) {
                    throw zavrsio();
                }
                throw e;
            }
            return id;
        }

        /** The app ended without an answer; its error output is in teya.log once this returns. */
        private IllegalStateException zavrsio() {
            try {
                // Waits up to 2 s so the stderr thread can log the app's last output before the
                // error is reported.
                greske.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return new IllegalStateException("TeyaEposIntegrationsApp je zavrsio bez odgovora. Detalji su u teya.log.");
        }

        /**
         * Replies to other ids are skipped. An error without an id (a parse error) is taken as
         * the answer to the request being waited for, since requests are sent one at a time.
         */
        Map<String, Object> cekaj(String id, long timeoutMs) throws Exception {
            // The deadline is fixed up front, so skipped replies do not extend the total wait.
            long rok = System.currentTimeMillis() + timeoutMs;
            while (true) {
                long preostalo = rok - System.currentTimeMillis();
                // A deadline that has already passed counts as a timeout without polling.
                Map<String, Object> poruka = preostalo > 0 ? odgovori.poll(preostalo, TimeUnit.MILLISECONDS) : null;
                if (poruka == null) {
                    throw new TimeoutException("TeyaEposIntegrationsApp nije odgovorio u " + timeoutMs / 1000 + " s.");
                }
                if (poruka == KRAJ) {
                    // The marker is put back so that any later cekaj on this process, such as the
                    // wait after cancelPayment, also sees the end at once.
                    odgovori.add(KRAJ);
                    throw zavrsio();
                }
                String odgovorId = TeyaJson.tekst(poruka, "id");
                if (!odgovorId.isEmpty() && !odgovorId.equals(id)) {
                    continue;
                }
                if (poruka.containsKey("error")) {
                    Map<String, Object> greska = TeyaJson.objekt(poruka, "error");
                    // A numeric code is printed as an integer, so -32600.0 shows as -32600; any
                    // other value is printed as it is.
                    Object kod = greska.get("code");
                    throw new IllegalStateException("TeyaEposIntegrationsApp je vratio gresku "
                            + (kod instanceof Number ? ((Number) kod).intValue() : kod) + ": " + TeyaJson.tekst(greska, "message"));
                }
                // Only the reply's result object is returned; the envelope with jsonrpc and id is
                // discarded.
                return TeyaJson.objekt(poruka, "result");
            }
        }

        @Override
        public void close() {
            try {
                // Closing stdin comes first, then destroy. If the process has not exited within 3
                // s, or the wait is interrupted, it is killed forcibly.
                ulaz.close();
            } catch (IOException ignored) {
                // Proces se ionako gasi.
            }
            proces.destroy();
            try {
                if (!proces.waitFor(3, TimeUnit.SECONDS)) {
                    proces.destroyForcibly();
                }
            } catch (InterruptedException e) {
                proces.destroyForcibly();
                Thread.currentThread().interrupt();
            }
        }
    }
}
