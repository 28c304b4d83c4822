/*
 * Binds the third-level row layout of a three-level list, which has a check image and a name text
 * but no arrow, to typed fields. bind checks for the check image first and then the name. Both
 * inflate forms create the row, optionally add it to a parent, and then delegate to bind. getRoot
 * returns the LinearLayout that was bound.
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

public final class ItemThreeListThirdLevelBinding implements ViewBinding {

    /**
     * The row's outermost view, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvName;

    private ItemThreeListThirdLevelBinding(@NonNull LinearLayout root, @NonNull ImageView ivCheck, @NonNull TextView tvName) {
        this.rootView = root;
        this.ivCheck = ivCheck;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemThreeListThirdLevelBinding bind(@NonNull View xml) {
        // Order matters for the failure message: ivCheck is looked up first, so if both views are
        // missing, the message names R.id.ivCheck.
        int id2 = R.id.ivCheck;
        ImageView ivCheck = (ImageView) MediaAuditUtilsKt.findViewInChildren(id2, xml);
        if (ivCheck != null) {
            id2 = R.id.tvName;
            TextView tvName = (TextView) MediaAuditUtilsKt.findViewInChildren(id2, xml);
            if (tvName != null) {
                // The passed view is cast to LinearLayout, so binding a view of another type fails
                // here, not at lookup.
                return new ItemThreeListThirdLevelBinding((LinearLayout) xml, ivCheck, tvName);
            }
        }
        // Reached whenever either lookup comes back null, and id2 identifies which one.
        String resourceName = xml.getResources().getResourceName(id2);
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @NonNull
    public static ItemThreeListThirdLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThreeListThirdLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        ItemThreeListThirdLevelBinding itemThreeListThirdLevelBinding;
        // Passing false keeps the returned view as the row itself. Adding it by hand in the branch
        // below gives the same result as letting the inflater attach it.
        View viewInflate = inflater.inflate(R.layout.item_three_list_third_level, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
            itemThreeListThirdLevelBinding = bind(viewInflate);
        } else {
            itemThreeListThirdLevelBinding = bind(viewInflate);
        }
        return itemThreeListThirdLevelBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
