/*
 * Drives TeyaKomBridge.naplati and TeyaAutorizacijaPlacanja.autoriziraj, and after each call
 * checks three things: the returned status or exception, the rows counted and listed by
 * TeyaTransakcijeRepository, and the record returned by TeyaAktivnaNaplataZastita.ucitaj. The
 * configured app path points either at a missing file or at a small shell script. That lets each
 * run stop at a chosen point: before any launch, at a launch that ends at once, or after the
 * script answers initialize and exits with no final status. Each test changes settings through the
 * static setters and saves them with TeyaXmlPostavke.spremi before calling naplati.
 */
package teya;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The host entry points TeyaKomBridge.naplati and TeyaAutorizacijaPlacanja.autoriziraj. */
class TeyaNaplataTest {

    /**
     * Folder from TestGui.novaBaza for the current test; the missing jar path and the launcher
     * script both sit under it.
     */
    private File baza;

    @BeforeEach
    void postavke() throws Exception {
        baza = TestGui.novaBaza();
        TeyaPostavke.setUkljuceno("1");
        TeyaPostavke.setPosLinkClientId("klijent");
        TeyaPostavke.setPosLinkClientSecret("tajna");
        TeyaPostavke.setMerchantStoreId("store-1");
        TeyaPostavke.setTerminalId("term-1");
        // The nema subfolder is never created, so a launch from this path fails on the missing
        // file until pokretac replaces it.
        TeyaPostavke.setIntegrationsAppPutanja(new File(baza, "nema/TeyaEposIntegrationsApp.jar").getPath());
        TeyaXmlPostavke.spremi();
        // The PKCE settings in ixneVia get the same switch and client credentials and are saved to
        // their own file.
        ixneVia.TeyaPkcePostavke.setUkljuceno("1");
        ixneVia.TeyaPkcePostavke.setPosLinkClientId("klijent");
        ixneVia.TeyaPkcePostavke.setPosLinkClientSecret("tajna");
        ixneVia.TeyaPkceXmlPostavke.spremi();
    }

    @AfterEach
    void zatvori() throws Exception {
        TestGui.zatvoriSve();
    }

    private static TeyaPaymentRequest zahtjev(String racun, String vrsta) {
        // The amount of 12.50 EUR is fixed; only the receipt number and the kind argument vary,
        // and the tests pass G or K for the kind.
        return new TeyaPaymentRequest(racun, new BigDecimal("12.50"), "EUR", null, "Racun " + racun, vrsta, "VISA", "");
    }

    private static List<TeyaTransakcijeRepository.PregledZapisa> zapisi() throws Exception {
        // With argument 0 the tests read index 0 as the latest call: in
        // lokalneGreskeBriseZastituABiljeze the GRESKA from the second call sits at index 0, ahead
        // of the earlier NIJE_KONFIGURIRANO.
        return TeyaTransakcijeRepository.zadnjihZapisa(0);
    }

    @Test
    void bezKarticeIIskljucenaIntegracijaSeBiljezeKaoNijeKonfigurirano() throws Exception {
        // With kind G the result is NIJE_KONFIGURIRANO even though the integration is on and has
        // credentials, while kind K with the same settings gets as far as the launch in
        // lokalneGreskeBriseZastituABiljeze.
        assertEquals(TeyaPaymentResult.Status.NIJE_KONFIGURIRANO, TeyaKomBridge.naplati(zahtjev("R1", "G")).getStatus());
        TeyaPostavke.setUkljuceno("0");
        TeyaXmlPostavke.spremi();
        // Once the integration is switched off and saved, kind K also stops at NIJE_KONFIGURIRANO.
        assertEquals(TeyaPaymentResult.Status.NIJE_KONFIGURIRANO, TeyaKomBridge.naplati(zahtjev("R2", "K")).getStatus());
        // autoriziraj returns true here and writes no row: two naplati calls give two rows in the
        // count below.
        assertTrue(TeyaAutorizacijaPlacanja.autoriziraj(null, "R3", BigDecimal.TEN));

        assertEquals(2, TeyaTransakcijeRepository.brojZapisa());
        assertEquals("NIJE_KONFIGURIRANO", zapisi().get(0).getStatus());
        // Even a call that never reached the app gets getVrijemeOdgovora filled in its row.
        assertNotNull(zapisi().get(0).getVrijemeOdgovora());
        // No guard record remains after a NIJE_KONFIGURIRANO result.
        assertNull(TeyaAktivnaNaplataZastita.ucitaj());
    }

    @Test
    void lokalneGreskeBriseZastituABiljeze() throws Exception {
        // An empty client secret gives a NIJE_KONFIGURIRANO result rather than an exception.
        TeyaPostavke.setPosLinkClientSecret("");
        TeyaXmlPostavke.spremi();
        assertEquals(TeyaPaymentResult.Status.NIJE_KONFIGURIRANO, TeyaKomBridge.naplati(zahtjev("R1", "K")).getStatus());
        assertNull(TeyaAktivnaNaplataZastita.ucitaj());

        TeyaPostavke.setPosLinkClientSecret("tajna");
        TeyaXmlPostavke.spremi();
        // With the secret restored, the call reaches the app lookup and throws; the guard is still
        // cleared and a GRESKA row is added, taking the count from 1 to 2.
        Exception e = assertThrows(Exception.class, () -> TeyaKomBridge.naplati(zahtjev("R2", "K")));
        assertTrue(e.getMessage().contains("Ne mogu pronaci TeyaEposIntegrationsApp.exe"), e.getMessage());
        assertNull(TeyaAktivnaNaplataZastita.ucitaj());
        assertEquals("GRESKA", zapisi().get(0).getStatus());
        assertEquals(2, TeyaTransakcijeRepository.brojZapisa());
    }

    /** A launcher run as it is, in place of the integrations app. */
    private void pokretac(String skripta) throws Exception {
        File pokretac = new File(baza, "pokreni-app.sh");
        // The body runs under /bin/sh, so these tests need a POSIX shell; each read in a script
        // takes one line from the app's standard input.
        Files.writeString(pokretac.toPath(), "#!/bin/sh\n" + skripta + "\n");
        assertTrue(pokretac.setExecutable(true));
        // The path is saved so that the next naplati call launches this script.
        TeyaPostavke.setIntegrationsAppPutanja(pokretac.getPath());
        TeyaXmlPostavke.spremi();
    }

    @Test
    void aplikacijaKojaOdmahZavrsiJeSigurnaLokalnaGreska() throws Exception {
        // The script writes to stderr and exits with code 1 before reading any input.
        pokretac("echo 'Error: Invalid or corrupt jarfile' >&2\nexit 1");
        Exception e = assertThrows(Exception.class, () -> TeyaKomBridge.naplati(zahtjev("R5", "K")));
        // The exception text only points to teya.log, and the script's stderr line is expected
        // inside that log file.
        assertEquals("TeyaEposIntegrationsApp je zavrsio bez odgovora. Detalji su u teya.log.", e.getMessage());
        assertNull(TeyaAktivnaNaplataZastita.ucitaj());
        assertEquals("GRESKA", zapisi().get(0).getStatus());
        assertTrue(Files.readString(TeyaAppFolders.logFile().toPath()).contains("Invalid or corrupt jarfile"));
    }

    @Test
    void neizvjesniPokusajBlokiraIstiRacun() throws Exception {
        // The app answers initialize, takes the payment and ends without a final payment status.
        pokretac("read r; echo '{\"jsonrpc\":\"2.0\",\"id\":\"1\",\"result\":{\"sdkVersion\":\"1.10.0\"}}'; read r; exit 3");

        // The result is GRESKA, but unlike the runs above the guard stays behind with status
        // NEIZVJESNO.
        assertEquals(TeyaPaymentResult.Status.GRESKA, TeyaKomBridge.naplati(zahtjev("R7", "K")).getStatus());
        assertEquals("NEIZVJESNO", TeyaAktivnaNaplataZastita.ucitaj().getStatus());

        // A second call for R7 is turned away with a message naming the receipt and adds no row,
        // so the count stays at 1.
        TeyaPaymentResult drugi = TeyaKomBridge.naplati(zahtjev("R7", "K"));
        assertTrue(drugi.getPoruka().startsWith("Prethodni Teya pokusaj za racun R7"), drugi.getPoruka());
        assertEquals(1, TeyaTransakcijeRepository.brojZapisa());

        // The interactive entry point asks; "the card went through" finishes the receipt.
        Thread host = new Thread(() -> assertTrue(TeyaAutorizacijaPlacanja.autoriziraj(null, "R7", new BigDecimal("12.50"))));
        host.start();
        JDialog pitanje = TestGui.cekajDijalog("nije sigurno zavrsen");
        TestGui.odgovori(pitanje, "Kartica je prosla - dovrsi racun");
        // The join waits at most 10 seconds; isAlive then fails the test if the dialog was never
        // closed.
        host.join(10000);
        assertFalse(host.isAlive());
        assertNull(TeyaAktivnaNaplataZastita.ucitaj());
        // That answer clears the guard and turns the latest row into ODOBRENO.
        assertEquals("ODOBRENO", zapisi().get(0).getStatus());
    }

    @Test
    void necitljivaZastitaNeNaplacujeBezPitanja() throws Exception {
        // A unicode escape with no hex digits is malformed, so reading the record fails.
        Files.writeString(TeyaAppFolders.aktivnaNaplataFile().toPath(), "brojRacuna=R9\niznos=\\u00\n");
        // The unreadable guard file makes naplati throw IllegalStateException before any row is
        // written.
        Exception e = assertThrows(IllegalStateException.class, () -> TeyaKomBridge.naplati(zahtjev("R9", "K")));
        assertTrue(e.getMessage().contains("zastite naplate"), e.getMessage());
        assertEquals(0, TeyaTransakcijeRepository.brojZapisa());

        // The same file makes autoriziraj ask as well; choosing Odustani makes it return false.
        Thread host = new Thread(() -> assertFalse(TeyaAutorizacijaPlacanja.autoriziraj(null, "R9", new BigDecimal("12.50"))));
        host.start();
        TestGui.odgovori(TestGui.cekajDijalog("nije sigurno zavrsen"), "Odustani");
        host.join(10000);
        assertFalse(host.isAlive());
    }
}
