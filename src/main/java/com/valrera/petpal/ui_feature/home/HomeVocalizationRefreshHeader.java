/*
 * A FrameLayout that inflates the home refresh-header layout into itself and meets the
 * RefreshHeader contract with fixed answers. It reports the Translate spinner style, ignores all
 * drag, move, release and state callbacks, refuses horizontal drag and auto-open, and asks for no
 * delay when finishing. Every constructor funnels into the three-argument one, which does the
 * inflation.
 */
package com.valrera.petpal.ui_feature.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valrera.petpal.ui_feature.home.databinding.LayoutHomeRefreshHeaderBinding;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public final class HomeVocalizationRefreshHeader extends FrameLayout implements RefreshHeader {
    
    @Override
    public HomeVocalizationRefreshHeader getView() {
        return this;
    }
    
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }
    
    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
    }
    
    @Override
    public void setPrimaryColors(int... colors) {
    }
    
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
    
    }
    
    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {
    }
    
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {
    }
    
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The value is the pause, in milliseconds, that the layout waits after a finish before
        // closing the header; 0 adds no pause.
        return 0;
    }
    
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }
    
    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }
    
    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    
    }
    
    @Override
    public boolean autoOpen(int dragRate, float offset, boolean dismissing) {
        return false;
    }
    
    public HomeVocalizationRefreshHeader(Context context, AttributeSet attrs) {
        // Mask 4 has bit 2 clear (4 & 2 = 0), so attrs are passed on unchanged.
        this(context, attrs, 4, 0);
    }
    
    public HomeVocalizationRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching with true adds the inflated views as children of this frame; the returned
        // binding is not kept, so views are not reachable through it later.
        LayoutHomeRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true);
    }
    
    // Bit 2 of the mask drops the attribute set; the style attribute is always 0.
    public HomeVocalizationRefreshHeader(Context context, AttributeSet attrs, int mask, int reserved) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }
    
    public HomeVocalizationRefreshHeader(Context context) {
        // Mask 6 has bit 2 set (6 & 2 = 2), so the attribute set passed on is null, as it already
        // is here.
        this(context, null, 6, 0);
    }
}
