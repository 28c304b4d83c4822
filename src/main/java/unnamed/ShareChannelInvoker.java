/*
 * Defers a share-channel click to static handlers on Base61MoreOperationActivity, passing the
 * activity, callback and channel entity captured at construction. Whatever the chosen handler
 * returns becomes invoke's result.
 */
package unnamed;

import com.valrera.petpal.activity.Base61MoreOperationActivity;
import com.valrera.petpal.core.entity.square.ShareChannelUiEntity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 按 index 分发到 Base61MoreOperationActivity 的对应分享渠道处理方法
 */
public final class ShareChannelInvoker implements Function0 {
    public final Base61MoreOperationActivity activity;
    public final Function1 callback;
    public final ShareChannelUiEntity entity;
    /**
     * 0 selects the WeChat friends handler, and every other value selects the Moments handler.
     */
    public final int index;

    public ShareChannelInvoker(Base61MoreOperationActivity activity, Function1 callback, ShareChannelUiEntity entity, int index) {
        this.activity = activity;
        this.callback = callback;
        this.entity = entity;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Base61MoreOperationActivity.onWeChatFriendsShareChannelClick(this.activity, this.callback, this.entity);
            default:
                return Base61MoreOperationActivity.onMomentsShareChannelClick(this.activity, this.callback, this.entity);
        }
    }
}
