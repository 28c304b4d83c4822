/*
 * Represents one HTTP call whose URL is fixed at construction and returned unchanged, with
 * MiscUtils encoding it for sending. Response bytes are wrapped as-is in ResponseData. Headers and
 * signed query parameters are rebuilt on each call from the context's key and from SignUtils.
 */
package com.amap.api.col.support;

import android.content.Context;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

public final class ApiRequest extends BaseRequest {
  @Override
  public final String getRequestUrl() {
    return this.url;
  }

  @Override
  public final Object parseResponse(byte[] data) throws ParseException2 {
    return toResponseData(data);
  }

  /**
   * Returns null for a null body; otherwise it wraps the same array, leaving code at -1 and
   * message null.
   */
  private static ResponseData toResponseData(byte[] data) {
    if (data == null) {
      return null;
    } else {
      ResponseData response = new ResponseData();
      response.data = data;
      return response;
    }
  }

  @Override
  public final String getEncodedUrl() {
    return MiscUtils.encodeUrl(this.getRequestUrl());
  }

  public ApiRequest(Context context, String url) {
    super(context, url);
    this.url = url;
    this.requestFlag = false;
  }

  @Override
  public final Map<String, String> getRequestHeaders() {
    AppInfo info = MiscUtils.getAppInfo();
    String version = info != null ? info.getVersion() : null;

    // Hashtable rejects null values, so a null key or info header from the helpers throws here,
    // while a null version is concatenated into platinfo as the text null.
    Map<String, String> headers = new Hashtable<>(16);
    headers.put("User-Agent", Config.userAgent);
    headers.put("Accept-Encoding", "gzip");
    Locale locale = Locale.US;
    headers.put("platinfo",
        "platform=Android&sdkversion=" + version + "&product=3dmap-lite");
    headers.put("x-INFO", SignUtils.buildInfoHeader(this.context));
    headers.put("key", ApiKeyHelper.getKey(this.context));
    headers.put("logversion", "2.1");
    return headers;
  }

  @Override
  public final Map<String, String> getSignedParams() {
    Hashtable<String, String> params = new Hashtable<>(16);
    params.put("key", ApiKeyHelper.getKey(this.context));
    String timestamp = SignUtils.getTimestamp();
    // The signature is computed over the joined parameters while they hold only key; ts and scode
    // are added afterwards.
    String sign = SignUtils.generateSign(this.context, timestamp, ParamUtils.joinParams(params));
    params.put("ts", timestamp);
    params.put("scode", sign);
    return params;
  }

  public static final class ResponseData {
    public byte[] data;
    public int code = -1;
    public String message;

    public ResponseData() {
    }
  }
}
