package unnamed;

import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationVideoAnalyzeVideoBinding;
import kotlin.jvm.functions.Function1;

/**
 * Holds the video item's binding and its Function1 listener; the binding's root becomes the item
 * view.
 */
public final class VideoAnalyzeViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemVocalizationVideoAnalyzeVideoBinding binding;
    public final Function1 listener;

    public VideoAnalyzeViewHolder(ItemVocalizationVideoAnalyzeVideoBinding itemVocalizationVideoAnalyzeVideoBinding, Function1 function1) {
        super(itemVocalizationVideoAnalyzeVideoBinding.getRoot());
        this.binding = itemVocalizationVideoAnalyzeVideoBinding;
        this.listener = function1;
    }
}
