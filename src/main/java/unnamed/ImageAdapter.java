package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.valrera.petpal.os.widget.navloopviewpager.ImageViewHolder;

import kotlin.jvm.functions.Function2;

/**
 * Image pages of the business_widget NavLoopViewPager (setItems). Each page is a full-size,
 * centre-cropped ImageView; the loader (ImageView, url) does the loading. With loopEnabled and two or
 * more urls the pages are mirrored as in os.widget's MirrorImageAdapter: page 0 shows the last url,
 * pages 1..N the urls in order, page N+1 the first url (NavLoopViewPager.toRealPosition maps back).
 */
public final class ImageAdapter extends BaseListAdapter<String, ImageViewHolder> {
    public final Function2 imageLoader;
    public boolean loopEnabled;

    public ImageAdapter(Function2 imageLoader, boolean loopEnabled) {
        super(new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.imageLoader = imageLoader;
        this.loopEnabled = loopEnabled;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        int size = getCurrentList().size();
        if (size == 0) {
            return;
        }
        int index = position;
        if (loopEnabled && size > 1) {
            if (position == 0) {
                index = size - 1;
            } else if (position == size + 1) {
                index = 0;
            } else {
                index = position - 1;
            }
        }
        if (imageLoader != null) {
            imageLoader.invoke(holder.getImageView(), getCurrentList().get(index));
        }
    }

    @Override
    public int getItemCount() {
        int size = getCurrentList().size();
        return (loopEnabled && size > 1) ? size + 2 : size;
    }
}
