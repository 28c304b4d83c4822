// Stand-in for the Douyin open SDK (com.bytedance.sdk.open; not served by Maven Central).
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class ImageObject {
    public ArrayList<String> mImagePaths;

    public ImageObject(ArrayList<String> imagePaths) {
        mImagePaths = imagePaths;
    }
}
