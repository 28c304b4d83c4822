/*
 * Builds a horizontally scrolling tab strip entirely in code: a transparent scroll view holds a
 * frame that stacks a horizontal row of tab views and a small rounded indicator bar pinned to its
 * bottom-start corner. Selection state lives in selectedIndex. selectTab validates the index,
 * recolours every TextView child, posts a refresh for the chosen tab, scrolls it toward the centre
 * and then notifies the listener. Each layout pass also posts a SquareTabLayoutUpdater, so that
 * work runs after layout finishes. Sizes are held in dp and converted with dpToPx against the
 * current display density.
 */
package com.valrera.petpal.ui_feature.business_widget.tabs;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;

import java.util.ArrayList;

import unnamed.ActionRunnable2;
import unnamed.AppUtils2;
import kotlin.jvm.functions.Function1;
import unnamed.SquareTabLayoutUpdater;

public final class SquareTabLayout extends HorizontalScrollView {
    public final float basePadding;
    public final float indicatorHeight;
    public final float indicatorWidth;
    public int indicatorColor;
    public int unselectedColor;
    public int selectedColor;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final View indicator;
    @NonNull
    public final ArrayList tabs;
    public int selectedIndex;
    public static final int DEFAULT_SELECTED_TAB = 0;

    @Nullable
    public Function1 tabSelectedListener;

    public SquareTabLayout(@NonNull Context context) {
        this(context, null, 6, 0);
    }

    public SquareTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // Default-argument constructor: bit 2 of the mask drops the given attrs.
    public SquareTabLayout(@NonNull Context context,
                           @Nullable AttributeSet attrs,
                           int defaultsMask,
                           int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public SquareTabLayout(@NonNull Context context,
                           @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Dimensions are kept in dp and turned into pixels only where views are sized, so the same
        // values work at any density.
        this.basePadding = 16.0F;
        this.indicatorWidth = 24.0F;
        this.indicatorHeight = 3.0F;
        // -1 has every ARGB bit set, giving an opaque white indicator.
        this.indicatorColor = -1;
        this.unselectedColor = ContextCompat.getColor(context, R.color.color021_semantic_text_tertiary);
        this.selectedColor = ContextCompat.getColor(context, R.color.color016_semantic_text_primary);
        this.tabs = new ArrayList();
        // Colour 0 makes the scroll view transparent, so the parent's background shows through.
        super.setBackgroundColor(0);
        int indicatorBottomMargin = dpToPx(4.0F);
        // The bottom padding reserves room for the indicator: its 3 dp height plus its 4 dp bottom
        // margin. At density 2.0 that is 6 + 8 = 14 px, so tab content does not sit under the bar.
        int baseBottomPadding = dpToPx(3.0F) + indicatorBottomMargin;
        this.tabContainer = new LinearLayout(context);
        this.tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        this.tabContainer.setGravity(Gravity.CENTER_VERTICAL);
        this.tabContainer.setPadding(0, 0, 0, baseBottomPadding);
        this.tabContainer.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        this.indicator = new View(context);
        View indicatorView = this.indicator;
        int indicatorWidthPx = dpToPx(this.indicatorWidth);
        int indicatorColor = this.indicatorColor;
        float indicatorHeight = (float)dpToPx(this.indicatorHeight);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(indicatorColor);
        // Using half the height as the corner radius rounds both short ends into a pill. At
        // density 3.0 the 3 dp height is 9 px, giving a 4.5 px radius.
        shape.setCornerRadius(indicatorHeight / 2.0F);
        indicatorView.setBackground(shape);
        FrameLayout rootLayout = new FrameLayout(context);
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootLayout.addView(this.tabContainer);
        // The indicator's size repeats the 24 dp and 3 dp values literally, so changing
        // indicatorWidth or indicatorHeight alone does not resize it.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dpToPx(24.0F), dpToPx(3.0F));
        params.gravity = Gravity.START | Gravity.BOTTOM;
        params.bottomMargin = indicatorBottomMargin;
        rootLayout.addView(this.indicator, params);
        this.addView(rootLayout);
    }

    public final int dpToPx(float dp) {
        // Multiplies dp by the display density and rounds through AppUtils2.roundToInt. For
        // example, 24 dp at density 2.75 gives 66.
        return AppUtils2.roundToInt(dp * this.getResources().getDisplayMetrics().density);
    }

    public void setOnTabSelectedListener(@NonNull Function1 listener) {
        this.tabSelectedListener = listener;
    }


    public void setSelectedTab(int index) {
        this.selectTab(index);
    }

    public int getSelectedTabPosition() {
        return this.selectedIndex;
    }

    public int getTabCount() {
        return this.tabs.size();
    }

    public final void selectTab(int index) {
        // Reselecting the current tab does nothing, so the listener is not fired again. Because
        // selectedIndex starts at 0, a first request for tab 0 also returns here.
        if (index == this.selectedIndex) {
            return;
        } else {
            // Indices outside the tabs list are ignored without any effect or callback.
            if (index >= 0 && index < this.tabs.size()) {
                this.selectedIndex = index;
                this.updateTabColors();
                this.refreshTab(index);
                ViewGroup container = this.tabContainer;
                // Scrolling re-checks the index against the container's children, since the bound
                // above comes from the tabs list rather than from the views.
                if (index >= 0 && index < container.getChildCount()) {
                    View selectedTab = container.getChildAt(index);
                    // The target centres the tab in the viewport: left − half the viewport + half
                    // the tab. With left 300, viewport 400 and tab 80, that is 300 − 200 + 40 =
                    // 140. Negative targets for tabs near the start clamp to 0.
                    int scrollX = selectedTab.getLeft() - this.getWidth() / 2;
                    int targetX = scrollX + selectedTab.getWidth() / 2;
                    this.smoothScrollTo(targetX < 0 ? 0 : targetX, 0);
                }

                // The listener runs last, after state, colours and scroll are updated, and
                // receives the new index.
                Function1 listener = this.tabSelectedListener;
                if (listener != null) {
                    listener.invoke(index);
                }
            }

        }
    }

    public final void refreshTab(int index) {
        ViewGroup container = this.tabContainer;
        if (index >= 0 && index < container.getChildCount()) {
            View child = container.getChildAt(index);
            // Only TextView children are refreshed; other child types are skipped.
            TextView tab = child instanceof TextView ? (TextView)child : null;
            if (tab != null) {
                // Posting defers the ActionRunnable2 until the tab's message queue reaches it,
                // after this call has returned.
                tab.post(new ActionRunnable2(21, tab, this));
            }
        }
    }

    public final void updateTabColors() {
        ViewGroup container = this.tabContainer;
        int position = 0;
        for(int childCount = container.getChildCount(); position < childCount; ++position) {
            View child = container.getChildAt(position);
            TextView tab = child instanceof TextView ? (TextView)child : null;
            if (tab != null) {
                // Every TextView child is recoloured on each call, so only the one at
                // selectedIndex carries selectedColor.
                tab.setTextColor(position == this.selectedIndex ? this.selectedColor : this.unselectedColor);
            }
        }

    }

    @Override
    public final void onLayout(boolean changed,
                               int left,
                               int top,
                               int right,
                               int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The SquareTabLayoutUpdater is queued after every layout pass rather than run inline, so
        // it sees the positions this pass just assigned.
        this.post(new SquareTabLayoutUpdater(this, 0));
    }
}
