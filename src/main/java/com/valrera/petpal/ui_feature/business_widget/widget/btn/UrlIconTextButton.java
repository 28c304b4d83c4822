/*
 * Adds URL icon loading to IconTextButton through a static helper that hands the URL to Glide and
 * targets the inherited icon view. The constructors only delegate, so all XML attributes are
 * handled by the parent.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.btn;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

public final class UrlIconTextButton extends IconTextButton {
    public static void loadIconUrl(UrlIconTextButton button, String url) {
        // A null or empty URL returns without starting a request, leaving the current icon in
        // place.
        if (url == null || url.length() == 0) {
            return;
        }

        // Glide ties the request to the button's context and sets the loaded image on the icon
        // view when it arrives.
        Glide.with(button.getContext())
                .load(url)
                .into(button.getBinding().iconImageView);
    }

    public UrlIconTextButton(@NonNull Context context) {
        this(context, null);
    }

    public UrlIconTextButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UrlIconTextButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
