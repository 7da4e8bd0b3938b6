/*
 * Shows a password prompt on the Swing event thread and opens the Teya settings window only after
 * a correct entry. It then loads or creates both XML settings files, makes sure the local
 * transaction database exists and shows the form. Any exception from those steps goes to an error
 * dialog and the log, not out of the event thread.
 */
package teya;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import ixneVia.TeyaPkceXmlPostavke;

public final class TeyaPostavkeMain {
    private static final String ULAZNA_SIFRA = "1506";

    private TeyaPostavkeMain() {
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            if (!provjeriLozinku()) {
                return;
            }

            try {
                TeyaXmlPostavke.ucitajIliKreiraj();
                TeyaPkceXmlPostavke.ucitajIliKreiraj();
                TeyaTransakcijeRepository.osigurajBazu();
                // The form is built only after all three preparation calls succeed; if any of them
                // throws, no window opens.
                new TeyaPostavkeForma().setVisible(true);
            } catch (Exception e) {
                JOptionPane.showMessageDialog(
                    null,
                    "Ne mogu otvoriti Teya postavke:\n\n" + e.getMessage(),
                    "Teya",
                    JOptionPane.ERROR_MESSAGE);
                TeyaDnevnik.logException("Ne mogu otvoriti Teya postavke", e);
            }
        });
    }

    /**
     * Returns true only when OK was pressed and the text matches ULAZNA_SIFRA exactly. Cancel or
     * closing the dialog returns false silently, and a wrong entry returns false after a message.
     */
    private static boolean provjeriLozinku() {
        JPasswordField passwordField = new JPasswordField(12);
        int odgovor = JOptionPane.showConfirmDialog(
            null,
            passwordField,
            "Unesi sifru za Teya postavke",
            JOptionPane.OK_CANCEL_OPTION,
            JOptionPane.QUESTION_MESSAGE);

        if (odgovor != JOptionPane.OK_OPTION) {
            return false;
        }

        String uneseno = new String(passwordField.getPassword());
        if (!ULAZNA_SIFRA.equals(uneseno)) {
            JOptionPane.showMessageDialog(
                null,
                "Pogresna sifra.",
                "Teya",
                JOptionPane.ERROR_MESSAGE);
            return false;
        }

        return true;
    }
}
