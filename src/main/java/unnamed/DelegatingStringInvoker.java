/*
 * One-argument callback for sound rows. It casts the argument to String and passes it, together
 * with the adapter's mode as read at call time, to onPlayClick when kind is 0 or to onActionClick
 * for any other kind, then returns Unit. A non-String argument fails with ClassCastException
 * before either handler runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DelegatingStringInvoker implements Function1 {
    public final int kind;
    public final VocalizationSoundsAdapter adapter;

    public DelegatingStringInvoker(VocalizationSoundsAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object path) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        VocalizationSoundsAdapter adapter = this.adapter;
        String file = (String) path;
        switch (kind) {
            case 0:
                adapter.onPlayClick.invoke(adapter.mode, file);
                return result;
            default:
                adapter.onActionClick.invoke(adapter.mode, file);
                return result;
        }
    }
}
