/*
 * ViewPager for a carousel of images that settles touch conflicts with scrolling parents and can
 * move pages on a timer. dispatchTouchEvent follows each gesture from its down point and tells the
 * parent whether it may intercept, through requestParentDisallowIntercept, which caches the last
 * request. Auto-scroll posts one of two runnables on the view's queue after autoScrollIntervalMs;
 * restartAutoScroll chooses which by the adapter's item count, while attach, detach and the
 * setters start or cancel them. A page-change listener registered in the constructor feeds
 * pageChangeListeners.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.imageviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import unnamed.AutoScrollRunnable;
import unnamed.ImageViewPagerAdapter;
import unnamed.ImageViewPagerCompanion;
import unnamed.ScrollCompletedListener;
import unnamed.ViewPagerListener;

/**
 * 显示轮播图的ViewPager
 * 有切换、轮播的功能
 */
public final class ImageViewPager extends ViewPager {

    public static final ImageViewPagerCompanion Companion = new ImageViewPagerCompanion();

    /**
     * Down position of the current gesture in view-local coordinates, used to measure movement on
     * each MOVE.
     */
    public float downX = 0;

    public float downY = 0;

    /**
     * Set once a gesture moves horizontally past the slop; cleared on down, up and cancel.
     */
    public boolean horizontalDrag = false;

    /**
     * Last value sent to the parent, so repeated identical requests are skipped.
     */
    public boolean parentInterceptDisallowed = false;

    /**
     * Pixel distance a finger must move before the gesture's direction is decided.
     */
    public final int touchSlop;

    public boolean autoScrollEnabled;

    public long autoScrollIntervalMs = 2000L;

    /**
     * Posted when the adapter has more than one item.
     */
    public final AutoScrollRunnable nextPageRunnable =
            new AutoScrollRunnable(this, 0);

    /**
     * Posted when the adapter has exactly one item.
     */
    public final AutoScrollRunnable singlePageRunnable =
            new AutoScrollRunnable(this, 1);

    public ScrollCompletedListener scrollCompletedListener;

    /** Page-selected listeners (Function1 of the page index), called by ViewPagerListener. */
    public final ArrayList pageChangeListeners = new ArrayList();

    /**
     * Its items list gives the count that restartAutoScroll uses; null counts as zero items.
     */
    public ImageViewPagerAdapter imageAdapter;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                horizontalDrag = false;
                // Each new gesture starts by letting the parent intercept again.
                requestParentDisallowIntercept(false);
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - downX;
                float deltaY = event.getY() - downY;
                float absX = Math.abs(deltaX);
                float absY = Math.abs(deltaY);
                boolean intercepted = horizontalDrag;
                if (!intercepted) {
                    // With a slop of 8, a move of (20, 5) locks a horizontal drag, while (5, 20)
                    // is vertical: the parent may intercept and the event is dispatched at once.
                    // Moves inside the slop, or equal on both axes, match neither branch and leave
                    // the parent free.
                    if (absX > touchSlop && absX > absY) {
                        horizontalDrag = true;
                        intercepted = true;
                    } else if (absY > touchSlop && absY > absX) {
                        requestParentDisallowIntercept(false);
                        return super.dispatchTouchEvent(event);
                    }
                }
                if (!intercepted) {
                    requestParentDisallowIntercept(false);
                } else {
                    // A finger moving right (deltaX > 0) scrolls toward earlier pages, so
                    // direction is -1. On the first page that check fails and the parent is
                    // allowed to take the swipe; otherwise this pager keeps it.
                    int direction = deltaX > 0 ? -1 : 1;
                    boolean canScrollTowards = canScrollHorizontally(direction);
                    if (canScrollTowards) {
                        requestParentDisallowIntercept(true);
                    } else {
                        requestParentDisallowIntercept(false);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending a gesture clears the direction lock and hands interception back to the
                // parent.
                horizontalDrag = false;
                requestParentDisallowIntercept(false);
                break;
        }
        // Every event, apart from the early vertical return, still reaches normal ViewPager
        // handling.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The timer resumes on reattach only if auto-scroll is enabled.
        if (autoScrollEnabled) {
            restartAutoScroll();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Both pending runnables are cancelled before detaching, so neither runs on a detached
        // view.
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    public final void setAutoScrollEnabled(boolean autoScrollEnabled) {
        this.autoScrollEnabled = autoScrollEnabled;
        if (autoScrollEnabled) {
            restartAutoScroll();
        } else {
            stopAutoScroll();
        }
    }

    public final void setAutoScrollIntervalMs(long autoScrollIntervalMs) {
        this.autoScrollIntervalMs = autoScrollIntervalMs;
        // Restarting applies the new interval at once; while auto-scroll is disabled this does
        // nothing.
        restartAutoScroll();
    }

    public final void setOnScrollCompletedListener(ScrollCompletedListener onScrollCompletedListener) {
        this.scrollCompletedListener = onScrollCompletedListener;
    }

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        addOnPageChangeListener(new ViewPagerListener(this, 1));
    }

    public ImageViewPager(Context context) {
        this(context, null);
    }

    /**
     * Does nothing when auto-scroll is disabled. With 3 items, nextPageRunnable is reposted; with
     * 1, both are cancelled and singlePageRunnable is posted; with 0 or a null adapter, both are
     * only cancelled.
     */
    public final void restartAutoScroll() {
        if (autoScrollEnabled) {
            int count = 0;
            if (imageAdapter != null) {
                count = imageAdapter.items.size();
            }
            if (count > 1) {
                // Removing before posting keeps at most one pending copy of the runnable, so
                // repeated restarts do not stack.
                removeCallbacks(nextPageRunnable);
                postDelayed(nextPageRunnable, autoScrollIntervalMs);
            } else {
                stopAutoScroll();
                if (count == 1) {
                    removeCallbacks(singlePageRunnable);
                    postDelayed(singlePageRunnable, autoScrollIntervalMs);
                }
            }
        }
    }

    public final void stopAutoScroll() {
        removeCallbacks(nextPageRunnable);
        removeCallbacks(singlePageRunnable);
    }

    public final void requestParentDisallowIntercept(boolean disallow) {
        // Duplicate requests return early. The flag is updated even with no parent, and a later
        // different value is still sent once a parent exists.
        if (parentInterceptDisallowed == disallow) {
            return;
        }
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
        parentInterceptDisallowed = disallow;
    }
}
