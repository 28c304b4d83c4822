/*
 * One-argument function with two behaviours picked by kind. Kind 0 handles completion of a
 * DataStore: a non-null throwable is posted to its events as a FlowEnd, and its lazily built
 * SuspendAction is closed. Any other kind takes a map entry and returns the receiver collection
 * joined with the views ViewCompatHelper.collectViews gathers from the entry's View value.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.view.View;

import java.util.Collection;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ViewMapMapper extends Lambda implements Function1 {
    public final int kind;
    public final Object receiver;

    public ViewMapMapper(Object obj, int i) {
        super(1);
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) object;
                DataStore dataStore = (DataStore) this.receiver;
                if (th != null) {
                    dataStore.events.post(new FlowEnd(th));
                }
                // Only close the resource if it was actually created
                if (dataStore.lazyAction.value != QuotePreviewBinder2.styleSix) {
                    ((SuspendAction) dataStore.lazyAction.getValue()).close();
                }
                return Unit.INSTANCE;
            default:
                Map.Entry entry = (Map.Entry) object;
                // The entry's key is ignored, and the receiver must be a Collection.
                return CollectionUtils.concat((Collection) this.receiver, ViewCompatHelper.collectViews((View) entry.getValue()));
        }
    }
}
