// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
package com.hyphenate.chat;

import android.net.Uri;

public class EMVideoMessageBody extends EMFileMessageBody {
    private final int duration;
    private String thumbnailUrl;

    public EMVideoMessageBody(Uri videoUri, Uri thumbnailUri, int duration, long videoFileLength) {
        super(videoUri);
        this.duration = duration;
        this.thumbnailUrl = thumbnailUri == null ? null : thumbnailUri.toString();
        setFileLength(videoFileLength);
    }

    public int getDuration() {
        return duration;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
