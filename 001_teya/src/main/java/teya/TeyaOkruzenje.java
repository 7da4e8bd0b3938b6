package teya;

import java.util.Locale;

/**
 * Teya okruzenje (test ili produkcija). {@link #from(String)} nikad ne vraca null: nepoznat ili
 * prazan tekst daje TEST.
 */
public enum TeyaOkruzenje {
    TEST,
    PRODUKCIJA;

    public static TeyaOkruzenje from(String vrijednost) {
        String v = vrijednost == null ? "" : vrijednost.trim().toUpperCase(Locale.ROOT);
        if (v.equals("PRODUKCIJA") || v.equals("PROD") || v.equals("PRODUCTION")) {
            return PRODUKCIJA;
        }
        return TEST;
    }

    public boolean jeProdukcija() {
        return this == PRODUKCIJA;
    }
}
