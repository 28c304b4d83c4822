package unnamed;

import android.media.MediaPlayer;

import com.valrera.osfeature.video.mediaplayer.MediaPlayerTaskState;

/**
 * The prepared listener of a MediaPlayerTask (index 0): prepareUrl's prepareAsync ends here. The task becomes PREPARED;
 * when it was asked to play once ready and gets the audio focus, playback starts and the task's listener hears PLAYING
 * (the manager then stops every other task).
 */
public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayerTask task;
    public final int index;

    public MediaPreparedListener(MediaPlayerTask task, int index) {
        this.task = task;
        this.index = index;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MediaPlayerTask task = this.task;
        task.setState(MediaPlayerTaskState.PREPARED);
        PplogHelper.debug("MediaPlayerTask", "MediaPlayer prepared for task: " + task.taskName);
        if (task.playWhenReady && task.requestAudioFocus()) {
            mediaPlayer.start();
            task.setState(MediaPlayerTaskState.PLAYING);
            if (task.listener != null) {
                task.listener.onPlayStateChanged(task.state);
            }
        }
    }
}
