/*
 * Gives the contacts list button layout typed references to its icon and red-dot views. inflate
 * puts the layout's children straight into the caller's parent, and bind then searches that
 * parent. So getRoot returns the caller's parent, not a separate root view.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetContactsListButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final View viewRedDot;

    /**
     * The constructor is private, so instances come only from bind, and only after both child
     * views have been found.
     */
    private WidgetContactsListButtonBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
            @NonNull View viewRedDot) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.viewRedDot = viewRedDot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetContactsListButtonBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so an early break leaves it holding the id that
        // was not found. A binding is returned only from inside this block, once both views exist.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.view_red_dot;
            View viewRedDot = MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (viewRedDot == null) {
                break missingId;
            }
            return new WidgetContactsListButtonBinding(rootView, ivIcon, viewRedDot);
        }
        // getResourceName turns the failed id into its full resource name, so the message shows
        // which layout entry was absent.
        EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static WidgetContactsListButtonBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The non-null annotation is not enforced at runtime, so a null parent is caught here and
        // reported as "parent".
        if (parent == null) {
            EmptyIteratorThrower.throwNullPointer("parent");
            return null;
        }
        // This call passes a parent and no attach flag, so the inflated views are attached to that
        // parent. That is why bind is given parent and not a returned root.
        inflater.inflate(R.layout.widget_contacts_list_button, parent);
        return WidgetContactsListButtonBinding.bind(parent);
    }
}
