/*
 * Each call reloads or creates both settings files before returning a new TeyaPosLinkService.
 */
package teya;

import ixneVia.TeyaPkceXmlPostavke;

public final class TeyaTerminalServiceFactory {
    private TeyaTerminalServiceFactory() {
    }

    public static TeyaTerminalService kreiraj() {
        TeyaXmlPostavke.ucitajIliKreiraj();
        TeyaPkceXmlPostavke.ucitajIliKreiraj();
        return new TeyaPosLinkService();
    }
}
