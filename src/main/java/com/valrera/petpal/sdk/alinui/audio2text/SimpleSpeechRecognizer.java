/*
 * Wraps the NativeNui speech SDK as a lazily created process-wide singleton that records one short
 * utterance, streams it for recognition and hands back the text together with the WAV file and its
 * duration. The caller runs initialize once, then startRecognition, which configures the SDK and
 * opens a dialog. The SDK then drives the rest through the INativeNuiCallback methods: an audio
 * OPEN state starts the WavAudioRecorder, onNuiNeedAudioData pulls PCM from it and enforces the
 * maximum duration, and a PAUSE or CLOSE state stops the clock and finalizes the file. ASR events
 * are forwarded to the caller's SpeechRecognitionCallback, and a final result, an ASR error or a
 * mic error clears isRecognizing so that another start is allowed. release tears everything down,
 * and a later initialize builds a fresh SDK instance.
 */
package com.valrera.petpal.sdk.alinui.audio2text;

import kotlin.text.StringsKt;
import android.content.Context;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;
import unnamed.WavAudioRecorder;

/**
 * 简单语音识别器 - Java单例工具类
 *
 * 功能特点：
 * 1. 单例模式，项目全局只有一份实例
 * 2. 不进行会话管理，只管理录音句柄
 * 3. 支持最大录音时长设置（默认60秒）
 * 4. 录音完成后回调返回File对象
 *
 * 使用场景：
 * 适用于单次短语音识别场景
 *
 * 使用示例：
 * <pre>
 * // 1. 获取单例实例
 * val recognizer = SimpleSpeechRecognizer.getInstance()
 *
 * // 2. 初始化SDK
 * recognizer.initialize(context, "your_app_key", "your_access_token")
 *
 * // 3. 开始识别
 * recognizer.startRecognition(object : SpeechRecognitionCallback {
 *     override fun onRecognitionStarted() {
 *         // 识别开始
 *     }
 *
 *     override fun onPartialResult(text: String) {
 *         // 实时识别结果
 *     }
 *
 *     override fun onFinalResult(text: String, audioFile: File?, duration: Long) {
 *         // 最终识别结果
 *         // audioFile: 录音文件
 *     }
 *
 *     override fun onError(errorCode: Int, errorMessage: String) {
 *         // 识别错误
 *     }
 *
 *     override fun onRecognitionCompleted() {
 *         // 识别完成
 *     }
 * })
 * </pre>
 */
public final class SimpleSpeechRecognizer implements INativeNuiCallback {
    // ======================== 单例相关 ========================

    public static final Companion Companion = new Companion();

    /**
     * 获取单例实例
     */
    public static SimpleSpeechRecognizer getInstance() {
        // Delegates to the companion's double-checked lazy creation, so every caller in the
        // process shares the same recognizer and the same SDK handle.
        return Companion.getInstance();
    }

    private static final String TAG = "SimpleSpeechRecognizer";
    /**
     * Volatile so the unsynchronized first read in Companion.getInstance sees a fully constructed
     * object once another thread has published it.
     */
    private static volatile SimpleSpeechRecognizer instance = null;

    // ======================== SDK实例 ========================

    private NativeNui nuiInstance = new NativeNui();
    /**
     * Becomes true only when the SDK's initialize returns 0, and only release sets it back to
     * false, so a failed initialize can simply be retried.
     */
    private boolean isInitialized = false;
    /**
     * Set only after startDialog returns 0. It is cleared by the final-result, ASR-error and
     * mic-error handlers and by release, and it is what stops a second startRecognition while a
     * session is running.
     */
    private volatile boolean isRecognizing = false;

    /**
     * Replaced on every startRecognition and nulled by release; the handlers copy it into a local
     * before each call, so a concurrent release cannot cause a null dereference between the check
     * and the call.
     */
    private SpeechRecognitionCallback callback = null;

    // 初始化时传入的鉴权参数及调试路径
    private String appKey = "";
    /**
     * Kept from initialize because generateInitParams and generateDialogParams both embed it
     * again.
     */
    private String token = "";
    private String debugPath = "";

    // 保持简单的音频录制
    private WavAudioRecorder wavAudioRecorder = null;
    /**
     * Filled when the SDK reports a PAUSE or CLOSE audio state, left null if finalizing the WAV
     * failed, and passed as-is to onFinalResult.
     */
    private File audioFile = null;
    /**
     * Taken from the header.task_id of the ASR-started response; it is only stored and logged
     * here.
     */
    private String currentTaskId = "";

    // 录音时长管理
    private volatile long recordingStartTime = 0L;       // 录音开始时间（毫秒）
    /**
     * A value of 0 means recording has not ended yet, and getRecordingDuration and isRecording
     * depend on that sentinel.
     */
    private volatile long recordingEndTime = 0L;         // 录音结束时间（毫秒）
    /**
     * Computed once at PAUSE/CLOSE as end minus start; this is the value onFinalResult reports.
     */
    private volatile long totalRecordingDuration = 0L;   // 总录音时长（毫秒）
    /**
     * Compared against the elapsed wall-clock time in isRecordingDurationExceeded, and restored to
     * 60 000 ms by release.
     */
    private long maxRecordingDuration = 60_000L; // 最大录音时长（默认60秒）

    /**
     * Private so instances come only from Companion.getInstance.
     */
    private SimpleSpeechRecognizer() {
    }

    /**
     * 初始化SDK（只执行一次）
     *
     * @param context 应用上下文
     * @param appKey  NUI的appKey
     * @param token   访问令牌（access_token）
     * @return 初始化是否成功
     */
    public synchronized boolean initialize(
            Context context,
            String appKey,
            String token
    ) {
        AppLogger.info(TAG, "=== initialize() 开始 ===");

        // A repeat call returns true without storing the new appKey or token; to change
        // credentials, call release first.
        if (isInitialized) {
            AppLogger.warn(TAG, "已经初始化过");
            return true;
        }

        this.appKey = appKey;
        this.token = token;
        // getExternalCacheDir can return null, for example when shared storage is unavailable. The
        // throw happens before the try block, so the exception reaches the caller instead of
        // turning into a false return.
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.debugPath = externalCacheDir.getAbsolutePath() + "/debug"; // 可以根据需要修改

        try {
            // 初始化SDK
            AppLogger.debug(TAG, "AppKey: " + appKey);
            // Logs only the first 8 characters of the token.
            AppLogger.debug(TAG, "Token: " + StringsKt.take(token, 8) + "...");
            AppLogger.debug(TAG, "DebugPath: " + debugPath);

            // Can throw JSONException, which the catch below turns into a false return. The logged
            // copy is re-parsed so that only its token field is masked, while the real string goes
            // to the SDK.
            String initParams = generateInitParams();
            // 日志中隐藏完整token
            AppLogger.debug(TAG, "初始化参数: " + new JSONObject(initParams).put("token", "***").toString());

            // release() sets nuiInstance to null, so a new SDK instance is created here.
            if (nuiInstance == null) {
                // Needed because release nulls nuiInstance, so initialize after release must build
                // a new native handle.
                nuiInstance = new NativeNui();
            }
            // Falls back to -1 so a missing instance goes through the same failure branch as an
            // SDK error code.
            int ret = nuiInstance != null ?
                    nuiInstance.initialize(this, initParams, Constants.LogLevel.LOG_LEVEL_DEBUG, true) :
                    -1;

            AppLogger.debug(TAG, "SDK初始化返回码: " + ret);

            // Any nonzero code leaves isInitialized false, so the next initialize call runs the
            // whole setup again.
            if (ret == 0) {
                isInitialized = true;
                AppLogger.info(TAG, "SDK初始化成功");
                AppLogger.info(TAG, "=== initialize() 完成 ===");
                return true;
            } else {
                AppLogger.error(TAG, "SDK初始化失败，错误码: " + ret);
                return false;
            }

        } catch (Exception e) {
            AppLogger.errorWithThrowable(TAG, "初始化SDK时出现异常", e);
            return false;
        }
    }

    /**
     * 开始识别（单次短语音识别）
     *
     * @param callback 识别事件回调
     * @return 是否成功启动识别
     */
    public synchronized boolean startRecognition(SpeechRecognitionCallback callback) {
        AppLogger.info(TAG, "=== startRecognition() 开始 ===");

        // startRecognition requires a successful initialize; otherwise it returns false and
        // touches no state.
        if (!isInitialized) {
            AppLogger.error(TAG, "SDK未初始化");
            return false;
        }

        // Rejects overlapping sessions, and the previous callback stays in place.
        if (isRecognizing) {
            AppLogger.warn(TAG, "识别已在进行中");
            return false;
        }

        // The callback is stored before the recorder check, so it is kept even when this start
        // fails.
        this.callback = callback;

        // 重置录音时间
        audioFile = null;
        // Clearing the timestamps makes isRecording report false until the SDK signals STATE_OPEN
        // for this session.
        recordingStartTime = 0L;
        recordingEndTime = 0L;
        totalRecordingDuration = 0L;

        try {
            // 初始化录音器
            AppLogger.debug(TAG, "初始化录音器...");
            // A new recorder is created for every session; actual capture starts only in
            // onNuiAudioStateChanged on STATE_OPEN.
            wavAudioRecorder = new WavAudioRecorder();

            // Returning here leaves isRecognizing false, so the caller can try again.
            if (!wavAudioRecorder.isRecorderReady()) {
                AppLogger.error(TAG, "录音器不可用");
                return false;
            }

            // 设置识别参数
            String parameters = generateRecognitionParams();
            AppLogger.debug(TAG, "识别参数: " + parameters);
            // Sends 16 kHz PCM settings with intermediate results and punctuation on and
            // enable_voice_detection off, before the dialog starts.
            if (nuiInstance != null) {
                nuiInstance.setParams(parameters);
            }

            // 启动对话
            AppLogger.debug(TAG, "调用 startDialog...");
            // The dialog parameters repeat app_key and token; a missing SDK instance counts as
            // failure code -1.
            int result = nuiInstance != null ?
                    nuiInstance.startDialog(Constants.VadMode.TYPE_P2T, generateDialogParams()) :
                    -1;

            AppLogger.debug(TAG, "startDialog返回码: " + result);

            // Only this branch sets isRecognizing, so the SDK-driven handlers later clear it
            // exactly for sessions that really started.
            if (result == 0) {
                isRecognizing = true;
                AppLogger.info(TAG, "识别启动成功");
                AppLogger.info(TAG, "=== startRecognition() 完成 ===");
                return true;
            } else {
                AppLogger.error(TAG, "识别启动失败，错误码: " + result);
                return false;
            }

        } catch (Exception e) {
            AppLogger.errorWithThrowable(TAG, "启动识别时出现异常", e);
            return false;
        }
    }

    /**
     * 停止识别
     * 用户主动停止录音
     */
    public synchronized void stopRecognition() {
        AppLogger.info(TAG, "stopRecognition() - 用户请求停止识别");

        // Without an active session this is a no-op, which also makes the call from release safe
        // when nothing is running.
        if (!isRecognizing) {
            AppLogger.warn(TAG, "当前没有进行识别");
            return;
        }

        try {
            AppLogger.debug(TAG, "调用 stopDialog...");
            // Only asks the SDK to end the dialog; isRecognizing stays true until the final-result
            // or error event arrives in onNuiEventCallback.
            if (nuiInstance != null) nuiInstance.stopDialog();

            AppLogger.info(TAG, "停止识别请求已发送");
        } catch (Exception e) {
            AppLogger.errorWithThrowable(TAG, "停止识别过程中发生异常", e);
        }
    }

    /**
     * 设置最大录音时长（毫秒）
     *
     * @param maxDuration 最大录音时长（毫秒），必须大于0
     */
    public synchronized void setMaxRecordingDuration(long maxDuration) {
        // Zero and negative values are ignored with a warning, and the previous limit stays in
        // effect.
        if (maxDuration > 0) {
            this.maxRecordingDuration = maxDuration;
            AppLogger.info(TAG, "设置最大录音时间: " + maxDuration + "ms (" +
                    (maxDuration / 1000.0) + "s)");
        } else {
            AppLogger.warn(TAG, "最大录音时间必须大于0，当前值: " + maxDuration);
        }
    }

    /**
     * 设置最大录音时长（秒）
     *
     * @param seconds 最大录音时长（秒），必须大于0
     */
    public synchronized void setMaxRecordingDurationInSeconds(double seconds) {
        // Truncates to whole milliseconds: 1.5 gives 1500 ms, while 0.0004 gives 0 and is rejected
        // by setMaxRecordingDuration.
        setMaxRecordingDuration((long) (seconds * 1000));
    }

    /**
     * 获取最大录音时长（毫秒）
     */
    public final synchronized long getMaxRecordingDuration() {
        return maxRecordingDuration;
    }

    /**
     * 获取最大录音时长（秒）
     */
    public final synchronized double getMaxRecordingDurationInSeconds() {
        return maxRecordingDuration / 1000.0;
    }

    /**
     * 获取当前录音时长（毫秒）
     */
    public final synchronized long getRecordingDuration() {
        // A start time of 0 means STATE_OPEN has not happened in this session, so the duration is
        // 0.
        if (recordingStartTime == 0L) {
            return 0L;
        }

        // While recording, the duration is live elapsed time. For example, a start 45 000 ms ago
        // gives 45 000. After PAUSE/CLOSE the frozen total is returned.
        if (recordingEndTime == 0L) {
            // 正在录音
            return System.currentTimeMillis() - recordingStartTime;
        } else {
            // 录音已结束
            return totalRecordingDuration;
        }
    }

    /**
     * 获取剩余可录音时间（毫秒）
     */
    public final synchronized long getRemainingRecordingTime() {
        // Outside an active recording there is no remaining time, even before the first OPEN.
        if (!isRecording()) {
            return 0L;
        }
        // With the default 60 000 ms limit, 45 000 ms elapsed leaves 15 000. At 70 000 ms elapsed
        // the result would be -10 000, which is clamped to 0.
        long remaining = maxRecordingDuration - getRecordingDuration();
        return remaining >= 0 ? remaining : 0L;
    }

    /**
     * 获取剩余可录音时间（秒）
     */
    public final synchronized double getRemainingRecordingTimeInSeconds() {
        return getRemainingRecordingTime() / 1000.0;
    }

    /**
     * 检查是否正在录音
     */
    public final synchronized boolean isRecording() {
        // True between STATE_OPEN, which sets the start time, and PAUSE/CLOSE, which sets the end
        // time.
        return recordingStartTime > 0L && recordingEndTime == 0L;
    }

    /**
     * 检查是否已达到最大录音时长
     */
    public final synchronized boolean isRecordingDurationExceeded() {
        // Only a recording in progress can exceed the limit, so a finished one always reports
        // false.
        if (!isRecording()) {
            return false;
        }

        long currentDuration = getRecordingDuration();
        // Uses >=, so reaching exactly the limit, such as 60 000 of 60 000 ms, already counts as
        // exceeded.
        boolean exceeded = currentDuration >= maxRecordingDuration;

        if (exceeded) {
            AppLogger.warn(TAG, "录音时长已超限: " + currentDuration + "ms >= " + maxRecordingDuration + "ms");
        }

        return exceeded;
    }

    /**
     * 释放SDK资源
     */
    public synchronized void release() {
        AppLogger.info(TAG, "=== release() 开始 ===");

        // Asks the SDK to stop the dialog before the recorder and SDK are torn down.
        if (isRecognizing) {
            stopRecognition();
        }

        try {
            // 停止录音
            if (wavAudioRecorder != null) {
                // Finishes the recorder directly here, whether or not a CLOSE state was reported.
                wavAudioRecorder.finishRecording();
                wavAudioRecorder = null;
            }

            // 释放SDK
            if (nuiInstance != null) {
                // After the SDK is released the field is nulled, and every other SDK call is
                // guarded by a null check.
                nuiInstance.release();
                nuiInstance = null;
            }

            // Resets all session state, including the recording limit, so the next initialize
            // starts from defaults.
            isInitialized = false;
            isRecognizing = false;
            callback = null;
            audioFile = null;
            recordingStartTime = 0L;
            recordingEndTime = 0L;
            totalRecordingDuration = 0L;
            maxRecordingDuration = 60_000L;

            AppLogger.info(TAG, "资源释放完成");
            AppLogger.info(TAG, "=== release() 完成 ===");

        } catch (Exception e) {
            AppLogger.errorWithThrowable(TAG, "释放资源时发生异常", e);
        }
    }

    // ======================== INativeNuiCallback 实现 ========================

    /**
     * 事件回调
     */
    @Override
    public void onNuiEventCallback(
            Constants.NuiEvent event,
            int resultCode,
            int arg2,
            KwsResult kwsResult,
            AsrResult asrResult
    ) {
        // Called by the SDK with its events; every handler's exceptions are caught so none
        // propagates back into the SDK.
        AppLogger.info(TAG, "onNuiEventCallback: event=" + event + ", resultCode=" + resultCode);

        try {
            // A switch on a null enum would throw a NullPointerException, so a null event is
            // logged and dropped first.
            if (event == null) {
                AppLogger.warn(TAG, "未处理的事件: " + event);
                return;
            }
            // Only the three end events (final result, ASR error, mic error) clear isRecognizing,
            // and each also calls onRecognitionCompleted.
            switch (event) {
                case EVENT_ASR_STARTED -> {
                    AppLogger.info(TAG, "=== ASR 识别开始 ===");
                    handleAsrStarted(asrResult);
                }
                case EVENT_ASR_PARTIAL_RESULT -> {
                    handlePartialResult(asrResult);
                }
                case EVENT_ASR_RESULT -> {
                    AppLogger.info(TAG, "=== ASR 最终结果 ===");
                    handleFinalResult(asrResult);
                }
                case EVENT_ASR_ERROR -> {
                    AppLogger.error(TAG, "=== ASR 识别错误 ===");
                    handleError(resultCode, asrResult);
                }
                case EVENT_MIC_ERROR -> {
                    AppLogger.error(TAG, "=== 麦克风错误 ===");
                    handleMicError(resultCode);
                }
                // VAD start and end are accepted silently, since recording bounds come from the
                // audio-state callback instead.
                case EVENT_VAD_START,
                     EVENT_VAD_END -> {
                }
                default -> {
                    AppLogger.warn(TAG, "未处理的事件: " + event);
                }
            }

        } catch (Exception e) {
            AppLogger.errorWithThrowable(TAG, "事件回调处理过程中发生异常", e);
        }
    }

    /**
     * 日志回调
     */
    @Override
    public void onNuiLogTrackCallback(Constants.LogLevel level, String log) {
        // Forwards SDK log lines to AppLogger at debug level, tagged with the SDK's own level.
        AppLogger.debug(TAG, "NUI Log [" + level + "]: " + log);
    }

    /**
     * 音频数据回调（SDK需要音频数据时自动调用）
     *
     * @param data 音频数据缓冲区
     * @param len  需要的音频数据长度
     * @return 实际填充的数据长度，-1表示停止
     */
    @Override
    public int onNuiNeedAudioData(byte[] data, int len) {
        // Reads the field once into a local so a concurrent release nulling it cannot break the
        // checks below.
        WavAudioRecorder recorder = wavAudioRecorder;
        if (recorder == null) {
            AppLogger.error(TAG, "音频录制器为空");
            return -1;
        }

        // Returning -1 is the SDK's stop signal; it is used for each precondition that fails here.
        if (!recorder.isRecorderReady()) {
            AppLogger.error(TAG, "音频录制器不可用");
            return -1;
        }

        // Before STATE_OPEN has started the recorder there is nothing to read, so the SDK is told
        // to stop.
        if (!recorder.isRecording()) {
            AppLogger.warn(TAG, "录制器未在录制状态");
            return -1;
        }

        // Without a buffer there is nowhere to copy PCM, so -1 is returned.
        if (data == null) {
            return -1;
        }

        try {
            // 读取音频数据
            int readLen = recorder.readPcm(data, 0, len);

            // 检查录音时长是否超限
            if (isRecordingDurationExceeded()) {
                // Once the limit is reached, a stop is requested but the chunk just read is still
                // returned, so the audio up to that point is delivered.
                AppLogger.warn(TAG, "录音时长已超限，自动停止录音");
                stopRecognition();
                // Returns the recorder's byte count for this chunk unchanged.
                return readLen;
            }

            return readLen;

        } catch (Exception e) {
            AppLogger.errorWithThrowable(TAG, "读取音频数据时出错", e);
            return -1;
        }
    }

    /**
     * VPR事件回调
     */
    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent event) {
    }

    /**
     * 音频RMS变化回调（音量变化时触发）
     */
    @Override
    public void onNuiAudioRMSChanged(float val) {
    }

    /**
     * 音频状态变化回调
     */
    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        // The SDK reports microphone open and close here. These transitions set the timestamps
        // that all the duration getters rely on.
        AppLogger.info(TAG, "onNuiAudioStateChanged: " + state);
        try {
            if (state == null) {
                return;
            }
            switch (state) {
                // The clock starts when the SDK opens audio, not when startRecognition returns.
                case STATE_OPEN -> {
                    AppLogger.info(TAG, "音频状态: 开始录音");
                    // 开始录音
                    recordingStartTime = System.currentTimeMillis();
                    // The recorder begins capturing only now, so onNuiNeedAudioData returns -1 for
                    // any request that arrives before this.
                    WavAudioRecorder recorder = wavAudioRecorder;
                    if (recorder != null) {
                        recorder.startRecording2(null);
                        AppLogger.info(TAG, "录音器开始录制");
                    }
                }
                // PAUSE and CLOSE are treated the same. Whichever comes first sets the end time
                // and finalizes the file.
                case STATE_PAUSE, STATE_CLOSE -> {
                    AppLogger.info(TAG, "音频状态: 停止录音");

                    // 停止录音并记录时长
                    recordingEndTime = System.currentTimeMillis();
                    // For example, a start at 1 000 and an end at 6 500 store 5 500 ms, which is
                    // later reported to onFinalResult.
                    totalRecordingDuration = recordingEndTime - recordingStartTime;

                    // 完成录音并获取文件
                    WavAudioRecorder recorder = wavAudioRecorder;
                    // The file is finalized here, before the final ASR event, so handleFinalResult
                    // can attach it.
                    if (recorder != null) {
                        // Ends up null when finishing the WAV fails, and onFinalResult then
                        // receives null.
                        audioFile = finalizeAudioFile(recorder);
                        AppLogger.info(TAG, "录音器停止录制");
                    }
                }
                default -> {
                    // 无操作
                }
            }

        } catch (Exception e) {
            AppLogger.errorWithThrowable(TAG, "音频状态变化处理异常", e);
        }
    }

    // ======================== 私有方法 ========================



    /**
     * 完成录音并获取音频文件
     *
     * @param recorder 录音器
     * @return 音频文件，完成失败返回null
     */
    private File finalizeAudioFile(WavAudioRecorder recorder) {
        // If finishRecording succeeds, the recorder's output file is returned as it is.
        if (recorder.finishRecording()) {
            return recorder.outputFile;
        } else {
            // On failure, the possibly partial file is deleted so the caller never gets a broken
            // WAV.
            File outputFile = recorder.outputFile;
            if (outputFile != null) {
                try {
                    // Errors from the delete are swallowed, so the method still returns null and
                    // logs.
                    outputFile.delete(); // 删除可能已创建的不完整文件
                } catch (Throwable e) {
                    // 忽略删除错误
                }
            }
            // The log names the file, or an empty string when the recorder had no output file.
            AppLogger.error(TAG, "#完成【简单语音识别录音文件】失败，" +
                    "fileName=" + (outputFile != null ? outputFile.getName() : ""));
            return null;
        }
    }

    /**
     * 处理ASR启动
     */
    private void handleAsrStarted(AsrResult asrResult) {
        try {
            // allResponse is parsed only for the task id. If it is missing or has no header, the
            // started callback still fires.
            if (asrResult != null && asrResult.allResponse != null) {
                JSONObject jsonObject = new JSONObject(asrResult.allResponse);
                if (jsonObject.has("header")) {
                    JSONObject header = jsonObject.getJSONObject("header");
                    // A missing task_id becomes an empty string rather than an exception.
                    String taskId = header.optString("task_id", "");
                    this.currentTaskId = taskId;
                    AppLogger.info(TAG, "handleAsrStarted() - 获取到任务ID: " + taskId);
                }
            }

            // A JSON parse failure above skips this call, because the whole body shares one catch
            // block.
            SpeechRecognitionCallback cb = callback;
            if (cb != null) {
                cb.onRecognitionStarted();
            }
        } catch (Exception e) {
            AppLogger.errorWithThrowable(TAG, "Error handling ASR started", e);
        }
    }

    /**
     * 处理实时识别结果
     */
    private void handlePartialResult(AsrResult asrResult) {
        try {
            // Expects a payload.result string; empty or missing text is not forwarded, so the
            // caller receives only non-empty partial results.
            if (asrResult != null && asrResult.asrResult != null) {
                JSONObject jsonObject = new JSONObject(asrResult.asrResult);
                if (jsonObject.has("payload")) {
                    JSONObject payload = jsonObject.getJSONObject("payload");
                    String text = payload.optString("result", "");
                    // For example, {"payload":{"result":"你好"}} forwards "你好", while {"payload":{}}
                    // forwards nothing.
                    if (text.length() > 0) {
                        SpeechRecognitionCallback cb = callback;
                        if (cb != null) {
                            cb.onPartialResult(text);
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.errorWithThrowable(TAG, "Error handling partial result", e);
        }
    }
    /**
     * 处理最终识别结果
     */
    private void handleFinalResult(AsrResult asrResult) {
        try {
            String text = "";
            // A missing payload leaves the text as "", and onFinalResult is still called with it,
            // the file and the duration.
            if (asrResult != null && asrResult.asrResult != null) {
                JSONObject jsonObject = new JSONObject(asrResult.asrResult);
                if (jsonObject.has("payload")) {
                    JSONObject payload = jsonObject.getJSONObject("payload");
                    text = payload.optString("result", "");
                }
            }

            // audioFile and totalRecordingDuration were set by the earlier PAUSE/CLOSE state, so
            // they describe this session's recording.
            SpeechRecognitionCallback cb = callback;
            if (cb != null) {
                cb.onFinalResult(text, audioFile, totalRecordingDuration);
            }
            // The callback is read again so that a release made inside onFinalResult stops
            // onRecognitionCompleted from running.
            cb = callback;
            if (cb != null) {
                cb.onRecognitionCompleted();
            }
            // Cleared after the callbacks, so a caller that starts again from inside them gets
            // false. If parsing throws, the flag is not reached here.
            isRecognizing = false;
        } catch (Exception e) {
            AppLogger.errorWithThrowable(TAG, "Error handling final result", e);
        }
    }
    /**
     * 处理识别错误
     */
    private void handleError(int errorCode, AsrResult asrResult) {
        // The raw SDK result string, when present, is used as the error message; otherwise a fixed
        // text is used.
        String errorMessage = asrResult != null && asrResult.asrResult != null ?
                asrResult.asrResult : "Recognition error";
        AppLogger.error(TAG, "Recognition error: " + errorCode + " - " + errorMessage);
        SpeechRecognitionCallback cb = callback;
        if (cb != null) {
            cb.onError(errorCode, errorMessage);
        }
        // Read again for the same reason as in handleFinalResult, so a release made inside onError
        // is respected.
        cb = callback;
        if (cb != null) {
            cb.onRecognitionCompleted();
        }
        // Ends the session so a new startRecognition is accepted.
        isRecognizing = false;
    }

    /**
     * 处理麦克风错误
     * 通常表示麦克风服务异常（如连续两秒未获取录音数据）
     */
    private void handleMicError(int errorCode) {
        // Sends a fixed message whatever the code, and the SDK's resultCode is passed through as
        // the error code.
        AppLogger.error(TAG, "Microphone error: no audio data for 2 seconds (code: " + errorCode + ")");
        SpeechRecognitionCallback cb = callback;
        if (cb != null) {
            cb.onError(errorCode, "Microphone error: no audio data for 2 seconds");
        }
        cb = callback;
        if (cb != null) {
            cb.onRecognitionCompleted();
        }
        isRecognizing = false;
    }

    /**
     * 生成初始化参数
     */
    private String generateInitParams() throws JSONException {
        // Called from initialize; put can throw JSONException, which is handled there.
        JSONObject params = new JSONObject();
        params.put("debug_path", debugPath);
        params.put("token", token);
        params.put("app_key", appKey);
        // The device id is the current millisecond time, so it differs between initializations.
        params.put("device_id", String.valueOf(System.currentTimeMillis()));
        params.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
        // Keeps the SDK from saving its own WAV, since this class writes the file through
        // WavAudioRecorder.
        params.put("save_wav", "false");
        params.put("log_track_level", "1");
        // Passed to the SDK as a number, not a string like the other fields.
        params.put("service_mode", 4);
        return params.toString();
    }

    /**
     * 生成识别参数
     */
    private String generateRecognitionParams() throws JSONException {
        // nls_config 部分
        JSONObject nlsConfig = new JSONObject();
        // Intermediate results are what produce the EVENT_ASR_PARTIAL_RESULT events forwarded by
        // handlePartialResult.
        nlsConfig.put("enable_intermediate_result", true);
        nlsConfig.put("enable_punctuation_prediction", true);
        // The sample rate and PCM format given here describe the bytes that onNuiNeedAudioData
        // supplies from the recorder.
        nlsConfig.put("sample_rate", 16000);
        nlsConfig.put("sr_format", "pcm");
        // Turned off, so the session is meant to end through stopRecognition, either from the user
        // or the duration limit.
        nlsConfig.put("enable_voice_detection", false);

        // 完整的根JSON对象
        JSONObject root = new JSONObject();
        root.put("nls_config", nlsConfig);
        // service_type sits at the root, beside nls_config, not inside it.
        root.put("service_type", 0);

        return root.toString();
    }
    /**
     * 生成对话参数
     */
    private String generateDialogParams() throws JSONException {
        // Built fresh for each startDialog with the credentials stored by initialize.
        JSONObject params = new JSONObject();
        params.put("app_key", appKey);
        params.put("token", token);
        return params.toString();
    }


    // ======================== 伴生对象 ========================

    public static final class Companion {
        /**
         * Private, so Companion is only ever the single static field of the outer class.
         */
        private Companion() {
        }

        public final SimpleSpeechRecognizer getInstance() {
            // The fast path reads the volatile field without a lock once the instance exists.
            SimpleSpeechRecognizer result = instance;
            if (result != null) {
                return result;
            }
            SimpleSpeechRecognizer result2;
            // Locks on the Companion object, and the second read inside the lock stops two threads
            // from both creating an instance.
            synchronized (Companion) {
                result2 = instance;
                if (result2 == null) {
                    // Assigned to the volatile field only after construction, so readers on the
                    // fast path see a complete object.
                    result2 = new SimpleSpeechRecognizer();
                    instance = result2;
                }
            }
            return result2;
        }
    }
}
