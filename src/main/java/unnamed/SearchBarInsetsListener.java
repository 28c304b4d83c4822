/*
 * Shares left, right and target between two callbacks that expect different target types: A casts
 * target to margin params, and apply casts it to u40. A adds the left and right insets for mask
 * 647 to the stored base margins. apply calls pipeline.f with left, right and 1 and passes the
 * wrapped result to np2.w.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.search.SearchView;

// Either adds the side insets to margin params, or runs an async camera step, depending on the target
public final class SearchBarInsetsListener implements zn, vb3 {
    public final int left;
    public final Object target;
    public final int right;

    public SearchBarInsetsListener(int i, int i2, Object obj) {
        this.target = obj;
        this.left = i;
        this.right = i2;
    }

    @Override
    public ud5 A(View view, ud5 insets) {
        int i = SearchView.E;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.target;
        hc2 f = insets.a.f(647);
        // Example: a base left of 16 plus an inset of 24 gives a leftMargin of 40. The base values
        // themselves never change, so repeated calls do not stack insets.
        marginLayoutParams.leftMargin = this.left + f.a;
        marginLayoutParams.rightMargin = this.right + f.c;
        return insets;
    }

    @Override
    public nj2 apply(Object obj) {
        u40 controller = (u40) this.target;
        Void unused = (Void) obj;
        e60 pipeline = controller.o;
        int i = this.left;
        int i2 = this.right;
        return np2.w(new r50(pipeline.f(i, i2, 1), (t94) pipeline.g, i2));
    }
}
