package unnamed;

public final class AudioSourceTask implements Runnable {
    public final int kind;

    public final boolean enabled;

    public final BottomSheetState recorder;

    public AudioSourceTask(BottomSheetState obj, boolean z, int i) {
        this.kind = i;
        this.recorder = obj;
        this.enabled = z;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                int code = MessageBuilder.getStatusCode(recorder.state);
                // Kind 0 proceeds only at status code 0. Code 2 logs that the source is released,
                // and any other code is ignored.
                if (code != 0) {
                    if (code != 2) {
                        return;
                    }
                    AppLogger.warn("AudioSource is released");
                    return;
                }
                recorder.currentRecord.set(null);
                recorder.isRecording.set(false);
                recorder.setState(2);
                // Queues a kind 1 task with the same flag, after state has been set to 2.
                recorder.executor.execute(new AudioSourceTask(recorder, enabled, 1));
                recorder.scheduleNext();
                break;
            }

            default: {
                int code2 = MessageBuilder.getStatusCode(recorder.state);
                if (code2 != 0 && code2 != 1) {
                    if (code2 != 2) {
                        return;
                    }
                    AppLogger.warn("AudioSource is released");
                    return;
                }
                // Setting the flag to its current value does nothing. A changed value triggers
                // restart only while state is 2.
                if (recorder.enabledFlag == enabled) {
                    return;
                }
                recorder.enabledFlag = enabled;
                if (recorder.state == 2) {
                    recorder.restart();
                }
                break;
            }
        }
    }
}
