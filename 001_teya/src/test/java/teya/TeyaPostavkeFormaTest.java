/*
 * Opens TeyaPostavkeForma on the Swing event thread and drives it through TestGui by field label
 * and button text. One test saves values and checks them in TeyaPostavke.xml and
 * TeyaPkcePostavke.xml under 01, then again after the in-memory settings are overwritten and
 * reloaded. Another lists stored transactions newest first, and a third checks the address the
 * form hands to the browser.
 */
package teya;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import ixneVia.TeyaPkcePostavke;
import ixneVia.TeyaPkceXmlPostavke;

class TeyaPostavkeFormaTest {

    @AfterEach
    void zatvori() throws Exception {
        TestGui.zatvoriSve();
    }

    /**
     * The form is built and shown on the event thread, where Swing components must be created and
     * used.
     */
    private static TeyaPostavkeForma otvori() throws Exception {
        return TestGui.naEdt(() -> {
            TeyaPostavkeForma f = new TeyaPostavkeForma();
            f.setVisible(true);
            return f;
        });
    }

    private static String polje(TeyaPostavkeForma f, String labela) throws Exception {
        return TestGui.naEdt(() -> TestGui.polje(f, labela, JTextField.class).getText());
    }

    @Test
    void spremiPisePostavkeKojeSeVracajuNaPonovnomOtvaranju() throws Exception {
        File baza = TestGui.novaBaza();
        TeyaPostavkeForma f = otvori();
        // The fields are filled on the event thread before Spremi is clicked.
        TestGui.naEdt(() -> {
            TestGui.polje(f, "PosLink Client ID:", JTextField.class).setText("klijent-7");
            TestGui.polje(f, "Teya e-mail:", JTextField.class).setText("blagajna@primjer.hr");
            TestGui.polje(f, "Teya app putanja:", JTextField.class).setText("/opt/teya/app.jar");
            return null;
        });
        TestGui.klikni(f, "Spremi");
        // The test waits for the save confirmation and answers it before reading the files.
        TestGui.odgovori(TestGui.cekajDijalog("Teya postavke su spremljene."), 0);

        String postavke = Files.readString(new File(baza, "01/TeyaPostavke.xml").toPath());
        String pkce = Files.readString(new File(baza, "01/TeyaPkcePostavke.xml").toPath());
        assertTrue(postavke.contains("<PosLinkClientId>klijent-7</PosLinkClientId>"), postavke);
        assertTrue(postavke.contains("<IntegrationsAppPutanja>/opt/teya/app.jar</IntegrationsAppPutanja>"), postavke);
        // The client ID is expected in both files and the e-mail in the PKCE file.
        assertTrue(pkce.contains("<PosLinkClientId>klijent-7</PosLinkClientId>"), pkce);
        assertTrue(pkce.contains("<LoginHintEmail>blagajna@primjer.hr</LoginHintEmail>"), pkce);
        TestGui.zatvoriSve();

        // The values are overwritten in memory and both files are reloaded, so the reopened form
        // can show klijent-7 only if the load read it back from disk.
        TeyaPostavke.setPosLinkClientId("drugo");
        TeyaPkcePostavke.setLoginHintEmail("drugo");
        TeyaXmlPostavke.ucitajIliKreiraj();
        TeyaPkceXmlPostavke.ucitajIliKreiraj();
        TeyaPostavkeForma ponovo = otvori();
        assertEquals("klijent-7", polje(ponovo, "PosLink Client ID:"));
        assertEquals("blagajna@primjer.hr", polje(ponovo, "Teya e-mail:"));
        assertEquals("/opt/teya/app.jar", polje(ponovo, "Teya app putanja:"));
    }

    @Test
    void zapisiPokazujuNajnovijeIzBaze() throws Exception {
        TestGui.novaBaza();
        TeyaTransakcijeRepository.osigurajBazu();
        // R-100 is saved first and R-101 second; the text must list R-101 above R-100.
        TeyaTransakcijeRepository.spremiRezultat("R-100", new BigDecimal("5.00"), "Racun R-100",
                TeyaPaymentResult.odbijeno("Odbijeno"), new Date(), new Date(), "K", "VISA");
        TeyaTransakcijeRepository.spremiRezultat("R-101", new BigDecimal("7.25"), "Racun R-101",
                TeyaPaymentResult.odobreno("OK", "pr", "tr", "gp-1", "123", "Visa"), new Date(), new Date(), "K", "VISA");
        TeyaPostavkeForma f = otvori();
        TestGui.klikni(f, "Prikazi zapise");
        TestGui.klikni(f, "Osvjezi zapise");
        // The list loads with no signal to wait for, so a short sleep comes before reading it.
        Thread.sleep(300);
        String tekst = TestGui.naEdt(() -> TestGui.nadji(f, JTextArea.class,
                a -> a.getText().startsWith("Racun:")).getText());
        // 7.25 appears as 7,25, with a comma as the decimal separator.
        assertTrue(tekst.indexOf("Racun: R-101 | Status: ODOBRENO | Iznos: 7,25 EUR") < tekst.indexOf("Racun: R-100"), tekst);
        assertTrue(tekst.contains("Vrijeme: "), tekst);
    }

    @Test
    void otvoriVerifyPredajeAdresuBrowseru() throws Exception {
        TestGui.novaBaza();
        Path otvoreno = TestGui.browser();
        TeyaPostavkeForma f = otvori();
        TestGui.klikni(f, "Otvori verify");
        // Polls up to 100 times at 100 ms, about 10 seconds in all, for the file TestGui.browser
        // returned.
        for (int i = 0; i < 100 && !Files.exists(otvoreno); i++) {
            Thread.sleep(100);
        }
        assertEquals("https://id.belrono.com/verify", Files.readString(otvoreno).trim());
    }
}
