package unnamed;

import com.valrera.petpal.ui_feature.business_widget.widget.FollowMessageBar;
import com.valrera.petpal.ui_feature.business_widget.widget.UserItemWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.ToggleIconView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Adapts a one-argument callback to the three-argument toggle signature. kind picks the gating.
 */
public final class ToggleCallback implements Function3 {
    public final int kind;
    public final Function1 callback;

    public ToggleCallback(Function1 function1, int kind) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object viewArg, Object stateArg, Object flagArg) {
        Function1 callback = this.callback;
        ToggleIconView toggleIconView = (ToggleIconView) viewArg;
        Boolean toState = (Boolean) stateArg;
        Boolean flag = (Boolean) flagArg;
        // (Kinds 1 and 2 also read a static of GroupHorizontalBar / UserHorizontalBar into an unused
        // local, a class-init trace of the compiler; those Kotlin classes have no such field.)
        // Kinds 0 to 2 forward toState only when flag is true. Any other kind forwards it
        // regardless of flag.
        switch (kind) {
            case 0:
                // Comparing with true unboxes flag, so a null flag throws NullPointerException.
                if (flag == true) {
                    int i = FollowMessageBar.DEFAULT_STATE;
                    // toState is passed through unchanged and may be null.
                    callback.invoke(toState);
                }
                return Unit.INSTANCE;
            case 1:
                if (flag == true) {
                    callback.invoke(toState);
                }
                return Unit.INSTANCE;
            case 2:
                if (flag == true) {
                    callback.invoke(toState);
                }
                return Unit.INSTANCE;
            default:
                int i4 = UserItemWidget.DEFAULT_VALUE;
                callback.invoke(toState);
                return Unit.INSTANCE;
        }
    }
}
