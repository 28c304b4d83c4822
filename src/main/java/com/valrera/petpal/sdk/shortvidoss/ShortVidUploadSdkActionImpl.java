package com.valrera.petpal.sdk.shortvidoss;

import android.content.Context;

import com.valrera.petpal.core.domain.shortvid.IShortVidUploadSdkAction;
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadParamEntity;

import kotlin.jvm.functions.Function1;
import unnamed.SuspendCallback;

/**
 * 短视频上传SDK实现类
 */
public final class ShortVidUploadSdkActionImpl implements IShortVidUploadSdkAction {
    @Override
    public void uploadVideo(Context context, ShortVidUploadParamEntity uploadData, Function1 progressCallback, Function1 successCallback, Function1 errorCallback, SuspendCallback suspendCallback) {
        // Forwards every argument unchanged, including null callbacks; all upload behaviour lives
        // in ShoreVidSdkManager.
        ShoreVidSdkManager.INSTANCE.uploadVideo(context, uploadData, progressCallback, successCallback, errorCallback, suspendCallback);
    }
}
