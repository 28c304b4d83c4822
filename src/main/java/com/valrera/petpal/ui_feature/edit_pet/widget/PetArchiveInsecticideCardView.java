package com.valrera.petpal.ui_feature.edit_pet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrera.petpal.ui_feature.edit_pet.databinding.WidgetPetArchiveInsecticideCardBinding;

import kotlin.jvm.functions.Function0;

/**
 * Pet archive deworming card: the plan type and the countdown to the next deworming. HealthInfoFragment fills the views through binding and sets the click.
 */
public final class PetArchiveInsecticideCardView extends FrameLayout {
    /**
     * The inflated card, attached to this view. Its views are set by the host.
     */
    public final WidgetPetArchiveInsecticideCardBinding binding;

    public PetArchiveInsecticideCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = WidgetPetArchiveInsecticideCardBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public PetArchiveInsecticideCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PetArchiveInsecticideCardView(@NonNull Context context) {
        this(context, null, 0);
    }

    /**
     * A click anywhere on the card calls onClick.
     */
    public final void setCardClick(@NonNull Function0 onClick) {
        binding.infoCard.setOnClickListener(v -> onClick.invoke());
    }
}
