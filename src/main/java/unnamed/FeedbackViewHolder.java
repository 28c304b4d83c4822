package unnamed;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationVideoAnalyzeFeedbackBinding;

import kotlin.jvm.functions.Function2;

/**
 * A row of FeedbackListAdapter: a title and the option chips. callback gets (row position, option index) when a chip
 * is tapped.
 */
public final class FeedbackViewHolder extends RecyclerView.ViewHolder {
    public final ItemVocalizationVideoAnalyzeFeedbackBinding binding;
    public final Function2 callback;

    public FeedbackViewHolder(ItemVocalizationVideoAnalyzeFeedbackBinding binding, Function2 callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    /**
     * A chip shows its option's selection in the feedback text colours (selected / unselected).
     */
    public final void setSelectedStyle(TextView textView, boolean selected) {
        textView.setSelected(selected);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(),
                selected ? R.color.color099_vocalization_feedback_text_selected : R.color.color100_vocalization_feedback_text_unselected));
    }
}
