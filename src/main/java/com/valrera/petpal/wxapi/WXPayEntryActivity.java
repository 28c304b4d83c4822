/*
 * Receives WeChat payment results and passes the error code to WeixinSdkManager. It builds its own
 * IWXAPI from the manager's app id, lets the SDK parse each launching or new intent, and closes
 * after any request or response. An empty app id, or an exception while handling the first intent,
 * also closes it.
 */
package com.valrera.petpal.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valrera.petpal.weixin.WeixinSdkManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.PplogHelper;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private final static String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PplogHelper.debug(TAG, "函数（onCreate）");

        // 获取微信SDK的appId
        String appId = WeixinSdkManager.INSTANCE.getAppId();
        // An empty app id finishes the activity before any API exists, so a later onNewIntent
        // finds api null and does nothing.
        if (appId.length() == 0) {
            String msg = "函数（onCreate），appId为空，无法处理支付回调";
            PplogHelper.warn(TAG, msg);
            finish();
            return;
        }

        api = WXAPIFactory.createWXAPI(this, appId, false);

        // An exception from the SDK while parsing the launch intent is logged with its stack trace
        // and ends the activity.
        try {
            // 将启动Intent交给微信SDK处理
            Intent intent = getIntent();
            if (api != null) {
                api.handleIntent(intent, this);
            }
        } catch (Exception e) {
            String msg = "函数（onCreate），处理Intent异常：" + e.getMessage();
            PplogHelper.errorWithThrowable(TAG, msg, e);
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PplogHelper.debug(TAG, "函数（onNewIntent）");

        setIntent(intent);

        // 将新的intent交给微信SDK处理
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        String msg = "函数（onReq），type: " + (baseReq != null ? Integer.valueOf(baseReq.getType()) : null);
        PplogHelper.debug(TAG, msg);

        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String msg = "函数（onResp），errCode: " + baseResp.errCode + ", type: " + baseResp.getType();
        PplogHelper.debug(TAG, msg);

        // 判断返回数据是否为微信支付结果类型
        if (baseResp.getType() == 5) {
            // 处理微信支付结果
            int errCode = baseResp.errCode;
            WeixinSdkManager.INSTANCE.handlePayResult(errCode);
        }

        // 结束Activity
        finish();
    }
}
