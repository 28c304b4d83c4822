/*
 * Lets the player view open a video either from a named app asset or from a URI. Each setter
 * records the source kind, clears the other source's field and then calls openVideo. The
 * constructors reduce the usual view overloads to one that takes a mask of arguments to replace
 * with defaults.
 */
package com.valrera.osfeature.video.videoplayerwidget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import unnamed.AppLogger;
import unnamed.StringUtils;

public final class VideoPlayerWithAssetsWidget extends MediaPlayerView {
    public final void setAssetsVideoPath(String assetsName) {
        assetsName.getClass();
        // A blank name changes nothing, and an error is reported instead.
        if (!StringUtils.isBlank(assetsName)) {
            setMAssetsName(assetsName);
            setMSourceType(VideoSourceType.ASSET);
            setMUri(null);
            openVideo(null);
            return;
        }
        AppLogger.reportError("Assets video name cannot be empty");
    }

    @Override
    public void setVideoURI(Uri videoUri) {
        setMAssetsName(null);
        setMSourceType(VideoSourceType.URI);
        openVideo(videoUri);
    }

    // Bit 2 of the mask drops attrs, bit 4 drops defStyleAttr
    public VideoPlayerWithAssetsWidget(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, 0);
    }

    public VideoPlayerWithAssetsWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 8);
    }

    public VideoPlayerWithAssetsWidget(Context context, AttributeSet attrs) {
        // Here 12 & 4 = 4, so only defStyleAttr is reset to 0.
        this(context, attrs, 0, 12);
    }

    public VideoPlayerWithAssetsWidget(Context context) {
        // Mask 14 has bits 2 and 4 set, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 14);
    }
}
