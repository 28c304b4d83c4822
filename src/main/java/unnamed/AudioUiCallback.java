/*
 * Resets an audio player's controls and passes finish events on for an AudioViewHolder. Each call
 * reads the controller and callback from the holder again, so later changes to those fields are
 * seen.
 */
package unnamed;

import com.luck.picture.lib.R;
import com.luck.picture.lib.player.AudioController;

public final class AudioUiCallback implements AudioListener, Resettable {
    public final AudioViewHolder host;

    public AudioUiCallback(AudioViewHolder host) {
        this.host = host;
    }

    @Override
    public void resetAudioUi() {
        AudioController controller = host.audioController;
        // Pending ticker posts are removed first, so a queued tick cannot move the seek bar or
        // time text after the reset.
        controller.handler.removeCallbacks(controller.tickerRunnable);
        controller.setBackFastUI(false);
        controller.playButton.setImageResource(R.drawable.ps_ic_audio_play);
        controller.currentTimeText.setText("00:00");
        controller.seekBar.setProgress(0);
        controller.isPlaying = false;
    }

    @Override
    public void notifyFinished() {
        PreviewCallback callback = host.previewCallback;
        if (callback != null) {
            callback.onFinished();
        }
    }
}
