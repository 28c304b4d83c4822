/*
 * A frame that inflates its content into itself through a generated view binding. It exposes one
 * switch that shows or hides a red-dot badge inside that content.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetContactsListButtonBinding;

public final class ContactsListButton extends FrameLayout {
    public final WidgetContactsListButtonBinding binding;

    public ContactsListButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This frame is passed as the parent, so the binding's views end up inside this button.
        this.binding = WidgetContactsListButtonBinding.inflate(LayoutInflater.from(context), this);
    }

    public final void setShowRedDot(boolean show) {
        // GONE rather than INVISIBLE, so a hidden dot takes no space in the layout.
        this.binding.viewRedDot.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public ContactsListButton(Context context, AttributeSet attrs) {
        // Bit 2 of 4 is clear, so attrs is kept and defStyleAttr becomes 0.
        this(context, attrs, 4, 0);
    }

    // Bit 2 of flags replaces the attribute set with null.
    public ContactsListButton(Context context, AttributeSet attrs, int flags, int marker) {
        this(context, (flags & 2) != 0 ? null : attrs, 0);
    }

    public ContactsListButton(Context context) {
        this(context, null, 6, 0);
    }
}
