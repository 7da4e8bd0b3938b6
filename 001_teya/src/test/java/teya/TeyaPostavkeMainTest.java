/*
 * Runs TeyaPostavkeMain.main with teya.home set to a new temporary folder each time, types a code
 * into its password dialog and presses a button. Code 1506 opens TeyaPostavkeForma and creates
 * both settings files and TeyaTransakcije.mdb under 01; 2305 opens TeyaSetupForma; an empty code
 * opens TeyaRefundForma. Code 1111 shows an error, and Cancel opens none of the three windows.
 */
package teya;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TeyaPostavkeMainTest {

    @AfterEach
    void zatvori() throws Exception {
        TestGui.zatvoriSve();
    }

    /** Starts the program, types the code into its password dialog and presses OK or Cancel. */
    private static File pokreni(String sifra, int gumb) throws Exception {
        File baza = Files.createTempDirectory("teya-home").toFile();
        // Set before main, so every file the program creates goes into this folder.
        System.setProperty("teya.home", baza.getAbsolutePath());
        TeyaPostavkeMain.main(new String[0]);
        JDialog dijalog = TestGui.cekajDijalog("JPasswordField");
        TestGui.naEdt(() -> {
            TestGui.nadji(dijalog, JPasswordField.class, p -> true).setText(sifra);
            return null;
        });
        TestGui.odgovori(dijalog, gumb);
        return baza;
    }

    @Test
    void sifreOtvarajuSvojeProzoreIStvarajuDatoteke() throws Exception {
        File baza = pokreni("1506", JOptionPane.OK_OPTION);
        TestGui.cekajProzor(TeyaPostavkeForma.class);
        for (String ime : new String[] {"TeyaPostavke.xml", "TeyaPkcePostavke.xml", "TeyaTransakcije.mdb"}) {
            assertTrue(new File(baza, "01/" + ime).isFile(), ime);
        }
        TestGui.zatvoriSve();

        pokreni("2305", JOptionPane.OK_OPTION);
        TestGui.cekajProzor(TeyaSetupForma.class);
        TestGui.zatvoriSve();

        // An empty code is not rejected like 1111 but opens the refund window.
        pokreni("", JOptionPane.OK_OPTION);
        TestGui.cekajProzor(TeyaRefundForma.class);
    }

    @Test
    void pogresnaSifraIOdustajanjeNeOtvarajuNista() throws Exception {
        pokreni("1111", JOptionPane.OK_OPTION);
        JDialog greska = TestGui.cekajDijalog("Pogresna sifra.");
        assertEquals("Pogresna sifra.", TestGui.poruka(greska));
        TestGui.odgovori(greska, JOptionPane.OK_OPTION);

        pokreni("1506", JOptionPane.CANCEL_OPTION);
        // Nothing is expected to open, so there is no window to wait for; the test sleeps half a
        // second before checking that none of the three appeared.
        Thread.sleep(500);
        for (Class<? extends Window> tip : java.util.List.of(TeyaPostavkeForma.class, TeyaSetupForma.class, TeyaRefundForma.class)) {
            assertFalse(TestGui.imaOtvorenih(tip), tip.getSimpleName());
        }
    }
}
