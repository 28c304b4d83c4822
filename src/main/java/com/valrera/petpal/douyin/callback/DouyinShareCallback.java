package com.valrera.petpal.douyin.callback;

import com.valrera.petpal.core.entity.ResultEntity;

/**
 * 抖音分享回调
 */
public interface DouyinShareCallback {
    /**
     * 分享成功
     */
    void onShareSuccess();

    /**
     * 分享失败
     */
    void onShareError(ResultEntity error);

    /**
     * 分享取消
     */
    void onShareCancel();
}
