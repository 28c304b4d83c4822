/*
 * Row holder for one analysis result in a RecyclerView: bind writes the content text, then either
 * loads the icon URL with Glide or clears the icon when there is none.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valrera.petpal.core.entity.perception.ComponentUIEntity;
import com.valrera.petpal.ui_feature.vocalization.databinding.WidgetVideoAnalyzeResultListSubBinding;

import java.util.Objects;

public final class VideoAnalyzeSubViewHolder extends RecyclerView.ViewHolder {
    public final WidgetVideoAnalyzeResultListSubBinding binding;

    public VideoAnalyzeSubViewHolder(WidgetVideoAnalyzeResultListSubBinding widgetVideoAnalyzeResultListSubBinding) {
        super(widgetVideoAnalyzeResultListSubBinding.getRoot());
        this.binding = widgetVideoAnalyzeResultListSubBinding;
    }

    public final void bind(ComponentUIEntity singleAnalyzeResultItem) {
        // Serves only as a null check: a null item throws NullPointerException.
        singleAnalyzeResultItem.getClass();
        
        WidgetVideoAnalyzeResultListSubBinding binding = this.binding;
        // A null content is shown as an empty string.
        binding.tvListSubContent.setText(Objects.toString(singleAnalyzeResultItem.getContent(), ""));
        String icon = singleAnalyzeResultItem.getIcon();
        // A null icon and a blank icon both clear the Glide target and drop the drawable, so a
        // recycled row does not keep the previous item's icon.
        if (icon == null) {
            Glide.with(itemView.getContext()).clear(binding.ivListSubIcon);
            binding.ivListSubIcon.setImageDrawable(null);
            return;
        }
        if (!StringUtils.isBlank(icon)) {
            Glide.with(itemView.getContext()).load(icon).into(binding.ivListSubIcon);
        } else {
            Glide.with(itemView.getContext()).clear(binding.ivListSubIcon);
            binding.ivListSubIcon.setImageDrawable(null);
        }
    }
}
