/*
 * Provides a window for refunding the most recently approved card payment through the payment
 * gateway. On open, and on "Ucitaj zadnje", it loads that payment into zadnjePlacanje and fills
 * the form from it. The Refund button reads the amount, currency, printer and receipt width, and
 * saves the printer and width settings. It then sends the refund against the stored payment's
 * gateway id, records the result and describes it in the text area. On success it hands two
 * confirmation copies to TeyaRefundPotvrdaPrinter. Any exception along the way is logged and shown
 * by prikaziDetaljnuGresku.
 */
package teya;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class TeyaRefundForma extends JFrame {

    private static final long serialVersionUID = 1L;

    /**
     * Read-only, like the currency field, so only the amount can be changed by hand.
     */
    private final JTextField brojRacunaField = new JTextField(18);
    private final JTextField iznosField = new JTextField(12);
    private final JTextField valutaField = new JTextField(8);
    private final JComboBox<String> printerCombo = new JComboBox<>();
    /**
     * Only these two widths are offered, and parsirajSirinu maps anything else to one of them.
     */
    private final JComboBox<String> sirinaCombo = new JComboBox<>(new String[]{"32", "42"});
    private final JTextArea odgovorArea = new JTextArea(10, 52);

    /**
     * Holds the payment found by the last load, or null if none was found. The refund always
     * targets this payment's gateway id, whatever the form fields show.
     */
    private TeyaTransakcijeRepository.RefundPlacanjeInfo zadnjePlacanje;

    public TeyaRefundForma() {
        super("Teya refund");
        // Components must exist before loading, because loading writes into the fields and the
        // text area.
        initComponents();
        ucitajZadnjePlacanje();
    }

    private void initComponents() {
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setLayout(new BorderLayout(8, 8));

        JPanel top = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(4, 4, 4, 4);
        gbc.anchor = GridBagConstraints.WEST;

        // After the five labelled rows, row is 5, so the button panel goes into grid row 5.
        int row = 0;
        dodajRed(top, gbc, row++, "Broj racuna:", brojRacunaField);
        dodajRed(top, gbc, row++, "Iznos povrata:", iznosField);
        dodajRed(top, gbc, row++, "Valuta:", valutaField);
        dodajRed(top, gbc, row++, "POS printer:", printerCombo);
        dodajRed(top, gbc, row++, "Sirina ispisa:", sirinaCombo);

        JButton refundButton = new JButton("Refund");
        JButton osvjeziButton = new JButton("Ucitaj zadnje");
        JButton osvjeziPrintereButton = new JButton("Ucitaj printere");
        JButton zatvoriButton = new JButton("Zatvori");

        JPanel akcije = new JPanel();
        akcije.add(refundButton);
        akcije.add(osvjeziButton);
        akcije.add(osvjeziPrintereButton);
        akcije.add(zatvoriButton);

        // The shared constraints still hold gridx 1 from dodajRed, so they are reset and widened
        // to span both columns.
        gbc.gridx = 0;
        gbc.gridy = row;
        gbc.gridwidth = 2;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        top.add(akcije, gbc);

        odgovorArea.setEditable(false);
        odgovorArea.setLineWrap(true);
        odgovorArea.setWrapStyleWord(true);

        brojRacunaField.setEditable(false);
        valutaField.setEditable(false);
        // A saved width other than "32" or "42" leaves the combo's current selection, which is the
        // first item.
        sirinaCombo.setSelectedItem(Integer.toString(TeyaPostavke.getRefundSirinaKolona()));
        ucitajPrintere();

        refundButton.addActionListener(e -> pokreniRefund());
        osvjeziButton.addActionListener(e -> ucitajZadnjePlacanje());
        osvjeziPrintereButton.addActionListener(e -> ucitajPrintere());
        zatvoriButton.addActionListener(e -> dispose());

        add(top, BorderLayout.NORTH);
        add(new JScrollPane(odgovorArea), BorderLayout.CENTER);

        pack();
        setLocationRelativeTo(null);
    }

    private void ucitajZadnjePlacanje() {
        try {
            zadnjePlacanje = TeyaTransakcijeRepository.nadjiZadnjeOdobrenoPlacanje("");
            // With no payment found, the fields are cleared and the currency falls back to the
            // configured default.
            if (zadnjePlacanje == null) {
                brojRacunaField.setText("");
                iznosField.setText("");
                valutaField.setText(TeyaPostavke.getValuta());
                postaviOdgovor("Nema zadnje odobrene Teya naplate za refund.");
                return;
            }

            brojRacunaField.setText(zadnjePlacanje.getBrojRacuna());
            // Shown with two decimals: 12.5 becomes "12.50".
            iznosField.setText(zadnjePlacanje.getIznos().setScale(2, RoundingMode.HALF_UP).toPlainString());
            // A blank stored currency uses the configured one; otherwise " eur" becomes "EUR".
            valutaField.setText(zadnjePlacanje.getValuta() == null || zadnjePlacanje.getValuta().trim().isEmpty()
                    ? TeyaPostavke.getValuta()
                    : zadnjePlacanje.getValuta().trim().toUpperCase());
            postaviOdgovor(opisZadnjegPlacanja());
        } catch (Exception ex) {
            prikaziDetaljnuGresku("Ne mogu ucitati zadnju Teya naplatu", ex);
        }
    }

    private void pokreniRefund() {
        try {
            // Refuses to run without a loaded payment that has a non-blank gateway id.
            if (zadnjePlacanje == null || zadnjePlacanje.getGatewayPaymentId() == null || zadnjePlacanje.getGatewayPaymentId().trim().isEmpty()) {
                throw new IllegalStateException("Nema zadnje odobrene naplate za refund. Upiši ili napravi novu naplatu pa pokušaj ponovno.");
            }

            String brojRacuna = brojRacunaField.getText().trim();
            // A malformed amount throws IllegalStateException here and lands in the catch block;
            // an empty amount becomes zero.
            BigDecimal iznos = parsirajIznos(iznosField.getText());
            String valuta = valutaField.getText().trim().toUpperCase();
            String printerNaziv = odabraniPrinter();
            // Mirrors the load rule: a cleared currency falls back to the configured value.
            if (valuta.isEmpty()) {
                valuta = TeyaPostavke.getValuta();
            }
            int sirinaKolona = parsirajSirinu();

            // Settings are stored before the gateway call, so the chosen printer and width persist
            // even if the refund fails.
            TeyaPostavke.setRefundPrinterNaziv(printerNaziv);
            TeyaPostavke.setRefundSirinaKolona(Integer.toString(sirinaKolona));
            TeyaXmlPostavke.spremi();

            // The request time is taken before the call and the response time after it; both are
            // stored with the result.
            Date vrijemeZahtjeva = new Date();
            TeyaRefundResult rezultat = new TeyaRpcAppService().pokreniPovrat(
                    zadnjePlacanje.getGatewayPaymentId(), iznos, valuta
            );

            // The result is recorded whether the refund succeeded or not.
            TeyaTransakcijeRepository.spremiRefundRezultat(
                    brojRacuna,
                    iznos,
                    zadnjePlacanje.getGatewayPaymentId(),
                    rezultat,
                    vrijemeZahtjeva,
                    new Date()
            );

            String poruka = opisRefundRezultata(brojRacuna, iznos, valuta, rezultat);
            postaviOdgovor(poruka);

            // Confirmations are produced only on success. An exception from printing reaches the
            // catch block after the refund result has already been stored.
            if (rezultat.jeUspjesno()) {
                TeyaRefundPotvrdaPrinter.RezultatIspisa rezultatIspisa = TeyaRefundPotvrdaPrinter.ispisiDvijePotvrde(
                        printerNaziv,
                        sirinaKolona,
                        brojRacuna,
                        iznos,
                        valuta,
                        zadnjePlacanje.getGatewayPaymentId(),
                        rezultat.getGatewayRefundId(),
                        rezultat.getPoruka()
                );
                if (rezultatIspisa.jeIspisanoNaPrinter()) {
                    poruka += "\nIspisano na printer: " + rezultatIspisa.getPrinterNaziv();
                } else if (!rezultatIspisa.getPdfPutanja().isEmpty()) {
                    poruka += "\nPOS printer nije dostupan. Potvrde su spremljene u PDF:\n" + rezultatIspisa.getPdfPutanja();
                }
                postaviOdgovor(poruka);
            }

            // An unsuccessful status is shown as a warning rather than an error, because the call
            // itself completed.
            JOptionPane.showMessageDialog(
                    this,
                    poruka,
                    rezultat.jeUspjesno() ? "Teya refund" : "Teya refund rezultat",
                    rezultat.jeUspjesno() ? JOptionPane.INFORMATION_MESSAGE : JOptionPane.WARNING_MESSAGE
            );
        } catch (Exception ex) {
            prikaziDetaljnuGresku("Refund nije uspio", ex);
        }
    }

    /**
     * Requires zadnjePlacanje to be non-null; it is only called after the load's null check.
     */
    private String opisZadnjegPlacanja() {
        StringBuilder sb = new StringBuilder();
        sb.append("Zadnja odobrena naplata").append('\n');
        sb.append("Racun: ").append(zadnjePlacanje.getBrojRacuna()).append('\n');
        sb.append("Iznos: ").append(zadnjePlacanje.getIznos().setScale(2, RoundingMode.HALF_UP).toPlainString())
                .append(' ').append(zadnjePlacanje.getValuta()).append('\n');
        sb.append("GatewayPaymentId: ").append(zadnjePlacanje.getGatewayPaymentId()).append('\n');
        if (zadnjePlacanje.getVrijemeOdgovora() != null) {
            sb.append("Vrijeme: ").append(new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(zadnjePlacanje.getVrijemeOdgovora()));
        }
        return sb.toString();
    }

    /**
     * The payment id comes from zadnjePlacanje rather than a parameter, so it matches the id sent
     * in pokreniRefund.
     */
    private String opisRefundRezultata(String brojRacuna, BigDecimal iznos, String valuta, TeyaRefundResult rezultat) {
        StringBuilder sb = new StringBuilder();
        sb.append("Refund status: ").append(rezultat.getStatus().name());
        if (brojRacuna != null && !brojRacuna.trim().isEmpty()) {
            sb.append("\nRacun: ").append(brojRacuna.trim());
        }
        sb.append("\nIznos: ").append(iznos.setScale(2, RoundingMode.HALF_UP).toPlainString()).append(" ").append(valuta);
        sb.append("\nGatewayPaymentId: ").append(zadnjePlacanje.getGatewayPaymentId());
        if (rezultat.getGatewayRefundId() != null && !rezultat.getGatewayRefundId().trim().isEmpty()) {
            sb.append("\nGatewayRefundId: ").append(rezultat.getGatewayRefundId());
        }
        if (rezultat.getPoruka() != null && !rezultat.getPoruka().trim().isEmpty()) {
            sb.append("\nPoruka: ").append(rezultat.getPoruka().trim());
        }
        return sb.toString();
    }

    /**
     * Accepts a comma as the decimal separator and rounds half-up to cents: "12,345" becomes
     * 12.35.
     */
    private BigDecimal parsirajIznos(String tekst) {
        String vrijednost = tekst == null ? "" : tekst.trim().replace(",", ".");
        if (vrijednost.isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(vrijednost).setScale(2, RoundingMode.HALF_UP);
        } catch (Exception ex) {
            // The parse exception is not chained, so opisGreske shows this message with the raw
            // input.
            throw new IllegalStateException("Iznos povrata nije ispravan: " + tekst);
        }
    }

    /**
     * Logs first, then shows the same text in the area and in a dialog. The area drops an empty
     * detail block; the dialog always appends it.
     */
    private void prikaziDetaljnuGresku(String naslov, Exception ex) {
        TeyaDnevnik.logException(naslov, ex);
        String detalji = TeyaDnevnik.detalji(ex);
        postaviOdgovor(naslov + ":\n" + opisGreske(ex) + (detalji.isEmpty() ? "" : "\n\n" + detalji));
        JOptionPane.showMessageDialog(
                this,
                naslov + ":\n\n" + opisGreske(ex) + "\n\n" + detalji,
                "Teya",
                JOptionPane.ERROR_MESSAGE
        );
    }

    /**
     * Reports the deepest cause. If its message is blank, the cause's toString is used instead,
     * such as the class name of a NullPointerException without a message.
     */
    private String opisGreske(Throwable throwable) {
        Throwable root = throwable;
        while (root.getCause() != null) {
            root = root.getCause();
        }
        String message = root.getMessage();
        return message == null || message.trim().isEmpty() ? root.toString() : message;
    }

    private void postaviOdgovor(String tekst) {
        odgovorArea.setText(tekst == null ? "" : tekst.trim());
        // Keeps the view scrolled to the start of the new text.
        odgovorArea.setCaretPosition(0);
    }

    private void ucitajPrintere() {
        // On first load the combo is still empty, so the saved printer is restored.
        String prethodni = printerCombo.getItemCount() == 0 ? null : odabraniPrinter();
        printerCombo.removeAllItems();
        // The PDF label is always index 0, which the final else branch selects.
        printerCombo.addItem("PDF fallback");
        List<String> printeri = TeyaRefundPotvrdaPrinter.dostupniPrinteri();
        for (String printer : printeri) {
            printerCombo.addItem(printer);
        }
        String spremljeni = TeyaPostavke.getRefundPrinterNaziv();
        if (prethodni != null && !prethodni.trim().isEmpty()) {
            postaviOdabraniPrinter(prethodni);
        } else if (spremljeni != null && !spremljeni.trim().isEmpty()) {
            postaviOdabraniPrinter(spremljeni);
        } else {
            printerCombo.setSelectedIndex(0);
        }
    }

    /**
     * Matches names case-insensitively. A blank name, the PDF sentinel or a name no longer listed
     * all select the PDF entry.
     */
    private void postaviOdabraniPrinter(String printerNaziv) {
        if (printerNaziv == null || printerNaziv.trim().isEmpty() || TeyaRefundPotvrdaPrinter.PDF_FALLBACK.equals(printerNaziv)) {
            printerCombo.setSelectedItem("PDF fallback");
            return;
        }
        for (int i = 0; i < printerCombo.getItemCount(); i++) {
            String item = printerCombo.getItemAt(i);
            if (printerNaziv.equalsIgnoreCase(item)) {
                printerCombo.setSelectedIndex(i);
                return;
            }
        }
        printerCombo.setSelectedItem("PDF fallback");
    }

    /**
     * Translates the visible "PDF fallback" label, or an empty selection, into the PDF_FALLBACK
     * sentinel that the printer class expects.
     */
    private String odabraniPrinter() {
        Object item = printerCombo.getSelectedItem();
        if (item == null) {
            return TeyaRefundPotvrdaPrinter.PDF_FALLBACK;
        }
        String tekst = item.toString().trim();
        if (tekst.isEmpty() || "PDF fallback".equalsIgnoreCase(tekst)) {
            return TeyaRefundPotvrdaPrinter.PDF_FALLBACK;
        }
        return tekst;
    }

    private int parsirajSirinu() {
        Object item = sirinaCombo.getSelectedItem();
        if (item == null) {
            return 32;
        }
        try {
            int sirina = Integer.parseInt(item.toString().trim());
            // Any number of at least 42 gives 42, otherwise 32: "40" gives 32. Null or unparsable
            // input also gives 32.
            return sirina >= 42 ? 42 : 32;
        } catch (Exception ex) {
            return 32;
        }
    }

    /**
     * Mutates the shared constraints, leaving gridx at 1 for the caller.
     */
    private void dodajRed(JPanel panel, GridBagConstraints gbc, int row, String label, Component component) {
        gbc.gridx = 0;
        gbc.gridy = row;
        panel.add(new JLabel(label), gbc);

        gbc.gridx = 1;
        gbc.gridy = row;
        panel.add(component, gbc);
    }
}
