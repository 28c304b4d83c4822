package unnamed;

import android.util.Log;

import com.valrera.petpal.core.domain.weixin.WeixinLoginResult;
import com.valrera.petpal.core.entity.ResultEntity;
import com.valrera.petpal.core.entity.weixin.WeixinLoginSuccessEntity;
import com.valrera.petpal.weixin.callback.WeixinLoginCallback;

/**
 * WeixinActionImpl's login callback handed to WeixinSdkManager.startLogin: success passes the login entity to the
 * caller's WeixinLoginResult; a failure is logged and passed on with the entity's user message, or "登录失败" when it has
 * none (as WeixinPayCallbackImpl does for payments).
 */
public final class LoginResultCallback implements WeixinLoginCallback {
    public final WeixinActionImpl action;
    public final WeixinLoginResult result;

    public LoginResultCallback(WeixinActionImpl action, WeixinLoginResult result) {
        this.action = action;
        this.result = result;
    }

    @Override
    public void onLoginSuccess(WeixinLoginSuccessEntity entity) {
        PplogHelper.debug("WeixinActionImpl", "函数（startLogin），登录成功");
        this.result.onSuccess(entity);
    }

    @Override
    public void onLoginError(ResultEntity resultEntity) {
        resultEntity.getClass();
        Log.e("WeixinActionImpl", "函数（startLogin），登录失败: " + resultEntity.getErrorUserMessage());
        String errorMessage = resultEntity.getErrorUserMessage();
        this.result.onError(errorMessage == null ? "登录失败" : errorMessage);
    }
}
