/*
 * Immutable holder for a setup response: response text, debug error, store and terminal details,
 * and integrations app version. The three strings are trimmed and null becomes "", so callers can
 * test isEmpty() without null checks. Store and terminal are kept as given and may be null.
 */
package teya;

public class TeyaSetupInfo {
    private final String response;
    private final String debugError;
    private final TeyaStoreInfo store;
    private final TeyaTerminalInfo terminal;
    private final String integrationsAppVersion;

    public TeyaSetupInfo(String response, String debugError, TeyaStoreInfo store,
                         TeyaTerminalInfo terminal, String integrationsAppVersion) {
        this.response = response == null ? "" : response.trim();
        this.debugError = debugError == null ? "" : debugError.trim();
        this.store = store;
        this.terminal = terminal;
        this.integrationsAppVersion = integrationsAppVersion == null ? "" : integrationsAppVersion.trim();
    }

    public String getResponse() {
        return response;
    }

    public String getDebugError() {
        return debugError;
    }

    public TeyaStoreInfo getStore() {
        return store;
    }

    public TeyaTerminalInfo getTerminal() {
        return terminal;
    }

    public String getIntegrationsAppVersion() {
        return integrationsAppVersion;
    }
}
