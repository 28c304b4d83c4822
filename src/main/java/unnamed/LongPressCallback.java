package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Long-press action of Msg13TextContentWidget's touch listener: runs the handler given to
 * bindContent, or nothing when none was given. Kind 1 is built by the link branch, kind 2 by the
 * plain-text branch; both do the same.
 */
public final class LongPressCallback implements Function0 {
    public final Function0 handler;
    public final int kind;

    public LongPressCallback(Function0 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.handler != null) {
            this.handler.invoke();
        }
        return Unit.INSTANCE;
    }
}
