/*
 * Base round avatar whose image comes from a URL. loadUrl records the fallback drawable, then
 * either starts a Glide request that shows that drawable while loading and on error, or shows it
 * directly when the URL is null or empty. The url field remembers the last requested address, so
 * repeating the same URL starts no new request. Clearing resets url to an empty string, so the
 * next non-empty URL always loads. The subclasses' setUrl methods pass their own fallback
 * drawable.
 */
package com.valrera.petpal.ui_feature.business_widget.avatar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valrera.petpal.core.resource.R;
import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

public class UrlAvatarImage extends ShapeableImageView {
    public String url = "";
    /**
     * Shown from construction until loadUrl is first called.
     */
    public int defaultImageRes = R.drawable.style06_group_avatar;

    public UrlAvatarImage(Context context) {
        this(context, null, 6, 0);
    }

    public final void loadUrl(int defaultImageRes, String url) {
        this.defaultImageRes = defaultImageRes;
        if (url != null && !TextUtils.isEmpty(url)) {
            // Matches the last requested URL, so nothing reloads, even if the fallback drawable
            // changed.
            if (!url.equals(this.url)) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(getContext()).load(url).placeholder(this.defaultImageRes)).error(this.defaultImageRes)).into(this);
                // Recorded when the request starts, not when it succeeds, so a failed URL is not
                // retried by passing it again.
                this.url = url;
                return;
            }
            return;
        }
        // A null or empty URL shows the fallback and clears url, so the same address given later
        // loads again.
        setImageResource(this.defaultImageRes);
        this.url = "";
    }

    // Bit 2 of defaultsMask drops the attribute set; the style attribute is always 0.
    public UrlAvatarImage(Context context, AttributeSet attributeSet, int defaultsMask, int reserved) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    public UrlAvatarImage(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public UrlAvatarImage(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Round outline: the same PILL size (half the shorter side) on all four rounded corners, plain
        // edges; material keeps the model's fields package-private, so the builder sets them.
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(ShapeAppearanceModel.PILL).build();
        setShapeAppearanceModel(shapeAppearanceModel);
        // No visible border. Outline clipping cuts the image and background to the round shape.
        setStrokeWidth(0.0f);
        setStrokeColor(ColorStateList.valueOf(-1));
        setClipToOutline(true);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The background color shows through any transparent areas of the image.
        setBackgroundColor(ContextCompat.getColor(context, R.color.color134_use_app_qrcode_capture_bg));
        setImageResource(this.defaultImageRes);
    }
}
