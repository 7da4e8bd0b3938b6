/*
 * Settings window for a payment-terminal integration. It loads values from the static TeyaPostavke
 * and TeyaPkcePostavke classes into one form and writes them back to both. Its buttons call login,
 * setup, terminal and test services, and each action saves the form first through
 * spremiBezZatvaranja so that the service sees the current values. Returned store or terminal data
 * is copied into the fields and saved again. Status and error text goes through postaviOdgovor,
 * which also refreshes a preview of the ten newest records from TeyaTransakcijeRepository. Only
 * the PKCE login runs in a SwingWorker; the other service calls run on the event thread inside
 * their button handlers.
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
import java.math.BigDecimal;
import java.net.URI;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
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

public class TeyaPostavkeForma extends JFrame
{
    private static final long serialVersionUID = 1L;

    /**
     * Path labels at the top; ucitajUFormu and primijeniSetupInfo fill them with absolute paths
     * taken from TeyaAppFolders.
     */
    private final JLabel teyaHomeLabel = new JLabel();
    private final JLabel teyaXmlLabel = new JLabel();
    private final JLabel teyaPkceXmlLabel = new JLabel();

    /**
     * Field values move between the form and the static settings classes only in ucitajUFormu and
     * spremiBezZatvaranja, so nothing is stored while the user types.
     */
    private final JCheckBox ukljucenoCheck = new JCheckBox("Ukljuci Teya karticno placanje");
    private final JTextField aplikacijaNazivField = new JTextField(24);
    private final JTextField providerField = new JTextField(24);
    private final JComboBox<TeyaOkruzenje> okruzenjeCombo = new JComboBox<TeyaOkruzenje>(TeyaOkruzenje.values());
    private final JTextField apiBaseUrlField = new JTextField(28);
    private final JTextField authorizationUrlField = new JTextField(28);
    private final JTextField tokenUrlField = new JTextField(28);
    private final JTextField redirectUriField = new JTextField(28);
    private final JTextField oauthScopeField = new JTextField(28);
    private final JTextField valutaField = new JTextField(10);
    private final JTextField timeoutSekundiField = new JTextField(8);
    private final JTextField posLinkClientIdField = new JTextField(28);
    /**
     * The entered characters are read with getPassword and turned into a String on every save,
     * once for each settings class.
     */
    private final JPasswordField posLinkClientSecretField = new JPasswordField(28);
    /**
     * The e-mail, access token and refresh token fields are loaded from and saved to
     * TeyaPkcePostavke only. The app path and UI scale fields further down go only to
     * TeyaPostavke, and every other field is written to both classes.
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
    private final JTextField integrationsAppPutanjaField = new JTextField(28);
    private final JTextField integrationsAppUiScaleField = new JTextField(8);
    /**
     * Not editable by the user; it is filled from saved settings and cleared by primijeniSetupInfo
     * after a successful setup or test.
     */
    private final JTextField zadnjaGreskaField = new JTextField(28);
    /**
     * odgovorArea holds the latest status or error text written by postaviOdgovor, while
     * zapisiArea holds the record preview built by osvjeziPregledZapisa.
     */
    private final JTextArea odgovorArea = new JTextArea(6, 52);
    private final JTextArea zapisiArea = new JTextArea(6, 52);
    /**
     * Starts hidden and is shown or hidden only by prebaciPrikazZapisa; zapisiArea is still
     * refreshed while this panel is hidden.
     */
    private final JPanel zapisiPanel = new JPanel(new BorderLayout(4, 4));
    /**
     * Assigned in initComponents instead of at declaration, because prebaciPrikazZapisa later
     * switches its text between the show and hide captions.
     */
    private JButton prikazZapisaButton;
    /**
     * Defaults to false, which matches the hidden state set on zapisiPanel in initComponents; the
     * flag and the panel visibility must always be flipped together.
     */
    private boolean zapisiVidljivi;

    /**
     * The components are built and the frame is packed before ucitajUFormu loads any values, so
     * the layout is computed while the path labels are still empty and they get their text
     * afterwards.
     */
    public TeyaPostavkeForma()
    {
        super("Teya postavke");
        initComponents();
        ucitajUFormu();
    }

    private void initComponents()
    {
        // Closing disposes this frame instead of exiting, the same as the Zatvori button does.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setLayout(new BorderLayout(8, 8));

        // Top info grid: column 0 holds the captions and column 1 the path labels, with one row
        // per path.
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

        // row counts grid rows. Row 0 puts the check box in column 1 with no caption, so it lines
        // up with the input fields below it.
        int row = 0;
        gbc.gridx = 1;
        gbc.gridy = row++;
        panel.add(ukljucenoCheck, gbc);

        // dodajRed changes the shared gbc, so these calls must stay ahead of the gridwidth and
        // fill changes below; otherwise every field row would span both columns and stretch.
        dodajRed(panel, gbc, row++, "Naziv aplikacije:", aplikacijaNazivField);
        dodajRed(panel, gbc, row++, "Provider:", providerField);
        dodajRed(panel, gbc, row++, "Okruzenje:", okruzenjeCombo);
        dodajRed(panel, gbc, row++, "API Base URL:", apiBaseUrlField);
        dodajRed(panel, gbc, row++, "Authorization URL:", authorizationUrlField);
        dodajRed(panel, gbc, row++, "Token URL:", tokenUrlField);
        dodajRed(panel, gbc, row++, "Redirect URI:", redirectUriField);
        dodajRed(panel, gbc, row++, "OAuth scope:", oauthScopeField);
        dodajRed(panel, gbc, row++, "Valuta:", valutaField);
        dodajRed(panel, gbc, row++, "Timeout (sek):", timeoutSekundiField);
        dodajRed(panel, gbc, row++, "PosLink Client ID:", posLinkClientIdField);
        dodajRed(panel, gbc, row++, "PosLink Client Secret:", posLinkClientSecretField);
        dodajRed(panel, gbc, row++, "Teya e-mail:", loginHintEmailField);
        dodajRed(panel, gbc, row++, "Access Token:", accessTokenField);
        dodajRed(panel, gbc, row++, "Refresh Token:", refreshTokenField);
        dodajRed(panel, gbc, row++, "Merchant Store ID:", merchantStoreIdField);
        dodajRed(panel, gbc, row++, "Merchant Store naziv:", merchantStoreNazivField);
        dodajRed(panel, gbc, row++, "Terminal ID:", terminalIdField);
        dodajRed(panel, gbc, row++, "Terminal naziv:", terminalNazivField);
        dodajRed(panel, gbc, row++, "Terminal serijski broj:", terminalSerijskiBrojField);
        dodajRed(panel, gbc, row++, "ePOS Instance ID:", eposInstanceIdField);
        dodajRed(panel, gbc, row++, "Teya app putanja:", integrationsAppPutanjaField);
        dodajRed(panel, gbc, row++, "Teya UI scale:", integrationsAppUiScaleField);
        dodajRed(panel, gbc, row++, "Zadnja greska:", zadnjaGreskaField);

        JButton spremiButton = new JButton("Spremi");
        JButton zatvoriButton = new JButton("Zatvori");
        JButton pkceButton = new JButton("PKCE login");
        JButton sdkSetupButton = new JButton("SDK setup");
        JButton terminaliButton = new JButton("Dohvati terminale");
        JButton poveziTerminalButton = new JButton("Povezi terminal");
        JButton testSdkButton = new JButton("Test SDK");
        JButton verifyButton = new JButton("Otvori verify");
        JButton osvjeziZapiseButton = new JButton("Osvjezi zapise");
        prikazZapisaButton = new JButton("Prikazi zapise");

        // Zero rows with two columns lets GridLayout add rows as needed, so the ten buttons form
        // five rows of two in the order they are added.
        JPanel akcije = new JPanel(new GridLayout(0, 2, 6, 6));
        akcije.add(spremiButton);
        akcije.add(zatvoriButton);
        akcije.add(pkceButton);
        akcije.add(sdkSetupButton);
        akcije.add(terminaliButton);
        akcije.add(poveziTerminalButton);
        akcije.add(testSdkButton);
        akcije.add(verifyButton);
        akcije.add(prikazZapisaButton);
        akcije.add(osvjeziZapiseButton);

        // The button grid goes in the row after the last field, spans both columns and fills
        // horizontally.
        gbc.gridx = 0;
        gbc.gridy = row;
        gbc.gridwidth = 2;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        panel.add(akcije, gbc);

        // The provider and last-error values change only by loading or from code, never by typing.
        providerField.setEditable(false);
        zadnjaGreskaField.setEditable(false);

        odgovorArea.setEditable(false);
        odgovorArea.setLineWrap(true);
        odgovorArea.setWrapStyleWord(true);
        zapisiArea.setEditable(false);
        zapisiArea.setLineWrap(true);
        zapisiArea.setWrapStyleWord(true);

        // Each button handler only delegates to one private method of this frame.
        spremiButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent e)
            {
                spremiIzForme();
            }
        });

        zatvoriButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent e)
            {
                dispose();
            }
        });

        pkceButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent e)
            {
                pokreniPkceLogin();
            }
        });

        sdkSetupButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent e)
            {
                pokreniSdkSetup();
            }
        });

        terminaliButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent e)
            {
                dohvatiTerminale();
            }
        });

        poveziTerminalButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent e)
            {
                poveziTerminal();
            }
        });

        testSdkButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent e)
            {
                testirajSdk();
            }
        });

        verifyButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent e)
            {
                otvoriVerify();
            }
        });

        prikazZapisaButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent e)
            {
                prebaciPrikazZapisa();
            }
        });

        osvjeziZapiseButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent e)
            {
                osvjeziPregledZapisa();
            }
        });

        // Caps the scrolling field area at 980 by 430 pixels but shrinks it on small screens: a
        // 1024x600 screen gives 944 by 380, which leaves room for the info and response panels.
        JScrollPane scrollPane = new JScrollPane(panel);
        scrollPane.setPreferredSize(new Dimension(
                Math.min(980, Toolkit.getDefaultToolkit().getScreenSize().width - 80),
                Math.min(430, Toolkit.getDefaultToolkit().getScreenSize().height - 220)));

        JPanel southPanel = new JPanel(new BorderLayout(6, 6));
        JPanel odgovorPanel = new JPanel(new BorderLayout(4, 4));
        odgovorPanel.add(new JLabel("Zadnji odgovor / status:"), BorderLayout.NORTH);
        odgovorPanel.add(new JScrollPane(odgovorArea), BorderLayout.CENTER);
        // The caption promises ten records, matching the limit that osvjeziPregledZapisa passes to
        // zadnjihZapisa.
        zapisiPanel.add(new JLabel("Zadnjih 10 zapisa iz Access baze:"), BorderLayout.NORTH);
        zapisiPanel.add(new JScrollPane(zapisiArea), BorderLayout.CENTER);
        zapisiPanel.setVisible(false);

        JPanel donjiSadrzaj = new JPanel(new GridLayout(1, 2, 8, 8));
        donjiSadrzaj.add(odgovorPanel);
        donjiSadrzaj.add(zapisiPanel);
        southPanel.add(donjiSadrzaj, BorderLayout.CENTER);

        JPanel centerPanel = new JPanel(new BorderLayout(8, 8));
        centerPanel.add(infoPanel, BorderLayout.NORTH);
        centerPanel.add(scrollPane, BorderLayout.CENTER);

        add(centerPanel, BorderLayout.CENTER);
        add(southPanel, BorderLayout.SOUTH);
        // pack sizes the frame to its preferred sizes, and the frame is then centred on the
        // screen.
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Copies the stored settings into the form. It runs from the constructor and again after a
     * PKCE login, so the form then re-reads the settings as the login left them.
     */
    private void ucitajUFormu()
    {
        // Both XML helpers are called before any getter is read, so the form shows whatever state
        // those calls leave in the static settings classes.
        TeyaXmlPostavke.ucitajIliKreiraj();
        TeyaPkceXmlPostavke.ucitajIliKreiraj();

        // Most fields come from TeyaPostavke; only the e-mail and the two token fields come from
        // TeyaPkcePostavke.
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
        // The timeout is held as an int and shown as decimal text, so 30 becomes "30"; on save the
        // raw field text is passed back to the setters.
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
        // The saved last error is copied to the response area only when it is non-blank and the
        // area is still empty, so a reload never overwrites a status message already shown.
        if (!TeyaPostavke.getZadnjaGreska().trim().isEmpty() && odgovorArea.getText().trim().isEmpty())
        {
            odgovorArea.setText("Zadnja greska iz postavki:\n" + TeyaPostavke.getZadnjaGreska());
        }
        // Refreshes the preview even while its panel is hidden, so it already has content the
        // first time it is shown.
        osvjeziPregledZapisa();
    }

    /**
     * Save button path: stores both settings classes, then reports success in the response area
     * and in a dialog. Any exception from a setter, an XML save or the repository call goes to
     * prikaziDetaljnuGresku instead.
     */
    private void spremiIzForme()
    {
        try
        {
            spremiBezZatvaranja();
            postaviOdgovor("Teya postavke su spremljene.");
            JOptionPane.showMessageDialog(this, "Teya postavke su spremljene.");
        }
        catch (Exception ex)
        {
            prikaziDetaljnuGresku("Ne mogu spremiti Teya postavke", ex);
        }
    }

    /**
     * Used by every action. It pushes all field values into TeyaPostavke and calls
     * TeyaXmlPostavke.spremi, then does the same for TeyaPkcePostavke with
     * TeyaPkceXmlPostavke.spremi, and finally calls TeyaTransakcijeRepository.osigurajBazu. The
     * calls run in order and stop at the first exception, so a failure in the second block comes
     * after TeyaXmlPostavke.spremi has already run.
     */
    private void spremiBezZatvaranja() throws Exception
    {
        // The check box is stored as the string "1" when selected and "0" otherwise, in both
        // classes.
        TeyaPostavke.setUkljuceno(ukljucenoCheck.isSelected() ? "1" : "0");
        TeyaPostavke.setAplikacijaNaziv(aplikacijaNazivField.getText());
        TeyaPostavke.setProvider(providerField.getText());
        // The enum constant's name is what gets stored, not its display text.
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
        // The read-only last-error field is written back as well, so clearing it in
        // primijeniSetupInfo is kept by the save that follows.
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
        // Reached only after both XML saves have completed without an exception.
        TeyaTransakcijeRepository.osigurajBazu();
    }

    /**
     * Saves first; if that fails, the login never starts. The login call runs off the event
     * thread, and done, which runs back on the event thread, reloads the form and shows the
     * returned message.
     */
    private void pokreniPkceLogin()
    {
        try
        {
            spremiBezZatvaranja();
        }
        catch (Exception ex)
        {
            prikaziDetaljnuGresku("Ne mogu spremiti postavke prije PKCE prijave", ex);
            return;
        }

        new SwingWorker<String, Void>()
        {
            // Holds the exception caught in doInBackground so that done can report it; in that
            // case the task returns null instead of throwing, so get never sees the failure.
            private Exception greska;

            @Override
            protected String doInBackground()
            {
                try
                {
                    return new TeyaPkceService().autorizirajIVratiPoruku();
                }
                catch (Exception ex)
                {
                    greska = ex;
                    return null;
                }
            }

            @Override
            protected void done()
            {
                if (greska != null)
                {
                    prikaziDetaljnuGresku("PKCE prijava nije uspjela", greska);
                    return;
                }

                // The form is reloaded before the message is shown, so the fields display the
                // settings as they are after the login.
                ucitajUFormu();
                try
                {
                    // get returns at once here, because done runs only after doInBackground has
                    // finished.
                    String poruka = get();
                    postaviOdgovor(poruka);
                    JOptionPane.showMessageDialog(TeyaPostavkeForma.this, poruka);
                }
                catch (Exception ex)
                {
                    prikaziDetaljnuGresku("PKCE rezultat nije citljiv", ex);
                }
            }
        }.execute();
    }

    /**
     * Saves, asks TeyaRpcAppService to connect the store and terminal, copies the result into the
     * fields (which saves again) and reports it. The call runs on the event thread, so the window
     * does not respond until it returns.
     */
    private void pokreniSdkSetup()
    {
        try
        {
            spremiBezZatvaranja();
            TeyaSetupInfo info = new TeyaRpcAppService().poveziTrgovinuITerminal();
            primijeniSetupInfo(info);
            postaviOdgovor("SDK setup je zavrsen.\n" + opisSetupInfo(info));
            JOptionPane.showMessageDialog(this, "SDK setup je zavrsen.");
        }
        catch (Exception ex)
        {
            prikaziDetaljnuGresku("SDK setup nije uspio", ex);
        }
    }

    /**
     * Saves so the service sees the current values, lists the terminals and lets the user pick
     * one. Only a confirmed choice is copied into the three terminal fields and saved, and an
     * empty list ends with a message and no selection dialog.
     */
    private void dohvatiTerminale()
    {
        try
        {
            spremiBezZatvaranja();
            List<TeyaTerminalInfo> terminali = new TeyaRpcAppService().dohvatiTerminale(true);
            if (terminali.isEmpty())
            {
                postaviOdgovor("Teya nije vratila nijedan terminal.");
                JOptionPane.showMessageDialog(this, "Teya nije vratio nijedan terminal.");
                return;
            }

            // With an options array, showInputDialog shows a selection list built from each item's
            // toString, preselects the first terminal and returns the chosen object, or null on
            // cancel. The cast holds because the options are the list's own elements.
            TeyaTerminalInfo odabrani = (TeyaTerminalInfo) JOptionPane.showInputDialog(
                    this,
                    "Odaberi terminal:",
                    "Teya terminali",
                    JOptionPane.QUESTION_MESSAGE,
                    null,
                    terminali.toArray(),
                    terminali.get(0));

            if (odabrani != null)
            {
                terminalIdField.setText(odabrani.getTerminalId());
                terminalNazivField.setText(odabrani.getTerminalNaziv());
                terminalSerijskiBrojField.setText(odabrani.getSerialNumber());
                // This second save stores the chosen terminal; the first save only pushed the
                // values the form had before the choice.
                spremiBezZatvaranja();
                postaviOdgovor("Odabran terminal:\n" + odabrani.getTerminalNaziv()
                        + " | ID=" + odabrani.getTerminalId() + " | SN=" + odabrani.getSerialNumber());
            }
        }
        catch (Exception ex)
        {
            prikaziDetaljnuGresku("Ne mogu dohvatiti terminale", ex);
        }
    }

    /**
     * Saves first even when the terminal ID is blank. The service is called only with a non-blank
     * trimmed ID, and the fields are then overwritten with the terminal it returns before saving
     * again.
     */
    private void poveziTerminal()
    {
        try
        {
            spremiBezZatvaranja();
            if (terminalIdField.getText().trim().isEmpty())
            {
                JOptionPane.showMessageDialog(this, "Prvo upisi ili odaberi terminal.");
                return;
            }

            TeyaTerminalInfo povezani = new TeyaRpcAppService().poveziTerminal(terminalIdField.getText().trim());
            terminalIdField.setText(povezani.getTerminalId());
            terminalNazivField.setText(povezani.getTerminalNaziv());
            terminalSerijskiBrojField.setText(povezani.getSerialNumber());
            spremiBezZatvaranja();
            postaviOdgovor("Terminal je povezan i spremljen.\n" + povezani.getTerminalNaziv()
                    + " | ID=" + povezani.getTerminalId() + " | SN=" + povezani.getSerialNumber());
            JOptionPane.showMessageDialog(this, "Terminal je povezan i spremljen.");
        }
        catch (Exception ex)
        {
            prikaziDetaljnuGresku("Ne mogu povezati terminal", ex);
        }
    }

    /**
     * Same flow as pokreniSdkSetup but calls testVeze; a non-null result also updates the store
     * and terminal fields and clears the last error.
     */
    private void testirajSdk()
    {
        try
        {
            spremiBezZatvaranja();
            TeyaSetupInfo info = new TeyaRpcAppService().testVeze();
            primijeniSetupInfo(info);
            postaviOdgovor("SDK test je prosao.\n" + opisSetupInfo(info));
            JOptionPane.showMessageDialog(this, "SDK test je prosao.");
        }
        catch (Exception ex)
        {
            prikaziDetaljnuGresku("SDK test nije uspio", ex);
        }
    }

    /**
     * Opens a fixed verification page in the system browser; a desktop without browse support or a
     * failed launch is reported like any other error.
     */
    private void otvoriVerify()
    {
        try
        {
            Desktop.getDesktop().browse(new URI("https://id.belrono.com/verify"));
        }
        catch (Exception ex)
        {
            prikaziDetaljnuGresku("Ne mogu otvoriti verify stranicu", ex);
        }
    }

    /**
     * Copies store and terminal data from a setup result into the fields, each part only when
     * present, then clears the last-error field and saves. A null result changes nothing and saves
     * nothing. Because this method saves, callers report success only after the values are stored.
     */
    private void primijeniSetupInfo(TeyaSetupInfo info) throws Exception
    {
        if (info == null)
        {
            return;
        }

        if (info.getStore() != null)
        {
            merchantStoreIdField.setText(info.getStore().getId());
            merchantStoreNazivField.setText(info.getStore().getNaziv());
        }
        if (info.getTerminal() != null)
        {
            terminalIdField.setText(info.getTerminal().getTerminalId());
            terminalNazivField.setText(info.getTerminal().getTerminalNaziv());
            terminalSerijskiBrojField.setText(info.getTerminal().getSerialNumber());
        }
        zadnjaGreskaField.setText("");
        spremiBezZatvaranja();
        // The path labels are re-read after the save.
        teyaHomeLabel.setText(TeyaAppFolders.baseDir().getAbsolutePath());
        teyaXmlLabel.setText(TeyaAppFolders.teyaPostavkeXml().getAbsolutePath());
        teyaPkceXmlLabel.setText(TeyaAppFolders.teyaPkcePostavkeXml().getAbsolutePath());
    }

    /**
     * Logs the exception, then writes the title, the root-cause message and the details to the
     * response area and to an error dialog. The response area drops the blank-line separator when
     * the details are empty, but the dialog always includes it.
     */
    private void prikaziDetaljnuGresku(String naslov, Exception ex)
    {
        TeyaDnevnik.logException(naslov, ex);
        String detalji = TeyaDnevnik.detalji(ex);
        postaviOdgovor(naslov + ":\n" + opisGreske(ex) + (detalji.isEmpty() ? "" : "\n\n" + detalji));
        JOptionPane.showMessageDialog(this, naslov + ":\n\n" + opisGreske(ex) + "\n\n" + detalji, "Teya", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Follows getCause to the innermost throwable and returns its message, or its toString when
     * the message is null or blank. A RuntimeException wrapping an IOException with message
     * "Connection refused" yields "Connection refused", and a NullPointerException with no message
     * yields "java.lang.NullPointerException".
     */
    private String opisGreske(Throwable throwable)
    {
        Throwable root = throwable;
        while (root.getCause() != null)
        {
            root = root.getCause();
        }
        String message = root.getMessage();
        return message != null && !message.trim().isEmpty() ? message : root.toString();
    }

    /**
     * Adds a caption in column 0 and the component in column 1 of the given row, reusing and
     * changing the caller's constraints, so the insets and anchor the caller set carry over.
     */
    private void dodajRed(JPanel panel, GridBagConstraints gbc, int row, String label, Component component)
    {
        gbc.gridx = 0;
        gbc.gridy = row;
        panel.add(new JLabel(label), gbc);
        gbc.gridx = 1;
        gbc.gridy = row;
        panel.add(component, gbc);
    }

    /**
     * Null becomes an empty string and other text is trimmed. The caret moves to the start so a
     * long message shows from its first line, and every call also re-queries the record preview.
     */
    private void postaviOdgovor(String tekst)
    {
        odgovorArea.setText(tekst == null ? "" : tekst.trim());
        odgovorArea.setCaretPosition(0);
        osvjeziPregledZapisa();
    }

    /**
     * Flips the flag and the panel visibility together, relabels the button and refreshes the
     * preview only when showing it. It then re-packs and recentres, because the south area's
     * preferred size changes.
     */
    private void prebaciPrikazZapisa()
    {
        zapisiVidljivi = !zapisiVidljivi;
        zapisiPanel.setVisible(zapisiVidljivi);
        prikazZapisaButton.setText(zapisiVidljivi ? "Sakrij zapise" : "Prikazi zapise");
        if (zapisiVidljivi)
        {
            osvjeziPregledZapisa();
        }
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Builds the preview from the ten newest records. An empty list shows a placeholder, each
     * record becomes a block separated by a blank line, and any exception is shown in the area
     * instead of a dialog.
     */
    private void osvjeziPregledZapisa()
    {
        try
        {
            List<TeyaTransakcijeRepository.PregledZapisa> zapisi = TeyaTransakcijeRepository.zadnjihZapisa(10);
            if (zapisi.isEmpty())
            {
                zapisiArea.setText("Jos nema zapisa u Access bazi.");
                zapisiArea.setCaretPosition(0);
                return;
            }

            // Times use day.month.year followed by a 24-hour clock with seconds.
            SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
            StringBuilder sb = new StringBuilder();
            for (TeyaTransakcijeRepository.PregledZapisa zapis : zapisi)
            {
                // The separator goes before every block except the first, so the text has no
                // leading or trailing blank lines.
                if (sb.length() > 0)
                {
                    sb.append("\n\n");
                }
                sb.append("Racun: ").append(praznoAkoNema(zapis.getBrojRacuna()));
                sb.append(" | Status: ").append(praznoAkoNema(zapis.getStatus()));
                sb.append(" | Iznos: ").append(formatirajIznos(zapis.getIznos())).append(" ").append(praznoAkoNema(zapis.getValuta()));
                // Optional parts are added only when they are non-blank after trimming. The
                // terminal part continues the card line, or the amount line when there is no card.
                if (!praznoAkoNema(zapis.getVrstaKartice()).isEmpty())
                {
                    sb.append("\nKartica: ").append(zapis.getVrstaKartice());
                }
                if (!praznoAkoNema(zapis.getTerminalNaziv()).isEmpty())
                {
                    sb.append(" | Terminal: ").append(zapis.getTerminalNaziv());
                }
                if (zapis.getVrijemeOdgovora() != null)
                {
                    sb.append("\nVrijeme: ").append(format.format(zapis.getVrijemeOdgovora()));
                }
                if (!praznoAkoNema(zapis.getPoruka()).isEmpty())
                {
                    sb.append("\nPoruka: ").append(zapis.getPoruka());
                }
            }
            zapisiArea.setText(sb.toString());
            zapisiArea.setCaretPosition(0);
        }
        catch (Exception ex)
        {
            zapisiArea.setText("Ne mogu ucitati zadnje zapise iz Access baze.\n" + opisGreske(ex));
            zapisiArea.setCaretPosition(0);
        }
    }

    /**
     * Null-safe trim, used both for display and for the emptiness checks above.
     */
    private String praznoAkoNema(String tekst)
    {
        return tekst == null ? "" : tekst.trim();
    }

    /**
     * Always two decimals, a comma separator and no grouping, since the 0.00 pattern has none:
     * 1234.5 becomes "1234,50" and null becomes "0,00". Rounding is DecimalFormat's default
     * half-even, so 2.345 becomes "2,34".
     */
    private String formatirajIznos(BigDecimal iznos)
    {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');
        return new DecimalFormat("0.00", symbols).format(iznos == null ? BigDecimal.ZERO : iznos);
    }

    /**
     * Describes a setup result on up to two lines, store first and then terminal, each only if
     * present. A null result, or one with neither part, gives an empty string, so after trimming
     * the response area shows only the heading.
     */
    private String opisSetupInfo(TeyaSetupInfo info)
    {
        if (info == null)
        {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (info.getStore() != null)
        {
            sb.append("Store: ").append(info.getStore().getNaziv()).append(" | ID=").append(info.getStore().getId());
        }
        if (info.getTerminal() != null)
        {
            if (sb.length() > 0)
            {
                sb.append('\n');
            }
            sb.append("Terminal: ").append(info.getTerminal().getTerminalNaziv())
                    .append(" | ID=").append(info.getTerminal().getTerminalId())
                    .append(" | SN=").append(info.getTerminal().getSerialNumber());
        }
        return sb.toString();
    }
}
