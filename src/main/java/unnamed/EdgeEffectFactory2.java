/*
 * Abstract factory that supplies the EdgeEffect a RecyclerView draws at its edges.
 */
package unnamed;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

public abstract class EdgeEffectFactory2 {
    public abstract EdgeEffect createEdgeEffect(RecyclerView recyclerView);
}
