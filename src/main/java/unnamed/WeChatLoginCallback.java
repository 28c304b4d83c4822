package unnamed;

/**
 * Result of a WeChat sign-in started through UmengViewModel.startWeChatLogin: exactly one of the
 * two methods is called.
 */
public interface WeChatLoginCallback {
    void onWeChatLoginSuccess(String openId, String unionId, String name, String iconUrl);

    void onWeChatLoginError(String errorMsg);
}
