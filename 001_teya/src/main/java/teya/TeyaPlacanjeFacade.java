/*
 * Static entry point that builds a payment request from a bill number, amount and description. It
 * takes the currency from TeyaPostavke and passes the request to the service returned by
 * TeyaTerminalServiceFactory.
 */
package teya;

import java.math.BigDecimal;

public final class TeyaPlacanjeFacade {

    private TeyaPlacanjeFacade() {
    }

    /**
     * Same as the six-argument form, with the three extra fields left empty.
     */
    public static TeyaPaymentResult pokreniNaplatu(String brojRacuna, BigDecimal iznos, String opis) throws Exception {
        return pokreniNaplatu(brojRacuna, iznos, opis, "", "", "");
    }

    public static TeyaPaymentResult pokreniNaplatu(String brojRacuna, BigDecimal iznos, String opis,
                                                   String vrstaPlacanja, String vrstaKartice,
                                                   String merchantReference) throws Exception {
        // A service is obtained anew on each call, and exceptions from the factory or from naplati
        // reach the caller unchanged.
        TeyaTerminalService service = TeyaTerminalServiceFactory.kreiraj();
        // tipIznosMinor is passed as null, so the request keeps it null.
        TeyaPaymentRequest zahtjev = new TeyaPaymentRequest(
                brojRacuna,
                iznos,
                TeyaPostavke.getValuta(),
                null,
                opis,
                vrstaPlacanja,
                vrstaKartice,
                merchantReference
        );
        return service.naplati(zahtjev);
    }
}
