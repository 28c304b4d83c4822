/*
 * Wraps a Lottie animation view that loops forever once started. start and stop play and cancel it
 * on demand, and detaching from the window cancels it too, so a view removed while still playing
 * stops animating.
 */
package com.valrera.petpal.ui_feature.business_widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetNewFriendAcceptLoadingViewBinding;

/**
 * 一个小型的圆形加载视图，封装了循环播放的 Lottie 动画。
 */
public final class CircularSmallLoadingView extends FrameLayout {

    /**
     * This field is public; the animation view inside it is configured once in the constructor.
     */
    public final WidgetNewFriendAcceptLoadingViewBinding binding;

    public CircularSmallLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = WidgetNewFriendAcceptLoadingViewBinding.inflate(LayoutInflater.from(context), this, true);
        
        // 初始化配置，-1 表示无限循环
        this.binding.loadingView.setAnimation(R.raw.style004_message_new_friend_accept_loading_lottie);
        this.binding.loadingView.setRepeatCount(-1);
    }

    /** Plays the looping animation (NetworkStateSwitchWidget shows it while loading). */
    public final void start() {
        binding.loadingView.playAnimation();
    }

    /** Stops the animation. */
    public final void stop() {
        binding.loadingView.cancelAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        // 在 View 从窗口分离时停止动画
        binding.loadingView.cancelAnimation();
        // The animation is cancelled before super runs, so it stops before the view finishes
        // detaching; because stop and detach can both run, the cancel may happen twice.
        super.onDetachedFromWindow();
    }

    public CircularSmallLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // 带默认参数掩码的构造器
    public CircularSmallLoadingView(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public CircularSmallLoadingView(Context context) {
        this(context, null, 6, 0);
    }
}
