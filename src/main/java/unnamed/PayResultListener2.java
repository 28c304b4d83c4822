package unnamed;

/**
 * This is a callback with one method for each payment outcome: canceled, error or result.
 */
public interface PayResultListener2 {
    void onPayCanceled();
    void onPayError(String str);
    void onPayResult(String str);
}
