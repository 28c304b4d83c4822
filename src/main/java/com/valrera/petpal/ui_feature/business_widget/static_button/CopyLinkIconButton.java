/*
 * A fixed IconTextButton showing the copy-link drawable and label. The one- and two-argument
 * constructors delegate with null attrs and 0 defStyleAttr, so every construction path sets the
 * icon and text in the same place.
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
 * 复制链接 icon 按钮。
 * </p>
 */
public final class CopyLinkIconButton extends IconTextButton {
    public CopyLinkIconButton(@NonNull Context context) {
        this(context, null);
    }

    public CopyLinkIconButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CopyLinkIconButton(
            @NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        // Icon and text are set only after super returns, so the superclass is fully initialised
        // first.
        super(context, attrs, defStyleAttr);
        setIcon(R.drawable.style302_share_action_copy_link);
        setText("复制链接");
    }
}
