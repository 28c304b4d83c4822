/*
 * Inflates the pet's hero card and gives its four PetArchiveInfoBar rows their backgrounds: gender
 * and age share one drawable, and breed and sterilization share another. The accessors return the
 * bars, pet image, name and edit button from the binding, and PetArchiveHeaderWidget forwards its
 * own accessors to them.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetPetArchiveHeroBinding;

public final class PetArchiveHeroWidget extends ConstraintLayout {
    public final WidgetPetArchiveHeroBinding binding;

    public PetArchiveHeroWidget(Context context) {
        // Mask 6 has bit 2 set, so attrs becomes null; mask 4 in the next constructor keeps attrs.
        // Both end with defStyleAttr 0.
        this(context, (AttributeSet)null, 6, 0);
    }

    public PetArchiveHeroWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // Bit 2 of the mask means attrs was not supplied
    public PetArchiveHeroWidget(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public PetArchiveHeroWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this makes the hero layout's views children of the widget, and the binding
        // is complete before the bars are styled below.
        WidgetPetArchiveHeroBinding inflate = WidgetPetArchiveHeroBinding.inflate(LayoutInflater.from(context), this, true);
        inflate.getClass();
        this.binding = inflate;
        // 性别、年龄使用左侧背景，品种、绝育使用右侧背景
        this.binding.barGender.setBarBackground(R.drawable.style892_pet_archive_bg_info_bar_left);
        this.binding.barAge.setBarBackground(R.drawable.style892_pet_archive_bg_info_bar_left);
        this.binding.barBreed.setBarBackground(R.drawable.style893_pet_archive_bg_info_bar_right);
        this.binding.barSterilization.setBarBackground(R.drawable.style893_pet_archive_bg_info_bar_right);
    }

    /**
     * Each accessor null-checks the bound view with getClass() before returning it.
     */
    public final PetArchiveInfoBar getBarGender() {
        PetArchiveInfoBar petArchiveInfoBar = this.binding.barGender;
        petArchiveInfoBar.getClass();
        return petArchiveInfoBar;
    }

    public final PetArchiveInfoBar getBarAge() {
        PetArchiveInfoBar petArchiveInfoBar = this.binding.barAge;
        petArchiveInfoBar.getClass();
        return petArchiveInfoBar;
    }

    public final PetArchiveInfoBar getBarBreed() {
        PetArchiveInfoBar petArchiveInfoBar = this.binding.barBreed;
        petArchiveInfoBar.getClass();
        return petArchiveInfoBar;
    }

    public final PetArchiveInfoBar getBarSterilization() {
        PetArchiveInfoBar petArchiveInfoBar = this.binding.barSterilization;
        petArchiveInfoBar.getClass();
        return petArchiveInfoBar;
    }

    public final ImageView getIvPet() {
        ImageView imageView = this.binding.ivPet;
        imageView.getClass();
        return imageView;
    }

    public final TextView getTvName() {
        TextView textView = this.binding.tvName;
        textView.getClass();
        return textView;
    }

    public final TextView getBtnEdit() {
        TextView textView = this.binding.btnEdit;
        textView.getClass();
        return textView;
    }
}
