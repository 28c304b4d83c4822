/*
 * Turns a horizontal swipe into a reveal: the child at index 1 slides left by up to 72dp and
 * uncovers the children drawn under it. onInterceptTouchEvent uses the touch slop and the dominant
 * axis to decide when to take a gesture from the children. onTouchEvent then moves the content's
 * translationX within [-swipeDistance, 0] and, on release, snaps open or closed through
 * animateContent. Both handlers share the down position, the last x position and isDragging. They
 * ask the parent not to intercept while a gesture is still undecided and release it once the
 * gesture is clearly vertical.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import kotlin.ranges.RangesKt;
import unnamed.SlideAnimatorListener;
import kotlin.jvm.functions.Function1;

public class SwipeRevealLayout extends FrameLayout {
    /**
     * The child at index 1, captured once by addView or onFinishInflate. Until it is set, dragging
     * and animating do nothing.
     */
    public View contentView;
    /**
     * These are raw screen coordinates, so moving the content does not shift the reference point.
     */
    public float downRawX, downRawY, lastRawX;
    public boolean isDragging, isOpen;
    /**
     * 72dp converted to pixels. Field initializers run after the superclass constructor, so
     * getContext() is already available.
     */
    public final float swipeDistance = 72.0F * getContext().getResources().getDisplayMetrics().density;
    public final float touchSlop;
    public boolean swipeEnabled;
    /**
     * Receives the new open state as a Boolean.
     */
    public Function1 swipeStateListener;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public SwipeRevealLayout(Context context) {
        this(context, null, 6, 0);
    }

    // Bridge for Kotlin default arguments: bit 2 of the mask drops the attribute set.
    public SwipeRevealLayout(Context context, AttributeSet attrs, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.touchSlop = (float) configuration.getScaledTouchSlop();
        this.swipeEnabled = true;
    }

    public final void animateContent(float targetX, boolean open) {
        View content = this.contentView;
        if (content != null) {
            ValueAnimator animator = ValueAnimator.ofFloat(new float[]{content.getTranslationX(), targetX});
            animator.setDuration(200L);
            animator.addUpdateListener(new SlideAnimatorListener(1, content));
            animator.start();
            // isOpen changes when the animation starts, not when it ends, and the listener fires
            // only on a real change. With no content view, nothing changes and nothing is
            // notified.
            if (open != this.isOpen) {
                this.isOpen = open;
                Function1 listener = this.swipeStateListener;
                if (listener != null) {
                    listener.invoke(open);
                }
            }
        }

    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Only the first time at least two children exist is the child at index 1 captured. Later
        // additions do not replace it.
        if (this.contentView == null && this.getChildCount() >= 2) {
            this.contentView = this.getChildAt(1);
        }

    }

    public final void close() {
        if (this.isOpen) {
            this.animateContent(0.0F, false);
        }

    }

    public final Function1 getOnSwipeStateChangeListener() {
        return this.swipeStateListener;
    }

    public final boolean getSwipeEnabled() {
        return this.swipeEnabled;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        if (this.contentView == null && this.getChildCount() >= 2) {
            this.contentView = this.getChildAt(1);
        }

    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!this.swipeEnabled) {
            return false;
        } else {
            switch (event.getActionMasked()) {
            // On down, the start point is recorded and the parent is asked not to intercept until
            // the direction is known.
            case 0: {
                this.downRawX = event.getRawX();
                this.downRawY = event.getRawY();
                this.lastRawX = event.getRawX();
                this.isDragging = false;
                ViewParent parent = this.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }

                break;
            }
            case 1:
            default:
                break;
            case 2: {
                float slop = this.touchSlop;
                // While open or already dragging, any horizontal movement past the slop claims the
                // gesture, whatever the vertical movement. Returning true sends the rest of the
                // gesture to onTouchEvent with isDragging already set.
                if ((this.isOpen || this.isDragging) && Math.abs(event.getRawX() - this.downRawX) > slop) {
                    this.isDragging = true;
                    this.lastRawX = event.getRawX();
                    ViewParent parent = this.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }

                    return true;
                }

                float deltaX = Math.abs(event.getRawX() - this.downRawX);
                float deltaY = Math.abs(event.getRawY() - this.downRawY);
                // While closed, horizontal movement must both pass the slop and exceed the
                // vertical movement. For example, with slop 8, a move of 12 across and 20 down is
                // not claimed, and the parent is allowed to intercept again.
                if (deltaX > slop && deltaX > deltaY) {
                    this.isDragging = true;
                    this.lastRawX = event.getRawX();
                    ViewParent parent = this.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }

                    return true;
                }

                if (deltaY > slop && deltaY > deltaX) {
                    ViewParent parent = this.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            }
            }

            return super.onInterceptTouchEvent(event);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!this.swipeEnabled) {
            return super.onTouchEvent(event);
        } else {
            float distance = this.swipeDistance;
            switch (event.getActionMasked()) {
            case 0: {
                this.downRawX = event.getRawX();
                this.downRawY = event.getRawY();
                this.lastRawX = event.getRawX();
                ViewParent parent = this.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            }
            case 1:
            // Up and cancel are handled alike, so a cancelled drag still snaps to one end.
            case 3:
                if (this.isDragging) {
                    View content = this.contentView;
                    if (content != null) {
                        float translationX = content.getTranslationX();
                        float openX = -distance;
                        // Snap open once the content has moved past half the reveal distance.
                        if (translationX <= openX / (float) 2) {
                            this.animateContent(openX, true);
                        } else {
                            this.animateContent(0.0F, false);
                        }
                    }

                    this.isDragging = false;
                } else if (this.isOpen) {
                    this.close();
                }
                break;
            case 2:
                if (this.isDragging) {
                    // The content moves by the change since the previous event, not since the down
                    // event, so clamping does not accumulate error.
                    float deltaX = event.getRawX() - this.lastRawX;
                    this.lastRawX = event.getRawX();
                    View content = this.contentView;
                    if (content != null) {
                        content.setTranslationX(RangesKt.coerceIn(content.getTranslationX() + deltaX, -distance, 0.0F));
                    }
                } else {
                    float moveX = Math.abs(event.getRawX() - this.downRawX);
                    float moveY = Math.abs(event.getRawY() - this.downRawY);
                    // Drag-start rules match onInterceptTouchEvent, for gestures that reach here
                    // without being intercepted.
                    if (moveX > this.touchSlop && (this.isOpen || moveX > moveY)) {
                        this.isDragging = true;
                        this.lastRawX = event.getRawX();
                    } else if (moveY > this.touchSlop && moveY > moveX) {
                        ViewParent parent = this.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }

            // The event is always consumed while swiping is enabled, so the rest of the gesture
            // keeps arriving here.
            return true;
        }
    }

    public final void setOnSwipeStateChangeListener(Function1 listener) {
        this.swipeStateListener = listener;
    }

    /**
     * Disabling swiping leaves the content at its current translation and keeps isOpen as it is.
     */
    public final void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }
}
