/*
 * Runnable that performs one of two Recorder tasks chosen by variant. Variant 0 decides, from the
 * recorder's state and pending fields, whether to start a pending recording or to stop the pending
 * consumer. Any other variant retries recorder initialization with the stored surface request. In
 * variant 0 the decision is made under recorder.lock, and the resulting startRecording or
 * stopRecording call runs after the lock is released.
 */
package unnamed;

import java.util.Set;

public final class CameraRecorderRetryRunnable implements Runnable {
    public final int variant;
    public final Recorder recorder;

    public CameraRecorderRetryRunnable(Recorder recorder, int value) {
        this.variant = value;
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        int startFlag = 0;
        Recorder recorder = this.recorder;
        switch (variant) {
            case 0:
                {
                    ConsumerHolder newRecording;
                    int stopCode;
                    ConsumerHolder pendingConsumer;
                    synchronized (recorder.lock) {
                        CommonUtils3.debug("Recorder", "tryServicePendingRecording on state: " + recorder.state);
                        int ordinal = recorder.state.ordinal();
                        int stateFlag = 1;
                        newRecording = null;
                        handled: {
                            // Only state ordinals 1 and 2 go on: ordinal 1 sets stateFlag to 0 and
                            // ordinal 2 keeps it at 1, and that flag later becomes
                            // startRecording's boolean. Any other ordinal leaves every local null
                            // or 0, so nothing is started or stopped.
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    stopCode = 0;
                                    pendingConsumer = null;
                                    break handled;
                                }
                            } else {
                                stateFlag = 0;
                            }
                            // A pendingKind of 3 takes the stop path. Any other kind starts a
                            // recording only when no recording is active, the reset flag is clear
                            // and a pending recording exists.
                            if (recorder.pendingKind != 3) {
                                if (recorder.activeRecording == null && !recorder.needResetFlag) {
                                    if (recorder.pendingRecording != null) {
                                        newRecording = recorder.createRecording(recorder.state);
                                        pendingConsumer = null;
                                        stopCode = startFlag;
                                        startFlag = stateFlag;
                                    } else {
                                        stopCode = 0;
                                        startFlag = stateFlag;
                                        pendingConsumer = null;
                                    }
                                } else {
                                    // With an active recording or the reset flag set, the pending
                                    // recording stays where it is and only a warning is logged.
                                    CommonUtils3.warn("Recorder",
                                            "PendingRecording is not handled, active recording = " + recorder.activeRecording
                                            + ", need reset flag = " + recorder.needResetFlag);
                                    stopCode = 0;
                                    startFlag = stateFlag;
                                    pendingConsumer = null;
                                }
                            } else {
                                // The consumer is detached from the recorder under the lock, so a
                                // later run of this path finds the field null and does not stop it
                                // again. If the field was already null, neither start nor stop
                                // follows.
                                pendingConsumer = recorder.pendingConsumer;
                                recorder.pendingConsumer = null;
                                recorder.releaseResources();
                                Set stateSet = Recorder.stateSet;
                                // startFlag briefly carries 4 into stopCode and is then set back
                                // to stateFlag.
                                startFlag = 4;
                                stopCode = startFlag;
                                startFlag = stateFlag;
                            }
                        }
                    }
                    // For example, state ordinal 2, pendingKind 0, no active recording, reset flag
                    // clear and a pending recording set give startRecording(newRecording, true);
                    // ordinal 1 gives false. Start takes precedence, and the two outcomes cannot
                    // both be set on one run.
                    if (newRecording != null) {
                        recorder.startRecording(newRecording, startFlag != 0);
                    } else if (pendingConsumer != null) {
                        recorder.stopRecording(pendingConsumer, stopCode);
                    }
                    return;
                }
            default:
                {
                    // The surface request is read once into a local, so the null check and
                    // initialize see the same value. initialize gets recorder.lastFlag and false,
                    // and without a request only an error is logged.
                    SurfaceRequestHolder surfaceRequest = recorder.surfaceRequest;
                    if (surfaceRequest != null) {
                        recorder.initialize(surfaceRequest, recorder.lastFlag, false);
                    } else {
                        AppLogger.error("surface request is required to retry initialization.");
                    }
                    return;
                }
        }
    }
}
