/*
 * Turns one local audio file into text through the NUI SDK's file transcription and exposes it as
 * a suspending call. transcribe checks the request, prepares the workspace and debug folders, and
 * builds the init and dialog JSON. It then initializes the instance from NativeNui.GetInstance,
 * starts transcription and waits until the event callback resumes the coroutine with parsed text
 * or an error. A mutex lets only one call run its initialize, start and release cycle at a time.
 * Cancelling the coroutine asks the SDK to cancel using the task id written into a byte buffer.
 */
package com.valrera.petpal.sdk.alinui.audiofile2text

import android.content.Context
import android.os.Build
import com.alibaba.idst.nui.AsrResult
import com.alibaba.idst.nui.CommonUtils
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeFileTransCallback
import com.alibaba.idst.nui.NativeNui
import com.valrera.petpal.core.entity.audio.AudioFile2TextRequestEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AudioFile2TextTask(
    @param:ApplicationContext private val context: Context,
) {
    /**
     * Held across the whole suspended wait and the release in finally, so a second caller waits
     * until the first has released the native instance.
     */
    private val taskMutex = Mutex()

    companion object {
        private const val TAG = "AliNuiFile2TextTask"
    }

    /**
     * Returns the text from EVENT_FILE_TRANS_RESULT. It throws IllegalArgumentException for blank
     * fields or a missing file, and IllegalStateException for a nonzero init or start code or an
     * EVENT_ASR_ERROR event.
     */
    suspend fun transcribe(entity: AudioFile2TextRequestEntity): String = taskMutex.withLock {
        withContext(Dispatchers.IO) {
            require(!entity.audioFilePath.isBlank()) { "音频文件路径不能为空" }
            require(!entity.appKey.isBlank()) { "appKey不能为空" }
            require(!entity.token.isBlank()) { "token不能为空" }

            val audioFile = File(entity.audioFilePath)
            require(audioFile.exists() && audioFile.isFile) { "音频文件不存在" }

            val nativeNui = NativeNui.GetInstance()
            val debugPath = File(context.cacheDir, "alinui_file2text_debug")
                .also(File::mkdirs)
                .absolutePath
            val workspacePath = prepareWorkspacePath()
            val initParams = buildInitParams(entity, workspacePath, debugPath)

            try {
                val dialogParams = buildDialogParams(audioFile)
                // The continuation is resumed at most once: callbacks check isActive, and each
                // synchronous failure below resumes and returns before any later step runs.
                suspendCancellableCoroutine { continuation ->
                    val result = nativeNui.initialize(
                        createCallback(
                            onResult = { transcription ->
                                if (continuation.isActive) {
                                    continuation.resume(transcription)
                                }
                            },
                            onError = { throwable ->
                                if (continuation.isActive) {
                                    continuation.resumeWithException(throwable)
                                }
                            },
                        ),
                        initParams,
                        Constants.LogLevel.LOG_LEVEL_DEBUG,
                        true,
                    )
                    // A nonzero init code stops here, so startFileTranscriber never runs and no
                    // cancellation handler is registered.
                    if (result != 0) {
                        continuation.resumeWithException(
                            IllegalStateException("文件转写SDK初始化失败，错误码: $result")
                        )
                        return@suspendCancellableCoroutine
                    }

                    // Receives the NUL-padded task id of the started transcription
                    val handleBuffer = ByteArray(32)
                    val startResult = nativeNui.startFileTranscriber(
                        dialogParams,
                        handleBuffer,
                    )
                    // A nonzero start code also returns before the cancellation handler is
                    // registered.
                    if (startResult != 0) {
                        continuation.resumeWithException(
                            IllegalStateException("开始文件转写失败，错误码: $startResult")
                        )
                        return@suspendCancellableCoroutine
                    }

                    // Registered only after a successful start, so the task id in handleBuffer can
                    // be read on cancellation.
                    continuation.invokeOnCancellation {
                        // runCatching keeps any failure in the cancel call from escaping the
                        // cancellation handler.
                        runCatching {
                            // Trailing NUL padding is trimmed; an empty or all-NUL buffer gives a
                            // blank id, and then no cancel call is made.
                            val taskId = String(handleBuffer, Charsets.UTF_8).trimEnd('\u0000')
                                .takeIf { it.isNotBlank() }
                            if (!taskId.isNullOrBlank()) {
                                nativeNui.cancelFileTranscriber(taskId)
                            }
                        }
                    }
                }
            } finally {
                // Runs after a result, an error or a cancellation, because each of these ends the
                // suspension inside this try.
                nativeNui.release()
            }
        }
    }

    private fun prepareWorkspacePath(): String {
        // Assets are copied before the model path is read, since that path becomes the workspace
        // passed to initialize.
        CommonUtils.copyAssetsData(context)
        val workspacePath = CommonUtils.getModelPath(context)
        // A blank model path fails with IllegalStateException before the SDK is initialized.
        return workspacePath.takeIf { it.isNotBlank() }
            ?: error("NUI工作目录为空")
    }

    private fun buildInitParams(
        entity: AudioFile2TextRequestEntity,
        workspacePath: String,
        debugPath: String,
    ): String {
        return JSONObject().apply {
            put("workspace", workspacePath)
            put("debug_path", debugPath)
            put("app_key", entity.appKey)
            put("token", entity.token)
            put("device_id", buildDeviceId())
            put(
                "url",
                "https://nls-gateway.cn-shanghai.aliyuncs.com/stream/v1/FlashRecognizer",
            )
            put("service_mode", "1")
        }.toString()
    }

    private fun buildDialogParams(audioFile: File): String {
        return JSONObject().apply {
            put("file_path", audioFile.absolutePath)
            put(
                "nls_config",
                JSONObject().apply {
                    // The format is taken from the file extension and is not read from the file's
                    // contents.
                    put("format", resolveAudioFormat(audioFile))
                    put("enable_intermediate_result", false)
                    put("enable_punctuation_prediction", true)
                    put("enable_inverse_text_normalization", true)
                },
            )
        }.toString()
    }

    private fun resolveAudioFormat(audioFile: File): String {
        // For example, "Clip.MP3" gives "mp3", while "voice.pcm" or a name with no extension falls
        // back to "wav".
        return when (audioFile.extension.lowercase()) {
            "wav", "ogg", "aac", "amr", "mp3", "opus", "m4a" -> audioFile.extension.lowercase()
            else -> "wav"
        }
    }

    private fun buildDeviceId(): String {
        // For example, with API level 34 this gives packageName, then "_", the model name, then
        // "_34".
        return "${context.packageName}_${Build.MODEL}_${Build.VERSION.SDK_INT}"
    }

    private fun createCallback(
        onResult: (String) -> Unit = {},
        onError: (Throwable) -> Unit = {},
    ): INativeFileTransCallback {
        return object : INativeFileTransCallback {
            /**
             * SDK log lines are dropped.
             */
            override fun onFileTransLogTrackCallback(level: Constants.LogLevel, log: String?) {
            }

            override fun onFileTransEventCallback(
                eventType: Constants.NuiEvent,
                resultCode: Int,
                finish: Int,
                result: AsrResult?,
                taskId: String?,
            ) {
                // Only the result and error events act on the coroutine; all other events are
                // ignored.
                when (eventType) {
                    Constants.NuiEvent.EVENT_FILE_TRANS_RESULT -> {
                        // A null AsrResult passes null to the parser, and the parser's return
                        // value becomes the text that transcribe returns.
                        val transcription = AudioFile2TextResultParser.INSTANCE.parse(result?.asrResult)
                        onResult(transcription)
                    }

                    Constants.NuiEvent.EVENT_ASR_ERROR -> {
                        // The error text is asrResult when it is present and not blank; otherwise
                        // the message reports resultCode.
                        val message = result?.asrResult
                            ?.takeIf { it.isNotBlank() }
                            ?: "文件转写失败，错误码: $resultCode"
                        onError(IllegalStateException(message))
                    }

                    else -> Unit
                }
            }
        }
    }
}
