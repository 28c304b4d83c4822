package unnamed;

import android.util.Log;

import com.valrera.petpal.core.domain.weixin.WeixinShareResult;
import com.valrera.petpal.core.entity.ResultEntity;
import com.valrera.petpal.weixin.callback.WeixinShareCallback;

/**
 * WeixinActionImpl's share callbacks handed to WeixinSdkManager: each outcome is logged and passed on to the caller's
 * WeixinShareResult (a failure with the entity's user message, or "分享失败" when it has none), as WeixinPayCallbackImpl
 * does for payments.
 */
public final class ShareResultCallback implements WeixinShareCallback {
    public final WeixinActionImpl action;
    public final WeixinShareResult result;

    public ShareResultCallback(WeixinActionImpl action, WeixinShareResult result) {
        this.action = action;
        this.result = result;
    }

    @Override
    public void onShareSuccess() {
        PplogHelper.debug("WeixinActionImpl", "函数（share），分享成功");
        this.result.onSuccess();
    }

    @Override
    public void onShareError(ResultEntity resultEntity) {
        resultEntity.getClass();
        Log.e("WeixinActionImpl", "函数（share），分享失败: " + resultEntity.getErrorUserMessage());
        String errorMessage = resultEntity.getErrorUserMessage();
        this.result.onError(errorMessage == null ? "分享失败" : errorMessage);
    }

    @Override
    public void onShareCancel() {
        PplogHelper.debug("WeixinActionImpl", "函数（share），分享取消");
        this.result.onCancel();
    }
}
