/*
 * Stores one pending card-charge record as a properties file, so a later attempt can see that an
 * earlier one did not finish. Callers write the POKRENUTO state before a charge and overwrite it
 * with NEIZVJESNO when the outcome is unclear. They delete it once the outcome is known, and
 * ucitaj reads it back for the next attempt. Every method gets the file from
 * TeyaAppFolders.aktivnaNaplataFile, so at most one record exists at a time and each write
 * replaces the previous one.
 */
package teya;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

/**
 * Lokalna zastita od dupleg terecenja karticom.
 *
 * Prije svake naplate privremeno se sprema "POKRENUTO" stanje.
 * Ako knjizenje racuna pukne nakon uspjesne kartice, sljedeci pokusaj ne smije
 * blindly poceti novu duplu naplatu nego korisnik mora potvrditi o cemu se radi.
 */
public final class TeyaAktivnaNaplataZastita {
    /**
     * One shared formatter stamps the vrijeme field; ucitaj reads that field back as plain text
     * without parsing it.
     */
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private TeyaAktivnaNaplataZastita() {
    }

    /**
     * Records POKRENUTO with an empty message and the current time, before the charge starts, so a
     * stop after a successful card charge still leaves the record on disk.
     */
    public static void oznaciPokretanje(String brojRacuna, BigDecimal iznos, String valuta) {
        spremi(new AktivnaNaplata(brojRacuna, iznos, valuta, "POKRENUTO", "", FORMAT.format(new Date())));
    }

    /**
     * Overwrites the record with NEIZVJESNO and the given message, keeping the receipt number so
     * the next attempt on that receipt finds a match and asks the user.
     */
    public static void oznaciNeizvjesno(String brojRacuna, BigDecimal iznos, String valuta, String poruka) {
        spremi(new AktivnaNaplata(brojRacuna, iznos, valuta, "NEIZVJESNO", poruka, FORMAT.format(new Date())));
    }

    /**
     * Returns null when no file exists. A read failure throws IllegalStateException. Missing keys
     * become empty text and an amount of 0.00.
     */
    public static AktivnaNaplata ucitaj() {
        File file = TeyaAppFolders.aktivnaNaplataFile();
        if (!file.exists()) {
            return null;
        }
        Properties props = new Properties();
        try (FileInputStream in = new FileInputStream(file)) {
            props.load(in);
            // The amount goes through toBigDecimal, so malformed text such as "abc" also loads as
            // 0.00 rather than failing the whole read.
            return new AktivnaNaplata(
                    props.getProperty("brojRacuna", ""),
                    toBigDecimal(props.getProperty("iznos", "0")),
                    props.getProperty("valuta", ""),
                    props.getProperty("status", ""),
                    props.getProperty("poruka", ""),
                    props.getProperty("vrijeme", ""));
        } catch (Exception e) {
            // A read failure must not look like no pending charge.
            TeyaDnevnik.logException("Greska kod ucitavanja Teya zastite naplate", e);
            throw new IllegalStateException("Greska kod ucitavanja Teya zastite naplate", e);
        }
    }

    public static void obrisi() {
        File file = TeyaAppFolders.aktivnaNaplataFile();
        // A failed delete is only logged; the record stays, and the next attempt on the same
        // receipt will still find it.
        if (file.exists() && !file.delete()) {
            TeyaDnevnik.log("Ne mogu obrisati Teya zastitu naplate: " + file.getAbsolutePath());
        }
    }

    /**
     * Writes all six fields and replaces any earlier record. An I/O failure is logged here and not
     * passed on, so callers get no signal that the save failed.
     */
    private static void spremi(AktivnaNaplata aktivna) {
        Properties props = new Properties();
        props.setProperty("brojRacuna", aktivna.getBrojRacuna());
        // Stored with two decimals, rounded half-up, as plain digits; for example 12.345 is
        // written as 12.35.
        props.setProperty("iznos", aktivna.getIznos().setScale(2, RoundingMode.HALF_UP).toPlainString());
        props.setProperty("valuta", aktivna.getValuta());
        props.setProperty("status", aktivna.getStatus());
        props.setProperty("poruka", aktivna.getPoruka());
        props.setProperty("vrijeme", aktivna.getVrijeme());

        try (FileOutputStream out = new FileOutputStream(TeyaAppFolders.aktivnaNaplataFile())) {
            props.store(out, "Teya aktivna naplata");
        } catch (Exception e) {
            TeyaDnevnik.logException("Greska kod spremanja Teya zastite naplate", e);
        }
    }

    /**
     * Null becomes "0" and surrounding spaces are trimmed; unparsable text yields 0.00 instead of
     * an exception.
     */
    private static BigDecimal toBigDecimal(String tekst) {
        try {
            return new BigDecimal(tekst == null ? "0" : tekst.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (Exception e) {
            return BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
        }
    }

    /**
     * Immutable snapshot of one record. The constructor trims every text field, turns null into
     * empty text or 0.00 and rounds the amount to two decimals half-up, so no getter returns null.
     */
    public static final class AktivnaNaplata {
        private final String brojRacuna;
        private final BigDecimal iznos;
        private final String valuta;
        private final String status;
        private final String poruka;
        private final String vrijeme;

        /**
         * Package-private so other code in teya, such as the unreadable-file fallback in
         * TeyaAutorizacijaPlacanja, can build a record without touching the file.
         */
        AktivnaNaplata(String brojRacuna, BigDecimal iznos, String valuta, String status, String poruka, String vrijeme) {
            this.brojRacuna = brojRacuna == null ? "" : brojRacuna.trim();
            this.iznos = iznos == null ? BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP) : iznos.setScale(2, RoundingMode.HALF_UP);
            this.valuta = valuta == null ? "" : valuta.trim();
            this.status = status == null ? "" : status.trim();
            this.poruka = poruka == null ? "" : poruka.trim();
            this.vrijeme = vrijeme == null ? "" : vrijeme.trim();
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

        public String getStatus() {
            return status;
        }

        public String getPoruka() {
            return poruka;
        }

        public String getVrijeme() {
            return vrijeme;
        }
    }
}
