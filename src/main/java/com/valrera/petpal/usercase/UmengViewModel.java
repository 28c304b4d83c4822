/*
 * Connects screens to third-party social features: checking whether apps are installed, sharing
 * images, SDK initialisation, and Douyin and WeChat login. The install checks, image sharing and
 * WeChat login go through UMShareAPI and the shared UmengShareManager singleton. Douyin login
 * stores its callback on that singleton, then sends an authorization request through
 * DouYinOpenApi. Initialisation runs as a coroutine in the ViewModel's scope.
 */
package com.valrera.petpal.usercase;

import tasks.InitUmengAction;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.valrera.petpal.core.domain.config.IConfigNet;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;

import share.UmengShareManager;
import share.WeChatPlatformListener;

import com.valrera.petpal.douyin.callback.DouyinLoginCallback;
import unnamed.WeChatLoginCallback;

import kotlinx.coroutines.BuildersKt;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@HiltViewModel
public class UmengViewModel extends ViewModel {

    /**
     * Public, so code that holds this ViewModel can read the injected network config.
     */
    public final IConfigNet configNet;
    @Inject
    public UmengViewModel(IConfigNet configNet) {
        super();
        this.configNet = configNet;
    }

    public final boolean isDouyinInstalled(Activity context) {
        UmengShareManager.getInstance().getClass();
        // The API is obtained from the application context, while the activity is passed for the
        // BYTEDANCE install check.
        return UMShareAPI.get(context.getApplicationContext()).isInstall(context, SHARE_MEDIA.BYTEDANCE);
    }

    public final boolean isWxInstalled(Activity context) {
        UmengShareManager.getInstance().getClass();
        return UMShareAPI.get(context.getApplicationContext()).isInstall(context, SHARE_MEDIA.WEIXIN);
    }

    public final void shareToWeChatWithImageUrl(AppCompatActivity activity, String url) {
        // Wraps the image URL in a UMImage and shares it to the WEIXIN platform through the shared
        // manager.
        UmengShareManager.getInstance().shareImage(activity, SHARE_MEDIA.WEIXIN, new UMImage(activity, url));
    }

    public final void shareToWeChatMomentsWithImageUrl(AppCompatActivity activity, String url) {
        UmengShareManager umengShareManager = UmengShareManager.getInstance();
        // WEIXIN_CIRCLE is the Moments target, as opposed to the WEIXIN chat target above.
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        umengShareManager.shareImage(activity, platform, new UMImage(activity, url));
    }

    public final void initUmeng(Context context) {
        // Runs InitUmengAction in viewModelScope, so it is cancelled when the ViewModel is
        // cleared. It starts immediately because the start mode is DEFAULT.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitUmengAction(this, context, null, 11));
    }

    public final void startDouyinLogin(AppCompatActivity activity, DouyinLoginCallback loginDouyinCallback) {
        // The singleton holds just one callback field, so a later login replaces an earlier one.
        // It is set before authorize so it is already in place when the response comes back.
        UmengShareManager.getInstance().douyinCallback = loginDouyinCallback;
        DouYinOpenApi douyinAuthorizer = DouYinOpenApiFactory.create(activity);
        Authorization.Request request = new Authorization.Request();
        request.scope = "user_info";
        // Names the activity class that receives the authorization response, so renaming or moving
        // that class breaks this string.
        request.callerLocalEntry = "com.valrera.petpal.douyinapi.DouYinEntryActivity";
        douyinAuthorizer.authorize(request);
    }

    public final void startWeChatLogin(AppCompatActivity activity, WeChatLoginCallback loginWeChatCallback) {
        UmengShareManager.getInstance().getClass();
        try {
            // WeChatPlatformListener adapts the SDK's platform-info result into calls on the login
            // callback.
            UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new WeChatPlatformListener(loginWeChatCallback));
        } catch (Exception e) {
            // This catches only exceptions thrown while the request starts; failures reported
            // later go through the listener. The caller receives a fixed error message.
            loginWeChatCallback.onWeChatLoginError("微信登录异常");
        }
    }
}
