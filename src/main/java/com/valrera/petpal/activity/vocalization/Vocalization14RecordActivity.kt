/*
 * Records a WAV clip while a recording dialog is open, driven by listeners on the dialog's view
 * model: show starts recording, dismiss stops it, cancel discards it. While recording, a coroutine
 * polls PCM from the recorder every 200 ms and publishes elapsed time, remaining seconds and peak
 * amplitude, stopping itself once 60 seconds are reached. Stopping finishes the file and publishes
 * the final state. It deletes the file when canceled, failed or shorter than 5 seconds, and
 * otherwise hands path and duration to onTranslateRecordCompleted for subclasses. Start and stop
 * share currentRecordFile and countDownJob, and the view model's isRecording flag blocks a second
 * start.
 */
package com.valrera.petpal.activity.vocalization

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.os.fast.calculatePcm16PeakAmplitude
import com.valrera.petpal.os.fast.createWavRecordOutputFile
import com.valrera.petpal.os.fast.toast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.WavAudioRecorder

@AndroidEntryPoint
open class Vocalization14RecordActivity : Hilt_Vocalization14RecordActivity() {

    /**
     * Mutable backing value for the getTAG and setTAG overrides.
     */
    private var TAG = "Vocalization14RecordActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    companion object {
        /**
         * Any recording that is not canceled and is shorter than this many milliseconds is deleted
         * with a toast instead of being passed on.
         */
        private const val MIN_RECORD_DURATION_MS = 5_000L
        /**
         * Cap on one recording: at 60,000 ms of audio the countdown computes 60 - 60 = 0 remaining
         * and stops with the dialog closed.
         */
        private const val MAX_RECORD_SECONDS = 60L
    }

    private val wavAudioRecorder = WavAudioRecorder()
    private var countDownJob: Job? = null
    /**
     * Set only after startRecording2 succeeds and cleared on stop, so a stop acts on the file of
     * the current recording only.
     */
    private var currentRecordFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTranslateRecordBridge()
    }

    override fun onDestroy() {
        // Stopping first finishes any running recording and cancels the countdown job before the
        // listeners are cleared; the reset is wrapped so that a failure there still reaches
        // super.onDestroy.
        stopTranslateRecording()
        vocalizationRecordingDialogUIViewModel.onDialogShowListener = null
        vocalizationRecordingDialogUIViewModel.onDialogDismissListener = null
        vocalizationRecordingDialogUIViewModel.onDialogCancelListener = null
        runCatching {
            wavAudioRecorder.reset()
        }
        super.onDestroy()
    }

    /**
     * Only requests the dialog; recording itself starts from the show listener installed in
     * setupTranslateRecordBridge.
     */
    internal fun handleTranslateMicClick() {
        requestMicrophonePermission { granted ->
            if (!granted) {
                toast("请先开启麦克风权限", this)
                return@requestMicrophonePermission
            }
            stopAllMedia()
            vocalizationRecordingDialogUIViewModel.dispatchShowDialog()
        }
    }

    private fun setupTranslateRecordBridge() {
        vocalizationRecordingDialogUIViewModel.onDialogShowListener = {
            startTranslateRecording()
        }
        vocalizationRecordingDialogUIViewModel.onDialogDismissListener = {
            stopTranslateRecording()
        }
        vocalizationRecordingDialogUIViewModel.onDialogCancelListener = {
            toast("取消录音", this)
            cancelTranslateRecording()
        }
    }

    private fun startTranslateRecording() {
        // A show event while the view model already reports recording must not open a second file
        // or recorder session.
        if (vocalizationRecordingDialogUIViewModel.isRecording.value == true) return

        val outputFile = createRecordOutputFile()
        // A thrown exception counts as a failed start, the same as a false result.
        val started = runCatching {
            wavAudioRecorder.startRecording2(outputFile.absolutePath)
        }.getOrDefault(false)

        // On failure the unused file is removed and the dialog closed, and neither recording state
        // nor countdown is started.
        if (!started) {
            runCatching { outputFile.delete() }
            toast("录音启动失败，请稍后重试", this)
            vocalizationRecordingDialogUIViewModel.dispatchCloseDialog()
            return
        }

        currentRecordFile = outputFile
        vocalizationRecordingDialogUIViewModel.setRecordingState(
            isRecording = true,
            remainingSeconds = MAX_RECORD_SECONDS.toInt(),
            recordDurationMs = 0L,
            recordFilePath = outputFile.absolutePath,
            recordAmplitude = 0
        )
        startRecordCountDown()
    }

    private fun startRecordCountDown() {
        // Cancelling an earlier job keeps a single poll loop running.
        countDownJob?.cancel()
        countDownJob = lifecycleScope.launch {
            // One 8 KB buffer is reused, and one chunk is read per pass.
            val readBuffer = ByteArray(8 * 1024)
            // The loop ends when the job is cancelled, including by a stop or by the lifecycle
            // scope ending, or when the view model no longer reports recording.
            while (isActive && vocalizationRecordingDialogUIViewModel.isRecording.value == true) {
                // A read that throws yields -1 and is treated like no data, so that pass publishes
                // amplitude 0.
                val bytesRead = runCatching {
                    wavAudioRecorder.readPcm(readBuffer, 0, readBuffer.size)
                }.getOrDefault(-1)

                val durationMs = wavAudioRecorder.getDurationMs().coerceAtLeast(0L)
                // Integer division drops the partial second, so 12,800 ms gives 60 - 12 = 48, and
                // the clamp holds the value at 0 past the cap.
                val remainingSeconds = (MAX_RECORD_SECONDS - (durationMs / 1000L)).coerceAtLeast(0L)
                val amplitude = if (bytesRead > 0) {
                    calculatePcm16PeakAmplitude(readBuffer, bytesRead)
                } else {
                    0
                }

                updateRecordDialogState(
                    durationMs = durationMs,
                    remainingSeconds = remainingSeconds,
                    amplitude = amplitude
                )

                // The stop cancels this same job, and break leaves the loop at once instead of
                // waiting for cancellation at the next delay.
                if (remainingSeconds <= 0L) {
                    stopTranslateRecordingInternal(closeDialog = true, canceled = false)
                    break
                }
                delay(200L)
            }
        }
    }

    private fun updateRecordDialogState(
        durationMs: Long,
        remainingSeconds: Long,
        amplitude: Int
    ) {
        // The already-published file path is passed back unchanged, so each tick only updates time
        // and amplitude.
        vocalizationRecordingDialogUIViewModel.setRecordingState(
            isRecording = true,
            remainingSeconds = remainingSeconds.toInt(),
            recordDurationMs = durationMs,
            recordFilePath = vocalizationRecordingDialogUIViewModel.recordFilePath.value,
            recordAmplitude = amplitude
        )
    }

    private fun stopTranslateRecording() {
        stopTranslateRecordingInternal(closeDialog = false, canceled = false)
    }

    private fun cancelTranslateRecording() {
        stopTranslateRecordingInternal(closeDialog = false, canceled = true)
    }

    private fun stopTranslateRecordingInternal(closeDialog: Boolean, canceled: Boolean) {
        // When neither the view model nor the recorder reports recording, a repeated stop only
        // closes the dialog if asked and changes nothing else.
        if (vocalizationRecordingDialogUIViewModel.isRecording.value != true && !wavAudioRecorder.isRecording()) {
            if (closeDialog) vocalizationRecordingDialogUIViewModel.dispatchCloseDialog()
            return
        }

        countDownJob?.cancel()
        countDownJob = null

        // Duration is read before finishRecording; if it is zero or less, the last value published
        // by the countdown is used.
        val measuredDurationMs = wavAudioRecorder.getDurationMs()
        val finalDurationMs = if (measuredDurationMs > 0L) {
            measuredDurationMs
        } else {
            vocalizationRecordingDialogUIViewModel.recordDurationMs.value
        }

        // An exception from finishing counts as an unsuccessful finish.
        val sucessFinish = runCatching { wavAudioRecorder.finishRecording() }
            .getOrDefault(false)

        val outputFile = currentRecordFile
        // Cleared before file handling so a later stop cannot act on this file again.
        currentRecordFile = null

        // The path is published only for a kept recording: not canceled, finished successfully,
        // non-empty and at least MIN_RECORD_DURATION_MS long. Otherwise it is null.
        val finalFilePath = outputFile
            ?.takeIf { !canceled && sucessFinish && finalDurationMs >= MIN_RECORD_DURATION_MS && it.exists() && it.length() > 0L }
            ?.absolutePath

        vocalizationRecordingDialogUIViewModel.setRecordingState(
            isRecording = false,
            remainingSeconds = MAX_RECORD_SECONDS.toInt(),
            recordDurationMs = finalDurationMs,
            recordFilePath = finalFilePath,
            recordAmplitude = 0
        )

        // Deletes the file when the recording was canceled or did not finish successfully.
        handleStopRecordFile(outputFile, canceled, sucessFinish)

        // A short clip that was not canceled is deleted by forcing canceled to true; the return
        // also skips the completion callback and the dialog close below.
        if (!canceled && finalDurationMs < MIN_RECORD_DURATION_MS) {
            toast("录音时长至少5秒", this)
            handleStopRecordFile(outputFile, canceled = true, sucessFinish)
            return
        }

        // Only a path that passed every check above reaches the callback.
        if (!canceled && !finalFilePath.isNullOrBlank()) {
            onTranslateRecordCompleted(finalFilePath, finalDurationMs)
            vocalizationTranslateUIViewModel.setShowTalkLayout(true)
        }

        if (closeDialog) {
            vocalizationRecordingDialogUIViewModel.dispatchCloseDialog()
        }
    }

    private fun handleStopRecordFile(file: File?, canceled: Boolean, success: Boolean) {
        // Returns unless the recording was canceled or unsuccessful, so a kept recording is never
        // deleted here.
        if (!(canceled || !success)) return
        file ?: return
        if (!file.exists())return
        runCatching {
            file.delete()
        }
    }

    /**
     * Empty hook that receives each kept recording's path and duration.
     */
    open fun onTranslateRecordCompleted(filePath: String, durationMs: Long) {
    }

    /**
     * Recordings go into a folder under cacheDir rather than filesDir.
     */
    private fun createRecordOutputFile(): File {
        return createWavRecordOutputFile(
            filesDir = cacheDir,
            folderName = "vocalization_translate_record",
            filePrefix = "record"
        )
    }
}
