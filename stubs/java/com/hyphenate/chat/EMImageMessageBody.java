// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
package com.hyphenate.chat;

import android.graphics.BitmapFactory;
import android.net.Uri;

public class EMImageMessageBody extends EMFileMessageBody {
    private int width;
    private int height;
    private String thumbnailUrl;
    private boolean sendOriginalImage;

    public EMImageMessageBody(Uri imageUri) {
        super(imageUri);
        String path = getLocalUrl();
        if (path != null && !path.contains("://")) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, o);
            width = Math.max(0, o.outWidth);
            height = Math.max(0, o.outHeight);
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setSendOriginalImage(boolean sendOriginalImage) {
        this.sendOriginalImage = sendOriginalImage;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl != null ? thumbnailUrl : getRemoteUrl();
    }
}
