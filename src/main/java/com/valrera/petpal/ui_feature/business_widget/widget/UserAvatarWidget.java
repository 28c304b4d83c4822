/*
 * Image view for user avatars. The constructors give it a circular outline with a white stroke,
 * centre-crop scaling and a gray backing color. setUrl loads an image into it through Glide, with
 * a default-avatar placeholder. The shorter constructors all go through the mask constructor,
 * which fills in defaults.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.help.AndroidFastFuncKt;
import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class UserAvatarWidget extends ShapeableImageView {
    public UserAvatarWidget(Context context) {
        // Mask 6 has bit 2 set, so the attribute set becomes null.
        this(context, null, 6, 0);
    }

    /**
     * Glide shows user_default_avatar while the request is pending and then replaces it with the
     * loaded image; a new call starts a new request for this view.
     */
    public final void setUrl(String url) {
        RequestBuilder<Drawable> load = Glide.with(getContext()).load(url);
        RequestBuilder<Drawable> placeholder = load.placeholder(R.drawable.user_default_avatar);
        placeholder.into(this);
    }

    public UserAvatarWidget(Context context, AttributeSet attributeSet) {
        // Mask 4 leaves bit 2 clear, so attributeSet is kept.
        this(context, attributeSet, 4, 0);
    }

    public UserAvatarWidget(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The builder's default corners are rounded and its edges plain, as the fields set one by one
        // in the compiled form (material keeps those fields package-private).
        CornerSize cornerSize = ShapeAppearanceModel.PILL;
        // The PILL corner size is half the shorter side, so a square view is drawn as a circle.
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(cornerSize).build();
        setShapeAppearanceModel(shapeAppearanceModel);
        // The stroke width comes from dpToPxF applied to 3 with this context.
        setStrokeWidth(AndroidFastFuncKt.dpToPxF(3, context));
        // -1 is opaque white in ARGB.
        setStrokeColor(ColorStateList.valueOf(-1));
        setClipToOutline(true);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        // -7829368 is 0xFF888888, an opaque gray that shows behind transparent or not yet loaded
        // images.
        setBackgroundColor(-7829368);
    }

    public /* synthetic */ UserAvatarWidget(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        // Bit 2 of the mask replaces attributeSet with null, and defStyleAttr is always 0 on this
        // path.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }
}
