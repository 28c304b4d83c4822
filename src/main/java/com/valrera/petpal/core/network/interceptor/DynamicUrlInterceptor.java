/*
 * Rewrites the destination of each outgoing OkHttp request before passing it down the chain.
 * Requests whose host or path mentions "track" go to the provider's track base URL and all others
 * to its API base URL. The base URLs are read from the provider on every call, so a change applies
 * from the next request. Only scheme, host and port are replaced; the path, query and fragment of
 * the original stay as they were.
 */
package com.valrera.petpal.core.network.interceptor;

import com.valrera.petpal.core.domain.network.IBaseUrlProvider;

import java.io.IOException;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.Result.Failure;
import unnamed.PplogHelper;
import unnamed.ResultUtils;
import kotlin.text.StringsKt;

public final class DynamicUrlInterceptor implements Interceptor {
    private final IBaseUrlProvider baseUrlProvider;
    private String TAG = "DynamicUrlInterceptor";

    public DynamicUrlInterceptor(IBaseUrlProvider baseUrlProvider) {
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request realRequest = chain.request();
        HttpUrl originHttpUrl = realRequest.url();
        HttpUrl requestHttpUrl = isTrackRequest(originHttpUrl)
                ? replaceBaseUrl(originHttpUrl, this.baseUrlProvider.getTrackBaseUrl())
                : replaceBaseUrl(originHttpUrl, this.baseUrlProvider.getApiBaseUrl());
        Request newRequest = realRequest.newBuilder()
                .url(requestHttpUrl)
                .build();
        return chain.proceed(newRequest);
    }

    private final boolean isTrackRequest(HttpUrl url) {
        String lowerCaseHost = url.host().toLowerCase(Locale.ROOT);
        String lowerCaseEncodedPath = url.encodedPath().toLowerCase(Locale.ROOT);
        // Case-insensitive substring test on the host or encoded path, so a path segment such as
        // "/Tracking" also counts as a track request.
        return StringsKt.contains(lowerCaseHost, "track", false) || StringsKt.contains(lowerCaseEncodedPath, "track", false);
    }

    /**
     * If the base URL is invalid, HttpUrl.get throws; the failure is logged and the original URL
     * is returned, so the request still goes out unchanged. Any path in the base URL is ignored.
     */
    private final HttpUrl replaceBaseUrl(HttpUrl httpUrl, String newBaseUrl) {
        Object objCreateFailure;
        Object httpUrlResult;
        try {
            HttpUrl.Companion companion = HttpUrl.Companion;
            HttpUrl newUrlHttpUrl = companion.get(newBaseUrl);
            HttpUrl.Builder newUrlBuilder = httpUrl.newBuilder();
            String str = newUrlHttpUrl.scheme();
            newUrlBuilder.scheme(str);
            String str2 = newUrlHttpUrl.host();
            newUrlBuilder.host(str2);
            // The port is copied explicitly, so a base URL without a port gets its scheme's
            // default port rather than the original request's port.
            newUrlBuilder.port(newUrlHttpUrl.port());
            objCreateFailure = newUrlBuilder.build();
        } catch (Throwable th) {
            objCreateFailure = new Failure(th);
        }
        httpUrlResult = objCreateFailure;
        Throwable replaceError = ResultUtils.exceptionOrNull(httpUrlResult);
        if (replaceError != null) {
            PplogHelper.error(this.TAG, "replaceBaseUrl，替换失败: " + replaceError.getMessage() + "，原始URL: " + httpUrl + "，新baseUrl: " + newBaseUrl);
        }
        Object resultError = ResultUtils.exceptionOrNull(httpUrlResult);
        // Keep the original URL when the new base URL could not be applied
        return (HttpUrl) (resultError == null ? httpUrlResult : httpUrl);
    }
}
