/*
 * View holder for the loading row of the vocalization video list. It sets and starts an animated
 * loading drawable as soon as the holder is constructed.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationVideoLoadingBinding;

public final class VideoLoadingViewHolder extends RecyclerView.ViewHolder {
    public final ItemVocalizationVideoLoadingBinding binding;

    public VideoLoadingViewHolder(ItemVocalizationVideoLoadingBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        Context context = this.itemView.getContext();
        // AnimatedVectorDrawableCompat.create returns null when the resource can't be inflated,
        // and in that case the start call below throws NullPointerException.
        AnimatedVectorDrawableCompat loadingDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.style261_animated_loading);
        binding.ivVideoAnalyzeLoading.setImageDrawable(loadingDrawable);
        loadingDrawable.start();
    }
}
