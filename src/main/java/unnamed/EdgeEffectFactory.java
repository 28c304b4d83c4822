/*
 * Builds RecyclerView overscroll edge effects from the view's context. Id 0 returns a
 * NoOpEdgeEffect, and any other id returns the platform's standard EdgeEffect.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

public final class EdgeEffectFactory extends EdgeEffectFactory2 {
    public final int classId;

    public EdgeEffectFactory(int i) {
        this.classId = i;
    }

    @Override
    public final EdgeEffect createEdgeEffect(RecyclerView view) {
        switch (this.classId) {
            case 0: {
                Context context = view.getContext();
                return new NoOpEdgeEffect(context);
            }
            default:
                return new EdgeEffect(view.getContext());
        }
    }
}
