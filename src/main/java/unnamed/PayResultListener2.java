package unnamed;

/**
 * This is a callback with one method for each Alipay payment outcome: canceled, succeeded (with the
 * SDK's result string) or failed (with the message to show).
 */
public interface PayResultListener2 {
    void onPayCanceled();
    void onPaySuccess(String str);
    void onPayFailed(String str);
}
