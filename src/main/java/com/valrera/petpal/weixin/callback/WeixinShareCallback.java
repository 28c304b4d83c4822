/*
 * Reports how a WeChat share ended: success, cancellation, or an error carried in a ResultEntity.
 */
package com.valrera.petpal.weixin.callback;

import com.valrera.petpal.core.entity.ResultEntity;

public interface WeixinShareCallback {
    public void onShareSuccess();

    public void onShareError(ResultEntity error);

    /**
     * 分享取消
     */
    public void onShareCancel();
}
