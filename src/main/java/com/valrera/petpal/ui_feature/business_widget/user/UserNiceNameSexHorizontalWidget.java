/*
 * Displays a nickname followed, when a sex value is set, by a small sex icon drawn inline in the
 * same text view, separated by a configurable gap. Every setter stores its value and then calls
 * refreshDisplay, which rebuilds the whole text from niceName, sex, sexIconSize and spacing, so
 * the setters can be called in any order. A null sex, or an icon that fails to load, yields the
 * plain nickname. Icon size and gap are kept in pixels, converted from dp at construction and in
 * their setters.
 */
package com.valrera.petpal.ui_feature.business_widget.user;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetUserNiceNameSexHorizontalBinding;

import unnamed.ContextStateChecks;
import unnamed.ThrowHelpers;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SpacingSpan;
import unnamed.VerticallyCenteredImageSpan;

public final class UserNiceNameSexHorizontalWidget extends LinearLayout {
    @NonNull
    public String niceName;
    @Nullable
    public Boolean sex;
    @NonNull
    public final WidgetUserNiceNameSexHorizontalBinding binding;
    public int sexIconSize;
    public int spacing;

    public UserNiceNameSexHorizontalWidget(@NonNull Context context) {
        this(context, null, 6, 0);
    }

    public UserNiceNameSexHorizontalWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // Default-argument constructor: bit 2 of the mask drops the given attrs.
    public UserNiceNameSexHorizontalWidget(@NonNull Context context,
                                           @Nullable AttributeSet attrs,
                                           int defaultsMask,
                                           int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public UserNiceNameSexHorizontalWidget(@NonNull Context context,
                                           @Nullable AttributeSet attrs,
                                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.niceName = "";
        // The defaults are 20 dp for the icon and 8 dp for the gap, e.g. 40 px and 16 px at
        // density 2.0.
        this.sexIconSize = AndroidFastFuncKt.dpToPx(20, context);
        this.spacing = AndroidFastFuncKt.dpToPx(8, context);
        // Orientation and gravity are set before inflation, so the inflated children are laid out
        // in one vertically centred row.
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        WidgetUserNiceNameSexHorizontalBinding binding = WidgetUserNiceNameSexHorizontalBinding.inflate(
                LayoutInflater.from(context),
                this
        );
        binding.getClass();
        this.binding = binding;
    }

    @NonNull
    public String getNiceName() {
        return this.niceName;
    }

    public void setNiceName(@NonNull String niceName) {
        this.niceName = niceName;
        this.refreshDisplay();
    }

    public void setSex(@Nullable Boolean sex) {
        this.sex = sex;
        this.refreshDisplay();
    }

    public String getSexText() {
        // There are three cases: TRUE and FALSE each map to a fixed one-character label, and null
        // maps to an empty string. The result never depends on niceName.
        if (Intrinsics.areEqual(this.sex, Boolean.TRUE)) {
            return "女";
        } else if (Intrinsics.areEqual(this.sex, Boolean.FALSE)) {
            return "男";
        } else if (this.sex == null) {
            return "";
        }
        ThrowHelpers.throwUnsupportedOperation();
        return null;
    }

    public void setNiceNameColor(@ColorInt int color) {
        this.binding.tvName.setTextColor(color);
    }

    public void setNiceNameSize(float spSize) {
        TextView nameView = this.binding.tvName;
        // The size is applied in sp, and the text is then rebuilt from the current fields.
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize);
        this.refreshDisplay();
    }

    public void setSexIconSize(float dpSize) {
        Context context = this.getContext();
        // The size is stored in pixels, and the rebuild applies it as the bounds of a freshly
        // loaded icon.
        this.sexIconSize = AndroidFastFuncKt.dpToPx(dpSize, context);
        this.refreshDisplay();
    }

    public void setSpacing(float dpSize) {
        Context context = this.getContext();
        this.spacing = AndroidFastFuncKt.dpToPx(dpSize, context);
        this.refreshDisplay();
    }

    public final void refreshDisplay() {
        Boolean sex = this.sex;
        WidgetUserNiceNameSexHorizontalBinding binding = this.binding;
        if (sex == null) {
            binding.tvName.setText(this.niceName);
            return;
        }
        // TRUE selects the women drawable and FALSE the man drawable. sex is non-null here, so
        // unboxing cannot hit null.
        int sexIconRes = sex ? R.drawable.style15_user_sex_women : R.drawable.style16_user_sex_man;

        Drawable sexIcon = ContextStateChecks.getDrawable(this.getContext(), sexIconRes);
        if (sexIcon != null) {
            // The bounds are a square of sexIconSize pixels, which the image span uses to size the
            // inline icon.
            sexIcon.setBounds(0, 0, this.sexIconSize, this.sexIconSize);
        } else {
            sexIcon = null;
        }

        // Falls back to the plain nickname when the drawable lookup returned null.
        if (sexIcon == null) {
            binding.tvName.setText(this.niceName);
            return;
        }

        // Zero-width space for the spacing span, object replacement char for the icon.
        String fullText = this.niceName + "\u200B\uFFFC";
        SpannableString spannable = new SpannableString(fullText);
        // Worked example of the span offsets with niceName "Bo": fullText has length 4, the gap
        // span covers [2,3) over the zero-width space, and the icon span covers [3,4) over the
        // replacement character.
        int cursor = this.niceName.length();
        int imageEnd = fullText.length();
        spannable.setSpan(new SpacingSpan(this.spacing), cursor, cursor + 1, 33);
        spannable.setSpan(new VerticallyCenteredImageSpan(sexIcon, 0), imageEnd - 1, imageEnd, 33);
        // Each refresh sets a fresh spannable that replaces the earlier text and spans, so
        // repeated refreshes do not stack icons or gaps.
        binding.tvName.setText(spannable);
        TextView text = binding.tvName;
        text.getClass();
        // Clears any compound-drawable tint on the name view once the new text is in place.
        text.setCompoundDrawableTintList(null);
    }
}
