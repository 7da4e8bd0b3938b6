/*
 * Entry point that asks for an access code in a masked dialog and opens one of three forms
 * depending on the answer. Before any form it loads or creates both XML settings stores; the admin
 * and refund forms also call TeyaTransakcijeRepository.osigurajBazu first, while the setup form
 * does not. Cancel or a wrong code ends without opening anything.
 */
package teya;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import ixneVia.TeyaPkceXmlPostavke;

public final class TeyaPostavkeMain {

    // Admin sifra otvara formu postavki, setup sifra brzi setup, a prazan unos refund formu.
    private static final String ADMIN_SIFRA = "1506";
    private static final String SETUP_SIFRA = "2305";

    private TeyaPostavkeMain() {
    }

    public static void main(String[] args) {
        // All dialogs and forms are created inside invokeLater so they run on the event dispatch
        // thread.
        SwingUtilities.invokeLater(() -> {
            VrstaUlaza ulaz = procitajVrstuUlaza();
            if (ulaz == null) {
                return;
            }
            try {
                TeyaXmlPostavke.ucitajIliKreiraj();
                TeyaPkceXmlPostavke.ucitajIliKreiraj();
                if (ulaz == VrstaUlaza.ADMIN) {
                    TeyaTransakcijeRepository.osigurajBazu();
                    new TeyaPostavkeForma().setVisible(true);
                } else if (ulaz == VrstaUlaza.REFUND) {
                    TeyaTransakcijeRepository.osigurajBazu();
                    new TeyaRefundForma().setVisible(true);
                } else {
                    new TeyaSetupForma().setVisible(true);
                }
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null,
                        "Ne mogu otvoriti Teya postavke:\n\n" + e.getMessage(),
                        "Teya",
                        JOptionPane.ERROR_MESSAGE);
                TeyaDnevnik.logException("Ne mogu otvoriti Teya postavke", e);
            }
        });
    }

    private static VrstaUlaza procitajVrstuUlaza() {
        JPasswordField passwordField = new JPasswordField(12);
        int odgovor = JOptionPane.showConfirmDialog(null,
                passwordField,
                "Unesi sifru za Teya postavke ili ostavi prazno za refund",
                JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.QUESTION_MESSAGE);
        if (odgovor != JOptionPane.OK_OPTION) {
            return null;
        }
        String uneseno = new String(passwordField.getPassword());
        // A blank or whitespace-only entry means refund, but codes are compared untrimmed, so a
        // code typed with a leading space is rejected.
        if (uneseno.trim().isEmpty()) {
            return VrstaUlaza.REFUND;
        }
        if (ADMIN_SIFRA.equals(uneseno)) {
            return VrstaUlaza.ADMIN;
        }
        if (SETUP_SIFRA.equals(uneseno)) {
            return VrstaUlaza.SETUP;
        }
        JOptionPane.showMessageDialog(null, "Pogresna sifra.", "Teya", JOptionPane.ERROR_MESSAGE);
        return null;
    }

    private enum VrstaUlaza {
        ADMIN,
        SETUP,
        REFUND
    }
}
