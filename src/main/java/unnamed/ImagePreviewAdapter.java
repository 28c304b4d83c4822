/*
 * Shows one image per item, where each item is an IndexedValue whose value is an image source
 * string loaded with Glide. The shared diff callback drives list updates, and every holder gets
 * the click listener. The bound item stays on the holder until recycling clears it along with its
 * Glide request.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valrera.petpal.ui_feature.business_widget.databinding.ItemImagePreviewBinding;

import java.util.Objects;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function2;

public final class ImagePreviewAdapter extends BaseListAdapter {

    private static final ImagePreviewAdapterCompanion Companion = new ImagePreviewAdapterCompanion();

    /**
     * Handed unchanged to every view holder this adapter creates.
     */
    public final Function2 clickListener;

    /**
     * One static instance shared by all adapters of this class.
     */
    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(26);

    public ImagePreviewAdapter(Function2 userActionCallback) {
        super(DIFF_CALLBACK);
        this.clickListener = userActionCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImagePreviewViewHolder2 viewHolder2 = (ImagePreviewViewHolder2) viewHolder;
        viewHolder2.getClass();
        Object item = getItem(i);
        item.getClass();
        IndexedValue indexedValue = (IndexedValue) item;
        // Stays on the holder until onViewRecycled clears it.
        viewHolder2.imageItem = indexedValue;
        ItemImagePreviewBinding binding = viewHolder2.binding;
        // The item's value is cast to String; any other type throws ClassCastException.
        Glide.with(binding.ivImagePreview).load((String) indexedValue.getValue()).into(binding.ivImagePreview);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        // Inflated without attaching, because RecyclerView adds the item view itself.
        ItemImagePreviewBinding binding = Objects.requireNonNull(ItemImagePreviewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        // A ViewPager2 page must fill the pager.
        if (viewGroup.getParent() instanceof androidx.viewpager2.widget.ViewPager2) binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        return new ImagePreviewViewHolder2(binding, this.clickListener);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ImagePreviewViewHolder2 viewHolder2 = (ImagePreviewViewHolder2) viewHolder;
        viewHolder2.getClass();
        // Drops the item first, so a recycled holder points at no old entry.
        viewHolder2.imageItem = null;
        ItemImagePreviewBinding binding = viewHolder2.binding;
        // Cancels any pending load so a late image cannot land on a reused view. A closed screen's
        // loads are gone with it (and Glide.with throws for a destroyed activity).
        if (ContextStateChecks.isUsable(binding.ivImagePreview.getContext())) {
            Glide.with(binding.ivImagePreview).clear(binding.ivImagePreview);
        }
        // super runs last, after the holder's own cleanup.
        super.onViewRecycled(viewHolder2);
    }
}
