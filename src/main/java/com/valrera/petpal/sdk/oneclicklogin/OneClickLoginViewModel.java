/*
 * Runs one-click phone-number login through the gateway SDK's PhoneNumberAuthHelper. The helper is
 * created lazily on first use, and its TokenResultListener parses each JSON payload into a
 * TokenRet and routes it to onSuccess or onFailed. Those methods update process-wide status flows
 * (environment checked, page shown) and hand Result values to the caller's onLoginListener. A
 * caller typically registers the secret through setAuthSDKInfo, probes with checkEnv, may warm up
 * with preLogin, then opens the page with oneClickLogin or secondOneClickLogin. Separately, static
 * retry signals and a per-instance invitation code let an invitation dialog and the login page
 * coordinate a retry.
 */
package com.valrera.petpal.sdk.oneclicklogin;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.help.AndroidFastFuncKt;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PnsReporter;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import dagger.hilt.android.lifecycle.HiltViewModel;
import com.valrera.petpal.core.domain.network.IBaseUrlProvider;
import dagger.hilt.android.qualifiers.ApplicationContext;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;


import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

@HiltViewModel
public final class OneClickLoginViewModel extends ViewModel {
    public static final Companion Companion = new Companion();
    /**
     * These flows are static, so their state is shared by every instance and outlives any one
     * ViewModel. Companion hands out the same objects as read-only StateFlow views. All three start
     * false.
     */
    private static final MutableStateFlow _canLoginStatus;
    private static final MutableStateFlow _hasPageStatus;
    private static final MutableStateFlow _secretStatus;
    public static final StateFlow<Boolean> canLoginStatus;
    public static final StateFlow<Boolean> hasPageStatus;
    public static final StateFlow<Boolean> secretStatus;
    /**
     * Retry signals of the invalid-invitation-code dialog: the dialog asks the login page to retry
     * one-click login without the code (retryWithoutInvitationCode), and the login page reports
     * that retry as finished (retryLoginFinished). One buffered signal each; a newer one replaces an
     * unread older one.
     */
    private static final MutableSharedFlow<Unit> _retryWithoutInvitationCode =
            SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public static final SharedFlow<Unit> retryWithoutInvitationCode = _retryWithoutInvitationCode;
    private static final MutableSharedFlow<Unit> _retryLoginFinished =
            SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public static final SharedFlow<Unit> retryLoginFinished = _retryLoginFinished;

    /**
     * With replay 0 and a buffer of one under DROP_OLDEST, tryEmit never suspends, so this can be
     * called from plain callbacks. A signal emitted while no collector is subscribed is not kept
     * at all.
     */
    public static void emitRetryWithoutInvitationCode() {
        _retryWithoutInvitationCode.tryEmit(Unit.INSTANCE);
    }

    public static void emitRetryLoginFinished() {
        _retryLoginFinished.tryEmit(Unit.INSTANCE);
    }

    /**
     * The invitation code entered on the authorization page ("" when none); the login page sends
     * it with the one-click login and clears it before a retry without the code.
     */
    private final MutableStateFlow<String> _invitationCode = StateFlowKt.MutableStateFlow("");

    public final StateFlow<String> getInvitationCode() {
        return _invitationCode;
    }

    public final void clearInvitationCode() {
        _invitationCode.setValue("");
    }

    /**
     * Click hooks of the authorization page's other-login entries (Douyin, WeChat, phone number),
     * set by the login page. The authorization page of the sign-in SDK in this build shows no such
     * entries, so nothing invokes them here.
     */
    private kotlin.jvm.functions.Function0<Unit> onDouyinLoginClick;
    private kotlin.jvm.functions.Function0<Unit> onWeChatLoginClick;
    private kotlin.jvm.functions.Function0<Unit> onPhoneLoginClick;

    public final void setOnDouyinLoginClick(kotlin.jvm.functions.Function0<Unit> listener) {
        this.onDouyinLoginClick = listener;
    }

    public final void setOnWeChatLoginClick(kotlin.jvm.functions.Function0<Unit> listener) {
        this.onWeChatLoginClick = listener;
    }

    public final void setOnPhoneLoginClick(kotlin.jvm.functions.Function0<Unit> listener) {
        this.onPhoneLoginClick = listener;
    }
    /**
     * Marked as the application context, so holding it here ties no Activity to the ViewModel's
     * lifetime. It is used to obtain the SDK helper and to show toasts.
     */
    private final Context context;
    /**
     * Receives every success or failure built through OneClickLoginResults. Each invoke is
     * null-checked, so results are dropped while it is unset.
     */
    private Function1 onLoginListener;
    /** The ViewModel whose token listener the SDK singleton holds now. */
    private static OneClickLoginViewModel authListenerOwner;
    /**
     * Kotlin's lazy with the default synchronized mode, so the helper is built once per instance
     * even if first touched from several threads. Almost every public method reads it first, and
     * that first read also attaches this instance's token listener.
     */
    private final Lazy phoneNumberAuthHelperDelegate;
    final String TAG = "OneClickLoginViewModel";

    static {
        Boolean bool = Boolean.FALSE;
        MutableStateFlow MutableStateFlow = StateFlowKt.MutableStateFlow(bool);
        _secretStatus = MutableStateFlow;
        secretStatus = MutableStateFlow;
        MutableStateFlow MutableStateFlow2 = StateFlowKt.MutableStateFlow(bool);
        _canLoginStatus = MutableStateFlow2;
        canLoginStatus = MutableStateFlow2;
        MutableStateFlow MutableStateFlow3 = StateFlowKt.MutableStateFlow(bool);
        _hasPageStatus = MutableStateFlow3;
        hasPageStatus = MutableStateFlow3;
    }

    /** Base URLs of the backend (the second constructor argument OneClickLoginViewModel_Factory passes). */
    private final IBaseUrlProvider baseUrlProvider;

    public final IBaseUrlProvider getBaseUrlProvider() {
        return baseUrlProvider;
    }

    public OneClickLoginViewModel(@ApplicationContext Context context, IBaseUrlProvider baseUrlProvider) {
        super();
        this.context = context;
        this.baseUrlProvider = baseUrlProvider;
        // the auth helper is created on first use
        this.phoneNumberAuthHelperDelegate = LazyKt.lazy(() -> buildPhoneNumberAuthHelper(this));
    }

    /**
     * Static bridge used by the lazy initializer in the constructor; calling it directly asks the
     * SDK for its helper again and makes the given ViewModel the listener owner.
     */
    public static PhoneNumberAuthHelper buildPhoneNumberAuthHelper(OneClickLoginViewModel oneClickLoginViewModel) {
        return createPhoneNumberAuthHelper(oneClickLoginViewModel);
    }

    /**
     * Builds a fresh page configuration on every oneClickLogin call, loading drawables through the
     * application context rather than the Activity. Sizes and offsets are passed as plain numbers
     * to the builder.
     */
    private final AuthUIConfig buildAuthUIConfig(Activity activity) {
        Context applicationContext = activity.getApplicationContext();
        Drawable drawable = ContextCompat.getDrawable(applicationContext, R.drawable.selector_login_button_bg);
        Drawable drawable2 = ContextCompat.getDrawable(applicationContext, R.mipmap.bg_home);
        Drawable drawable3 = ContextCompat.getDrawable(applicationContext, R.mipmap.user_login_logo);
        Drawable drawable4 = ContextCompat.getDrawable(applicationContext, R.drawable.ic_left_black);
        AuthUIConfig.Builder quitButtonHidden = new AuthUIConfig.Builder().setNavText("").setNavColor(0).setNavHidden(false).setStatusBarHidden(true).setNavReturnHidden(false).setNavReturnImgWidth(40).setNavReturnImgHeight(40).setNavReturnImgDrawable(drawable4).setPageBackgroundDrawable(drawable2).setLogoImgDrawable(drawable3).setLogoWidth(150).setLogoHeight(140).setLogoOffsetY(100).setNumberColor(-7829368).setNumberSizeDp(32).setNumFieldOffsetY(400).setLogBtnText("一键登录");
        // The login button background is applied only when the resource resolves to a state-list
        // selector. Otherwise the builder keeps its own default background.
        if (drawable instanceof StateListDrawable) {
            quitButtonHidden.setLogBtnBgStateListDrawable((StateListDrawable) drawable);
        }
        // Privacy state false leaves the agreement checkbox unticked when the page opens. The
        // switch-account entry and slogan are hidden, and tapping the mask does not close the
        // page.
        AuthUIConfig create = quitButtonHidden.setLogBtnTextColor(-1).setLogBtnTextSizeDp(16).setLogBtnWidth(330).setLogBtnHeight(50).setLogBtnOffsetY(482).setSloganHidden(true).setSwitchAccHidden(true).setPrivacyState(false).setAppPrivacyOne("\n《用户协议》", "https://web.company.example/xieyi.html").setAppPrivacyTwo("《隐私协议》", "https://web.company.example/yinsi.html").setPrivacyTextSizeDp(12).setPrivacyBefore("我已阅读并同意").setPrivacyEnd("").setPrivacyOffsetY(562).setHiddenLoading(false).setTapAuthPageMaskClosePage(false).setLightColor(false).setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》").setUncheckedImgDrawable(ContextCompat.getDrawable(applicationContext, R.mipmap.user_ic_checkbox_unselect)).setCheckedImgDrawable(ContextCompat.getDrawable(applicationContext, R.mipmap.user_ic_checkbox_select)).create();
        return create;
    }

    private final PhoneNumberAuthHelper getPhoneNumberAuthHelper() {
        Object value = this.phoneNumberAuthHelperDelegate.getValue();
        return (PhoneNumberAuthHelper) value;
    }

    /**
     * A null TokenRet (null or blank payload) is ignored entirely, so the page stays open and the
     * listener hears nothing. Otherwise the spinner is hidden and the page closed, which also
     * resets hasPageStatus. The failure message combines both fields: msg "M" with code "C" gives
     * "M(C)".
     */
    final void onFailed(TokenRet tokenRet) {
        if (tokenRet != null) {
            getPhoneNumberAuthHelper().hideLoginLoading();
            closePage();
            Function1 valueCallback = this.onLoginListener;
            if (valueCallback != null) {
                valueCallback.invoke(OneClickLoginResults.failure(new Exception(tokenRet.getMsg() + "(" + tokenRet.getCode() + ")")));
            }
        }
    }

    /**
     * Dispatches on the result code; a null TokenRet does nothing. On a token, the spinner is
     * hidden and success is reported, but the page is left open for the caller to close. The other
     * two listed codes only raise a status flag.
     */
    final void onSuccess(TokenRet tokenRet) {
        if (tokenRet != null) {
            try {
                String code = tokenRet.getCode();
                if (code != null) {
                    switch (code) {
                        // login token received
                        case "600000": {
                            getPhoneNumberAuthHelper().hideLoginLoading();
                            Function1 valueCallback = this.onLoginListener;
                            if (valueCallback != null) {
                                valueCallback.invoke(OneClickLoginResults.success(tokenRet));
                            }
                            return;
                        }
                        // authorization page is shown
                        case "600001":
                            _hasPageStatus.setValue(Boolean.TRUE);
                            return;
                        // environment supports one-click login
                        case "600024":
                            _canLoginStatus.setValue(Boolean.TRUE);
                            return;
                        default:
                            break;
                    }
                }
                // Null or unlisted codes end here: the spinner is hidden, but no status changes
                // and no listener call is made.
                getPhoneNumberAuthHelper().hideLoginLoading();
            } catch (Exception e) {
                // Any exception inside the try, including one thrown by the success listener
                // itself, closes the page and is reported to the same listener as a failure.
                getPhoneNumberAuthHelper().hideLoginLoading();
                closePage();
                Function1 valueCallback3 = this.onLoginListener;
                if (valueCallback3 != null) {
                    valueCallback3.invoke(OneClickLoginResults.failure(e));
                }
            }
        }
    }

    /**
     * Obtains the SDK helper, passing a listener bound to this ViewModel, and turns off the SDK
     * reporter's logging when a reporter exists. Both listener callbacks convert the payload with
     * toTokenRet before dispatching.
     */
    private static final PhoneNumberAuthHelper createPhoneNumberAuthHelper(OneClickLoginViewModel oneClickLoginViewModel) {
        PhoneNumberAuthHelper phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(oneClickLoginViewModel.context, new TokenResultListener() {
            @Override
            public void onTokenFailed(String str) {
                Log.e(oneClickLoginViewModel.TAG, "onFailed: " + str);
                oneClickLoginViewModel.onFailed(oneClickLoginViewModel.toTokenRet(str));
            }

            @Override
            public void onTokenSuccess(String str) {
                // the payload may carry the login token, so it is not logged
                Log.e(oneClickLoginViewModel.TAG, "onSuccess");
                oneClickLoginViewModel.onSuccess(oneClickLoginViewModel.toTokenRet(str));
            }
        });
        // Recorded after getInstance, so the most recently created helper owner is the one
        // onCleared may detach.
        authListenerOwner = oneClickLoginViewModel;
        PnsReporter reporter = phoneNumberAuthHelper.getReporter();
        if (reporter != null) {
            reporter.setLoggerEnable(false);
        }
        return phoneNumberAuthHelper;
    }

    /**
     * This returns null when str is null or when StringsKt.isBlank accepts it. Both callbacks then skip the
     * payload.
     */
    final TokenRet toTokenRet(String str) {
        if (str == null || StringsKt.isBlank(str)) {
            return null;
        }
        return TokenRet.fromJson(str);
    }

    /**
     * The flag is reset to false before the check, so a stale true from an earlier check does not
     * survive. It turns true again only when onSuccess receives the environment-supported code.
     */
    public final void checkEnv() {
        PhoneNumberAuthHelper phoneNumberAuthHelper = getPhoneNumberAuthHelper();
        _canLoginStatus.setValue(Boolean.FALSE);
        phoneNumberAuthHelper.checkEnvAvailable(2);
    }

    /**
     * Used on both failure paths and before reopening the page, so hasPageStatus does not stay
     * true after the SDK page is gone.
     */
    public final void closePage() {
        getPhoneNumberAuthHelper().quitLoginPage();
        _hasPageStatus.setValue(Boolean.FALSE);
    }

    public final Function1 getOnLoginListener() {
        return this.onLoginListener;
    }

    @Override
    protected void onCleared() {
        // the SDK helper is a process-wide singleton, so this ViewModel's token listener is detached,
        // unless a later ViewModel has since attached its own
        if (authListenerOwner == this) {
            authListenerOwner = null;
            getPhoneNumberAuthHelper().setAuthListener(null);
        }
        this.onLoginListener = null;
        super.onCleared();
    }

    /**
     * Reapplies the UI config, removes any registered custom views, and sets the page's back,
     * full-screen, navigation-bar and checkbox-area behavior before requesting the token with
     * 10000. The outcome arrives asynchronously: page-shown and token codes go through onSuccess,
     * failures through onFailed.
     */
    public final void oneClickLogin(Activity activity) {
        PhoneNumberAuthHelper phoneNumberAuthHelper = getPhoneNumberAuthHelper();
        phoneNumberAuthHelper.setAuthUIConfig(buildAuthUIConfig(activity));
        phoneNumberAuthHelper.removeAuthRegisterViewConfig();
        phoneNumberAuthHelper.closeAuthPageReturnBack(true);
        phoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);
        phoneNumberAuthHelper.keepAllPageHideNavigationBar();
        phoneNumberAuthHelper.expandAuthPageCheckedScope(true);
        phoneNumberAuthHelper.getLoginToken(activity, 10000);
    }

    /**
     * Only warms up the SDK with 5000; both callbacks are empty, so neither the status flows nor
     * the login listener change.
     */
    public final void preLogin() {
        PhoneNumberAuthHelper phoneNumberAuthHelper = getPhoneNumberAuthHelper();
        // pre-fetch results are not used
        phoneNumberAuthHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
            @Override
            public void onTokenFailed(String str, String str2) {
            }

            @Override
            public void onTokenSuccess(String str) {
            }
        });
    }

    /**
     * The bare helper read forces creation and listener attachment before the status is checked.
     * Because hasPageStatus is static, a page marked open by any instance is closed first, so the
     * new page gets the current config.
     */
    public final void secondOneClickLogin(Activity activity) {
        getPhoneNumberAuthHelper();
        if (hasPageStatus.getValue().booleanValue()) {
            closePage();
        }
        oneClickLogin(activity);
    }

    /**
     * The static flag makes this effective once per process: the first non-blank secret from any
     * instance is applied, and later calls are ignored even when their secret differs. A blank
     * secret is skipped and leaves the flag false.
     */
    public final void setAuthSDKInfo(String secret) {
        PhoneNumberAuthHelper phoneNumberAuthHelper = getPhoneNumberAuthHelper();
        if (!secretStatus.getValue().booleanValue() && !StringsKt.isBlank(secret)) {
            phoneNumberAuthHelper.setAuthSDKInfo(secret);
            _secretStatus.setValue(Boolean.TRUE);
        }
    }

    public final void setOnLoginListener(Function1<? super kotlin.Result<TokenRet>, Unit> valueCallback) {
        this.onLoginListener = valueCallback;
    }

    /**
     * Shows a toast only for a non-blank message while the authorization page is marked shown.
     * Errors arriving after closePage, or before the page opens, stay silent.
     */
    public final void toastError(String str) {
        if (str == null || StringsKt.isBlank(str) || !hasPageStatus.getValue().booleanValue()) {
            return;
        }
        AndroidFastFuncKt.toast(str, this.context);
    }

    /**
     * Static accessors that return the same flow objects as the public static fields, so every
     * instance and caller observes one shared state.
     */
    public static final class Companion {
        private Companion() {
        }

        public final StateFlow<Boolean> getCanLoginStatus() {
            return OneClickLoginViewModel.canLoginStatus;
        }

        public final StateFlow<Boolean> getHasPageStatus() {
            return OneClickLoginViewModel.hasPageStatus;
        }

        public final StateFlow<Boolean> getSecretStatus() {
            return OneClickLoginViewModel.secretStatus;
        }
    }
}
