/*
 * Turns microphone speech into text through the NativeNui SDK. initialize sets up the SDK with
 * credentials, start opens a recorder and a dialog, and the SDK then pulls PCM through
 * onNuiNeedAudioData and reports progress through onNuiEventCallback and onNuiAudioStateChanged.
 * Partial text goes straight to the listener, and the final text goes out with the recording file
 * and its duration, after which the task drops back to READY. isInitialized, isRecognizing and
 * currentState together gate each public call; initialize, start, stop, cancelDialog, release and
 * the final-result and error handlers synchronize on the instance. Calls run initialize, then
 * start, then stop or cancelDialog, and release tears everything down.
 */
package com.valrera.petpal.sdk.alinui.audio2text;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.valrera.petpal.core.entity.audio.Audio2TextTaskState;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import unnamed.PplogHelper;
import unnamed.WavAudioRecorder;

/**
 * Bridges the NativeNui speech SDK and a WavAudioRecorder. The recorder feeds PCM to the SDK and
 * keeps a WAV copy, which is passed to the listener with the final text. State moves IDLE →
 * INITIALIZING → READY → RECOGNIZING → STOPPING → READY. An exception in initialize or start ends
 * in ERROR, from which both initialize() and start() refuse until release() puts the state back to
 * IDLE; a failed SDK initialize reports ERROR and returns to IDLE, and an unavailable recorder or a
 * failed startDialog reports ERROR and returns to READY, so a later call can try again.
 */
public final class Audio2TextTask implements INativeNuiCallback {
    /**
     * Recording handed to the listener with the final text; null until the recorder is finalized,
     * and reset to null by each start so a previous run's file is never reused.
     */
    private File audioFile;
    private Audio2TextCallback callback;
    /**
     * Task id read from the ASR-started header; cleared whenever recognition state is reset.
     */
    private String currentTaskId = "";
    /**
     * True only after an SDK initialize returned 0; start refuses while it is false, and
     * resetRecognitionState uses it to pick READY or IDLE.
     */
    private boolean isInitialized;
    /**
     * Set only after startDialog returns 0 and cleared by resetRecognitionState; handleError and
     * handleFinalResult ignore events while it is false, so late SDK events after a cancel or a
     * finished result are dropped.
     */
    private boolean isRecognizing;
    /**
     * Limit in milliseconds checked on every audio pull; the default 60000 is one minute and
     * release restores it.
     */
    private long maxRecordingDuration = 60000L;
    private NativeNui nuiInstance = new NativeNui();
    private WavAudioRecorder wavAudioRecorder;
    private Audio2TextTaskState currentState = Audio2TextTaskState.IDLE;
    /**
     * Credentials stored by initialize and reused in generateDialogParams on every start.
     */
    private String appKey = "";
    private String token = "";
    private String debugPath = "";

    private static final String TAG = "NewAudio2TextJavaTask";

    /**
     * Changes the state and notifies the listener only when the value actually differs. For
     * example, resetRecognitionState while already READY sends nothing.
     */
    private void currentStateChanged(Audio2TextTaskState newState) {
        if (newState == currentState) return;
        currentState = newState;
        PplogHelper.info(TAG, "当前状态: " + newState);
        Audio2TextCallback it = callback;
        if (it != null) {
            it.onTaskStateChanged(newState);
        }
    }

    /**
     * Falls back to finalizing the recorder when no audio-state close or pause has produced a file
     * before the final result arrives; a failure is only logged, so the result is still delivered
     * with a null file.
     */
    private void ensureAudioFileCaptured() {
        try {
            WavAudioRecorder localRecorder = wavAudioRecorder;
            if (localRecorder != null && audioFile == null) {
                audioFile = finalizeAudioFile(localRecorder);
            }
        } catch (Exception fallbackError) {
            PplogHelper.errorWithThrowable(TAG, "handleFinalResult() - 兜底获取录音文件失败", fallbackError);
        }
    }

    /**
     * Parses the SDK result JSON and returns payload.result. For example,
     * {"payload":{"result":"hello"}} gives "hello", a missing payload or null result gives "", and
     * malformed JSON throws so handleFinalResult reports it as an error.
     */
    private String extractFinalText(AsrResult asrResult) throws JSONException {
        String text = "";
        if (asrResult != null) {
            String it = asrResult.asrResult;
            if (it != null) {
                JSONObject jsonObject = new JSONObject(it);
                if (!jsonObject.has("payload")) return "";
                JSONObject payload = jsonObject.getJSONObject("payload");
                String result = payload.optString("result", "");
                text = result;
            }
        }

        return text;
    }

    /**
     * Stops the recorder and returns its output file. If finishRecording reports failure, the
     * partial file is deleted and null is returned, so callers must accept a null audioFile.
     */
    private File finalizeAudioFile(WavAudioRecorder recorder) {
        boolean stopped = recorder.finishRecording();
        File file = recorder.outputFile;
        if (!stopped) {
            try {
                if (file != null) {
                    file.delete();
                }
            } catch (Throwable e) {
            }
            String name;
            if (file != null) {
                name = file.getName();
            } else {
                name = null;
            }
            PplogHelper.error(TAG, "#完成【语音识别录音文件】失败，fileName=" + (name != null ? name : ""));
            return null;
        }

        return file;
    }

    /**
     * Returns "{}" if JSON building fails, so startDialog still receives a parseable string.
     */
    private String generateDialogParams() {
        try {
            PplogHelper.debug(TAG, "生成对话参数...");
            JSONObject paramsJson = new JSONObject();
            paramsJson.put("app_key", appKey);
            paramsJson.put("token", token);
            String params = paramsJson.toString();
            PplogHelper.debug(TAG, "对话参数生成完成");
            return params;
        } catch (Exception e) {
            PplogHelper.errorWithThrowable(TAG, "生成对话参数失败", e);
            return "{}";
        }
    }

    /**
     * The device id is the current time in milliseconds, so each initialize sends a different
     * value; on a build failure "{}" is returned.
     */
    private String generateInitParams() {
        try {
            PplogHelper.debug(TAG, "生成初始化参数...");
            JSONObject json = new JSONObject();
            json.put("debug_path", debugPath);
            json.put("token", token);
            json.put("app_key", appKey);
            json.put("device_id", String.valueOf(System.currentTimeMillis()));
            json.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            json.put("save_wav", "false");
            json.put("log_track_level", "1");
            json.put("service_mode", 4);
            String params = json.toString();
            PplogHelper.debug(TAG, "初始化参数生成完成");
            return params;
        } catch (Exception e) {
            PplogHelper.errorWithThrowable(TAG, "生成初始化参数失败", e);
            return "{}";
        }
    }

    /**
     * Intermediate results are enabled; these arrive as partial-result events handled by
     * handlePartialResult.
     */
    private String generateRecognitionParams() {
        try {
            PplogHelper.debug(TAG, "生成识别参数...");
            JSONObject nlsConfig = new JSONObject();
            nlsConfig.put("enable_intermediate_result", true);
            nlsConfig.put("enable_punctuation_prediction", true);
            nlsConfig.put("sample_rate", 16000);
            nlsConfig.put("sr_format", "pcm");
            nlsConfig.put("enable_voice_detection", false);

            JSONObject paramsJson = new JSONObject();
            paramsJson.put("nls_config", nlsConfig);
            paramsJson.put("service_type", 0);

            String params = paramsJson.toString();
            PplogHelper.debug(TAG, "识别参数生成完成: " + params);
            return params;
        } catch (Exception e) {
            PplogHelper.errorWithThrowable(TAG, "生成识别参数失败", e);
            return "{}";
        }
    }

    /**
     * Reports 0 when no recorder exists.
     */
    private long getRecordingDuration() {
        WavAudioRecorder recorder = wavAudioRecorder;
        long duration = recorder != null ? recorder.getDurationMs() : 0L;
        PplogHelper.info(TAG, "handleFinalResult() - 录音时长: " + duration + "ms");
        return duration;
    }

    /**
     * Uses the SDK's result text as the message, or a fixed fallback when there is none.
     */
    private void handleAsrError(int code, AsrResult asrResult) {
        String it = asrResult != null ? asrResult.asrResult : null;
        String errorMessage = it != null ? it : "Recognition error";
        PplogHelper.error(TAG, "Recognition error: " + code + " - " + errorMessage);
        handleError(code, errorMessage);
    }

    /**
     * Stores the task id from the response header; a missing header leaves it empty. Malformed
     * JSON throws before onTaskStarted, so in that case the listener gets no start notification.
     */
    private void handleAsrStarted(AsrResult asrResult) {
        try {
            String allResponse = asrResult != null ? asrResult.allResponse : null;
            if (allResponse != null) {
                JSONObject jsonObject = new JSONObject(allResponse);
                if (jsonObject.has("header")) {
                    JSONObject header = jsonObject.getJSONObject("header");
                    String taskId = header.optString("task_id", "");
                    currentTaskId = taskId;
                    PplogHelper.info(TAG, "handleAsrStarted() - 获取到任务ID: " + taskId);
                }
            }
            Audio2TextCallback it = callback;
            if (it != null) {
                it.onTaskStarted();
            }
        } catch (Exception e) {
            PplogHelper.errorWithThrowable(TAG, "Error handling ASR started", e);
        }
    }

    /**
     * Reports the error and the completion to the listener, then returns to READY or IDLE. Because
     * it checks isRecognizing first, each recognition produces at most one error report.
     */
    private synchronized void handleError(int errorCode, String errorMessage) {
        if (!isRecognizing) return;
        Audio2TextCallback callback = this.callback;
        if (callback != null) {
            callback.onError(errorCode, errorMessage);
            callback.onTaskCompleted();
        }

        resetRecognitionState();
        PplogHelper.info(TAG, "handleError() - 错误处理完成，状态已重置");
    }

    /**
     * Order matters: the file must be captured before the listener is notified, and the state is
     * reset only afterwards. If any step throws, isRecognizing is still true, so handleError still
     * reports it.
     */
    private synchronized void handleFinalResult(AsrResult asrResult) {
        if (!isRecognizing) return;
        try {
            String finalText = extractFinalText(asrResult);
            ensureAudioFileCaptured();
            long duration = getRecordingDuration();
            notifyFinalResult(finalText, duration);

            resetRecognitionState();
            PplogHelper.info(TAG, "handleFinalResult() - 识别完成，状态已重置");
        } catch (Exception e) {
            PplogHelper.errorWithThrowable(TAG, "Error handling final result", e);
            handleError(-1, "Error processing final result: " + e.getMessage());
        }
    }

    /**
     * The code from the SDK is passed through unchanged as the error code.
     */
    private void handleMicError(int code) {
        PplogHelper.error(TAG, "Microphone error: no audio data for 2 seconds (code: " + code + ")");
        handleError(code, "Microphone error: no audio data for 2 seconds");
    }

    /**
     * Not gated by isRecognizing, so partial text is forwarded in any state; empty results are
     * skipped.
     */
    private void handlePartialResult(AsrResult asrResult) {
        try {
            String it = asrResult != null ? asrResult.asrResult : null;
            if (it != null) {
                JSONObject innerJson = new JSONObject(it);
                if (innerJson.has("payload")) {
                    JSONObject partialPayload = innerJson.getJSONObject("payload");
                    String partialText = partialPayload.optString("result", "");
                    if (partialText.length() > 0) {
                        Audio2TextCallback callback = this.callback;
                        if (callback != null) {
                            callback.onPartialResult(partialText);
                        }
                    }
                }
            }
        } catch (Exception e) {
            PplogHelper.errorWithThrowable(TAG, "Error handling partial result", e);
        }
    }

    /**
     * The text goes out before onTaskCompleted, and the file may be null if finalizing failed.
     */
    private void notifyFinalResult(String text, long duration) {
        Audio2TextCallback it = callback;
        if (it != null) {
            it.onFinalResult(text, audioFile, duration);
            it.onTaskCompleted();
        }
    }

    /**
     * Sets currentState directly, so no state notification is sent; the callback is also cleared,
     * so nothing is reported after this.
     */
    private void resetAllState() {
        isInitialized = false;
        isRecognizing = false;
        currentTaskId = "";
        currentState = Audio2TextTaskState.IDLE;
        callback = null;
        audioFile = null;
        maxRecordingDuration = 60000L;
    }

    /**
     * Falls back to IDLE rather than READY when the SDK was never initialized.
     */
    private void resetRecognitionState() {
        isRecognizing = false;
        currentTaskId = "";
        currentStateChanged(isInitialized ? Audio2TextTaskState.READY : Audio2TextTaskState.IDLE);
    }

    /**
     * Static so it can run on the thread started by stop; it does nothing once release has nulled
     * the SDK instance.
     */
    public static void stopDialog(Audio2TextTask task) {
        NativeNui obj = task.nuiInstance;
        if (obj != null) {
            obj.stopDialog();
        }
    }

    /**
     * Unlike stop, this ends the dialog at once and reports it to the listener as an error with
     * the SDK's cancel return code, or -1 when there is no SDK instance.
     */
    public synchronized void cancelDialog() {
        PplogHelper.info(TAG, "cancelDialog() - 立即结束识别");

        if (!isRecognizing) {
            PplogHelper.warn(TAG, "当前没有进行识别");
            return;
        }

        try {
            WavAudioRecorder it = wavAudioRecorder;
            if (it != null) {
                // The recording is finalized only if it is still running; otherwise the file from
                // an earlier audio-state close is kept.
                if (it.isRecording()) {
                    WavAudioRecorder it2 = wavAudioRecorder;
                    File r = it2 != null ? finalizeAudioFile(it2) : null;
                    audioFile = r;
                }
            }

            NativeNui obj = nuiInstance;
            int code = obj != null ? obj.cancelDialog() : -1;
            PplogHelper.debug(TAG, "cancelDialog返回码: " + code);

            // The state is reset before the listener is called, so onTaskStateChanged(READY)
            // arrives ahead of onError and onTaskCompleted.
            resetRecognitionState();
            Audio2TextCallback it3 = callback;
            if (it3 != null) {
                it3.onError(code, "用户取消识别");
                it3.onTaskCompleted();
            }

            PplogHelper.info(TAG, "立即结束识别完成，返回码: " + code);
        } catch (Exception e) {
            PplogHelper.errorWithThrowable(TAG, "立即结束识别过程中发生异常", e);
            resetRecognitionState();
        }
    }

    public Audio2TextTaskState getCurrentState() {
        return currentState;
    }

    /**
     * A second call returns true without applying the new credentials; a call from any state other
     * than IDLE, such as ERROR, returns false.
     */
    public synchronized boolean initialize(String debugPath, String appKey, String token) {
        boolean z;
        PplogHelper.info(TAG, "=== initialize() 开始 ===");

        if (isInitialized) {
            PplogHelper.warn(TAG, "已经初始化过");
            return true;
        }

        Audio2TextTaskState it = currentState;
        Audio2TextTaskState state = Audio2TextTaskState.IDLE;
        if (it != state) {
            PplogHelper.warn(TAG, "当前状态不允许初始化: " + it);
            return false;
        }

        currentStateChanged(Audio2TextTaskState.INITIALIZING);
        this.appKey = appKey;
        this.token = token;
        this.debugPath = debugPath;

        try {
            int result;
            PplogHelper.error(TAG, "AppKey: " + appKey);
            // Only the first eight characters of the token are logged.
            PplogHelper.error(TAG, "Token: " + StringsKt.take(token, 8) + "...");
            PplogHelper.error(TAG, "DebugPath: " + debugPath);
            String initParams = generateInitParams();
            PplogHelper.debug(TAG, "初始化参数已生成");

            // Recreates the SDK object because release sets it to null.
            if (nuiInstance == null) {
                nuiInstance = new NativeNui();
            }
            NativeNui obj = nuiInstance;
            result = obj != null ? obj.initialize(this, initParams, Constants.LogLevel.LOG_LEVEL_DEBUG, true) : -1;
            PplogHelper.debug(TAG, "SDK初始化返回码: " + result);

            if (result == 0) {
                isInitialized = true;
                currentStateChanged(Audio2TextTaskState.READY);
                PplogHelper.info(TAG, "SDK初始化成功");
                PplogHelper.info(TAG, "=== initialize() 完成 ===");
                z = true;
            } else {
                currentStateChanged(Audio2TextTaskState.ERROR);
                PplogHelper.error(TAG, "SDK初始化失败，错误码: " + result);
                // Back to IDLE, so the next start's initialize can try again.
                resetRecognitionState();
                z = false;
            }
        } catch (Exception e) {
            currentStateChanged(Audio2TextTaskState.ERROR);
            PplogHelper.errorWithThrowable(TAG, "初始化SDK时出现异常", e);
            z = false;
        }
        return z;
    }

    /**
     * Both the flag and the state must agree, so this is false during STOPPING even though
     * isRecognizing is still true.
     */
    public boolean isRecognizing() {
        return isRecognizing && currentState == Audio2TextTaskState.RECOGNIZING;
    }

    /**
     * Uses isRecognizing(), so once stop has moved the state to STOPPING it returns false and the
     * audio loop does not call stop again. Example: with the 60000 ms limit, a duration of exactly
     * 60000 counts as exceeded.
     */
    public synchronized boolean isRecordingDurationExceeded() {
        WavAudioRecorder recorder = wavAudioRecorder;
        if (recorder == null) {
            return false;
        }

        if (!isRecognizing()) {
            return false;
        }

        long duration = recorder.getDurationMs();
        boolean exceeded = duration >= maxRecordingDuration;
        if (exceeded) {
            PplogHelper.warn(TAG, "录音时长已超限: " + duration + "ms >= " + maxRecordingDuration + "ms");
        }

        return exceeded;
    }

    @Override
    public void onNuiAudioRMSChanged(float rms) {
    }

    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        PplogHelper.info(TAG, "onNuiAudioStateChanged: " + state);
        try {
            if (state == null) {
                return;
            }
            File file = null;
            // The SDK's audio states drive the recorder: OPEN starts recording, while CLOSE and
            // PAUSE both finalize the file into audioFile.
            switch (state) {
                case STATE_OPEN:
                    PplogHelper.info(TAG, "音频状态: 开始录音");
                    WavAudioRecorder it = wavAudioRecorder;
                    if (it != null) {
                        it.startRecording2(null);
                    }
                    PplogHelper.info(TAG, "录音器开始录制");
                    break;
                case STATE_CLOSE:
                case STATE_PAUSE:
                    PplogHelper.info(TAG, "音频状态: 停止录音");
                    WavAudioRecorder it2 = wavAudioRecorder;
                    file = it2 != null ? finalizeAudioFile(it2) : null;
                    audioFile = file;
                    PplogHelper.info(TAG, "录音器停止录制");
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            PplogHelper.errorWithThrowable(TAG, "音频状态变化处理异常", e);
        }
    }

    /**
     * Every event is dispatched from here; VAD events are only logged, and any exception in a
     * handler is caught so it never reaches the SDK.
     */
    @Override
    public void onNuiEventCallback(Constants.NuiEvent event, int resultCode, int extraCode, KwsResult kwsResult, AsrResult asrResult) {
        PplogHelper.info(TAG, "SDK回调：onNuiEventCallback: event=" + event + ", resultCode=" + resultCode);

        try {
            if (event == null) {
                PplogHelper.warn(TAG, "未处理的事件: " + event);
                return;
            }
            switch (event) {
                case EVENT_ASR_STARTED:
                    PplogHelper.info(TAG, "=== ASR 识别开始 ===");
                    handleAsrStarted(asrResult);
                    break;
                case EVENT_ASR_PARTIAL_RESULT:
                    handlePartialResult(asrResult);
                    break;
                case EVENT_ASR_RESULT:
                    PplogHelper.info(TAG, "=== ASR 最终结果 ===");

                    handleFinalResult(asrResult);
                    break;
                case EVENT_ASR_ERROR:
                    PplogHelper.error(TAG, "=== ASR 识别错误 ===");
                    handleAsrError(resultCode, asrResult);
                    break;
                case EVENT_VAD_START:
                    PplogHelper.debug(TAG, "=== VAD 语音活动检测开始 ===");
                    break;
                case EVENT_VAD_END:
                    PplogHelper.debug(TAG, "=== VAD 语音活动检测结束 ===");
                    break;
                case EVENT_MIC_ERROR:
                    PplogHelper.error(TAG, "=== 麦克风错误 ===");
                    handleMicError(resultCode);
                    break;
                default:
                    PplogHelper.warn(TAG, "未处理的事件: " + event);
                    break;
            }
        } catch (Exception e) {
            PplogHelper.errorWithThrowable(TAG, "事件回调处理过程中发生异常", e);
        }
    }

    @Override
    public void onNuiLogTrackCallback(Constants.LogLevel level, String message) {
        PplogHelper.debug(TAG, "NUI Log [" + level + "]: " + message);
    }

    /**
     * Called by the SDK to pull PCM. It returns -1 when there is no recorder, the recorder is
     * unavailable or not recording, or the buffer is null; otherwise it returns the number of
     * bytes read by readPcm.
     */
    @Override
    public int onNuiNeedAudioData(byte[] buffer, int length) {
        WavAudioRecorder recorder = wavAudioRecorder;
        if (recorder == null) {
            PplogHelper.error(TAG, "音频录制器为空");
            return -1;
        } else if (!recorder.isRecorderReady()) {
            PplogHelper.error(TAG, "音频录制器不可用");
            return -1;
        } else if (!recorder.isRecording()) {
            PplogHelper.warn(TAG, "录制器未在录制状态");
            return -1;
        }

        if (buffer == null) {
            return -1;
        }

        try {
            int bytesRead = recorder.readPcm(buffer, 0, length);
            // When the limit is reached, stop is requested but the chunk just read is still
            // returned. Example: with a 60000 ms limit, a read that brings the duration to 60010
            // ms triggers stop and still delivers its bytes.
            if (isRecordingDurationExceeded()) {
                PplogHelper.warn(TAG, "录音时长已超限，自动停止录音");
                stop();
                return bytesRead;
            }

            return bytesRead;

        } catch (Exception e) {
            PplogHelper.errorWithThrowable(TAG, "读取音频数据时出错", e);
            return -1;
        }
    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent event) {
    }

    /**
     * Cancels an active recognition first, so the listener gets its cancel error and completion
     * before the callback is cleared.
     */
    public synchronized void release() {
        PplogHelper.info(TAG, "=== release() 开始 ===");

        if (isRecognizing) {
            cancelDialog();
        }

        try {
            WavAudioRecorder recorder = wavAudioRecorder;
            if (recorder != null) {
                recorder.reset();
            }

            wavAudioRecorder = null;
            NativeNui obj = nuiInstance;
            if (obj != null) {
                obj.release();
            }

            nuiInstance = null;
            resetAllState();
            PplogHelper.info(TAG, "资源释放完成");
            PplogHelper.info(TAG, "=== release() 完成 ===");
        } catch (Exception e) {
            PplogHelper.errorWithThrowable(TAG, "释放资源时发生异常", e);
        }
    }

    /**
     * No range check is made; with a limit of 0, every audio pull while RECOGNIZING triggers stop,
     * because any non-negative duration meets it.
     */
    public void setMaxRecordingDuration(long durationMs) {
        maxRecordingDuration = durationMs;
        PplogHelper.debug(TAG, "设置最大录音时长: " + durationMs + "ms");
    }

    /**
     * Requires isInitialized, READY and no active recognition; any failed check returns false
     * without touching the listener.
     */
    public synchronized boolean start(Audio2TextCallback listener) {
        boolean started;
        PplogHelper.info(TAG, "=== startRecognition() 开始 ===");

        if (!isInitialized) {
            PplogHelper.error(TAG, "SDK未初始化");
            return false;
        }

        Audio2TextTaskState it = currentState;
        if (it != Audio2TextTaskState.READY) {
            PplogHelper.warn(TAG, "当前状态不允许开始识别: " + it);
            return false;
        }

        if (isRecognizing) {
            PplogHelper.warn(TAG, "识别已在进行中");
            return false;
        }
        // The listener is set before the RECOGNIZING change so it receives that state notification
        // as well.
        callback = listener;
        audioFile = null;
        currentStateChanged(Audio2TextTaskState.RECOGNIZING);

        try {
            PplogHelper.debug(TAG, "初始化录音器...");
            // A new recorder is made for each start; ensureIdle runs before the dialog opens so
            // recording starts only from the audio-state OPEN callback.
            wavAudioRecorder = new WavAudioRecorder();
            if (!wavAudioRecorder.isRecorderReady()) {
                PplogHelper.error(TAG, "录音器不可用");
                // Returns without reaching startDialog. The state becomes ERROR, then returns to
                // READY so a later start can try again.
                currentStateChanged(Audio2TextTaskState.ERROR);
                resetRecognitionState();
                return false;
            }

            WavAudioRecorder localRecorder = wavAudioRecorder;
            if (localRecorder != null) {
                localRecorder.ensureIdle();
            }

            String recognitionParams = generateRecognitionParams();
            PplogHelper.debug(TAG, "识别参数: " + recognitionParams);
            NativeNui obj1 = nuiInstance;
            if (obj1 != null) {
                obj1.setParams(recognitionParams);
            }

            PplogHelper.debug(TAG, "调用 SDK.startDialog...");
            NativeNui obj2 = nuiInstance;
            // P2T mode with the stored app key and token; the call counts as a success only when
            // it returns 0.
            int startResult = obj2 != null ? obj2.startDialog(Constants.VadMode.TYPE_P2T, generateDialogParams()) : -1;

            PplogHelper.debug(TAG, "startDialog返回码: " + startResult);

            if (startResult == 0) {
                isRecognizing = true;
                PplogHelper.info(TAG, "识别启动成功");
                PplogHelper.info(TAG, "=== startRecognition() 完成 ===");
                started = true;
            } else {
                currentStateChanged(Audio2TextTaskState.ERROR);
                PplogHelper.error(TAG, "识别启动失败，错误码: " + startResult);
                // Back to READY, so a later start can try again.
                resetRecognitionState();
                started = false;
            }
        } catch (Exception e) {
            currentStateChanged(Audio2TextTaskState.ERROR);
            PplogHelper.errorWithThrowable(TAG, "启动识别时出现异常", e);
            started = false;
        }
        return started;
    }

    /**
     * Only moves to STOPPING and requests stopDialog; the final text arrives later through
     * EVENT_ASR_RESULT, and handleFinalResult then returns the state to READY.
     */
    public synchronized void stop() {
        PplogHelper.info(TAG, "stopRecognition() - 用户请求停止识别");

        // Rejects a second stop while STOPPING, because the state is no longer RECOGNIZING.
        if (!isRecognizing || currentState != Audio2TextTaskState.RECOGNIZING) {
            PplogHelper.warn(TAG, "当前没有进行识别，状态: " + currentState);
            return;
        }

        currentStateChanged(Audio2TextTaskState.STOPPING);

        try {
            PplogHelper.debug(TAG, "调用 SDK.stopDialog...");
            // stopDialog runs on its own thread
            new Thread(() -> stopDialog(this)).start();
            PplogHelper.info(TAG, "停止识别请求已发送");
        } catch (Exception e) {
            PplogHelper.errorWithThrowable(TAG, "停止识别过程中发生异常", e);
            handleError(-1, "停止识别异常: " + e.getMessage());
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
