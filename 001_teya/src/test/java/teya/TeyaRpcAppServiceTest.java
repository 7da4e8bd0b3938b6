/*
 * Points teya.home at a fresh JUnit folder and fills TeyaPostavke in memory with a full
 * configuration. Each test then blanks one setting at a time and checks the exception that
 * results. sviPadaju runs seven service calls and names each failing one through assertAll.
 * padaLokalno requires an IllegalStateException containing the text, then calls the private
 * jeSigurnaLokalnaGreska of TeyaKomBridge and TeyaAutorizacijaPlacanja by reflection to check that
 * both accept it. A zero amount takes a separate path: the payment returns an ODBIJENO result and
 * the refund throws IllegalArgumentException.
 */
package teya;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.io.File;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

/**
 * Local error paths of TeyaRpcAppService: each must fail before any process is started, with a
 * text that jeSigurnaLokalnaGreska (TeyaKomBridge and TeyaAutorizacijaPlacanja) accepts. The
 * configured app path points at a missing file, so a check that ran after the launch would report
 * "Ne mogu pronaci" instead.
 */
class TeyaRpcAppServiceTest {

    /**
     * JUnit makes a new folder for every test, so no settings file carries over from one test to
     * the next.
     */
    @TempDir
    Path tmp;

    @BeforeEach
    void postavke() {
        System.setProperty("teya.home", tmp.toString());
        // Load or create comes first; the setters below then overwrite the loaded values in
        // memory, and no test here saves them.
        TeyaXmlPostavke.ucitajIliKreiraj();
        TeyaPostavke.setUkljuceno("1");
        TeyaPostavke.setPosLinkClientId("klijent");
        TeyaPostavke.setPosLinkClientSecret("tajna");
        TeyaPostavke.setEposInstanceId("epos-1");
        TeyaPostavke.setMerchantStoreId("store-1");
        TeyaPostavke.setTerminalId("terminal-1");
        // The nema subfolder is never created, so a call that passes every check ends at the Ne
        // mogu pronaci message.
        TeyaPostavke.setIntegrationsAppPutanja(tmp.resolve("nema").resolve("TeyaEposIntegrationsApp.exe").toString());
    }

    @AfterEach
    void pocisti() {
        // Cleared so that later test classes do not keep this temporary folder.
        System.clearProperty("teya.home");
    }

    @Test
    void exeIzvanWindowsaDajeWindowsGresku() throws Exception {
        // Skipped on Windows; elsewhere an existing .exe file is refused before any launch.
        assumeFalse(System.getProperty("os.name", "").toLowerCase(Locale.ROOT).startsWith("windows"));
        Path exe = Files.createFile(tmp.resolve("TeyaEposIntegrationsApp.exe"));
        TeyaPostavke.setIntegrationsAppPutanja(exe.toString());
        sviPadaju("trenutno je podrzan samo na Windowsu.");

        // Without a configured path the default in the teya folder is used.
        Files.move(exe, new File(TeyaAppFolders.teyaDir(), "TeyaEposIntegrationsApp.exe").toPath());
        TeyaPostavke.setIntegrationsAppPutanja("");
        sviPadaju("trenutno je podrzan samo na Windowsu.");
    }

    @Test
    void nedostajeProgramDajeNeMoguPronaci() throws Exception {
        sviPadaju("Ne mogu pronaci TeyaEposIntegrationsApp.exe");
    }

    @Test
    void iznosNijePozitivan() {
        TeyaRpcAppService s = new TeyaRpcAppService();
        // Amount 0 gives no exception: pokreniNaplatu returns ODBIJENO with its own message.
        TeyaPaymentResult r = assertDoesNotThrowResult(s, "0");
        assertEquals(TeyaPaymentResult.Status.ODBIJENO, r.getStatus());
        assertEquals("Iznos naplate mora biti veci od nule.", r.getPoruka());
        // A zero refund throws IllegalArgumentException instead of returning a result.
        Exception e = assertThrows(IllegalArgumentException.class,
                () -> s.pokreniPovrat("gp-1", BigDecimal.ZERO, "EUR"));
        assertEquals("Iznos povrata mora biti veci od nule.", e.getMessage());
    }

    @Test
    void nedostajucePostavkeDajuSvojeGreske() throws Exception {
        // A missing secret and a missing ID give the same message.
        TeyaPostavke.setPosLinkClientSecret("");
        sviPadaju("Nisu upisani PosLink Client ID i PosLink Client Secret.");
        TeyaPostavke.setPosLinkClientSecret("tajna");
        TeyaPostavke.setPosLinkClientId("");
        sviPadaju("Nisu upisani PosLink Client ID i PosLink Client Secret.");
        TeyaPostavke.setPosLinkClientId("klijent");

        TeyaPostavke.setEposInstanceId("");
        sviPadaju("Nije upisan ePOS Instance ID.");
        TeyaPostavke.setEposInstanceId("epos-1");

        // Credentials and instance are set at this point, so the calls report the switch's own
        // message.
        TeyaPostavke.setUkljuceno("0");
        sviPadaju("Teya integracija nije ukljucena.");
        TeyaPostavke.setUkljuceno("1");

        // Store and terminal are needed only for a payment.
        TeyaRpcAppService s = new TeyaRpcAppService();
        TeyaPaymentRequest zahtjev = new TeyaPaymentRequest("R-1", new BigDecimal("12.34"), "EUR", null, "test");
        TeyaPostavke.setMerchantStoreId("");
        padaLokalno("Teya trgovina nije povezana.", () -> s.pokreniNaplatu(zahtjev));
        TeyaPostavke.setMerchantStoreId("store-1");
        TeyaPostavke.setTerminalId("");
        padaLokalno("Teya terminal nije povezan.", () -> s.pokreniNaplatu(zahtjev));
    }

    private static TeyaPaymentResult assertDoesNotThrowResult(TeyaRpcAppService s, String iznos) {
        // Any exception becomes an AssertionError carrying its message, so iznosNijePozitivan
        // needs no throws clause.
        try {
            return s.pokreniNaplatu(new TeyaPaymentRequest("R-1", new BigDecimal(iznos), "EUR", null, "test"));
        } catch (Exception e) {
            throw new AssertionError("Neocekivana iznimka: " + e.getMessage(), e);
        }
    }

    /** Every public call of the service must fail with the same local error. */
    private static void sviPadaju(String tekst) throws Exception {
        TeyaRpcAppService s = new TeyaRpcAppService();
        // LinkedHashMap keeps insertion order, so failures are listed in the order of the calls.
        Map<String, Executable> pozivi = new LinkedHashMap<>();
        pozivi.put("pokreniNaplatu", () -> s.pokreniNaplatu(
                new TeyaPaymentRequest("R-1", new BigDecimal("12.34"), "EUR", null, "test")));
        pozivi.put("poveziTrgovinuITerminal", s::poveziTrgovinuITerminal);
        pozivi.put("dohvatiTerminale", () -> s.dohvatiTerminale(true));
        pozivi.put("poveziTerminal", () -> s.poveziTerminal("terminal-1"));
        pozivi.put("testVeze", s::testVeze);
        pozivi.put("pokreniPovrat", () -> s.pokreniPovrat("gp-1", new BigDecimal("5.00"), "EUR"));
        pozivi.put("odspoji", s::odspoji);
        // assertAll runs every call even after one fails, and each failure is prefixed with its
        // call name from the map key.
        assertAll(tekst, pozivi.entrySet().stream().map(p -> () -> {
            try {
                padaLokalno(tekst, p.getValue());
            } catch (AssertionError e) {
                throw new AssertionError(p.getKey() + ": " + e.getMessage(), e);
            }
        }));
    }

    private static void padaLokalno(String tekst, Executable poziv) throws Exception {
        Exception e = assertThrows(IllegalStateException.class, poziv);
        assertTrue(e.getMessage().contains(tekst), e.getMessage());
        // The message is wrapped with TeyaPaymentResult.greska, the type jeSigurnaLokalnaGreska
        // takes, so it is checked as the two classes would receive it.
        TeyaPaymentResult kaoRezultat = TeyaPaymentResult.greska(e.getMessage());
        for (Class<?> c : new Class<?>[] {TeyaKomBridge.class, TeyaAutorizacijaPlacanja.class}) {
            // The method is private, so it is found by name and made accessible; invoke with a
            // null target works only because the method is static.
            Method m = c.getDeclaredMethod("jeSigurnaLokalnaGreska", TeyaPaymentResult.class);
            m.setAccessible(true);
            assertTrue((Boolean) m.invoke(null, kaoRezultat), c.getSimpleName() + " ne prepoznaje: " + e.getMessage());
        }
    }
}
