/*
 * Uploads a local file to OSS and yields the resulting URL. A call asks configNet for a temporary
 * token for a business scene and copies its fields into an OssUploadConfigJava. It then builds an
 * upload task with a fresh object key and suspends until the continuation handed to UploadCallback
 * is resumed. createUrlByOss is the shared core, and the callback and blocking createUrl variants
 * wrap it.
 */
package com.valrera.petpal.usercase

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.entity.config.OssTokenNetEntity
import com.valrera.petpal.core.entity.config.RequestOssTokenNetEntity
import com.valrera.petpal.sdk.alioss.core.OssClientJava
import com.valrera.petpal.sdk.alioss.core.OssUploadConfigJava
import com.valrera.petpal.sdk.alioss.core.OssUploadTaskJava
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import unnamed.UploadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine

@HiltViewModel
open class OssViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val configNet: IConfigNet
) : ViewModel() {

    private val TAG = "OssViewModel"

    /**
     * Runs on the IO dispatcher inside viewModelScope, so the callback is invoked on a background
     * thread. It receives null when the file is missing, and fileType is passed on as the
     * bizScene.
     */
    fun createUrl(file: File?, fileType: String, callback: (String?) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            callback(createUrlByOss(file, fileType))
        }
    }

    suspend fun createUrlByOss(file: File?, bizScene: String = "userHead"): String? {
        if (file == null || !file.exists()) {
            return null
        }
        // A failed token request does not stop the upload, because requestOssToken then returns a
        // default-constructed OssTokenNetEntity whose fields feed the config.
        val ossTokenNetEntity = requestOssToken(bizScene)
        val ossConfig = OssUploadConfigJava(
            ossTokenNetEntity.bucketName,
            ossTokenNetEntity.regionId,
            ossTokenNetEntity.accessKeyId,
            ossTokenNetEntity.accessKeySecret,
            ossTokenNetEntity.securityToken,
            ossTokenNetEntity.expiration,
            ossTokenNetEntity.path
        )
        return obtainUrlByOss(file, ossConfig)
    }

    suspend fun obtainUrlByOss(
        file: File,
        ossConfig: OssUploadConfigJava
    ): String {
        return suspendCancellableCoroutine { continuation ->
            // 第二步：创建上传任务
            val objectName = "OSS_${System.currentTimeMillis()}_${file.name}"

            // The remote key is the token path, a slash, a random UUID and the file name with no
            // separator. For example, path avatar and file a.jpg give avatar/<uuid>a.jpg, so
            // same-named files get distinct keys.
            val uploadTask = OssUploadTaskJava(objectName, file, "${ossConfig.path}/${UUID.randomUUID()}${file.name}", ossConfig)

            // 第三步：执行上传
            val ossClient = OssClientJava(ossConfig)
            ossClient.uploadFileAsync(context, uploadTask, UploadCallback(continuation))
        }

    }

    suspend fun requestOssToken(bizScene: String = "userHead"): OssTokenNetEntity {
        try {
            return configNet.requestOssToken(RequestOssTokenNetEntity(bizScene))
        } catch (e: Exception) {
            Log.e(TAG, "requestOssToken error: $e")
            return OssTokenNetEntity()
        }
    }

    /**
     * Blocks the calling thread with runBlocking until both the token request and the upload
     * finish.
     */
    fun createUrl(file: File?, bizScene: String = "userHead"): String? {
        var _url: String? = null
        runBlocking {
            _url = createUrlByOss(file, bizScene)
        }
        return _url
    }
}
