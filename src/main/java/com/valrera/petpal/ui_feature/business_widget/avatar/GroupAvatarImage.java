/*
 * Round avatar for a group image URL. It shows the group placeholder drawable while loading, when
 * the load fails, and when the URL is null or empty.
 */
package com.valrera.petpal.ui_feature.business_widget.avatar;

import android.content.Context;
import android.util.AttributeSet;

import com.valrera.petpal.core.resource.R;

public final class GroupAvatarImage extends UrlAvatarImage {
    public GroupAvatarImage(Context context) {
        // Mask 6 has bit 2 set, so the attribute set is dropped.
        this(context, null, 6, 0);
    }

    public final void setUrl(String url) {
        loadUrl(R.drawable.style06_group_avatar, url);
    }

    public GroupAvatarImage(Context context, AttributeSet attributeSet, int defaultsMask, int reserved) {
        // Only bit 2 is checked; the style attribute becomes 0 whatever the mask.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    public GroupAvatarImage(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public GroupAvatarImage(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
