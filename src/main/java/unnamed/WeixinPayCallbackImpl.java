/*
 * Forwards the three outcomes of a pay request to a WeixinPayResult and logs each under the
 * WeixinActionImpl tag. Cancel calls onCancel, failure calls onError with a message, and success
 * calls onSuccess.
 */
package unnamed;

import static java.util.Objects.requireNonNull;

import android.util.Log;

import com.valrera.petpal.core.domain.weixin.WeixinPayResult;
import com.valrera.petpal.core.entity.ResultEntity;
import com.valrera.petpal.weixin.callback.WeixinPayCallback;

import java.util.concurrent.CountDownLatch;

public final class WeixinPayCallbackImpl implements WeixinPayCallback, WeixinPayListener {

  /**
   * Each callback casts this field to WeixinPayResult before forwarding.
   */
  public final Object payResult;

  public WeixinPayCallbackImpl() {
    payResult = new CountDownLatch(1);
  }

  @Override
  public void onPayCanceled() {
    PplogHelper.debug("WeixinActionImpl", "函数（pay），支付取消");
    ((WeixinPayResult) payResult).onCancel();
  }

  @Override
  public void onPayFailed(ResultEntity resultEntity) {
    // A null result entity throws NullPointerException before anything is logged.
    requireNonNull(resultEntity);
    Log.e("WeixinActionImpl", "函数（pay），支付失败: " + resultEntity.getErrorUserMessage());
    WeixinPayResult weixinPayResult = (WeixinPayResult) payResult;
    String errorMessage = resultEntity.getErrorUserMessage();
    // When the entity carries no user message, a fixed fallback text goes to onError instead.
    if (errorMessage == null) {
      errorMessage = "支付失败";
    }

    weixinPayResult.onError(errorMessage);
  }

  @Override
  public void onPaySuccess() {
    PplogHelper.debug("WeixinActionImpl", "函数（pay），支付成功");
    ((WeixinPayResult) payResult).onSuccess();
  }

  // A third constructor took a WeixinRequestHandler and read PayConfig.MODE (both exist nowhere; nothing calls it); it
  // stands in WeixinPayCallbackImplOtherVersion, out of the build.

  public WeixinPayCallbackImpl(WeixinActionImpl action, WeixinPayResult result) {
    // Only the result is kept, and it receives every callback.
    this.payResult = result;
  }
}
