// Stand-in for the Douyin open SDK (com.bytedance.sdk.open; not served by Maven Central).
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public final class Share {
    public static final int TYPE = 3;

    private Share() {
    }

    public static class Request extends BaseReq {
        public MediaContent mMediaContent;
        public String mState;

        @Override
        public int getType() {
            return TYPE;
        }
    }

    public static class Response extends BaseResp {
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
