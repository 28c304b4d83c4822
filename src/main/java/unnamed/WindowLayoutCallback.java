/*
 * Function reference that passes each WindowLayoutInfo to the receiver, used as a
 * LayoutInfoConsumer, and returns Unit.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutInfo;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class WindowLayoutCallback extends FunctionReferenceBase implements Function1 {
    public WindowLayoutCallback(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) obj;
        // getClass serves as a null check, so a null info throws before the receiver is called.
        windowLayoutInfo.getClass();
        ((LayoutInfoConsumer) this.receiver).accept(windowLayoutInfo);
        return Unit.INSTANCE;
    }
}
