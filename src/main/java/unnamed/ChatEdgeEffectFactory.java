package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Edge effect factory that ChatComponentJoinViewHolder sets on the chat list (kind 0, the only kind): its edge effects
 * never draw, so the list shows no overscroll glow.
 */
public final class ChatEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {
    public final int kind;

    public ChatEdgeEffectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    protected EdgeEffect createEdgeEffect(RecyclerView view, int direction) {
        return new EdgeEffect(view.getContext()) {
            @Override
            public boolean draw(Canvas canvas) {
                return false;
            }
        };
    }
}
