package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

/**
 * Selectors 25 and 27 of ThunkAction, moved here as they were: OkHttp's ConnectPlan handshake thunk (obfuscated member b)
 * and androidx CoroutineLiveData's onDone (RetryJobController is the tree's copy of CoroutineLiveData). The served
 * libraries have their own; only NumberPickerDialogHelperLibraryCopies built selector 27, so this file stays out of the build.
 */
final class ThunkActionLibraryCopies implements Function0 {
    public final Object target;
    public final int selector;

    ThunkActionLibraryCopies(Object target, int selector) {
        this.target = target;
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object object = this.target;
        switch (this.selector) {
            case 25:
                return ConnectPlan.b((Handshake) object);
            case 27:
                ((RetryJobController) object).state = null;
                return unit;
            default:
                return null;
        }
    }
}
