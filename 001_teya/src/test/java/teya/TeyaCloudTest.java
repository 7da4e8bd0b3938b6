/*
 * Drives the PKCE login and TeyaCloudApiService against a local StandIn server started for each
 * test. Setup points both settings sets at that server and a free loopback redirect port, then
 * saves them. One test logs in through the settings form and checks that the tokens reach the PKCE
 * XML file. The other logs in directly, then lists stores and terminals, refreshes the token and
 * runs payments whose outcome the server is told in advance.
 */
package teya;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ixneVia.TeyaPkcePostavke;
import ixneVia.TeyaPkceService;
import standin.StandIn;

/** PKCE login and TeyaCloudApiService against the stand-in of the payment cloud. */
class TeyaCloudTest {

    private StandIn cloud;
    private File baza;

    @BeforeEach
    void pokreni() throws Exception {
        // Port 0 lets the server take any free port; baseUrl() then reports the one it got.
        cloud = StandIn.start(0);
        baza = TestGui.novaBaza();
        // Installs the browser handler before any login, so the authorize address opened during
        // PKCE is followed.
        TestGui.browser();
        int port;
        // The socket is closed at once, so the port is only probably still free when the redirect
        // listener binds it later.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        String url = cloud.baseUrl();
        String redirect = "http://127.0.0.1:" + port + "/teya/oauth/callback";
        TeyaPostavke.setUkljuceno("1");
        TeyaPostavke.setApiBaseUrl(url);
        TeyaPostavke.setAuthorizationUrl(url + StandIn.AUTHORIZE_PATH);
        TeyaPostavke.setTokenUrl(url + StandIn.TOKEN_PATH);
        TeyaPostavke.setRedirectUri(redirect);
        TeyaPostavke.setPosLinkClientId(StandIn.CLIENT_ID);
        TeyaPostavke.setPosLinkClientSecret(StandIn.CLIENT_SECRET);
        TeyaPkcePostavke.setUkljuceno("1");
        TeyaPkcePostavke.setApiBaseUrl(url);
        TeyaPkcePostavke.setAuthorizationUrl(url + StandIn.AUTHORIZE_PATH);
        TeyaPkcePostavke.setTokenUrl(url + StandIn.TOKEN_PATH);
        TeyaPkcePostavke.setRedirectUri(redirect);
        TeyaPkcePostavke.setPosLinkClientId(StandIn.CLIENT_ID);
        TeyaPkcePostavke.setPosLinkClientSecret(StandIn.CLIENT_SECRET);
        // Saved so that code reading the XML files sees the same URLs and client as the in-memory
        // settings.
        TeyaXmlPostavke.spremi();
        ixneVia.TeyaPkceXmlPostavke.spremi();
    }

    @AfterEach
    void zaustavi() throws Exception {
        // Windows are closed before the server stops, so no open form keeps talking to a stopped
        // server.
        TestGui.zatvoriSve();
        cloud.stop();
    }

    @Test
    void pkcePrijavaIzFormeSpremaTokene() throws Exception {
        TeyaPostavkeForma f = TestGui.naEdt(() -> {
            TeyaPostavkeForma forma = new TeyaPostavkeForma();
            forma.setVisible(true);
            return forma;
        });
        TestGui.klikni(f, "PKCE login");
        // 0 is JOptionPane.OK_OPTION; the success dialog appears only after the login has
        // finished.
        TestGui.odgovori(TestGui.cekajDijalog("Teya PKCE tokeni su uspjesno dohvaceni."), 0);

        String xml = Files.readString(new File(baza, "01/TeyaPkcePostavke.xml").toPath());
        // (?s) lets .* span lines; both tokens must be non-empty, with the access token written
        // before the refresh token.
        assertTrue(xml.matches("(?s).*<AccessToken>[^<]+</AccessToken>.*<RefreshToken>[^<]+</RefreshToken>.*"), xml);
    }

    @Test
    void trgovineTerminaliOsvjezavanjeINaplate() throws Exception {
        new TeyaPkceService().autorizirajIVratiPoruku();
        TeyaCloudApiService api = new TeyaCloudApiService();

        List<TeyaStoreInfo> trgovine = api.dohvatiTrgovine();
        assertFalse(trgovine.isEmpty());
        String storeId = trgovine.get(0).getId();
        List<TeyaTerminalInfo> terminali = api.dohvatiTerminale(storeId);
        assertFalse(terminali.isEmpty());

        String stari = TeyaPkcePostavke.getAccessToken();
        assertTrue(api.osvjeziToken());
        // A successful refresh must replace the stored access token, not just return true.
        assertNotEquals(stari, TeyaPkcePostavke.getAccessToken());

        // The payment reads store and terminal from the PKCE settings, so both are set before the
        // first charge.
        TeyaPkcePostavke.setMerchantStoreId(storeId);
        TeyaPkcePostavke.setTerminalId(terminali.get(0).getTerminalId());
        TeyaPaymentRequest zahtjev = new TeyaPaymentRequest("R-1", new BigDecimal("9.99"), "EUR", null, "Racun R-1");
        TeyaPaymentResult odobreno = api.pokreniNaplatu(zahtjev);
        assertEquals(TeyaPaymentResult.Status.ODOBRENO, odobreno.getStatus());
        assertFalse(odobreno.getGatewayPaymentId().isEmpty());
        // Each queued outcome applies to the next payment only: FAILED maps to ODBIJENO and
        // CANCELLED to OTKAZANO, with the same request reused.
        cloud.nextPaymentOutcome("FAILED");
        assertEquals(TeyaPaymentResult.Status.ODBIJENO, api.pokreniNaplatu(zahtjev).getStatus());
        cloud.nextPaymentOutcome("CANCELLED");
        assertEquals(TeyaPaymentResult.Status.OTKAZANO, api.pokreniNaplatu(zahtjev).getStatus());
    }
}
