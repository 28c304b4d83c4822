/*
 * A card-shaped banner that hosts a ViewPager2 with previous and next arrow buttons laid over its
 * sides. It is fed either by image urls through setItems or by arbitrary data through
 * setDataSource, and each call installs its own adapter. Which source is live depends on the
 * adapter fields: a non-null imageAdapter wins, so size and list queries read items; otherwise
 * they read the dataAdapter and itemCount. With looping on, page indexes are shifted by one so
 * that page 0 and page size + 1 act as the wrap-around ends, and toRealPosition and
 * scrollToRealPosition convert between page and real item indexes. Auto-scroll posts one runnable
 * on this view; scheduleAutoScroll re-arms it, and it is cancelled on detach or when auto-scroll
 * is disabled.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.navloopviewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.os.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseListAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.DataAdapter;
import kotlin.collections.EmptyList;
import unnamed.ImageAdapter;
import unnamed.NavButtonClickListener;
import unnamed.NavLoopViewPagerCompanion;
import kotlin.ranges.RangesKt;
import unnamed.NavLoopAutoScrollRunnable;
import unnamed.NavLoopPageChangeCallback;

public final class NavLoopViewPager extends MaterialCardView {
    public static final NavLoopViewPagerCompanion Companion = new NavLoopViewPagerCompanion();

    /**
     * Size of the custom data list from setDataSource; it is read only while no image adapter is
     * set.
     */
    public int itemCount;
    /**
     * Image loader that takes the page ImageView and a url string; a setItems call that passes
     * null keeps it.
     */
    public Function2 imageLoader;
    public ImageAdapter imageAdapter;
    public DataAdapter dataAdapter;
    public final ViewPager2 viewPager;
    public final ImageView prevButton;
    public final ImageView nextButton;
    public boolean autoScrollEnabled;
    public long autoScrollIntervalMs;
    /**
     * Looping flag; it is also copied into each adapter, which must be kept in step with it (see
     * setLoopEnabled).
     */
    public boolean loopEnabled;
    public boolean leftButtonEnabled;
    public boolean rightButtonEnabled;
    /**
     * Image url list for the image adapter; it starts as an empty list rather than null, so size()
     * is safe before setItems.
     */
    public List items;
    /**
     * Page-selected listeners, returned by both listener getters and appended by
     * addOnPageChangeCallback; duplicates are kept.
     */
    public final ArrayList cachedItems;
    /**
     * A single runnable instance, so removeCallbacks can cancel whatever scheduleAutoScroll posted
     * earlier.
     */
    public final NavLoopAutoScrollRunnable autoScrollRunnable;

    public NavLoopViewPager(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.viewPager = new ViewPager2(context);
        this.prevButton = new ImageView(context);
        this.nextButton = new ImageView(context);
        this.autoScrollEnabled = true;
        // Default auto-scroll delay is 3000 ms between scheduling and each scroll step.
        this.autoScrollIntervalMs = 3000L;
        this.loopEnabled = true;
        this.leftButtonEnabled = true;
        this.rightButtonEnabled = true;
        this.items = EmptyList.INSTANCE;
        this.autoScrollRunnable = new NavLoopAutoScrollRunnable(this);
        this.setClickable(true);
        this.setFocusable(true);
        // The pager fills the card.
        this.viewPager.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.addView(this.viewPager);
        // Child 0 of ViewPager2 is its internal RecyclerView, and mode 2 is OVER_SCROLL_NEVER,
        // which removes the edge glow; the null check covers a pager without that child.
        View view = this.viewPager.getChildAt(0);
        if (view != null) {
            view.setOverScrollMode(2);
        }

        // Icons come from the banner styleable attributes and fall back to the chevron drawables;
        // the TypedArray is recycled right after both reads.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MaterialBannerViewPager);
        int prevIconRes = typedArray.getResourceId(R.styleable.MaterialBannerViewPager_bannerPrevIcon, com.valrera.petpal.core.resource.R.drawable.style470_business_widget_nav_loop_chevron_left);
        int nextIconRes = typedArray.getResourceId(R.styleable.MaterialBannerViewPager_bannerNextIcon, com.valrera.petpal.core.resource.R.drawable.style471_business_widget_nav_loop_chevron_right);
        typedArray.recycle();

        // Gravity 8388627 contains the start bits 8388611 (0x800013 & 0x800003 = 0x800003), so the
        // prev button is centred vertically on the start edge with a start margin; 8388629 matches
        // the end bits 8388613 instead.
        this.addNavButton(this.prevButton, prevIconRes, 8388627);
        this.addNavButton(this.nextButton, nextIconRes, 8388629);

        // One listener class serves both buttons; the second argument, 0 or 1, tells them apart.
        this.prevButton.setOnClickListener(new NavButtonClickListener(this, 0));
        this.nextButton.setOnClickListener(new NavButtonClickListener(this, 1));

        // Registered once for the life of the view; ViewPager2 callbacks belong to the pager, so
        // later adapter swaps keep this one.
        this.viewPager.registerOnPageChangeCallback(new NavLoopPageChangeCallback(this));

        this.cachedItems = new ArrayList();
    }

    /**
     * Static bridge to the private getCurrentDataSize for code outside this class.
     */
    public static final int dataSizeOf(NavLoopViewPager navLoopViewPager) {
        return navLoopViewPager.getCurrentDataSize();
    }

    /**
     * Real item count of the live source. The image adapter is checked first, so when both
     * adapters are set the url list wins. With neither set the count is 0, which callers treat as
     * nothing to show.
     */
    private final int getCurrentDataSize() {
        boolean hasImageAdapter = this.imageAdapter != null;
        if (hasImageAdapter) {
            return this.items.size();
        }

        boolean hasDataAdapter = this.dataAdapter != null;
        if (hasDataAdapter) {
            return this.itemCount;
        }

        return 0;
    }

    /**
     * Maps a pager page index to a real item index. With 3 items and looping on, page 0 gives 2,
     * page 4 gives 0 and page 2 gives 1. Without looping the page is only clamped, so page 5 gives
     * 2; with no data the result is 0.
     */
    public final int toRealPosition(int position) {
        int currentDataSize = this.getCurrentDataSize();
        if (currentDataSize == 0) {
            return 0;
        }

        if (!this.loopEnabled) {
            return RangesKt.coerceIn(position, 0, currentDataSize - 1);
        }

        // When looping, page 0 maps to the last item and page size + 1 back to the first.
        if (position == 0) {
            return currentDataSize - 1;
        } else {
            return position == currentDataSize + 1 ? 0 : position - 1;
        }
    }

    public final ViewPager2 getViewPager() {
        return this.viewPager;
    }

    /**
     * The pending post is always removed first, so repeated calls never stack runnables, and
     * nothing new is posted when the adapter has one page or fewer. The count used is the
     * adapter's page count, not the real item count.
     */
    public final void scheduleAutoScroll() {
        if (!this.autoScrollEnabled) {
            return;
        }

        RecyclerView.Adapter viewPagerAdapter = this.viewPager.getAdapter();
        int itemCount = viewPagerAdapter != null ? viewPagerAdapter.getItemCount() : 0;
        NavLoopAutoScrollRunnable taskRunnable = this.autoScrollRunnable;
        if (itemCount <= 1) {
            this.removeCallbacks(taskRunnable);
        } else {
            this.removeCallbacks(taskRunnable);
            this.postDelayed(taskRunnable, this.autoScrollIntervalMs);
        }
    }

    /**
     * Takes a real item index and returns early when there is no data or the current page already
     * maps to that index. With looping on and 3 items, index 2 goes to page 3, and index 7 gives
     * 8, which is clamped to page 3; a single looped item always goes to page 0. Without looping,
     * index 7 is clamped to page 2.
     */
    public final void scrollToRealPosition(int position, boolean smoothScroll) {
        int currentDataSize = this.getCurrentDataSize();
        if (currentDataSize == 0) {
            return;
        }

        if (this.toRealPosition(this.viewPager.getCurrentItem()) == position) {
            return;
        }

        int targetPosition = this.loopEnabled ? (currentDataSize > 1 ? RangesKt.coerceIn(position + 1, 1, currentDataSize) : 0) : RangesKt.coerceIn(position, 0, currentDataSize - 1);
        this.viewPager.setCurrentItem(targetPosition, smoothScroll);
    }

    /**
     * viewHolderFactory makes a page's holder from the pager, bindViewHolder fills it with (holder,
     * item, real index), diffCallback tells whether two items are the same one (null: equals).
     */
    public final <T> void setDataSource(List<? extends T> dataList, Function1<? super ViewGroup, ? extends RecyclerView.ViewHolder> viewHolderFactory,
            Function3<? super RecyclerView.ViewHolder, ? super T, ? super Integer, kotlin.Unit> bindViewHolder,
            Function2<? super T, ? super T, Boolean> diffCallback) {
        // Clearing the image adapter and urls first makes getCurrentDataSize and
        // getCurrentDataList switch to this data source.
        this.imageAdapter = null;
        this.items = EmptyList.INSTANCE;

        // The adapter takes the loop flag now; later changes reach it only through setLoopEnabled.
        DataAdapter dataAdapter = new DataAdapter(viewHolderFactory, bindViewHolder, diffCallback, this.loopEnabled);

        this.dataAdapter = dataAdapter;
        this.viewPager.setAdapter(dataAdapter);
        dataAdapter.submitData(dataList);
        // Stored after the data is submitted and before updateButtonVisibility, which reads it
        // through getCurrentDataSize.
        this.itemCount = dataList.size();

        this.updateButtonVisibility();
        // Starts on the first real item: page 1 when looping with more than one item
        // (toRealPosition(1) is 0), page 0 otherwise. An empty list in loop mode leaves the
        // current page unchanged.
        if (this.loopEnabled) {
            if (dataList.size() > 1) {
                this.viewPager.setCurrentItem(1, false);
            } else if (dataList.size() == 1) {
                this.viewPager.setCurrentItem(0, false);
            }
        } else {
            this.viewPager.setCurrentItem(0, false);
        }

        this.scheduleAutoScroll();
    }

    /** Items the pager shows now: the custom data of setDataSource, else the image urls of setItems. */
    public final List getCurrentDataList() {
        DataAdapter adapter = this.dataAdapter;
        // Both conditions are checked because setItems installs the image adapter without clearing
        // the data adapter.
        if (adapter != null && this.imageAdapter == null) {
            return adapter.getCurrentList();
        }
        return this.items;
    }

    /** Shows the page of the real item index (see scrollToRealPosition). */
    public final void setCurrentItem(int position, boolean smoothScroll) {
        this.scrollToRealPosition(position, smoothScroll);
    }

    /** Animated scroll to the real item index. */
    public final void setItemIndex(int position) {
        this.scrollToRealPosition(position, true);
    }

    /** Listeners told the real index of each selected page (called by the pager's page callback). */
    public final List<Function1<Integer, kotlin.Unit>> getPageSelectedListeners() {
        return this.cachedItems;
    }

    /** The same page-selected listeners as getPageSelectedListeners. */
    public final List<Function1<Integer, kotlin.Unit>> getOnPageChange() {
        return this.cachedItems;
    }

    /**
     * Appends the listener with no duplicate check.
     */
    public final void addOnPageChangeCallback(Function1<Integer, kotlin.Unit> listener) {
        this.cachedItems.add(listener);
    }

    public final boolean isAutoScrollEnabled() {
        return this.autoScrollEnabled;
    }

    /** Image pages with the loader already set. */
    public final void setItems(List list) {
        this.setItems(list, null);
    }

    /**
     * A null callbackFactory keeps the loader set earlier. Each call builds a fresh image adapter
     * that holds the current loader and loop flag, then repeats the start-page and auto-scroll
     * steps of setDataSource.
     */
    public final void setItems(List list, Function2 callbackFactory) {
        this.items = list;
        if (callbackFactory != null) {
            this.imageLoader = callbackFactory;
        }

        ImageAdapter imageAdapter = new ImageAdapter(this.imageLoader, this.loopEnabled);

        this.imageAdapter = imageAdapter;
        this.viewPager.setAdapter(imageAdapter);
        BaseListAdapter baseListAdapter = this.imageAdapter;
        if (baseListAdapter != null) {
            baseListAdapter.submitItems(this.items);
        }

        this.updateButtonVisibility();
        int size = this.items.size();
        if (this.loopEnabled) {
            if (size > 1) {
                this.viewPager.setCurrentItem(1, false);
            } else if (size == 1) {
                this.viewPager.setCurrentItem(0, false);
            }
        } else {
            this.viewPager.setCurrentItem(0, false);
        }

        this.scheduleAutoScroll();
    }

    /**
     * Builds a square 48dp button with 8dp padding on every side and an 8dp margin on the edge its
     * gravity points to. It is raised 2dp in Z so it stays drawn above the pager.
     */
    public final void addNavButton(ImageView imageView, int iconRes, int gravity) {
        Context context = this.getContext();

        int defaultButtonSizePx = AndroidFastFuncKt.dpToPx(48.0f, context);
        Context context2 = this.getContext();


        int defaultButtonPaddingPx = AndroidFastFuncKt.dpToPx(8.0f, context2);
        LayoutParams layoutParams = new FrameLayout.LayoutParams(defaultButtonSizePx, defaultButtonSizePx);
        layoutParams.gravity = gravity;

        // A bit test is used rather than equality because gravity also carries vertical bits:
        // 8388627 & 8388611 = 8388611 sets the start margin, while 8388629 & 8388611 = 8388609
        // does not.
        if ((gravity & 8388611) == 8388611) {
            layoutParams.setMarginStart(defaultButtonPaddingPx);
        }

        if ((gravity & 8388613) == 8388613) {
            layoutParams.setMarginEnd(defaultButtonPaddingPx);
        }

        imageView.setLayoutParams(layoutParams);
        imageView.setPadding(defaultButtonPaddingPx, defaultButtonPaddingPx, defaultButtonPaddingPx, defaultButtonPaddingPx);
        imageView.setImageResource(iconRes);
        imageView.setClickable(true);
        imageView.setFocusable(true);
        Context context3 = this.getContext();


        imageView.setTranslationZ(AndroidFastFuncKt.dpToPxF(2.0f, context3));
        this.addView(imageView);
    }

    public final void updateButtonVisibility() {
        int currentDataSize = this.getCurrentDataSize();

        // With one item or none, both buttons are hidden whatever the enable flags say.
        if (currentDataSize <= 1) {
            this.prevButton.setVisibility(View.GONE);
            this.nextButton.setVisibility(View.GONE);
            return;
        }

        // Looping has no first or last page, so only the enable flags decide.
        if (this.loopEnabled) {
            this.prevButton.setVisibility(this.leftButtonEnabled ? View.VISIBLE : View.GONE);
            this.nextButton.setVisibility(this.rightButtonEnabled ? View.VISIBLE : View.GONE);
            return;
        }

        // Without looping the arrows follow the page. With 3 pages, page 0 hides prev, page 2
        // hides next and page 1 shows both, each still subject to its enable flag.
        RecyclerView.Adapter viewPagerAdapter = this.viewPager.getAdapter();
        int itemCount = viewPagerAdapter != null ? viewPagerAdapter.getItemCount() : 0;

        int currentItem = this.viewPager.getCurrentItem();
        this.prevButton.setVisibility(currentItem > 0 && this.leftButtonEnabled ? View.VISIBLE : View.GONE);
        this.nextButton.setVisibility(currentItem < itemCount - 1 && this.rightButtonEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onAttachedToWindow() {
        // Re-arms the runnable that onDetachedFromWindow cancelled, so auto-scroll resumes when
        // the view is attached again.
        super.onAttachedToWindow();
        if (this.autoScrollEnabled) {
            this.scheduleAutoScroll();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancelled before the super call so no queued scroll runs once the view has left the
        // window.
        this.removeCallbacks(this.autoScrollRunnable);
        super.onDetachedFromWindow();
    }

    public final void setAutoScrollEnabled(boolean enabled) {
        // Passing the same value returns early, so enabling again does not restart a running
        // delay.
        if (this.autoScrollEnabled == enabled) {
            return;
        }

        this.autoScrollEnabled = enabled;
        if (enabled) {
            this.scheduleAutoScroll();
        } else {
            this.removeCallbacks(this.autoScrollRunnable);
        }
    }

    public final void setAutoScrollIntervalMs(long intervalMs) {
        // The new interval takes effect at once, because the pending post is replaced by one with
        // the new delay.
        this.autoScrollIntervalMs = intervalMs;
        this.scheduleAutoScroll();
    }

    public final void setImageLoader(Function2<? super ImageView, ? super String, kotlin.Unit> loader) {
        this.imageLoader = loader;

        if (this.imageAdapter != null) {
            // The adapter keeps the loader it was built with, so a new one is set on the same page.
            // It does nothing while the data adapter is in use.
            int currentPosition = this.viewPager.getCurrentItem();
            this.imageAdapter = new ImageAdapter(this.imageLoader, this.loopEnabled);
            this.viewPager.setAdapter(this.imageAdapter);
            BaseListAdapter baseListAdapter = this.imageAdapter;
            baseListAdapter.submitItems(this.items);
            // Restores the raw page index; the loop flag has not changed, so that page still maps
            // to the same real item.
            this.viewPager.setCurrentItem(currentPosition, false);
        }
    }

    public final void setLeftButtonEnabled(boolean enabled) {
        this.leftButtonEnabled = enabled;
        this.updateButtonVisibility();
    }

    /**
     * A change of loop flag changes the page layout. Each adapter therefore gets the new flag and
     * a full refresh, and the pager jumps back to the first real item instead of keeping its
     * position.
     */
    public final void setLoopEnabled(boolean enabled) {
        if (this.loopEnabled == enabled) {
            return;
        }

        this.loopEnabled = enabled;

        ImageAdapter imageAdapter = this.imageAdapter;
        if (imageAdapter != null && imageAdapter.loopEnabled != enabled) {
            imageAdapter.loopEnabled = enabled;
            imageAdapter.notifyDataSetChanged();
        }

        DataAdapter dataAdapter = this.dataAdapter;
        if (dataAdapter != null && dataAdapter.loopEnabled != enabled) {
            dataAdapter.loopEnabled = enabled;
            dataAdapter.notifyDataSetChanged();
        }

        int currentDataSize = this.getCurrentDataSize();
        // With no data, the buttons and auto-scroll are not updated here.
        if (currentDataSize <= 0) {
            return;
        }

        if (this.loopEnabled) {
            if (currentDataSize > 1) {
                this.viewPager.setCurrentItem(1, false);
            } else {
                this.viewPager.setCurrentItem(0, false);
            }
        } else {
            this.viewPager.setCurrentItem(0, false);
        }

        this.updateButtonVisibility();
        this.scheduleAutoScroll();
    }

    public final void setNextIcon(int iconRes) {
        this.nextButton.setImageResource(iconRes);
    }

    public final void setPrevIcon(int iconRes) {
        this.prevButton.setImageResource(iconRes);
    }

    public final void setRightButtonEnabled(boolean enabled) {
        this.rightButtonEnabled = enabled;
        this.updateButtonVisibility();
    }

    public NavLoopViewPager(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NavLoopViewPager(Context context) {
        this(context, null, 0);
    }
}
