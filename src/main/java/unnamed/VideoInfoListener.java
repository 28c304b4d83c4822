/*
 * MediaPlayer info callback tied to one VideoMediaPlayer and built together with a
 * PlaybackListener.
 */
package unnamed;

import android.media.MediaPlayer;

import com.luck.picture.lib.player.VideoMediaPlayer;

// Stores the extra value reported with info code 10001 on the player.
public final class VideoInfoListener implements MediaPlayer.OnInfoListener {

    public final VideoMediaPlayer videoPlayer;
    public final PlaybackListener playbackListener;

    public VideoInfoListener(VideoMediaPlayer videoPlayer, PlaybackListener playbackListener) {
        this.videoPlayer = videoPlayer;
        this.playbackListener = playbackListener;
    }

    @Override
    public final boolean onInfo(MediaPlayer player, int what, int extra) {
        if (what == 10001) {
            this.videoPlayer.c = extra;
        }
        // Returns false for every code, including the recorded one, so the player is told the info
        // was not handled.
        return false;
    }
}
