/*
 * A circular navigation-bar tab that shows only an icon. The constructors chain down to the
 * three-argument one, which inflates the circle layout into this view and sends taps on the tab
 * itself to the base class's handleClick. Only the icon view is exposed, and the text and badge
 * getters return null, so callers must null-check them.
 */
package com.valrera.petpal.os.widget.naviagtionbar.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrera.petpal.os.databinding.WidgetCircleViewBinding;
import com.valrera.petpal.os.widget.naviagtionbar.core.BaseTabItemView;

/**
 * 圆形选项卡组件
 */
public final class MultiCircleTab extends BaseTabItemView {

    /**
     * Holds the inflated layout and is null until initView runs at the end of the three-argument
     * constructor.
     */
    private WidgetCircleViewBinding binding;


    public MultiCircleTab(@NonNull Context context) {
        this(context, null);
    }


    public MultiCircleTab(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MultiCircleTab(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super so the base view exists before the layout is attached to it as a child.
        initView();
    }


    /**
     * 初始化视图布局
     * 加载布局文件并初始化视图绑定
     */
    private void initView() {
        // 使用 ViewBinding 加载布局
        binding = WidgetCircleViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // 为整个控件添加点击监听器
        setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The listener is set on the tab itself rather than on the icon, and every tap is
                // routed to the base class's click handling.
                handleClick();
            }
        });
    }


    @Override
    public ImageView getIconView() {
        return binding.iconView;
    }


    @Nullable
    @Override
    public TextView getTextView() {
        // Null because this layout has no label, so any caller must null-check the result.
        return null;
    }


    @Nullable
    @Override
    public TextView getBadgeView() {
        // Null because this layout has no badge.
        return null;
    }

}
