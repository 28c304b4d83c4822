/*
 * Starts a file download for each start command. onStartCommand reads four string extras and
 * checks them in order: URL, file name, target URI, then task ID. It logs an error for the first
 * one that is missing or blank and stops there. When all four are valid, it bumps FileDownloader's
 * shared active-task counter and launches a ServiceTaskContinuation on FileDownloader's coroutine
 * scope, then returns at once.
 */
package com.valrera.petpal.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DebugUtils;
import unnamed.FileDownloadServiceCompanion;
import unnamed.FileDownloader;
import unnamed.PplogHelper;
import unnamed.ServiceTaskContinuation;
import unnamed.StringUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FileDownloadService extends Base10Service {
    public static final FileDownloadServiceCompanion Companion = new FileDownloadServiceCompanion();
    /**
     * Backs the getTAG and setTAG overrides, so the base class's own tag field is bypassed and
     * every logging helper uses this value.
     */
    public String serviceTag = "FileDownloadService";

    @Override
    public final String getTAG() {
        return this.serviceTag;
    }

    @Override
    public final void setTAG(String tag) {
        this.serviceTag = tag;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        this.d("\u51fd\u6570\uff08onStartCommand\uff09\uff0cflags=" + flags + ", startId=" + startId);
        // A null intent leaves all four values null, which ends in the URL-missing branch below.
        String fileUrl = intent != null ? intent.getStringExtra("extra_file_url") : null;
        String fileName = intent != null ? intent.getStringExtra("extra_file_name") : null;
        String taskId = intent != null ? intent.getStringExtra("extra_task_id") : null;
        String targetUriString = intent != null ? intent.getStringExtra("extra_target_uri") : null;
        // Uri.parse runs on any non-null string, so an empty or malformed value still yields a Uri
        // and passes the later null check.
        Uri targetUri = targetUriString != null ? Uri.parse(targetUriString) : null;
        if (fileUrl != null && !StringUtils.isBlank(fileUrl)) {
            if (fileName != null && !StringUtils.isBlank(fileName)) {
                // The target check comes before the task ID check, so a request missing both
                // reports only the target.
                if (targetUri == null) {
                    this.e("\u51fd\u6570\uff08onStartCommand\uff09\uff0c\u76ee\u6807\u8def\u5f84\u4e3a\u7a7a");
                    // 2 is START_NOT_STICKY, so the system does not restart the service for this
                    // request if it is killed.
                    return 2;
                } else if (taskId != null && !StringUtils.isBlank(taskId)) {
                    this.d("\u51fd\u6570\uff08onStartCommand\uff09\uff0c\u5f00\u59cb\u4e0b\u8f7d\u6587\u4ef6\u5230\u6307\u5b9a\u8def\u5f84\uff0c\u53c2\u6570#fileUrl: " + fileUrl + "\uff0c\u53c2\u6570#fileName: " + fileName + "\uff0c\u53c2\u6570#targetUri: " + targetUri + "\uff0c\u53c2\u6570#taskId: " + taskId);
                    CoroutineScope scope = FileDownloader.scope;
                    PplogHelper.debug("FileDownloadServiceManager", "\u51fd\u6570\uff08downloadFile\uff09\uff0c\u53c2\u6570#fileUrl: " + fileUrl + "\uff0c\u53c2\u6570#fileName: " + fileName + "\uff0c\u53c2\u6570#targetUri: " + targetUri + "\uff0c\u53c2\u6570#taskId: " + taskId);
                    Context applicationContext = this.getApplicationContext();
                    new WeakReference<>(applicationContext);
                    // The counter is incremented here, before the coroutine starts, so the logged
                    // count already includes this task.
                    DebugUtils.logValue(FileDownloader.activeCount.incrementAndGet(), "\u51fd\u6570\uff08downloadFile\uff09\uff0c\u5f53\u524d\u6d3b\u8dc3\u4efb\u52a1\u6570: ", "FileDownloadServiceManager");
                    // launch returns immediately. The download itself runs inside
                    // ServiceTaskContinuation, which receives the file name, application context,
                    // target, URL and task ID.
                    BuildersKt.launch(FileDownloader.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceTaskContinuation(fileName, applicationContext, targetUri, fileUrl, taskId, null));
                    return 2;
                } else {
                    this.e("\u51fd\u6570\uff08onStartCommand\uff09\uff0c\u4efb\u52a1ID\u4e3a\u7a7a");
                    return 2;
                }
            } else {
                this.e("\u51fd\u6570\uff08onStartCommand\uff09\uff0c\u6587\u4ef6\u540d\u4e3a\u7a7a");
                return 2;
            }
        } else {
            this.e("\u51fd\u6570\uff08onStartCommand\uff09\uff0c\u6587\u4ef6URL\u4e3a\u7a7a");
            return 2;
        }
    }
}
