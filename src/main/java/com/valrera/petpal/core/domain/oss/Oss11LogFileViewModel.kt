/*
 * Produces an upload address for a log file. A non-blank url passed in is returned unchanged.
 * Otherwise an existing, readable file is uploaded under requestLog, and in every other case the
 * result is null.
 */
package com.valrera.petpal.core.domain.oss

import android.content.Context
import com.valrera.petpal.core.domain.config.IConfigNet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 文件日志处理类 - 提供日志文件相关的OSS上传功能
 * 
 * 核心功能：
 * 1、提供日志文件上传URL生成功能
 */
open class Oss11LogFileViewModel : Oss10StaticViewModel() {

    /**
     * Being in the companion, it can be called without an instance of the view model.
     */
    companion object {
        /** 生成日志文件上传地址；已有地址时直接返回 */
        suspend fun createOssLogUrl(
            context: Context,
            file: File?,
            url: String?,
            configNet: IConfigNet,
            ossAction: IOssAction,
            baseUrl: String? = null
        ): String? =
            if (!url.isNullOrBlank()) url
            else if (file?.exists() == true && file.canRead())
                /**
                 * The upload runs on the IO dispatcher, so callers need no thread switch of their
                 * own.
                 */
                withContext(Dispatchers.IO) {
                    createUrlByOss(context, file, "requestLog", configNet, ossAction, baseUrl, false)
                }
            else null
    }
}
