/*
 * Holds the payment integration settings as static strings shared across the process, each read
 * and written through a getter and setter pair that trims the value and substitutes a per-field
 * default when it is null or blank. The defaults in the field initialisers and in the accessors
 * are the same literals, so a field reset by a blank write reads back as its initial value.
 * Numeric settings are kept as text and parsed on each read, and the authorization URL is
 * normalised when it is written.
 */
package teya;

public final class TeyaPostavke {

    /**
     * Enabled flag stored as text; jeUkljuceno treats only the exact trimmed value "1" as enabled,
     * so "true" or "yes" read as off.
     */
    private static String ukljuceno = "0";
    private static String aplikacijaNaziv = "EPOS_BBSJP";
    private static String provider = "TEYA";
    /**
     * Kept as the raw string; getOkruzenje converts it through TeyaOkruzenje.from on every read.
     */
    private static String okruzenje = TeyaOkruzenje.TEST.name();
    private static String apiBaseUrl = "https://api.belrono.com";
    private static String authorizationUrl = "https://id.belrono.com/oauth/v2/authorize";
    private static String tokenUrl = "https://id.belrono.com/oauth/v2/oauth-token";
    private static String redirectUri = "http://127.0.0.1:38471/teya/oauth/callback";
    private static String oauthScope = "";
    private static String valuta = "EUR";
    /**
     * Stored as text so a non-numeric value can still be saved; getTimeoutSekundi parses it on
     * each read.
     */
    private static String timeoutSekundi = "90";
    private static String posLinkClientId = "";
    private static String posLinkClientSecret = "";
    private static String loginHintEmail = "";
    private static String accessToken = "";
    private static String refreshToken = "";
    private static String merchantStoreId = "";
    private static String merchantStoreNaziv = "";
    private static String terminalId = "";
    private static String terminalNaziv = "";
    private static String terminalSerijskiBroj = "";
    private static String eposInstanceId = "";
    private static String integrationsAppPutanja = "";
    private static String integrationsAppUiScale = "1.20";
    private static String refundPrinterNaziv = "";
    /**
     * Any number may be stored here, but getRefundSirinaKolona maps it to either 32 or 42 when
     * read.
     */
    private static String refundSirinaKolona = "32";
    private static String zadnjaGreska = "";

    private TeyaPostavke() {
    }

    public static boolean jeUkljuceno() {
        return "1".equals(getUkljuceno());
    }

    /**
     * True only when client id, client secret and instance id are all non-blank after trimming;
     * tokens, store and terminal are not required.
     */
    public static boolean imaOsnovnuKonfiguraciju() {
        return !getPosLinkClientId().isEmpty()
                && !getPosLinkClientSecret().isEmpty()
                && !getEposInstanceId().isEmpty();
    }

    public static String getUkljuceno() {
        return praznoIli(ukljuceno, "0");
    }

    public static void setUkljuceno(String vrijednost) {
        ukljuceno = praznoIli(vrijednost, "0");
    }

    public static String getAplikacijaNaziv() {
        return praznoIli(aplikacijaNaziv, "EPOS_BBSJP");
    }

    public static void setAplikacijaNaziv(String vrijednost) {
        aplikacijaNaziv = praznoIli(vrijednost, "EPOS_BBSJP");
    }

    public static String getProvider() {
        return praznoIli(provider, "TEYA");
    }

    public static void setProvider(String vrijednost) {
        provider = praznoIli(vrijednost, "TEYA");
    }

    public static TeyaOkruzenje getOkruzenje() {
        return TeyaOkruzenje.from(okruzenje);
    }

    /**
     * A blank value falls back to the TEST constant's name; any other text is stored without
     * checking it against the enum.
     */
    public static void setOkruzenje(String vrijednost) {
        okruzenje = praznoIli(vrijednost, TeyaOkruzenje.TEST.name());
    }

    public static String getApiBaseUrl() {
        return praznoIli(apiBaseUrl, "https://api.belrono.com");
    }

    public static void setApiBaseUrl(String vrijednost) {
        apiBaseUrl = praznoIli(vrijednost, "https://api.belrono.com");
    }

    public static String getAuthorizationUrl() {
        return praznoIli(authorizationUrl, "https://id.belrono.com/oauth/v2/authorize");
    }

    /**
     * Unlike the other setters, this one also rewrites known variants of the URL and strips
     * trailing query separators.
     */
    public static void setAuthorizationUrl(String vrijednost) {
        authorizationUrl = normalizirajAuthorizationUrl(vrijednost);
    }

    public static String getTokenUrl() {
        return praznoIli(tokenUrl, "https://id.belrono.com/oauth/v2/oauth-token");
    }

    public static void setTokenUrl(String vrijednost) {
        tokenUrl = praznoIli(vrijednost, "https://id.belrono.com/oauth/v2/oauth-token");
    }

    public static String getRedirectUri() {
        return praznoIli(redirectUri, "http://127.0.0.1:38471/teya/oauth/callback");
    }

    public static void setRedirectUri(String vrijednost) {
        redirectUri = praznoIli(vrijednost, "http://127.0.0.1:38471/teya/oauth/callback");
    }

    public static String getOauthScope() {
        return praznoIli(oauthScope, "");
    }

    public static void setOauthScope(String vrijednost) {
        oauthScope = praznoIli(vrijednost, "");
    }

    public static String getValuta() {
        return praznoIli(valuta, "EUR");
    }

    public static void setValuta(String vrijednost) {
        valuta = praznoIli(vrijednost, "EUR");
    }

    /**
     * Parses the trimmed value; "abc" or "12.5" throw NumberFormatException and yield 90, while
     * "0" or "-5" parse and are returned as they are.
     */
    public static int getTimeoutSekundi() {
        try {
            return Integer.parseInt(praznoIli(timeoutSekundi, "90"));
        } catch (Exception e) {
            return 90;
        }
    }

    public static void setTimeoutSekundi(String vrijednost) {
        timeoutSekundi = praznoIli(vrijednost, "90");
    }

    public static String getPosLinkClientId() {
        return praznoIli(posLinkClientId, "");
    }

    public static void setPosLinkClientId(String vrijednost) {
        posLinkClientId = praznoIli(vrijednost, "");
    }

    public static String getPosLinkClientSecret() {
        return praznoIli(posLinkClientSecret, "");
    }

    public static void setPosLinkClientSecret(String vrijednost) {
        posLinkClientSecret = praznoIli(vrijednost, "");
    }

    public static String getLoginHintEmail() {
        return praznoIli(loginHintEmail, "");
    }

    public static void setLoginHintEmail(String vrijednost) {
        loginHintEmail = praznoIli(vrijednost, "");
    }

    public static String getAccessToken() {
        return praznoIli(accessToken, "");
    }

    public static void setAccessToken(String vrijednost) {
        accessToken = praznoIli(vrijednost, "");
    }

    public static String getRefreshToken() {
        return praznoIli(refreshToken, "");
    }

    public static void setRefreshToken(String vrijednost) {
        refreshToken = praznoIli(vrijednost, "");
    }

    public static String getMerchantStoreId() {
        return praznoIli(merchantStoreId, "");
    }

    public static void setMerchantStoreId(String vrijednost) {
        merchantStoreId = praznoIli(vrijednost, "");
    }

    public static String getMerchantStoreNaziv() {
        return praznoIli(merchantStoreNaziv, "");
    }

    public static void setMerchantStoreNaziv(String vrijednost) {
        merchantStoreNaziv = praznoIli(vrijednost, "");
    }

    public static String getTerminalId() {
        return praznoIli(terminalId, "");
    }

    public static void setTerminalId(String vrijednost) {
        terminalId = praznoIli(vrijednost, "");
    }

    public static String getTerminalNaziv() {
        return praznoIli(terminalNaziv, "");
    }

    public static void setTerminalNaziv(String vrijednost) {
        terminalNaziv = praznoIli(vrijednost, "");
    }

    public static String getTerminalSerijskiBroj() {
        return praznoIli(terminalSerijskiBroj, "");
    }

    public static void setTerminalSerijskiBroj(String vrijednost) {
        terminalSerijskiBroj = praznoIli(vrijednost, "");
    }

    public static String getEposInstanceId() {
        return praznoIli(eposInstanceId, "");
    }

    public static void setEposInstanceId(String vrijednost) {
        eposInstanceId = praznoIli(vrijednost, "");
    }

    public static String getIntegrationsAppPutanja() {
        return praznoIli(integrationsAppPutanja, "");
    }

    public static void setIntegrationsAppPutanja(String vrijednost) {
        integrationsAppPutanja = praznoIli(vrijednost, "");
    }

    public static String getIntegrationsAppUiScale() {
        return praznoIli(integrationsAppUiScale, "1.20");
    }

    public static void setIntegrationsAppUiScale(String vrijednost) {
        integrationsAppUiScale = praznoIli(vrijednost, "1.20");
    }

    public static String getRefundPrinterNaziv() {
        return praznoIli(refundPrinterNaziv, "");
    }

    public static void setRefundPrinterNaziv(String vrijednost) {
        refundPrinterNaziv = praznoIli(vrijednost, "");
    }

    /**
     * Only two widths come out: values at or above 42 give 42 and everything else gives 32; for
     * example "48" gives 42, "41" gives 32, and "wide" fails to parse and gives 32.
     */
    public static int getRefundSirinaKolona() {
        try {
            int sirina = Integer.parseInt(praznoIli(refundSirinaKolona, "32"));
            return sirina >= 42 ? 42 : 32;
        } catch (Exception ex) {
            return 32;
        }
    }

    public static void setRefundSirinaKolona(String vrijednost) {
        refundSirinaKolona = praznoIli(vrijednost, "32");
    }

    public static String getZadnjaGreska() {
        return praznoIli(zadnjaGreska, "");
    }

    public static void setZadnjaGreska(String vrijednost) {
        zadnjaGreska = praznoIli(vrijednost, "");
    }

    /**
     * Shared normaliser for every accessor: null, empty or whitespace-only input becomes the
     * fallback and anything else is returned trimmed, so "  EUR " is stored as "EUR". Because
     * getters apply it again to non-null literals or trimmed strings, a getter never returns null.
     */
    private static String praznoIli(String vrijednost, String fallback) {
        return vrijednost == null || vrijednost.trim().isEmpty() ? fallback : vrijednost.trim();
    }

    /**
     * Trims with the default as fallback, maps the two listed path variants (compared ignoring
     * case, with or without a trailing question mark) straight to the default, then strips
     * trailing question marks and ampersands one at a time, so a URL ending in "?&" loses both
     * characters.
     */
    private static String normalizirajAuthorizationUrl(String vrijednost) {
        String url = praznoIli(vrijednost, "https://id.belrono.com/oauth/v2/authorize");
        if ("https://id.belrono.com/oauth/v2/oauth-authorize".equalsIgnoreCase(url)
                || "https://id.belrono.com/oauth/v2/oauth-authorize?".equalsIgnoreCase(url)) {
            return "https://id.belrono.com/oauth/v2/authorize";
        }
        // An input made only of these characters, such as "?", is reduced to an empty string,
        // which getAuthorizationUrl then replaces with the default.
        while (url.endsWith("?") || url.endsWith("&")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }
}
