/*
 * Wraps one lazily built OSS client and runs put-object uploads, reporting back through
 * UploadCallback. uploadFileAsync first makes sure initialize has built the client from the
 * instance config, which supplies the STS credentials, region and endpoint. It then builds a
 * PutObjectRequest from the task's bucket, object key and local file path, attaches headers from
 * the task's own config, and hands the request to the SDK asynchronously. Progress, success and
 * failure each become an OssUploadProgressJava or OssUploadResultJava. The isInitialized flag and
 * ossClient field are shared by initialize, uploadFileAsync and release, and after release the
 * next upload builds a new client.
 */
package com.valrera.petpal.sdk.alioss.core;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * OSS客户端封装
 * 负责管理阿里云OSS客户端生命周期和文件上传（Java版本）
 */
public class OssClientJava {
    private static final String TAG = "OssClientJava";
    
    /**
     * Created by initialize and set back to null by release; uploadFileAsync reads it only after
     * the initialization step.
     */
    private OSS ossClient;
    /**
     * Supplies the credentials and region read by initialize and the region passed to
     * buildFileUrl, while the bucket and header values come from each task's own config.
     */
    private final OssUploadConfigJava config;
    /**
     * Becomes true only after an OSSClient was created, and false again after release or a failed
     * initialize.
     */
    private final AtomicBoolean isInitialized = new AtomicBoolean(false);
    /**
     * Handle of the most recently started upload; each uploadFileAsync call replaces it, so cancel
     * reaches only the latest upload.
     */
    private OSSAsyncTask uploadTask;
    
    public OssClientJava(OssUploadConfigJava config) {
        this.config = config;
    }

    /**
     * 上传文件（异步）
     */
    public void uploadFileAsync(Context context, OssUploadTaskJava task, UploadCallback callback) {
        // 检查初始化状态
        if (!isInitialized.get()) {
            // A failed initialize ends the call before any request is built, reporting
            // CLIENT_INIT_FAILED with duration 0; with no callback the failure is only logged by
            // initialize.
            if (!initialize(context)) {
                if (callback != null) {
                    OssUploadResultJava result = new OssUploadResultJava(
                            task.getTaskId(),
                            false,
                            null,
                            null,
                            null,
                            "OSS客户端初始化失败",
                            "CLIENT_INIT_FAILED",
                            0
                    );
                    callback.onFailure(result);
                }
                return;
            }
        }
        
        // Second guard for a client that is null while the flag is set, reported as CLIENT_NULL
        // with duration 0.
        if (ossClient == null) {
            if (callback != null) {
                OssUploadResultJava result = new OssUploadResultJava(
                        task.getTaskId(),
                        false,
                        null,
                        null,
                        null,
                        "OSS客户端未初始化",
                        "CLIENT_NULL",
                        0
                );
                callback.onFailure(result);
            }
            return;
        }
        
        // The timer starts before the request is built, so the reported duration covers request
        // setup as well as the asynchronous transfer.
        long startTime = System.currentTimeMillis();
        
        // The task must have a local file here, since getAbsolutePath is called on it before any
        // callback can report an error.
        Log.i(TAG, "开始上传文件: " + task.getLocalFile().getAbsolutePath() + " -> " + task.getObjectKey());
        
        // 创建上传请求
        PutObjectRequest putObjectRequest = new PutObjectRequest(
                task.getConfig().getBucketName(),
                task.getObjectKey(),
                task.getLocalFile().getAbsolutePath()
        );
        
        // 设置上传进度回调
        if (callback != null) {
            // A progress listener is attached only when there is a callback to receive its
            // reports.
            putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                    
                    // The product is taken in long arithmetic before the int cast, so large files
                    // do not overflow: 512 of 2048 bytes gives 512*100/2048 = 25, and a zero or
                    // unknown total gives 0.
                    int progress = totalSize > 0 ? (int)(currentSize * 100L / totalSize) : 0;
                    OssUploadProgressJava uploadProgress = new OssUploadProgressJava(
                            task.getTaskId(),
                            currentSize,
                            totalSize,
                            progress
                    );
                    callback.onProgress(uploadProgress);
                }
            });
        }
        
        // 设置元数据
        ObjectMetadata metadata = new ObjectMetadata();
        
        // 设置内容类型
        String contentType = task.getConfig().getContentType();
        // A content type set on the task's config wins; otherwise it is chosen from the file
        // extension, so photo.PNG gives image/png.
        if (contentType != null) {
            metadata.setContentType(contentType);
        } else {
            // 根据文件扩展名设置默认内容类型
            metadata.setContentType(getContentTypeByExtension(task.getFileExtension()));
        }
        
        // 设置对象ACL
        metadata.setHeader("x-oss-object-acl", task.getConfig().getObjectAcl());
        
        // 设置存储类型
        metadata.setHeader("x-oss-storage-class", task.getConfig().getStorageClass());
        
        // 设置禁止覆盖
        if (task.getConfig().isForbidOverwrite()) {
            // The header is added only when the flag is true; otherwise no overwrite header is
            // sent at all.
            metadata.setHeader("x-oss-forbid-overwrite", "true");
        }
        
        // The metadata must be on the request before asyncPutObject, which receives the finished
        // request.
        putObjectRequest.setMetadata(metadata);
        
        // 异步上传
        uploadTask = ossClient.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // startTime comes from the enclosing call, so the duration runs from before
                // request setup to this completion callback.
                long duration = System.currentTimeMillis() - startTime;
                
                // 构建文件URL
                String fileUrl = buildFileUrl(
                        task.getConfig().getPath(),
                        task.getObjectKey(),
                        config.getRegionId()
                );
                
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                Log.i(TAG, "文件上传成功: " + task.getFileName());
                Log.d(TAG, "文件URL: " + fileUrl);
                Log.d(TAG, "上传耗时: " + duration + "ms");
                
                if (callback != null) {
                    // A success result carries the URL, ETag and request id, with null error
                    // message and code.
                    OssUploadResultJava uploadResult = new OssUploadResultJava(
                            task.getTaskId(),
                            true,
                            fileUrl,
                            result.getETag(),
                            result.getRequestId(),
                            null,
                            null,
                            duration
                    );
                    callback.onSuccess(uploadResult);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // A client exception is checked first and takes precedence; when both exceptions
                // are null, no result is delivered.
                long duration = System.currentTimeMillis() - startTime;
                
                // 请求异常
                if (clientException != null) {
                    // 本地异常
                    Log.e("ErrorCode", "客户端异常: " + clientException.getMessage());
                    clientException.printStackTrace();
                    
                    if (callback != null) {
                        OssUploadResultJava result = new OssUploadResultJava(
                                task.getTaskId(),
                                false,
                                null,
                                null,
                                null,
                                "客户端异常: " + clientException.getMessage(),
                                "CLIENT_EXCEPTION",
                                duration
                        );
                        callback.onFailure(result);
                    }
                } else if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    
                    if (callback != null) {
                        // A service failure passes the server's own error code as errorCode and
                        // keeps its request id for tracing.
                        OssUploadResultJava result = new OssUploadResultJava(
                                task.getTaskId(),
                                false,
                                null,
                                null,
                                serviceException.getRequestId(),
                                "服务端异常: " + serviceException.getRawMessage(),
                                serviceException.getErrorCode(),
                                duration
                        );
                        callback.onFailure(result);
                    }
                }
            }
        });
    }

    /**
     * 构建文件URL
     */
    private String buildFileUrl(String path, String objectKey, String regionId) {
        // 仅使用objectKey拼接文件URL，path和regionId未使用
        return Intrinsics.stringPlus("https://image.uploads.example/", objectKey);
    }

    /**
     * 根据文件扩展名获取内容类型
     */
    private String getContentTypeByExtension(String extension) {
        // A null extension and the empty string that getFileExtension returns for names without a
        // dot both end up as application/octet-stream.
        if (extension == null) return "application/octet-stream";
        
        // Matching is case-insensitive because the extension is lowercased first; unknown
        // extensions fall to the default.
        switch (extension.toLowerCase()) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "mp3":
                return "audio/mpeg";
            case "m4a":
                return "audio/mp4";
            case "wav":
                return "audio/wav";
            case "mp4":
                return "video/mp4";
            case "avi":
                return "video/avi";
            case "mov":
                return "video/quicktime";
            case "pdf":
                return "application/pdf";
            case "doc":
                return "application/msword";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "txt":
                return "text/plain";
            case "zip":
                return "application/zip";
            case "rar":
                return "application/x-rar-compressed";
            case "json":
                return "application/json";
            case "xml":
                return "application/xml";
            default:
                return "application/octet-stream";
        }
    }
    
    /**
     * 取消上传
     */
    public void cancel() {
        // Asks the SDK to stop the latest upload and drops the handle, so a repeat call, or a call
        // before any upload, does nothing.
        if (uploadTask != null) {
            uploadTask.cancel();
            uploadTask = null;
        }
    }

    /**
     * 初始化OSS客户端
     * @param context 应用上下文
     * @return 是否初始化成功
     */
    public boolean initialize(Context context) {
        // Once the flag is set, the existing client is reused, so changes to the config are not
        // seen until release is called.
        if (isInitialized.get()) {
            Log.d(TAG, "OSS客户端已初始化");
            return true;
        }
        
        try {
            Log.i(TAG, "开始初始化OSS客户端...");
            
            // 创建STS凭证提供者
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                    config.getAccessKeyId(),
                    config.getAccessKeySecret(),
                    config.getSecurityToken()
            );
            
            // 创建客户端配置
            ClientConfiguration conf = new ClientConfiguration();
            // The SDK takes these timeouts in milliseconds, so 15 * 1000 is fifteen seconds.
            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            conf.setSocketTimeout(15 * 1000);     // socket超时15秒
            conf.setMaxConcurrentRequest(5);       // 最大并发请求数5个
            conf.setMaxErrorRetry(2);              // 失败后最大重试2次
            
            // 拼接完整的endpoint
            // An endpoint given by the setting (system property petpal.ossEndpoint, else environment
            // variable PETPAL_OSS_ENDPOINT) replaces the region's.
            String setting = System.getProperty("petpal.ossEndpoint", System.getenv("PETPAL_OSS_ENDPOINT"));
            // A non-blank setting is used as given; otherwise the endpoint is built by inserting
            // the config's region id between the oss- prefix and the aliyuncs domain.
            String endpoint = setting != null && !setting.isBlank() ? setting : "https://oss-" + config.getRegionId() + ".aliyuncs.com";
            Log.d(TAG, "OSS Endpoint: " + endpoint);
            
            // 创建OSS客户端
            ossClient = new OSSClient(context, endpoint, credentialProvider, conf);
            
            // The flag is set only after the OSSClient constructor returned, so a throwing
            // constructor leaves it false.
            isInitialized.set(true);
            Log.i(TAG, "OSS客户端初始化成功");
            return true;
            
        } catch (Exception e) {
            Log.e(TAG, "OSS客户端初始化失败: " + e.getMessage());
            // Any exception leaves the flag false, so the next uploadFileAsync tries
            // initialization again.
            isInitialized.set(false);
            return false;
        }
    }
    
    /**
     * 释放OSS客户端资源
     */
    public void release() {
        // The uploadTask handle is left untouched, so an upload already running is stopped only by
        // calling cancel.
        try {
            Log.d(TAG, "释放OSS客户端资源");
            // 重置初始化状态并置空客户端
            isInitialized.set(false);
            ossClient = null;
        } catch (Exception e) {
            Log.e(TAG, "释放OSS客户端资源时发生异常: " + e.getMessage());
        }
    }

    /**
     * 上传回调接口
     */
    public interface UploadCallback {
        /**
         * onFailure can also run synchronously inside uploadFileAsync when initialization fails or
         * the client is null, before any SDK callback.
         */
        void onProgress(OssUploadProgressJava progress);
        void onSuccess(OssUploadResultJava result);
        void onFailure(OssUploadResultJava result);
    }
}
