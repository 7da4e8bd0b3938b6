/*
 * Disconnects the payment link: it blanks the login hint, both tokens, the store and terminal
 * fields and the last error in TeyaPostavke and then in TeyaPkcePostavke, calling each holder's
 * spremi after its own fields, then calls TeyaAktivnaNaplataZastita.obrisi and logs. Credentials,
 * URLs and other configuration stay untouched.
 */
package teya;

import ixneVia.TeyaPkcePostavke;
import ixneVia.TeyaPkceXmlPostavke;

public final class TeyaOdspajanjeService {

    private TeyaOdspajanjeService() {
    }

    public static void odspojiTeyu() {
        // Passing an empty string works because these TeyaPostavke setters fall back to an empty
        // string for blank input.
        TeyaPostavke.setLoginHintEmail("");
        TeyaPostavke.setAccessToken("");
        TeyaPostavke.setRefreshToken("");
        TeyaPostavke.setMerchantStoreId("");
        TeyaPostavke.setMerchantStoreNaziv("");
        TeyaPostavke.setTerminalId("");
        TeyaPostavke.setTerminalNaziv("");
        TeyaPostavke.setTerminalSerijskiBroj("");
        TeyaPostavke.setZadnjaGreska("");
        TeyaXmlPostavke.spremi();

        TeyaPkcePostavke.setLoginHintEmail("");
        TeyaPkcePostavke.setAccessToken("");
        TeyaPkcePostavke.setRefreshToken("");
        TeyaPkcePostavke.setMerchantStoreId("");
        TeyaPkcePostavke.setMerchantStoreNaziv("");
        TeyaPkcePostavke.setTerminalId("");
        TeyaPkcePostavke.setTerminalNaziv("");
        TeyaPkcePostavke.setTerminalSerijskiBroj("");
        TeyaPkcePostavke.setZadnjaGreska("");
        TeyaPkceXmlPostavke.spremi();
        TeyaAktivnaNaplataZastita.obrisi();
        TeyaDnevnik.log("Teya je odspojena. Obrisani su store, terminal i sesijski podaci.");
    }
}
