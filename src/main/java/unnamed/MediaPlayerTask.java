/*
 * Wraps one MediaPlayer for a named task, tracks its lifecycle in a MediaPlayerTaskState field and
 * manages audio focus. The constructor creates the player and attaches prepared, completion and
 * error listeners. prepareUrl resets the player and starts asynchronous preparation, stopPlayback
 * stops and resets it according to the tracked state and notifies the listener, and release frees
 * it for good. Failures are logged and move the state to ERROR instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.valrera.osfeature.video.mediaplayer.MediaPlayerTaskState;

import java.io.IOException;

public final class MediaPlayerTask {

    private static final String TAG = "MediaPlayerTask";

    public final String taskName;

    /**
     * Null after release, or if creating the player failed; each method that uses it checks for
     * null first and otherwise does nothing.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Optional; within this class only stopPlayback calls it, and only after a real stop or reset.
     */
    public TaggedHolder listener;

    /**
     * Starts IDLE; prepareUrl refuses to run while it is ERROR, and within this class resetPlayer
     * and release are what set it back to IDLE.
     */
    public MediaPlayerTaskState state = MediaPlayerTaskState.IDLE;

    /**
     * Holds the flag passed to prepareUrl; stopPlayback clears it.
     */
    public boolean playWhenReady = false;

    /**
     * getSystemService may return null; then requestAudioFocus returns false and abandonAudioFocus
     * does nothing.
     */
    public final AudioManager audioManager;

    /**
     * Set by requestAudioFocus and cleared when abandoned, so the request that was granted is the
     * one that gets abandoned.
     */
    public AudioFocusRequest audioFocusRequest;

    public MediaPlayerTask(Context context, String taskName) {
        this.taskName = taskName;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        try {
            this.mediaPlayer = new MediaPlayer();
            this.mediaPlayer.setOnPreparedListener(
                    new MediaPreparedListener(this, 0)
            );
            this.mediaPlayer.setOnCompletionListener(
                    new MediaCompletionListener(this, 0)
            );
            this.mediaPlayer.setOnErrorListener(
                    new OnPreviewErrorListener(this, 1)
            );

            // 设置音频属性，指定为媒体播放类型
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            // Same media and music attributes that requestAudioFocus builds, so the played stream
            // and the focus request describe the same kind of audio.
            mediaPlayer.setAudioAttributes(audioAttributes);
        } catch (Exception e) {
            PplogHelper.errorWithThrowable(TAG, "Failed to initialize MediaPlayer for task: " + this.taskName, e);
            // Any failure, including one after the player exists, leaves state ERROR, which makes
            // prepareUrl refuse later calls; release still frees the player if it was created.
            this.setState(MediaPlayerTaskState.ERROR);
        }
    }


    /**
     * Stops and frees the player, then always abandons audio focus, even when there is no player
     * or freeing it failed.
     */
    public final void release() {
        String taskName = this.taskName;
        if (this.mediaPlayer != null) {
            try {
                // Stopping first lets the listener hear STOPPED and drops focus before the native
                // player is freed.
                this.stopPlayback();
                this.mediaPlayer.release();
                // With the field null, later stop, reset and prepare calls do nothing except log,
                // instead of touching a freed player.
                this.mediaPlayer = null;
                // The listener is not told about this IDLE state; its last event is the STOPPED
                // one from stopPlayback, if there was one.
                this.setState(MediaPlayerTaskState.IDLE);
                PplogHelper.debug(TAG, "MediaPlayer released for task: " + taskName);
            } catch (Exception e) {
                PplogHelper.errorWithThrowable(TAG, "Failed to release MediaPlayer for task: " + taskName, e);
                this.setState(MediaPlayerTaskState.ERROR);
            }
        }
        this.abandonAudioFocus();
    }

    /**
     * Puts the player back in its idle state so a new data source can be set; it neither notifies
     * the listener nor touches audio focus.
     */
    public final void resetPlayer() {
        String taskName = this.taskName;
        if (this.mediaPlayer != null) {
            try {
                // stop() is called only from PLAYING or PAUSED; other states go straight to
                // reset(), which MediaPlayer accepts in any state.
                if (this.state == MediaPlayerTaskState.PLAYING || this.state == MediaPlayerTaskState.PAUSED) {
                    this.mediaPlayer.stop();
                }
                this.mediaPlayer.reset();
                this.setState(MediaPlayerTaskState.IDLE);
                PplogHelper.debug(TAG, "Reset MediaPlayer state for task: " + taskName);
            } catch (Exception e) {
                PplogHelper.errorWithThrowable(TAG, "Failed to reset MediaPlayer for task: " + taskName, e);
                this.setState(MediaPlayerTaskState.ERROR);
            }
        }
    }

    /**
     * Stops and resets the player according to the tracked state, moves it to STOPPED, abandons
     * focus and notifies the listener; from IDLE or ERROR it only logs a skip.
     */
    public final void stopPlayback() {
        boolean stopped = false;
        boolean reset = false;
        String taskName = this.taskName;
        if (this.mediaPlayer == null) {
            return;
        }
        try {
            // Cleared first, even when nothing ends up stopped, so any earlier request to play
            // once prepared is dropped.
            this.playWhenReady = false;
            MediaPlayerTaskState oldState = this.state;
            // stop() runs from PLAYING, PAUSED, PREPARED or COMPLETED; reset() also covers
            // PREPARING and STOPPED. From PREPARING only reset runs, and from PLAYING both run.
            if (state == MediaPlayerTaskState.PLAYING || state == MediaPlayerTaskState.PAUSED || state == MediaPlayerTaskState.PREPARED || state == MediaPlayerTaskState.COMPLETED) {
                stopped = true;
                this.mediaPlayer.stop();
            }
            if (state == MediaPlayerTaskState.PREPARING || state == MediaPlayerTaskState.PREPARED || state == MediaPlayerTaskState.PLAYING || state == MediaPlayerTaskState.PAUSED || state == MediaPlayerTaskState.COMPLETED || state == MediaPlayerTaskState.STOPPED) {
                reset = true;
                this.mediaPlayer.reset();
            }
            // The listener is called after the state becomes STOPPED, so STOPPED is the value it
            // receives.
            if (stopped || reset) {
                this.setState(MediaPlayerTaskState.STOPPED);
                this.abandonAudioFocus();
                if (this.listener != null) {
                    this.listener.onPlayStateChanged(this.state);
                }
                PplogHelper.debug(TAG, "Stopped task: " + taskName + ", oldState: " + oldState + ", newState: " + this.state);
            } else {
                PplogHelper.debug(TAG, "Skip stop for task: " + taskName + ", state: " + this.state);
            }
        } catch (Exception e) {
            PplogHelper.errorWithThrowable(TAG, "Failed to stop playing for task: " + taskName, e);
            // On failure the listener is not notified and focus is not abandoned; only the state
            // changes to ERROR.
            this.setState(MediaPlayerTaskState.ERROR);
        }
    }

    /**
     * playWhenReady is stored before the availability check, so it changes even when the call is
     * refused.
     */
    public final void prepareUrl(String url, boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        // An ERROR state blocks preparation; while the player exists, resetPlayer, which sets
        // IDLE, is the way back within this class.
        if (this.mediaPlayer == null || this.state.equals(MediaPlayerTaskState.ERROR)) {
            Log.w(TAG, "MediaPlayer is not available for task: " + this.taskName);
            return;
        }

        String taskName = this.taskName;
        try {
            // setDataSource is valid only on an idle player, so resetting first also lets a task
            // that already played load a new URL.
            this.resetPlayer();
            this.setState(MediaPlayerTaskState.PREPARING);
            this.mediaPlayer.setDataSource(url);
            // prepareAsync returns at once and the state stays PREPARING here; the end of
            // preparation is reported through the prepared listener set in the constructor.
            this.mediaPlayer.prepareAsync();
            PplogHelper.debug(TAG, "Started preparing URL for task " + taskName + ": " + url);
        } catch (IOException e) {
            PplogHelper.errorWithThrowable(TAG, "Failed to set data source for task " + taskName + ": " + url, e);
            this.setState(MediaPlayerTaskState.ERROR);
        } catch (Exception e) {
            PplogHelper.errorWithThrowable(TAG, "Unexpected error during prepare for task " + taskName + ": " + url, e);
            this.setState(MediaPlayerTaskState.ERROR);
        }
    }

    /**
     * Requests full, non-transient focus for media playback and returns true only when the system
     * grants it at once; any other result, no AudioManager or an exception gives false.
     */
    public final boolean requestAudioFocus() {
        String taskName = this.taskName;
        if (this.audioManager == null) {
            return false;
        }
        try {
            // Any earlier request is abandoned first, so at most one request object is held at a
            // time.
            this.abandonAudioFocus();

            // 构建音频属性
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();

            // 创建音频焦点请求
            this.audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttributes)
                    .setOnAudioFocusChangeListener(new AudioFocusListener(this, 2))
                    .build();

            int result = this.audioManager.requestAudioFocus(this.audioFocusRequest);

            // 直接检查结果
            boolean granted = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
            PplogHelper.debug(TAG, "Audio focus request result for task " + taskName + ": " + (granted ? "GRANTED" : "DENIED"));
            return granted;
        } catch (Exception e) {
            Log.e(TAG, "Failed to request audio focus for task: " + taskName, e);
            return false;
        }
    }

    /**
     * Abandons the stored request and clears it; with none stored, it falls back to the older
     * abandon call with a null listener.
     */
    public final void abandonAudioFocus() {
        String taskName = this.taskName;
        if (this.audioManager == null) {
            return;
        }
        try {
            if (this.audioFocusRequest != null) {
                this.audioManager.abandonAudioFocusRequest(this.audioFocusRequest);
                // Cleared so a repeated call does not abandon the same request twice and takes the
                // fallback path instead.
                this.audioFocusRequest = null;
            } else {
                // 兼容旧版本的方法
                this.audioManager.abandonAudioFocus(null);
            }
            PplogHelper.debug(TAG, "Abandoned audio focus for task: " + taskName);
        } catch (Exception e) {
            // Errors here are only logged; the player state is left as it was.
            PplogHelper.errorWithThrowable(TAG, "Failed to abandon audio focus for task: " + taskName, e);
        }
    }

    /**
     * Assigns only when the value differs and never notifies the listener; callers that need
     * notification do it themselves, as stopPlayback does.
     */
    public final void setState(MediaPlayerTaskState state) {
        if (this.state != state) {
            this.state = state;
        }
    }
}
