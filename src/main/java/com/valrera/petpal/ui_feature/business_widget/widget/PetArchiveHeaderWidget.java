/*
 * Composite header for the pet archive screen that inflates its layout into itself and exposes the
 * child views through accessors. The back button, add-pet button, tab container and top space come
 * from its own binding. The info bars, pet image, name and edit button are forwarded from the
 * embedded PetArchiveHeroWidget.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetPetArchiveHeaderBinding;

public final class PetArchiveHeaderWidget extends ConstraintLayout {
    public final WidgetPetArchiveHeaderBinding binding;

    public PetArchiveHeaderWidget(Context context) {
        // Mask 6 has bit 2 set (6 & 2 = 2), so the four-argument constructor passes null attrs,
        // and defStyleAttr ends up as 0.
        this(context, (AttributeSet)null, 6, 0);
    }

    public PetArchiveHeaderWidget(Context context, AttributeSet attrs) {
        // Mask 4 leaves bit 2 clear (4 & 2 = 0), so the supplied attrs are kept.
        this(context, attrs, 4, 0);
    }

    // Bit 2 of the mask means attrs was not supplied
    public PetArchiveHeaderWidget(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public PetArchiveHeaderWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this with attach set to true adds the inflated views as children of this widget.
        WidgetPetArchiveHeaderBinding inflate = WidgetPetArchiveHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        // getClass() acts as a null check here and in the accessors: it throws
        // NullPointerException if the value is null.
        inflate.getClass();
        this.binding = inflate;
    }

    public final LinearLayout getPetTabContainer() {
        LinearLayout linearLayout = this.binding.petTabContainer;
        linearLayout.getClass();
        return linearLayout;
    }

    public final PetArchiveInfoBar getBarGender() {
        return getHeroWidget().getBarGender();
    }

    public final PetArchiveInfoBar getBarAge() {
        return getHeroWidget().getBarAge();
    }

    public final PetArchiveInfoBar getBarBreed() {
        return getHeroWidget().getBarBreed();
    }

    public final PetArchiveInfoBar getBarSterilization() {
        return getHeroWidget().getBarSterilization();
    }

    public final ImageView getIvPet() {
        return getHeroWidget().getIvPet();
    }

    public final TextView getTvName() {
        return getHeroWidget().getTvName();
    }

    public final ImageView getIvBack() {
        ImageView imageView = this.binding.ivBack;
        imageView.getClass();
        return imageView;
    }

    public final ImageView getBtnAddPet() {
        ImageView imageView = this.binding.btnAddPet;
        imageView.getClass();
        return imageView;
    }

    public final Space getTop_2() {
        Space space = this.binding.top;
        space.getClass();
        return space;
    }

    /**
     * Returned as View, although the hero widget exposes the edit button as a TextView.
     */
    public final View getBtnEdit() {
        return getHeroWidget().getBtnEdit();
    }

    public final PetArchiveHeroWidget getHeroWidget() {
        PetArchiveHeroWidget petArchiveHeroWidget = this.binding.heroWidget;
        petArchiveHeroWidget.getClass();
        return petArchiveHeroWidget;
    }
}
