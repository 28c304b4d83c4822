package com.valrera.petpal.core.network.api.v1;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

/**
 * <b>功能说明：</b>
 * 具备流式输出能力的接口
 */
public interface StreamV1NetApi {
    // 数字人对话
    @Streaming // 保证数据流不被拦截或消费，由网络库直接转发完整的数据流
    @POST("v1/aiAgent/chat/stream")
    @Headers("Accept: text/event-stream")
    Call<ResponseBody> requestAgentSession(@Body RequestBody requestBody);

    // 压力对话
    @Streaming // 保证数据流不被拦截或消费，由网络库直接转发完整的数据流
    @POST("v2/aiAgent/chat/stress")
    @Headers("Accept: */*")
    Call<ResponseBody> requestStressAgentSession(@Body RequestBody requestBody);
}
