/*
 * Binds the item_user_pet_text_tag layout, whose root is itself the only bound view: bind casts
 * the root to TextView and stores that one object as both rootView and tvTagTitle. The inflate
 * overloads inflate without attaching, add the root to parent only on request, and then call bind.
 */
package com.valrera.petpal.ui_feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.user.R$layout;

import unnamed.EmptyIteratorThrower;

public final class ItemUserPetTextTagBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView tvTagTitle;

    private ItemUserPetTextTagBinding(@NonNull TextView rootView, @NonNull TextView tvTagTitle) {
        this.rootView = rootView;
        this.tvTagTitle = tvTagTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemUserPetTextTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserPetTextTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view as the layout root; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R$layout.item_user_pet_text_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserPetTextTagBinding bind(@NonNull View rootView) {
        // A null root takes the failure path with the message "rootView"; a non-null root that is
        // not a TextView fails the cast on the next line instead.
        if (rootView != null) {
            TextView tvTagTitle = (TextView) rootView;
            return new ItemUserPetTextTagBinding(tvTagTitle, tvTagTitle);
        }
        EmptyIteratorThrower.throwWithMessage("rootView");
        return null;
    }
}
