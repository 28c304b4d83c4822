/*
 * Wraps the second-level row layout of a three-level list, which holds an arrow image, a check
 * image and a name text, in one object with typed fields. bind finds the three children in a fixed
 * order: arrow, then check, then name. inflate creates the row from its layout resource,
 * optionally adds it to a parent, and then calls bind. getRoot returns the LinearLayout that was
 * bound.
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

public final class ItemThreeListSecondLevelBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    /**
     * Present in this level and in the third level, but not in the first-level row.
     */
    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvName;

    private ItemThreeListSecondLevelBinding(@NonNull LinearLayout root, @NonNull ImageView ivArrow, @NonNull ImageView ivCheck, @NonNull TextView tvName) {
        this.rootView = root;
        this.ivArrow = ivArrow;
        this.ivCheck = ivCheck;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemThreeListSecondLevelBinding bind(@NonNull View audio) {
        // Lookups run in a nested chain, so a missing view stops the chain at once. id2 then keeps
        // that view's id: if ivArrow and ivCheck are found but tvName is not, the message names
        // R.id.tvName.
        int id2 = R.id.ivArrow;
        ImageView ivArrow = (ImageView) MediaAuditUtilsKt.findViewInChildren(id2, audio);
        if (ivArrow != null) {
            id2 = R.id.ivCheck;
            ImageView ivCheck = (ImageView) MediaAuditUtilsKt.findViewInChildren(id2, audio);
            if (ivCheck != null) {
                id2 = R.id.tvName;
                TextView tvName = (TextView) MediaAuditUtilsKt.findViewInChildren(id2, audio);
                if (tvName != null) {
                    // Construction is reached only after all three lookups return non-null, which
                    // is what lets the fields be declared non-null.
                    return new ItemThreeListSecondLevelBinding((LinearLayout) audio, ivArrow, ivCheck, tvName);
                }
            }
        }
        // The resource name, rather than the raw integer id, goes into the failure text.
        String resourceName = audio.getResources().getResourceName(id2);
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @NonNull
    public static ItemThreeListSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThreeListSecondLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        ItemThreeListSecondLevelBinding itemThreeListSecondLevelBinding;
        // The inflater never attaches the view itself. This keeps viewInflate as the row root,
        // which bind then casts to LinearLayout.
        View viewInflate = inflater.inflate(R.layout.item_three_list_second_level, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be a real ViewGroup for this call.
            parent.addView(viewInflate);
            itemThreeListSecondLevelBinding = bind(viewInflate);
        } else {
            itemThreeListSecondLevelBinding = bind(viewInflate);
        }
        return itemThreeListSecondLevelBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
