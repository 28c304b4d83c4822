/*
 * Kotlin one-argument function that holds no activity and passes a Boolean argument to a static
 * helper on one of the two short video detail classes.
 */
package com.valrera.petpal.activity.square;

import kotlin.jvm.functions.Function1;

// 按 type 分发到对应的回调
public final class ShortVideoBooleanHandler implements Function1 {
    public final int type;

    public ShortVideoBooleanHandler(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object value) {
        // Type 0 selects the MineShortVideoDetailActivity helper, and any other value selects the
        // ShortVideoDetailActivity one.
        switch (type) {
            case 0:
                return MineShortVideoDetailActivity$onMoreClickClick$1.ignoreResult((Boolean) value);
            default:
                return ShortVideoDetailActivity$onShareClick$1.ignoreShareResult((Boolean) value);
        }
    }
}
