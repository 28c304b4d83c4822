/*
 * Handles a tap on the favorite button (kind 0) or the like button (any other kind) of a
 * BaseDouyinItemWidget. It asks the supplied callback for the state to show after the toggle and
 * updates the button only when the callback answers.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.business_widget.item.BaseDouyinItemWidget;
import com.valrera.petpal.ui_feature.business_widget.video.VideoFavoriteVerticalCountButton;
import com.valrera.petpal.ui_feature.business_widget.video.VideoLikeVerticalCountButton;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ItemCountToggleListener implements Function1 {
    public final int kind;
    public final BaseDouyinItemWidget widget;
    public final Function1 callback;

    public ItemCountToggleListener(BaseDouyinItemWidget baseDouyinItemWidget, Function1 function1, int i) {
        this.kind = i;
        this.widget = baseDouyinItemWidget;
        this.callback = function1;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                int i = BaseDouyinItemWidget.DEFAULT_VALUE;
                View it = (View) p1;
                // getClass() here acts as a null check: a null View throws NullPointerException
                // before the button is read.
                it.getClass();
                VideoFavoriteVerticalCountButton btnFavorite = this.widget.getBinding().btnFavorite;
                Function1 function1 = this.callback;
                // With no callback, the tap does nothing.
                if (function1 != null) {
                    // The callback gets the opposite of the current state and returns the state to
                    // apply. With favorite false it is asked with true; a result of true marks the
                    // button favorite, and null leaves it unchanged.
                    Boolean bool = (Boolean) function1.invoke(Boolean.valueOf(!btnFavorite.getFavorite()));
                    if (bool != null) {
                        btnFavorite.updateFavorite(Boolean.valueOf(bool.booleanValue()), true);
                    }
                }
                return Unit.INSTANCE;
            default:
                int i2 = BaseDouyinItemWidget.DEFAULT_VALUE;
                View it2 = (View) p1;
                it2.getClass();
                VideoLikeVerticalCountButton btnLike = this.widget.getBinding().btnLike;
                Function1 function12 = this.callback;
                if (function12 != null) {
                    Boolean bool2 = (Boolean) function12.invoke(Boolean.valueOf(!btnLike.liked));
                    if (bool2 != null) {
                        btnLike.updateLiked(Boolean.valueOf(bool2.booleanValue()), true);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
