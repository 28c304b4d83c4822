/*
 * Starts an image download for each start command. onStartCommand reads the image URL, file name
 * and task ID extras and checks them in that order, logging an error for the first one that is
 * missing or blank. With all three present, it stores a weak reference to the application context
 * in ImageDownloadHelper and increments that helper's shared task counter. It then logs the new
 * count and hands the work to ImageDownloadLauncher. Every branch reaches the single return at the
 * end.
 */
package com.valrera.petpal.service;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

import unnamed.ImageDownloadServiceCompanion;
import unnamed.ImageDownloadHelper;
import unnamed.ImageDownloadLauncher;
import unnamed.PplogHelper;
import unnamed.StringUtils;

/**
 * 图片下载服务
 * 该服务用于下载图片，继承自Base10Service
 * 提供图片下载功能，支持从指定URL下载图片并保存到相册
 */
public final class ImageDownloadService extends Base10Service {

    /**
     * 伴生对象
     */
    public static final ImageDownloadServiceCompanion Companion = new ImageDownloadServiceCompanion();

    /**
     * 服务标签，用于日志记录
     */
    public String serviceTag = "ImageDownloadService";

    /**
     * These overrides route Base10Service's logging helpers to this class's own tag field.
     */
    @Override
    public final String getTAG() {
        return serviceTag;
    }

    @Override
    public final void setTAG(String serviceTag) {
        this.serviceTag = serviceTag;
    }

    /**
     * 处理服务启动命令
     * 根据传入的Intent参数启动图片下载任务
     *
     * @param intent  包含下载参数的Intent
     * @param flags   启动标志
     * @param startId 启动ID
     * @return 服务重启模式
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        d("函数（onStartCommand），flags=" + flags + ", startId=" + startId);
        // 从Intent中获取图片URL、文件名和任务ID
        String imageUrl = intent != null ? intent.getStringExtra("extra_image_url") : null;
        String fileName = intent != null ? intent.getStringExtra("extra_file_name") : null;
        String taskId = intent != null ? intent.getStringExtra("extra_task_id") : null;
        // 验证参数有效性
        if (imageUrl != null && !StringUtils.isBlank(imageUrl)) {
            if (fileName != null && !StringUtils.isBlank(fileName)) {
                // A missing task ID is reported only when the URL and file name are both valid,
                // because the checks are nested.
                if (taskId != null && !StringUtils.isBlank(taskId)) {
                    d("函数（onStartCommand），开始下载图片到相册，参数#imageUrl: " + imageUrl + "，参数#fileName: " + fileName + "，参数#taskId: " + taskId);
                    Context applicationContext = getApplicationContext();
                    // The new reference replaces any stored one, so after this line the helper
                    // holds the context from this start command.
                    ImageDownloadHelper.INSTANCE.setContextRef(new WeakReference<>(applicationContext));
                    // incrementAndGet returns the count including this task, which is the number
                    // the log line reports.
                    int activeTaskCount = ImageDownloadHelper.INSTANCE.getTaskCounter().incrementAndGet();
                    PplogHelper.debug("ImageDownloadServiceManager", "\u51fd\u6570\uff08downloadImage\uff09\uff0c\u53c2\u6570#imageUrl: " + imageUrl + "\uff0c\u53c2\u6570#fileName: " + fileName + "\uff0c\u53c2\u6570#taskId: " + taskId + "\uff0c\u5f53\u524d\u6d3b\u8dc3\u4efb\u52a1\u6570: " + activeTaskCount);
                    // 在下载协程作用域中启动图片下载任务
                    ImageDownloadLauncher.launch(applicationContext, imageUrl, fileName, taskId);
                } else {
                    e("函数（onStartCommand），任务ID为空");
                }
            } else {
                e("函数（onStartCommand），文件名为空");
            }
        } else {
            e("函数（onStartCommand），图片URL为空");
        }
        // 返回START_NOT_STICKY，服务被杀死后不会自动重启
        return 2;
    }
}
