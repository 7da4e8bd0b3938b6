/*
 * Opens TeyaSetupForma with store STORE-7 and terminal TERM-9 saved both in TeyaPostavke and in
 * the PKCE settings, then presses two of its buttons. A confirmed Odspoji Teyu must remove both
 * IDs from both XML files. SDK setup with the app missing must show the lookup error and leave
 * TeyaPostavke.xml and the in-memory store ID unchanged.
 */
package teya;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ixneVia.TeyaPkcePostavke;
import ixneVia.TeyaPkceXmlPostavke;

/** The quick setup window (code 2305). */
class TeyaSetupFormaTest {

    private TeyaSetupForma forma;
    /**
     * Paths of the two settings files, read after the buttons act.
     */
    private Path postavke;
    private Path pkce;

    @BeforeEach
    void pripremi() throws Exception {
        TestGui.novaBaza();
        // Enabled with credentials, so the service gets as far as looking for the app.
        TeyaPostavke.setUkljuceno("1");
        TeyaPostavke.setPosLinkClientId("klijent");
        TeyaPostavke.setPosLinkClientSecret("tajna");
        TeyaPostavke.setMerchantStoreId("STORE-7");
        TeyaPostavke.setMerchantStoreNaziv("Trgovina Test");
        TeyaPostavke.setTerminalId("TERM-9");
        TeyaPkcePostavke.setMerchantStoreId("STORE-7");
        TeyaPkcePostavke.setTerminalId("TERM-9");
        TeyaXmlPostavke.spremi();
        TeyaPkceXmlPostavke.spremi();
        // Taken after spremi, so both files hold the IDs before any button is pressed.
        postavke = TeyaAppFolders.teyaPostavkeXml().toPath();
        pkce = TeyaAppFolders.teyaPkcePostavkeXml().toPath();
        forma = TestGui.naEdt(() -> {
            TeyaSetupForma f = new TeyaSetupForma();
            f.setVisible(true);
            return f;
        });
    }

    @AfterEach
    void zatvori() throws Exception {
        TestGui.zatvoriSve();
    }

    @Test
    void odspajanjeBriseTrgovinuITerminalIzObjeDatoteke() throws Exception {
        // The store name and its ID appear together in one label once the form is open.
        assertTrue(TestGui.naEdt(() -> TestGui.nadji(forma, JLabel.class,
                l -> l.getText().contains("Trgovina Test") && l.getText().contains("STORE-7")) != null));

        TestGui.klikni(forma, "Odspoji Teyu");
        // The confirmation is answered with Yes.
        TestGui.odgovori(TestGui.cekajDijalog(""), JOptionPane.YES_OPTION);
        // The files may change after the dialog closes, so the PKCE file is polled up to 100 times
        // at 100 ms until TERM-9 is gone.
        for (int i = 0; i < 100 && Files.readString(pkce).contains("TERM-9"); i++) {
            Thread.sleep(100);
        }
        for (Path xml : new Path[] {postavke, pkce}) {
            String sadrzaj = Files.readString(xml);
            assertFalse(sadrzaj.contains("STORE-7") || sadrzaj.contains("TERM-9"), xml + ": " + sadrzaj);
        }
    }

    @Test
    void sdkSetupBezAplikacijePrikazujeGreskuINeMijenjaPostavke() throws Exception {
        // Captured before the click so the whole file can be compared afterwards.
        String prije = Files.readString(postavke);
        TestGui.klikni(forma, "SDK setup");
        TestGui.odgovori(TestGui.cekajDijalog("Ne mogu pronaci"), JOptionPane.OK_OPTION);
        assertEquals(prije, Files.readString(postavke));
        assertEquals("STORE-7", TeyaPostavke.getMerchantStoreId());
    }
}
