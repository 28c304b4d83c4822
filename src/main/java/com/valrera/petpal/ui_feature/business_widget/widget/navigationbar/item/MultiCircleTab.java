/*
 * Circular navigation tab that shows only an icon, in a shape image view with an adjustable border
 * colour. Its constructor inflates the layout into itself and sets a click dispatcher on the whole
 * tab. It has no badge or text view, so the base class's badge updates and badge colours do
 * nothing. Icon selection and tint still work through getIconView.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.item;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetCircleViewBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.core.BaseTabItemView;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class MultiCircleTab extends BaseTabItemView {
    public static final int DEFAULT_INDEX = 0;

    public final WidgetCircleViewBinding binding;

    /**
     * Returning null makes updateBadge, setBadgeTextColor and the last step of
     * setBadgeBackgroundColor skip all work.
     */
    @Override
    public TextView getBadgeView() {
        return null;
    }

    @Override
    public TextView getTextView() {
        return null;
    }

    public MultiCircleTab(Context context) {
        this(context, null, 6, 0);
    }

    public MultiCircleTab(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public MultiCircleTab(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Inflated with attachToParent set to true, so the layout becomes this tab's child. It
        // must exist before any icon update reaches getIconView.
        WidgetCircleViewBinding inflated = WidgetCircleViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.binding = inflated;
        setOnClickListener(new ClickDispatcher(this, 22));
    }

    public MultiCircleTab(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    @Override
    public ImageView getIconView() {
        WidgetCircleViewBinding widgetCircleViewBinding = this.binding;
        // The binding is final and assigned in the constructor, so this check only throws if
        // called before inflation.
        if (widgetCircleViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeableImageView shapeableImageView = widgetCircleViewBinding.iconView;
        return shapeableImageView;
    }

    /**
     * ColorStateList.valueOf gives every view state the same colour, so selected and unselected
     * tabs share this border.
     */
    public final void setCircleBorderColor(int i) {
        WidgetCircleViewBinding widgetCircleViewBinding = this.binding;
        if (widgetCircleViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        widgetCircleViewBinding.iconView.setStrokeColor(ColorStateList.valueOf(i));
    }
}
