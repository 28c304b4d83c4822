package com.valrera.petpal.app_noseprint_v1

import android.view.View
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the nose-print analyze page shows: the scan while loading, the success sequence, or the failure text. */
sealed class NosePrintAnalyzeUIState {
    object Loading : NosePrintAnalyzeUIState()

    object Success : NosePrintAnalyzeUIState()

    data class Failed(val message: String) : NosePrintAnalyzeUIState()
}

/** The pet ID card shown after a successful analysis; petImage is the generated picture's address. */
data class NosePrintIdentityCardPreviewUiState(
    val idCardNo: String = "",
    val name: String = "",
    val sex: String = "",
    val category: String = "",
    val birthday: String = "",
    val petImage: String = "",
)

// 鼻纹解析页（activity 与 fragment 共用）的 viewmodel：activity 写入状态与监听器，fragment 渲染。
class NosePrintAnalyzeUIViewModel : ViewModel() {
    // 页面创建后请求解析时执行的监听器
    var onRequestAnalyzeListener: (() -> Unit)? = null
    // 页面返回按钮点击时执行的监听器
    var onBackClickListener: ((View) -> Unit)? = null
    // 重新识别按钮点击时执行的监听器
    var onRetryRecognitionClickListener: ((View) -> Unit)? = null
    // 成功页关闭/确认按钮点击时执行的监听器
    var onSuccessConfirmClickListener: ((View) -> Unit)? = null

    private val _analyzeState = MutableStateFlow<NosePrintAnalyzeUIState>(NosePrintAnalyzeUIState.Loading)
    val analyzeState: StateFlow<NosePrintAnalyzeUIState> = _analyzeState

    // 脸部截图路径
    private val _faceCapturePath = MutableStateFlow<String?>(null)
    val faceCapturePath: StateFlow<String?> = _faceCapturePath

    // 失败文案
    private val _failedMessage = MutableStateFlow(DEFAULT_FAILED_MESSAGE)
    val failedMessage: StateFlow<String> = _failedMessage

    // 身份证预览（没有时为 null）
    private val _identityCardPreview = MutableStateFlow<NosePrintIdentityCardPreviewUiState?>(null)
    val identityCardPreview: StateFlow<NosePrintIdentityCardPreviewUiState?> = _identityCardPreview

    // Set once the success animation has given way to the result view.
    private var successResultShown = false

    fun setFaceCapturePath(path: String?) {
        _faceCapturePath.value = path
    }

    fun showLoading() {
        successResultShown = false
        _analyzeState.value = NosePrintAnalyzeUIState.Loading
    }

    /** A blank or missing message shows the default failure text. */
    fun showFailed(message: String? = null) {
        val text = message?.takeUnless { it.isBlank() } ?: DEFAULT_FAILED_MESSAGE
        successResultShown = false
        _failedMessage.value = text
        _analyzeState.value = NosePrintAnalyzeUIState.Failed(text)
    }

    fun showSuccessAnimation(preview: NosePrintIdentityCardPreviewUiState) {
        successResultShown = false
        updateIdentityCardPreview(preview)
        _analyzeState.value = NosePrintAnalyzeUIState.Success
    }

    /** True while the success animation runs, before the result view replaced it. */
    fun isSuccessAnimation(): Boolean = _analyzeState.value == NosePrintAnalyzeUIState.Success && !successResultShown

    fun showSuccessResult() {
        successResultShown = true
    }

    fun updateIdentityCardPreview(preview: NosePrintIdentityCardPreviewUiState) {
        _identityCardPreview.value = preview
    }

    private companion object {
        const val DEFAULT_FAILED_MESSAGE = "鼻纹识别失败，请重新拍摄"
    }
}
