/*
 * Syncs the static values in TeyaPostavke with an XML file that has a TeyaPostavke root and a Teya
 * element, whose children each hold one setting as text. ucitajIliKreiraj copies each present,
 * non-blank child into TeyaPostavke, keeps the current value for the rest, then fills required
 * defaults. A missing file, a missing Teya element or a read error all lead to defaults and a
 * rewritten file. spremi writes the current values back under the same element names, so the read
 * list and the write list must stay matched.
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

    public static void ucitajIliKreiraj() {
        File file = TeyaAppFolders.teyaPostavkeXml();
        // With no file, the current in-memory values, after defaults, become the first file.
        if (!file.exists()) {
            osigurajObavezneVrijednosti();
            spremi();
            return;
        }

        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Datoteka postavki nema DOCTYPE; zabrana sprjecava ucitavanje vanjskih entiteta
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            factory.setExpandEntityReferences(false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse(file);
            doc.getDocumentElement().normalize();

            // The search covers all descendants, so a Teya element at any depth counts; only the
            // first one is read.
            NodeList nodes = doc.getElementsByTagName("Teya");
            if (nodes.getLength() == 0) {
                osigurajObavezneVrijednosti();
                spremi();
                return;
            }

            Element teya = (Element) nodes.item(0);

            // Each setting uses its current value as fallback, so an absent or blank element
            // leaves it unchanged; an empty <Valuta/> keeps whatever currency was already set.
            TeyaPostavke.setUkljuceno(procitaj(teya, "Ukljuceno", TeyaPostavke.getUkljuceno()));
            TeyaPostavke.setAplikacijaNaziv(procitaj(teya, "AplikacijaNaziv", TeyaPostavke.getAplikacijaNaziv()));
            TeyaPostavke.setProvider(procitaj(teya, "Provider", TeyaPostavke.getProvider()));
            // Okruzenje and TimeoutSekundi go to their setters as text. Their fallback is the
            // current value as text (enum name, decimal string), so a missing element gives back
            // the same value.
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
            TeyaPostavke.setZadnjaGreska(procitaj(teya, "ZadnjaGreska", TeyaPostavke.getZadnjaGreska()));

            // Runs after reading, so blank required values in the file are filled too; it saves
            // only when something was filled.
            osigurajObavezneVrijednosti();
        } catch (Exception e) {
            TeyaDnevnik.logException("Greska kod ucitavanja Teya postavki", e);
            osigurajObavezneVrijednosti();
            spremi();
        }
    }

    /**
     * Builds a fresh document each time and replaces the whole file with indented output. Errors
     * are only logged, not rethrown, so callers cannot tell whether the write succeeded.
     */
    public static void spremi() {
        try {
            File file = TeyaAppFolders.teyaPostavkeXml();
            File parent = file.getParentFile();
            // Missing parent folders are created so the file can be written where its folder does
            // not exist yet.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }

            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();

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
            dodaj(doc, teya, "ZadnjaGreska", TeyaPostavke.getZadnjaGreska());

            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(new DOMSource(doc), new StreamResult(file));
        } catch (Exception e) {
            TeyaDnevnik.logException("Greska kod spremanja Teya postavki", e);
        }
    }

    /**
     * Fills the three settings that must not be empty: application name, instance id from
     * TeyaMachineId.jedinstveniId and UI scale "1.20". It saves only when at least one was filled,
     * so a load with all three present does not rewrite the file.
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
     * A null value becomes an empty element, which procitaj later treats as missing and replaces
     * with its fallback.
     */
    private static void dodaj(Document doc, Element parent, String naziv, String vrijednost) {
        Element element = doc.createElement(naziv);
        element.appendChild(doc.createTextNode(vrijednost == null ? "" : vrijednost));
        parent.appendChild(element);
    }

    /**
     * Returns the trimmed text of the first descendant with this name; a missing element or blank
     * text gives fallback. For example "  30 " gives "30", while "   " gives fallback. Because
     * descendants are searched, a nested element with the same name also matches.
     */
    private static String procitaj(Element parent, String naziv, String fallback) {
        NodeList list = parent.getElementsByTagName(naziv);
        if (list.getLength() == 0 || list.item(0) == null) {
            return fallback;
        }
        String vrijednost = list.item(0).getTextContent();
        return vrijednost == null || vrijednost.trim().isEmpty() ? fallback : vrijednost.trim();
    }
}
