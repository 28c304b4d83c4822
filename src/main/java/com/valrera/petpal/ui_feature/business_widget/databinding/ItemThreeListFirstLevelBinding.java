/*
 * Binds the first-level row layout of a three-level list to typed view references. bind looks up
 * the arrow image and the name text under a given root and wraps them with that root. Both inflate
 * overloads build the layout first and then pass it to bind. The constructor is private, so every
 * instance comes from bind.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemThreeListFirstLevelBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvName;

    private ItemThreeListFirstLevelBinding(@NonNull LinearLayout root, @NonNull ImageView ivArrow, @NonNull TextView tvName) {
        this.rootView = root;
        this.ivArrow = ivArrow;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemThreeListFirstLevelBinding bind(@NonNull View search) {
        // id2 always holds the id currently being looked up, so the failure message names the
        // first view not found: with ivArrow present but tvName absent, id2 is R.id.tvName when
        // the message is built.
        int id2 = R.id.ivArrow;
        ImageView ivArrow = (ImageView) MediaAuditUtilsKt.findViewInChildren(id2, search);
        if (ivArrow != null) {
            id2 = R.id.tvName;
            TextView tvName = (TextView) MediaAuditUtilsKt.findViewInChildren(id2, search);
            if (tvName != null) {
                // The root view itself is cast here, so bind requires the view it is given to be a
                // LinearLayout.
                return new ItemThreeListFirstLevelBinding((LinearLayout) search, ivArrow, tvName);
            }
        }
        String resourceName = search.getResources().getResourceName(id2);
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @NonNull
    public static ItemThreeListFirstLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThreeListFirstLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        ItemThreeListFirstLevelBinding itemThreeListFirstLevelBinding;
        // attachToRoot is always false, so the inflater returns the new row rather than the
        // parent. The parent is still passed so that it can supply layout parameters, and
        // attaching is done by hand below.
        View viewInflate = inflater.inflate(R.layout.item_three_list_first_level, parent, false);
        if (attachToParent) {
            // The row is added to the parent before bind runs. bind reads only the row's own
            // children, so both branches give an equivalent binding.
            parent.addView(viewInflate);
            itemThreeListFirstLevelBinding = bind(viewInflate);
        } else {
            itemThreeListFirstLevelBinding = bind(viewInflate);
        }
        return itemThreeListFirstLevelBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
