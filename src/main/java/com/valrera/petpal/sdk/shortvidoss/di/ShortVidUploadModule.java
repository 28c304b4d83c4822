/*
 * Declares, through one bodiless abstract method, that ShortVidUploadSdkActionImpl fills the
 * IShortVidUploadSdkAction dependency. The class has no other members.
 */
package com.valrera.petpal.sdk.shortvidoss.di;

import com.valrera.petpal.core.domain.shortvid.IShortVidUploadSdkAction;
import com.valrera.petpal.sdk.shortvidoss.ShortVidUploadSdkActionImpl;

/**
 * 短视频OSS上传工具类的依赖注入模块
 */
public abstract class ShortVidUploadModule {
    public abstract IShortVidUploadSdkAction bindShortVidUploadSdkAction(ShortVidUploadSdkActionImpl shortVidUploadSdkActionImpl);
}
