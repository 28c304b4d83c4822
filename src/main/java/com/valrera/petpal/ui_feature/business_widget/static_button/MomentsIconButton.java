/*
 * A fixed IconTextButton for sharing to moments. Construction always passes through the
 * three-argument constructor, where the moments drawable and label are applied once, after the
 * superclass has set itself up.
 */
package com.valrera.petpal.ui_feature.business_widget.static_button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.IconTextButton;

/**
 * <p>朋友圈 icon 按钮。</p>
 */
public final class MomentsIconButton extends IconTextButton {
    public MomentsIconButton(@NonNull Context context) {
        this(context, null);
    }
    
    public MomentsIconButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Null attrs plus a defStyleAttr of 0 means no style defaults apply.
        this(context, attrs, 0);
    }
    
    public MomentsIconButton(
            @NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        setIcon(R.drawable.style301_share_action_moments);
        setText("朋友圈");
    }
}
