/*
 * A navigation-bar tab that shows an icon, a text label and a badge, all taken from one inflated
 * toggle-card layout. Construction inflates the layout into this view and forwards taps on the
 * whole tab to handleClick. All three getters return real views. setCardConfig first lets the base
 * class apply the config and then writes the config's text into the label, so that text is set
 * after whatever the base class does.
 */
package com.valrera.petpal.os.widget.naviagtionbar.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrera.petpal.os.databinding.WidgetToggleCardViewBinding;
import com.valrera.petpal.os.widget.naviagtionbar.core.BaseTabItemView;
import com.valrera.petpal.os.widget.naviagtionbar.core.IUrlIconLoader;
import com.valrera.petpal.os.widget.naviagtionbar.core.TabConfig;

/**
 * 切换式选项卡
 * <p>
 * - 显示图标、文字标签和数字徽标
 */
public final class MultiToggleCardTab extends BaseTabItemView {

    /**
     * Holds the inflated layout and is null until initView runs at the end of the three-argument
     * constructor.
     */
    private WidgetToggleCardViewBinding binding;


    public MultiToggleCardTab(@NonNull Context context) {
        this(context, null);
    }


    public MultiToggleCardTab(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MultiToggleCardTab(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super so the base view exists before the layout is inflated and attached to
        // it.
        initView();
    }


    /**
     * 初始化视图布局
     * 加载布局文件并初始化视图绑定
     */
    private void initView() {
        // 使用 ViewBinding 加载布局
        binding = WidgetToggleCardViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // 为整个控件添加点击监听器
        setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Taps anywhere on the tab itself reach the base class's click handling.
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
        // Always the layout's label view, which setCardConfig fills with the config's text.
        return binding.textView;
    }


    @Nullable
    @Override
    public TextView getBadgeView() {
        // The layout's badge view; this class never writes its content itself.
        return binding.badgeView;
    }


    /**
     * 重写setCardConfig方法，并设置文字标签
     *
     * @param config 卡片配置信息
     * @param iconLoader 图标加载器
     */
    @Override
    public void setCardConfig(@NonNull TabConfig config, @Nullable IUrlIconLoader iconLoader) {
        // 调用父类方法设置基本属性
        super.setCardConfig(config, iconLoader);

        // 额外设置文字标签
        binding.textView.setText(config.getText());
    }
}
