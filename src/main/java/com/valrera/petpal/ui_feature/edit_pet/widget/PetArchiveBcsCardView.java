package com.valrera.petpal.ui_feature.edit_pet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrera.petpal.ui_feature.edit_pet.databinding.WidgetPetArchiveBcsCardBinding;

import kotlin.jvm.functions.Function0;

/**
 * Pet archive body condition score card: the score description, its scale image and the update date. HealthInfoFragment fills the views through binding and sets the click.
 */
public final class PetArchiveBcsCardView extends FrameLayout {
    /**
     * The inflated card, attached to this view. Its views are set by the host.
     */
    public final WidgetPetArchiveBcsCardBinding binding;

    public PetArchiveBcsCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = WidgetPetArchiveBcsCardBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public PetArchiveBcsCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PetArchiveBcsCardView(@NonNull Context context) {
        this(context, null, 0);
    }

    /**
     * A click anywhere on the card calls onClick.
     */
    public final void setCardClick(@NonNull Function0 onClick) {
        binding.infoCard.setOnClickListener(v -> onClick.invoke());
    }
}
