/*
 * Watches each response on its way back. A call taking at least one second, or timing out, raises
 * a network event, and text/event-stream responses pass through untouched. Otherwise the body is
 * parsed as JSON, and a top-level code of 10000, 10001 or 10002 is sent to INetEvent along with
 * the URL and whether Authorization was set. Reading the body consumes it, so a rebuilt response
 * with the same bytes and content type is returned.
 */
package com.valrera.petpal.core.network.interceptor;

import com.valrera.petpal.core.domain.network.INetEvent;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.PplogHelper;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

public final class ResponseInterceptor implements Interceptor {
    private final INetEvent netEvent;
    private static final long NANOS_PER_MILLISECOND = 1_000_000L;
    /**
     * Elapsed time is truncated to whole milliseconds before this comparison, so 999.9 ms counts
     * as 999 and sends nothing.
     */
    private static final long SLOW_NETWORK_THRESHOLD_MS = 1000;
    public static final Companion Companion = new Companion();
    private static String TAG = "ResponseInterceptor";

    public ResponseInterceptor(INetEvent netEvent) {
        this.netEvent = netEvent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long startTime = System.nanoTime();
        try {
            Response response = chain.proceed(request);
            notifySlowNetworkIfNeed(request, startTime);
            MediaType contentType = null;
            ResponseBody body = response.body();
            if (body != null) {
                contentType = body.contentType();
            }
            // Streaming responses are returned as they are, since reading their body to the end
            // here would block until the stream closes.
            if (isFlowRequest(contentType)) {
                PplogHelper.debug(TAG, "跳过流式请求拦截: " + request.url());
                return response;
            }

            if (body != null) {
                byte[] rawBytes = null;
                try {
                    // bytes() consumes the body, which is why a new body is built from these bytes
                    // before returning.
                    rawBytes = body.bytes();
                    String responseBody = new String(rawBytes, Charsets.UTF_8);
                    JsonElement jsonElement = JsonParser.parseString(responseBody);

                    if (jsonElement.isJsonObject()) {
                        JsonElement codeElement = jsonElement.getAsJsonObject().get("code");
                        if (codeElement != null) {
                            // getAsInt throws when code is not a number; the catch below then logs
                            // the failure and returns the bytes unchanged.
                            int code = codeElement.getAsInt();
                            if (isGlobalNetworkEventCode(code)) {
                                String requestInfo = buildSafeRequestInfo(request);
                                // Code 10000 is additionally written to the error log; all three
                                // codes go to netEvent.
                                if (code == 10000) {
                                    PplogHelper.error(TAG, "拦截器10000事件: " + "request: " + requestInfo);
                                }
                                // 发送网络事件
                                netEvent.sendEvent(code, requestInfo);
                            }
                        }
                    }

                    // 响应体已被读取，重新创建新响应体
                    ResponseBody newBody = ResponseBody.Companion.create(
                            rawBytes,
                            body.contentType()
                    );
                    return response.newBuilder().body(newBody).build();
                } catch (Exception e) {
                    // Malformed JSON and a failed body read both end here. The body is rebuilt
                    // only if its bytes were already read; otherwise the original response falls
                    // through to the final return.
                    PplogHelper.errorWithThrowable(TAG, "Error parsing response", e);
                    if (rawBytes != null) {
                        return response.newBuilder()
                                .body(ResponseBody.Companion.create(rawBytes, body.contentType()))
                                .build();
                    }
                }
            }
            return response;
        } catch (IOException e) {
            // A failed call still gets the timing check first. Its result tells
            // notifyNetworkTimeoutIfNeed whether an event was already sent, so a slow timeout
            // yields one event rather than two, and the exception is then rethrown unchanged.
            notifyNetworkTimeoutIfNeed(request, e, notifySlowNetworkIfNeed(request, startTime));
            throw e;
        }
    }

    private boolean notifySlowNetworkIfNeed(Request request, long startTime) {
        long costMillis = (System.nanoTime() - startTime) / NANOS_PER_MILLISECOND;
        if (costMillis < SLOW_NETWORK_THRESHOLD_MS) {
            return false;
        }
        netEvent.sendEvent(-22222222, request.url().toString());
        return true;
    }

    private void notifyNetworkTimeoutIfNeed(Request request, IOException e, boolean alreadyNotifySlowNetwork) {
        // Only SocketTimeoutException counts; other IOExceptions send nothing here unless the slow
        // check already fired.
        if (!(e instanceof SocketTimeoutException) || alreadyNotifySlowNetwork) {
            return;
        }
        netEvent.sendEvent(-22222222, request.url().toString());
    }

    private boolean isGlobalNetworkEventCode(int code) {
        return code == 10000 || code == 10001 || code == 10002;
    }

    private boolean isFlowRequest(MediaType contentType) {
        if (contentType == null) return false;
        // The match is case-sensitive and looks anywhere in the full media type string, so
        // parameters such as a charset do not prevent it.
        String type = contentType.toString();

        // 不进行流式处理
        return StringsKt.contains(type, "text/event-stream", false);
    }

    private String buildSafeRequestInfo(Request request) {
        StringBuilder sb = new StringBuilder();
        sb.append(request.url().url());
        // 处理 Authorization 头（安全记录是否存在）
        String authHeader = request.header("Authorization");
        // Only presence is recorded: a header that is missing, empty or whitespace gives false,
        // and the header value itself never enters the string.
        boolean hasAuth = !(authHeader == null || StringsKt.isBlank(authHeader));
        sb.append(", Authorization是否存在: ").append(hasAuth);

        return sb.toString();
    }

    public static final class Companion {
        private Companion() {}
    }
}
