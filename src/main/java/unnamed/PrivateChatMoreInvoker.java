/*
 * One-argument function whose fixed index routes the value to a static PrivateChatMoreActivity
 * handler on the stored activity.
 */
package unnamed;

import com.valrera.petpal.activity.message.petai.PrivateChatMoreActivity;
import kotlin.jvm.functions.Function1;

public final class PrivateChatMoreInvoker implements Function1 {
    public final int index;
    public final PrivateChatMoreActivity activity;

    public PrivateChatMoreInvoker(PrivateChatMoreActivity activity, int index) {
        super();
        this.index = index;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        // Index 0 passes the value through uncast. Index 1 and any other index cast it to Boolean,
        // so another type throws ClassCastException.
        switch (index) {
            case 0:
                return PrivateChatMoreActivity.showLoadingError(activity, value);
            case 1:
                return PrivateChatMoreActivity.applyDisturbToggle(activity, (Boolean) value);
            default:
                return PrivateChatMoreActivity.applyFollowToggle(activity, (Boolean) value);
        }
    }
}
