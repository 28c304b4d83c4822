/*
 * Collects the front and back ID image URLs, submits them for real-name verification once both are
 * present, and then lets the caller confirm the record that comes back. Each upload callback
 * stores its URL and a quality value of 1–100, then calls attemptSubmitIfReady, which runs only
 * one submission at a time and adds a quality parameter to any URL below 100. The id returned by
 * the submit is kept in lastSubmitId, and confirmSubmittedInfo needs it, so confirmation must
 * follow a successful submit. Results reach observers through submitEvent and confirmEvent; the
 * helper methods measure a file or content URI and work out a quality that aims for about 2MB.
 */
package com.valrera.petpal.core.domain.user

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.user.UserRealNameInfoNetEntity
import com.valrera.petpal.core.entity.user.UserRealNameNetEntity
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class UserRealNameViewModel(
    private val userNet: IUserNet,
) : NetViewModel() {
    // 质量压缩阈值
    companion object {
        /**
         * Size limit for the quality calculation; files at or under it keep quality 100.
         */
        private const val TARGET_MAX_BYTES: Long = 2L * 1024L * 1024L // 2MB
    }

    private var frontImageUrl: String? = null
    private var frontQualityPercent: Int = 100
    private var backQualityPercent: Int = 100
    private var backImageUrl: String? = null
    // 上次提交成功返回的记录ID（用于后续确认）
    private var lastSubmitId: String? = null
    override var TAG: String = "UserRealNameViewModel"

    // 提交结果流（失败时为 null，对外）
    private val _submitEvent = MutableSharedFlow<UserRealNameInfoNetEntity?>(extraBufferCapacity = 1)
    val submitEvent: SharedFlow<UserRealNameInfoNetEntity?> = _submitEvent.asSharedFlow()

    // 确认后的布尔结果流（对外）
    private val _confirmEvent = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val confirmEvent: SharedFlow<Boolean> = _confirmEvent.asSharedFlow()

    /**
     * Stops a second upload callback from starting another request while one is running; the
     * finally block clears it on success or failure.
     */
    @Volatile
    private var isSubmitting: Boolean = false

    /** 供外部调用：当正面图片URL有效时缓存并尝试提交。 */
    fun onFrontUploaded(url: String?, qualityPercent: Int = 100) {
        if (url.isNullOrBlank()) return
        frontImageUrl = url
        // Clamped to 1..100; at 100, appendQualityParam leaves the URL unchanged.
        frontQualityPercent = qualityPercent.coerceIn(1, 100)
        attemptSubmitIfReady()
    }

    /** 供外部调用：当反面图片URL有效时缓存并尝试提交。 */
    fun onBackUploaded(url: String?, qualityPercent: Int = 100) {
        if (url.isNullOrBlank()) return
        backImageUrl = url
        backQualityPercent = qualityPercent.coerceIn(1, 100)
        attemptSubmitIfReady()
    }

    /** 当正反面URL都就绪且当前未在提交中时，发起提交。 */
    private fun attemptSubmitIfReady() {
        if (isSubmitting) return
        val front = frontImageUrl
        val back = backImageUrl
        // Both URLs stay cached after a submit, so any later upload callback submits again,
        // reusing the other side's earlier URL.
        if (front.isNullOrBlank() || back.isNullOrBlank()) return

        isSubmitting = true
        viewModelScope.launch {
            try {
                val newFront = appendQualityParam(front, frontQualityPercent)
                val newBack = appendQualityParam(back, backQualityPercent)
                val result = requestUserRealNameInfo(newFront, newBack)
                // A null result also clears the id, so a later confirmSubmittedInfo emits false.
                lastSubmitId = result?.id
                // The flow has no replay, so only collectors that are active when this emits
                // receive the result.
                _submitEvent.tryEmit(result)
            } catch (_: Exception) {
                _submitEvent.tryEmit(null)
            } finally {
                isSubmitting = false
            }
        }
    }

    /**
     * 确认已提交的资料，成功发射 true，失败发射 false。
     * 如果未记录 id，则直接发射 false（不抛异常）。
     */
    fun confirmSubmittedInfo() {
        val id = lastSubmitId
        if (id == null) {
            _confirmEvent.tryEmit(false)
            return
        }
        viewModelScope.launch {
            try {
                // A null response counts as failure, the same as a thrown exception.
                val ok = requestUserRealNameConfirm(id) == true
                _confirmEvent.tryEmit(ok)
            } catch (_: Exception) {
                _confirmEvent.tryEmit(false)
            }
        }
    }

    /** 请求实名认证信息（精简包装） */
    suspend fun requestUserRealNameInfo(
        certUrl: String,
        certNationalUrl: String,
    ): UserRealNameInfoNetEntity? {
        val data = tryCatchError("requestSubmitUserRealNameInfo") {
            userNet.requestSubmitUserRealNameInfo(certUrl, certNationalUrl)
        }
        // The success state is set only when data came back; a null result leaves the net state as
        // tryCatchError left it.
        if (data != null) updateNetState(NetState.Success())
        return data
    }

    /** 根据 id 确认上传的实名资料 */
    suspend fun requestUserRealNameConfirm(id: String): Boolean? {
        val ok = tryCatchError("requestConfirmUserRealNameInfo") {
            userNet.requestConfirmUserRealNameInfo(id)
        }
        if (ok != null) updateNetState(NetState.Success())
        return ok
    }

    suspend fun requestUserRealNameStatus(): UserRealNameNetEntity? {
        val data = tryCatchError("requestUserRealNameStatus") {
            userNet.requestUserRealNameStatus()
        }
        if (data != null) updateNetState(NetState.Success())
        return data
    }

    // ========================= 工具方法 =========================

    /** 从文件路径或 content:// URI 获取大小（字节） */
    fun getFileSizeFromPath(context: Context, path: String): Long {
        return try {
            val f = File(path)
            // If the path is not an existing file, it is treated as a URI string; any exception
            // gives 0.
            if (f.exists()) f.length() else getFileSizeFromUri(context, path)
        } catch (_: Exception) {
            0L
        }
    }

    fun computeQualityPercentFor2MB(sizeBytes: Long): Int {
        // A size of 0 (which is also what failed lookups return) keeps full quality.
        if (sizeBytes <= 0L) return 100
        if (sizeBytes <= TARGET_MAX_BYTES) return 100
        // For 3MB (3145728 bytes): 2097152/3145728*100 = 66.67, truncated to 66; for 10MB the
        // result is 20, which is then raised to the floor of 40.
        val percent = (TARGET_MAX_BYTES.toDouble() / sizeBytes.toDouble() * 100.0).toInt()
        return percent.coerceIn(40, 100)
    }

    fun computeQualityPercentFor2MBByPath(context: Context, path: String): Int {
        val sizeBytes = getFileSizeFromPath(context, path)
        return computeQualityPercentFor2MB(sizeBytes)
    }

    private fun getFileSizeFromUri(context: Context, uriString: String): Long = try {
        val uri = Uri.parse(uriString)
        val cursor = context.contentResolver.query(uri, arrayOf(android.provider.OpenableColumns.SIZE), null, null, null)
        cursor?.use {
            val idx = it.getColumnIndex(android.provider.OpenableColumns.SIZE)
            // Returns 0 when the SIZE column is missing or the cursor has no rows; a null cursor
            // also gives 0.
            if (idx >= 0 && it.moveToFirst()) it.getLong(idx) else 0L
        } ?: 0L
    } catch (_: Exception) {
        0L
    }

    private fun appendQualityParam(url: String, qualityPercent: Int): String {
        if (qualityPercent >= 100) return url
        // Uses '&' when the URL already has a query string, e.g. "a.jpg" with 66 becomes
        // "a.jpg?x-oss-process=image/quality,q_66".
        val sep = if (url.contains("?")) '&' else '?'
        return buildString {
            append(url)
            append(sep)
            append("x-oss-process=image/quality,q_")
            append(qualityPercent)
        }
    }
}
