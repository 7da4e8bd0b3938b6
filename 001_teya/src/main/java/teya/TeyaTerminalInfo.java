/*
 * Immutable terminal description whose three strings are trimmed and never null, with a short
 * display form.
 */
package teya;

public class TeyaTerminalInfo {
    private final String terminalId;
    private final String terminalNaziv;
    private final String serialNumber;

    public TeyaTerminalInfo(String terminalId, String terminalNaziv, String serialNumber) {
        this.terminalId = terminalId == null ? "" : terminalId.trim();
        this.terminalNaziv = terminalNaziv == null ? "" : terminalNaziv.trim();
        this.serialNumber = serialNumber == null ? "" : serialNumber.trim();
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getTerminalNaziv() {
        return terminalNaziv;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * An empty name or serial falls back to the terminal id: id "T1", empty name and serial "S9"
     * gives "T1 [S9]", and only the id set gives "T1 [T1]".
     */
    @Override
    public String toString() {
        String serijski = serialNumber.isEmpty() ? terminalId : serialNumber;
        String naziv = terminalNaziv.isEmpty() ? terminalId : terminalNaziv;
        return naziv + " [" + serijski + "]";
    }
}
