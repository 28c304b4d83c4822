/*
 * Shows a rounded preview image for a medical record whose recognition failed. The image comes
 * either from a URL or path string loaded through Glide, or from a local drawable resource, and
 * both go into the same ImageView from the inflated layout.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMrRecognizeFailPreviewBinding;

import unnamed.StringUtils;

public final class MedicalRecordRecognizeFailPreview extends FrameLayout {

    public final WidgetMrRecognizeFailPreviewBinding binding;

    public MedicalRecordRecognizeFailPreview(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        WidgetMrRecognizeFailPreviewBinding inflate = WidgetMrRecognizeFailPreviewBinding.inflate(LayoutInflater.from(context), this);
        inflate.getClass();
        this.binding = inflate;
        // The rounded background plus clipping to the outline makes the preview image take the
        // background's corner shape instead of drawing square corners over it.
        setBackground(ContextCompat.getDrawable(context, R.drawable.shape_mr_recognize_fail_preview_corner));
        setClipToOutline(true);
    }

    public final void setPreviewImage(String str) {
        // A null or blank string returns early, so the image already shown stays in place.
        if (str == null || StringUtils.isBlank(str)) {
            return;
        }
        Glide.with(getContext()).load(str).into(this.binding.ivPreview);
    }

    public final void setPreviewResource(int i) {
        this.binding.ivPreview.setImageResource(i);
    }

    // Bit 2 of the mask drops the attribute set.
    public MedicalRecordRecognizeFailPreview(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public MedicalRecordRecognizeFailPreview(Context context, AttributeSet attributeSet) {
        // Passing 4 keeps the attribute set, since 4 & 2 is 0, and the style argument passed on is
        // 0.
        this(context, attributeSet, 4, 0);
    }

    public MedicalRecordRecognizeFailPreview(Context context) {
        this(context, null, 6, 0);
    }
}
