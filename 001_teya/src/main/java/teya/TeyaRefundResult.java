package teya;

/**
 * Immutable outcome of one refund attempt. A null status becomes GRESKA, and null strings become
 * empty, so no getter returns null.
 */
public class TeyaRefundResult {

    public enum Status {
        USPJESNO,
        ODBIJENO,
        OTKAZANO,
        GRESKA,
        NIJE_KONFIGURIRANO
    }

    private final Status status;
    private final String poruka;
    private final String gatewayRefundId;

    public TeyaRefundResult(Status status, String poruka, String gatewayRefundId) {
        this.status = status == null ? Status.GRESKA : status;
        this.poruka = poruka == null ? "" : poruka.trim();
        this.gatewayRefundId = gatewayRefundId == null ? "" : gatewayRefundId.trim();
    }

    /**
     * Only a successful refund carries a gateway refund id. All other outcomes leave it empty.
     */
    public static TeyaRefundResult uspjesno(String poruka, String gatewayRefundId) {
        return new TeyaRefundResult(Status.USPJESNO, poruka, gatewayRefundId);
    }

    public static TeyaRefundResult odbijeno(String poruka) {
        return new TeyaRefundResult(Status.ODBIJENO, poruka, "");
    }

    public static TeyaRefundResult otkazano(String poruka) {
        return new TeyaRefundResult(Status.OTKAZANO, poruka, "");
    }

    public static TeyaRefundResult greska(String poruka) {
        return new TeyaRefundResult(Status.GRESKA, poruka, "");
    }

    public static TeyaRefundResult nijeKonfigurirano(String poruka) {
        return new TeyaRefundResult(Status.NIJE_KONFIGURIRANO, poruka, "");
    }

    public boolean jeUspjesno() {
        return status == Status.USPJESNO;
    }

    public Status getStatus() {
        return status;
    }

    public String getPoruka() {
        return poruka;
    }

    public String getGatewayRefundId() {
        return gatewayRefundId;
    }
}
