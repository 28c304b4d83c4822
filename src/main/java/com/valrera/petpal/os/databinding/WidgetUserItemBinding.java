/*
 * Binds the user item layout: an avatar image, a follow toggle, a LinearLayout for texts, and
 * title and subtitle views. Unlike the other bindings here, the root is not the inflated layout's
 * own view. inflate adds the layout's contents into the given parent and then binds that parent,
 * so getRoot returns the parent. bind looks up the five children in turn and builds the binding
 * only when all are found.
 */
package com.valrera.petpal.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.valrera.petpal.os.widget.btn.ToggleIconView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetUserItemBinding implements ViewBinding {
    /**
     * Typed as plain View because bind stores whatever view it is given, with no cast.
     */
    private final View rootView;

    public final ShapeableImageView ivAvatar;
    public final ToggleIconView ivFollow;
    public final LinearLayout llTexts;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    private WidgetUserItemBinding(
            @NonNull View rootView,
            @NonNull ShapeableImageView ivAvatar,
            @NonNull ToggleIconView ivFollow,
            @NonNull LinearLayout llTexts,
            @NonNull TextView tvSubtitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivFollow = ivFollow;
        this.llTexts = llTexts;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * There is no overload without a parent, because the layout's views are always placed directly
     * into it.
     */
    @NonNull
    public static WidgetUserItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checks parent even though it is marked @NonNull; a null parent goes to throwNullPointer
        // with the message parent.
        if (parent != null) {
            // The two-argument inflate attaches to parent and returns parent rather than the
            // inflated view, which is why bind is called on parent.
            inflater.inflate(R.layout.widget_user_item, parent);
            return bind(parent);
        }
        EmptyIteratorThrower.throwNullPointer("parent");
        return null;
    }

    @NonNull
    public static WidgetUserItemBinding bind(@NonNull View rootView) {
        int id = R.id.ivAvatar;
        ShapeableImageView ivAvatar = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (ivAvatar != null) {
            id = R.id.ivFollow;
            ToggleIconView ivFollow = (ToggleIconView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivFollow != null) {
                id = R.id.llTexts;
                LinearLayout llTexts = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                if (llTexts != null) {
                    id = R.id.tvSubtitle;
                    TextView tvSubtitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                    if (tvSubtitle != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                        if (tvTitle != null) {
                            // rootView is stored as is, so when this is called from inflate, the
                            // binding's root is the parent ViewGroup.
                            return new WidgetUserItemBinding(
                                    rootView, ivAvatar, ivFollow, llTexts, tvSubtitle, tvTitle);
                        }
                    }
                }
            }
        }
        EmptyIteratorThrower.throwNullPointer(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
