// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout; not served by Maven Central).
// The last child is the main view; dragging it left reveals the child behind it (the first child).
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    private boolean lockDrag;
    private boolean opened;
    private float downX;
    private float startOffset;
    private boolean dragging;
    private final int touchSlop;
    OnOpenListener openListener;

    interface OnOpenListener {
        void onStateChanged(SwipeRevealLayout layout, boolean open);
    }

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public boolean isOpened() {
        return opened;
    }

    public void open(boolean animation) {
        moveTo(-revealWidth(), animation);
        opened = true;
        if (openListener != null) {
            openListener.onStateChanged(this, true);
        }
    }

    public void close(boolean animation) {
        moveTo(0, animation);
        boolean was = opened;
        opened = false;
        if (was && openListener != null) {
            openListener.onStateChanged(this, false);
        }
    }

    private View mainView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int revealWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    private void moveTo(float x, boolean animation) {
        View main = mainView();
        if (main == null) {
            return;
        }
        if (animation) {
            main.animate().translationX(x).setDuration(200).start();
        } else {
            main.animate().cancel();
            main.setTranslationX(x);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag || mainView() == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            startOffset = mainView().getTranslationX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View main = mainView();
        if (lockDrag || main == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startOffset = main.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = Math.max(-revealWidth(), Math.min(0, startOffset + ev.getX() - downX));
                main.setTranslationX(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (main.getTranslationX() < -revealWidth() / 2f) {
                    open(true);
                } else {
                    close(true);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
