/*
 * Row holder for a video analysis error entry; it only keeps the binding so that the adapter can
 * fill its views.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationVideoErrorBinding;

/**
 * 视频分析错误项 ViewHolder，持有 ItemVocalizationVideoErrorBinding。
 */
public final class VocalizationVideoErrorViewHolder extends RecyclerView.ViewHolder {
    public final ItemVocalizationVideoErrorBinding binding;

    public VocalizationVideoErrorViewHolder(ItemVocalizationVideoErrorBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
