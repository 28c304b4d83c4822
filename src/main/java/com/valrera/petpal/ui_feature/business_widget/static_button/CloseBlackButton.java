/*
 * A square close icon centred inside a FrameLayout. The three-argument constructor, reached from
 * both shorter ones, builds one AppCompatImageView and attaches it as the only child. The icon's
 * size is fixed at construction, so the frame can be laid out larger and the icon stays in the
 * middle.
 */
package com.valrera.petpal.ui_feature.business_widget.static_button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;

/**
 * <p>黑色的关闭按钮。</p>
 */
public final class CloseBlackButton extends FrameLayout {
    public CloseBlackButton(@NonNull Context context) {
        this(context, null);
    }
    
    public CloseBlackButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public CloseBlackButton(
            @NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        
        AppCompatImageView icon = new AppCompatImageView(context);
        icon.setImageResource(R.drawable.style150_ic_close_black);
        // One value serves as both width and height, so the icon stays square; it is computed once
        // from this context when the view is built.
        int unit = AndroidFastFuncKt.dpToPx(16f, context);
        LayoutParams layoutParams = new LayoutParams(unit, unit);
        // Centre gravity keeps the icon in the middle however large the parent makes this frame.
        layoutParams.gravity = Gravity.CENTER;
        icon.setLayoutParams(layoutParams);
        addView(icon);
    }
}
