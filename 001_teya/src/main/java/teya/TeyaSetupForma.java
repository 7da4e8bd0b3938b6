/*
 * Quick setup window that shows the linked store, terminal, on/off flag and ePOS instance ID
 * read-only, and offers buttons for SDK setup, choosing and linking a terminal, a connection test
 * and disconnecting. Each action opens a new TeyaRpcAppService and passes whatever store and
 * terminal it returns to primijeniSetupInfo. That method writes them into both TeyaPostavke and
 * TeyaPkcePostavke, saves both XML files and refreshes the labels. Any failure goes to
 * prikaziDetaljnuGresku, which logs it and shows its deepest cause.
 */
package teya;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import ixneVia.TeyaPkcePostavke;
import ixneVia.TeyaPkceXmlPostavke;

/**
 * Quick setup window (code 2305). Shows the linked store and terminal read-only and runs the SDK
 * setup, terminal link, connection test and disconnect through the integrations app. It never
 * touches the database; the settings XML files are already loaded by the caller.
 */
public class TeyaSetupForma extends JFrame
{
    private static final long serialVersionUID = 1L;

    /**
     * Value labels beside the captions in the upper panel; only prikaziStanje writes them, so they
     * show the settings as they were at the last refresh.
     */
    private final JLabel trgovinaLabel = new JLabel();
    private final JLabel terminalLabel = new JLabel();
    private final JLabel ukljucenoLabel = new JLabel();
    private final JLabel eposInstanceIdLabel = new JLabel();

    public TeyaSetupForma()
    {
        super("Teya brzi setup");
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setLayout(new BorderLayout(8, 8));

        // Zero rows with two columns lets the grid grow by one row per caption and value pair
        // added below.
        JPanel stanje = new JPanel(new GridLayout(0, 2, 6, 4));
        stanje.setBorder(BorderFactory.createEmptyBorder(8, 8, 0, 8));
        stanje.add(new JLabel("Trgovina:"));
        stanje.add(trgovinaLabel);
        stanje.add(new JLabel("Terminal:"));
        stanje.add(terminalLabel);
        stanje.add(new JLabel("Ukljuceno:"));
        stanje.add(ukljucenoLabel);
        stanje.add(new JLabel("ePOS Instance ID:"));
        stanje.add(eposInstanceIdLabel);

        JPanel akcije = new JPanel(new GridLayout(0, 2, 6, 6));
        akcije.setBorder(BorderFactory.createEmptyBorder(0, 8, 8, 8));
        dodajGumb(akcije, "SDK setup", e -> pokreniSdkSetup());
        dodajGumb(akcije, "Odaberi i povezi terminal", e -> odaberiIPoveziTerminal());
        dodajGumb(akcije, "Test veze", e -> testirajVezu());
        dodajGumb(akcije, "Odspoji Teyu", e -> odspoji());
        dodajGumb(akcije, "Zatvori", e -> dispose());

        add(stanje, BorderLayout.CENTER);
        add(akcije, BorderLayout.SOUTH);
        // Fills the labels before pack(), so the window is sized to the real texts rather than to
        // empty labels.
        prikaziStanje();
        pack();
        setLocationRelativeTo(null);
    }

    private void dodajGumb(JPanel panel, String tekst, ActionListener akcija)
    {
        JButton gumb = new JButton(tekst);
        gumb.addActionListener(akcija);
        panel.add(gumb);
    }

    private void prikaziStanje()
    {
        trgovinaLabel.setText(opis(TeyaPostavke.getMerchantStoreNaziv(), TeyaPostavke.getMerchantStoreId()));
        // The serial suffix is appended only when a serial is stored, e.g. " | SN=SN-40010001"; an
        // empty serial adds nothing.
        terminalLabel.setText(opis(TeyaPostavke.getTerminalNaziv(), TeyaPostavke.getTerminalId())
                + (TeyaPostavke.getTerminalSerijskiBroj().isEmpty() ? "" : " | SN=" + TeyaPostavke.getTerminalSerijskiBroj()));
        ukljucenoLabel.setText(TeyaPostavke.jeUkljuceno() ? "Da" : "Ne");
        eposInstanceIdLabel.setText(TeyaPostavke.getEposInstanceId());
    }

    /**
     * An empty id means no link, whatever the name holds; otherwise e.g. naziv "Trgovina Ilica"
     * and id "st-1001" give "Trgovina Ilica | ID=st-1001".
     */
    private String opis(String naziv, String id)
    {
        return id.isEmpty() ? "nije povezano" : naziv + " | ID=" + id;
    }

    private void pokreniSdkSetup()
    {
        try
        {
            primijeniSetupInfo(new TeyaRpcAppService().poveziTrgovinuITerminal());
            // Reached only if setup and saving threw nothing, so the message never follows a
            // half-applied result.
            JOptionPane.showMessageDialog(this, "SDK setup je zavrsen.");
        }
        catch (Exception ex)
        {
            prikaziDetaljnuGresku("SDK setup nije uspio", ex);
        }
    }

    /**
     * Cancelling the chooser changes nothing. The terminal the service returns after linking is the
     * one that is saved.
     */
    private void odaberiIPoveziTerminal()
    {
        try
        {
            List<TeyaTerminalInfo> terminali = new TeyaRpcAppService().dohvatiTerminale(true);
            if (terminali.isEmpty())
            {
                JOptionPane.showMessageDialog(this, "Teya nije vratila nijedan terminal.");
                return;
            }
            // The dialog returns the chosen list element, or null on cancel or close; the options
            // are TeyaTerminalInfo objects, so the cast holds, and the first one is preselected.
            TeyaTerminalInfo odabrani = (TeyaTerminalInfo) JOptionPane.showInputDialog(
                    this,
                    "Odaberi terminal:",
                    "Teya terminali",
                    JOptionPane.QUESTION_MESSAGE,
                    null,
                    terminali.toArray(),
                    terminali.get(0));
            if (odabrani == null)
            {
                return;
            }
            TeyaTerminalInfo povezani = new TeyaRpcAppService().poveziTerminal(odabrani.getTerminalId());
            // The store is passed as null, so primijeniSetupInfo keeps the stored store and
            // overwrites only the terminal fields.
            primijeniSetupInfo(new TeyaSetupInfo("SUCCESS", "", null, povezani, ""));
            JOptionPane.showMessageDialog(this, "Terminal je povezan i spremljen.");
        }
        catch (Exception ex)
        {
            prikaziDetaljnuGresku("Ne mogu povezati terminal", ex);
        }
    }

    private void testirajVezu()
    {
        try
        {
            primijeniSetupInfo(new TeyaRpcAppService().testVeze());
            JOptionPane.showMessageDialog(this, "Test veze je prosao.");
        }
        catch (Exception ex)
        {
            prikaziDetaljnuGresku("Test veze nije uspio", ex);
        }
    }

    /**
     * The SDK's own link is cleared on a best-effort basis: a failure there is only logged, and the
     * local settings are cleared anyway.
     */
    private void odspoji()
    {
        // Only an explicit Yes continues; No or closing the dialog leaves every setting as it is.
        if (JOptionPane.showConfirmDialog(this,
                "Odspojiti Teyu? Brisu se trgovina, terminal i prijava.",
                "Teya",
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
        {
            return;
        }
        try
        {
            new TeyaRpcAppService().odspoji();
        }
        catch (Exception ex)
        {
            TeyaDnevnik.logException("Ne mogu odspojiti Teya SDK", ex);
        }
        // Runs whether or not the SDK call above succeeded, so the local link is always removed
        // after confirmation.
        TeyaOdspajanjeService.odspojiTeyu();
        // Refreshes the labels so the window shows the state after disconnecting.
        prikaziStanje();
    }

    /**
     * Same rules as TeyaPostavkeForma.primijeniSetupInfo: null changes nothing, store and terminal
     * are overwritten only when present, the last error is cleared, and both XML files are saved.
     */
    private void primijeniSetupInfo(TeyaSetupInfo info)
    {
        if (info == null)
        {
            return;
        }
        if (info.getStore() != null)
        {
            TeyaPostavke.setMerchantStoreId(info.getStore().getId());
            TeyaPostavke.setMerchantStoreNaziv(info.getStore().getNaziv());
            TeyaPkcePostavke.setMerchantStoreId(info.getStore().getId());
            TeyaPkcePostavke.setMerchantStoreNaziv(info.getStore().getNaziv());
        }
        if (info.getTerminal() != null)
        {
            TeyaPostavke.setTerminalId(info.getTerminal().getTerminalId());
            TeyaPostavke.setTerminalNaziv(info.getTerminal().getTerminalNaziv());
            TeyaPostavke.setTerminalSerijskiBroj(info.getTerminal().getSerialNumber());
            TeyaPkcePostavke.setTerminalId(info.getTerminal().getTerminalId());
            TeyaPkcePostavke.setTerminalNaziv(info.getTerminal().getTerminalNaziv());
            TeyaPkcePostavke.setTerminalSerijskiBroj(info.getTerminal().getSerialNumber());
        }
        // Clearing the error even when the result has neither store nor terminal marks a
        // successful call as the latest outcome.
        TeyaPostavke.setZadnjaGreska("");
        TeyaPkcePostavke.setZadnjaGreska("");
        // Both files are written on every non-null result, keeping the two settings sets in step
        // on disk.
        TeyaXmlPostavke.spremi();
        TeyaPkceXmlPostavke.spremi();
        prikaziStanje();
    }

    private void prikaziDetaljnuGresku(String naslov, Exception ex)
    {
        TeyaDnevnik.logException(naslov, ex);
        // Follows getCause() to the innermost exception, e.g. a wrapper around an IOException
        // shows the IOException's text.
        Throwable root = ex;
        while (root.getCause() != null)
        {
            root = root.getCause();
        }
        // A null or blank message falls back to toString(), which at least names the exception
        // class; the full details of the outer exception follow below it.
        String poruka = root.getMessage() != null && !root.getMessage().trim().isEmpty() ? root.getMessage() : root.toString();
        JOptionPane.showMessageDialog(this, naslov + ":\n\n" + poruka + "\n\n" + TeyaDnevnik.detalji(ex), "Teya", JOptionPane.ERROR_MESSAGE);
    }
}
