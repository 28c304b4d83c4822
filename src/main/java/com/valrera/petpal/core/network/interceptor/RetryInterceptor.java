/*
 * Retries non-streaming requests that fail with IOException, making at most NetConfig's retry
 * count attempts in total and sleeping between them with a growing, capped delay. Requests whose
 * Accept header has the exact value text/event-stream get exactly one attempt. After the last
 * failure, the latest IOException is rethrown.
 */
package com.valrera.petpal.core.network.interceptor;

import com.valrera.petpal.core.entity.network.NetConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 重试拦截器，负责请求失败时的重试逻辑
 */
public final class RetryInterceptor implements Interceptor {
    private final NetConfig networkConfig;

    public RetryInterceptor(NetConfig networkConfig) {
        this.networkConfig = networkConfig;
    }

    /**
     * 计算重试延迟时间（指数退避策略）
     */
    private long getRetryDelay(int retryCount) {
        // Delays grow with the attempt index: 0 gives 200 ms, 1 gives 500 ms and 2 gives 1000 ms.
        // From 3 on, the doubled value (2000, 4000, ...) is capped at 2000 ms.
        long delay = switch (retryCount) {
            case 0 -> 200L;    // 第一次等待200ms
            case 1 -> 500L;   // 第二次等待500ms
            default -> {
                long calculatedDelay = (1 << (retryCount - 2)) * 1000L; // 第三次起等待1000ms * 2^(n-2)，最多2000ms
                yield calculatedDelay > 2000 ? 2000 : calculatedDelay;
            }
        };
        return delay;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = null;
        IOException exception = null;
        // This is the total number of attempts, not extra ones. With 3, proceed runs at most three
        // times, with sleeps of 200 ms and 500 ms between them. With 0 or less, nothing is sent
        // and the generic IOException below is thrown.
        int retryCount = networkConfig.getRetryCount();

        // 对于流式请求，不进行重试
        if (request.headers("Accept").contains("text/event-stream")) {
            try {
                return chain.proceed(request);
            } catch (IOException e) {
                throw e; // 直接抛出异常，不进行重试
            }
        }

        // 普通请求才进行重试，仅在抛出 IOException 时重试
        for (int i = 0; i < retryCount; i++) {
            try {
                response = chain.proceed(request);
                return response;
            } catch (IOException e) {
                exception = e;
                // 最后一次失败不等待
                if (i < retryCount - 1) {
                    try {
                        long delay = getRetryDelay(i);
                        Thread.sleep(delay);
                    } catch (InterruptedException ie) {
                        Thread.currentThread().interrupt();
                        throw new IOException("Retry interrupted", e);
                    }
                }
            }
        }

        // 如果所有重试都失败了，增加错误处理
        if (response == null) {
            if (exception != null) {
                throw exception;
            } else {
                throw new IOException("Network request failed after " + retryCount + " retries");
            }
        }

        return response; // 返回最后一次的响应
    }
}
