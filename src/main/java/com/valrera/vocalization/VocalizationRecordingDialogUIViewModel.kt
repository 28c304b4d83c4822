/*
 * Holds the recording dialog's state and events for one activity; the recorder side writes them
 * and the dialog fragment reads them. State lives in StateFlows, which always have a value. Show
 * and close requests go through SharedFlows that have no replay. The three listener fields carry
 * the dialog's show, dismiss and cancel back to whoever set them.
 */
package com.valrera.vocalization

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel as BaseViewModel

/**
 * 录音弹窗 UI 状态
 *
 * [recordDurationMs] 已录制时长（毫秒）
 * [recordFilePath] 录制文件路径
 * [remainingSeconds] 剩余录音时间（秒）
 */
class VocalizationRecordingDialogUIViewModel : BaseViewModel() {

    /**
     * With no replay, an event emitted while nobody collects is lost. The one-slot buffer lets
     * tryEmit succeed without suspending when a collector is at most one event behind.
     */
    private val _showDialogEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val showDialogEvent = _showDialogEvent.asSharedFlow()

    private val _closeDialogEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val closeDialogEvent = _closeDialogEvent.asSharedFlow()

    private val _recordDurationMs = MutableStateFlow<Long>(0L)
    val recordDurationMs = _recordDurationMs.asStateFlow()

    private val _recordFilePath = MutableStateFlow<String?>(null)
    val recordFilePath = _recordFilePath.asStateFlow()

    private val _remainingSeconds = MutableStateFlow<Int>(DEFAULT_REMAINING_SECONDS)
    val remainingSeconds = _remainingSeconds.asStateFlow()

    private val _recordAmplitude = MutableStateFlow<Int>(0)
    val recordAmplitude = _recordAmplitude.asStateFlow()

    private val _isRecording = MutableStateFlow(false)
    val isRecording = _isRecording.asStateFlow()

    private val _isDogMode = MutableStateFlow(true)
    val isDogMode = _isDogMode.asStateFlow()

    fun dispatchShowDialog() {
        _showDialogEvent.tryEmit(Unit)
    }

    fun dispatchCloseDialog() {
        _closeDialogEvent.tryEmit(Unit)
    }

    /**
     * Each omitted argument keeps its current value, so a caller can change a single field.
     * Numbers are clamped at zero, so a remainingSeconds of -3 becomes 0. The file path is stored
     * as given, null included.
     */
    fun setRecordingState(
        isRecording: Boolean,
        remainingSeconds: Int = _remainingSeconds.value,
        recordDurationMs: Long = _recordDurationMs.value,
        recordFilePath: String? = _recordFilePath.value,
        recordAmplitude: Int = _recordAmplitude.value
    ) {
        _isRecording.value = isRecording
        _remainingSeconds.value = remainingSeconds.coerceAtLeast(0)
        _recordDurationMs.value = recordDurationMs.coerceAtLeast(0L)
        _recordFilePath.value = recordFilePath
        _recordAmplitude.value = recordAmplitude.coerceAtLeast(0)
    }

    /**
     * Resets the countdown, duration, amplitude and recording flag, but keeps recordFilePath and
     * isDogMode.
     */
    fun resetRecordingUiState() {
        _isRecording.value = false
        _remainingSeconds.value = DEFAULT_REMAINING_SECONDS
        _recordDurationMs.value = 0L
        _recordAmplitude.value = 0
    }

    fun setDogMode(isDogMode: Boolean) {
        _isDogMode.value = isDogMode
    }

    /**
     * Plain fields set by the host and called by the dialog fragment in onStart and onDismiss;
     * when a field is null, that event is ignored.
     */
    var onDialogShowListener: (() -> Unit)? = null
    var onDialogDismissListener: (() -> Unit)? = null
    var onDialogCancelListener: (() -> Unit)? = null

    companion object {
        private const val DEFAULT_REMAINING_SECONDS = 60
    }
}
