/*
 * A fixed action button built on IconTextButton. All three constructors funnel into the
 * three-argument one, which assigns the blacklist drawable and its label once, when the view is
 * built.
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
 * 添加黑名单 icon 按钮。
 * </p>
 */
public final class AddBlackUserListIconButton extends IconTextButton {
    public AddBlackUserListIconButton(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Chains with defStyleAttr 0, so no default style attribute is looked up and inflated and
     * code-built instances end up identical.
     */
    public AddBlackUserListIconButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddBlackUserListIconButton(
            @NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        // This drawable is shared with CancelBlackUserListIconButton; only the label tells the two
        // apart.
        setIcon(R.drawable.style284_blacklist_action_icon);
        setText("拉黑");
    }
}
