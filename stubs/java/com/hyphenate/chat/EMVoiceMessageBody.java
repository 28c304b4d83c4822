// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
package com.hyphenate.chat;

import android.net.Uri;

public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    public EMVoiceMessageBody(Uri voiceUri, int length) {
        super(voiceUri);
        this.length = length;
    }

    public EMVoiceMessageBody(String voicePath, int length) {
        super(voicePath);
        this.length = length;
    }

    /** Duration in seconds. */
    public int getLength() {
        return length;
    }
}
