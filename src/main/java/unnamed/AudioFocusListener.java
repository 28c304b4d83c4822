package unnamed;

import android.media.AudioManager;

/**
 * The audio-focus listener of a MediaPlayerTask's focus request (index 2): when another app takes the focus for good,
 * the task stops playing (stopPlayback also gives the focus up and tells the task's listener).
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final MediaPlayerTask task;
    public final int index;

    public AudioFocusListener(MediaPlayerTask task, int index) {
        this.task = task;
        this.index = index;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        PplogHelper.debug("MediaPlayerTask", "Audio focus changed for task " + this.task.taskName + ": " + focusChange);
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            this.task.stopPlayback();
        }
    }
}
