/*
 * Video size listener that serves two targets chosen by mode. Mode 0 forwards every size change to
 * the camera video activity's preview handler. Other modes update the stored video dimensions of a
 * media player view.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.KeyEvent;

import com.valrera.osfeature.video.videoplayerwidget.MediaPlayerView;
import com.valrera.petcamera.CameraVideoActivity;

public final class VideoSizeChangedAdapter implements MediaPlayer.OnVideoSizeChangedListener {
    public final int mode;
    public final KeyEvent.Callback target;

    public VideoSizeChangedAdapter(KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.target = callback;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        boolean hasSize;
        int mode = this.mode;
        KeyEvent.Callback callback = this.target;
        switch (mode) {
            case 0:
                CameraVideoActivity.onPreviewVideoSizeChanged((CameraVideoActivity) callback, mediaPlayer, width, height);
                return;
            default:
                MediaPlayerView view = (MediaPlayerView) callback;
                VideoPlayerCompanion videoPlayerCompanion = MediaPlayerView.Companion;
                // The sizes are read back from the player rather than taken from the callback
                // arguments, and both are stored before the check.
                view.videoWidth = mediaPlayer.getVideoWidth();
                int videoHeight = mediaPlayer.getVideoHeight();
                view.videoHeight = videoHeight;
                hasSize = true;
                // A relayout is requested only when both dimensions are nonzero; for example, 1920
                // by 0 stores the values but leaves layout untouched.
                if (view.videoWidth == 0 || videoHeight == 0) {
                    hasSize = false;
                }
                if (hasSize) {
                    view.requestLayout();
                    return;
                }
                return;
        }
    }
}
