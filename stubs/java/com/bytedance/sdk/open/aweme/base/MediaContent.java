// Stand-in for the Douyin open SDK (com.bytedance.sdk.open; not served by Maven Central).
package com.bytedance.sdk.open.aweme.base;

public class MediaContent {
    public ImageObject mMediaObject;

    public MediaContent(ImageObject mediaObject) {
        mMediaObject = mediaObject;
    }
}
