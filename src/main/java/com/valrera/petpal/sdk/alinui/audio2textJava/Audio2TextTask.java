/*
 * Runs one speech-to-text session at a time on a NativeNui recognizer, taking microphone audio
 * from a WavAudioRecorder and turning SDK events into calls on an Audio2TextCallback. A caller
 * calls initialize once, then start with a listener, and a run ends through stop, cancelDialog, or
 * the SDK delivering a final result or an error; release tears everything down. A TaskState field,
 * together with the isInitialized and isRecognizing flags, decides which public calls are allowed,
 * and each real change of it is reported through onTaskStateChanged. Between start and the end of
 * a run the SDK drives the work: it opens and closes audio through onNuiAudioStateChanged, pulls
 * PCM through onNuiNeedAudioData, and reports events through onNuiEventCallback. Final results and
 * errors reset the run back to READY, and most methods that change state synchronize on the
 * instance.
 */
package com.valrera.petpal.sdk.alinui.audio2textJava;

import android.util.Log;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;

import java.io.File;

import org.json.JSONObject;

/**
 * Passed as the callback object to NativeNui.initialize, so the SDK reaches this instance through
 * the INativeNuiCallback methods below.
 */
public class Audio2TextTask implements INativeNuiCallback {
    private static final String TAG = "NewAudio2TextJavaTask";

    // 回调接口
    public interface Audio2TextCallback {
        /**
         * Called from handleAsrStarted after currentTaskId has been parsed from the started
         * response.
         */
        void onTaskStarted();
        /**
         * Sent only when the state really changes; resetAllState assigns IDLE directly and does
         * not send it.
         */
        void onTaskStateChanged(TaskState newState);
        /**
         * audioFile is null when no audio pause or close was seen during this run, and durationMs
         * is 0 when there is no recorder.
         */
        void onFinalResult(String text, File audioFile, long durationMs);
        /**
         * Empty intermediate text is never passed here.
         */
        void onPartialResult(String intermediateText);
        /**
         * cancelDialog also uses this, passing the SDK cancel return code and a cancellation
         * message.
         */
        void onError(int errorCode, String errorMessage);
        /**
         * Follows onFinalResult or onError in each path of this class that calls either of them.
         */
        void onTaskCompleted();
    }

    // 任务状态枚举
    public enum TaskState {
        IDLE,           // 空闲状态
        INITIALIZING,   // 初始化中
        READY,          // 准备就绪
        RECOGNIZING,    // 识别中
        /**
         * Entered by stop; isRecognizing stays true here, so a later final result or error still
         * ends the run and returns to READY.
         */
        STOPPING,       // 停止中
        ERROR           // 错误状态
    }


    // 核心组件
    private NativeNui nuiInstance;
    /**
     * Replaced by a new recorder on every start and released only in release.
     */
    private WavAudioRecorder wavAudioRecorder;
    /**
     * Set by start and cleared only by resetAllState, so it stays set after a run ends.
     */
    private Audio2TextCallback callback;

    // 状态管理
    private boolean isInitialized = false;
    /**
     * True only between a successful startDialog and the next resetRecognitionState;
     * handleFinalResult and handleError check it, so each run reports at most one outcome.
     */
    private boolean isRecognizing = false;
    /**
     * Filled from the header of the ASR started response and cleared by every reset; it is only
     * logged.
     */
    private String currentTaskId = "";
    /**
     * Milliseconds, compared with the recorder's duration after each audio pull in
     * onNuiNeedAudioData.
     */
    private long maxRecordingDuration = 60000; // 默认60秒
    private TaskState currentState = TaskState.IDLE;

    // SDK参数
    private String appKey;
    private String token;
    private String debugPath;
    /**
     * WAV file of the current run, taken from the recorder when audio pauses or closes, or on
     * cancel.
     */
    private File audioFile;

    /**
     * Creates the SDK object up front; initialize creates it again if release has set it to null.
     */
    public Audio2TextTask() {
        nuiInstance = new NativeNui();
    }



    /**
     * 设置当前任务状态
     */
    private void currentStateChanged(TaskState newState) {
        // Repeated notifications are suppressed; for example, a reset to READY while already READY
        // does not call onTaskStateChanged.
        if (newState != currentState) {
            currentState = newState;
            Log.i(TAG, "当前状态: " + currentState);
            if (callback != null) {
                callback.onTaskStateChanged(newState);
            }
        }
    }

    /**
     * 生成对话参数
     */
    private String generateDialogParams() {
        try {
            Log.d(TAG, "生成对话参数...");

            // Only the credentials go into the dialog parameters that start passes to startDialog.
            JSONObject params = new JSONObject();
            params.put("app_key", appKey);
            params.put("token", token);

            String result = params.toString();
            Log.d(TAG, "对话参数生成完成");
            return result;
        } catch (Exception e) {
            Log.e(TAG, "生成对话参数失败", e);
            // On a JSON failure an empty object is returned, so the SDK call that uses it still
            // goes ahead instead of this method throwing.
            return "{}";
        }
    }

    /**
     * 生成初始化参数
     */
    private String generateInitParams() {
        try {
            Log.d(TAG, "生成初始化参数...");

            JSONObject params = new JSONObject();
            params.put("debug_path", debugPath);
            params.put("token", token);
            params.put("app_key", appKey);
            // Current time in milliseconds is used as the device id, so each initialize sends a
            // different value.
            params.put("device_id", String.valueOf(System.currentTimeMillis()));
            params.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            params.put("save_wav", "false");
            params.put("log_track_level", "1");
            params.put("service_mode", 4);

            String result = params.toString();
            Log.d(TAG, "初始化参数生成完成");
            return result;
        } catch (Exception e) {
            Log.e(TAG, "生成初始化参数失败", e);
            return "{}";
        }
    }

    /**
     * 生成识别参数
     */
    private String generateRecognitionParams() {
        try {
            Log.d(TAG, "生成识别参数...");

            // Options for this recognition run; the sample rate is in Hz and the two silence
            // limits are in milliseconds.
            JSONObject nlsConfig = new JSONObject();
            nlsConfig.put("enable_intermediate_result", true);
            nlsConfig.put("enable_punctuation_prediction", true);
            nlsConfig.put("sample_rate", 16000);
            nlsConfig.put("sr_format", "pcm");
            nlsConfig.put("enable_voice_detection", true);
            nlsConfig.put("max_end_silence", 1500);
            nlsConfig.put("max_start_silence", 10000);

            JSONObject params = new JSONObject();
            params.put("nls_config", nlsConfig);
            params.put("service_type", 0);

            String result = params.toString();
            Log.d(TAG, "识别参数生成完成: " + result);
            return result;
        } catch (Exception e) {
            Log.e(TAG, "生成识别参数失败", e);
            return "{}";
        }
    }

    /**
     * 停止NUI会话
     */
    private void stopNuiSession() {
        // Copies the field into a local because this runs on the thread started by stop, and
        // release may set nuiInstance to null between the check and the call.
        NativeNui nui = nuiInstance;
        if (nui != null) {
            nui.stopDialog();
        }
    }

    /**
     * 重置所有状态
     */
    private void resetAllState() {
        // currentState is assigned directly, so no onTaskStateChanged is sent; appKey, token and
        // debugPath are kept and are overwritten by the next initialize.
        isInitialized = false;
        isRecognizing = false;
        currentTaskId = "";
        currentState = TaskState.IDLE;
        callback = null;
        audioFile = null;
        maxRecordingDuration = 60000;
    }

    // ==================== SDK 回调实现 ====================

    @Override
    public void onNuiEventCallback(Constants.NuiEvent event, int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult) {
        // VAD events are only logged, and any exception thrown by a handler is caught here instead
        // of reaching the SDK.
        Log.i(TAG, "SDK回调：onNuiEventCallback: event=" + event + ", resultCode=" + resultCode);

        try {
            switch (event) {
                case EVENT_ASR_STARTED:
                    Log.i(TAG, "=== ASR 识别开始 ===");
                    // The state is not changed here because start already set RECOGNIZING.
                    handleAsrStarted(asrResult);
                    break;

                case EVENT_ASR_PARTIAL_RESULT:
                    handlePartialResult(asrResult);
                    break;

                case EVENT_ASR_RESULT:
                    Log.i(TAG, "=== ASR 最终结果 ===");
                    handleFinalResult(asrResult);
                    break;

                case EVENT_ASR_ERROR:
                    Log.e(TAG, "=== ASR 识别错误 ===");
                    handleAsrError(resultCode, asrResult);
                    break;

                case EVENT_VAD_START:
                    Log.d(TAG, "=== VAD 语音活动检测开始 ===");
                    break;

                case EVENT_VAD_END:
                    Log.d(TAG, "=== VAD 语音活动检测结束 ===");
                    break;

                case EVENT_MIC_ERROR:
                    Log.e(TAG, "=== 麦克风错误 ===");
                    handleMicError(resultCode);
                    break;

                default:
                    Log.w(TAG, "未处理的事件: " + event);
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "事件回调处理过程中发生异常", e);
        }
    }

    @Override
    public int onNuiNeedAudioData(byte[] buffer, int length) {
        try {
            // Returns -1 to the SDK when there is no recorder, it is unavailable or it is not
            // recording; otherwise it returns the byte count from readAudioData.
            if (wavAudioRecorder == null) {
                Log.e(TAG, "音频录制器为空");
                return -1;
            }
            if (!wavAudioRecorder.isAvailable()) {
                Log.e(TAG, "音频录制器不可用");
                return -1;
            }

            if (!wavAudioRecorder.isRecording()) {
                Log.w(TAG, "录制器未在录制状态");
                return -1;
            }

            int len = wavAudioRecorder.readAudioData(buffer, 0, length);

            // Checked after the read, so the chunk just read is still returned to the SDK even
            // when the limit triggers stop; stop only hands stopDialog to a new thread, so the SDK
            // is not called from inside its own audio request.
            if (isRecordingDurationExceeded()) {
                Log.w(TAG, "录音时长已超限，自动停止录音");
                stop();
            }

            return len;
        } catch (Exception e) {
            Log.e(TAG, "读取音频数据时出错", e);
            return -1;
        }
    }

    @Override
    public void onNuiLogTrackCallback(Constants.LogLevel level, String log) {
        // SDK log lines are forwarded to the Android log at debug level, whatever their level.
        Log.d(TAG, "NUI Log [" + level + "]: " + log);
    }

    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        Log.i(TAG, "onNuiAudioStateChanged: " + state);

        try {
            switch (state) {
                // The recorder starts only when the SDK opens audio, not in start.
                case STATE_OPEN:
                    Log.i(TAG, "音频状态: 开始录音");
                    if (wavAudioRecorder != null) {
                        wavAudioRecorder.startRecording();
                        Log.i(TAG, "录音器开始录制");
                    }
                    break;

                // Pause and close are handled the same way.
                case STATE_PAUSE:
                case STATE_CLOSE:
                    Log.i(TAG, "音频状态: 停止录音");
                    if (wavAudioRecorder != null) {
                        wavAudioRecorder.stopRecording();
                        // The recorded file is captured on pause or close so handleFinalResult can
                        // pass it on. start() clears it, so a run never passes on a previous file.
                        audioFile = wavAudioRecorder.getAudioFile();
                        Log.i(TAG, "录音器停止录制");
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "音频状态变化处理异常", e);
        }
    }

    // ==================== 事件处理方法 ====================

    /**
     * 处理ASR开始事件
     */
    private void handleAsrStarted(AsrResult asrResult) {
        try {
            // 解析响应JSON获取task_id
            if (asrResult != null && asrResult.allResponse != null) {
                JSONObject response = new JSONObject(asrResult.allResponse);
                if (response.has("header")) {
                    JSONObject header = response.getJSONObject("header");
                    currentTaskId = header.optString("task_id", "");
                    Log.i(TAG, "handleAsrStarted() - 获取到任务ID: " + currentTaskId);
                }
            }
            // Reached only if parsing did not throw, so a malformed response skips onTaskStarted.
            if (callback != null) {
                callback.onTaskStarted();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error handling ASR started", e);
        }
    }

    /**
     * 处理中间结果
     */
    private void handlePartialResult(AsrResult asrResult) {
        try {
            // Intermediate text is read from payload.result in asrResult, not from allResponse.
            if (asrResult != null && asrResult.asrResult != null) {
                JSONObject response = new JSONObject(asrResult.asrResult);
                if (response.has("payload")) {
                    JSONObject payload = response.getJSONObject("payload");
                    String intermediateText = payload.optString("result", "");
                    if (callback != null && !intermediateText.isEmpty()) {
                        callback.onPartialResult(intermediateText);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error handling partial result", e);
        }
    }

    /**
     * 处理最终识别结果
     */
    private synchronized void handleFinalResult(AsrResult asrResult) {
        // Drops results that arrive after the run was already reset, for example after
        // cancelDialog or an earlier error.
        if (!isRecognizing) {
            return;
        }
        try {
            // Stays empty if there is no payload, so the listener can get an empty final text.
            String result = "";
            if (asrResult != null && asrResult.asrResult != null) {
                JSONObject response = new JSONObject(asrResult.asrResult);
                if (response.has("payload")) {
                    JSONObject payload = response.getJSONObject("payload");
                    result = payload.optString("result", "");
                }
            }

            // 获取录音时长
            long durationMs = 0;
            // Taken from the recorder at the moment the result arrives.
            if (wavAudioRecorder != null) {
                durationMs = wavAudioRecorder.getRecordingDuration();
            }

            Log.i(TAG, "handleFinalResult() - 录音时长: " + durationMs + "ms");

            if (callback != null) {
                // audioFile is whatever onNuiAudioStateChanged or cancelDialog captured; if
                // neither has run since start, it is null.
                callback.onFinalResult(result, audioFile, durationMs);
                callback.onTaskCompleted();
            }

            // 完成识别，重置识别状态但保持初始化状态
            resetRecognitionState();
            Log.i(TAG, "handleFinalResult() - 识别完成，状态已重置");

        } catch (Exception e) {
            Log.e(TAG, "Error handling final result", e);
            // If the exception happened before the reset, isRecognizing is still true and the
            // failure is reported with code -1; otherwise handleError returns at once.
            handleError(-1, "Error processing final result: " + e.getMessage());
        }
    }

    /**
     * 处理ASR错误
     */
    private void handleAsrError(int resultCode, AsrResult asrResult) {
        // When the SDK supplies an asrResult string, the raw string becomes the message as it is.
        String errorMessage = "Recognition error";
        if (asrResult != null && asrResult.asrResult != null) {
            errorMessage = asrResult.asrResult;
        }

        Log.e(TAG, "Recognition error: " + resultCode + " - " + errorMessage);
        handleError(resultCode, errorMessage);
    }

    /**
     * 处理麦克风错误
     */
    private void handleMicError(int resultCode) {
        // The message is fixed; only the code comes from the SDK.
        String errorMessage = "Microphone error: no audio data for 2 seconds";
        Log.e(TAG, errorMessage + " (code: " + resultCode + ")");
        handleError(resultCode, errorMessage);
    }

    /**
     * 处理错误
     */
    private synchronized void handleError(int errorCode, String errorMessage) {
        // An error after the run has ended is dropped, in line with handleFinalResult, so the
        // listener gets a single completion.
        if (!isRecognizing) {
            return;
        }
        if (callback != null) {
            callback.onError(errorCode, errorMessage);
            callback.onTaskCompleted();
        }

        // 错误发生时重置识别状态
        resetRecognitionState();
        Log.i(TAG, "handleError() - 错误处理完成，状态已重置");
    }

    // ==================== 公共API方法 ====================

    /**
     * 初始化SDK
     */
    public synchronized boolean initialize(String debugPath, String appKey, String token) {
        Log.i(TAG, "=== initialize() 开始 ===");

        // After a successful initialize, the new arguments are ignored; release clears
        // isInitialized, and only after that does initialize use new credentials.
        if (isInitialized) {
            Log.w(TAG, "已经初始化过");
            return true;
        }

        // ERROR blocks initialize, and start needs READY. An exception in initialize or start
        // leaves the task stuck until release. A failed SDK initialize goes back to IDLE; an
        // unavailable recorder, a failed startDialog, and ASR and microphone errors go through
        // resetRecognitionState and return to READY.
        if (currentState != TaskState.IDLE) {
            Log.w(TAG, "当前状态不允许初始化: " + currentState);
            return false;
        }

        currentStateChanged(TaskState.INITIALIZING);
        this.appKey = appKey;
        this.token = token;
        this.debugPath = debugPath;

        try {
            Log.e(TAG, "AppKey: " + appKey);
            // At most the first 8 characters of the token are logged; a null token throws here and
            // is handled by the catch below.
            Log.e(TAG, "Token: " + (token.substring(0, Math.min(8, token.length()))) + "...");
            Log.e(TAG, "DebugPath: " + debugPath);

            String initParams = generateInitParams();
            Log.d(TAG, "初始化参数已生成");

            // Needed after release, which sets nuiInstance to null.
            if (nuiInstance == null) {
                nuiInstance = new NativeNui();
            }
            // Registers this instance for all SDK callbacks; a return code of 0 means success.
            int ret = nuiInstance.initialize(this, initParams, Constants.LogLevel.LOG_LEVEL_DEBUG, true);
            Log.d(TAG, "SDK初始化返回码: " + ret);

            if (ret == 0) {
                isInitialized = true;
                currentStateChanged(TaskState.READY);
                Log.i(TAG, "SDK初始化成功");
                Log.i(TAG, "=== initialize() 完成 ===");
                return true;
            } else {
                currentStateChanged(TaskState.ERROR);
                Log.e(TAG, "SDK初始化失败，错误码: " + ret);
                // Back to IDLE, so a later initialize can try again.
                resetRecognitionState();
                return false;
            }
        } catch (Exception e) {
            currentStateChanged(TaskState.ERROR);
            Log.e(TAG, "初始化SDK时出现异常", e);
            return false;
        }
    }

    /**
     * 开始识别
     */
    public synchronized boolean start(Audio2TextCallback callback) {
        Log.i(TAG, "=== startRecognition() 开始 ===");

        // All three checks must pass; for example, during STOPPING isRecognizing is still true but
        // the state check rejects the call first.
        if (!isInitialized) {
            Log.e(TAG, "SDK未初始化");
            return false;
        }

        if (currentState != TaskState.READY) {
            Log.w(TAG, "当前状态不允许开始识别: " + currentState);
            return false;
        }

        if (isRecognizing) {
            Log.w(TAG, "识别已在进行中");
            return false;
        }

        // The listener is set before the state change below, so the RECOGNIZING notification
        // reaches the new listener.
        this.callback = callback;
        audioFile = null;
        currentStateChanged(TaskState.RECOGNIZING);

        try {
            // 初始化录音器
            Log.d(TAG, "初始化录音器...");
            // A fresh recorder for every run; its availability is checked before any SDK call.
            wavAudioRecorder = new WavAudioRecorder();
            if (!wavAudioRecorder.isAvailable()) {
                Log.e(TAG, "录音器不可用");
                // The state becomes ERROR, then returns to READY so a later start can try again.
                currentStateChanged(TaskState.ERROR);
                resetRecognitionState();
                return false;
            }
            // Turns on the WAV file that onNuiAudioStateChanged and cancelDialog later read back.
            wavAudioRecorder.setEnableFileRecording(true);

            // 生成识别参数
            String recognitionParams = generateRecognitionParams();
            Log.d(TAG, "识别参数: " + recognitionParams);

            // 设置识别参数
            nuiInstance.setParams(recognitionParams);

            // 开始对话
            Log.d(TAG, "调用 SDK.startDialog...");
            // isRecognizing is set only when this returns 0, and until then handleFinalResult and
            // handleError ignore events.
            int ret = nuiInstance.startDialog(Constants.VadMode.TYPE_P2T, generateDialogParams());
            Log.d(TAG, "startDialog返回码: " + ret);

            if (ret == 0) {
                isRecognizing = true;
                Log.i(TAG, "识别启动成功");
                Log.i(TAG, "=== startRecognition() 完成 ===");
                return true;
            } else {
                currentStateChanged(TaskState.ERROR);
                Log.e(TAG, "识别启动失败，错误码: " + ret);
                // Back to READY, so a later start can try again.
                resetRecognitionState();
                return false;
            }
        } catch (Exception e) {
            currentStateChanged(TaskState.ERROR);
            Log.e(TAG, "启动识别时出现异常", e);
            return false;
        }
    }

    /**
     * 停止识别
     */
    public synchronized void stop() {
        Log.i(TAG, "stopRecognition() - 用户请求停止识别");

        // Requires both the flag and RECOGNIZING, so a second stop during STOPPING only logs a
        // warning.
        if (!isRecognizing || currentState != TaskState.RECOGNIZING) {
            Log.w(TAG, "当前没有进行识别，状态: " + currentState);
            return;
        }

        // isRecognizing stays true, so a later final result or error is still delivered and
        // performs the reset.
        currentStateChanged(TaskState.STOPPING);

        try {
            Log.d(TAG, "调用 SDK.stopDialog...");
            // stopDialog runs on a new thread, so stop returns without waiting for the SDK, which
            // also matters when stop is called from inside onNuiNeedAudioData.
            new Thread(this::stopNuiSession).start();
            Log.i(TAG, "停止识别请求已发送");
        } catch (Exception e) {
            Log.e(TAG, "停止识别过程中发生异常", e);
            handleError(-1, "停止识别异常: " + e.getMessage());
        }
    }

    /**
     * 立即结束识别（取消当前识别）
     */
    public synchronized void cancelDialog() {
        Log.i(TAG, "cancelDialog() - 立即结束识别");

        // Only the flag is checked, so a cancel also works during STOPPING.
        if (!isRecognizing) {
            Log.w(TAG, "当前没有进行识别");
            return;
        }

        try {
            // 停止录音器
            if (wavAudioRecorder != null && wavAudioRecorder.isRecording()) {
                wavAudioRecorder.stopRecording();
                if (wavAudioRecorder.isFileRecordingEnabled()) {
                    audioFile = wavAudioRecorder.getAudioFile();
                }
            }

            // 取消识别
            int ret = nuiInstance.cancelDialog();
            Log.d(TAG, "cancelDialog返回码: " + ret);

            // The reset comes before the notification, so a result or error arriving later fails
            // the isRecognizing checks and the listener sees only the cancel.
            resetRecognitionState();

            // 通知回调
            if (callback != null) {
                // The cancel is reported through onError, with the SDK's cancel return code as
                // errorCode.
                callback.onError(ret, "用户取消识别");
                callback.onTaskCompleted();
            }

            Log.i(TAG, "立即结束识别完成，返回码: " + ret);
        } catch (Exception e) {
            Log.e(TAG, "立即结束识别过程中发生异常", e);
            // Even when cancelling fails, the run flags are cleared so that a new start is
            // possible.
            resetRecognitionState();
        }
    }

    /**
     * 重置识别状态（识别完成后）
     */
    private synchronized void resetRecognitionState() {
        isRecognizing = false;
        currentTaskId = "";
        // Chooses READY when initialized and IDLE otherwise; for example, a failed SDK initialize
        // leaves isInitialized false, so the state becomes IDLE.
        currentStateChanged(isInitialized ? TaskState.READY : TaskState.IDLE);
    }

    /**
     * 完全释放所有资源
     */
    public synchronized void release() {
        Log.i(TAG, "=== release() 开始 ===");

        // 先停止识别
        if (isRecognizing) {
            // cancelDialog notifies the listener before resetAllState clears it.
            cancelDialog();
        }

        try {
            // 释放录音器
            if (wavAudioRecorder != null) {
                // The recorder and the SDK object are released in this order and then set to null.
                wavAudioRecorder.release();
                wavAudioRecorder = null;
            }

            // 释放SDK资源
            if (nuiInstance != null) {
                nuiInstance.release();
                nuiInstance = null;
            }

            // 重置所有状态
            resetAllState();

            Log.i(TAG, "资源释放完成");
            Log.i(TAG, "=== release() 完成 ===");
        } catch (Exception e) {
            Log.e(TAG, "释放资源时发生异常", e);
        }
    }

    // ==================== 状态查询方法 ====================

    public boolean isRecognizing() {
        // Also used by isRecordingDurationExceeded, so the limit is not checked again once stop
        // has moved the state to STOPPING.
        return isRecognizing && currentState == TaskState.RECOGNIZING;
    }

    public TaskState getCurrentState() {
        return currentState;
    }

    public void setMaxRecordingDuration(long maxDurationMs) {
        // Takes effect at the next audio pull; with 0, any non-negative recorder duration counts
        // as exceeded at once.
        this.maxRecordingDuration = maxDurationMs;
        Log.d(TAG, "设置最大录音时长: " + maxDurationMs + "ms");
    }

    /**
     * Example: with a limit of 60000 ms, a recorder duration of 60000 ms returns true because of
     * >=, while 59999 ms returns false.
     */
    public synchronized boolean isRecordingDurationExceeded() {
        if (!isRecognizing() || wavAudioRecorder == null) {
            return false;
        }

        long currentDuration = wavAudioRecorder.getRecordingDuration();
        boolean exceeded = currentDuration >= maxRecordingDuration;

        if (exceeded) {
            Log.w(TAG, "录音时长已超限: " + currentDuration + "ms >= " + maxRecordingDuration + "ms");
        }

        return exceeded;
    }

    /**
     * Voiceprint events are accepted and ignored.
     */
    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent event) {
        // VPR 事件回调，当前不需要处理
    }

    /**
     * Audio level updates are accepted and ignored.
     */
    @Override
    public void onNuiAudioRMSChanged(float rms) {
        // 音频 RMS 变化回调，当前不需要处理
    }
}
