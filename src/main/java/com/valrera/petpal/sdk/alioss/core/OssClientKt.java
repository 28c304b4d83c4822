/*
 * Maps which exception kinds an OSS upload failure carried to a predefined error ResultEntity.
 */
package com.valrera.petpal.sdk.alioss.core;

import com.valrera.petpal.core.entity.ResultEntity;
import com.valrera.petpal.core.entity.error.OssErrorKt;

public final class OssClientKt {

    public static final ResultEntity resolveOssUploadFailure(boolean hasClientException, boolean hasServiceException) {
        // A client exception takes precedence. With both flags true the client error is returned,
        // and with neither flag the generic upload error is returned.
        return hasClientException
                ? OssErrorKt.getOSS_UPLOAD_CLIENT_EXCEPTION()
                : hasServiceException
                ? OssErrorKt.getOSS_UPLOAD_SERVICE_EXCEPTION()
                : OssErrorKt.getOSS_UPLOAD_EXCEPTION();
    }
}
