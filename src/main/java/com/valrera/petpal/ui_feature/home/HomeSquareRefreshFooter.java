/*
 * A static load-more footer for the SmartRefreshLayout library. It inflates a fixed layout into
 * itself and leaves every drag, state, move and color callback empty, so it never animates. It
 * reports the translate spinner style, no horizontal drag, no auto open, false from setNoMoreData
 * and a zero finish delay.
 */
package com.valrera.petpal.ui_feature.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public final class HomeSquareRefreshFooter extends FrameLayout implements RefreshFooter {
    public HomeSquareRefreshFooter(Context context) {
        this(context, null, 0);
    }

    public HomeSquareRefreshFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeSquareRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true makes the inflated layout a child of this FrameLayout, which the
        // refresh layout then receives through getView().
        LayoutInflater.from(context).inflate(R.layout.layout_home_refresh_footer, this, true);
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {


        // Translate makes the footer move along with the content as it is pulled, instead of
        // staying fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public HomeSquareRefreshFooter getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public final void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public final void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public final void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    @Override
    public final void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    @Override
    public final void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    @Override
    public final void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
    }

    /**
     * Ignores the flag and returns false, so the footer shows no separate state once all data has
     * loaded.
     */
    @Override
    public final boolean setNoMoreData(boolean noMoreData) {
        return false;
    }

    @Override
    public final boolean autoOpen(int duration, float dragRate, boolean automatic) {
        return false;
    }

    @Override
    public final int onFinish(RefreshLayout refreshLayout, boolean success) {
        // A zero delay lets the layout close the footer as soon as loading ends.
        int delay = 0;
        return delay;
    }
}
