/*
 * View that, when the configuration changes, rereads dst's background color and records it in the
 * shared TransitionGroup, visiting the group's entries only when the color differs from the stored
 * one.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ThemeChangeView extends View {
    public final TransitionGroup that;
    public final ViewGroup dst;

    public ThemeChangeView(TransitionGroup transitionGroup, Context context, ViewGroup viewGroup) {
        super(context);
        this.that = transitionGroup;
        this.dst = viewGroup;
    }

    @Override // android.view.View, android.view.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        int i;
        TransitionGroup transitionGroup = this.that;
        ArrayList arrayList = transitionGroup.entries;
        // Only a ColorDrawable background yields a color; any other drawable, or none, counts as
        // 0, so switching to such a background from a solid color records 0.
        Drawable background = this.dst.getBackground();
        if (background instanceof ColorDrawable) {
            i = ((ColorDrawable) background).getColor();
        } else {
            i = 0;
        }
        // An unchanged color returns without walking entries, so repeated configuration changes
        // with the same background do nothing further.
        if (transitionGroup.backgroundColor != i) {
            transitionGroup.backgroundColor = i;
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                ArrayList items = ((TransitionEntry) arrayList.get(size)).items;
                for (int size2 = items.size() - 1; size2 >= 0; size2--) {
                    throw DebugUtils.castFailure(items, size2);
                }
            }
        }
    }
}
