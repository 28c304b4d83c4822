/*
 * Callback for a Douyin login outcome; success and error both carry a ResultEntity.
 */
package com.valrera.petpal.core.domain.douyin;

import com.valrera.petpal.core.entity.ResultEntity;

//抖音登录结果接口
public interface DouyinLoginResult {

    void onSuccess(ResultEntity entity);

    void onError(ResultEntity entity);
}
