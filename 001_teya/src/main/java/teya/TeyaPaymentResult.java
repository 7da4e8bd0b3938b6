/*
 * Immutable outcome of a payment attempt: a status plus a message, and on approval the
 * identifiers, authorisation code and card brand. Static factories build each status, and only the
 * approving factory carries identifiers; the other four leave them empty. The constructor turns a
 * null status into GRESKA and null text into empty strings, so the getters never return null.
 */
package teya;

public class TeyaPaymentResult {

    /**
     * Five outcomes, and jeOdobreno is true only for ODOBRENO. A caller that checks jeOdobreno
     * therefore treats cancellation, refusal, error and missing configuration alike as not paid.
     */
    public enum Status {
        ODOBRENO,
        ODBIJENO,
        OTKAZANO,
        GRESKA,
        NIJE_KONFIGURIRANO
    }

    private final Status status;
    private final String poruka;
    private final String paymentRequestId;
    private final String transactionId;
    private final String gatewayPaymentId;
    private final String authKod;
    private final String karticniBrand;

    public TeyaPaymentResult(Status status, String poruka, String paymentRequestId, String transactionId,
                             String gatewayPaymentId, String authKod, String karticniBrand) {
        // A missing status is recorded as an error rather than left null.
        this.status = status == null ? Status.GRESKA : status;
        this.poruka = poruka == null ? "" : poruka.trim();
        this.paymentRequestId = paymentRequestId == null ? "" : paymentRequestId.trim();
        this.transactionId = transactionId == null ? "" : transactionId.trim();
        this.gatewayPaymentId = gatewayPaymentId == null ? "" : gatewayPaymentId.trim();
        this.authKod = authKod == null ? "" : authKod.trim();
        this.karticniBrand = karticniBrand == null ? "" : karticniBrand.trim();
    }

    /**
     * This is the only factory that fills the identifier fields; each one is trimmed, and any null
     * becomes empty.
     */
    public static TeyaPaymentResult odobreno(String poruka, String paymentRequestId, String transactionId,
                                             String gatewayPaymentId, String authKod, String karticniBrand) {
        return new TeyaPaymentResult(Status.ODOBRENO, poruka, paymentRequestId, transactionId,
                gatewayPaymentId, authKod, karticniBrand);
    }

    /**
     * Non-approved results carry only the message, and every identifier field is an empty string.
     */
    public static TeyaPaymentResult odbijeno(String poruka) {
        return new TeyaPaymentResult(Status.ODBIJENO, poruka, "", "", "", "", "");
    }

    public static TeyaPaymentResult otkazano(String poruka) {
        return new TeyaPaymentResult(Status.OTKAZANO, poruka, "", "", "", "", "");
    }

    public static TeyaPaymentResult greska(String poruka) {
        return new TeyaPaymentResult(Status.GRESKA, poruka, "", "", "", "", "");
    }

    public static TeyaPaymentResult nijeKonfigurirano(String poruka) {
        return new TeyaPaymentResult(Status.NIJE_KONFIGURIRANO, poruka, "", "", "", "", "");
    }

    public boolean jeOdobreno() {
        return status == Status.ODOBRENO;
    }

    public Status getStatus() {
        return status;
    }

    public String getPoruka() {
        return poruka;
    }

    public String getPaymentRequestId() {
        return paymentRequestId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getGatewayPaymentId() {
        return gatewayPaymentId;
    }

    public String getAuthKod() {
        return authKod;
    }

    public String getKarticniBrand() {
        return karticniBrand;
    }
}
