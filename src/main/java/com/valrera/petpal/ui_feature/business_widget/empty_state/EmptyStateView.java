/*
 * Shows a fixed empty-state message inside a frame. Every constructor path ends in the
 * three-argument one, which inflates the message layout into this view and fills its text; the
 * four-argument form first decides whether the attribute set is kept, then delegates with a zero
 * style attribute.
 */
package com.valrera.petpal.ui_feature.business_widget.empty_state;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrera.petpal.ui_feature.business_widget.R$string;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetEmptyStateBinding;

public final class EmptyStateView extends FrameLayout {
    public EmptyStateView(@NonNull Context context) {
        this( context, null, 6, 0 );
    }

    public EmptyStateView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this( context, attributeSet, 4, 0 );
    }

    public EmptyStateView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super( context, attributeSet, defStyleAttr );
        // Inflating with this as parent and attach true makes the frame the direct parent of the
        // message layout.
        WidgetEmptyStateBinding binding = WidgetEmptyStateBinding.inflate( LayoutInflater.from( context), this, true );
        binding.tvEmptyState.setText( context.getString( R$string.empty_state_message ) );
        // Read back after setText so accessibility announces exactly the displayed message.
        this.setContentDescription( binding.tvEmptyState.getText() );
    }

    // Bit 2 of the mask drops the attribute set; the style attribute passed on is always 0.
    public EmptyStateView(@NonNull Context context, @Nullable AttributeSet attributeSet, int mask, int marker) {
        // For example, the one-argument constructor passes mask 6, and 6 & 2 = 2, so null is used;
        // the two-argument one passes 4, and 4 & 2 = 0, so its attributes are kept.
        this( context, (mask & 2) != 0 ? null : attributeSet, 0 );
    }
}
