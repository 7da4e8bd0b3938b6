/*
 * A Swing window for editing card-payment integration settings held in two static settings
 * classes, TeyaPostavke and TeyaPkcePostavke, each saved to its own XML file. On construction the
 * form loads or creates both XML files and copies their values into the fields. The save, PKCE
 * login, SDK setup, terminal and test buttons first write every field back to both stores and save
 * both files. They then call a service, copy any store or terminal data it returns into the fields
 * and save again. Results and errors go to the status area at the bottom, and errors are also
 * logged and shown in a dialog.
 */
package teya;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.net.URI;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

import ixneVia.TeyaPkcePostavke;
import ixneVia.TeyaPkceService;
import ixneVia.TeyaPkceXmlPostavke;

/**
 * Closing the window only disposes this frame, so values already pushed into the static settings
 * classes stay there after it is gone.
 */
public class TeyaPostavkeForma extends JFrame {

    private static final long serialVersionUID = 1L;

    /**
     * These three labels show the absolute paths of the base folder and both XML files; they are
     * filled on load and re-read after setup info is applied.
     */
    private final JLabel teyaHomeLabel = new JLabel();
    private final JLabel teyaXmlLabel = new JLabel();
    private final JLabel teyaPkceXmlLabel = new JLabel();

    /**
     * Saved to both stores as the string "1" when checked and "0" otherwise.
     */
    private final JCheckBox ukljucenoCheck = new JCheckBox("Ukljuci Teya karticno placanje");
    private final JTextField aplikacijaNazivField = new JTextField(24);
    /**
     * Read-only in the form, but its loaded text is still written back to both stores on every
     * save.
     */
    private final JTextField providerField = new JTextField(24);
    /**
     * Lists every TeyaOkruzenje constant; the selection is stored by its enum name().
     */
    private final JComboBox<TeyaOkruzenje> okruzenjeCombo = new JComboBox<TeyaOkruzenje>(TeyaOkruzenje.values());
    private final JTextField apiBaseUrlField = new JTextField(28);
    private final JTextField authorizationUrlField = new JTextField(28);
    private final JTextField tokenUrlField = new JTextField(28);
    private final JTextField redirectUriField = new JTextField(28);
    private final JTextField oauthScopeField = new JTextField(28);
    private final JTextField valutaField = new JTextField(10);
    /**
     * The typed text is passed unparsed to both stores' setTimeoutSekundi, while loading shows the
     * stored int via Integer.toString.
     */
    private final JTextField timeoutSekundiField = new JTextField(8);
    private final JTextField posLinkClientIdField = new JTextField(28);
    /**
     * The secret is read with getPassword() and turned into a String for each of the two stores.
     */
    private final JPasswordField posLinkClientSecretField = new JPasswordField(28);
    /**
     * The e-mail and the two token fields are loaded from and saved to TeyaPkcePostavke only.
     */
    private final JTextField loginHintEmailField = new JTextField(28);
    private final JTextField accessTokenField = new JTextField(28);
    private final JTextField refreshTokenField = new JTextField(28);
    private final JTextField merchantStoreIdField = new JTextField(28);
    private final JTextField merchantStoreNazivField = new JTextField(28);
    private final JTextField terminalIdField = new JTextField(28);
    private final JTextField terminalNazivField = new JTextField(28);
    private final JTextField terminalSerijskiBrojField = new JTextField(28);
    private final JTextField eposInstanceIdField = new JTextField(28);
    /**
     * The app path and UI scale fields are saved to TeyaPostavke only; the PKCE store gets no copy
     * of them.
     */
    private final JTextField integrationsAppPutanjaField = new JTextField(28);
    private final JTextField integrationsAppUiScaleField = new JTextField(8);
    /**
     * Read-only; primijeniSetupInfo clears it before saving, so a successful setup or test wipes
     * the stored last error.
     */
    private final JTextField zadnjaGreskaField = new JTextField(28);
    /**
     * Status area that postaviOdgovor overwrites after each action, showing the latest result or
     * error details.
     */
    private final JTextArea odgovorArea = new JTextArea(8, 60);

    /**
     * Components must be built before ucitajUFormu runs, because loading writes straight into the
     * fields.
     */
    public TeyaPostavkeForma() {
        super("Teya postavke");
        initComponents();
        ucitajUFormu();
    }

    /**
     * Builds three areas: path labels at the top, a scrollable two-column label/field grid in the
     * centre and the status area at the bottom.
     */
    private void initComponents() {
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setLayout(new BorderLayout(8, 8));

        JPanel infoPanel = new JPanel(new GridBagLayout());
        GridBagConstraints infoGbc = new GridBagConstraints();
        infoGbc.insets = new Insets(2, 4, 2, 4);
        infoGbc.anchor = GridBagConstraints.WEST;
        infoGbc.gridx = 0;
        infoGbc.gridy = 0;
        infoPanel.add(new JLabel("Aktivni TEYA_HOME:"), infoGbc);
        infoGbc.gridx = 1;
        infoPanel.add(teyaHomeLabel, infoGbc);
        infoGbc.gridx = 0;
        infoGbc.gridy = 1;
        infoPanel.add(new JLabel("TeyaPostavke.xml:"), infoGbc);
        infoGbc.gridx = 1;
        infoPanel.add(teyaXmlLabel, infoGbc);
        infoGbc.gridx = 0;
        infoGbc.gridy = 2;
        infoPanel.add(new JLabel("TeyaPkcePostavke.xml:"), infoGbc);
        infoGbc.gridx = 1;
        infoPanel.add(teyaPkceXmlLabel, infoGbc);

        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(3, 4, 3, 4);
        gbc.anchor = GridBagConstraints.WEST;

        // The checkbox takes column 1 of row 0 with no label; each dodajRed call then uses the
        // current row and returns the next, so the fields stack one per row.
        int row = 0;
        gbc.gridx = 1;
        gbc.gridy = row++;
        panel.add(ukljucenoCheck, gbc);

        row = dodajRed(panel, gbc, row, "Naziv aplikacije:", aplikacijaNazivField);
        row = dodajRed(panel, gbc, row, "Provider:", providerField);
        row = dodajRed(panel, gbc, row, "Okruzenje:", okruzenjeCombo);
        row = dodajRed(panel, gbc, row, "API Base URL:", apiBaseUrlField);
        row = dodajRed(panel, gbc, row, "Authorization URL:", authorizationUrlField);
        row = dodajRed(panel, gbc, row, "Token URL:", tokenUrlField);
        row = dodajRed(panel, gbc, row, "Redirect URI:", redirectUriField);
        row = dodajRed(panel, gbc, row, "OAuth scope:", oauthScopeField);
        row = dodajRed(panel, gbc, row, "Valuta:", valutaField);
        row = dodajRed(panel, gbc, row, "Timeout (sek):", timeoutSekundiField);
        row = dodajRed(panel, gbc, row, "PosLink Client ID:", posLinkClientIdField);
        row = dodajRed(panel, gbc, row, "PosLink Client Secret:", posLinkClientSecretField);
        row = dodajRed(panel, gbc, row, "Teya e-mail:", loginHintEmailField);
        row = dodajRed(panel, gbc, row, "Access Token:", accessTokenField);
        row = dodajRed(panel, gbc, row, "Refresh Token:", refreshTokenField);
        row = dodajRed(panel, gbc, row, "Merchant Store ID:", merchantStoreIdField);
        row = dodajRed(panel, gbc, row, "Merchant Store naziv:", merchantStoreNazivField);
        row = dodajRed(panel, gbc, row, "Terminal ID:", terminalIdField);
        row = dodajRed(panel, gbc, row, "Terminal naziv:", terminalNazivField);
        row = dodajRed(panel, gbc, row, "Terminal serijski broj:", terminalSerijskiBrojField);
        row = dodajRed(panel, gbc, row, "ePOS Instance ID:", eposInstanceIdField);
        row = dodajRed(panel, gbc, row, "Teya app putanja:", integrationsAppPutanjaField);
        row = dodajRed(panel, gbc, row, "Teya UI scale:", integrationsAppUiScaleField);
        row = dodajRed(panel, gbc, row, "Zadnja greska:", zadnjaGreskaField);

        JButton spremiButton = new JButton("Spremi");
        JButton zatvoriButton = new JButton("Zatvori");
        JButton pkceButton = new JButton("PKCE login");
        JButton sdkSetupButton = new JButton("SDK setup");
        JButton terminaliButton = new JButton("Dohvati terminale");
        JButton poveziTerminalButton = new JButton("Povezi terminal");
        JButton testSdkButton = new JButton("Test SDK");
        JButton verifyButton = new JButton("Otvori verify");

        // Zero rows lets GridLayout add rows as needed for two columns, so the eight buttons form
        // four rows.
        JPanel akcije = new JPanel(new GridLayout(0, 2, 6, 6));
        akcije.add(spremiButton);
        akcije.add(zatvoriButton);
        akcije.add(pkceButton);
        akcije.add(sdkSetupButton);
        akcije.add(terminaliButton);
        akcije.add(poveziTerminalButton);
        akcije.add(testSdkButton);
        akcije.add(verifyButton);
        // The button panel goes on the row after the last field and spans both columns; the
        // changed gridwidth and fill affect nothing else because no later component uses gbc.
        gbc.gridx = 0;
        gbc.gridy = row;
        gbc.gridwidth = 2;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        panel.add(akcije, gbc);

        providerField.setEditable(false);
        zadnjaGreskaField.setEditable(false);
        odgovorArea.setEditable(false);
        odgovorArea.setLineWrap(true);
        odgovorArea.setWrapStyleWord(true);

        spremiButton.addActionListener(e -> spremiIzForme());
        zatvoriButton.addActionListener(e -> dispose());
        pkceButton.addActionListener(e -> pokreniPkceLogin());
        sdkSetupButton.addActionListener(e -> pokreniSdkSetup());
        terminaliButton.addActionListener(e -> dohvatiTerminale());
        poveziTerminalButton.addActionListener(e -> poveziTerminal());
        testSdkButton.addActionListener(e -> testirajSdk());
        verifyButton.addActionListener(e -> otvoriVerify());

        JScrollPane scrollPane = new JScrollPane(panel);
        // The preferred size is capped to fit the screen: on 1366x768 it is min(760, 1246) by
        // min(560, 588), giving 760x560, and on 800x600 it becomes 680x420.
        scrollPane.setPreferredSize(new Dimension(Math.min(760, Toolkit.getDefaultToolkit().getScreenSize().width - 120), Math.min(560, Toolkit.getDefaultToolkit().getScreenSize().height - 180)));

        JPanel southPanel = new JPanel(new BorderLayout(6, 6));
        southPanel.add(new JLabel("Zadnji odgovor / status:"), BorderLayout.NORTH);
        southPanel.add(new JScrollPane(odgovorArea), BorderLayout.CENTER);

        JPanel centerPanel = new JPanel(new BorderLayout(8, 8));
        centerPanel.add(infoPanel, BorderLayout.NORTH);
        centerPanel.add(scrollPane, BorderLayout.CENTER);

        add(centerPanel, BorderLayout.CENTER);
        add(southPanel, BorderLayout.SOUTH);
        // pack() sizes the frame from the preferred sizes, and a null reference centres it on the
        // screen.
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Both XML files are loaded or created before any getter runs. Most fields come from
     * TeyaPostavke; only the e-mail and tokens come from TeyaPkcePostavke.
     */
    private void ucitajUFormu() {
        TeyaXmlPostavke.ucitajIliKreiraj();
        TeyaPkceXmlPostavke.ucitajIliKreiraj();

        ukljucenoCheck.setSelected(TeyaPostavke.jeUkljuceno());
        aplikacijaNazivField.setText(TeyaPostavke.getAplikacijaNaziv());
        providerField.setText(TeyaPostavke.getProvider());
        okruzenjeCombo.setSelectedItem(TeyaPostavke.getOkruzenje());
        apiBaseUrlField.setText(TeyaPostavke.getApiBaseUrl());
        authorizationUrlField.setText(TeyaPostavke.getAuthorizationUrl());
        tokenUrlField.setText(TeyaPostavke.getTokenUrl());
        redirectUriField.setText(TeyaPostavke.getRedirectUri());
        oauthScopeField.setText(TeyaPostavke.getOauthScope());
        valutaField.setText(TeyaPostavke.getValuta());
        timeoutSekundiField.setText(Integer.toString(TeyaPostavke.getTimeoutSekundi()));
        posLinkClientIdField.setText(TeyaPostavke.getPosLinkClientId());
        posLinkClientSecretField.setText(TeyaPostavke.getPosLinkClientSecret());
        loginHintEmailField.setText(TeyaPkcePostavke.getLoginHintEmail());
        accessTokenField.setText(TeyaPkcePostavke.getAccessToken());
        refreshTokenField.setText(TeyaPkcePostavke.getRefreshToken());
        merchantStoreIdField.setText(TeyaPostavke.getMerchantStoreId());
        merchantStoreNazivField.setText(TeyaPostavke.getMerchantStoreNaziv());
        terminalIdField.setText(TeyaPostavke.getTerminalId());
        terminalNazivField.setText(TeyaPostavke.getTerminalNaziv());
        terminalSerijskiBrojField.setText(TeyaPostavke.getTerminalSerijskiBroj());
        eposInstanceIdField.setText(TeyaPostavke.getEposInstanceId());
        integrationsAppPutanjaField.setText(TeyaPostavke.getIntegrationsAppPutanja());
        integrationsAppUiScaleField.setText(TeyaPostavke.getIntegrationsAppUiScale());
        zadnjaGreskaField.setText(TeyaPostavke.getZadnjaGreska());
        teyaHomeLabel.setText(TeyaAppFolders.baseDir().getAbsolutePath());
        teyaXmlLabel.setText(TeyaAppFolders.teyaPostavkeXml().getAbsolutePath());
        teyaPkceXmlLabel.setText(TeyaAppFolders.teyaPkcePostavkeXml().getAbsolutePath());

        // The stored last error is copied into the status area only when it is non-blank and the
        // area is still empty, so a reload never replaces status text that is already shown.
        if (!TeyaPostavke.getZadnjaGreska().trim().isEmpty() && odgovorArea.getText().trim().isEmpty()) {
            odgovorArea.setText("Zadnja greska iz postavki:\n" + TeyaPostavke.getZadnjaGreska());
        }
    }

    /**
     * Confirms in both the status area and a dialog; any failure from either save or the database
     * step is reported instead.
     */
    private void spremiIzForme() {
        try {
            spremiBezZatvaranja();
            postaviOdgovor("Teya postavke su spremljene.");
            JOptionPane.showMessageDialog(this, "Teya postavke su spremljene.");
        } catch (Exception ex) {
            prikaziDetaljnuGresku("Ne mogu spremiti Teya postavke", ex);
        }
    }

    /**
     * The shared values are written to TeyaPostavke and its XML is saved before the PKCE store is
     * touched. If the first save throws, the PKCE store, its file and the database step are all
     * skipped, and the exception goes to the caller.
     */
    private void spremiBezZatvaranja() throws Exception {
        TeyaPostavke.setUkljuceno(ukljucenoCheck.isSelected() ? "1" : "0");
        TeyaPostavke.setAplikacijaNaziv(aplikacijaNazivField.getText());
        TeyaPostavke.setProvider(providerField.getText());
        TeyaPostavke.setOkruzenje(((TeyaOkruzenje) okruzenjeCombo.getSelectedItem()).name());
        TeyaPostavke.setApiBaseUrl(apiBaseUrlField.getText());
        TeyaPostavke.setAuthorizationUrl(authorizationUrlField.getText());
        TeyaPostavke.setTokenUrl(tokenUrlField.getText());
        TeyaPostavke.setRedirectUri(redirectUriField.getText());
        TeyaPostavke.setOauthScope(oauthScopeField.getText());
        TeyaPostavke.setValuta(valutaField.getText());
        TeyaPostavke.setTimeoutSekundi(timeoutSekundiField.getText());
        TeyaPostavke.setPosLinkClientId(posLinkClientIdField.getText());
        TeyaPostavke.setPosLinkClientSecret(new String(posLinkClientSecretField.getPassword()));
        TeyaPostavke.setMerchantStoreId(merchantStoreIdField.getText());
        TeyaPostavke.setMerchantStoreNaziv(merchantStoreNazivField.getText());
        TeyaPostavke.setTerminalId(terminalIdField.getText());
        TeyaPostavke.setTerminalNaziv(terminalNazivField.getText());
        TeyaPostavke.setTerminalSerijskiBroj(terminalSerijskiBrojField.getText());
        TeyaPostavke.setEposInstanceId(eposInstanceIdField.getText());
        TeyaPostavke.setIntegrationsAppPutanja(integrationsAppPutanjaField.getText());
        TeyaPostavke.setIntegrationsAppUiScale(integrationsAppUiScaleField.getText());
        TeyaPostavke.setZadnjaGreska(zadnjaGreskaField.getText());
        TeyaXmlPostavke.spremi();
        TeyaPkcePostavke.setUkljuceno(ukljucenoCheck.isSelected() ? "1" : "0");
        TeyaPkcePostavke.setAplikacijaNaziv(aplikacijaNazivField.getText());
        TeyaPkcePostavke.setProvider(providerField.getText());
        TeyaPkcePostavke.setOkruzenje(((TeyaOkruzenje) okruzenjeCombo.getSelectedItem()).name());
        TeyaPkcePostavke.setApiBaseUrl(apiBaseUrlField.getText());
        TeyaPkcePostavke.setAuthorizationUrl(authorizationUrlField.getText());
        TeyaPkcePostavke.setTokenUrl(tokenUrlField.getText());
        TeyaPkcePostavke.setRedirectUri(redirectUriField.getText());
        TeyaPkcePostavke.setOauthScope(oauthScopeField.getText());
        TeyaPkcePostavke.setValuta(valutaField.getText());
        TeyaPkcePostavke.setTimeoutSekundi(timeoutSekundiField.getText());
        TeyaPkcePostavke.setPosLinkClientId(posLinkClientIdField.getText());
        TeyaPkcePostavke.setPosLinkClientSecret(new String(posLinkClientSecretField.getPassword()));
        TeyaPkcePostavke.setLoginHintEmail(loginHintEmailField.getText());
        TeyaPkcePostavke.setAccessToken(accessTokenField.getText());
        TeyaPkcePostavke.setRefreshToken(refreshTokenField.getText());
        TeyaPkcePostavke.setMerchantStoreId(merchantStoreIdField.getText());
        TeyaPkcePostavke.setMerchantStoreNaziv(merchantStoreNazivField.getText());
        TeyaPkcePostavke.setTerminalId(terminalIdField.getText());
        TeyaPkcePostavke.setTerminalNaziv(terminalNazivField.getText());
        TeyaPkcePostavke.setTerminalSerijskiBroj(terminalSerijskiBrojField.getText());
        TeyaPkcePostavke.setEposInstanceId(eposInstanceIdField.getText());
        TeyaPkcePostavke.setZadnjaGreska(zadnjaGreskaField.getText());
        TeyaPkceXmlPostavke.spremi();
        // Runs only after both XML saves have succeeded.
        TeyaTransakcijeRepository.osigurajBazu();
    }

    /**
     * Settings are saved on the event thread before the worker starts, so the service sees the
     * current field values; if saving fails, no login is attempted.
     */
    private void pokreniPkceLogin() {
        try {
            spremiBezZatvaranja();
        } catch (Exception ex) {
            prikaziDetaljnuGresku("Ne mogu spremiti postavke prije PKCE prijave", ex);
            return;
        }

        new SwingWorker<String, Void>() {

            // Set in doInBackground and read in done, which SwingWorker runs on the event thread
            // after the background work has finished.
            private Exception greska;

            @Override
            protected String doInBackground() {
                try {
                    // The login runs off the event thread, and any exception is kept in greska
                    // instead of escaping through get().
                    return new TeyaPkceService().autorizirajIVratiPoruku();
                } catch (Exception ex) {
                    greska = ex;
                    return null;
                }
            }

            @Override
            protected void done() {
                if (greska != null) {
                    prikaziDetaljnuGresku("PKCE prijava nije uspjela", greska);
                    return;
                }
                // Both XML files are reloaded into the fields before the message is shown, so
                // anything the login wrote to the settings appears in the form.
                ucitajUFormu();
                try {
                    // Because doInBackground catches its own exceptions, get() here can fail only
                    // through interruption or cancellation.
                    String poruka = get();
                    postaviOdgovor(poruka);
                    JOptionPane.showMessageDialog(TeyaPostavkeForma.this, poruka);
                } catch (Exception ex) {
                    prikaziDetaljnuGresku("PKCE rezultat nije citljiv", ex);
                }
            }
        }.execute();
    }

    /**
     * Runs entirely on the event thread: save, connect store and terminal, apply the returned info
     * (which saves again), then report.
     */
    private void pokreniSdkSetup() {
        try {
            spremiBezZatvaranja();
            TeyaSetupInfo info = new TeyaRpcAppService().poveziTrgovinuITerminal();
            primijeniSetupInfo(info);
            postaviOdgovor("SDK setup je zavrsen.\n" + opisSetupInfo(info));
            JOptionPane.showMessageDialog(this, "SDK setup je zavrsen.");
        } catch (Exception ex) {
            prikaziDetaljnuGresku("SDK setup nije uspio", ex);
        }
    }

    private void dohvatiTerminale() {
        try {
            spremiBezZatvaranja();
            // The true argument is passed through unchanged; the list that comes back drives the
            // chooser below.
            List<TeyaTerminalInfo> terminali = new TeyaRpcAppService().dohvatiTerminale(true);
            // An empty list ends the action with a message and no chooser, and the terminal fields
            // stay unchanged.
            if (terminali.isEmpty()) {
                postaviOdgovor("Teya nije vratila nijedan terminal.");
                JOptionPane.showMessageDialog(this, "Teya nije vratio nijedan terminal.");
                return;
            }
            // Offering an array of options makes JOptionPane show a selection box that starts on
            // the first terminal and displays each entry through toString; cancelling returns
            // null.
            TeyaTerminalInfo odabrani = (TeyaTerminalInfo) JOptionPane.showInputDialog(this, "Odaberi terminal:", "Teya terminali",
                    JOptionPane.QUESTION_MESSAGE, null, terminali.toArray(), terminali.get(0));
            if (odabrani != null) {
                terminalIdField.setText(odabrani.getTerminalId());
                terminalNazivField.setText(odabrani.getTerminalNaziv());
                terminalSerijskiBrojField.setText(odabrani.getSerialNumber());
                // Saved again so the chosen terminal's ID, name and serial number are stored, not
                // only shown.
                spremiBezZatvaranja();
                postaviOdgovor("Odabran terminal:\n"
                        + odabrani.getTerminalNaziv()
                        + " | ID=" + odabrani.getTerminalId()
                        + " | SN=" + odabrani.getSerialNumber());
            }
        } catch (Exception ex) {
            prikaziDetaljnuGresku("Ne mogu dohvatiti terminale", ex);
        }
    }

    /**
     * The form is saved before the ID check, so even with an empty terminal ID the current values
     * are persisted.
     */
    private void poveziTerminal() {
        try {
            spremiBezZatvaranja();
            if (terminalIdField.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Prvo upisi ili odaberi terminal.");
                return;
            }
            // The trimmed ID is sent, and the fields are then replaced with whatever terminal the
            // service returns before saving again.
            TeyaTerminalInfo povezani = new TeyaRpcAppService().poveziTerminal(terminalIdField.getText().trim());
            terminalIdField.setText(povezani.getTerminalId());
            terminalNazivField.setText(povezani.getTerminalNaziv());
            terminalSerijskiBrojField.setText(povezani.getSerialNumber());
            spremiBezZatvaranja();
            postaviOdgovor("Terminal je povezan i spremljen.\n"
                    + povezani.getTerminalNaziv()
                    + " | ID=" + povezani.getTerminalId()
                    + " | SN=" + povezani.getSerialNumber());
            JOptionPane.showMessageDialog(this, "Terminal je povezan i spremljen.");
        } catch (Exception ex) {
            prikaziDetaljnuGresku("Ne mogu povezati terminal", ex);
        }
    }

    /**
     * Same sequence as SDK setup, but it calls testVeze; a successful test also clears the last
     * error through primijeniSetupInfo.
     */
    private void testirajSdk() {
        try {
            spremiBezZatvaranja();
            TeyaSetupInfo info = new TeyaRpcAppService().testVeze();
            primijeniSetupInfo(info);
            postaviOdgovor("SDK test je prosao.\n" + opisSetupInfo(info));
            JOptionPane.showMessageDialog(this, "SDK test je prosao.");
        } catch (Exception ex) {
            prikaziDetaljnuGresku("SDK test nije uspio", ex);
        }
    }

    /**
     * Opens the verify page in the system's default browser; failures such as an unsupported
     * desktop are caught and reported like other errors.
     */
    private void otvoriVerify() {
        try {
            Desktop.getDesktop().browse(new URI("https://id.belrono.com/verify"));
        } catch (Exception ex) {
            prikaziDetaljnuGresku("Ne mogu otvoriti verify stranicu", ex);
        }
    }

    /**
     * A null info does nothing at all, not even a save. Store and terminal parts are applied
     * independently, so a result with only a store leaves the terminal fields as they are.
     */
    private void primijeniSetupInfo(TeyaSetupInfo info) throws Exception {
        if (info == null) {
            return;
        }
        if (info.getStore() != null) {
            merchantStoreIdField.setText(info.getStore().getId());
            merchantStoreNazivField.setText(info.getStore().getNaziv());
        }
        if (info.getTerminal() != null) {
            terminalIdField.setText(info.getTerminal().getTerminalId());
            terminalNazivField.setText(info.getTerminal().getTerminalNaziv());
            terminalSerijskiBrojField.setText(info.getTerminal().getSerialNumber());
        }
        zadnjaGreskaField.setText("");
        spremiBezZatvaranja();
        teyaHomeLabel.setText(TeyaAppFolders.baseDir().getAbsolutePath());
        teyaXmlLabel.setText(TeyaAppFolders.teyaPostavkeXml().getAbsolutePath());
        teyaPkceXmlLabel.setText(TeyaAppFolders.teyaPkcePostavkeXml().getAbsolutePath());
    }

    /**
     * Logs first, then writes the error to the status area, where details are appended only when
     * non-empty. The dialog always adds the separator before the details.
     */
    private void prikaziDetaljnuGresku(String naslov, Exception ex) {
        TeyaDnevnik.logException(naslov, ex);
        String detalji = TeyaDnevnik.detalji(ex);
        postaviOdgovor(naslov + ":\n" + opisGreske(ex) + (detalji.isEmpty() ? "" : "\n\n" + detalji));
        JOptionPane.showMessageDialog(this,
                naslov + ":\n\n" + opisGreske(ex) + "\n\n" + detalji,
                "Teya",
                JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Follows getCause to the innermost exception. For example, a RuntimeException wrapping
     * IOException("timeout") gives "timeout"; a null or blank message falls back to that root's
     * toString().
     */
    private String opisGreske(Throwable throwable) {
        Throwable root = throwable;
        while (root.getCause() != null) {
            root = root.getCause();
        }
        String message = root.getMessage();
        return message != null && !message.trim().isEmpty() ? message : root.toString();
    }

    /**
     * Puts the label in column 0 and the component in column 1 of the given row, and returns row +
     * 1 for the next call.
     */
    private int dodajRed(JPanel panel, GridBagConstraints gbc, int row, String label, Component component) {
        gbc.gridx = 0;
        gbc.gridy = row;
        panel.add(new JLabel(label), gbc);
        gbc.gridx = 1;
        gbc.gridy = row;
        panel.add(component, gbc);
        return row + 1;
    }

    /**
     * Null becomes empty text and other text is trimmed; moving the caret to 0 makes long text
     * show from its first line.
     */
    private void postaviOdgovor(String tekst) {
        odgovorArea.setText(tekst == null ? "" : tekst.trim());
        odgovorArea.setCaretPosition(0);
    }

    /**
     * Builds one line each for the store and the terminal, adding a newline only when both are
     * present; a null info gives an empty string.
     */
    private String opisSetupInfo(TeyaSetupInfo info) {
        if (info == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (info.getStore() != null) {
            sb.append("Store: ").append(info.getStore().getNaziv()).append(" | ID=").append(info.getStore().getId());
        }
        if (info.getTerminal() != null) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append("Terminal: ").append(info.getTerminal().getTerminalNaziv())
                    .append(" | ID=").append(info.getTerminal().getTerminalId())
                    .append(" | SN=").append(info.getTerminal().getSerialNumber());
        }
        return sb.toString();
    }
}
