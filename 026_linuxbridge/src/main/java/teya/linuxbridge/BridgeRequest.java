package teya.linuxbridge;

/**
 * The one JSON request the bridge reads from stdin (Gson fills the fields by their names, which are
 * the JSON keys). Fields not in the JSON keep their defaults.
 */
final class BridgeRequest {
    /** setup, status, terminals, link-terminal, payment, refund or logout (trimmed, any case) */
    String operation;
    String clientId;
    String clientSecret;
    /** true for Teya's production environment */
    boolean production;
    String eposInstanceId;
    /** terminals: fetch the list from the cloud instead of the SDK's cached one */
    boolean forceRefresh;
    String storeId;
    String storeName;
    String terminalId;
    /** the amount in minor units (cents); an int, as the SDK takes it */
    int amountMinor;
    /** the tip in minor units; null when there is none */
    Integer tipMinor;
    String currency;
    String transactionId;
    String gatewayPaymentId;
}
