/*
 * Prints a refund confirmation twice, either on a system print service or, when none is chosen or
 * found, as a two-page A4 PDF saved in the application data folder. ispisiDvijePotvrde resolves
 * the printer through pronadjiPrinter. A null result sends both copies to kreirajPdfFallback;
 * otherwise ispisiJednuPotvrdu prints each copy through a monospaced text area. Both routes get
 * their text from sastaviTekst, which lays lines out for a fixed column using center, crta and the
 * two line helpers. The caller gets a RezultatIspisa that says which route was taken and gives the
 * printer name or the PDF path.
 */
package teya;

import com.itextpdf.text.Document;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.awt.Font;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.JTextArea;

final class TeyaRefundPotvrdaPrinter {
    /**
     * Sentinel printer name; when it is passed in, pronadjiPrinter returns null, so the PDF route
     * is taken even if printers exist.
     */
    static final String PDF_FALLBACK = "__PDF_FALLBACK__";
    /**
     * Receipt width in characters, shared by centering, the dash rule and line wrapping.
     */
    private static final int SIRINA = 32;

    /**
     * Immutable outcome. The constructor turns null into an empty string and trims, so the getters
     * never return null. ispisiDvijePotvrde fills either the printer name or the PDF path, and
     * leaves the other empty.
     */
    static final class RezultatIspisa {
        private final boolean ispisanoNaPrinter;
        private final String printerNaziv;
        private final String pdfPutanja;

        RezultatIspisa(boolean ispisanoNaPrinter, String printerNaziv, String pdfPutanja) {
            this.ispisanoNaPrinter = ispisanoNaPrinter;
            this.printerNaziv = printerNaziv == null ? "" : printerNaziv.trim();
            this.pdfPutanja = pdfPutanja == null ? "" : pdfPutanja.trim();
        }

        boolean jeIspisanoNaPrinter() {
            return ispisanoNaPrinter;
        }

        String getPrinterNaziv() {
            return printerNaziv;
        }

        String getPdfPutanja() {
            return pdfPutanja;
        }
    }

    private TeyaRefundPotvrdaPrinter() {
    }

    /**
     * Builds its result from every print service the lookup returns, skipping null entries and
     * blank names and trimming the rest. The list may be empty, and its order is the lookup's
     * order.
     */
    static List<String> dostupniPrinteri() {
        List<String> printeri = new ArrayList<>();
        PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
        for (PrintService service : services) {
            if (service == null) {
                continue;
            }
            if (service.getName() != null && !service.getName().trim().isEmpty()) {
                printeri.add(service.getName().trim());
            }
        }
        return printeri;
    }

    static RezultatIspisa ispisiDvijePotvrde(String printerNaziv,
                                             String brojRacuna,
                                             BigDecimal iznos,
                                             String valuta,
                                             String gatewayPaymentId,
                                             String gatewayRefundId,
                                             String poruka) throws Exception {
        PrintService service = pronadjiPrinter(printerNaziv);
        if (service == null) {
            // One PDF file holds both copies, and the printer name in the result stays empty.
            String pdfPutanja = kreirajPdfFallback(brojRacuna, iznos, valuta, gatewayPaymentId, gatewayRefundId, poruka);
            return new RezultatIspisa(false, "", pdfPutanja);
        }

        // Copies 1 and 2 are printed in that order. An exception on copy 1 leaves copy 2 unprinted
        // and reaches the caller; no PDF is made on that path.
        for (int kopija = 1; kopija <= 2; kopija++) {
            ispisiJednuPotvrdu(service, kopija, brojRacuna, iznos, valuta, gatewayPaymentId, gatewayRefundId, poruka);
        }
        // The name reported is the resolved service's own name. It can differ in case from the
        // requested name, or be the default printer's name if no match was found.
        return new RezultatIspisa(true, service.getName(), "");
    }

    private static void ispisiJednuPotvrdu(PrintService service,
                                           int kopija,
                                           String brojRacuna,
                                           BigDecimal iznos,
                                           String valuta,
                                           String gatewayPaymentId,
                                           String gatewayRefundId,
                                           String poruka) throws Exception {
        JTextArea area = new JTextArea();
        area.setEditable(false);
        // A monospaced font keeps the 32-character layout of centered titles, dash rules and
        // wrapped lines aligned.
        area.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 10));
        area.setText(sastaviTekst(kopija, brojRacuna, iznos, valuta, gatewayPaymentId, gatewayRefundId, poruka));
        area.setCaretPosition(0);

        // No header or footer, no dialog and no interactive mode. A false result means the job was
        // cancelled, and it is turned into an exception so the caller never gets a success result
        // for it.
        boolean ispisano = area.print(null, null, false, service, null, false);
        if (!ispisano) {
            throw new IllegalStateException("Ispis refund potvrde je otkazan ili nije dostupan printer.");
        }
    }

    /**
     * Resolution order: the sentinel gives null; next comes a case-insensitive name match (for
     * example "hp laser" finds "HP Laser"); then the default printer; then the first service. An
     * unknown or blank name therefore quietly falls back to the default. Apart from the sentinel,
     * null comes back only when no service exists at all.
     */
    private static PrintService pronadjiPrinter(String printerNaziv) {
        String trazeni = printerNaziv == null ? "" : printerNaziv.trim();
        if (PDF_FALLBACK.equals(trazeni)) {
            return null;
        }
        PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
        if (!trazeni.isEmpty()) {
            for (PrintService service : services) {
                if (service == null) {
                    continue;
                }
                if (trazeni.equalsIgnoreCase(service.getName())) {
                    return service;
                }
            }
        }
        PrintService zadani = PrintServiceLookup.lookupDefaultPrintService();
        if (zadani != null) {
            return zadani;
        }
        return services.length == 0 ? null : services[0];
    }

    private static String kreirajPdfFallback(String brojRacuna,
                                             BigDecimal iznos,
                                             String valuta,
                                             String gatewayPaymentId,
                                             String gatewayRefundId,
                                             String poruka) throws Exception {
        File dir = TeyaAppFolders.dataDir();
        // The file name uses the current time to the second, for example
        // TeyaRefund_20240101_120000.pdf.
        String oznaka = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File pdf = new File(dir, "TeyaRefund_" + oznaka + ".pdf");
        Document document = new Document(PageSize.A4, 28f, 28f, 24f, 24f);
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        // The finally block closes the document even when adding content fails, which finishes the
        // PDF output.
        try {
            for (int kopija = 1; kopija <= 2; kopija++) {
                // Each copy after the first starts on a new page.
                if (kopija > 1) {
                    document.newPage();
                }
                // The bold title and TEYA paragraphs come before the Courier block, and that block
                // starts with its own centered title lines, so the heading appears in both styles.
                document.add(new Paragraph("REFUND KOPIJA " + kopija + "/2", FontFactory.getFont("Helvetica-Bold", 14)));
                document.add(new Paragraph("TEYA", FontFactory.getFont("Helvetica-Bold", 11)));
                document.add(new Paragraph(" "));
                // The split accepts both \n and \r\n and makes each receipt line its own Courier
                // paragraph.
                for (String red : sastaviTekst(kopija, brojRacuna, iznos, valuta, gatewayPaymentId, gatewayRefundId, poruka).split("\\r?\\n")) {
                    document.add(new Paragraph(red, FontFactory.getFont("Courier", 10)));
                }
            }
        } finally {
            document.close();
        }
        return pdf.getAbsolutePath();
    }

    /**
     * Builds the receipt text: centered title and TEYA lines, a dash rule, the labeled fields, and
     * a closing rule. Account, GPID, GRID and message lines are left out when blank, but time and
     * amount are always present.
     */
    private static String sastaviTekst(int kopija,
                                       String brojRacuna,
                                       BigDecimal iznos,
                                       String valuta,
                                       String gatewayPaymentId,
                                       String gatewayRefundId,
                                       String poruka) {
        StringBuilder sb = new StringBuilder();
        sb.append(center("REFUND KOPIJA " + kopija + "/2")).append('\n');
        sb.append(center("TEYA")).append('\n');
        sb.append(crta()).append('\n');
        // The time is taken when this method runs, so the two copies can show different seconds.
        appendLine(sb, "Vrijeme", new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(new Date()));
        if (brojRacuna != null && !brojRacuna.trim().isEmpty()) {
            appendLine(sb, "Racun", brojRacuna.trim());
        }
        // A null amount prints as 0.00, and rounding is half-up: 12.345 becomes 12.35. The
        // currency is uppercased ("eur" becomes "EUR"); a null currency leaves only a trailing
        // space.
        appendLine(sb, "Iznos", (iznos == null ? BigDecimal.ZERO : iznos).setScale(2, RoundingMode.HALF_UP).toPlainString()
                + " " + (valuta == null ? "" : valuta.trim().toUpperCase()));
        if (gatewayPaymentId != null && !gatewayPaymentId.trim().isEmpty()) {
            appendWrapped(sb, "GPID", gatewayPaymentId.trim());
        }
        if (gatewayRefundId != null && !gatewayRefundId.trim().isEmpty()) {
            appendWrapped(sb, "GRID", gatewayRefundId.trim());
        }
        if (poruka != null && !poruka.trim().isEmpty()) {
            appendWrapped(sb, "Poruka", poruka.trim());
        }
        sb.append(crta()).append('\n');
        return sb.toString();
    }

    /**
     * Writes a single line with no wrapping, so a long value can run past SIRINA.
     */
    private static void appendLine(StringBuilder sb, String label, String value) {
        sb.append(label).append(": ").append(value == null ? "" : value).append('\n');
    }

    /**
     * Wraps long values. Example: with prefix "GPID: " (6 characters) the first line holds 26
     * characters; a 60-character id then gives lines of 26, 32 and 2 characters. Math.max keeps at
     * least 8 characters on the first line when the label is long.
     */
    private static void appendWrapped(StringBuilder sb, String label, String value) {
        String tekst = value == null ? "" : value.trim();
        if (tekst.isEmpty()) {
            return;
        }
        String prefix = label + ": ";
        int maxPrva = Math.max(8, SIRINA - prefix.length());
        if (tekst.length() <= maxPrva) {
            sb.append(prefix).append(tekst).append('\n');
            return;
        }
        sb.append(prefix).append(tekst.substring(0, maxPrva)).append('\n');
        tekst = tekst.substring(maxPrva);
        while (!tekst.isEmpty()) {
            int dio = Math.min(SIRINA, tekst.length());
            sb.append(tekst.substring(0, dio)).append('\n');
            tekst = tekst.substring(dio);
        }
    }

    /**
     * Pads only on the left. "TEYA" (4 characters) gets (32-4)/2 = 14 spaces, and text of 32 or
     * more characters comes back unchanged.
     */
    private static String center(String text) {
        String value = text == null ? "" : text;
        if (value.length() >= SIRINA) {
            return value;
        }
        int lijevo = (SIRINA - value.length()) / 2;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lijevo; i++) {
            sb.append(' ');
        }
        sb.append(value);
        return sb.toString();
    }

    private static String crta() {
        return "-".repeat(SIRINA);
    }
}
