/*
 * Tests TeyaRefundForma and TeyaRefundPotvrdaPrinter. The load button fills receipt, amount and
 * currency from the latest approved transaction, passing over a declined one saved after it, and
 * the printer list starts with a PDF fallback entry. The chosen print width survives closing the
 * form and reloading the settings. The pair of refund confirmations goes either to a two-page PDF
 * or, where one exists, to the first printer.
 */
package teya;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.lowagie.text.pdf.PdfReader;

class TeyaRefundFormaTest {

    @AfterEach
    void zatvori() throws Exception {
        TestGui.zatvoriSve();
    }

    private static TeyaRefundForma otvori() throws Exception {
        return TestGui.naEdt(() -> {
            TeyaRefundForma f = new TeyaRefundForma();
            f.setVisible(true);
            return f;
        });
    }

    @Test
    void ucitajZadnjePuniOdobrenoPlacanjeIPrinteri() throws Exception {
        TestGui.novaBaza();
        TeyaTransakcijeRepository.osigurajBazu();
        // R-55 is approved and R-56, saved after it, is declined, so the loaded values must come
        // from R-55.
        TeyaTransakcijeRepository.spremiRezultat("R-55", new BigDecimal("20"), "Racun R-55",
                TeyaPaymentResult.odobreno("OK", "pr", "tr", "gp-55", "123", "Visa"), new Date(), new Date(), "K", "VISA");
        TeyaTransakcijeRepository.spremiRezultat("R-56", new BigDecimal("3"), "Racun R-56",
                TeyaPaymentResult.odbijeno("Odbijeno"), new Date(), new Date(), "K", "VISA");
        TeyaRefundForma f = otvori();
        TestGui.naEdt(() -> {
            // The receipt field is emptied first, so the check below can only pass if the load
            // filled it.
            TestGui.polje(f, "Broj racuna:", JTextField.class).setText("");
            return null;
        });
        TestGui.klikni(f, "Ucitaj zadnje");
        Thread.sleep(300);
        TestGui.naEdt(() -> {
            assertEquals("R-55", TestGui.polje(f, "Broj racuna:", JTextField.class).getText());
            // The stored 20 comes back formatted with two decimals.
            assertEquals("20.00", TestGui.polje(f, "Iznos povrata:", JTextField.class).getText());
            assertEquals("EUR", TestGui.polje(f, "Valuta:", JTextField.class).getText());
            JComboBox<?> printeri = TestGui.polje(f, "POS printer:", JComboBox.class);
            assertEquals("PDF fallback", printeri.getItemAt(0));
            // One entry for the PDF fallback at index 0, plus one per printer the system reports.
            assertEquals(1 + TeyaRefundPotvrdaPrinter.dostupniPrinteri().size(), printeri.getItemCount());
            return null;
        });
    }

    @Test
    void sirinaIPrinterOstajuSpremljeni() throws Exception {
        TestGui.novaBaza();
        TeyaTransakcijeRepository.osigurajBazu();
        TeyaTransakcijeRepository.spremiRezultat("R-9", new BigDecimal("4"), "Racun R-9",
                TeyaPaymentResult.odobreno("OK", "pr", "tr", "gp-9", "1", "Visa"), new Date(), new Date(), "K", "VISA");
        TeyaRefundForma f = otvori();
        TestGui.naEdt(() -> {
            TestGui.polje(f, "Sirina ispisa:", JComboBox.class).setSelectedItem("42");
            return null;
        });
        // The integrations app is not set up, so the refund stops with an error after the choice
        // is saved.
        TestGui.klikni(f, "Refund");
        TestGui.odgovori(TestGui.cekajDijalog("Refund nije uspio"), 0);
        TestGui.zatvoriSve();

        // The width is set back to 32 in memory and then reloaded from the file, so a 42 on
        // reopening comes from the saved settings.
        TeyaPostavke.setRefundSirinaKolona("32");
        TeyaXmlPostavke.ucitajIliKreiraj();
        TeyaRefundForma ponovo = otvori();
        assertEquals("42", TestGui.naEdt(() -> TestGui.polje(ponovo, "Sirina ispisa:", JComboBox.class).getSelectedItem()));
    }

    @Test
    void parPotvrdaIdeUPdfIliNaPrinter() throws Exception {
        TestGui.novaBaza();
        TeyaRefundPotvrdaPrinter.RezultatIspisa pdf = TeyaRefundPotvrdaPrinter.ispisiDvijePotvrde(
                TeyaRefundPotvrdaPrinter.PDF_FALLBACK, 42, "R-1", new BigDecimal("5.00"), "EUR", "gp-1", "rf-1", "Povrat odobren");
        File datoteka = new File(pdf.getPdfPutanja());
        assertTrue(datoteka.isFile(), pdf.getPdfPutanja());
        PdfReader reader = new PdfReader(datoteka.getPath());
        // Two confirmations give two pages.
        assertEquals(2, reader.getNumberOfPages());
        reader.close();

        List<String> printeri = TeyaRefundPotvrdaPrinter.dostupniPrinteri();
        // Runs only where at least one printer is installed, and uses the first one at width 32.
        if (!printeri.isEmpty()) {
            TeyaRefundPotvrdaPrinter.RezultatIspisa ispis = TeyaRefundPotvrdaPrinter.ispisiDvijePotvrde(
                    printeri.get(0), 32, "R-1", new BigDecimal("5.00"), "EUR", "gp-1", "rf-1", "Povrat odobren");
            assertTrue(ispis.jeIspisanoNaPrinter());
        }
    }
}
