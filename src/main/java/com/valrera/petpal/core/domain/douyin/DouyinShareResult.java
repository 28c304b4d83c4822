/*
 * Callback for a Douyin share outcome; only the error path carries a message.
 */
package com.valrera.petpal.core.domain.douyin;

//抖音分享结果接口
public interface DouyinShareResult {

    void onSuccess();

    void onCancel();

    void onError(String errorMsg);
}
