package com.valrera.petpal.core.domain.download

import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.download.DownloadTaskEntity

/** Hears the download tasks of DownloadTaskManager. */
interface DownloadTaskListener {
    fun onTaskSuccess(entity: DownloadTaskEntity)

    fun onTaskFailure(entity: DownloadTaskEntity, result: ResultEntity)

    fun onTaskProgress(entity: DownloadTaskEntity, progress: Int)

    fun onTaskStatusChanged(entity: DownloadTaskEntity)
}
