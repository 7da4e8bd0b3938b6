/*
 * Contract for charging one payment request on a terminal; it may throw any exception.
 */
package teya;

public interface TeyaTerminalService {
    TeyaPaymentResult naplati(TeyaPaymentRequest request) throws Exception;
}
