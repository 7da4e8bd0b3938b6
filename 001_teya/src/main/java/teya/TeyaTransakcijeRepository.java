/*
 * Each public call opens the Access file through Jackcess, creating it in 2003 format if missing,
 * and try-with-resources closes it, so nothing stays open between calls. osigurajBazu and
 * spremiRezultat create the TeyaTransakcije table on first use. spremiRezultat appends one row per
 * call, combining the payment result with the merchant and terminal values currently in
 * TeyaPostavke. brojZapisa only reads.
 */
package teya;

import com.healthmarketscience.jackcess.ColumnBuilder;
import com.healthmarketscience.jackcess.DataType;
import com.healthmarketscience.jackcess.Database;
import com.healthmarketscience.jackcess.DatabaseBuilder;
import com.healthmarketscience.jackcess.Table;
import com.healthmarketscience.jackcess.TableBuilder;

import java.io.File;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lokalna evidencija Teya/POSLink transakcija u MDB bazi.
 */
public final class TeyaTransakcijeRepository {
    /**
     * Shared by create, insert and count; renaming it makes existing files look empty and a new
     * table gets created.
     */
    private static final String TABLICA = "TeyaTransakcije";

    private TeyaTransakcijeRepository() {
    }

    public static void osigurajBazu() throws Exception {
        try (Database db = otvori()) {
            osigurajTablicuAkoTreba(db);
        }
    }

    /**
     * Text arguments are trimmed and null becomes "". A null amount is stored as zero, a null
     * result gives empty result columns and status "NEPOZNATO", and missing times become the
     * moment of writing.
     */
    public static void spremiRezultat(String brojRacuna,
                                      BigDecimal iznos,
                                      String opisPlacanja,
                                      TeyaPaymentResult rezultat,
                                      Date vrijemeZahtjeva,
                                      Date vrijemeOdgovora,
                                      String vrstaPlacanja,
                                      String vrstaKartice) throws Exception {
        try (Database db = otvori()) {
            osigurajTablicuAkoTreba(db);
            Table tablica = db.getTable(TABLICA);

            // Values are positional and must follow the column order in osigurajTablicuAkoTreba
            // exactly. The leading null lets the auto-number ID fill itself. Status is stored as
            // the enum constant's name, so renaming a constant changes what new rows contain.
            tablica.addRow(
                null,
                tekst(brojRacuna),
                TeyaPostavke.getProvider(),
                rezultat != null && rezultat.getStatus() != null ? rezultat.getStatus().name() : "NEPOZNATO",
                iznos == null ? BigDecimal.ZERO : iznos,
                TeyaPostavke.getValuta(),
                tekst(vrstaPlacanja),
                tekst(vrstaKartice),
                rezultat == null ? "" : rezultat.getKarticniBrand(),
                rezultat == null ? "" : rezultat.getPaymentRequestId(),
                rezultat == null ? "" : rezultat.getTransactionId(),
                rezultat == null ? "" : rezultat.getGatewayPaymentId(),
                rezultat == null ? "" : rezultat.getAuthKod(),
                TeyaPostavke.getMerchantStoreId(),
                TeyaPostavke.getMerchantStoreNaziv(),
                TeyaPostavke.getTerminalId(),
                TeyaPostavke.getTerminalNaziv(),
                TeyaPostavke.getTerminalSerijskiBroj(),
                TeyaPostavke.getEposInstanceId(),
                TeyaPostavke.getAplikacijaNaziv(),
                tekst(opisPlacanja),
                rezultat == null ? "" : rezultat.getPoruka(),
                siguranDatum(vrijemeZahtjeva),
                siguranDatum(vrijemeOdgovora));
            db.flush();
        }
    }

    private static Database otvori() throws Exception {
        File db = TeyaAppFolders.bazaFile();
        TeyaAppFolders.ensure(db.getParentFile());
        // A missing file is created empty; an existing one is opened in whatever format it already
        // has.
        if (!db.exists()) {
            return DatabaseBuilder.create(Database.FileFormat.V2003, db);
        }
        return DatabaseBuilder.open(db);
    }

    private static void osigurajTablicuAkoTreba(Database db) throws Exception {
        // An existing table is kept as is, and its columns are never compared with the list below.
        if (db.getTable(TABLICA) != null) {
            return;
        }

        new TableBuilder(TABLICA)
            .addColumn(new ColumnBuilder("ID", DataType.LONG).setAutoNumber(true))
            .addColumn(text("BrojRacuna", 50))
            .addColumn(text("Provider", 50))
            .addColumn(text("Status", 50))
            .addColumn(new ColumnBuilder("Iznos", DataType.NUMERIC).setPrecision(19).setScale(4))
            .addColumn(text("Valuta", 10))
            .addColumn(text("VrstaPlacanja", 20))
            .addColumn(text("VrstaKartice", 50))
            .addColumn(text("KarticniBrand", 50))
            .addColumn(text("PaymentRequestId", 255))
            .addColumn(text("TransactionId", 255))
            .addColumn(text("GatewayPaymentId", 255))
            .addColumn(text("AuthKod", 100))
            .addColumn(text("MerchantStoreId", 255))
            .addColumn(text("MerchantStoreNaziv", 255))
            .addColumn(text("TerminalId", 255))
            .addColumn(text("TerminalNaziv", 255))
            .addColumn(text("TerminalSerijskiBroj", 255))
            .addColumn(text("EposInstanceId", 255))
            .addColumn(text("AplikacijaNaziv", 100))
            .addColumn(new ColumnBuilder("OpisPlacanja", DataType.MEMO))
            .addColumn(new ColumnBuilder("Poruka", DataType.MEMO))
            .addColumn(new ColumnBuilder("VrijemeZahtjeva", DataType.SHORT_DATE_TIME))
            .addColumn(new ColumnBuilder("VrijemeOdgovora", DataType.SHORT_DATE_TIME))
            .setPrimaryKey("ID")
            .toTable(db);
        db.flush();
    }

    public static int brojZapisa() throws Exception {
        try (Database db = otvori()) {
            Table tablica = db.getTable(TABLICA);
            // Counting never creates the table, but otvori still creates an empty file if none
            // exists, so this returns 0.
            return tablica == null ? 0 : tablica.getRowCount();
        }
    }

    private static ColumnBuilder text(String naziv, int length) {
        return new ColumnBuilder(naziv, DataType.TEXT).setLength(length);
    }

    private static String tekst(String vrijednost) {
        return vrijednost == null ? "" : vrijednost.trim();
    }

    private static Date siguranDatum(Date datum) {
        return datum == null ? new Date() : datum;
    }
}
