/*
 * Keeps one bound nurse-suggestion item view for a RecyclerView, together with its text and a
 * two-argument callback. The constructor only hands the binding's root view to ViewHolder and
 * stores the rest; it binds nothing itself.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVideoAnalyzeNurseSuggestionBinding;
import kotlin.jvm.functions.Function2;

public final class NurseSuggestionViewHolder extends RecyclerView.ViewHolder {
    public final ItemVideoAnalyzeNurseSuggestionBinding binding;
    public final String text;
    public final Function2 callback;

    public NurseSuggestionViewHolder(ItemVideoAnalyzeNurseSuggestionBinding binding, String text, Function2 callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.text = text;
        this.callback = callback;
    }
}
