package teya;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.google.gson.Gson;

import standin.StandIn;

/**
 * The till with the real integrations app: IntegrationsAppPutanja names a launcher of the app's jar
 * (020_com/target/TeyaEposIntegrationsApp.jar, made by the build before these tests), pointed at
 * the stand-in. The till's client is a partner's, so the SDK links the till by pairing: its window
 * shows a code, the stand-in approves it (as a person would on the terminal) and the window's
 * button ends the setup. The window is the app's own, in its own process: the test finds its
 * button by colour where the layout puts it on this 1280x1024 screen, and clicks it.
 */
class TeyaIntegrationsAppTest {

    private static final File APP = new File("../020_com/target/TeyaEposIntegrationsApp.jar").getAbsoluteFile();

    private final HttpClient http = HttpClient.newHttpClient();
    private StandIn standIn;

    @BeforeEach
    void postavke() throws Exception {
        File baza = TestGui.novaBaza();
        standIn = StandIn.start(0);
        File pokretac = new File(baza, "TeyaEposIntegrationsApp.sh");
        Files.writeString(pokretac.toPath(), "#!/bin/sh\nexec '" + System.getProperty("java.home") + "/bin/java'"
                + " -Dteya.standin.url=" + standIn.baseUrl() + " -Djava.util.prefs.userRoot='" + baza + "/prefs'"
                + " -jar '" + APP + "'\n");
        assertTrue(pokretac.setExecutable(true));
        TeyaPostavke.setUkljuceno("1");
        TeyaPostavke.setPosLinkClientId(StandIn.PARTNER_CLIENT_ID);
        TeyaPostavke.setPosLinkClientSecret(StandIn.PARTNER_CLIENT_SECRET);
        TeyaPostavke.setEposInstanceId("blagajna-1");
        TeyaPostavke.setIntegrationsAppPutanja(pokretac.getPath());
        TeyaXmlPostavke.spremi();
    }

    @AfterEach
    void zatvori() throws Exception {
        TestGui.zatvoriSve();
        standIn.stop();
    }

    private Map<?, ?> admin(String put, String forma) throws Exception {
        HttpRequest.Builder zahtjev = HttpRequest.newBuilder(URI.create(standIn.baseUrl() + put));
        if (forma != null) {
            zahtjev.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(forma));
        }
        return new Gson().fromJson(http.send(zahtjev.build(), HttpResponse.BodyHandlers.ofString()).body(), Map.class);
    }

    private static void cekaj(String sto, int sekundi, BooleanSupplier uvjet) throws Exception {
        long rok = System.currentTimeMillis() + sekundi * 1000L;
        while (!uvjet.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < rok, "isteklo cekanje: " + sto);
            Thread.sleep(200);
        }
    }

    /**
     * The person at the terminal enters the code the SDK window shows (the stand-in approves the
     * pending pairing), then presses the window's button once the success screen is up: the wide
     * lime button at the bottom of the centred 600x600 window.
     */
    private void upariNaTerminalu(String storeId, String terminalId) throws Exception {
        String[] kod = new String[1];
        cekaj("kod za uparivanje", 60, () -> {
            try {
                for (Object p : (List<?>) admin("/_admin/pairings", null).get("pairings")) {
                    if ("pending".equals(((Map<?, ?>) p).get("status"))) {
                        kod[0] = (String) ((Map<?, ?>) p).get("user_code");
                    }
                }
                return kod[0] != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        admin("/_admin/pairings/approve", "user_code=" + kod[0] + "&store_id=" + storeId + "&terminal_id=" + terminalId);
        Robot robot = new Robot();
        // Away from the button, whose colour changes under the pointer.
        robot.mouseMove(10, 10);
        cekaj("ekran uspjesnog uparivanja", 30, () -> {
            Color c = robot.getPixelColor(400, 748);
            return c.getRed() > 180 && c.getGreen() > 180 && c.getBlue() < 80;
        });
        robot.mouseMove(640, 748);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    }

    @Test
    void postavkeSdkSetupTerminaliPovezivanjeITest() throws Exception {
        TeyaPostavkeForma forma = TestGui.naEdt(() -> {
            TeyaPostavkeForma f = new TeyaPostavkeForma();
            f.setVisible(true);
            return f;
        });
        TestGui.klikni(forma, "SDK setup");
        upariNaTerminalu("st-1001", "tm-1001-b");
        TestGui.odgovori(TestGui.cekajDijalog("SDK setup je zavrsen"), JOptionPane.OK_OPTION);
        assertEquals("st-1001", TeyaPostavke.getMerchantStoreId());
        assertEquals("Trgovina Ilica", TeyaPostavke.getMerchantStoreNaziv());
        assertEquals("tm-1001-b", TeyaPostavke.getTerminalId());

        // The store's terminals, the first preselected; choosing one puts it in the form.
        TestGui.klikni(forma, "Dohvati terminale");
        JDialog izbor = TestGui.cekajDijalog("Odaberi terminal");
        Object[] ponuda = TestGui.naEdt(() -> ((JOptionPane) izbor.getContentPane().getComponent(0)).getSelectionValues());
        assertEquals(2, ponuda.length);
        TestGui.naEdt(() -> {
            ((JOptionPane) izbor.getContentPane().getComponent(0)).setInputValue(ponuda[0]);
            izbor.dispose();
            return null;
        });
        cekaj("odabrani terminal u postavkama", 10, () -> "tm-1001-a".equals(TeyaPostavke.getTerminalId()));

        TestGui.klikni(forma, "Povezi terminal");
        TestGui.odgovori(TestGui.cekajDijalog("Terminal je povezan"), JOptionPane.OK_OPTION);
        assertEquals("Blagajna 1", TestGui.naEdt(() -> TestGui.polje(forma, "Terminal naziv:", JTextField.class).getText()));

        TestGui.klikni(forma, "Test SDK");
        TestGui.odgovori(TestGui.cekajDijalog("SDK test je prosao"), JOptionPane.OK_OPTION);
        assertEquals("SN-40010001", TeyaPostavke.getTerminalSerijskiBroj());
    }

    @Test
    void brzoPostavljanjeIOdspajanje() throws Exception {
        TeyaSetupForma forma = TestGui.naEdt(() -> {
            TeyaSetupForma f = new TeyaSetupForma();
            f.setVisible(true);
            return f;
        });
        TestGui.klikni(forma, "SDK setup");
        upariNaTerminalu("st-1002", "tm-1002-a");
        TestGui.odgovori(TestGui.cekajDijalog("SDK setup je zavrsen"), JOptionPane.OK_OPTION);
        assertEquals("tm-1002-a", TeyaPostavke.getTerminalId());

        // Disconnecting forgets the SDK's link too: the app then has no store to list terminals of.
        TestGui.klikni(forma, "Odspoji Teyu");
        TestGui.odgovori(TestGui.cekajDijalog("Odspojiti Teyu"), JOptionPane.YES_OPTION);
        cekaj("odspojene postavke", 60, () -> TeyaPostavke.getTerminalId().isEmpty());
        Exception e = org.junit.jupiter.api.Assertions.assertThrows(Exception.class, () -> new TeyaRpcAppService().dohvatiTerminale(false));
        assertTrue(e.getMessage().contains("SETUP_NOT_COMPLETED"), e.getMessage());
    }

    @Test
    void naplateIzBlagajneIPovratZadnjegPlacanja() throws Exception {
        // The till links itself once (its own service, as the settings window does).
        TeyaSetupInfo[] info = new TeyaSetupInfo[1];
        Thread setup = new Thread(() -> {
            try {
                info[0] = new TeyaRpcAppService().poveziTrgovinuITerminal();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        setup.start();
        upariNaTerminalu("st-1001", "tm-1001-a");
        setup.join(60_000);
        TeyaPostavke.setMerchantStoreId(info[0].getStore().getId());
        TeyaPostavke.setTerminalId(info[0].getTerminal().getTerminalId());
        TeyaXmlPostavke.spremi();
        // The till's own window, under the SDK's payment window.
        TestGui.naEdt(() -> {
            TeyaPostavkeForma f = new TeyaPostavkeForma();
            f.setVisible(true);
            return f;
        });

        TeyaPaymentResult odobreno = TeyaKomBridge.naplati(new TeyaPaymentRequest("R-1", new java.math.BigDecimal("12.50"), "EUR", null, "Racun R-1", "K", "VISA", ""));
        assertEquals(TeyaPaymentResult.Status.ODOBRENO, odobreno.getStatus());
        TeyaTransakcijeRepository.PregledZapisa zapis = TeyaTransakcijeRepository.zadnjihZapisa(1).get(0);
        assertEquals("ODOBRENO", zapis.getStatus());
        assertTrue(!odobreno.getGatewayPaymentId().isEmpty() && "VISA".equals(odobreno.getKarticniBrand()), odobreno.getPoruka());

        admin("/_admin/card-payments/next-outcome", "outcome=DECLINE");
        boolean[] prosla = {true};
        Thread blagajna = new Thread(() -> prosla[0] = TeyaAutorizacijaPlacanja.autoriziraj(null, "R-2", new java.math.BigDecimal("8.00")));
        blagajna.start();
        TestGui.odgovori(TestGui.cekajDijalog("Racun ostaje otvoren"), JOptionPane.OK_OPTION);
        blagajna.join(30_000);
        assertTrue(!prosla[0]);
        assertEquals("ODBIJENO", TeyaTransakcijeRepository.zadnjihZapisa(1).get(0).getStatus());

        assertEquals(TeyaPaymentResult.Status.ODOBRENO, TeyaPlacanjeFacade.pokreniNaplatu("R-3", new java.math.BigDecimal("5.00"), "Racun R-3").getStatus());
        admin("/_admin/card-payments/next-outcome", "outcome=DECLINE");
        assertEquals(TeyaPaymentResult.Status.ODBIJENO, TeyaPlacanjeFacade.pokreniNaplatu("R-4", new java.math.BigDecimal("5.00"), "Racun R-4").getStatus());

        // The refund window takes the last approved payment and prints two receipts to a PDF.
        TeyaRefundForma povrat = TestGui.naEdt(() -> {
            TeyaRefundForma f = new TeyaRefundForma();
            f.setVisible(true);
            return f;
        });
        TestGui.naEdt(() -> {
            assertEquals("R-1", TestGui.polje(povrat, "Broj racuna:", JTextField.class).getText());
            TestGui.polje(povrat, "Iznos povrata:", JTextField.class).setText("5,00");
            TestGui.polje(povrat, "POS printer:", javax.swing.JComboBox.class).setSelectedIndex(0);
            return null;
        });
        TestGui.klikni(povrat, "Refund");
        JDialog gotovo = TestGui.cekajDijalog("PDF");
        String pdf = TestGui.poruka(gotovo).substring(TestGui.poruka(gotovo).lastIndexOf('\n') + 1).trim();
        TestGui.odgovori(gotovo, JOptionPane.OK_OPTION);
        com.lowagie.text.pdf.PdfReader stranice = new com.lowagie.text.pdf.PdfReader(pdf);
        assertEquals(2, stranice.getNumberOfPages());
        stranice.close();
        assertEquals("REFUND_USPJESNO", TeyaTransakcijeRepository.zadnjihZapisa(1).get(0).getStatus());
    }
}
