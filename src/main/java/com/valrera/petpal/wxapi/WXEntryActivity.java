/*
 * Receives results that the WeChat app sends back and forwards them to WeixinSdkManager. onCreate
 * builds its own IWXAPI when an app id is set, otherwise it reuses the manager's shared one, then
 * hands the intent to the SDK, which calls onReq or onResp here. Share responses (type 2) and
 * login responses (type 1) go to the manager, and the activity closes its task after any response.
 */
package com.valrera.petpal.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valrera.petpal.weixin.WeixinSdkManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Set;

import unnamed.PplogHelper;
import unnamed.StringUtils;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private final String TAG = "WXEntryActivity";

    /**
     * Set in onCreate and reused by onNewIntent; it may be null when no app id is set and the
     * manager has no API, and then intents are logged but not handled.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //启动参数
        String intentAction = getIntent() != null ? getIntent().getAction() : null;
        String intentData = getIntent() != null ? getIntent().getDataString() : null;
        Set<String> intentCategories = getIntent() != null ? getIntent().getCategories() : null;
        Bundle intentExtras = getIntent() != null ? getIntent().getExtras() : null;
        String msg = "函数（onCreate）" +
                "，参数#intentAction=" + intentAction +
                ", 参数#intentData=" + intentData +
                ", 参数#intentCategories=" + intentCategories +
                ", 参数#extras=" + intentExtras;
        PplogHelper.debug(TAG, msg);

        boolean useLocalApi = false;

        //微信SDK的appId
        String appId = WeixinSdkManager.INSTANCE.getAppId();
        msg = "函数（onCreate）" +
                "，参数#appIdEmpty=" + StringUtils.isBlank(appId);
        PplogHelper.debug(TAG, msg);

        //微信SDK的api对象
        if(!StringUtils.isBlank(appId)){
            api = WXAPIFactory.createWXAPI(this, appId, false);
            useLocalApi = true;
        }else{
            api = WeixinSdkManager.INSTANCE.getWxApi();
        }

        //回调处理
        Boolean handleIntentResult = api != null ? Boolean.valueOf(api.handleIntent(getIntent(), this)) : null;
        msg = "函数（onCreate）" +
                "，参数#handleIntentResult=" + handleIntentResult +
                ", 参数#useLocalApi=" + useLocalApi;
        PplogHelper.debug(TAG, msg);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        //启动参数
        String intentAction = intent.getAction();
        String intentData = intent.getDataString();
        Set<String> intentCategories = intent.getCategories();
        Bundle intentExtras = intent.getExtras();
        String msg = "函数（onNewIntent）" +
                "，参数#intentAction=" + intentAction +
                ", 参数#intentData=" + intentData +
                ", 参数#intentCategories=" + intentCategories +
                ", 参数#extras=" + intentExtras;
        PplogHelper.debug(TAG, msg);

        //默认intent
        setIntent(intent);

        //微信回调处理
        Boolean handleIntentResult = api != null ? Boolean.valueOf(api.handleIntent(intent, this)) : null;
        msg = "函数（onNewIntent）" +
                "，参数#handleIntentResult=" + handleIntentResult;
        PplogHelper.debug(TAG, msg);
    }

    //微信SDK回调
    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are only logged; nothing is forwarded and the activity stays open.
        Integer type = baseReq != null ? (Integer)baseReq.getType() : null;
        String msg = "函数（onReq），type: " + type;
        PplogHelper.debug(TAG, msg);
    }

    //微信SDK回调
    @Override
    public void onResp(BaseResp baseResp) {
        //调试日志
        Integer errCode = baseResp != null ? (Integer)baseResp.errCode : null;
        Integer type = baseResp != null ? (Integer)baseResp.getType() : null;
        String transaction = baseResp != null ? baseResp.transaction : null;
        String errStr = baseResp != null ? baseResp.errStr : null;
        String openId = baseResp != null ? baseResp.openId : null;
        String msg = "函数（onResp）" +
                "，参数#errCode=" + errCode +
                ", 参数#type=" + type +
                ", 参数#transaction=" + transaction +
                ", 参数#errStr=" + errStr +
                ", 参数#openId=" + openId;
        PplogHelper.debug(TAG, msg);

        //处理微信分享返回
        if (baseResp != null && baseResp.getType() == 2) {
            WeixinSdkManager.INSTANCE.handleShareResponse(baseResp);
        }
        //处理微信登录返回
        else if (baseResp != null && baseResp.getType() == 1) {
            // A login response that is not a SendAuth.Resp still reaches the manager, with null
            // code and state, so the result is reported in every case.
            SendAuth.Resp p = baseResp instanceof SendAuth.Resp ? (SendAuth.Resp) baseResp : null;
            if (p != null) {
                String code = p.code;
                String state = p.state;
                WeixinSdkManager.INSTANCE.handleLoginResponse(code, state);
            } else {
                WeixinSdkManager.INSTANCE.handleLoginResponse(null, null);
            }
        }

        //释放
        finishAndRemoveTask();
        msg = "函数（onResp），调用#finishAndRemoveTask";
        PplogHelper.debug(TAG, msg);
    }
}
