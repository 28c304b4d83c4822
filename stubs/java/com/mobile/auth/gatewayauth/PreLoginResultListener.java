// Stand-in for the Alibaba number-auth one-click login SDK (com.mobile.auth.gatewayauth; not served by Maven Central).
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
