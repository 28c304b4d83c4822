// Stand-in for the Umeng share SDK (com.umeng.socialize; not served by Maven Central).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, int action, Throwable t);
}
