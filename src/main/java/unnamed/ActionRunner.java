/*
 * Adapts an OnBackPressedHelper to a Kotlin no-argument function: invoke picks the helper call by
 * actionId and always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * 统一的 lambda 调用实现
 */
public final class ActionRunner implements Function0 {
    public final OnBackPressedHelper target;

    public ActionRunner(OnBackPressedHelper target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
    public final int actionId;

    @Override
    public Object invoke() {
        // Id 1 cancels back progress; id 0 and every other id call onBackPressed.
        switch (this.actionId) {
            case 0:
                this.target.onBackPressed();
                return Unit.INSTANCE;
            case 1:
                this.target.cancelBackProgress();
                return Unit.INSTANCE;
            default:
                this.target.onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
