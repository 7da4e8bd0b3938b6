/*
 * Loads and saves the Teya settings held in the static TeyaPostavke through an XML file whose
 * location comes from TeyaAppFolders. The file has a TeyaPostavke root, one Teya element and one
 * child element per setting. ucitajIliKreiraj copies each element into its setter, keeping the
 * current value when an element is absent or blank, and then fills required defaults. A missing
 * file, a missing Teya element or any read error causes the file to be rewritten from the current
 * values. spremi rebuilds the whole document from the getters on each call, so the element names
 * in both methods must stay in step; errors in both are logged through TeyaDnevnik and not thrown.
 */
package teya;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class TeyaXmlPostavke {

    private TeyaXmlPostavke() {
    }

    /**
     * Call before using settings. The current in-memory values serve as the starting point and as
     * the fallback for every element.
     */
    public static void ucitajIliKreiraj() {
        File file = TeyaAppFolders.teyaPostavkeXml();
        // On a first run, defaults are filled and the file is written. osigurajObavezneVrijednosti
        // may already have saved it, so this can be a second write.
        if (!file.exists()) {
            osigurajObavezneVrijednosti();
            spremi();
            return;
        }

        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Postavke ne trebaju DOCTYPE; zabrana sprjecava vanjske entitete
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // Entity references are left unexpanded, so the parsed tree keeps no content from
            // expanded entities.
            factory.setExpandEntityReferences(false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse(file);
            // Normalizing merges adjacent text nodes, so getTextContent in procitaj reads each
            // value whole.
            doc.getDocumentElement().normalize();

            // The lookup searches descendants at any depth; only the first Teya element is used.
            NodeList nodes = doc.getElementsByTagName("Teya");
            if (nodes.getLength() == 0) {
                osigurajObavezneVrijednosti();
                spremi();
                return;
            }

            Element teya = (Element) nodes.item(0);

            // Each setter gets the current value as its fallback, so an element that is missing or
            // blank leaves that setting unchanged. Okruzenje, TimeoutSekundi and
            // RefundSirinaKolona are read as text and passed to their setters as strings.
            TeyaPostavke.setUkljuceno(procitaj(teya, "Ukljuceno", TeyaPostavke.getUkljuceno()));
            TeyaPostavke.setAplikacijaNaziv(procitaj(teya, "AplikacijaNaziv", TeyaPostavke.getAplikacijaNaziv()));
            TeyaPostavke.setProvider(procitaj(teya, "Provider", TeyaPostavke.getProvider()));
            TeyaPostavke.setOkruzenje(procitaj(teya, "Okruzenje", TeyaPostavke.getOkruzenje().name()));
            TeyaPostavke.setApiBaseUrl(procitaj(teya, "ApiBaseUrl", TeyaPostavke.getApiBaseUrl()));
            TeyaPostavke.setAuthorizationUrl(procitaj(teya, "AuthorizationUrl", TeyaPostavke.getAuthorizationUrl()));
            TeyaPostavke.setTokenUrl(procitaj(teya, "TokenUrl", TeyaPostavke.getTokenUrl()));
            TeyaPostavke.setRedirectUri(procitaj(teya, "RedirectUri", TeyaPostavke.getRedirectUri()));
            TeyaPostavke.setOauthScope(procitaj(teya, "OauthScope", TeyaPostavke.getOauthScope()));
            TeyaPostavke.setValuta(procitaj(teya, "Valuta", TeyaPostavke.getValuta()));
            TeyaPostavke.setTimeoutSekundi(procitaj(teya, "TimeoutSekundi", Integer.toString(TeyaPostavke.getTimeoutSekundi())));
            TeyaPostavke.setPosLinkClientId(procitaj(teya, "PosLinkClientId", TeyaPostavke.getPosLinkClientId()));
            TeyaPostavke.setPosLinkClientSecret(procitaj(teya, "PosLinkClientSecret", TeyaPostavke.getPosLinkClientSecret()));
            TeyaPostavke.setLoginHintEmail(procitaj(teya, "LoginHintEmail", TeyaPostavke.getLoginHintEmail()));
            TeyaPostavke.setAccessToken(procitaj(teya, "AccessToken", TeyaPostavke.getAccessToken()));
            TeyaPostavke.setRefreshToken(procitaj(teya, "RefreshToken", TeyaPostavke.getRefreshToken()));
            TeyaPostavke.setMerchantStoreId(procitaj(teya, "MerchantStoreId", TeyaPostavke.getMerchantStoreId()));
            TeyaPostavke.setMerchantStoreNaziv(procitaj(teya, "MerchantStoreNaziv", TeyaPostavke.getMerchantStoreNaziv()));
            TeyaPostavke.setTerminalId(procitaj(teya, "TerminalId", TeyaPostavke.getTerminalId()));
            TeyaPostavke.setTerminalNaziv(procitaj(teya, "TerminalNaziv", TeyaPostavke.getTerminalNaziv()));
            TeyaPostavke.setTerminalSerijskiBroj(procitaj(teya, "TerminalSerijskiBroj", TeyaPostavke.getTerminalSerijskiBroj()));
            TeyaPostavke.setEposInstanceId(procitaj(teya, "EposInstanceId", TeyaPostavke.getEposInstanceId()));
            TeyaPostavke.setIntegrationsAppPutanja(procitaj(teya, "IntegrationsAppPutanja", TeyaPostavke.getIntegrationsAppPutanja()));
            TeyaPostavke.setIntegrationsAppUiScale(procitaj(teya, "IntegrationsAppUiScale", TeyaPostavke.getIntegrationsAppUiScale()));
            TeyaPostavke.setRefundPrinterNaziv(procitaj(teya, "RefundPrinterNaziv", TeyaPostavke.getRefundPrinterNaziv()));
            TeyaPostavke.setRefundSirinaKolona(procitaj(teya, "RefundSirinaKolona", Integer.toString(TeyaPostavke.getRefundSirinaKolona())));
            TeyaPostavke.setZadnjaGreska(procitaj(teya, "ZadnjaGreska", TeyaPostavke.getZadnjaGreska()));

            // Defaults are applied after reading, so blank required values in the file are
            // replaced and saved.
            osigurajObavezneVrijednosti();
        } catch (Exception e) {
            TeyaDnevnik.logException("Greska kod ucitavanja Teya postavki", e);
            osigurajObavezneVrijednosti();
            spremi();
        }
    }

    /**
     * Writes the whole file every time, creating missing parent folders first. Failures are only
     * logged, so the caller cannot tell whether the save succeeded.
     */
    public static void spremi() {
        try {
            File file = TeyaAppFolders.teyaPostavkeXml();

            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }

            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();

            // The TeyaPostavke/Teya nesting matches what ucitajIliKreiraj looks for.
            Element root = doc.createElement("TeyaPostavke");
            doc.appendChild(root);

            Element teya = doc.createElement("Teya");
            root.appendChild(teya);

            dodaj(doc, teya, "Ukljuceno", TeyaPostavke.getUkljuceno());
            dodaj(doc, teya, "AplikacijaNaziv", TeyaPostavke.getAplikacijaNaziv());
            dodaj(doc, teya, "Provider", TeyaPostavke.getProvider());
            dodaj(doc, teya, "Okruzenje", TeyaPostavke.getOkruzenje().name());
            dodaj(doc, teya, "ApiBaseUrl", TeyaPostavke.getApiBaseUrl());
            dodaj(doc, teya, "AuthorizationUrl", TeyaPostavke.getAuthorizationUrl());
            dodaj(doc, teya, "TokenUrl", TeyaPostavke.getTokenUrl());
            dodaj(doc, teya, "RedirectUri", TeyaPostavke.getRedirectUri());
            dodaj(doc, teya, "OauthScope", TeyaPostavke.getOauthScope());
            dodaj(doc, teya, "Valuta", TeyaPostavke.getValuta());
            dodaj(doc, teya, "TimeoutSekundi", Integer.toString(TeyaPostavke.getTimeoutSekundi()));
            dodaj(doc, teya, "PosLinkClientId", TeyaPostavke.getPosLinkClientId());
            dodaj(doc, teya, "PosLinkClientSecret", TeyaPostavke.getPosLinkClientSecret());
            dodaj(doc, teya, "LoginHintEmail", TeyaPostavke.getLoginHintEmail());
            dodaj(doc, teya, "AccessToken", TeyaPostavke.getAccessToken());
            dodaj(doc, teya, "RefreshToken", TeyaPostavke.getRefreshToken());
            dodaj(doc, teya, "MerchantStoreId", TeyaPostavke.getMerchantStoreId());
            dodaj(doc, teya, "MerchantStoreNaziv", TeyaPostavke.getMerchantStoreNaziv());
            dodaj(doc, teya, "TerminalId", TeyaPostavke.getTerminalId());
            dodaj(doc, teya, "TerminalNaziv", TeyaPostavke.getTerminalNaziv());
            dodaj(doc, teya, "TerminalSerijskiBroj", TeyaPostavke.getTerminalSerijskiBroj());
            dodaj(doc, teya, "EposInstanceId", TeyaPostavke.getEposInstanceId());
            dodaj(doc, teya, "IntegrationsAppPutanja", TeyaPostavke.getIntegrationsAppPutanja());
            dodaj(doc, teya, "IntegrationsAppUiScale", TeyaPostavke.getIntegrationsAppUiScale());
            dodaj(doc, teya, "RefundPrinterNaziv", TeyaPostavke.getRefundPrinterNaziv());
            dodaj(doc, teya, "RefundSirinaKolona", Integer.toString(TeyaPostavke.getRefundSirinaKolona()));
            dodaj(doc, teya, "ZadnjaGreska", TeyaPostavke.getZadnjaGreska());

            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();
            // Indented output keeps the file readable by hand; the elements appear in the order
            // added below.
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(new DOMSource(doc), new StreamResult(file));

        } catch (Exception e) {
            TeyaDnevnik.logException("Greska kod spremanja Teya postavki", e);
        }
    }

    /**
     * Fills three required settings when empty: application name, instance id (from TeyaMachineId)
     * and UI scale. It calls isEmpty on the getters, so it relies on them never returning null. It
     * saves only when something changed, and spremi calls nothing here, so the two cannot call
     * each other in a loop.
     */
    private static void osigurajObavezneVrijednosti() {
        boolean promjena = false;

        if (TeyaPostavke.getAplikacijaNaziv().isEmpty()) {
            TeyaPostavke.setAplikacijaNaziv("EPOS_BBSJP");
            promjena = true;
        }

        if (TeyaPostavke.getEposInstanceId().isEmpty()) {
            TeyaPostavke.setEposInstanceId(TeyaMachineId.jedinstveniId());
            promjena = true;
        }

        if (TeyaPostavke.getIntegrationsAppUiScale().isEmpty()) {
            TeyaPostavke.setIntegrationsAppUiScale("1.20");
            promjena = true;
        }

        if (promjena) {
            spremi();
        }
    }

    /**
     * Null is written as an empty element. On reading, procitaj treats that as blank and keeps the
     * in-memory value, so an empty value in the file never clears a setting.
     */
    public static void dodaj(Document doc, Element parent, String naziv, String vrijednost) {
        Element element = doc.createElement(naziv);
        element.appendChild(doc.createTextNode(vrijednost == null ? "" : vrijednost));
        parent.appendChild(element);
    }

    /**
     * Reads the first matching descendant and returns its trimmed text, so "  EUR " becomes "EUR".
     * An absent element or one with only whitespace returns the fallback.
     */
    public static String procitaj(Element parent, String naziv, String fallback) {
        NodeList list = parent.getElementsByTagName(naziv);
        if (list.getLength() == 0 || list.item(0) == null) {
            return fallback;
        }
        String vrijednost = list.item(0).getTextContent();
        return vrijednost == null || vrijednost.trim().isEmpty() ? fallback : vrijednost.trim();
    }
}
