/*
 * Records voice into a cache file through IRecordVoiceSdkAction and reports live state and results
 * to the UI. start creates the output file, starts the SDK and launches an IO loop that reads PCM
 * into one shared buffer and updates duration and amplitude every 100 ms. stop or cancel clears
 * isRecording, then a finalizeJob cancels and joins that loop before stopping the SDK. stop also
 * validates the file and publishes a RecordResult, while cancel deletes the file. Published paths
 * stay pending until the receiver marks or discards them, so onCleared can delete files no one has
 * taken over.
 */
package com.valrera.petpal.usercase

import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.valrera.petpal.core.domain.alinui.IRecordVoiceSdkAction
import com.valrera.petpal.os.fast.calculatePcm16PeakAmplitude
import com.valrera.petpal.os.fast.createWavRecordOutputFile
import com.valrera.petpal.os.fast.peakAmplitudeToPercent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.RecordResult
import java.io.File
import kotlin.math.max

/**
 * 语音录制 ViewModel（封装录制能力，向 UI 提供状态流与一次性事件）。
 */
class RecordVoiceViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    internal val recordVoiceSdkAction: IRecordVoiceSdkAction,
) : BaseViewModel() {
    /**
     * The read loop, stop and cancel all run their blocking SDK work on this dispatcher.
     */
    private val ioDispatcher = Dispatchers.IO
    /**
     * Guards isCleared and both path sets, which are touched from the main thread and from
     * onCleared.
     */
    private val resultOwnershipLock = Any()
    /**
     * Set by start and cleared by finishReadLoop, which cancels this loop and waits for it to end.
     */
    private var readLoopJob: Job? = null
    /**
     * While this job is active, start, stop and cancel all return without doing anything.
     */
    private var finalizeJob: Job? = null
    /**
     * Read and written only under resultOwnershipLock, so publishing and onCleared cannot both
     * think they own a file.
     */
    private var isCleared = false
    // PCM read buffer of the recording loop (one loop at a time).
    private val readBuffer = ByteArray(READ_BUFFER_SIZE)

    private val _isRecording: MutableStateFlow<Boolean> = MutableStateFlow(false)
    // 是否活动中
    val isRecording: StateFlow<Boolean> = _isRecording.asStateFlow()

    private val _durationMs: MutableStateFlow<Long> = MutableStateFlow(0L)
    // 录制时长
    val durationMs: StateFlow<Long> = _durationMs.asStateFlow()

    private val _amplitudePercent: MutableStateFlow<Int> = MutableStateFlow(0)
    // 录制活动振幅百分比
    val amplitudePercent: StateFlow<Int> = _amplitudePercent.asStateFlow()

    /**
     * receiveAsFlow hands each result to only one collector. The buffer holds results until they
     * are collected, and trySend fails once the buffer is full or the channel is closed.
     */
    private val recordResultChannel: Channel<RecordResult> = Channel(Channel.BUFFERED)
    val recordResult: Flow<RecordResult> = recordResultChannel.receiveAsFlow()

    private val recordFailureChannel: Channel<Unit> = Channel(Channel.BUFFERED)
    val recordFailure: Flow<Unit> = recordFailureChannel.receiveAsFlow()
    /**
     * Paths sent to the receiver but not yet marked handled or discarded; onCleared deletes them.
     */
    private val pendingResultPaths = linkedSetOf<String>()
    /**
     * Paths the receiver has taken over; onCleared and discardRecordResult leave these files in
     * place.
     */
    private val transferredResultPaths = linkedSetOf<String>()

    /**
     * The uptime clock is not affected by changes to the wall clock, so duration differences stay
     * reliable.
     */
    private var startUptimeMs = 0L

    init {
        Log.d(TAG, "#创建【语音录制ViewModel】，thread=" + Thread.currentThread().name)
    }

    // 开始录制（在 IO 线程循环读取 PCM 数据）
    fun start(): Boolean {
        // 活动中, 不允许重复触发 避免竞争问题
        if (_isRecording.value) { return false }
        // 结束中,不允许开始
        val fj = finalizeJob
        // Also blocks starting while a stop or cancel is still finishing with the SDK.
        if (fj != null && fj.isActive) { return false }
        // If the output file cannot be created, the SDK is never started and one failure event is
        // sent.
        val outResult = runCatching { createOutputFile() }
        val outErr = outResult.exceptionOrNull()
        if (outErr != null) {
            AppLogger.errorWithThrowable(TAG, "#创建【IM语音文件】失败，failureStage=output_create", outErr)
            recordFailureChannel.trySend(Unit)
            return false
        }
        val outFile = outResult.getOrThrow()
        val startResult = runCatching { recordVoiceSdkAction.startRecording(outFile.absolutePath) }
        val startErr = startResult.exceptionOrNull()
        if (startErr != null) {
            AppLogger.errorWithThrowable(TAG, "#启动【IM语音录制】异常，fileName=${outFile.name}", startErr)
        }
        // A thrown exception and a false return are treated the same way, as a failed start.
        val startSuccess = startResult.getOrNull() == true
        if (!startSuccess) {
            // Deletes the unused file, so a failed start leaves nothing in the cache.
            runCatching { outFile.delete() }
            Log.w(TAG, "#启动【IM语音录制】失败，fileName=" + outFile.name)
            recordFailureChannel.trySend(Unit)
            return false
        }
        // State is reset before the loop is launched, because the loop exits as soon as it sees
        // _isRecording false.
        startUptimeMs = SystemClock.uptimeMillis()
        _isRecording.value = true
        _durationMs.value = 0L
        _amplitudePercent.value = 0

        readLoopJob = viewModelScope.launch(ioDispatcher) {
            try {
                var lastUiUpdateMs = startUptimeMs
                // The loop ends when stop or cancel sets _isRecording false, when the job is
                // cancelled, or on a read error or the auto-stop break.
                while (isActive && _isRecording.value) {
                    val now = SystemClock.uptimeMillis()
                    val n = recordVoiceSdkAction.readAudioData(readBuffer, 0, readBuffer.size)
                    if (n < 0) {
                        AppLogger.error(TAG, "【IM录音】读取录制音频数据失败，readSize=$n")
                        break
                    }
                    val buf = readBuffer
                    // Example: starting at 1000 ms, a read at 1080 does not update, a read at 1105
                    // does, and the next update needs a time of at least 1205.
                    if (now - lastUiUpdateMs >= AMR_RECORD_REPORT_INTERVAL_MS) {
                        lastUiUpdateMs = now
                        val duration = max(0L, now - startUptimeMs)
                        // 录制开始到现在的时程
                        _durationMs.value = duration
                        // 声音波动百分比
                        updateAmplitudeFromPcm16(buf, n)
                        // The limit is checked only on update ticks, so the stop happens at the
                        // first tick at or after 60 000 ms. stop then joins this loop through
                        // finishReadLoop, and the cancellation this may raise is caught below.
                        if (duration >= AMR_RECORD_AUTO_STOP_MS) {
                            withContext(Dispatchers.Main) { stop() }
                            break
                        }
                    }
                }
            } catch (throwable: Throwable) {
                val isPCMCancel = throwable is CancellationException
                val isAlreadyRecording = _isRecording.value
                // Cancellation, and errors after recording has already been stopped, are not
                // logged.
                if (!isPCMCancel && isAlreadyRecording) {
                    AppLogger.errorWithThrowable(TAG, "【IM录音】AudioRecord 读 PCM 循环异常", throwable)
                }
            }
        }
        return true
    }

    // 录制结束
    fun stop(label: String? = null) {
        if (!_isRecording.value) { return }
        // 结束中,不允许再次结束
        val fj0 = finalizeJob
        if (fj0 != null && fj0.isActive) { return }

        // endTime
        val endMs = SystemClock.uptimeMillis()
        // endTime - startTime
        val durationMs = endMs - startUptimeMs
        // 录制时长
        _durationMs.value = durationMs
        // 结束录制
        _isRecording.value = false

        // 标记录制结束
        finalizeJob = viewModelScope.launch(ioDispatcher) {
            // The loop is joined before stopRecording, so no read is still running while the SDK
            // stops.
            finishReadLoop()
            // 结束录制 同时生成一个文件
            var stopOk = false
            try {
                stopOk = recordVoiceSdkAction.stopRecording()
                AppLogger.debug(TAG, "【IM录音结束事件RecordEnd】录制时长: ${durationMs}ms，是否录音成功: $stopOk，文件位置: ${recordVoiceSdkAction.getAudioFile()?.absolutePath}")
            } finally {
                // The finally block runs even if stopRecording throws, and the result is then
                // handled with stopOk false.
                withContext(Dispatchers.Main) {
                    // 在主线程发送录音结果
                    emitCompletedRecord(
                        stopSuccess = stopOk,
                        fallbackDurationMs = durationMs,
                        label = label,
                    )
                }
            }
        }
    }

    // 录制取消（不发送录音结果）
    fun cancel() {
        if (!_isRecording.value) { return }
        // 在 finalizeJob 结束中,不允许再次取消
        val fj0 = finalizeJob
        if (fj0 != null && fj0.isActive) { return }

        // 是否录制中
        _isRecording.value = false
        // 振幅百分比
        _amplitudePercent.value = 0
        // 录制时长
        _durationMs.value = 0L

        // 标记录制结束取消
        finalizeJob = viewModelScope.launch(ioDispatcher) {
            // 停止读取循环
            finishReadLoop()
            // 停止录制，不发送结果
            runCatching { recordVoiceSdkAction.stopRecording() }
            // Deletes the file the SDK reports, and no result or failure event is sent.
            deleteRecordFile(runCatching { recordVoiceSdkAction.getAudioFile() }.getOrNull())
        }
    }

    /**
     * 放弃指定录音结果，文件未移交时删除
     */
    fun discardRecordResult(path: String) {
        // The path leaves the pending set in either case. A path already handed over keeps its
        // file, and any other path has its file deleted.
        val shouldDelete = synchronized(resultOwnershipLock) {
            pendingResultPaths.remove(path)
            path in transferredResultPaths
        }
        if (shouldDelete) return
        deleteRecordFile(File(path))
    }

    /**
     * 标记录音结果已被接收方处理，文件所有权随之移交
     */
    fun markRecordResultHandled(path: String) {
        synchronized(resultOwnershipLock) {
            // Only paths still pending are moved, so a discarded or unknown path can never become
            // transferred.
            if (pendingResultPaths.remove(path)) {
                transferredResultPaths.add(path)
            }
        }
    }

    // 在缓存目录创建录音输出文件
    private fun createOutputFile(): File = createWavRecordOutputFile(appContext.cacheDir, "voice_record", "recording")

    /**
     * 更新录音波动百分比
     */
    private fun updateAmplitudeFromPcm16(buffer: ByteArray, readSize: Int) {
        // A read of zero bytes leaves the previous percentage in place.
        if (readSize <= 0) { return }
        // 波动百分比
        val peak = calculatePcm16PeakAmplitude(buffer, readSize)
        _amplitudePercent.value = peakAmplitudeToPercent(peak)
    }

    /**
     * 停止异步录制循环任务
     */
    internal suspend fun finishReadLoop() {
        // 取消并等待读取循环结束
        val job = readLoopJob
        if (job != null) {
            job.cancel()
            job.join()
        }
        // Cleared after the join, so a later start cannot see a finished job here.
        readLoopJob = null
    }

    /**
     * 移除录音文件
     */
    internal fun deleteRecordFile(file: File?) {
        // A null or missing file is skipped, and a failed delete is ignored.
        if (file == null || !file.exists()) return
        runCatching { file.delete() }
    }

    /**
     * 发送录音结果；文件无效时删除文件并发送失败事件
     */
    internal fun emitCompletedRecord(
        stopSuccess: Boolean,
        fallbackDurationMs: Long,
        label: String?,
    ) {
        val text = _durationMs
        // Example: if the SDK reports 0 or throws, the stop-time value such as 3200 ms is used,
        // while a positive report such as 3150 ms wins. The chosen value is written back to
        // _durationMs.
        val duration = runCatching { recordVoiceSdkAction.getRecordingDuration() }.getOrDefault(fallbackDurationMs)
        val res = (duration.takeIf { it > 0L } ?: fallbackDurationMs).also {
            text.value = it
        }
        val file = runCatching { recordVoiceSdkAction.getAudioFile() }.getOrNull()
        // 文件需大于 WAV 文件头（44 字节）
        if (stopSuccess && file != null && file.isFile && file.length() > 44L && res > 0L) {
            publishRecordResult(file, res, label)
            return
        }
        val fileLength = file?.length() ?: 0L
        val fileName = file?.name ?: ""
        // 【IM语音录制结束】结果处理有误，stopSuccess、fileName、fileSize
        AppLogger.error(TAG, "#生成【IM语音文件】失败，stopSuccess=$stopSuccess fileName=$fileName fileSize=$fileLength")
        // An invalid or missing-audio file is deleted, then the failure event is sent unless the
        // ViewModel is cleared.
        deleteRecordFile(file)
        sendRecordFailureIfActive()
    }

    /**
     * 发布录音结果至订阅方
     */
    private fun publishRecordResult(file: File, durationMs: Long, label: String?) {
        val shouldDelete = synchronized(resultOwnershipLock) {
            if (isCleared) {
                true
            } else {
                // The path is added before sending, under the same lock, so a receiver that marks
                // it handled right away finds it pending.
                pendingResultPaths.add(file.absolutePath)
                val sent = recordResultChannel.trySend(RecordResult(durationMs, file.absolutePath, label))
                if (sent.isSuccess) {
                    false
                } else {
                    // A failed send leaves no receiver for the file, so the path is dropped and
                    // the file deleted.
                    pendingResultPaths.remove(file.absolutePath)
                    true
                }
            }
        }
        if (shouldDelete) {
            deleteRecordFile(file)
            // After onCleared this sends nothing, because isCleared is already set.
            sendRecordFailureIfActive()
        }
    }

    /**
     * 未清理时发送录音失败事件
     */
    private fun sendRecordFailureIfActive() {
        // Checked under the lock, so no failure is queued once onCleared has begun closing the
        // channels.
        val canSend = synchronized(resultOwnershipLock) { !isCleared }
        if (canSend) {
            recordFailureChannel.trySend(Unit)
        }
    }

    /**
     * 释放录制资源并删除未移交的录音文件
     */
    override fun onCleared() {
        super.onCleared()
        // The file path is read before release, while the SDK can still report it.
        val audioFile = runCatching { recordVoiceSdkAction.getAudioFile() }.getOrNull()
        val pendingPaths = synchronized(resultOwnershipLock) {
            // Set under the lock, so a publish that runs later deletes its file instead of sending
            // it.
            isCleared = true
            buildSet {
                addAll(pendingResultPaths)
                // The current SDK file is deleted unless its path was handed over, which also
                // covers a recording still in progress.
                if (audioFile != null && audioFile.absolutePath !in transferredResultPaths) {
                    add(audioFile.absolutePath)
                }
            }.also {
                pendingResultPaths.clear()
            }
        }
        // Released before deleting files, so the SDK no longer writes to the ones being removed.
        runCatching { recordVoiceSdkAction.release() }
        pendingPaths.forEach {
            deleteRecordFile(File(it))
        }
        // After closing, any later trySend fails; isCleared already stops sends made through this
        // class.
        recordResultChannel.close()
        recordFailureChannel.close()
    }

    /**
     * Example: at 100 ms per update there are about 10 duration and amplitude updates a second,
     * and auto-stop is checked only on those ticks.
     */
    companion object {
        private const val TAG = "RecordVoiceViewModel"

        /** PCM bytes per read (the sibling recorder of Vocalization14RecordActivity reads 8 KiB). */
        private const val READ_BUFFER_SIZE = 8 * 1024

        /** Duration/amplitude UI update interval. */
        private const val AMR_RECORD_REPORT_INTERVAL_MS = 100L

        /** Recording stops itself at 60 s (the limit of the app's other voice recorders). */
        private const val AMR_RECORD_AUTO_STOP_MS = 60_000L
    }
}
