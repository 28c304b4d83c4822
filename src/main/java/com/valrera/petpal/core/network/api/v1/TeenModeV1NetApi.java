package com.valrera.petpal.core.network.api.v1;

import com.valrera.petpal.core.entity.network.NetResponse;
import com.valrera.petpal.core.entity.teenmode.RequestTeenModeCheckPasswordNetEntity;
import com.valrera.petpal.core.entity.teenmode.RequestTeenModeCloseNetEntity;
import com.valrera.petpal.core.entity.teenmode.RequestTeenModeOpenNetEntity;
import com.valrera.petpal.core.entity.teenmode.TeenModeDetailNetEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

/**
 * 青少年模式
 */
public interface TeenModeV1NetApi {
    /**
     * 青少年模式 - 获取详情
     *
     * POST: v1/teenagerMode/detail
     */
    @POST("v1/teenagerMode/detail")
    Object requestTeenModeDetailV1(Continuation<? super NetResponse<TeenModeDetailNetEntity>> continuation$);

    /**
     * 青少年模式 - 开启青少年模式
     *
     * POST: v1/teenagerMode/open
     */
    @POST("v1/teenagerMode/open")
    Object requestOpenTeenModeV1(
            @Body RequestTeenModeOpenNetEntity body,
            Continuation<? super NetResponse<Boolean>> continuation$
    );

    /**
     * 青少年模式 - 关闭青少年模式
     *
     * POST: v1/teenagerMode/close
     */
    @POST("v1/teenagerMode/close")
    Object requestCloseTeenModeV1(
            @Body RequestTeenModeCloseNetEntity body,
            Continuation<? super NetResponse<Boolean>> continuation$
    );

    /**
     * 青少年模式 - 校验开启密码
     *
     * POST: v1/teenagerMode/checkPassword
     */
    @POST("v1/teenagerMode/checkPassword")
    Object requestCheckTeenModePasswordV1(
            @Body RequestTeenModeCheckPasswordNetEntity body,
            Continuation<? super NetResponse<Boolean>> continuation$
    );
}
