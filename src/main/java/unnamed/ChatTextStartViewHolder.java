/*
 * RecyclerView holder for a chat text card. At construction it rounds the blurred background to a
 * 20dp outline, lays a gradient stroke drawable (1dp wide, 20dp corners) over the card and
 * registers an attach-state listener on the root. A pre-draw listener kept in preDrawListener can
 * later be detached through clearPreDrawListener.
 */
package unnamed;

import android.util.TypedValue;
import android.view.ViewTreeObserver;

import com.valrera.petpal.ui_feature.agent.databinding.ItemChatTextStartBinding;

public final class ChatTextStartViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public PreDrawTask preDrawListener;
    public final ItemChatTextStartBinding binding;

    public ChatTextStartViewHolder(ItemChatTextStartBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        float radius = dpToPx(20.0f);
        binding.ivBlurBg.setClipToOutline(true);
        binding.ivBlurBg.setOutlineProvider(new RoundOutlineProvider(radius));
        float strokeWidth = dpToPx(1.0f);
        float cornerRadius = dpToPx(20.0f);
        binding.llCard.setForeground(new GradientStrokeDrawable(strokeWidth, cornerRadius));
        binding.getRoot().addOnAttachStateChangeListener(new ChatCardAttachListener(this));
    }

    public final void clearPreDrawListener() {
        PreDrawTask listener = this.preDrawListener;
        if (listener != null) {
            ViewTreeObserver viewTreeObserver = this.binding.llCard.getViewTreeObserver();
            // ViewTreeObserver throws when used after it dies, so removal is only attempted on a
            // live observer. The field is cleared in both cases, so a second call does nothing.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(listener);
            }
            this.preDrawListener = null;
        }
    }

    public final float dpToPx(float dp) {
        // Uses the root view's display metrics. For example, at density 3.0, 20dp gives 60px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.binding.getRoot().getResources().getDisplayMetrics());
    }
}
