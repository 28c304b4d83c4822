/*
 * Receives Douyin authorization and share results and forwards them to DouyinSdkManager. onCreate
 * and onNewIntent hand the incoming intent to the DouYinOpenApi, which calls back onResp, onReq or
 * onErrorIntent here. onResp sorts each response into login success, a specific login error, share
 * success, share cancel or share error. The activity finishes after every response and after an
 * intent error.
 */
package com.valrera.petpal.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.valrera.petpal.core.entity.ResultEntity;
import com.valrera.petpal.core.entity.error.DouyinErrorKt;
import com.valrera.petpal.douyin.DouyinSdkManager;

import unnamed.DebugUtils;
import unnamed.PplogHelper;
import unnamed.StringUtils;

/**
 * 抖音回调入口 Activity
 * 接收抖音授权和分享的回调
 */
public final class DouYinEntryActivity extends Activity implements IApiEventHandler {

    private final String TAG = "DouYinEntryActivity";
    /**
     * Set in onCreate and reused by onNewIntent; it stays null if the factory returns null, and
     * then no intent is handled.
     */
    private DouYinOpenApi douYinOpenApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PplogHelper.debug(TAG, "函数（onCreate），开始");
        douYinOpenApi = DouYinOpenApiFactory.create(this);
        if (douYinOpenApi != null) {
            Intent intent = getIntent();
            douYinOpenApi.handleIntent(intent, this);
        }
        PplogHelper.debug(TAG, "函数（onCreate），成功");
    }

    @Override
    public void onErrorIntent(Intent intent) {
        PplogHelper.error(TAG, "函数（onErrorIntent），错误数据，参数#intent: " + (intent != null ? intent.getAction() : null) + "，错误码: " + DouyinErrorKt.getDOUYIN_CALLBACK_INTENT_ERROR().getCode());
        // A malformed callback intent is reported as a login error with the callback-intent error
        // before the activity closes.
        DouyinSdkManager.INSTANCE.handleLoginError(DouyinErrorKt.getDOUYIN_CALLBACK_INTENT_ERROR());
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PplogHelper.debug(TAG, "函数（onNewIntent），开始");
        if (intent != null) {
            // Replacing the stored intent keeps getIntent consistent with the callback now being
            // handled.
            setIntent(intent);
            if (douYinOpenApi != null) {
                douYinOpenApi.handleIntent(intent, this);
            }
        }
        PplogHelper.debug(TAG, "函数（onNewIntent），成功");
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Integer reqType = baseReq != null ? Integer.valueOf(baseReq.getType()) : null;
        PplogHelper.debug(TAG, "函数（onReq），参数#type: " + reqType);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Each field is boxed, so a null response logs as "null" instead of failing.
        Integer respType = baseResp != null ? baseResp.getType() : null;
        Boolean respSuccess = baseResp != null ? baseResp.isSuccess() : null;
        Integer respErrorCode = baseResp != null ? baseResp.errorCode : null;
        String respErrorMsg = baseResp != null ? baseResp.errorMsg : null;
        PplogHelper.debug(TAG, "函数（onResp），参数#type: " + respType + "，参数#isSuccess: " + respSuccess + "，参数#errorCode: " + respErrorCode + "，参数#errorMsg: " + respErrorMsg);

        // A type-2 response always takes the authorization branch and is never treated as a share;
        // if it is not an Authorization.Response, authResponse is null.
        if (baseResp != null && baseResp.getType() == 2) {
            // 授权响应
            Authorization.Response authResponse = baseResp instanceof Authorization.Response 
                    ? (Authorization.Response) baseResp : null;
            // Success needs all three: the SDK's success flag, an Authorization.Response and a
            // non-blank authCode.
            if (baseResp.isSuccess() && authResponse != null && authResponse.authCode != null && !StringUtils.isBlank(authResponse.authCode)) {
                // Only the code's length is logged, never its value.
                DebugUtils.logInt(authResponse.authCode != null ? authResponse.authCode.length() : 0, "函数（onResp），#成功【抖音授权】，参数#authCode长度: ", TAG);
                DouyinSdkManager.INSTANCE.handleLoginSuccess(authResponse.authCode);
            } else {
                ResultEntity error;
                String grantedPermissions = authResponse != null ? authResponse.grantedPermissions : null;
                String authCode = authResponse != null ? authResponse.authCode : null;

                // Errors are chosen in order: no response object, then a blank code, then empty
                // grantedPermissions, then a general failure. A failed response with authCode ""
                // and no permissions yields AUTH_CODE_EMPTY; one with code "abc" and permissions
                // "user_info" yields AUTHORIZE_FAILED.
                if (authResponse == null) {
                    error = DouyinErrorKt.getDOUYIN_AUTHORIZE_RESPONSE_NULL();
                } else if (authResponse.authCode == null || StringUtils.isBlank(authResponse.authCode)) {
                    error = DouyinErrorKt.getDOUYIN_AUTH_CODE_EMPTY();
                } else if (grantedPermissions == null || grantedPermissions.length() == 0) {
                    error = DouyinErrorKt.getDOUYIN_AUTHORIZE_USER_CANCELED();
                } else {
                    error = DouyinErrorKt.getDOUYIN_AUTHORIZE_FAILED();
                }
                // Length is 0 when there is no code, so the log line never dereferences null.
                int authCodeLen = authCode != null ? authCode.length() : 0;
                PplogHelper.error(TAG, DebugUtils.buildFiveParts(authCodeLen, "函数（onResp），#失败【抖音授权】，参数#grantedPermissions: ", grantedPermissions, "，参数#authCode长度: ", "，错误码: ").append(error.getCode()).toString());
                DouyinSdkManager.INSTANCE.handleLoginError(error);
            }
            finish();
        } else if (baseResp instanceof Share.Response) {
            // 分享响应
            Share.Response shareResponse = (Share.Response) baseResp;
            if (shareResponse.isSuccess()) {
                PplogHelper.debug(TAG, "函数（onResp），抖音分享成功");
                DouyinSdkManager.INSTANCE.handleShareSuccess();
            } else {
                int errorCode = shareResponse.errorCode;
                // Only code -2 is routed to the cancel handler; every other non-success code
                // becomes an error.
                if (errorCode == -2) {
                    // 用户取消
                    PplogHelper.warn(TAG, "函数（onResp），抖音分享取消");
                    DouyinSdkManager.INSTANCE.handleShareCancel();
                } else {
                    // Falls back to a fixed message when the SDK gives none; the SDK's errorCode
                    // is carried into the ResultEntity.
                    String message = shareResponse.errorMsg != null ? shareResponse.errorMsg : "抖音分享失败";
                    ResultEntity error = new ResultEntity(false, message, "抖音分享失败，请稍后重试", errorCode, "", null);
                    PplogHelper.error(TAG, "函数（onResp），抖音分享失败，参数#errorCode: " + errorCode + "，参数#errorMsg: " + shareResponse.errorMsg);
                    DouyinSdkManager.INSTANCE.handleShareError(error);
                }
            }
            finish();
        } else {
            // Declared as Object so it can hold either the Integer type or the text "null";
            // unknown responses are only logged, and the activity still finishes without calling
            // DouyinSdkManager.
            Object rawType = baseResp != null ? baseResp.getType() : "null";
            PplogHelper.warn(TAG, "函数（onResp），未知响应类型: " + rawType);
            finish();
        }
    }
}
