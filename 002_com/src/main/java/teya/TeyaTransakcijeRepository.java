/*
 * Records the outcome of each card payment and refund as a row in one table of a local
 * Access-format database, and reads those rows back for listings and for finding a payment to
 * refund. osigurajBazu and the three read methods first run an on-disk migration when the Meta
 * table holds a schema version below VERZIJA_SHEME. The write methods only make sure the table and
 * the version row exist before adding their row. Every public method opens the file, works on it
 * and closes it before returning. Null-tolerant helpers turn raw column values into strings,
 * amounts and dates, so callers never receive null text or amounts.
 */
package teya;

import com.healthmarketscience.jackcess.ColumnBuilder;
import com.healthmarketscience.jackcess.DataType;
import com.healthmarketscience.jackcess.Database;
import com.healthmarketscience.jackcess.DatabaseBuilder;
import com.healthmarketscience.jackcess.Row;
import com.healthmarketscience.jackcess.Table;
import com.healthmarketscience.jackcess.TableBuilder;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class TeyaTransakcijeRepository {

    /**
     * Name of the data table; the migration, the write methods and the read methods all look it up
     * by this name.
     */
    private static final String TABLICA = "TeyaTransakcije";
    private static final String META_TABLICA = "Meta";
    /**
     * Schema version stamped into Meta; migrirajAkoTrebaNaDisku rebuilds the file when the stored
     * version is lower than this value.
     */
    private static final int VERZIJA_SHEME = 2;

    /**
     * Read-only row view returned by zadnjihZapisa, holding the subset of columns used for a
     * listing; text fields are never null, but the date can be null.
     */
    public static final class PregledZapisa {
        private final String brojRacuna;
        private final String status;
        private final BigDecimal iznos;
        private final String valuta;
        private final String vrstaKartice;
        private final String terminalNaziv;
        private final Date vrijemeOdgovora;
        private final String poruka;

        public PregledZapisa(String brojRacuna, String status, BigDecimal iznos, String valuta,
                             String vrstaKartice, String terminalNaziv, Date vrijemeOdgovora, String poruka) {
            this.brojRacuna = brojRacuna;
            this.status = status;
            this.iznos = iznos;
            this.valuta = valuta;
            this.vrstaKartice = vrstaKartice;
            this.terminalNaziv = terminalNaziv;
            this.vrijemeOdgovora = vrijemeOdgovora;
            this.poruka = poruka;
        }

        public String getBrojRacuna() { return brojRacuna; }
        public String getStatus() { return status; }
        public BigDecimal getIznos() { return iznos; }
        public String getValuta() { return valuta; }
        public String getVrstaKartice() { return vrstaKartice; }
        public String getTerminalNaziv() { return terminalNaziv; }
        public Date getVrijemeOdgovora() { return vrijemeOdgovora; }
        public String getPoruka() { return poruka; }
    }

    /**
     * Data of the latest approved payment for a receipt, as found by nadjiZadnjeOdobrenoPlacanje,
     * with the amount already at scale 2.
     */
    public static final class RefundPlacanjeInfo {
        private final String brojRacuna;
        private final BigDecimal iznos;
        private final String valuta;
        private final String gatewayPaymentId;
        private final Date vrijemeOdgovora;

        public RefundPlacanjeInfo(String brojRacuna, BigDecimal iznos, String valuta, String gatewayPaymentId,
                                  Date vrijemeOdgovora) {
            this.brojRacuna = brojRacuna;
            this.iznos = iznos;
            this.valuta = valuta;
            this.gatewayPaymentId = gatewayPaymentId;
            this.vrijemeOdgovora = vrijemeOdgovora;
        }

        public String getBrojRacuna() { return brojRacuna; }
        public BigDecimal getIznos() { return iznos; }
        public String getValuta() { return valuta; }
        public String getGatewayPaymentId() { return gatewayPaymentId; }
        public Date getVrijemeOdgovora() { return vrijemeOdgovora; }
    }

    /**
     * Has no instances; every operation is static and opens its own database connection.
     */
    private TeyaTransakcijeRepository() {
    }

    /**
     * The migration has to run before otvori, because it may replace the file on disk, and this
     * method then opens the resulting file.
     */
    public static void osigurajBazu() throws Exception {
        migrirajAkoTrebaNaDisku();
        try (Database db = otvori()) {
            osigurajTablicuAkoTreba(db);
            upisiVerzijuSheme(db, VERZIJA_SHEME);
        }
    }

    /**
     * Adds one payment row. A null result still produces a row, with status NEPOZNATO and empty
     * gateway fields, and a null amount is stored as zero.
     */
    public static void spremiRezultat(
            String brojRacuna,
            BigDecimal iznos,
            String opisPlacanja,
            TeyaPaymentResult rezultat,
            Date vrijemeZahtjeva,
            Date vrijemeOdgovora,
            String vrstaPlacanja,
            String vrstaKartice
    ) throws Exception {
        // A newly created or migrated file might not have the table yet, so it is ensured here
        // before the table is fetched by name.
        try (Database db = otvori()) {
            osigurajTablicuAkoTreba(db);
            upisiVerzijuSheme(db, VERZIJA_SHEME);

            Table tablica = db.getTable(TABLICA);
            // Values are positional and must follow the column order built in
            // osigurajTablicuAkoTreba; null goes into the autonumber ID so the database assigns
            // it. Store, terminal and application fields come from TeyaPostavke when the row is
            // written, not from the result.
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
                    siguranDatum(vrijemeOdgovora)
            );
            db.flush();
        }
    }

    /**
     * Adds one refund row in the same table. Its status carries a REFUND_ prefix and its
     * VrstaPlacanja is REFUND, which is how nadjiZadnjeOdobrenoPlacanje leaves refunds out.
     */
    public static void spremiRefundRezultat(
            String brojRacuna,
            BigDecimal iznos,
            String gatewayPaymentId,
            TeyaRefundResult rezultat,
            Date vrijemeZahtjeva,
            Date vrijemeOdgovora
    ) throws Exception {
        try (Database db = otvori()) {
            osigurajTablicuAkoTreba(db);
            upisiVerzijuSheme(db, VERZIJA_SHEME);

            Table tablica = db.getTable(TABLICA);
            // The refund id goes into the TransactionId column, and the refunded payment's id goes
            // into GatewayPaymentId; card, brand, request and auth columns are left empty.
            tablica.addRow(
                    null,
                    tekst(brojRacuna),
                    TeyaPostavke.getProvider(),
                    rezultat != null && rezultat.getStatus() != null ? "REFUND_" + rezultat.getStatus().name() : "REFUND_NEPOZNATO",
                    iznos == null ? BigDecimal.ZERO : iznos,
                    TeyaPostavke.getValuta(),
                    "REFUND",
                    "",
                    "",
                    "",
                    rezultat == null ? "" : rezultat.getGatewayRefundId(),
                    gatewayPaymentId == null ? "" : gatewayPaymentId,
                    "",
                    TeyaPostavke.getMerchantStoreId(),
                    TeyaPostavke.getMerchantStoreNaziv(),
                    TeyaPostavke.getTerminalId(),
                    TeyaPostavke.getTerminalNaziv(),
                    TeyaPostavke.getTerminalSerijskiBroj(),
                    TeyaPostavke.getEposInstanceId(),
                    TeyaPostavke.getAplikacijaNaziv(),
                    "Povrat za gateway payment " + tekst(gatewayPaymentId),
                    rezultat == null ? "" : rezultat.getPoruka(),
                    siguranDatum(vrijemeZahtjeva),
                    siguranDatum(vrijemeOdgovora)
            );
            db.flush();
        }
    }

    /**
     * Opens the database file, first creating its parent folder and, when the file is missing, a
     * new empty file in the 2003 format.
     */
    private static Database otvori() throws Exception {
        File db = TeyaAppFolders.bazaFile();
        TeyaAppFolders.ensure(db.getParentFile());

        if (!db.exists()) {
            return DatabaseBuilder.create(Database.FileFormat.V2003, db);
        }

        return DatabaseBuilder.open(db);
    }

    /**
     * Does nothing when the table already exists, so an existing file keeps its current column
     * layout.
     */
    private static void osigurajTablicuAkoTreba(Database db) throws Exception {
        if (db.getTable(TABLICA) != null) {
            return;
        }

        // Amounts are NUMERIC with precision 19 and scale 2. Times use the short date-time type,
        // and the free-text columns are MEMO, so they have no TEXT length limit.
        new TableBuilder(TABLICA)
                .addColumn(new ColumnBuilder("ID", DataType.LONG).setAutoNumber(true))
                .addColumn(text("BrojRacuna", 50))
                .addColumn(text("Provider", 50))
                .addColumn(text("Status", 50))
                .addColumn(new ColumnBuilder("Iznos", DataType.NUMERIC).setPrecision(19).setScale(2))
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

    /**
     * Returns 0 when the file exists but has no table yet. otvori creates an empty file when none
     * exists.
     */
    public static int brojZapisa() throws Exception {
        migrirajAkoTrebaNaDisku();
        try (Database db = otvori()) {
            Table tablica = db.getTable(TABLICA);
            return tablica == null ? 0 : tablica.getRowCount();
        }
    }

    /**
     * Returns rows newest first, judging by iteration order. A limit of zero or below returns
     * every row.
     */
    public static List<PregledZapisa> zadnjihZapisa(int limit) throws Exception {
        List<PregledZapisa> rezultat = new ArrayList<>();
        migrirajAkoTrebaNaDisku();
        try (Database db = otvori()) {
            Table tablica = db.getTable(TABLICA);
            if (tablica == null) {
                return rezultat;
            }

            // Every row is read, so the cost grows with the table size even when the limit is
            // small.
            for (Row row : tablica) {
                rezultat.add(new PregledZapisa(
                        tekstObjekt(row.get("BrojRacuna")),
                        tekstObjekt(row.get("Status")),
                        brojObjekt(row.get("Iznos")),
                        tekstObjekt(row.get("Valuta")),
                        tekstObjekt(row.get("VrstaKartice")),
                        tekstObjekt(row.get("TerminalNaziv")),
                        datumObjekt(row.get("VrijemeOdgovora")),
                        tekstObjekt(row.get("Poruka"))
                ));
            }
        }

        // Reversing puts the rows iterated last at the front. For example, rows 1 to 5 become
        // 5,4,3,2,1, and a limit of 3 then returns 5,4,3.
        Collections.reverse(rezultat);
        // The sublist is copied into a new list so the result does not stay a view of the larger
        // list.
        if (limit > 0 && rezultat.size() > limit) {
            return new ArrayList<>(rezultat.subList(0, limit));
        }

        return rezultat;
    }

    /**
     * Scans every row and keeps overwriting the match, so the result is the last qualifying row in
     * iteration order, or null if none qualifies.
     */
    public static RefundPlacanjeInfo nadjiZadnjeOdobrenoPlacanje(String brojRacuna) throws Exception {
        RefundPlacanjeInfo zadnje = null;
        String trazeniRacun = tekst(brojRacuna);

        migrirajAkoTrebaNaDisku();
        try (Database db = otvori()) {
            Table tablica = db.getTable(TABLICA);
            if (tablica == null) {
                return null;
            }

            for (Row row : tablica) {
                String status = tekstObjekt(row.get("Status"));
                String gatewayPaymentId = tekstObjekt(row.get("GatewayPaymentId"));
                String vrstaPlacanja = tekstObjekt(row.get("VrstaPlacanja"));

                // Skips rows that are not ODOBRENO (ignoring case), that have no gateway payment
                // id to refund against, or that are refunds themselves.
                if (!"ODOBRENO".equalsIgnoreCase(status)
                        || gatewayPaymentId.isEmpty()
                        || "REFUND".equalsIgnoreCase(vrstaPlacanja)) {
                    continue;
                }

                String racun = tekstObjekt(row.get("BrojRacuna"));
                // A blank or null receipt number matches every receipt, so the last approved
                // payment overall is returned.
                if (!trazeniRacun.isEmpty() && !trazeniRacun.equalsIgnoreCase(racun)) {
                    continue;
                }

                // The amount is rounded HALF_UP to two decimals; for example, 12.345 becomes
                // 12.35, and a missing amount becomes 0.00.
                zadnje = new RefundPlacanjeInfo(
                        racun,
                        brojObjekt(row.get("Iznos")).setScale(2, RoundingMode.HALF_UP),
                        tekstObjekt(row.get("Valuta")),
                        gatewayPaymentId,
                        datumObjekt(row.get("VrijemeOdgovora"))
                );
            }
        }

        return zadnje;
    }

    /**
     * Rebuilds the database file when its table is older than VERZIJA_SHEME: the old rows are
     * read, copied into a fresh temp file with the current layout, and the temp file is moved over
     * the original.
     */
    private static void migrirajAkoTrebaNaDisku() throws Exception {
        File dbFile = TeyaAppFolders.bazaFile();
        // With no file there is nothing to migrate; otvori will create the file later.
        if (!dbFile.exists()) {
            return;
        }

        List<Object[]> stariRedovi = new ArrayList<>();
        // A file without a schema_version row in Meta counts as version 1, so it gets migrated.
        int verzija = 1;

        try (Database db = DatabaseBuilder.open(dbFile)) {
            Table tablica = db.getTable(TABLICA);
            // A file without the data table only receives the version stamp;
            // osigurajTablicuAkoTreba creates the table later in the current layout.
            if (tablica == null) {
                upisiVerzijuSheme(db, VERZIJA_SHEME);
                return;
            }

            // When several schema_version rows exist, the last one iterated decides the version.
            Table meta = db.getTable(META_TABLICA);
            if (meta != null) {
                for (Row row : meta) {
                    if ("schema_version".equalsIgnoreCase(tekstObjekt(row.get("Kljuc")))) {
                        verzija = brojObjekt(row.get("Vrijednost")).intValue();
                    }
                }
            }

            // The migration runs only when the stored version is lower than VERZIJA_SHEME.
            if (verzija >= VERZIJA_SHEME) {
                return;
            }

            // Starija shema: retci se prepisuju u novu bazu koja zatim zamjenjuje postojecu datoteku
            for (Row row : tablica) {
                // Columns are read by name, so a column the old table lacks comes back null and is
                // stored as an empty string, a zero amount or a null date. The array order must
                // match the new table's column order.
                stariRedovi.add(new Object[]{
                        row.get("ID"),
                        tekstObjekt(row.get("BrojRacuna")),
                        tekstObjekt(row.get("Provider")),
                        tekstObjekt(row.get("Status")),
                        brojObjekt(row.get("Iznos")).setScale(2, RoundingMode.HALF_UP),
                        tekstObjekt(row.get("Valuta")),
                        tekstObjekt(row.get("VrstaPlacanja")),
                        tekstObjekt(row.get("VrstaKartice")),
                        tekstObjekt(row.get("KarticniBrand")),
                        tekstObjekt(row.get("PaymentRequestId")),
                        tekstObjekt(row.get("TransactionId")),
                        tekstObjekt(row.get("GatewayPaymentId")),
                        tekstObjekt(row.get("AuthKod")),
                        tekstObjekt(row.get("MerchantStoreId")),
                        tekstObjekt(row.get("MerchantStoreNaziv")),
                        tekstObjekt(row.get("TerminalId")),
                        tekstObjekt(row.get("TerminalNaziv")),
                        tekstObjekt(row.get("TerminalSerijskiBroj")),
                        tekstObjekt(row.get("EposInstanceId")),
                        tekstObjekt(row.get("AplikacijaNaziv")),
                        tekstObjekt(row.get("OpisPlacanja")),
                        tekstObjekt(row.get("Poruka")),
                        datumObjekt(row.get("VrijemeZahtjeva")),
                        datumObjekt(row.get("VrijemeOdgovora"))
                });
            }
        }

        // The temp file sits next to the database, so the final move stays on the same filesystem;
        // any leftover temp file from an earlier run is removed first.
        File tmpFile = new File(dbFile.getParentFile(), dbFile.getName() + ".tmp");
        if (tmpFile.exists()) {
            tmpFile.delete();
        }

        // The source database has already been closed by its try block, and this one closes before
        // the move, so neither file is open when it is replaced.
        try (Database novaBaza = DatabaseBuilder.create(Database.FileFormat.V2003, tmpFile)) {
            osigurajTablicuAkoTreba(novaBaza);
            Table nova = novaBaza.getTable(TABLICA);
            for (Object[] red : stariRedovi) {
                nova.addRow(red);
            }
            upisiVerzijuSheme(novaBaza, VERZIJA_SHEME);
        }

        // REPLACE_EXISTING lets the rebuilt file overwrite the old database in one step.
        Files.move(tmpFile.toPath(), dbFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Makes Meta hold exactly one schema_version row with the given value, creating the Meta table
     * if it does not exist.
     */
    private static void upisiVerzijuSheme(Database db, int verzija) throws Exception {
        Table meta = db.getTable(META_TABLICA);
        if (meta == null) {
            meta = new TableBuilder(META_TABLICA)
                    .addColumn(text("Kljuc", 100))
                    .addColumn(new ColumnBuilder("Vrijednost", DataType.NUMERIC).setPrecision(10).setScale(0))
                    .toTable(db);
        } else {
            // Rows are gathered into a list first so that deleting does not happen while the table
            // is still being iterated.
            List<Row> postojece = new ArrayList<>();
            for (Row row : meta) {
                postojece.add(row);
            }
            for (Row row : postojece) {
                if ("schema_version".equalsIgnoreCase(tekstObjekt(row.get("Kljuc")))) {
                    meta.deleteRow(row);
                }
            }
        }

        // Key and value are positional, matching the Kljuc and Vrijednost columns.
        meta.addRow("schema_version", verzija);
        db.flush();
    }

    private static ColumnBuilder text(String naziv, int length) {
        return new ColumnBuilder(naziv, DataType.TEXT).setLength(length);
    }

    /**
     * Turns null into an empty string and trims other values, so the written text columns never
     * hold null.
     */
    private static String tekst(String vrijednost) {
        return vrijednost == null ? "" : vrijednost.trim();
    }

    /**
     * A missing time is replaced with the current time, so both time columns of a written row are
     * always filled.
     */
    private static Date siguranDatum(Date datum) {
        return datum == null ? new Date() : datum;
    }

    private static String tekstObjekt(Object vrijednost) {
        return vrijednost == null ? "" : vrijednost.toString().trim();
    }

    /**
     * Converts a column value to BigDecimal and falls back to zero for null or for text that
     * cannot be parsed.
     */
    private static BigDecimal brojObjekt(Object vrijednost) {
        if (vrijednost == null) {
            return BigDecimal.ZERO;
        }
        if (vrijednost instanceof BigDecimal) {
            return (BigDecimal) vrijednost;
        }
        if (vrijednost instanceof Number) {
            // Numbers other than BigDecimal go through double, so an Integer 5 becomes 5.0.
            return BigDecimal.valueOf(((Number) vrijednost).doubleValue());
        }
        // Strings are trimmed before parsing, so " 12.50 " gives 12.50.
        try {
            return new BigDecimal(vrijednost.toString().trim());
        } catch (Exception ex) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Values that are neither LocalDateTime nor Date, including null, give null.
     */
    private static Date datumObjekt(Object vrijednost) {
        // Jackcess returns LocalDateTime by default.
        if (vrijednost instanceof java.time.LocalDateTime) {
            return Date.from(((java.time.LocalDateTime) vrijednost).atZone(java.time.ZoneId.systemDefault()).toInstant());
        }
        return vrijednost instanceof Date ? (Date) vrijednost : null;
    }
}
