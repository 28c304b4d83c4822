/*
 * Binds the fragment_drug_chosen layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind fetches five child views by id, null-checks each one,
 * and stores them with the root in an immutable holder. Callers then read the public final fields
 * and getRoot; the holder keeps no other state. If any child is absent, bind stops at the first
 * absent one and passes a message naming its resource to ExceptionThrower.fail instead of building
 * the holder.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentDrugChosenBinding implements ViewBinding {
    /**
     * The root is private and reachable only through getRoot, which narrows the ViewBinding return
     * type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnQuery;

    @NonNull
    public final ScrollView flContainer;

    @NonNull
    public final FlexboxLayout flexboxLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private, so the only way to get an instance is through bind, after every child has passed
     * its null check.
     */
    private FragmentDrugChosenBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnQuery, @NonNull ScrollView flContainer,
            @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView ivBack,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnQuery = btnQuery;
        this.flContainer = flContainer;
        this.flexboxLayout = flexboxLayout;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDrugChosenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is detached and gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDrugChosenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply the root's layout params
        // while the call still returns the layout's own root rather than the parent. Attaching is
        // then done by hand, so bind always receives the layout root.
        View root = inflater.inflate(R.layout.fragment_drug_chosen, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDrugChosenBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported below.
        int id;
        // id is reassigned before each lookup, so on a break it holds the id that failed. For
        // example, if btnQuery is found but flContainer is not, the message names flContainer and
        // the last three lookups never run.
        missingId: {
            id = R.id.btnQuery;
            MaterialButton btnQuery = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (btnQuery == null) {
                break missingId;
            }

            id = R.id.flContainer;
            ScrollView flContainer = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.flexboxLayout;
            FlexboxLayout flexboxLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (flexboxLayout == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the bound view to be a ConstraintLayout; a root of any other type
            // throws ClassCastException here.
            return new FragmentDrugChosenBinding((ConstraintLayout) rootView, btnQuery, flContainer,
                    flexboxLayout, ivBack, toolbar);
        }
        // getResourceName returns the full package:type/entry form, so the message ends in
        // something like id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        ExceptionThrower.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if fail returns normally, in which case the caller receives null.
        return null;
    }
}
