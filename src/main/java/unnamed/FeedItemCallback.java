package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity;
import com.valrera.petpal.ui_feature.square.core.PostFragment;

public final class FeedItemCallback
        implements Function2 {
    public final int kind;

    public final PostFragment fragment;

    public FeedItemCallback(PostFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 expects an Integer as the second argument, and any other kind a Boolean. A
        // mismatched type throws ClassCastException at the cast.
        switch (kind) {
            case 0: {
                PostFragment.moreImagesClick(fragment, (FeedItemV2UiEntity) obj, (Integer) obj2);
                return Unit.INSTANCE;
            }

            default: {
                PostFragment.likeClick(fragment, (FeedItemV2UiEntity) obj, (Boolean) obj2);
                return Unit.INSTANCE;
            }
        }
    }
}
