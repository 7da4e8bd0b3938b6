/*
 * Produces two numbered refund confirmations, either as print jobs on a print service or as a
 * two-page PDF in the application's data folder. ispisiDvijePotvrde resolves a service through
 * pronadjiPrinter and chooses the PDF path only when that returns null. Both paths render the same
 * fixed-width text from sastaviTekst, at 32 or 42 columns. RezultatIspisa tells the caller which
 * path was taken: the printer name, or the PDF path.
 */
package teya;

import com.lowagie.text.Document;
import com.lowagie.text.FontFactory;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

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
     * Sentinel that the form passes to request the PDF path; no real print service is matched
     * against it.
     */
    static final String PDF_FALLBACK = "__PDF_FALLBACK__";

    /**
     * Both strings are normalised so that null becomes "", which lets the caller test them with
     * isEmpty.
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
     * Lists every print service with a non-blank name, trimmed. The form shows these after its PDF
     * entry.
     */
    static List<String> dostupniPrinteri() {
        List<String> printeri = new ArrayList<>();
        PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
        for (PrintService service : services) {
            if (service != null && service.getName() != null && !service.getName().trim().isEmpty()) {
                printeri.add(service.getName().trim());
            }
        }
        return printeri;
    }

    static RezultatIspisa ispisiDvijePotvrde(
            String printerNaziv,
            int sirinaKolona,
            String brojRacuna,
            BigDecimal iznos,
            String valuta,
            String gatewayPaymentId,
            String gatewayRefundId,
            String poruka
    ) throws Exception {
        PrintService service = pronadjiPrinter(printerNaziv);
        // Null only when the sentinel was requested, or when no default service and no other
        // service exist.
        if (service == null) {
            String pdfPutanja = kreirajPdfFallback(sirinaKolona, brojRacuna, iznos, valuta, gatewayPaymentId, gatewayRefundId, poruka);
            return new RezultatIspisa(false, "", pdfPutanja);
        }
        // Copies are numbered 1 and 2. A failure on the first copy throws before the second one is
        // sent.
        for (int kopija = 1; kopija <= 2; kopija++) {
            ispisiJednuPotvrdu(service, sirinaKolona, kopija, brojRacuna, iznos, valuta, gatewayPaymentId, gatewayRefundId, poruka);
        }
        return new RezultatIspisa(true, service.getName(), "");
    }

    private static void ispisiJednuPotvrdu(
            PrintService service,
            int sirinaKolona,
            int kopija,
            String brojRacuna,
            BigDecimal iznos,
            String valuta,
            String gatewayPaymentId,
            String gatewayRefundId,
            String poruka
    ) throws Exception {
        JTextArea area = new JTextArea();
        area.setEditable(false);
        area.setFont(new Font("Monospaced", Font.PLAIN, 10));
        area.setText(sastaviTekst(sirinaKolona, kopija, brojRacuna, iznos, valuta, gatewayPaymentId, gatewayRefundId, poruka));
        area.setCaretPosition(0);
        // Prints silently to the given service, with no dialog, header or footer. A false return
        // means the job was cancelled, and it is turned into an exception.
        boolean ispisano = area.print(null, null, false, service, null, false);
        if (!ispisano) {
            throw new IllegalStateException("Ispis refund potvrde je otkazan ili nije dostupan printer.");
        }
    }

    /**
     * Resolution order: the sentinel gives null, then an exact case-insensitive name match, then
     * the system default, then the first service found. A named printer that is missing therefore
     * prints on the default printer instead of producing a PDF.
     */
    private static PrintService pronadjiPrinter(String printerNaziv) {
        String trazeni = printerNaziv == null ? "" : printerNaziv.trim();
        if (PDF_FALLBACK.equals(trazeni)) {
            return null;
        }
        PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
        if (!trazeni.isEmpty()) {
            for (PrintService service : services) {
                if (service != null && trazeni.equalsIgnoreCase(service.getName())) {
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

    private static String kreirajPdfFallback(
            int sirinaKolona,
            String brojRacuna,
            BigDecimal iznos,
            String valuta,
            String gatewayPaymentId,
            String gatewayRefundId,
            String poruka
    ) throws Exception {
        File dir = TeyaAppFolders.dataDir();
        // Names the file by the current time to the second.
        String oznaka = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File pdf = new File(dir, "TeyaRefund_" + oznaka + ".pdf");

        // A4 page with margins in points: 28 left and right, 24 top and bottom.
        Document document = new Document(PageSize.A4, 28f, 28f, 24f, 24f);
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        try {
            for (int kopija = 1; kopija <= 2; kopija++) {
                if (kopija > 1) {
                    document.newPage();
                }
                document.add(new Paragraph("REFUND KOPIJA " + kopija + "/2", FontFactory.getFont(FontFactory.HELVETICA_BOLD, 14)));
                document.add(new Paragraph("TEYA", FontFactory.getFont(FontFactory.HELVETICA_BOLD, 11)));
                document.add(new Paragraph(" "));
                // Each text line, split on LF or CRLF, becomes its own Courier paragraph so the
                // column layout is kept.
                for (String red : sastaviTekst(sirinaKolona, kopija, brojRacuna, iznos, valuta, gatewayPaymentId, gatewayRefundId, poruka).split("\\r?\\n")) {
                    document.add(new Paragraph(red, FontFactory.getFont(FontFactory.COURIER, 10)));
                }
            }
        } finally {
            // Closing in finally writes out the document even if adding a paragraph fails.
            document.close();
        }
        return pdf.getAbsolutePath();
    }

    private static String sastaviTekst(
            int sirinaKolona,
            int kopija,
            String brojRacuna,
            BigDecimal iznos,
            String valuta,
            String gatewayPaymentId,
            String gatewayRefundId,
            String poruka
    ) {
        // Clamps the width the same way the form does: 40 becomes 32.
        int sirina = sirinaKolona >= 42 ? 42 : 32;
        StringBuilder sb = new StringBuilder();
        sb.append(center("REFUND KOPIJA " + kopija + "/2", sirina)).append('\n');
        sb.append(center("TEYA", sirina)).append('\n');
        sb.append(crta(sirina)).append('\n');
        // Shows the time the confirmation is produced, not the gateway's response time.
        appendLine(sb, "Vrijeme", new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(new Date()));
        if (brojRacuna != null && !brojRacuna.trim().isEmpty()) {
            appendLine(sb, "Racun", brojRacuna.trim());
        }
        // A null amount prints as 0.00, and the currency is trimmed and upper-cased.
        appendLine(sb, "Iznos", (iznos == null ? BigDecimal.ZERO : iznos).setScale(2, RoundingMode.HALF_UP).toPlainString()
                + " " + (valuta == null ? "" : valuta.trim().toUpperCase()));
        if (gatewayPaymentId != null && !gatewayPaymentId.trim().isEmpty()) {
            appendWrapped(sb, "GPID", gatewayPaymentId.trim(), sirina);
        }
        if (gatewayRefundId != null && !gatewayRefundId.trim().isEmpty()) {
            appendWrapped(sb, "GRID", gatewayRefundId.trim(), sirina);
        }
        if (poruka != null && !poruka.trim().isEmpty()) {
            appendWrapped(sb, "Poruka", poruka.trim(), sirina);
        }
        sb.append(crta(sirina)).append('\n');
        return sb.toString();
    }

    private static void appendLine(StringBuilder sb, String label, String value) {
        sb.append(label).append(": ").append(value == null ? "" : value).append('\n');
    }

    /**
     * The first line carries the label and fits in the width minus the prefix, with a minimum of 8
     * characters. Later lines use the full width. At width 32, "GPID: " leaves 26, so a
     * 60-character id splits into 26, 32 and 2 characters.
     */
    private static void appendWrapped(StringBuilder sb, String label, String value, int sirina) {
        String tekst = value == null ? "" : value.trim();
        if (tekst.isEmpty()) {
            return;
        }
        String prefix = label + ": ";
        int maxPrva = Math.max(8, sirina - prefix.length());
        if (tekst.length() <= maxPrva) {
            sb.append(prefix).append(tekst).append('\n');
            return;
        }
        sb.append(prefix).append(tekst.substring(0, maxPrva)).append('\n');
        tekst = tekst.substring(maxPrva);
        while (!tekst.isEmpty()) {
            int dio = Math.min(sirina, tekst.length());
            sb.append(tekst.substring(0, dio)).append('\n');
            tekst = tekst.substring(dio);
        }
    }

    /**
     * Pads on the left only, rounding the gap down: "TEYA" at width 32 gets 14 spaces. Text at or
     * over the width is returned unchanged.
     */
    private static String center(String text, int sirina) {
        String value = text == null ? "" : text;
        if (value.length() >= sirina) {
            return value;
        }
        int lijevo = (sirina - value.length()) / 2;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lijevo; i++) {
            sb.append(' ');
        }
        sb.append(value);
        return sb.toString();
    }

    /**
     * Produces a separator line exactly as wide as the receipt.
     */
    private static String crta(int sirina) {
        return "-".repeat(sirina);
    }
}
