/*
 * Pushes native data into the page shown in the AgentWeb WebView. Each public sender wraps a
 * method name such as "getToken" and its parameters in an entity. executeJsCallback then turns
 * that entity into JSON and calls window.NativeBridgeReceive with it, so every message takes the
 * same path. onResume pushes the token on every resume, and a broadcast whose action is the
 * package name plus ".action.snackbar" asks the page to refresh. Device data comes from
 * DeviceInfoFastFunc and from the system state, user and click tracker view models.
 */
package com.valrera.petpal.activity.web;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.valrera.petpal.core.entity.map.ActivityParameterMapKt;
import com.valrera.petpal.core.entity.web.bridge.NativeToWebGetDeviceInfoEntity;
import com.valrera.petpal.core.entity.web.bridge.NativeToWebGetDeviceInfoParamsEntity;
import com.valrera.petpal.core.entity.web.bridge.NativeToWebGetTokenEntity;
import com.valrera.petpal.core.entity.web.bridge.NativeToWebGetTokenParamsEntity;
import com.valrera.petpal.core.entity.web.bridge.NativeToWebGetTrackCommonEntity;
import com.valrera.petpal.core.entity.web.bridge.NativeToWebGetTrackCommonParamsEntity;
import com.valrera.petpal.core.entity.web.bridge.NativeToWebNoticePayResultEntity;
import com.valrera.petpal.core.entity.web.bridge.NativeToWebNoticePayResultParamsEntity;
import com.valrera.petpal.core.entity.web.bridge.NativeToWebRefreshH5Entity;
import com.valrera.petpal.core.entity.web.bridge.NativeToWebSetLocationEntity;
import com.valrera.petpal.core.entity.web.bridge.NativeToWebSetLocationParamsEntity;
import com.valrera.petpal.os.fast.DeviceInfoFastFunc;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;

import kotlin.jvm.internal.Intrinsics;

public class Web10NativeToWebActivity extends Web1UrlActivity {
    /**
     * Each class in the chain keeps its own tag and overrides getTAG and setTAG, so logging in
     * inherited code uses this class's tag.
     */
    private String TAG = "Web10NativeToWebActivity";

    /**
     * Converts a pixel height to density-independent units, rounding to nearest by adding 0.5
     * before the int cast; e.g. 96 px at density 2.75 gives 34.9 + 0.5 = 35.4, truncated to 35 and
     * returned as 35.0.
     */
    private final double systemBarPixelsToWebDp(int i) {
        return (int) ((((float) i) / getApplicationContext().getResources().getDisplayMetrics().density) + 0.5f);
    }

    public final void executeJsCallback(Object obj) {
        // The entity is serialized with a new Gson instance and inserted as the literal call
        // argument, so the page receives a JavaScript object rather than a string.
        String str = "javascript:window.NativeBridgeReceive(" + new Gson().toJson(obj) + ")";
        AgentWeb agentWebView = getAgentWebView();
        // If the AgentWeb, its creator or its WebView is not available yet, the message is dropped
        // silently, and the null callback discards the script's result.
        if (agentWebView != null) {
            WebCreator webCreator = agentWebView.getWebCreator();
            if (webCreator != null) {
                WebView webView = webCreator.getWebView();
                if (webView != null) {
                    webView.evaluateJavascript(str, null);
                }
            }
        }
    }

    public final void getDeviceInfo() {
        // Both bar heights are read as Number and unboxed, so they must already be set; a null
        // value throws on intValue().
        executeJsCallback(new NativeToWebGetDeviceInfoEntity("getDeviceInfo", new NativeToWebGetDeviceInfoParamsEntity(Double.valueOf(systemBarPixelsToWebDp(((Number) getSystemStateViewModel().getTopbarHeight().getValue()).intValue())),
                Double.valueOf(systemBarPixelsToWebDp(((Number) getSystemStateViewModel().getBottombarHeight().getValue()).intValue())), "android")));
    }

    @Override
    public String getTAG() {
        return this.TAG;
    }

    public final void getToken() {
        // Sends four values from the user view model in this order: authorization, mall
        // authorization, mall session id and user id.
        executeJsCallback(new NativeToWebGetTokenEntity("getToken", new NativeToWebGetTokenParamsEntity(getUserViewModel().obtainAuthorization(), getUserViewModel().obtainMallAuthorization(), getUserViewModel().obtainMallSessionId(), getUserViewModel().obtainUserId())));
    }

    public final void getTrackCommon() {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        DeviceInfoFastFunc deviceInfoFastFunc = DeviceInfoFastFunc.INSTANCE;
        String model = deviceInfoFastFunc.getModel(this);
        String obtainAppVersion = deviceInfoFastFunc.obtainAppVersion(this);
        String sendTime = deviceInfoFastFunc.getSendTime();
        String sdkVersion = deviceInfoFastFunc.getSdkVersion();
        String obtainCurrentProvince = deviceInfoFastFunc.getProvince(this);
        // Each optional field follows one pattern: the getter's result must be non-null because
        // length() is called on it, and an empty string becomes null, which Gson leaves out of the
        // JSON by default; e.g. an empty city means no city key at all.
        if (obtainCurrentProvince.length() > 0) {
            str = obtainCurrentProvince;
        } else {
            str = null;
        }
        String obtainUserId = getUserViewModel().obtainUserId();
        String latitude = deviceInfoFastFunc.getLatitude(this);
        if (latitude.length() > 0) {
            str2 = latitude;
        } else {
            str2 = null;
        }
        String platform = deviceInfoFastFunc.getPlatform();
        String screenHeight = deviceInfoFastFunc.getScreenHeight(this);
        if (screenHeight.length() > 0) {
            str3 = screenHeight;
        } else {
            str3 = null;
        }
        String obtainCurrentCity = deviceInfoFastFunc.getCity(this);
        if (obtainCurrentCity.length() > 0) {
            str4 = obtainCurrentCity;
        } else {
            str4 = null;
        }
        String manufacturer = deviceInfoFastFunc.getManufacturer(this);
        String longitude = deviceInfoFastFunc.getLongitude(this);
        if (longitude.length() > 0) {
            str5 = longitude;
        } else {
            str5 = null;
        }
        String deviceId = deviceInfoFastFunc.getDeviceId();
        if (deviceId.length() > 0) {
            str6 = deviceId;
        } else {
            str6 = null;
        }
        String obtainCurrentCountry = deviceInfoFastFunc.getCountry(this);
        if (obtainCurrentCountry.length() > 0) {
            str7 = obtainCurrentCountry;
        } else {
            str7 = null;
        }
        String screenWidth = deviceInfoFastFunc.getScreenWidth(this);
        if (screenWidth.length() > 0) {
            str8 = screenWidth;
        } else {
            str8 = null;
        }
        String osVersion = deviceInfoFastFunc.getOsVersion();
        String sessionId = getClickTrackerViewModel().getSessionId();
        // Model, app version, send time, SDK version, user id, platform, manufacturer, OS version
        // and session id pass through unchanged, while "h5" and "petH5" are fixed values placed
        // right after the user id.
        NativeToWebGetTrackCommonParamsEntity nativeToWebGetTrackCommonParamsEntity = new NativeToWebGetTrackCommonParamsEntity(model, obtainAppVersion, sendTime, sdkVersion, str, obtainUserId, "h5", "petH5", str2, platform, str3, str4, manufacturer, str5, str6, str7, str8, osVersion, sessionId);
        executeJsCallback(new NativeToWebGetTrackCommonEntity("getTrackCommon", nativeToWebGetTrackCommonParamsEntity));
    }

    public final void noticePayResult(String str, int i) {
        executeJsCallback(new NativeToWebNoticePayResultEntity("noticePayResult", new NativeToWebNoticePayResultParamsEntity(str, Integer.valueOf(i))));
    }

    @Override
    public void onBroadcastReceiver(Context context, Intent intent) {
        // Only an intent whose action equals the package name followed by ".action.snackbar" is
        // handled; a null context, a null intent or any other action returns at once.
        if (intent == null || context == null || !Intrinsics.areEqual(intent.getAction(), context.getPackageName() + ".action.snackbar")) {
            return;
        }
        ActivityParameterMapKt.toActivityParameter(intent);
        refreshH5();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The token is pushed after the base resume logic runs, on every resume and not only the
        // first.
        getToken();
    }

    public final void refreshH5() {
        executeJsCallback(new NativeToWebRefreshH5Entity("refreshH5"));
    }

    public final void setLocation(NativeToWebSetLocationParamsEntity nativeToWebSetLocationParamsEntity) {
        executeJsCallback(new NativeToWebSetLocationEntity("setLocation", nativeToWebSetLocationParamsEntity));
    }

    @Override
    public void setTAG(String str) {
        this.TAG = str;
    }
}
