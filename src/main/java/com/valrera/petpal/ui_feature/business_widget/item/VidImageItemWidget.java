/*
 * An image carousel item: a pager fills the base layout's content area and a page indicator sits
 * in its progress bar container. setImageUrls installs a new adapter, rewinds to the first image
 * and resizes the indicator. A click on the pager reports currentIndex to onImageClickListener,
 * and the pager's scroll-completed event goes to callback. The constructor turns auto scroll off
 * and sets a 2000 ms interval on the pager.
 */
package com.valrera.petpal.ui_feature.business_widget.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.valrera.petpal.ui_feature.business_widget.video.VideoImageIndicatorWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.imageviewpager.ImageViewPager;

import java.util.List;

import unnamed.ClearClickAction;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ImageViewPagerAdapter;
import unnamed.MultiCaseInvoker;
import unnamed.ViewFactorySupplier;

/**
 * 图片轮播 item 控件，带页码指示器。
 */
public final class VidImageItemWidget extends BaseDouyinItemWidget {
    public static final int START_INDEX = 0;
    /**
     * Starts as the shared empty list, so it is never null before the first setImageUrls.
     */
    public List imageUrls;
    
    /** Called when the pager's auto scroll has finished (ViewFactorySupplier mode 0 invokes it). */
    public Function0 callback;
    /** Called with the current image index when the pager is clicked. */
    public Function1 onImageClickListener;
    /**
     * setImageUrls resets this to START_INDEX, and the pager click listener reads it at click
     * time.
     */
    public int currentIndex = START_INDEX;

    public final ImageViewPager imageViewPager;
    
    public final VideoImageIndicatorWidget indicatorWidget;

    /**
     * urls must be non-null, because isEmpty is called on it; each call replaces the adapter
     * instead of updating the old one.
     */
    public final void setImageUrls(List<String> urls) {
        this.imageUrls = urls;
        MultiCaseInvoker clickHandler = new MultiCaseInvoker(this);
        ImageViewPager viewPager = this.imageViewPager;
        viewPager.setAdapter(viewPager.imageAdapter = new ImageViewPagerAdapter(urls, clickHandler));
        // An empty list skips the jump to page 0, since there is no page to show.
        if (!urls.isEmpty()) {
            viewPager.setCurrentItem(0, false);
        }
        viewPager.restartAutoScroll();
        // Example: three URLs set the indicator count to 3 and show the row; an empty list sets
        // the count to 0 and hides the row, the same as one URL.
        int total = urls.size();
        this.indicatorWidget.setIndicatorCount(total);
        View progressBarContainer = getBinding().progressBarContainer;
        // The indicator row appears only for two or more images; a single image hides it.
        progressBarContainer.setVisibility(total > 1 ? View.VISIBLE : View.GONE);
        // The index and the indicator are both rewound, so a click right after a new list reports
        // image 0.
        this.currentIndex = START_INDEX;
        this.indicatorWidget.setChosenIndex(START_INDEX);
    }

    public final void setOnImageClickListener(Function1 listener) {
        this.onImageClickListener = listener;
    }

    public final void setOnScrollCompletedListener(Function0 listener) {
        this.callback = listener;
    }

    public VidImageItemWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.indicatorWidget = new VideoImageIndicatorWidget(context, null, 6, 0);
        this.imageUrls = EmptyList.INSTANCE;
        this.imageViewPager = new ImageViewPager(context, null);
        ImageViewPager viewPager = this.imageViewPager;
        // The pager fills the content area.
        viewPager.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        viewPager.setAutoScrollEnabled(false);
        ClearClickAction listener = new ClearClickAction(this, 11);
        viewPager.pageChangeListeners.add(listener);
        // A click on the pager reports the image shown (the merged click class this called,
        // NavigationClickLambda kind 17, exists nowhere).
        viewPager.setOnClickListener(view -> {
            Function1 imageClickListener = this.onImageClickListener;
            if (imageClickListener != null) {
                imageClickListener.invoke(Integer.valueOf(this.currentIndex));
            }
        });
        viewPager.setAutoScrollIntervalMs(2000L);
        viewPager.setOnScrollCompletedListener(new ViewFactorySupplier(this, 0));
        // The base layout's own children are removed before the pager is added, so the pager is
        // the only content; the progress container is cleared the same way before the indicator
        // goes in.
        getBinding().contentLayout.removeAllViews();
        getBinding().contentLayout.addView(viewPager);
        getBinding().progressBarContainer.removeAllViews();
        // The indicator spans the container's full width at its own height and is centered
        // vertically.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        this.indicatorWidget.setLayoutParams(params);
        getBinding().progressBarContainer.addView(this.indicatorWidget);
    }

    public VidImageItemWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // 带默认参数掩码的构造器
    public VidImageItemWidget(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public VidImageItemWidget(Context context) {
        this(context, null, 6, 0);
    }
}
