/*
 * Shows a single text label whose text, text colour, background drawable and accessibility
 * description all switch together between an online and an offline look. Every constructor funnels
 * into the three-argument one, which inflates the label layout into this frame and then applies
 * the online look. A freshly built view therefore reads as online until setOnline(false) is
 * called.
 */
package com.valrera.petpal.ui_feature.business_widget.status;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetOnlineStatusLabelBinding;

public final class OnlineStatusLabelView extends FrameLayout {
    @NonNull
    public final WidgetOnlineStatusLabelBinding binding;

    public OnlineStatusLabelView(@NonNull Context context) {
        // Mask 6 has bit 2 set, so the four-argument constructor drops attrs (already null here)
        // and passes defStyleAttr 0.
        this(context, null, 6, 0);
    }

    public OnlineStatusLabelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 leaves bit 2 clear, so the caller's attrs are kept and defStyleAttr becomes 0.
        this(context, attrs, 4, 0);
    }

    // Default-argument constructor: bit 2 of the mask drops the given attrs.
    public OnlineStatusLabelView(@NonNull Context context,
                                 @Nullable AttributeSet attrs,
                                 int defaultsMask,
                                 int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public OnlineStatusLabelView(@NonNull Context context,
                                 @Nullable AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WidgetOnlineStatusLabelBinding binding = WidgetOnlineStatusLabelBinding.inflate(
                LayoutInflater.from(context),
                this,
                true);
        // getClass() dereferences the binding, so a null inflate result fails here with a
        // NullPointerException rather than at a later view access.
        binding.getClass();
        this.binding = binding;
        setOnline(true);
    }

    public void setOnline(boolean online) {
        binding.tvStatusLabel.setText(getContext().getString(
                online ? com.valrera.petpal.ui_feature.business_widget.R.string.status_online
                        : com.valrera.petpal.ui_feature.business_widget.R.string.status_offline));
        binding.tvStatusLabel.setTextColor(ContextCompat.getColor(
                getContext(),
                online ? R.color.color125_semantic_white : R.color.color021_semantic_text_tertiary));
        binding.tvStatusLabel.setBackgroundResource(
                online
                        ? R.drawable.style992_business_widget_status_online
                        : R.drawable.style993_business_widget_status_offline
        );

        // The description is copied only after the string resource is set above, so screen readers
        // announce the same online or offline word that is shown.
        binding.tvStatusLabel.setContentDescription(binding.tvStatusLabel.getText());
    }
}
