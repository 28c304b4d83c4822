// Stand-in for the Aliyun player SDK's licence service (com.aliyun.private_service; not served by Maven Central).
// No licence server is reachable here: a callback set is told at once that the premium licence is not valid.
package com.aliyun.private_service;

public final class PrivateService {
    private PrivateService() {
    }

    public interface OnPremiumLicenseVerifyCallback {
        void onPremiumLicenseVerifyCallback(String bizType, boolean isValid, String errorMsg);
    }

    public static void setOnPremiumLicenseVerifyCallback(OnPremiumLicenseVerifyCallback callback) {
        if (callback != null) {
            callback.onPremiumLicenseVerifyCallback("premium", false, "no licence server");
        }
    }
}
