/*
 * Navigation tab card with an icon, a label and a badge, all taken from its inflated layout.
 * applyConfig first runs the base icon and badge update, then sets the label from the config's
 * text. Because it returns a real badge view, text badges, the red dot and badge colours all take
 * effect here.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetToggleCardViewBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.core.BaseTabItemView;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.core.TabConfig;

import unnamed.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class MultiToggleCardTab extends BaseTabItemView {
    public static final int DEFAULT_INDEX = 0;

    public final WidgetToggleCardViewBinding binding;

    public MultiToggleCardTab(Context context) {
        this(context, null, 6, 0);
    }

    public MultiToggleCardTab(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public MultiToggleCardTab(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Inflation happens right after super, so the binding is set before any config or
        // selection call reaches the view getters.
        WidgetToggleCardViewBinding inflated = WidgetToggleCardViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.binding = inflated;
        setOnClickListener(new ClickDispatcher(this, 23));
    }

    public MultiToggleCardTab(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    @Override
    public final void applyConfig(TabConfig tabConfig) {
        // Keeps the base order: icon, then badge state and colours, and only then the label.
        super.applyConfig(tabConfig);
        WidgetToggleCardViewBinding widgetToggleCardViewBinding = this.binding;
        // The binding is final and assigned in the constructor, so this check only throws if
        // called before inflation.
        if (widgetToggleCardViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The label goes on the same text view that getTextView returns.
        widgetToggleCardViewBinding.textView.setText(tabConfig.getText());
    }

    @Override
    public TextView getBadgeView() {
        WidgetToggleCardViewBinding widgetToggleCardViewBinding = this.binding;
        if (widgetToggleCardViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = widgetToggleCardViewBinding.badgeView;
        return textView;
    }

    @Override
    public ImageView getIconView() {
        WidgetToggleCardViewBinding widgetToggleCardViewBinding = this.binding;
        if (widgetToggleCardViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = widgetToggleCardViewBinding.iconView;
        return imageView;
    }

    @Override
    public TextView getTextView() {
        WidgetToggleCardViewBinding widgetToggleCardViewBinding = this.binding;
        if (widgetToggleCardViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = widgetToggleCardViewBinding.textView;
        return textView;
    }
}
