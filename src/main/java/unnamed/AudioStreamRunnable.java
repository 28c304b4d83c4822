/*
 * Runs one action on an AudioStreamController, chosen by kind. Kind 0 stops capture and drops
 * queued work, 1 starts the stream and announces the start, 2 only announces it, and any other
 * value releases the stream. The stop and release paths both clear the recording flag first and
 * end by emptying the queue under the controller's lock.
 */
package unnamed;

import android.media.AudioRecord;
import android.os.Build;

import androidx.camera.video.internal.compat.quirk.AudioTimestampFramePositionIncorrectQuirk;

public final class AudioStreamRunnable implements Runnable {
    public final int kind;
    public final AudioStreamController owner;

    public AudioStreamRunnable(AudioStreamController audioStreamController, int i) {
        this.kind = i;
        this.owner = audioStreamController;
    }

    @Override
    public final void run() {
        int port = this.kind;
        AudioStreamController controller = this.owner;
        switch (port) {
            case 0: {
                controller.recording.set(false);
                AudioStreamImpl stream = controller.stream;
                stream.flush();
                // With getAndSet, only a stop on a running stream reaches AudioRecord; a repeated
                // stop goes straight to clearing the queue.
                if (stream.recording.getAndSet(false)) {
                    AudioRecord audioRecord = stream.audioRecord;
                    audioRecord.stop();
                    // 1 is AudioRecord.RECORDSTATE_STOPPED; any other state after stop() is logged
                    // and nothing else is done about it.
                    if (audioRecord.getRecordingState() != 1) {
                        CameraLog.warn("AudioStreamImpl", "Failed to stop AudioRecord with state: " + audioRecord.getRecordingState());
                    }
                    // On devices with this quirk, the stopped record is released and rebuilt with
                    // the same sample rate and channel config, so the next start uses a fresh
                    // instance.
                    if (QuirkManager.quirks.find(AudioTimestampFramePositionIncorrectQuirk.class) != null) {
                        audioRecord.release();
                        stream.audioRecord = AudioStreamImpl.createAudioRecord(stream.sampleRate, stream.channelConfig, null);
                    }
                }
                synchronized (controller.lock) {
                    controller.pendingTask = null;
                    controller.queue.clear();
                }
                return;
            }
            case 1:
                try {
                    controller.stream.start();
                    // notifyStarted fires only on the false-to-true transition, so repeated starts
                    // announce once.
                    if (!controller.recording.getAndSet(true)) {
                        controller.notifyStarted();
                        return;
                    }
                    return;
                } catch (AudioRecordException e) {
                    ThrowHelpers.throwRuntimeFromCause(e);
                    return;
                }
            case 2:
                controller.notifyStarted();
                return;
            default: {
                controller.recording.set(false);
                AudioStreamImpl stream = controller.stream;
                // Once the released flag is set, a later release skips AudioRecord entirely, so
                // this path releases the record at most once.
                if (!stream.released.getAndSet(true)) {
                    // The effect is released only on API 29 and up, and only when a handle exists.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        AudioEffectHandle audioEffectHandle = stream.effect;
                        if (audioEffectHandle != null) {
                            AudioEffectUtil.release(stream.audioRecord, audioEffectHandle);
                        }
                    }
                    stream.audioRecord.release();
                }
                synchronized (controller.lock) {
                    controller.pendingTask = null;
                    controller.queue.clear();
                }
                return;
            }
        }
    }
}
