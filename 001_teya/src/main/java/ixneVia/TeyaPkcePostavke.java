/*
 * Holds the OAuth PKCE login settings, plus the tokens and store and terminal selection that go
 * with them, in static fields, so the whole process shares one copy. Every getter and setter
 * passes its value through praznoIli. That trims the value and swaps null or blank input for a
 * fixed default, so getters never return null and a blank setter argument resets the field. The
 * authorization URL setter also normalizes the address, and the timeout getter parses its stored
 * text into seconds.
 */
package ixneVia;

import teya.TeyaOkruzenje;

public final class TeyaPkcePostavke {

    /**
     * Kept as text. Only the trimmed value "1" counts as enabled, and the default "0" means
     * disabled.
     */
    private static String ukljuceno = "0";
    private static String aplikacijaNaziv = "EPOS_BBSJP";
    private static String provider = "TEYA";
    /**
     * Stored as the enum constant's name and converted back through TeyaOkruzenje.from on each
     * read.
     */
    private static String okruzenje = TeyaOkruzenje.TEST.name();
    private static String apiBaseUrl = "https://api.belrono.com";
    private static String authorizationUrl = "https://id.belrono.com/oauth/v2/authorize";
    private static String tokenUrl = "https://id.belrono.com/oauth/v2/oauth-token";
    private static String redirectUri = "http://127.0.0.1:38471/teya/oauth/callback";
    private static String oauthScope = "";
    private static String valuta = "EUR";
    /**
     * Kept as text so any input is accepted. Parsing is deferred to getTimeoutSekundi, which falls
     * back when the text is not a number.
     */
    private static String timeoutSekundi = "90";
    /**
     * The client credentials default to empty. TeyaPkceService refuses to start a login while
     * either is empty, and it sends both as an HTTP Basic header to the token URL.
     */
    private static String posLinkClientId = "";
    private static String posLinkClientSecret = "";
    private static String loginHintEmail = "";
    /**
     * TeyaPkceService writes both tokens after a successful code exchange and clears zadnjaGreska
     * in the same step. An empty string means no token is held.
     */
    private static String accessToken = "";
    private static String refreshToken = "";
    private static String merchantStoreId = "";
    private static String merchantStoreNaziv = "";
    private static String terminalId = "";
    private static String terminalNaziv = "";
    private static String terminalSerijskiBroj = "";
    private static String eposInstanceId = "";
    private static String zadnjaGreska = "";

    /**
     * Only static access is intended, so no instances can be created.
     */
    private TeyaPkcePostavke() {
    }

    /**
     * The check is exact after trimming: " 1 " gives true, while "true" or "yes" give false.
     */
    public static boolean jeUkljuceno() {
        return "1".equals(getUkljuceno());
    }

    public static String getUkljuceno() {
        return praznoIli(ukljuceno, "0");
    }

    public static void setUkljuceno(String v) {
        ukljuceno = praznoIli(v, "0");
    }

    public static String getAplikacijaNaziv() {
        return praznoIli(aplikacijaNaziv, "EPOS_BBSJP");
    }

    public static void setAplikacijaNaziv(String v) {
        aplikacijaNaziv = praznoIli(v, "EPOS_BBSJP");
    }

    public static String getProvider() {
        return praznoIli(provider, "TEYA");
    }

    public static void setProvider(String v) {
        provider = praznoIli(v, "TEYA");
    }

    /**
     * Unlike the string getters, this one does not apply a fallback itself. It relies on the
     * setter having substituted the TEST name for blank input.
     */
    public static TeyaOkruzenje getOkruzenje() {
        return TeyaOkruzenje.from(okruzenje);
    }

    public static void setOkruzenje(String v) {
        okruzenje = praznoIli(v, TeyaOkruzenje.TEST.name());
    }

    public static String getApiBaseUrl() {
        return praznoIli(apiBaseUrl, "https://api.belrono.com");
    }

    public static void setApiBaseUrl(String v) {
        apiBaseUrl = praznoIli(v, "https://api.belrono.com");
    }

    public static String getAuthorizationUrl() {
        return praznoIli(authorizationUrl, "https://id.belrono.com/oauth/v2/authorize");
    }

    /**
     * This is the only setter that normalizes beyond trimming, because TeyaPkceService appends
     * query parameters directly to this address.
     */
    public static void setAuthorizationUrl(String v) {
        authorizationUrl = normalizirajAuthorizationUrl(v);
    }

    public static String getTokenUrl() {
        return praznoIli(tokenUrl, "https://id.belrono.com/oauth/v2/oauth-token");
    }

    public static void setTokenUrl(String v) {
        tokenUrl = praznoIli(v, "https://id.belrono.com/oauth/v2/oauth-token");
    }

    public static String getRedirectUri() {
        return praznoIli(redirectUri, "http://127.0.0.1:38471/teya/oauth/callback");
    }

    public static void setRedirectUri(String v) {
        redirectUri = praznoIli(v, "http://127.0.0.1:38471/teya/oauth/callback");
    }

    public static String getOauthScope() {
        return praznoIli(oauthScope, "");
    }

    public static void setOauthScope(String v) {
        oauthScope = praznoIli(v, "");
    }

    public static String getValuta() {
        return praznoIli(valuta, "EUR");
    }

    public static void setValuta(String v) {
        valuta = praznoIli(v, "EUR");
    }

    /**
     * Parses the trimmed text. For example, "120" gives 120, and "abc" throws
     * NumberFormatException, which is caught and gives 90. Zero or negative numbers parse without
     * error and are returned unchanged.
     */
    public static int getTimeoutSekundi() {
        try {
            return Integer.parseInt(praznoIli(timeoutSekundi, "90"));
        } catch (Exception ignored) {
            return 90;
        }
    }

    public static void setTimeoutSekundi(String v) {
        timeoutSekundi = praznoIli(v, "90");
    }

    public static String getPosLinkClientId() {
        return praznoIli(posLinkClientId, "");
    }

    public static void setPosLinkClientId(String v) {
        posLinkClientId = praznoIli(v, "");
    }

    public static String getPosLinkClientSecret() {
        return praznoIli(posLinkClientSecret, "");
    }

    public static void setPosLinkClientSecret(String v) {
        posLinkClientSecret = praznoIli(v, "");
    }

    public static String getLoginHintEmail() {
        return praznoIli(loginHintEmail, "");
    }

    public static void setLoginHintEmail(String v) {
        loginHintEmail = praznoIli(v, "");
    }

    public static String getAccessToken() {
        return praznoIli(accessToken, "");
    }

    public static void setAccessToken(String v) {
        accessToken = praznoIli(v, "");
    }

    public static String getRefreshToken() {
        return praznoIli(refreshToken, "");
    }

    public static void setRefreshToken(String v) {
        refreshToken = praznoIli(v, "");
    }

    public static String getMerchantStoreId() {
        return praznoIli(merchantStoreId, "");
    }

    public static void setMerchantStoreId(String v) {
        merchantStoreId = praznoIli(v, "");
    }

    public static String getMerchantStoreNaziv() {
        return praznoIli(merchantStoreNaziv, "");
    }

    public static void setMerchantStoreNaziv(String v) {
        merchantStoreNaziv = praznoIli(v, "");
    }

    public static String getTerminalId() {
        return praznoIli(terminalId, "");
    }

    public static void setTerminalId(String v) {
        terminalId = praznoIli(v, "");
    }

    public static String getTerminalNaziv() {
        return praznoIli(terminalNaziv, "");
    }

    public static void setTerminalNaziv(String v) {
        terminalNaziv = praznoIli(v, "");
    }

    public static String getTerminalSerijskiBroj() {
        return praznoIli(terminalSerijskiBroj, "");
    }

    public static void setTerminalSerijskiBroj(String v) {
        terminalSerijskiBroj = praznoIli(v, "");
    }

    public static String getEposInstanceId() {
        return praznoIli(eposInstanceId, "");
    }

    public static void setEposInstanceId(String v) {
        eposInstanceId = praznoIli(v, "");
    }

    public static String getZadnjaGreska() {
        return praznoIli(zadnjaGreska, "");
    }

    public static void setZadnjaGreska(String v) {
        zadnjaGreska = praznoIli(v, "");
    }

    /**
     * Whitespace-only input counts as empty. For example, "  " gives the fallback and " x " gives
     * "x". The fallback itself is returned as given, without trimming.
     */
    private static String praznoIli(String vrijednost, String fallback) {
        return vrijednost == null || vrijednost.trim().isEmpty() ? fallback : vrijednost.trim();
    }

    /**
     * Blank input becomes the default address first. Then the oauth-authorize variant of the
     * default path, with or without a trailing '?', is mapped case-insensitively to the default
     * authorize address.
     */
    private static String normalizirajAuthorizationUrl(String vrijednost) {
        String url = praznoIli(vrijednost, "https://id.belrono.com/oauth/v2/authorize");
        if ("https://id.belrono.com/oauth/v2/oauth-authorize".equalsIgnoreCase(url)
                || "https://id.belrono.com/oauth/v2/oauth-authorize?".equalsIgnoreCase(url)) {
            return "https://id.belrono.com/oauth/v2/authorize";
        }
        // Trailing '?' and '&' are stripped repeatedly, so "…/authorize?&" becomes "…/authorize".
        // This matters because sloziAuthorizeUrl adds its own '?' or '&' separator, and a leftover
        // one would produce "?&" or "&&".
        while (url.endsWith("?") || url.endsWith("&")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }
}
