/*
 * Maps any Throwable to OSS_UPLOAD_EXCEPTION, putting its message (or its class name when the
 * message is null) into errorDevMessage.
 */
package com.valrera.petpal.sdk.alioss

import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.OSS_UPLOAD_EXCEPTION

fun Throwable.toOssUploadExceptionResult(): ResultEntity {
    return OSS_UPLOAD_EXCEPTION.copy(errorDevMessage = "OSS上传异常: ${message ?: javaClass.simpleName}")
}
