/*
 * Implements IWeixinAction by forwarding every call to the shared WeixinSdkManager singleton,
 * logging a debug line first for most calls. Caller callbacks are wrapped in adapter objects that
 * also hold this instance: share callbacks go through wrapShareResult, while pay and login
 * callbacks are wrapped directly. Pay registers its adapter on the manager before starting,
 * whereas share and login pass theirs along with the call. The class has no fields, so all state
 * lives in the manager.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.valrera.petpal.core.domain.weixin.IWeixinAction;
import com.valrera.petpal.core.domain.weixin.WeixinLoginResult;
import com.valrera.petpal.core.domain.weixin.WeixinPayResult;
import com.valrera.petpal.core.domain.weixin.WeixinShareResult;
import com.valrera.petpal.weixin.WeixinSdkManager;

public final class WeixinActionImpl implements IWeixinAction {

    /**
     * Returns null for a null callback, so share methods pass null on to the manager instead of an
     * adapter. Otherwise the adapter is tied to this instance.
     */
    public final ShareResultCallback wrapShareResult(WeixinShareResult weixinShareResult) {
        if (weixinShareResult == null) {
            return null;
        }
        return new ShareResultCallback(this, weixinShareResult);
    }

    @Override // com.valrera.petpal.core.domain.weixin.IWeixinAction
    public final boolean initialize(Context context, String appId, String universalLinkUrl) {
        // Only appId is logged. String.concat needs appId to be non-null, or it throws
        // NullPointerException before the SDK is reached.
        PplogHelper.debug("WeixinActionImpl", "函数（initialize），参数#appId: ".concat(appId));
        return WeixinSdkManager.INSTANCE.initialize(context, appId, universalLinkUrl);
    }

    @Override // com.valrera.petpal.core.domain.weixin.IWeixinAction
    public final boolean isWxInstalled() {
        return WeixinSdkManager.INSTANCE.isWxInstalled();
    }

    @Override // com.valrera.petpal.core.domain.weixin.IWeixinAction
    public final boolean isWxPaySupported() {
        return WeixinSdkManager.INSTANCE.isWxPaySupported();
    }

    @Override // com.valrera.petpal.core.domain.weixin.IWeixinAction
    public final boolean launchMiniProgram(String userName, String path) {
        StringBuilder sb = new StringBuilder("函数（launchMiniProgram），参数#userName: ");
        sb.append(userName);
        sb.append("，参数#path: ");
        DebugUtils.logBuilder(path, "WeixinActionImpl", sb);
        return WeixinSdkManager.INSTANCE.launchMiniProgram(userName, path);
    }

    @Override // com.valrera.petpal.core.domain.weixin.IWeixinAction
    public final boolean pay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String packageValue, String signValue, WeixinPayResult callback) {
        // Logs only the first 20 characters of prepayId followed by "...". take returns the whole
        // string when it is shorter, so a 12-character id is logged in full with the dots.
        PplogHelper.debug("WeixinActionImpl", "函数（pay），参数#prepayId: " + StringsKt.take(prepayId, 20) + "...");
        WeixinPayCallbackImpl payCallback = new WeixinPayCallbackImpl(this, callback);
        WeixinSdkManager manager = WeixinSdkManager.INSTANCE;
        // Registers the adapter before manager.pay is called, because pay itself takes no callback
        // argument.
        manager.setPayCallback(payCallback);
        return manager.pay(appId, partnerId, prepayId, nonceStr, timeStamp, packageValue, signValue);
    }

    @Override // com.valrera.petpal.core.domain.weixin.IWeixinAction
    public final void release() {
        PplogHelper.debug("WeixinActionImpl", "函数（release）");
        WeixinSdkManager.INSTANCE.release();
    }

    @Override // com.valrera.petpal.core.domain.weixin.IWeixinAction
    public final void shareImageToSession(Activity activity, String imageUrl, WeixinShareResult callback) {
        // Logs the image URL, wraps the callback (null stays null) and hands both to the manager's
        // session share.
        PplogHelper.debug("WeixinActionImpl", "函数（shareImageToSession），参数#imageUrl: ".concat(imageUrl));
        ShareResultCallback shareCallback = wrapShareResult(callback);
        WeixinSdkManager.INSTANCE.shareImageToSession(activity, imageUrl, shareCallback);
    }

    @Override // com.valrera.petpal.core.domain.weixin.IWeixinAction
    public final void shareImageToTimeline(Activity activity, String imageUrl, WeixinShareResult callback) {
        // Follows the same flow as the session variant but routes to the timeline share.
        PplogHelper.debug("WeixinActionImpl", "函数（shareImageToTimeline），参数#imageUrl: ".concat(imageUrl));
        ShareResultCallback shareCallback = wrapShareResult(callback);
        WeixinSdkManager.INSTANCE.shareImageToTimeline(activity, imageUrl, shareCallback);
    }

    @Override // com.valrera.petpal.core.domain.weixin.IWeixinAction
    public final void shareWebLinkToSession(Activity activity, String title, String description, String thumbUrl, String webUrl, WeixinShareResult callback) {
        // Only webUrl is logged; title, description and thumbUrl go straight to the manager.
        PplogHelper.debug("WeixinActionImpl", "函数（shareWebLinkToSession），参数#webUrl: ".concat(webUrl));
        ShareResultCallback shareCallback = wrapShareResult(callback);
        WeixinSdkManager.INSTANCE.shareWebLinkToSession(activity, title, description, thumbUrl, webUrl, shareCallback);
    }

    @Override // com.valrera.petpal.core.domain.weixin.IWeixinAction
    public final void shareWebLinkToTimeline(Activity activity, String title, String description, String thumbUrl, String webUrl, WeixinShareResult callback) {
        // Follows the same flow as the session variant but targets the timeline.
        PplogHelper.debug("WeixinActionImpl", "函数（shareWebLinkToTimeline），参数#webUrl: ".concat(webUrl));
        ShareResultCallback shareCallback = wrapShareResult(callback);
        WeixinSdkManager.INSTANCE.shareWebLinkToTimeline(activity, title, description, thumbUrl, webUrl, shareCallback);
    }

    @Override // com.valrera.petpal.core.domain.weixin.IWeixinAction
    public final void startLogin(Activity activity, WeixinLoginResult callback) {
        PplogHelper.debug("WeixinActionImpl", "函数（startLogin），开始");
        // Unlike share callbacks, the login callback is wrapped without a null check, so an
        // adapter is always created.
        LoginResultCallback loginCallback = new LoginResultCallback(this, callback);
        WeixinSdkManager.INSTANCE.startLogin(activity, loginCallback);
    }

    @Override // com.valrera.petpal.core.domain.weixin.IWeixinAction
    public final void shareImageToSession(Activity activity, Bitmap bitmap, WeixinShareResult callback) {
        // This Bitmap overload logs a fixed marker instead of image data, then shares the same way
        // as the URL version.
        PplogHelper.debug("WeixinActionImpl", "函数（shareImageToSession），Bitmap");
        ShareResultCallback shareCallback = wrapShareResult(callback);
        WeixinSdkManager.INSTANCE.shareImageToSession(activity, bitmap, shareCallback);
    }

    @Override // com.valrera.petpal.core.domain.weixin.IWeixinAction
    public final void shareImageToTimeline(Activity activity, Bitmap bitmap, WeixinShareResult callback) {
        // This Bitmap overload mirrors the session variant but targets the timeline.
        PplogHelper.debug("WeixinActionImpl", "函数（shareImageToTimeline），Bitmap");
        ShareResultCallback shareCallback = wrapShareResult(callback);
        WeixinSdkManager.INSTANCE.shareImageToTimeline(activity, bitmap, shareCallback);
    }
}
