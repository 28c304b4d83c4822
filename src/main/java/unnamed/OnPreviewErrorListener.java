package unnamed;

import android.media.MediaPlayer;

import com.valrera.osfeature.video.mediaplayer.MediaPlayerTaskState;

/**
 * The error listener of a MediaPlayerTask (index 1): the task becomes ERROR (prepareUrl then refuses it until a reset),
 * no longer plays when ready, gives up the audio focus and its listener hears the state. The error counts as handled,
 * so the completion listener is not called for it.
 */
public final class OnPreviewErrorListener implements MediaPlayer.OnErrorListener {
    public final MediaPlayerTask task;
    public final int index;

    public OnPreviewErrorListener(MediaPlayerTask task, int index) {
        this.task = task;
        this.index = index;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        MediaPlayerTask task = this.task;
        PplogHelper.error("MediaPlayerTask", "MediaPlayer error for task " + task.taskName + ": what=" + what + ", extra=" + extra);
        task.setState(MediaPlayerTaskState.ERROR);
        task.playWhenReady = false;
        task.abandonAudioFocus();
        if (task.listener != null) {
            task.listener.onPlayStateChanged(task.state);
        }
        return true;
    }
}
