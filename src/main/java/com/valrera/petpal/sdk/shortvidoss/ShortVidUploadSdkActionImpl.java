package com.valrera.petpal.sdk.shortvidoss;

import android.content.Context;

import com.valrera.petpal.core.domain.shortvid.IShortVidUploadSdkAction;
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadParamEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 短视频上传SDK实现类
 */
public final class ShortVidUploadSdkActionImpl implements IShortVidUploadSdkAction {
    @Override
    public void uploadVideo(Context context, ShortVidUploadParamEntity uploadData, Function1 successCallback, Function1 errorCallback, Function1 progressCallback, Function2 eventCallback) {
        // All upload behaviour lives in ShoreVidSdkManager; each of its results is handed back as
        // the upload parameters, and the progress value also goes to the optional event callback.
        ShoreVidSdkManager.INSTANCE.uploadVideo(context, uploadData,
                success -> { successCallback.invoke(uploadData); return Unit.INSTANCE; },
                progress -> { progressCallback.invoke(uploadData); if (eventCallback != null) eventCallback.invoke(uploadData, progress); return Unit.INSTANCE; },
                error -> { errorCallback.invoke(uploadData); return Unit.INSTANCE; }, null);
    }
}
