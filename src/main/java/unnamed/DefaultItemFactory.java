package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Default item view creator of BasicListView's first PetListAdapter (view type 0 calls it with the
 * parent's context). Written from its caller: until setCustomViewCreator replaces the adapter, each
 * row is a plain empty View.
 */
public final class DefaultItemFactory implements Function1<Context, View> {
    public final int id;

    public DefaultItemFactory(int id) {
        this.id = id;
    }

    @Override
    public final View invoke(Context context) {
        context.getClass();
        return new View(context);
    }
}
