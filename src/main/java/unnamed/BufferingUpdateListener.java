/*
 * Copies the buffering percentage from each update into the view's bufferedPercent field, with no
 * range check and no other side effect.
 */
package unnamed;

import android.media.MediaPlayer;

import com.valrera.osfeature.video.videoplayerwidget.MediaPlayerView;

public final class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
    public final MediaPlayerView view;

    public BufferingUpdateListener(MediaPlayerView mediaPlayerView) {
        this.view = mediaPlayerView;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        this.view.bufferedPercent = i;
    }
}
