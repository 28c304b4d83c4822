package com.valrera.petpal.douyin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.content.FileProvider
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.base.ImageObject
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.DOUYIN_API_CREATE_FAILED
import com.valrera.petpal.core.entity.error.DOUYIN_AUTHORIZE_EXCEPTION
import com.valrera.petpal.core.entity.error.DOUYIN_AUTHORIZE_PARAM_ERROR
import com.valrera.petpal.core.entity.error.DOUYIN_AUTHORIZE_REQUEST_FAILED
import com.valrera.petpal.core.entity.error.DOUYIN_AUTHORIZE_STATE_ERROR
import com.valrera.petpal.core.entity.error.DOUYIN_NOT_INITIALIZED
import com.valrera.petpal.core.entity.error.DOUYIN_NOT_INSTALLED
import com.valrera.petpal.core.entity.error.DOUYIN_NOT_SUPPORT_AUTHORIZATION
import com.valrera.petpal.core.entity.error.DOUYIN_SHARE_NOT_INITIALIZED
import com.valrera.petpal.core.entity.error.DOUYIN_SHARE_NOT_INSTALLED
import com.valrera.petpal.douyin.callback.DouyinLoginCallback
import com.valrera.petpal.douyin.callback.DouyinShareCallback
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import unnamed.PplogHelper

/**
 * Douyin SDK manager
 */
object DouyinSdkManager {
    private const val TAG = "DouyinSdkManager"
    

    private var isInitialized = false
    
    var appId: String = ""
        private set
    private var appSecret: String = ""


    private var loginCallback: DouyinLoginCallback? = null
    private var shareCallback: DouyinShareCallback? = null
    private var context: Context? = null
    
    /**
     * Initialize Douyin SDK
     * @param context Android context
     * @param appId Douyin Open Platform appId
     * @param appSecret Douyin Open Platform appSecret
     * @return Whether initialization was successful
     */
    fun initialize(context: Context, appId: String, appSecret: String): Boolean {
        // A blank appId is rejected before any field changes, so a previous successful
        // initialization stays in effect.
        if (appId.isBlank()) {
            PplogHelper.error(TAG, "函数（initialize），appId为空，失败")
            return false
        }
        
        try {
            // appId and appSecret are assigned before init, so they keep the new values even when
            // init throws.
            this.appId = appId
            this.appSecret = appSecret
            // Save application context
            DouyinSdkManager.context = context.applicationContext
            

            val douYinOpenConfig = DouYinOpenConfig(appId)

            DouYinOpenApiFactory.init(douYinOpenConfig)
            

            // The flag is set only when DouYinOpenApiFactory.init returns without throwing.
            isInitialized = true
            

            
            return true
        } catch (e: Exception) {
            // Log error
            PplogHelper.errorWithThrowable(TAG, "函数（initialize），初始化异常: ${e.message}，参数#isInitialized: $isInitialized", e)
            return false
        }
    }
    
    /**
     * Set login callback
     * @param callback Login callback
     */
    fun setLoginCallback(callback: DouyinLoginCallback?) {
        PplogHelper.debug(TAG, "函数（setLoginCallback）")
        loginCallback = callback
    }
    
    /**
     * Set share callback
     * @param callback Share callback
     */
    fun setShareCallback(callback: DouyinShareCallback?) {
        PplogHelper.debug(TAG, "函数（setShareCallback）")
        shareCallback = callback
    }
    
    /**
     * Release SDK resources
     */
    fun release() {
        PplogHelper.debug(TAG, "函数（release）")
        // After release, initialize must run again before startLogin or shareImage can succeed.
        // appId, appSecret and context are left as they were.
        loginCallback = null
        shareCallback = null
        isInitialized = false
    }

    /**
     * Check if SDK is initialized
     * @return Whether initialized
     */
    private fun checkInitialized(): Boolean {
        if (!isInitialized) {
            PplogHelper.warn(TAG, "函数（checkInitialized），SDK未初始化，参数#isInitialized: $isInitialized")
            return false
        }
        return true
    }

    /**
     * Get SDK version information
     * @return SDK version information
     */
    fun getVersion(): String {
        // This is a fixed string and is not read from the SDK at runtime.
        val sdkVersion = "抖音SDK 0.1.9.0"
        
        return sdkVersion
    }
    


    /**
     * Start Douyin authorization login
     * @param activity Current Activity
     * @param callback Login callback
     * @return Whether the authorization request was sent successfully
     */
    fun startLogin(activity: Activity, callback: DouyinLoginCallback): Boolean {
        // Update callback
        loginCallback = callback
        
        // Check initialization status
        if (!checkInitialized()) {
            PplogHelper.error(TAG, "函数（startLogin），抖音未初始化，失败，参数#isInitialized: $isInitialized，参数#appId: $appId")
            callback.onLoginError(DOUYIN_NOT_INITIALIZED)
            return false
        }
        
        var result = false
        
        // Wrap DouYinOpenApi instance creation in try-catch to capture potential exceptions
        val api: DouYinOpenApi? = try {
            // A new instance for each call, bound to the Activity passed in.
            DouYinOpenApiFactory.create(activity)
        } catch (e: Exception) {
            Log.e(TAG, "函数（startLogin），创建API实例异常: " + e.message, e)
            null
        }
        
        // Check API instance
        if (api == null) {
            PplogHelper.error(TAG, "函数（startLogin），创建API实例失败")
            callback.onLoginError(DOUYIN_API_CREATE_FAILED)
            return false
        }
        
        // Check if Douyin app is installed
        if (!api.isAppInstalled()) {
            PplogHelper.error(TAG, "函数（startLogin），抖音未安装，失败")
            callback.onLoginError(DOUYIN_NOT_INSTALLED)
            return false
        }
        
        // Check if Douyin version supports authorization
        if (!api.isAppSupportAuthorization()) {
            PplogHelper.error(TAG, "函数（startLogin），抖音不支持授权，失败")
            callback.onLoginError(DOUYIN_NOT_SUPPORT_AUTHORIZATION)
            return false
        }
        

        
        try {
            // Create authorization request
            val request = Authorization.Request().apply {
                scope = "user_info"  // Authorization scope
                callerLocalEntry = "com.valrera.petpal.douyinapi.DouYinEntryActivity"  // Callback entry
            }
            
            // Send authorization request
            result = api.authorize(request)
            
            // A false return reports DOUYIN_AUTHORIZE_REQUEST_FAILED and makes startLogin return
            // false.
            if (!result) {
                // Send failed, possible reasons: parameter error, Douyin version not supported or system exception
                PplogHelper.error(TAG, "函数（startLogin），授权请求发送失败，可能原因：参数错误、抖音版本不支持或系统异常")
                callback.onLoginError(DOUYIN_AUTHORIZE_REQUEST_FAILED)
            } else {
                PplogHelper.debug(TAG, "函数（startLogin），授权请求已发送，成功")
            }
        } catch (e: IllegalArgumentException) {
            // Parameter error
            PplogHelper.errorWithThrowable(TAG, "函数（startLogin），参数错误: ${e.message}", e)
            callback.onLoginError(DOUYIN_AUTHORIZE_PARAM_ERROR)
            result = false
        } catch (e: IllegalStateException) {
            // State error
            PplogHelper.errorWithThrowable(TAG, "函数（startLogin），状态错误: ${e.message}", e)
            callback.onLoginError(DOUYIN_AUTHORIZE_STATE_ERROR)
            result = false
        } catch (e: Exception) {
            // Other exceptions
            PplogHelper.errorWithThrowable(TAG, "函数（startLogin），发起授权请求失败: ${e.message}", e)
            callback.onLoginError(DOUYIN_AUTHORIZE_EXCEPTION)
            result = false
        }
        
        // This is true only when authorize returned true without throwing.
        return result
    }
    
    /**
     * Handle login success callback
     * @param authCode Authorization code
     */
    fun handleLoginSuccess(authCode: String) {
        // Record authorization success information
        PplogHelper.debug(TAG, "函数（handleLoginSuccess），参数#authCode长度: ${authCode.length}")

        
        // Create ResultEntity for authorization success
        val result = ResultEntity(
            isSuccess = true,
            code = 0,
            data = authCode
        )
        

        
        // If no login callback is set, the result is dropped without notice.
        loginCallback?.onLoginSuccess(result)
    }
    
    /**
     * Handle login failure callback
     * @param resultEntity Result entity with detailed error information
     */
    fun handleLoginError(resultEntity: ResultEntity) {
        PplogHelper.error(TAG, "函数（handleLoginError），错误码: ${resultEntity.code}")
        // Pass result entity directly to callback
        loginCallback?.onLoginError(resultEntity)
    }
    
    /**
     * Handle share success callback
     */
    fun handleShareSuccess() {
        PplogHelper.debug(TAG, "函数（handleShareSuccess）")
        shareCallback?.onShareSuccess()
    }
    
    /**
     * Handle share failure callback
     * @param resultEntity Result entity with detailed error information
     */
    fun handleShareError(resultEntity: ResultEntity) {
        PplogHelper.error(TAG, "函数（handleShareError），错误码: ${resultEntity.code}")
        // Pass result entity directly to callback
        shareCallback?.onShareError(resultEntity)
    }
    

    
    /**
     * Handle share cancel callback
     */
    fun handleShareCancel() {
        PplogHelper.debug(TAG, "函数（handleShareCancel）")
        shareCallback?.onShareCancel()
    }
    
    /**
     * Share image
     * @param activity Current Activity
     * @param imageUrl Remote image URL to share
     * @param callback Share callback
     */
    fun shareImage(activity: Activity, imageUrl: String, callback: DouyinShareCallback? = null) {
        PplogHelper.debug(TAG, "函数（shareImage），参数#imageUrl: $imageUrl")
        
        // Update callback
        shareCallback = callback
        
        // Check if SDK is initialized
        if (!checkInitialized()) {
            PplogHelper.error(TAG, "函数（shareImage），抖音未初始化")
            callback?.onShareError(DOUYIN_SHARE_NOT_INITIALIZED)
            return
        }
        
        // Get or create DouYinOpenApi instance
        var api: DouYinOpenApi? = null
        try {
            // The shareCallback is replaced before the init check, so later handleShare* calls go
            // to this callback even when this call fails early. A null callback silences them.
            api = DouYinOpenApiFactory.create(activity)
        } catch (e: Exception) {
            Log.e(TAG, "函数（shareImage），创建API实例异常: " + e.message, e)
        }
        
        // Check API instance
        if (api == null) {
            PplogHelper.error(TAG, "函数（shareImage），创建API实例失败")
            callback?.onShareError(DOUYIN_API_CREATE_FAILED)
            return
        }
        
        // Check if Douyin app is installed
        if (!api.isAppInstalled()) {
            PplogHelper.error(TAG, "函数（shareImage），抖音未安装")
            callback?.onShareError(DOUYIN_SHARE_NOT_INSTALLED)
            return
        }
        
        // Check if Douyin version supports sharing
        if (!api.isAppSupportShare()) {
            // This check runs on the caller's thread before any download starts, so old Douyin
            // versions never trigger network traffic.
            val errorEntity = ResultEntity(
                isSuccess = false,
                errorDevMessage = "抖音版本不支持分享",
                errorUserMessage = "抖音版本不支持分享，请升级抖音后重试",
                code = -1102
            )
            PplogHelper.error(TAG, "函数（shareImage），抖音版本不支持分享")
            callback?.onShareError(errorEntity)
            return
        }
        

        
        // Network I/O cannot run on the main thread, so the download runs on a plain background
        // thread. Every result from it is posted back through runOnUiThread.
        Thread { downloadAndShareImage(activity, api, imageUrl) }.start()
    }





    /**
     * Build the path handed to Douyin: a FileProvider content URI when supported, otherwise the local path
     */
    private fun buildDouyinSharePath(activity: Activity, api: DouYinOpenApi, localImagePath: String): String? {
        try {
            val localFile = File(localImagePath)
            if (!localFile.exists()) {
                PplogHelper.error(TAG, "函数（buildDouyinSharePath），本地图片不存在，参数#localImagePath: $localImagePath")
                return null
            }
            
            val supportFileProvider = api.isShareSupportFileProvider
            PplogHelper.debug(TAG, "函数（buildDouyinSharePath），参数#supportFileProvider: $supportFileProvider，参数#sdkInt: ${Build.VERSION.SDK_INT}")
            
            if (supportFileProvider) {
                // Share through a FileProvider content URI and grant Douyin read access
                val contentUri = FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".fileprovider",
                    localFile
                )
                // A content URI cannot be read by another package unless it is granted access, so
                // read-only access is given to that package for this URI.
                activity.grantUriPermission("com.ss.android.ugc.aweme", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                return contentUri.toString()
            }
            
            // When FileProvider sharing is not supported, the absolute file path is handed over
            // unchanged.
            return localImagePath
        } catch (e: Exception) {
            Log.e(TAG, "函数（buildDouyinSharePath），构建分享路径异常: " + e.message, e)
            return null
        }
    }

    /**
     * Send share request to Douyin SDK (runs on the main thread)
     */
    private fun sendShareRequest(
        activity: Activity,
        api: DouYinOpenApi,
        localImagePath: String
    ) {
        try {
            val imagePath = buildDouyinSharePath(activity, api, localImagePath)
            // A null or blank path ends the share with code -1106. Nothing is sent to the SDK in
            // that case.
            if (imagePath.isNullOrBlank()) {
                val errorResult = ResultEntity(
                    isSuccess = false,
                    errorDevMessage = "构建抖音分享路径失败",
                    errorUserMessage = "抖音分享失败，请稍后重试",
                    code = -1106
                )
                PplogHelper.error(TAG, "函数（shareImage），构建分享路径失败，参数#localImagePath: $localImagePath")
                shareCallback?.onShareError(errorResult)
                return
            }

            // Build MediaContent from an ImageObject
            val list = ArrayList<String>()
            list.add(imagePath)

            val imageObject = ImageObject(list)
            val mediaContent = MediaContent(imageObject)
            // Create Share.Request and configure parameters directly

            val request = Share.Request()
            // Set media content
            request.mMediaContent = mediaContent
            // Set callback entry
            request.callerLocalEntry = "com.valrera.petpal.douyinapi.DouYinEntryActivity"
            // Set state
            request.mState = "dy_img_${System.currentTimeMillis()}"
            
            // Send share request
            val sendReqResult: Boolean = api.share(request)


            PplogHelper.debug(
                TAG,
                "函数（shareImage），参数#sendReqResult: $sendReqResult，参数#localImagePath: $localImagePath，参数#shareImagePath: $imagePath，参数#state: ${request.mState}"
            )
            
            // True only means the request was handed off. The final outcome arrives later through
            // handleShareSuccess, handleShareError or handleShareCancel.
            if (!sendReqResult) {

                val errorResult = ResultEntity(
                    isSuccess = false,
                    errorDevMessage = "抖音分享请求发送失败",
                    errorUserMessage = "发起抖音分享失败，请稍后重试",
                    code = -1104
                )
                shareCallback?.onShareError(errorResult)
            }
        } catch (e: Exception) {

            val errorResult = ResultEntity(
                isSuccess = false,
                errorDevMessage = "构建或发送抖音分享请求异常: ${e.message}",
                errorUserMessage = "抖音分享失败，请稍后重试",
                code = -1105
            )
            Log.e(TAG, "函数（shareImage），发送分享请求异常: " + e.message, e)
            shareCallback?.onShareError(errorResult)
        }
    }

    /**
     * Download and share image by URL (background)
     */
    private fun downloadAndShareImage(
        activity: Activity,
        api: DouYinOpenApi,
        imageUrl: String
    ) {
        val shareImagePath = downloadImageToCache(activity, imageUrl)
        if (shareImagePath.isNullOrBlank()) {
            // Code -1103 marks a failed download. The share codes are -1102 for an unsupported
            // version, -1103 for download, -1104 for a refused send, -1105 for an exception and
            // -1106 for a failed path build.
            val errorResult = ResultEntity(
                isSuccess = false,
                errorDevMessage = "下载分享图片失败",
                errorUserMessage = "下载分享图片失败，请稍后重试",
                code = -1103
            )
            PplogHelper.error(TAG, "函数（shareImage），下载图片失败，参数#imageUrl: $imageUrl")
            // Notify callback on the main thread
            activity.runOnUiThread {
                shareCallback?.onShareError(errorResult)
            }
            return
        }
        // The share request is sent from the UI thread. The file must already be fully written at
        // this point, because the download returns only after the stream is closed.
        activity.runOnUiThread {
            sendShareRequest(
                activity,
                api,
                shareImagePath
            )
        }
    }

    /**
     * Download image to cache directory and return local path
     */
    private fun downloadImageToCache(context: Context, imageUrl: String): String? {
        var conn: HttpURLConnection? = null
        return try {
            val url = URL(imageUrl)
            conn = url.openConnection() as HttpURLConnection
            // Connect and read each time out after 15000 ms (15 s). A timeout throws and yields
            // null.
            conn.connectTimeout = 15000
            conn.readTimeout = 15000
            conn.requestMethod = "GET"
            conn.doInput = true
            conn.connect()
            // Only HTTP 200 is accepted. Any other status returns null and is reported as code
            // -1103.
            if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                PplogHelper.error(TAG, "函数（downloadImageToCache），下载失败，参数#responseCode: ${conn.responseCode}")
                // Returning from inside try still runs finally, so the connection is disconnected
                // on every path.
                return null
            }
            val dir = context.getExternalFilesDir("imageData")
            // getExternalFilesDir returns null when external storage is unavailable, so the
            // internal cache directory is used instead.
            val baseDir = dir?.let { File(it, "douyin_share") } ?: File(context.cacheDir, "douyin_share")
            if (!baseDir.exists()) {
                baseDir.mkdirs()
            }
            // Each download gets a new timestamped file. Nothing here deletes earlier files.
            val outFile = File(baseDir, "share_${System.currentTimeMillis()}.jpg")
            conn.inputStream.use { inS ->
                FileOutputStream(outFile).use { out ->
                    val buf = ByteArray(8 * 1024)
                    var len: Int
                    // read returns -1 at end of stream, which stops the loop. Each chunk is at
                    // most 8 KiB (8192 bytes).
                    while (inS.read(buf).also { len = it } > 0) {
                        out.write(buf, 0, len)
                    }
                    out.flush()
                }
            }
            outFile.absolutePath
        } catch (e: Exception) {
            PplogHelper.errorWithThrowable(TAG, "函数（downloadImageToCache），下载异常: ${e.message}", e)
            null
        } finally {
            conn?.disconnect()
        }
    }
}
