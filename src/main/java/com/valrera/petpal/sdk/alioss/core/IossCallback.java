/*
 * Callback contract for an OSS upload: progress arrives through onProgress, and the outcome is
 * reported as a ResultEntity to onSuccess or onFailure.
 */
package com.valrera.petpal.sdk.alioss.core;

import com.valrera.petpal.core.entity.ResultEntity;
import com.valrera.petpal.core.entity.sdk.oss.OssProgressEntity;

public interface IossCallback {

    void onFailure(ResultEntity resultEntity);

    void onProgress(OssProgressEntity progressEntity);

    void onSuccess(ResultEntity resultEntity);

}
