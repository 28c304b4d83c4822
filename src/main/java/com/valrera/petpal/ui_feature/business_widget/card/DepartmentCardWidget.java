/*
 * Card layout that inflates its department card views into itself during construction. Two setters
 * write the title and the subtitle into the bound text views. The binding is created once and kept
 * for the view's lifetime, so either setter works at any time after construction.
 */
package com.valrera.petpal.ui_feature.business_widget.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetDepartmentCardBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DepartmentCardWidget extends LinearLayout {
    private final WidgetDepartmentCardBinding binding;

    public DepartmentCardWidget(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 of defaultsMask drops the attribute set and bit 4 forces the style attribute to 0;
        // the marker is never read.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public DepartmentCardWidget(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Passing true attaches the inflated views directly as children of this LinearLayout.
        WidgetDepartmentCardBinding inflatedBinding = WidgetDepartmentCardBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflatedBinding;
    }

    public final void setSubTitle(String str) {
        this.binding.tvDiseaseList.setText(str);
    }

    public final void setTitle(String str) {
        this.binding.tvDepartmentName.setText(str);
    }

    public DepartmentCardWidget(Context context, AttributeSet attributeSet) {
        // Mask 4 forces style 0 but keeps the attribute set.
        this(context, attributeSet, 0, 4, null);
    }

    public DepartmentCardWidget(Context context) {
        // Mask 6 drops the attribute set and also forces style 0.
        this(context, null, 0, 6, null);
    }
}
