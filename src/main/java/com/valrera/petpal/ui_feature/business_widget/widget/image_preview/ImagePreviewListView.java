/*
 * Horizontal strip of image previews backed by a RecyclerView inflated through a view binding. The
 * adapter is built with a ViewActionInvoker tied to this view, and onImageClickListener holds a
 * two-argument callback set from outside. onMeasure sizes the view from itemCount, not from its
 * children, so itemCount has to match the items shown for the strip to be sized right.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.image_preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetImagePreviewListBinding;

import unnamed.ImagePreviewAdapter;
import unnamed.ImagePreviewListCompanion;
import unnamed.ViewActionInvoker;
import kotlin.jvm.functions.Function2;

public final class ImagePreviewListView extends FrameLayout {

    public static final int defaultIndex = 0;

    private static final ImagePreviewListCompanion Companion = new ImagePreviewListCompanion();

    public final ImagePreviewAdapter adapter;

    /**
     * Read only by onMeasure; zero collapses the view to 0x0.
     */
    public int itemCount;

    public Function2 onImageClickListener;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthNeedSize = 0;
        if (itemCount != 0) {
            // Each item takes 86 dp plus 16 dp of extra space, capped at 304 dp: 2 items give 188
            // dp, while 4 items would need 360 and are held to 304.
            widthNeedSize = AndroidFastFuncKt.dpToPx(Math.min(itemCount * 86 + 16, 304), getContext());
        }
        int heightNeedSize = 0;
        if (itemCount != 0) {
            // The height is a fixed 102 dp whenever there is at least one item.
            heightNeedSize = AndroidFastFuncKt.dpToPx(86 + 16, getContext());
        }
        // Under AT_MOST or EXACTLY the needed size is capped by the offered size, so even an exact
        // spec can only shrink it; under UNSPECIFIED the needed size is used as is.
        int widthSize =
                View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED ? Math.min(widthNeedSize, View.MeasureSpec.getSize(widthMeasureSpec)) : widthNeedSize;
        int heightSize =
                View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED ? Math.min(heightNeedSize, View.MeasureSpec.getSize(heightMeasureSpec)) : heightNeedSize;
        // The computed sizes are passed down as EXACTLY specs, so the FrameLayout and its children
        // are laid out to this size.
        super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.EXACTLY)
        );
    }

    public final void setOnImageClickListener(Function2 onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public ImagePreviewListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        WidgetImagePreviewListBinding vb =
                WidgetImagePreviewListBinding.inflate(LayoutInflater.from(context), this, true);
        this.adapter = new ImagePreviewAdapter(new ViewActionInvoker(this, 1));
        // Turning off clipping lets children draw outside this view's bounds and padding.
        setClipChildren(false);
        setClipToPadding(false);
        RecyclerView rv = vb.rvImagePreview;
        // Orientation 0 is horizontal, and the false flag keeps items in normal, unreversed order.
        rv.setLayoutManager(new LinearLayoutManager(context, 0, false));
        rv.setAdapter(adapter);
        // With no item animator, adapter changes appear at once. Fixed size tells the RecyclerView
        // that content changes do not alter its own size, which holds because that size comes from
        // this view's onMeasure.
        rv.setItemAnimator(null);
        rv.setHasFixedSize(true);
    }

    public ImagePreviewListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagePreviewListView(Context context) {
        this(context, null);
    }
}
