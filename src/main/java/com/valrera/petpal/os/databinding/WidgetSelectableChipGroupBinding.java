/*
 * Binds the selectable chip group layout: a LinearLayout root holding a FlexboxLayout and a title
 * TextView. inflate builds the layout and hands its own root to bind. bind looks up the flexbox
 * first and the title second, and builds the binding only if both are found; otherwise the ID of
 * the first missing view goes into the error message.
 */
package com.valrera.petpal.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.R;
import com.google.android.flexbox.FlexboxLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetSelectableChipGroupBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FlexboxLayout cgFlexboxLayout;
    public final TextView cgTitle;

    private WidgetSelectableChipGroupBinding(
            @NonNull LinearLayout rootView,
            @NonNull FlexboxLayout cgFlexboxLayout,
            @NonNull TextView cgTitle) {
        this.rootView = rootView;
        this.cgFlexboxLayout = cgFlexboxLayout;
        this.cgTitle = cgTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WidgetSelectableChipGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetSelectableChipGroupBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand keeps root as the inflated layout itself,
        // which bind needs; a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.widget_selectable_chip_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetSelectableChipGroupBinding bind(@NonNull View rootView) {
        // If the flexbox lookup fails, id still names it, so the message reports cgFlexboxLayout
        // rather than cgTitle.
        int id = R.id.cgFlexboxLayout;
        FlexboxLayout cgFlexboxLayout = (FlexboxLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (cgFlexboxLayout != null) {
            id = R.id.cgTitle;
            TextView cgTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (cgTitle != null) {
                return new WidgetSelectableChipGroupBinding(
                        (LinearLayout) rootView, cgFlexboxLayout, cgTitle);
            }
        }
        // Resolves the failing int ID to its resource name so the message is readable; the null
        // return after it is reached only if this call returns.
        EmptyIteratorThrower.throwNullPointer(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
