/*
 * Loads the Teya PKCE settings from their XML file into the static TeyaPkcePostavke values and
 * writes them back. ucitajIliKreiraj is the entry point: it parses the file, passes each element
 * to its setter, and then calls osigurajObavezneVrijednosti. That method fills an empty
 * application name and an empty instance id, and it saves through spremi only when it had to fill
 * something. spremi rebuilds the whole document from the in-memory values, so the element lists in
 * both methods must stay in step: a field that spremi does not list is dropped from the file on
 * the next save.
 */
package ixneVia;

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

import teya.TeyaAppFolders;
import teya.TeyaDnevnik;
import teya.TeyaMachineId;
import teya.TeyaPostavke;

import static teya.TeyaXmlPostavke.dodaj;
import static teya.TeyaXmlPostavke.procitaj;

/**
 * Reads and writes TeyaPkcePostavke as child elements of a single Teya element, the same way
 * TeyaXmlPostavke does for TeyaPostavke.
 */
public final class TeyaPkceXmlPostavke {

    /**
     * All members are static, and the private constructor keeps the class from being instantiated.
     */
    private TeyaPkceXmlPostavke() {
    }

    /**
     * A missing file, or a file without a Teya element, is created from the current in-memory
     * values. A file that fails to parse is logged and then overwritten with those values.
     */
    public static void ucitajIliKreiraj() {
        // Loading and saving both take the path from this same TeyaAppFolders call, so they act on
        // the same file.
        File file = TeyaAppFolders.teyaPkcePostavkeXml();
        // On a first run there is no file yet: the in-memory defaults, with the required values
        // filled, become the file's content.
        if (!file.exists()) {
            osigurajObavezneVrijednosti();
            spremi();
            return;
        }

        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Postavke ne trebaju DOCTYPE; zabrana sprjecava vanjske entitete
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // Entity references stay as reference nodes instead of being replaced by their text.
            // With the DOCTYPE ban above, a file that declares a DOCTYPE fails to parse, and the
            // catch below then rewrites it.
            factory.setExpandEntityReferences(false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse(file);
            // normalize merges adjacent text nodes, so each element's text is read as a single
            // node.
            doc.getDocumentElement().normalize();

            // getElementsByTagName searches the whole tree, so a Teya element at any depth counts,
            // including the root. When there are several, the first in document order is used.
            NodeList nodes = doc.getElementsByTagName("Teya");
            // A file that parses but has no Teya element is handled like a missing file and is
            // replaced from the in-memory values.
            if (nodes.getLength() == 0) {
                osigurajObavezneVrijednosti();
                spremi();
                return;
            }

            Element teya = (Element) nodes.item(0);

            // Each field hands its current in-memory value to procitaj as the third argument, and
            // the result goes straight to the setter.
            TeyaPkcePostavke.setUkljuceno(procitaj(teya, "Ukljuceno", TeyaPkcePostavke.getUkljuceno()));
            TeyaPkcePostavke.setAplikacijaNaziv(procitaj(teya, "AplikacijaNaziv", TeyaPkcePostavke.getAplikacijaNaziv()));
            TeyaPkcePostavke.setProvider(procitaj(teya, "Provider", TeyaPkcePostavke.getProvider()));
            // The environment and the timeout are kept as text in the file, so their current
            // values are turned into strings (the enum's name, the integer's decimal form) before
            // they go to procitaj.
            TeyaPkcePostavke.setOkruzenje(procitaj(teya, "Okruzenje", TeyaPkcePostavke.getOkruzenje().name()));
            TeyaPkcePostavke.setApiBaseUrl(procitaj(teya, "ApiBaseUrl", TeyaPkcePostavke.getApiBaseUrl()));
            TeyaPkcePostavke.setAuthorizationUrl(procitaj(teya, "AuthorizationUrl", TeyaPkcePostavke.getAuthorizationUrl()));
            TeyaPkcePostavke.setTokenUrl(procitaj(teya, "TokenUrl", TeyaPkcePostavke.getTokenUrl()));
            TeyaPkcePostavke.setRedirectUri(procitaj(teya, "RedirectUri", TeyaPkcePostavke.getRedirectUri()));
            TeyaPkcePostavke.setOauthScope(procitaj(teya, "OauthScope", TeyaPkcePostavke.getOauthScope()));
            TeyaPkcePostavke.setValuta(procitaj(teya, "Valuta", TeyaPkcePostavke.getValuta()));
            TeyaPkcePostavke.setTimeoutSekundi(procitaj(teya, "TimeoutSekundi", Integer.toString(TeyaPkcePostavke.getTimeoutSekundi())));
            TeyaPkcePostavke.setPosLinkClientId(procitaj(teya, "PosLinkClientId", TeyaPkcePostavke.getPosLinkClientId()));
            TeyaPkcePostavke.setPosLinkClientSecret(procitaj(teya, "PosLinkClientSecret", TeyaPkcePostavke.getPosLinkClientSecret()));
            TeyaPkcePostavke.setLoginHintEmail(procitaj(teya, "LoginHintEmail", TeyaPkcePostavke.getLoginHintEmail()));
            TeyaPkcePostavke.setAccessToken(procitaj(teya, "AccessToken", TeyaPkcePostavke.getAccessToken()));
            TeyaPkcePostavke.setRefreshToken(procitaj(teya, "RefreshToken", TeyaPkcePostavke.getRefreshToken()));
            TeyaPkcePostavke.setMerchantStoreId(procitaj(teya, "MerchantStoreId", TeyaPkcePostavke.getMerchantStoreId()));
            TeyaPkcePostavke.setMerchantStoreNaziv(procitaj(teya, "MerchantStoreNaziv", TeyaPkcePostavke.getMerchantStoreNaziv()));
            TeyaPkcePostavke.setTerminalId(procitaj(teya, "TerminalId", TeyaPkcePostavke.getTerminalId()));
            TeyaPkcePostavke.setTerminalNaziv(procitaj(teya, "TerminalNaziv", TeyaPkcePostavke.getTerminalNaziv()));
            TeyaPkcePostavke.setTerminalSerijskiBroj(procitaj(teya, "TerminalSerijskiBroj", TeyaPkcePostavke.getTerminalSerijskiBroj()));
            TeyaPkcePostavke.setEposInstanceId(procitaj(teya, "EposInstanceId", TeyaPkcePostavke.getEposInstanceId()));
            TeyaPkcePostavke.setZadnjaGreska(procitaj(teya, "ZadnjaGreska", TeyaPkcePostavke.getZadnjaGreska()));

            // This runs after every field has been read. An AplikacijaNaziv or EposInstanceId left
            // empty by the file is filled here, and only then is the file rewritten.
            osigurajObavezneVrijednosti();
        } catch (Exception e) {
            TeyaDnevnik.logException("Greska kod ucitavanja Teya PKCE postavki", e);
            osigurajObavezneVrijednosti();
            spremi();
        }
    }

    /**
     * Rebuilds the whole file from the in-memory settings. Errors are only logged.
     */
    public static void spremi() {
        // Every step, including creating the folder, is inside the try, so callers never get an
        // exception and a failed save shows only in the log.
        try {
            File file = TeyaAppFolders.teyaPkcePostavkeXml();

            File parent = file.getParentFile();
            // The result of mkdirs is not checked; if the folder cannot be created, writing the
            // file fails and the catch logs it.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }

            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();

            // The document is a TeyaPkcePostavke root with one Teya child that holds one element
            // per field, which is the shape ucitajIliKreiraj looks for.
            Element root = doc.createElement("TeyaPkcePostavke");
            doc.appendChild(root);

            Element teya = doc.createElement("Teya");
            root.appendChild(teya);

            // These element names and value conversions must match the reading block; an element
            // renamed on only one side no longer round-trips.
            dodaj(doc, teya, "Ukljuceno", TeyaPkcePostavke.getUkljuceno());
            dodaj(doc, teya, "AplikacijaNaziv", TeyaPkcePostavke.getAplikacijaNaziv());
            dodaj(doc, teya, "Provider", TeyaPkcePostavke.getProvider());
            dodaj(doc, teya, "Okruzenje", TeyaPkcePostavke.getOkruzenje().name());
            dodaj(doc, teya, "ApiBaseUrl", TeyaPkcePostavke.getApiBaseUrl());
            dodaj(doc, teya, "AuthorizationUrl", TeyaPkcePostavke.getAuthorizationUrl());
            dodaj(doc, teya, "TokenUrl", TeyaPkcePostavke.getTokenUrl());
            dodaj(doc, teya, "RedirectUri", TeyaPkcePostavke.getRedirectUri());
            dodaj(doc, teya, "OauthScope", TeyaPkcePostavke.getOauthScope());
            dodaj(doc, teya, "Valuta", TeyaPkcePostavke.getValuta());
            dodaj(doc, teya, "TimeoutSekundi", Integer.toString(TeyaPkcePostavke.getTimeoutSekundi()));
            dodaj(doc, teya, "PosLinkClientId", TeyaPkcePostavke.getPosLinkClientId());
            dodaj(doc, teya, "PosLinkClientSecret", TeyaPkcePostavke.getPosLinkClientSecret());
            dodaj(doc, teya, "LoginHintEmail", TeyaPkcePostavke.getLoginHintEmail());
            dodaj(doc, teya, "AccessToken", TeyaPkcePostavke.getAccessToken());
            dodaj(doc, teya, "RefreshToken", TeyaPkcePostavke.getRefreshToken());
            dodaj(doc, teya, "MerchantStoreId", TeyaPkcePostavke.getMerchantStoreId());
            dodaj(doc, teya, "MerchantStoreNaziv", TeyaPkcePostavke.getMerchantStoreNaziv());
            dodaj(doc, teya, "TerminalId", TeyaPkcePostavke.getTerminalId());
            dodaj(doc, teya, "TerminalNaziv", TeyaPkcePostavke.getTerminalNaziv());
            dodaj(doc, teya, "TerminalSerijskiBroj", TeyaPkcePostavke.getTerminalSerijskiBroj());
            dodaj(doc, teya, "EposInstanceId", TeyaPkcePostavke.getEposInstanceId());
            dodaj(doc, teya, "ZadnjaGreska", TeyaPkcePostavke.getZadnjaGreska());

            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // The StreamResult replaces the file's content in full; nothing from the old file is
            // merged in.
            transformer.transform(new DOMSource(doc), new StreamResult(file));
        } catch (Exception e) {
            TeyaDnevnik.logException("Greska kod spremanja Teya PKCE postavki", e);
        }
    }

    /**
     * Fills only empty values and saves only when something changed. EposInstanceId follows
     * TeyaPostavke when that is set, so both files carry the same id.
     */
    private static void osigurajObavezneVrijednosti() {
        // Tracks whether either value had to be filled, so that an unchanged file is not
        // rewritten.
        boolean promjena = false;

        if (TeyaPkcePostavke.getAplikacijaNaziv().isEmpty()) {
            TeyaPkcePostavke.setAplikacijaNaziv("EPOS_BBSJP");
            promjena = true;
        }

        if (TeyaPkcePostavke.getEposInstanceId().isEmpty()) {
            // Example: if TeyaPostavke has an id, it is copied here. If both are empty,
            // TeyaMachineId.jedinstveniId() supplies one, which comes out the same on each call on
            // one machine unless that method falls back to a random UUID.
            String id = TeyaPostavke.getEposInstanceId();
            TeyaPkcePostavke.setEposInstanceId(id.isEmpty() ? TeyaMachineId.jedinstveniId() : id);
            promjena = true;
        }

        if (promjena) {
            // spremi does not call back into this method, so there is no recursion. In the
            // missing-file branch the caller then saves once more with the same values.
            spremi();
        }
    }
}
