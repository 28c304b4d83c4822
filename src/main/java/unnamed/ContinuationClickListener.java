/*
 * A single lambda class whose kind picks one of three actions: kind 0 resumes a coroutine with a
 * fixed string when a view is clicked, kind 1 resumes one with Unit when called with a throwable,
 * and any other kind sets an AtomicBoolean to true.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ContinuationClickListener implements Function1 {
    public final int kind;
    /**
     * Its runtime type must match kind: a Continuation for kinds 0 and 1, and an AtomicBoolean
     * otherwise, or the cast in invoke fails.
     */
    public final Object continuation;

    public ContinuationClickListener(Object target, int kind) {
        this.kind = kind;
        this.continuation = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = continuation;
        switch (kind) {
            case 0:
                View it = (View) arg;
                ((Continuation) target).resumeWith("\u770b\u5b8c\u56fe\u7247\u540e\u70b9\u51fb\u5f00\u59cb");
                return unit;
            case 1:
                Throwable it2 = (Throwable) arg;
                ((Continuation) target).resumeWith(unit);
                return unit;
            default:
                Throwable it3 = (Throwable) arg;
                ((AtomicBoolean) target).set(true);
                return unit;
        }
    }
}
