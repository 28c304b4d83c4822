// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui; not served by Maven Central).
// There is no speech service on this machine: a dialog reads the app's audio (so its recorder and
// level meter work) and ends with an empty transcription; a file transcription answers an empty text.
package com.alibaba.idst.nui;

import java.util.UUID;

public class NativeNui {
    private static final String EMPTY_RESULT = "{\"payload\":{\"result\":\"\"}}";
    private static NativeNui instance;

    private INativeNuiCallback callback;
    private INativeFileTransCallback fileCallback;
    private volatile Thread dialogThread;
    private volatile String taskId = "";

    public NativeNui() {
    }

    public static synchronized NativeNui GetInstance() {
        if (instance == null) {
            instance = new NativeNui();
        }
        return instance;
    }

    public int initialize(INativeNuiCallback callback, String params, Constants.LogLevel level, boolean saveLog) {
        this.callback = callback;
        return 0;
    }

    public int initialize(INativeFileTransCallback callback, String params, Constants.LogLevel level, boolean saveLog) {
        this.fileCallback = callback;
        return 0;
    }

    public int setParams(String params) {
        return 0;
    }

    public synchronized int startDialog(Constants.VadMode mode, String params) {
        final INativeNuiCallback cb = callback;
        if (cb == null || dialogThread != null) {
            return -1;
        }
        taskId = UUID.randomUUID().toString().replace("-", "");
        final String started = "{\"header\":{\"task_id\":\"" + taskId + "\"}}";
        Thread t = new Thread(() -> {
            cb.onNuiAudioStateChanged(Constants.AudioState.STATE_OPEN);
            cb.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_STARTED, 0, 0, null, new AsrResult(false, null, started));
            byte[] buffer = new byte[640];
            while (dialogThread == Thread.currentThread()) {
                int n = cb.onNuiNeedAudioData(buffer, buffer.length);
                if (n > 0) {
                    cb.onNuiAudioRMSChanged(rms(buffer, n));
                } else {
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "nui-dialog");
        dialogThread = t;
        t.start();
        return 0;
    }

    public int stopDialog() {
        INativeNuiCallback cb = callback;
        if (!endDialog() || cb == null) {
            return -1;
        }
        String result = "{\"header\":{\"task_id\":\"" + taskId + "\"},\"payload\":{\"result\":\"\"}}";
        cb.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_RESULT, 0, 0, null, new AsrResult(true, result, result));
        cb.onNuiAudioStateChanged(Constants.AudioState.STATE_CLOSE);
        return 0;
    }

    public int cancelDialog() {
        INativeNuiCallback cb = callback;
        if (endDialog() && cb != null) {
            cb.onNuiAudioStateChanged(Constants.AudioState.STATE_CLOSE);
        }
        return 0;
    }

    public int startFileTranscriber(String params, byte[] taskIdOut) {
        final INativeFileTransCallback cb = fileCallback;
        if (cb == null) {
            return -1;
        }
        final String id = UUID.randomUUID().toString().replace("-", "");
        byte[] idBytes = id.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        if (taskIdOut != null) {
            System.arraycopy(idBytes, 0, taskIdOut, 0, Math.min(idBytes.length, taskIdOut.length));
        }
        new Thread(() -> cb.onFileTransEventCallback(Constants.NuiEvent.EVENT_FILE_TRANS_RESULT, 0, 1,
                new AsrResult(true, EMPTY_RESULT, EMPTY_RESULT), id), "nui-file").start();
        return 0;
    }

    public int cancelFileTranscriber(String taskId) {
        return 0;
    }

    public int release() {
        endDialog();
        callback = null;
        fileCallback = null;
        return 0;
    }

    private synchronized boolean endDialog() {
        Thread t = dialogThread;
        dialogThread = null;
        return t != null;
    }

    private static float rms(byte[] pcm16, int length) {
        long sum = 0;
        int samples = length / 2;
        for (int i = 0; i + 1 < length; i += 2) {
            int s = (short) ((pcm16[i] & 0xff) | (pcm16[i + 1] << 8));
            sum += (long) s * s;
        }
        return samples == 0 ? 0f : (float) Math.sqrt((double) sum / samples);
    }
}
