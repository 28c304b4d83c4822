/*
 * Binds the fragment_drug_diseasebody layout, whose children include a CatBodyImage, a
 * SymptomSearchBox and a BasicListView. inflate creates the tree and hands its root to bind. bind
 * checks seven children in a fixed order and stops at the first one absent; otherwise it freezes
 * all seven, plus the ConstraintLayout root, into final fields for the caller. A failed lookup
 * produces a message for ExceptionThrower.fail rather than a binding.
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
import com.valrera.petpal.ui_feature.business_widget.body.CatBodyImage;
import com.valrera.petpal.ui_feature.business_widget.search.SymptomSearchBox;
import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentDrugDiseasebodyBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; the public fields are all descendants of this view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CatBodyImage bodyImage;

    @NonNull
    public final ImageView ivEmptyPage;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final BasicListView rvSearchResults;

    @NonNull
    public final SymptomSearchBox search;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final Space top;

    /**
     * Only bind calls this constructor, and only once every lookup has produced a non-null view.
     */
    private FragmentDrugDiseasebodyBinding(@NonNull ConstraintLayout rootView,
            @NonNull CatBodyImage bodyImage, @NonNull ImageView ivEmptyPage,
            @NonNull LinearLayout llContent, @NonNull BasicListView rvSearchResults,
            @NonNull SymptomSearchBox search, @NonNull MaterialToolbar toolbar,
            @NonNull Space top) {
        this.rootView = rootView;
        this.bodyImage = bodyImage;
        this.ivEmptyPage = ivEmptyPage;
        this.llContent = llContent;
        this.rvSearchResults = rvSearchResults;
        this.search = search;
        this.toolbar = toolbar;
        this.top = top;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDrugDiseasebodyBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that creates a detached root, leaving parent-specific layout params
        // unset.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDrugDiseasebodyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to generate layout params; attaching happens below so that the
        // returned root is the layout root and not the parent.
        View root = inflater.inflate(R.layout.fragment_drug_diseasebody, parent, false);
        // With attachToParent true, parent must not be null, since addView is invoked on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDrugDiseasebodyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported below.
        int id;
        // Lookups run in the order body_image, iv_empty_page, ll_content, rv_search_results,
        // search, toolbar, top. If body_image and iv_empty_page exist but ll_content does not, id
        // still equals R.id.ll_content when the block is left, and the four later ids are never
        // checked.
        missingId: {
            id = R.id.body_image;
            CatBodyImage bodyImage = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (bodyImage == null) {
                break missingId;
            }

            id = R.id.iv_empty_page;
            ImageView ivEmptyPage = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivEmptyPage == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.rv_search_results;
            BasicListView rvSearchResults = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (rvSearchResults == null) {
                break missingId;
            }

            id = R.id.search;
            SymptomSearchBox search = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (search == null) {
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

            // rootView must be a ConstraintLayout; any other type fails at this cast with
            // ClassCastException.
            return new FragmentDrugDiseasebodyBinding((ConstraintLayout) rootView, bodyImage,
                    ivEmptyPage, llContent, rvSearchResults, search, toolbar, top);
        }
        // The reported name uses the resource entry, such as body_image, not the camel-case field
        // name bodyImage.
        String missingId = rootView.getResources().getResourceName(id);
        ExceptionThrower.fail("Missing required view with ID: ".concat(missingId));
        // Runs only if fail returns instead of throwing; the result is then null.
        return null;
    }
}
