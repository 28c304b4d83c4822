// Stand-in for the Alibaba number-auth one-click login SDK (com.mobile.auth.gatewayauth; not served by Maven Central).
// Carrier sign-in needs a SIM and the carrier's gateway, which this machine lacks: every check
// and token request answers onTokenFailed with code 600008 (mobile network not available), so the
// app offers its other sign-in ways.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    public static final String CODE_NO_MOBILE_NETWORK = "600008";
    private static PhoneNumberAuthHelper instance;
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;
    private AuthUIConfig uiConfig;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    private static String failure(String msg) {
        try {
            return new JSONObject().put("code", CODE_NO_MOBILE_NETWORK).put("msg", msg).toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String secret) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void closeAuthPageReturnBack(boolean close) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void keepAllPageHideNavigationBar() {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void checkEnvAvailable(int type) {
        if (listener != null) {
            listener.onTokenFailed(failure("no mobile network for carrier sign-in"));
        }
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener preLoginListener) {
        if (preLoginListener != null) {
            preLoginListener.onTokenFailed("", failure("no mobile network for carrier sign-in"));
        }
    }

    public void getLoginToken(Context context, int timeout) {
        if (listener != null) {
            listener.onTokenFailed(failure("no mobile network for carrier sign-in"));
        }
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
