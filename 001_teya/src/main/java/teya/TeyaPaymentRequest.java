/*
 * Immutable payment request whose constructor normalises each input once. Text fields are trimmed
 * and null becomes empty, the amount is fixed at two decimals, and the currency defaults to EUR
 * and is upper-cased. Callers read the values back through getters, and the amount can also be
 * read as a whole number of hundredths.
 */
package teya;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TeyaPaymentRequest {

    private final String brojRacuna;
    private final BigDecimal iznos;
    private final String valuta;
    private final Integer tipIznosMinor;
    private final String opis;
    private final String vrstaPlacanja;
    private final String vrstaKartice;
    private final String merchantReference;

    public TeyaPaymentRequest(String brojRacuna, BigDecimal iznos, String valuta, Integer tipIznosMinor, String opis) {
        this(brojRacuna, iznos, valuta, tipIznosMinor, opis, "", "", "");
    }

    public TeyaPaymentRequest(String brojRacuna, BigDecimal iznos, String valuta, Integer tipIznosMinor, String opis,
                              String vrstaPlacanja, String vrstaKartice, String merchantReference) {
        this.brojRacuna = brojRacuna == null ? "" : brojRacuna.trim();
        // Rounds half up to two places, so 12.345 becomes 12.35; a null amount becomes zero.
        this.iznos = iznos == null ? BigDecimal.ZERO : iznos.setScale(2, RoundingMode.HALF_UP);
        // Null or blank gives "EUR", and " eur " also gives "EUR".
        this.valuta = valuta == null || valuta.trim().isEmpty() ? "EUR" : valuta.trim().toUpperCase();
        // Kept exactly as passed, so unlike the other fields it may be null.
        this.tipIznosMinor = tipIznosMinor;
        this.opis = opis == null ? "" : opis.trim();
        this.vrstaPlacanja = vrstaPlacanja == null ? "" : vrstaPlacanja.trim();
        this.vrstaKartice = vrstaKartice == null ? "" : vrstaKartice.trim();
        this.merchantReference = merchantReference == null ? "" : merchantReference.trim();
    }

    public String getBrojRacuna() {
        return brojRacuna;
    }

    public BigDecimal getIznos() {
        return iznos;
    }

    public String getValuta() {
        return valuta;
    }

    public Integer getTipIznosMinor() {
        return tipIznosMinor;
    }

    public String getOpis() {
        return opis;
    }

    public String getVrstaPlacanja() {
        return vrstaPlacanja;
    }

    public String getVrstaKartice() {
        return vrstaKartice;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    /**
     * Shifts the two-place amount into hundredths, so 12.35 gives 1235 and zero gives 0.
     * intValueExact throws ArithmeticException when the result does not fit in an int.
     */
    public int getIznosUMinornimJedinicama() {
        return iznos.movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValueExact();
    }
}
