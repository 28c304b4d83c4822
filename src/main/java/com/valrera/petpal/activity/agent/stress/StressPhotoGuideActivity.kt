/*
 * Guides the user through recording a stress-detection video and hands the uploaded result to the
 * agent chat page. Before capture, a member-benefit check either opens the membership web page or
 * stores a benefit type in pendingBenefitType. After recording, the video path is resolved to a
 * readable local file, copying content URIs into the cache directory first. The file is uploaded
 * through ossViewModel and its duration is read. The benefit is exchanged, a snapshot cover URL is
 * built, and the chat page opens. pendingBenefitType is shared between the before-capture hook and
 * the upload path and is consumed once.
 */
package com.valrera.petpal.activity.agent.stress

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.osfeature.mediaaudit.MediaSpecScene
import com.valrera.petpal.activity.Base25SelectVideoActivity
import com.valrera.petpal.activity.agent.toPreviewVideoActivity
import com.valrera.petpal.core.domain.member.MemberViewModel
import com.valrera.petpal.core.entity.RequestMemberNetEntity
import com.valrera.petpal.core.entity.agent.PageType
import com.valrera.petpal.core.entity.map.obtainWebJsUrlWithTitle
import com.valrera.petpal.core.entity.member.BenefitCheckNetEntity
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.os.help.toast
import com.valrera.petpal.ui_feature.agent.stress.StressPhotoGuideFragment
import com.valrera.petpal.ui_feature.agent.stress.StressPhotoGuideUIViewModel
import com.valrera.pictureselector.config.EntryState
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MediaAuditModes

/**
 * @description 压力检测视频上传引导页 Activity
 * UI 组件事件通过 UI ViewModel 的回调处理。
 */
@AndroidEntryPoint
class StressPhotoGuideActivity : Hilt_StressPhotoGuideActivity() {

    /**
     * The benefit code is sent by both the check request and the exchange request, so the two
     * always refer to the same benefit.
     */
    private companion object {
        // 压力检测视频示例 URL
        private const val STRESS_DEMO_VIDEO_URL =
            "https://media-bucket.example/root/wechat/petStress/demo.mp4"

        // 会员权益编码：压力检测
        private const val STRESS_BENEFIT_CODE = "STRESS"

    }

    // ==================== ViewModel ====================

    private val uiViewModel: StressPhotoGuideUIViewModel by viewModels()
    /**
     * Registered in setupMemberLoadingObserver, so its network requests drive the shared progress
     * indicator.
     */
    private val memberViewModel: MemberViewModel by viewModels()

    // ==================== 会员权益状态 ====================

    // 拍摄前预检结果
    private var pendingBenefitType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册默认返回回调
        addDefaultBackPressedCallback()
        // The loading observer and the UI listeners are installed before the content fragment is
        // set.
        setupMemberLoadingObserver()
        initUiListeners()
        setContentViewByFragment()
    }

    /**
     * Runs on every resume, including a return from the membership web page, so the hint text
     * reflects any change made there.
     */
    override fun onResume() {
        super.onResume()
        // 刷新一次提示文案。
        refreshMemberCheckText()
    }

    override fun createInitFragment(): Fragment {
        return StressPhotoGuideFragment()
    }

    // ==================== UI 监听器初始化 ====================

    /** 初始化所有 UI ViewModel 的 Lambda 监听器 */
    private fun initUiListeners() {
        uiViewModel.onBackClickListener = { finish() }
        uiViewModel.onVideoClickListener = { toPreviewVideoActivity(STRESS_DEMO_VIDEO_URL) }
        // Capture continues only when the check returns a type. NONE returns null after opening
        // the membership page. A null network result becomes an empty type, which is not NONE, so
        // capture still proceeds.
        // The Java view model keeps it as a raw Function1: the fragment (unnamed.StressPhotoGuideLambda)
        // invokes it as `suspend () -> Boolean`, whose compiled form is Function1<Continuation, Any?>.
        val beforeCapture: suspend () -> Boolean = {
            pendingBenefitType = checkStressBenefitBeforeCapture()
            pendingBenefitType != null
        }
        // The unchecked cast is needed because the suspend lambda must be stored in a field typed
        // as a plain one-argument function.
        @Suppress("UNCHECKED_CAST")
        uiViewModel.onBeforeCaptureListener = (beforeCapture as Any) as Function1<Any?, Any?>
        // The picker relies on pendingBenefitType from the before-capture hook; if that value is
        // absent, the upload path runs the check again.
        uiViewModel.onCaptureClickListener = { openStressVideoPicker() }
    }

    // ==================== 会员权益处理 ====================

    /**
     * 拍摄前会员状态检查
     * - NONE：跳转会员权益页，返回 null
     * - 其他：返回权益类型
     */
    private suspend fun checkStressBenefitBeforeCapture(): String? {
        val benefitCheck = memberViewModel.requestBenefitCheckFromNetwork(STRESS_BENEFIT_CODE)
        val benefitType = benefitCheck?.benefitType.orEmpty()
        // Only the exact string NONE stops the flow: it sends the user to the vipRights page with
        // JavaScript enabled, and the null return blocks both capture and upload.
        if (benefitType == "NONE") {
            val webBaseUrl = baseUrlProvider.getWebBaseUrl()
            val requestMember = Gson().toJson(
                RequestMemberNetEntity(
                    page = "vipRights",
                    benefitCode = STRESS_BENEFIT_CODE
                )
            )
            toWebJsActivity(
                obtainWebJsUrlWithTitle(webBaseUrl, requestMember),
                useJs = true
            )
            return null
        }
        return benefitType
    }

    /**
     * 上传成功后兑换权益
     * - FREE 类型无需兑换
     */
    private suspend fun exchangeStressBenefitAfterUpload(benefitType: String): Boolean {
        // FREE needs no exchange request. Any other value, including an empty type from a null
        // check, is sent to the exchange API.
        if (benefitType == "FREE") return true
        val exchangeResult = memberViewModel.requestBenefitExchangeFromNetwork(
            benefitCode = STRESS_BENEFIT_CODE,
            benefitType = benefitType
        )
        // Only an explicit true counts as success; a null or false result makes the caller stop
        // before opening chat.
        if (exchangeResult?.result == true) {
            uiViewModel.setMemberCheckText("") // 兑换成功后清空，避免残留
        }
        return exchangeResult?.result == true
    }

    // ==================== 视频选择与上传 ====================

    /** 打开视频拍摄器（压力检测专用场景） */
    private fun openStressVideoPicker() {
        // Launched in lifecycleScope, so recording and upload are cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            val result = recordVideo(
                entryState = EntryState.SHOW,
                auditScene = MediaSpecScene.STRESS_BEHAVIOR_VIDEO,
                qualityScene = MediaQualityScene.STRESS_BEHAVIOR_VIDEO,
                auditMode = MediaAuditModes.REALTIME_MEDIA
            )

            if (!result.isSuccess) {
                // Cleared on failure or cancellation so a check from an abandoned capture is not
                // reused for the next one.
                pendingBenefitType = null
                // A user cancellation or a blank message produces no toast.
                if (!result.isCanceled && !result.errorMessage.isBlank()) {
                    result.errorMessage.toast(this@StressPhotoGuideActivity)
                }
                return@launch
            }

            // firstPath may be a content URI or a file-system path; obtainUploadSourceFile handles
            // both.
            uploadStressVideoAndOpenChat(videoUri = result.firstPath)
        }
    }

    /** 调用 OSS 上传，然后在成功后兑换权益并跳转聊天页 */
    private suspend fun uploadStressVideoAndOpenChat(videoUri: String) {
        // 优先使用拍摄前的检查结果，否则重新检测
        val benefitType = pendingBenefitType ?: checkStressBenefitBeforeCapture() ?: return
        // Cleared right away so one benefit check covers one upload only.
        pendingBenefitType = null

        // 将 URI 字符串解析为本地文件
        val sourceFile = obtainUploadSourceFile(videoUri) ?: return

        // 显示进度条
        getBinding().progressIndicator.show()

        // 调用 OSS 上传，返回视频外网链接和时长
        val (videoUrl, duration) = try {
            // The upload result may be null. The surrounding try/finally hides the progress bar
            // and deletes any temp copy even if the upload or duration read throws, but the
            // exception still propagates.
            val url = ossViewModel.createUrlByOss4StressVideo(sourceFile)
            // 时长单位为秒
            val dur = obtainVideoDurationSeconds(sourceFile.absolutePath)
            url to dur
        } finally {
            getBinding().progressIndicator.hide()
            // 仅清理 content:// 来源复制出的临时文件，其他来源的原始文件不删除
            cleanupUploadSourceFile(videoUri, sourceFile)
        }

        // 校验链接有效性
        if (videoUrl.isNullOrBlank()) {
            "视频上传失败，请重试".toast(this)
            // A failed upload returns before the exchange, so no benefit is consumed.
            return
        }

        // 上传成功后兑换会员权益
        if (!exchangeStressBenefitAfterUpload(benefitType)) return

        // 生成第一帧快照（800x600，自动纵横比）作为封面
        val coverImgUrl = videoUrl.let {
            // The processing parameter is appended with the correct separator: a.mp4 becomes
            // a.mp4?x-oss-process=..., while a.mp4?k=v becomes a.mp4?k=v&x-oss-process=....
            val separator = if (it.contains("?")) "&" else "?"
            "${it}${separator}x-oss-process=video/snapshot,t_0,f_jpg,w_800,h_600,ar_auto"
        }

        // 跳转至聊天页，传入视频、封面、时长
        toAgentActivity(
            pageType = PageType.STRESS,
            onFinishListener = { finish() },
            videoUrl = videoUrl,
            coverImgUrl = coverImgUrl,
            duration = duration
        )
    }

    /**
     * 将 content URI 复制到临时文件。
     *
     * @param uriStr content URI 字符串（调用方已确认前缀为 content://，这里不再检查）
     */
    private suspend fun copyVideoUriToTempFile(uriStr: String): File? = withContext(Dispatchers.IO) {
        // Declared outside the try so the catch block can delete a file that was created before a
        // later step failed.
        var createdFile: File? = null
        try {
            val uri = Uri.parse(uriStr)
            val mimeType = contentResolver.getType(uri)
            val extension = parseVideoExtension(mimeType)
            // The extension derived from the MIME type becomes the temp-file suffix.
            val tempFile = File.createTempFile("stress_video_", extension, cacheDir)
            createdFile = tempFile

            // openInputStream can return null; that case deletes the empty temp file and returns
            // null instead of an empty copy.
            contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(tempFile).use { output ->
                    input.copyTo(output)
                }
            } ?: run {
                tempFile.delete()
                return@withContext null
            }

            tempFile
        } catch (_: Throwable) {
            // Any throwable, such as a permission error while reading, yields null after removing
            // the partial file; the caller shows the toast.
            createdFile?.delete()
            null
        }
    }

    /**
     * 将视频 URI（content:// 或本地路径）解析为可上传的本地文件。
     *
     * @param videoUri content:// 字符串或本地文件路径
     * @return 能读取的 File，否则 null
     */
    private suspend fun obtainUploadSourceFile(videoUri: String): File? {
        if (!videoUri.startsWith("content://")) {
            val file = File(videoUri)
            if (!file.exists()) {
                "视频文件不存在，请重新选择".toast(this)
                return null
            }
            if (!file.canRead()) {
                "视频文件无法读取，请检查权限".toast(this)
                return null
            }
            return file
        }

        // The copy runs on the IO dispatcher; a null result means nothing readable was produced.
        val copiedFile = copyVideoUriToTempFile(videoUri)
        if (copiedFile == null) {
            "无法读取视频文件，请重试".toast(this)
        }
        return copiedFile
    }

    /**
     * 上传完成后，清理 content:// 来源生成的临时副本（其他来源的文件保留）。
     *
     * @param videoUri 同 [obtainUploadSourceFile] 的参数
     * @param uploadFile [obtainUploadSourceFile] 返回的 File
     */
    private fun cleanupUploadSourceFile(videoUri: String, uploadFile: File) {
        // The prefix test mirrors obtainUploadSourceFile, so only temp copies made from content
        // URIs are deleted. Any failure to delete is swallowed.
        if (videoUri.startsWith("content://") && uploadFile.exists()) {
            runCatching { uploadFile.delete() }
        }
    }

    /**
     * 获取视频文件时长（秒），使用 MediaMetadataRetriever 读取元数据。
     *
     * @param videoPath 视频文件的绝对路径
     * @return 时长（秒，向上取整），出错返回 0
     */
    private suspend fun obtainVideoDurationSeconds(videoPath: String): Int = withContext(Dispatchers.IO) {
        // Released in finally on every path so native resources are freed even when setDataSource
        // fails.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath)
            // A missing or non-numeric duration becomes 0. Rounding is upward: 1500 ms gives
            // (1500+999)/1000 = 2 s, 3000 ms gives 3 s, and 0 ms gives 0.
            val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLongOrNull() ?: 0L
            // 毫秒转秒，向上取整，不足 1 秒的部分按 1 秒计
            ((durationMs + 999) / 1000).toInt()
        } catch (_: Exception) {
            0
        } finally {
            retriever.release()
        }
    }

    /** 根据 MIME type 获取 视频扩展名（默认 .mp4） */
    internal fun parseVideoExtension(mimeType: String?): String = when {
        // Substring checks are tried in order, so video/mp4 maps to .mp4. A null or unlisted type,
        // such as video/x-matroska, falls through to .mp4.
        mimeType?.contains("mp4") == true -> ".mp4"
        mimeType?.contains("3gpp") == true -> ".3gp"
        mimeType?.contains("quicktime") == true -> ".mov"
        mimeType?.contains("x-msvideo") == true -> ".avi"
        mimeType?.contains("webm") == true -> ".webm"
        else -> ".mp4"
    }

    /** 刷新会员权益提示文案 */
    private fun refreshMemberCheckText() {
        lifecycleScope.launch {
            // A null result is allowed; toMemberCheckText maps it to an empty hint.
            val benefitCheckResult = memberViewModel.requestBenefitCheckFromNetwork(STRESS_BENEFIT_CODE)
            uiViewModel.setMemberCheckText(benefitCheckResult.toMemberCheckText())
        }
    }

    /** 初始化会员权益网络请求的加载态和兑换失败提示 */
    private fun setupMemberLoadingObserver() {
        // Errors from any registered request are routed here, but only those from
        // requestBenefitExchangeFromNetwork produce a toast, and only when the error carries a
        // message.
        setupDefaultLoading(getBinding().progressIndicator) { result ->
            if (result is NetState.Error && result.request == "requestBenefitExchangeFromNetwork") {
                result.message.message?.toast(this)
            }
        }
        registerNetViewModels(memberViewModel)
    }

    /** 网络层提供的会员权益摘要 -> UI 使用的提示文案 */
    private fun BenefitCheckNetEntity?.toMemberCheckText(): String {
        // A null receiver reaches the else branch and yields an empty string. For example,
        // PAID_BENEFITS with value 3 gives the three-remaining text. An unknown type with value 2
        // shows the remaining-count text, while value 0 shows nothing.
        return when (this?.benefitType) {
            "PAID_BENEFITS" -> "剩余免费${this.value}次"
            "SCORE" -> "${this.value}能量/次"
            "FREE" -> ""
            "NONE" -> "充会员得免费次数"
            else -> if (this != null && this.value > 0) {
                "剩余免费${this.value}次"
            } else {
                ""
            }
        }
    }
}
