/*
 * Logs a MediaPlayer error's two codes, then stops, resets and releases the player; returning true
 * tells MediaPlayer the error was handled.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

public final class BeepErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        Log.w("mx", "Failed to beep " + what + ", " + extra);
        player.stop();
        player.reset();
        player.release();
        return true;
    }
}
