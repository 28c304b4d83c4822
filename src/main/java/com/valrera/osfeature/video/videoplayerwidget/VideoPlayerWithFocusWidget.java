/*
 * A player view whose audio focus listener is held in a field that can be replaced at any time.
 * The overridden getter returns the latest listener, or null before one is set. The constructors
 * use the same default-mask scheme as the other player widget.
 */
package com.valrera.osfeature.video.videoplayerwidget;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;

public class VideoPlayerWithFocusWidget extends MediaPlayerView {
    public AudioManager.OnAudioFocusChangeListener audioFocusChangeListener;

    @Override
    public AudioManager.OnAudioFocusChangeListener getAudioFocusChangeListener() {
        return audioFocusChangeListener;
    }

    public final void setAudioFocusChangeListener(AudioManager.OnAudioFocusChangeListener listener) {
        audioFocusChangeListener = listener;
    }

    // Bit 2 of the mask drops attrs, bit 4 drops defStyleAttr
    public VideoPlayerWithFocusWidget(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, 0);
    }

    public VideoPlayerWithFocusWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        // Mask 8 has neither bit 2 nor bit 4 set, so both arguments pass through.
        this(context, attrs, defStyleAttr, 8);
    }

    public VideoPlayerWithFocusWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 12);
    }

    public VideoPlayerWithFocusWidget(Context context) {
        this(context, null, 0, 14);
    }
}
