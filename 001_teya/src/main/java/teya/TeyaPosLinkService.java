/*
 * Terminal service that runs two configuration checks, logs the request and hands it to a new
 * TeyaRpcAppService.
 */
package teya;

public class TeyaPosLinkService implements TeyaTerminalService {

    @Override
    public TeyaPaymentResult naplati(TeyaPaymentRequest zahtjev) throws Exception {
        // Runs before the checks below, which read TeyaPostavke.
        TeyaXmlPostavke.ucitajIliKreiraj();
        // Configuration problems are returned as NIJE_KONFIGURIRANO results rather than thrown. A
        // disabled integration is reported before missing credentials.
        if (!TeyaPostavke.jeUkljuceno()) {
            return TeyaPaymentResult.nijeKonfigurirano("Teya integracija nije ukljucena u TeyaPostavke.xml.");
        }
        if (!TeyaPostavke.imaOsnovnuKonfiguraciju()) {
            return TeyaPaymentResult.nijeKonfigurirano("Teya PosLink nije konfiguriran. Postavi PosLinkClientId, PosLinkClientSecret i EposInstanceId.");
        }

        TeyaDnevnik.log("Pokrenut Teya payment zahtjev za racun " + zahtjev.getBrojRacuna()
                + " | app=" + TeyaPostavke.getAplikacijaNaziv()
                + " | iznos=" + zahtjev.getIznos()
                + " | valuta=" + zahtjev.getValuta()
                + " | okruzenje=" + TeyaPostavke.getOkruzenje().name());
        return new TeyaRpcAppService().pokreniNaplatu(zahtjev);
    }
}
