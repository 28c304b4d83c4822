/*
 * Holds a widget binding for one RecyclerView row; the binding's root view becomes the holder's
 * itemView, so the binding must be inflated before construction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.valrera.petpal.ui_feature.vocalization.databinding.WidgetVideoAnalyzeResultInducementListSubBinding;

public final class VideoAnalyzeResultInducementViewHolder extends ViewHolder {
    public final WidgetVideoAnalyzeResultInducementListSubBinding binding;

    public VideoAnalyzeResultInducementViewHolder(WidgetVideoAnalyzeResultInducementListSubBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
