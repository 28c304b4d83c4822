/*
 * Wraps a WavAudioRecorder behind IRecordVoiceSdkAction, creating the recorder only when
 * startRecording first needs it. Until then, and after release, each query answers with a neutral
 * value instead of touching a recorder. These values are a null file, zero duration, not
 * recording, -1 from reads and false from stopRecording. release resets the recorder and drops it,
 * so the next startRecording builds a new one.
 */
package com.valrera.petpal.sdk.alinui;

import android.util.Log;

import com.valrera.petpal.core.domain.alinui.IRecordVoiceSdkAction;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.PplogHelper;
import unnamed.WavAudioRecorder;

public final class AliNuiRecordVoiceSdkActionImpl implements IRecordVoiceSdkAction {

    public static final Companion Companion = new Companion(null);
    private static final String TAG = "AliNuiRecordVoiceSdkActionImpl";
    /**
     * Null until the first startRecording and again after release. Each reader copies it to a
     * local before the null check.
     */
    private WavAudioRecorder delegate;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public AliNuiRecordVoiceSdkActionImpl() {
        // Only logs the creating thread; no recorder exists yet.
        Log.d(TAG, "函数（init），录音SDK已创建，参数#thread: " +
                Thread.currentThread().getName());
    }

    // Creates the recorder lazily on first use
    private final WavAudioRecorder obtainDelegate() {
        WavAudioRecorder wavAudioRecorder = delegate;
        // Reuses the existing recorder, so repeated startRecording calls go to the same
        // WavAudioRecorder until release clears it.
        if (wavAudioRecorder != null) {
            return wavAudioRecorder;
        }
        WavAudioRecorder wavAudioRecorder2 = new WavAudioRecorder();
        delegate = wavAudioRecorder2;
        Log.d("AliNuiRecordVoiceSdkActionImpl", "函数（obtainDelegate），首次创建录音代理，参数#thread: " +
                Thread.currentThread().getName());
        return wavAudioRecorder2;
    }

    @Override
    public File getAudioFile() {
        WavAudioRecorder wavAudioRecorder = delegate;
        if (wavAudioRecorder != null) {
            return wavAudioRecorder.outputFile;
        }
        return null;
    }

    @Override
    public long getRecordingDuration() {
        WavAudioRecorder wavAudioRecorder = delegate;
        if (wavAudioRecorder != null) {
            return wavAudioRecorder.getDurationMs();
        }
        return 0;
    }

    @Override
    public boolean isRecording() {
        WavAudioRecorder wavAudioRecorder = delegate;
        return wavAudioRecorder != null && wavAudioRecorder.isRecording();
    }

    @Override
    public int readAudioData(byte[] buffer, int offset, int length) {
        buffer.getClass();
        WavAudioRecorder wavAudioRecorder = delegate;
        if (wavAudioRecorder != null) {
            return wavAudioRecorder.readPcm(buffer, offset, length);
        }
        // -1 means no recorder: nothing has started since construction or since the last release.
        return -1;
    }

    @Override
    public void release() {
        WavAudioRecorder wavAudioRecorder = delegate;
        if (wavAudioRecorder != null) {
            // reset runs before the field is cleared, so the old recorder is reset and not just
            // dropped.
            wavAudioRecorder.reset();
        }
        delegate = null;
    }

    @Override
    public boolean startRecording(String outputFilePath) {
        // getClass() throws NullPointerException for a null path before anything is logged or
        // created.
        outputFilePath.getClass();
        PplogHelper.debug("AliNuiRecordVoiceSdkActionImpl", "函数（startRecording），参数#outputPath: ".concat(outputFilePath));
        // The path is logged, then passed to startRecording2, whose boolean is the result.
        return obtainDelegate().startRecording2(outputFilePath);
    }

    @Override
    public boolean stopRecording() {
        WavAudioRecorder wavAudioRecorder = delegate;
        return wavAudioRecorder != null && wavAudioRecorder.finishRecording();
    }
}
