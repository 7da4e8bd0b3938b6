package teya.linuxbridge;

import java.util.ArrayList;
import java.util.List;

/**
 * The result the bridge prints as JSON (Gson) after TEYA_BRIDGE_RESULT:. Fields left null are left
 * out of the JSON.
 */
final class BridgeResponse {
    boolean success;
    String status;
    String message;
    /** "" when no store is linked */
    String storeId = "";
    String storeName;
    /** "" when no terminal is linked */
    String terminalId = "";
    String terminalName;
    String terminalSerialNumber;
    List<TerminalData> terminals = new ArrayList<>();
    String transactionId;
    String gatewayPaymentId;
    String gatewayRefundId;
    String authCode;
    String cardBrand;

    static BridgeResponse error(String message) {
        BridgeResponse response = new BridgeResponse();
        response.success = false;
        response.status = "ERROR";
        response.message = message;
        return response;
    }

    /** One terminal of the linked store. */
    static final class TerminalData {
        String id;
        String name;
        String serialNumber;
    }
}
