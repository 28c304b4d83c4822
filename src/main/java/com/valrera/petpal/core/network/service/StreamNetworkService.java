/*
 * Turns a JSON request string into a Flow of server-sent-event lines for two agent-session
 * endpoints of StreamV1NetApi. Each method first records a trigger-source description of its
 * caller, wraps the JSON in a request body, and asks the API for a Retrofit Call. That call, the
 * method's own name, the trigger source and the class tag then go to SseFlowKt.asSseLineFlow,
 * whose result is returned. The injected API and the media type are the only state, and neither
 * changes after construction.
 */
package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.domain.stream.IStreamNet;
import com.valrera.petpal.core.network.api.v1.StreamV1NetApi;
import com.valrera.petpal.core.network.stream.SseFlowKt;

import kotlinx.coroutines.flow.Flow;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

import unnamed.AppLogger;
import unnamed.CallerTraceDescriber;

/** 流式通道服务实现 ([IStreamNet])。 */
public final class StreamNetworkService extends BaseNetworkService implements IStreamNet {

    /**
     * Built once and reused for the body of every request this service sends.
     */
    private final MediaType jsonMediaType = MediaType.get("application/json; charset=utf-8");

    @NotNull
    private final StreamV1NetApi streamV1NetApi;

    public StreamNetworkService(@NotNull final StreamV1NetApi streamV1NetApi) {
        this.streamV1NetApi = streamV1NetApi;
    }

    @Override
    public Flow<String> requestAgentSessionAsLines(@NotNull final String json) {
        final String triggerSource = CallerTraceDescriber.describeTriggerSource();
        final RequestBody body = RequestBody.create(json, jsonMediaType);
        StreamV1NetApi streamApi = streamV1NetApi;
        Call<ResponseBody> call = streamApi.requestAgentSession(body);
        // A null Call is logged as a warning and turns into a null return, so callers can get null
        // instead of a flow.
        if (call == null) {
            AppLogger.warn("StreamNetworkService", "StreamV1NetApi is not provided");
            return null;
        }
        return SseFlowKt.asSseLineFlow(call,
                "requestAgentSessionAsLines",
                triggerSource,
                "StreamNetworkService");
    }

    @Override
    public Flow<String> requestStressAgentSessionAsLines(@NotNull final String json) {
        final String triggerSource = CallerTraceDescriber.describeTriggerSource();
        final RequestBody body = RequestBody.create(json, jsonMediaType);
        StreamV1NetApi streamApi = streamV1NetApi;
        // Same null handling as the agent-session path, with this method's own name passed on.
        Call<ResponseBody> call = streamApi.requestStressAgentSession(body);
        if (call == null) {
            AppLogger.warn("StreamNetworkService", "StreamV1NetApi is not provided");
            return null;
        }
        return SseFlowKt.asSseLineFlow(call,
                "requestStressAgentSessionAsLines",
                triggerSource,
                "StreamNetworkService");
    }
}
