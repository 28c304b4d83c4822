/*
 * Applies a new video size to the player's texture view whenever the media player reports one.
 */
package unnamed;

import android.media.MediaPlayer;

import com.luck.picture.lib.player.VideoMediaPlayer;
import com.luck.picture.lib.player.VideoTextureView;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
  public final VideoMediaPlayer player;
  public final PlayerCallback callback;

  public VideoSizeListener(VideoMediaPlayer videoMediaPlayer, PlayerCallback playerCallback) {
    this.player = videoMediaPlayer;
    this.callback = playerCallback;
  }

  @Override
  public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
    int playerState = VideoMediaPlayer.d;
    VideoMediaPlayer videoMediaPlayer = this.player;
    VideoTextureView videoTextureView = videoMediaPlayer.a;
    int rotation = videoMediaPlayer.c;
    // Stores the width, the height and the player's c value in the view's a, b and c fields, then
    // rotates the view by that value in degrees.
    videoTextureView.a = width;
    videoTextureView.b = height;
    videoTextureView.c = rotation;
    videoTextureView.setRotation((float) rotation);
    // requestLayout makes the view measure itself again with the new values.
    videoTextureView.requestLayout();
    // getClass throws NullPointerException if no callback was given.
    this.callback.getClass();
  }
}
