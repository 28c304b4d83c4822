/*
 * Frame layout that checks each touch-down and calls a listener if the touch lands outside a
 * visible menu view, then dispatches the event normally. The menu and the listener are set
 * separately and in any order; no callback fires until both are set.
 */
package com.valrera.petpal.ui_feature.business_widget.message_long_press_menu;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

public final class MessageLongPressDismissLayout extends FrameLayout {

    /**
     * Reused on every touch-down so the check allocates nothing per event.
     */
    public final Rect tempRect;
    public View menuView;
    public Function0 outsideTouchListener;

    public MessageLongPressDismissLayout(Context context) {
        this(context, null, 0);
    }

    public MessageLongPressDismissLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLongPressDismissLayout(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tempRect = new Rect();
    }

    public void setMenuView(View view) {
        menuView = view;
    }

    public void setOnOutsideMenuTouchListener(Function0 listener) {
        outsideTouchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Function0 outsideTouchListener;
        // 按下时触点落在可见菜单之外则通知外部
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A null or non-VISIBLE menu counts as not touched outside, so no callback fires.
            View menuView = this.menuView;
            boolean touchedOutsideMenu = false;
            if (menuView != null && menuView.getVisibility() == View.VISIBLE) {
                Rect tempRect = this.tempRect;
                // The menu must be a descendant of this layout for the mapping; a menu at 100,300
                // inside it, sized 200x80, maps to 100,300-300,380 in the coordinates of ev.
                menuView.getDrawingRect(tempRect);
                offsetDescendantRectToMyCoords(menuView, tempRect);
                boolean contains = tempRect.contains((int) ev.getX(), (int) ev.getY());
                touchedOutsideMenu = !contains;
            }
            if (touchedOutsideMenu && (outsideTouchListener = this.outsideTouchListener) != null) {
                outsideTouchListener.invoke();
            }
        }
        // This runs whether or not the listener fired, so the touch still reaches the children.
        return super.dispatchTouchEvent(ev);
    }
}
