/*
 * One Kotlin one-argument function class serves three activities: it stores the activity under
 * their shared base type and casts it back to the concrete class that the chosen branch needs.
 */
package com.valrera.petpal.activity.square;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import kotlin.jvm.functions.Function1;

// 按 type 分发到对应 activity 的回调
public final class ShortVideoClickHandler implements Function1 {
    public final int type;
    public final Base101FrameLayoutActivity activity;

    public ShortVideoClickHandler(Base101FrameLayoutActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Type must match the activity: 0 needs MineShortVideoDetailActivity, 1 needs
        // ShortVideoDetailActivity, and any other value needs SquareSearchCenterActivity; a
        // mismatch throws ClassCastException when invoke runs, not at construction.
        switch (type) {
            case 0:
                return MineShortVideoDetailActivity$onMoreClickClick$1.finishActivity((MineShortVideoDetailActivity) activity, (String) value);
            case 1:
                return ShortVideoDetailActivity$onShareClick$1.finishActivityOnResult((ShortVideoDetailActivity) activity, (String) value);
            default:
                return SquareSearchCenterActivity$observeSearchCenterData$2$1$1.isCurrentUser((SquareSearchCenterActivity) activity, (String) value);
        }
    }
}
