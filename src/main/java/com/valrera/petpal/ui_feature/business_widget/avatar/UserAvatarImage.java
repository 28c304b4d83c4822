package com.valrera.petpal.ui_feature.business_widget.avatar;

import android.content.Context;
import android.util.AttributeSet;

import com.valrera.petpal.core.resource.R;

public final class UserAvatarImage extends UrlAvatarImage {
    public UserAvatarImage(Context context) {
        this(context, null, 6, 0);
    }

    public final void setUrl(String url) {
        // Null or empty url shows the user default, which is also the placeholder and error image.
        loadUrl(R.drawable.style14_user_default_avatar, url);
    }

    public UserAvatarImage(Context context, AttributeSet attributeSet, int defaultsMask, int reserved) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    public UserAvatarImage(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the attribute set; style attribute is 0.
        this(context, attributeSet, 4, 0);
    }

    public UserAvatarImage(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
