/*
 * A pet card that inflates a type icon, a name-and-sex widget and a description from one binding.
 * The type string is kept in a field and picks the icon. Description, name, name width and sex are
 * passed straight to the child views, and the description getter reads it back from its view.
 */
package com.valrera.petpal.ui_feature.business_widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetVideoPetInfoBinding;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPetCardWidget extends LinearLayout {
    public final WidgetVideoPetInfoBinding binding;
    public String type;

    public VideoPetCardWidget(Context context) {
        this(context, null, 6, 0);
    }

    public VideoPetCardWidget(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public VideoPetCardWidget(Context context, AttributeSet attributeSet, int i, int i3) {
        this(context, (i & 2) != 0 ? null :  attributeSet, 0);
    }

    public VideoPetCardWidget(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        WidgetVideoPetInfoBinding root = WidgetVideoPetInfoBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = root;
        // Only the field gets the default 求宠; ivIcon is not changed until setType is called.
        this.type = "求宠";
    }

    public final String getDescription() {
        return this.binding.tvDescription.getText().toString();
    }

    public final String getType() {
        return this.type;
    }

    public final void setDescription(String desc) {
        WidgetVideoPetInfoBinding widgetVideoPetInfoBinding = this.binding;
        widgetVideoPetInfoBinding.tvDescription.setText(desc);
    }

    public final void setPetName(String petName) {
        WidgetVideoPetInfoBinding widgetVideoPetInfoBinding = this.binding;
        widgetVideoPetInfoBinding.petNiceNameSexWidget.setNiceName(petName);
        // The colour -1 is set again every time a name is set; the other setters leave the colour
        // alone.
        widgetVideoPetInfoBinding.petNiceNameSexWidget.setTextColor(-1);
    }

    public final void setPetNameMaxWidth(int maxWidth) {
        this.binding.petNiceNameSexWidget.setTextViewMaxWidth(maxWidth);
    }

    /**
     * This is a nullable Boolean, so null reaches setSex unchanged.
     */
    public final void setPetSex(Boolean isMale) {
        this.binding.petNiceNameSexWidget.setSex(isMale);
    }

    public final void setType(String type) {
        this.type = type;
        // The comparison is null-safe: exactly 求宠 picks the seek-pet icon, and any other value,
        // including null, picks the pet-info icon.
        this.binding.ivIcon.setImageResource(Intrinsics.areEqual(type, "求宠") ? R.drawable.style26_ic_video_seek_pet : R.drawable.style25_ic_video_pet_info);
    }
}
