package unnamed;

import android.media.MediaPlayer;
import android.widget.MediaController;

import com.valrera.osfeature.video.videoplayerwidget.MediaPlayerView;

/**
 * The default branch of MediaCompletionListener, moved here as it was: the completion listener of the other version's
 * video widget MediaPlayerView (a VideoView-like TextureView; VideoPlayerWithFocusWidget / VideoPlayerWithAssetsWidget
 * extend it and nothing uses them). MediaPlayerView exists nowhere in the tree, so this file stays out of the build.
 */
final class MediaCompletionListenerOtherVersion implements MediaPlayer.OnCompletionListener {
    public final int index;
    public final Object target;

    MediaCompletionListenerOtherVersion(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = this.index;
        Object t = this.target;
        switch (i) {
            default:
                MediaPlayerView mediaPlayerView = (MediaPlayerView) t;
                mediaPlayerView.currentState = 5;
                mediaPlayerView.targetState = 5;
                MediaController mediaController = mediaPlayerView.mediaController;
                if (mediaController != null) {
                    mediaController.hide();
                }
                MediaPlayer.OnCompletionListener onCompletionListener = mediaPlayerView.onCompletionListener;
                if (onCompletionListener != null) {
                    // The registered listener receives the view's own player.
                    onCompletionListener.onCompletion(mediaPlayerView.mediaPlayer);
                }
                // Audio focus is abandoned only when audioFocusType is non-zero.
                if (mediaPlayerView.audioFocusType != 0) {
                    mediaPlayerView.abandonAudioFocus();
                }
                return;
        }
    }
}
