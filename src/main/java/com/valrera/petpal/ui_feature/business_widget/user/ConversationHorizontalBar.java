/*
 * Hosts two bars from one inflated layout, a user bar and a group bar, and gives both the same 16
 * dp start padding while keeping their other paddings. setChoose forwards the chosen state to only
 * one of them. The public groupMode flag picks which, so callers set it before calling setChoose.
 */
package com.valrera.petpal.ui_feature.business_widget.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetConversationBarBinding;

public final class ConversationHorizontalBar extends FrameLayout {
    @NonNull
    public final WidgetConversationBarBinding binding;
    public boolean groupMode;

    public ConversationHorizontalBar(@NonNull Context context) {
        this(context, null, 6, 0);
    }

    public ConversationHorizontalBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // Default-argument constructor: bit 2 of the mask drops the given attrs.
    public ConversationHorizontalBar(@NonNull Context context,
                                     @Nullable AttributeSet attrs,
                                     int defaultsMask,
                                     int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public ConversationHorizontalBar(@NonNull Context context,
                                     @Nullable AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WidgetConversationBarBinding binding = WidgetConversationBarBinding.inflate(
                LayoutInflater.from(context),
                this,
                true);
        // getClass() dereferences the binding, so a null inflate result fails immediately with a
        // NullPointerException.
        binding.getClass();
        this.binding = binding;
        // 16 dp is converted once for the current density and applied as left padding to both
        // bars, e.g. 40 px at density 2.5.
        int defPaddingHorizontal = AndroidFastFuncKt.dpToPx(16, context);
        binding.userBar.setPadding(defPaddingHorizontal,
                binding.userBar.getPaddingTop(),
                binding.userBar.getPaddingRight(),
                binding.userBar.getPaddingBottom());
        binding.groupBar.setPadding(defPaddingHorizontal,
                binding.groupBar.getPaddingTop(),
                binding.groupBar.getPaddingRight(),
                binding.groupBar.getPaddingBottom());
    }

    public final void setChoose(boolean choose) {
        // groupMode defaults to false, so the user bar receives the state unless a caller has
        // switched the flag. The other bar is left unchanged by this call.
        if (this.groupMode) {
            this.binding.groupBar.setChoose(choose);
        } else {
            this.binding.userBar.setChoose(choose);
        }

    }
}
