/*
 * Binds the fragment_drug_search layout. inflate produces the tree and passes its root to bind.
 * bind requires seven children, including two separate BasicListView instances (listCategory and
 * listResult) and a DrugSearchBox, and stores each in a final field next to the ConstraintLayout
 * root. Lookups stop at the first missing id, and that id is turned into a message for
 * ExceptionThrower.fail instead of a binding being returned.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;
import com.valrera.petpal.ui_feature.business_widget.search.DrugSearchBox;
import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentDrugSearchBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot with its concrete ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView emptyContainer;

    /**
     * listCategory and listResult share a type but come from distinct ids, so swapping their ids
     * in the layout would silently swap the two fields.
     */
    @NonNull
    public final BasicListView listCategory;

    @NonNull
    public final BasicListView listResult;

    @NonNull
    public final DrugSearchBox searchView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final Space top;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * Reachable only from bind, which guarantees every argument is non-null.
     */
    private FragmentDrugSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView emptyContainer, @NonNull BasicListView listCategory,
            @NonNull BasicListView listResult, @NonNull DrugSearchBox searchView,
            @NonNull MaterialToolbar toolbar, @NonNull Space top,
            @NonNull LinearLayout topLayout) {
        this.rootView = rootView;
        this.emptyContainer = emptyContainer;
        this.listCategory = listCategory;
        this.listResult = listResult;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.top = top;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDrugSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDrugSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when the caller asked for it, so the call returns the layout
        // root rather than the parent; attaching is done by addView below.
        View root = inflater.inflate(R.layout.fragment_drug_search, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDrugSearchBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported below.
        int id;
        // Because id is written before each lookup, the failure path always reports the first
        // absent view. For example, if emptyContainer, listCategory and listResult are present but
        // searchView is absent, the message names searchView and toolbar, top and topLayout are
        // skipped.
        missingId: {
            id = R.id.emptyContainer;
            ImageView emptyContainer = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (emptyContainer == null) {
                break missingId;
            }

            id = R.id.listCategory;
            BasicListView listCategory = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (listCategory == null) {
                break missingId;
            }

            id = R.id.listResult;
            BasicListView listResult = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (listResult == null) {
                break missingId;
            }

            id = R.id.searchView;
            DrugSearchBox searchView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.top;
            Space top = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (top == null) {
                break missingId;
            }

            id = R.id.topLayout;
            LinearLayout topLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (topLayout == null) {
                break missingId;
            }

            // Casting fails with ClassCastException if the bound view is not a ConstraintLayout.
            return new FragmentDrugSearchBinding((ConstraintLayout) rootView, emptyContainer,
                    listCategory, listResult, searchView, toolbar, top, topLayout);
        }
        // Produces the package:type/entry form of the id, such as one ending in id/searchView.
        String missingId = rootView.getResources().getResourceName(id);
        ExceptionThrower.fail("Missing required view with ID: ".concat(missingId));
        // Reached only when fail returns normally, and the caller then gets null.
        return null;
    }
}
