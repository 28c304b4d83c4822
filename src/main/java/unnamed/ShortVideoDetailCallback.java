/*
 * A single Function1 forwards its argument to one of four static ShortVideoDetailActivity
 * handlers, chosen by kind, and returns that handler's result.
 */
package unnamed;

import com.valrera.petpal.activity.square.ShortVideoDetailActivity;
import kotlin.jvm.functions.Function1;

public final class ShortVideoDetailCallback implements Function1 {
    public final ShortVideoDetailActivity activity;
    public final int kind;

    public ShortVideoDetailCallback(ShortVideoDetailActivity shortVideoDetailActivity, int i) {
        this.kind = i;
        this.activity = shortVideoDetailActivity;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        ShortVideoDetailActivity shortVideoDetailActivity = this.activity;
        // Kind 0 passes the argument unchanged to onLoadingStateChanged. Kinds 1 and 2 go to the
        // follow and like handlers and every other kind goes to favorite, each casting the
        // argument to Boolean, so a non-Boolean there throws ClassCastException.
        switch (i) {
            case 0:
                return ShortVideoDetailActivity.onLoadingStateChanged(shortVideoDetailActivity, obj);
            case 1:
                return ShortVideoDetailActivity.invokeFollowBtnClick(shortVideoDetailActivity, (Boolean) obj);
            case 2:
                return ShortVideoDetailActivity.invokeLikeClick(shortVideoDetailActivity, (Boolean) obj);
            default:
                return ShortVideoDetailActivity.invokeFavoriteClick(shortVideoDetailActivity, (Boolean) obj);
        }
    }
}
