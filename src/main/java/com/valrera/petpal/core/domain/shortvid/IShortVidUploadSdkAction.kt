/*
 * Declares the upload contract for a short-video SDK: one call takes the upload parameters and
 * reports back through success, failure and progress callbacks, plus an optional event callback
 * that also receives an Int.
 */
package com.valrera.petpal.core.domain.shortvid

import android.content.Context
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadParamEntity

interface IShortVidUploadSdkAction {

    /**
     * 上传视频
     */
    fun uploadVideo(
        context: Context,
        uploadParam: ShortVidUploadParamEntity,
        onSuccess: (ShortVidUploadParamEntity) -> Unit,
        onFailure: (ShortVidUploadParamEntity) -> Unit,
        onProgress: (ShortVidUploadParamEntity) -> Unit,
        onEvent: ((ShortVidUploadParamEntity, Int) -> Unit)? = null,
    )
}
