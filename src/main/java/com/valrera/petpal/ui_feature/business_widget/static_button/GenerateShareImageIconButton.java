/*
 * A fixed IconTextButton for producing a share image. Both shorter constructors chain to the
 * three-argument one, which, after the superclass is initialised, assigns the drawable and label
 * that stay fixed for the life of the view unless a caller changes them later.
 */
package com.valrera.petpal.ui_feature.business_widget.static_button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.IconTextButton;

/**
 * <p>
 * '生成分享图' icon 按钮。
 * </p>
 */
public final class GenerateShareImageIconButton extends IconTextButton {
    public GenerateShareImageIconButton(@NonNull Context context) {
        this(context, null);
    }

    public GenerateShareImageIconButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenerateShareImageIconButton(
            @NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        // Superclass setup runs first; the icon and text calls rely on it having finished.
        super(context, attrs, defStyleAttr);
        setIcon(R.drawable.style303_share_action_generate_image);
        setText("生成分享图");
    }
}
