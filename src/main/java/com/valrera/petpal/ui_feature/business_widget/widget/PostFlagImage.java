package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.valrera.petpal.core.resource.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PostFlagImage extends ShapeableImageView {
    // Null until the constructor's setFlag shows the daily icon, so that first call is not skipped.
    public String currentFlag;

    public PostFlagImage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFlag("daily"); // 初始化
    }

    public PostFlagImage(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // 第三个参数为默认参数掩码：第 2 位置位时忽略 attrs
    public PostFlagImage(@NonNull Context context, @Nullable AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public PostFlagImage(@NonNull Context context) {
        this(context, null, 6, 0);
    }

    public final String getCurrentFlagKey() {
        return this.currentFlag;
    }

    /**
     * 设置标签类型
     * @param flagKey "daily", "givePet", "adopt"
     */
    public final void setFlag(@Nullable String flagKey) {
        // Null and unknown keys both fall back to "daily", so currentFlag holds one of the three
        // keys, or null while a URL image is shown.
        if (flagKey == null) flagKey = "daily";

        // 校验合法性，非法则降级为 daily
        String validKey = switch (flagKey) {
            case "daily", "givePet", "adopt" -> flagKey;
            default -> "daily";
        };

        // A key equal to the current one returns without touching the drawable.
        if (validKey.equals(currentFlag)) return;

        int resId = switch (validKey) {
            case "daily" -> R.drawable.style86_ic_flag_daily;
            case "givePet" -> R.drawable.style87_ic_flag_give_pet;
            case "adopt" -> R.drawable.style88_ic_flag_adopt;
            default -> R.drawable.style86_ic_flag_daily;
        };

        setImageResource(resId);
        // The key is recorded only after its drawable has been set.
        currentFlag = validKey;
    }

    /**
     * 通过 URL 设置标签，使用 Glide 加载
     */
    public final void setUrl(@NonNull String url) {
        // No flag icon is shown any more, so a later setFlag with any key sets its drawable again.
        currentFlag = null;
        Glide.with(getContext())
                .load(url)
                .into(this);
    }
}
