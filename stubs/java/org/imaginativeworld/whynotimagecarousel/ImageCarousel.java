// Stand-in for WhyNotImageCarousel (org.imaginativeworld.whynotimagecarousel; not served by Maven Central).
// A horizontal, page-snapping list of images (loaded with Glide) with an optional dot indicator.
package org.imaginativeworld.whynotimagecarousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator2;

import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener;
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;
import org.imaginativeworld.whynotimagecarousel.utils.CarouselLinearLayoutManager;

public class ImageCarousel extends FrameLayout implements LifecycleObserver {
    /** The inner list. Named "c" because callers look it up by that field name. */
    private final RecyclerView c;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<CarouselItem> data = new ArrayList<>();
    private final CarouselLinearLayoutManager layoutManager;
    private CarouselListener carouselListener;
    private CircleIndicator2 indicator;

    public ImageCarousel(Context context) {
        this(context, null);
    }

    public ImageCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        c = new RecyclerView(context);
        layoutManager = new CarouselLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        c.setLayoutManager(layoutManager);
        c.setAdapter(new Adapter());
        snapHelper.attachToRecyclerView(c);
        c.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (carouselListener != null && rv.getWidth() > 0) {
                    int first = layoutManager.findFirstVisibleItemPosition();
                    android.view.View v = layoutManager.findViewByPosition(first);
                    float offset = v == null ? 0f : -v.getLeft() / (float) rv.getWidth();
                    carouselListener.onPositionChanged(Math.max(0, first), offset);
                }
            }
        });
        addView(c, new LayoutParams(-1, -1));
    }

    public void setData(List<CarouselItem> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        RecyclerView.Adapter<?> adapter = c.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (indicator != null) {
            indicator.createIndicators(data.size(), 0);
        }
    }

    public void setCarouselListener(CarouselListener listener) {
        carouselListener = listener;
    }

    public void setIndicator(CircleIndicator2 indicator) {
        this.indicator = indicator;
        indicator.attachToRecyclerView(c, snapHelper);
    }

    public int getCurrentPosition() {
        return layoutManager.findFirstCompletelyVisibleItemPosition();
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final CarouselItem item = data.get(position);
            ImageView image = (ImageView) holder.itemView;
            Glide.with(image).load(item.getImageUrl()).into(image);
            image.setOnClickListener(v -> {
                if (carouselListener != null) {
                    carouselListener.onClick(holder.getBindingAdapterPosition(), item);
                }
            });
            image.setOnLongClickListener(v -> {
                if (carouselListener != null) {
                    carouselListener.onLongClick(holder.getBindingAdapterPosition(), item);
                }
                return carouselListener != null;
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
