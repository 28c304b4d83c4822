/*
 * Shows a pet post's summary card: a header tag chosen by setBuyOrSell, a nickname and sex widget,
 * a user tag, and up to three pet names. The constructor inflates the binding into this layout and
 * sets the header to the buying text, so callers only need setBuyOrSell(false) for the other case.
 * Each setter writes straight to bound views, and blank strings hide the pet-name and user-tag
 * views.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetPostPetCardBinding;

import unnamed.MessageBuilder;
import kotlin.text.StringsKt;

public final class PostPetCardView extends ConstraintLayout {
    public final WidgetPostPetCardBinding binding;

    public PostPetCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = WidgetPostPetCardBinding.inflate(LayoutInflater.from(context), this);
        setBuyOrSell(true);
    }

    public PostPetCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // 第三个参数为默认参数掩码：第 2 位置位时忽略 attrs
    public PostPetCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defaultsMask, int marker) {
        // Example: the two-argument constructor passes mask 4, and 4 & 2 = 0 keeps attrs; the
        // one-argument one passes 6, giving 2 and null attrs.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public PostPetCardView(@NonNull Context context) {
        this(context, null, 6, 0);
    }

    public final void setTop2(@NonNull String petName1, @NonNull String petName2, @NonNull String petName3) {
        MessageBuilder.checkNotNull3(petName1, petName2, petName3);
        // Each name's view is hidden when StringsKt.isBlank reports that name blank. All three
        // texts are set regardless.
        binding.pet1.setVisibility(StringsKt.isBlank(petName1) ? View.GONE : View.VISIBLE);
        binding.pet2.setVisibility(StringsKt.isBlank(petName2) ? View.GONE : View.VISIBLE);
        binding.pet3.setVisibility(StringsKt.isBlank(petName3) ? View.GONE : View.VISIBLE);
        // Texts are set after visibility, so a hidden view still holds its blank string.
        binding.pet1.setText(petName1);
        binding.pet2.setText(petName2);
        binding.pet3.setText(petName3);
    }

    public final void setBuyOrSell(boolean isBuyingPet) {
        // false selects the adoption text; the constructor's call with true sets the other one
        // first.
        binding.tvTag01.setText(isBuyingPet ? "求宠信息" : "领养信息");
    }

    public final void setPetNameFromTop1(@NonNull String petName) {
        binding.nickNameSexWidget.setNiceName(petName);
    }

    public final void setSexFromTop1(boolean sex) {
        binding.nickNameSexWidget.setSex(sex);
    }

    public final void setUserTagFromTop2(@NonNull String userTag) {
        binding.tvTag02.setText(userTag);
        // A whitespace-only tag such as "  " counts as blank and hides the view, though its text
        // is still set.
        binding.tvTag02.setVisibility(StringsKt.isBlank(userTag) ? View.GONE : View.VISIBLE);
    }

}
