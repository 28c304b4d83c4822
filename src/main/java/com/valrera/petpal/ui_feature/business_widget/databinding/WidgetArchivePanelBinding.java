/*
 * Binds widget_archive_panel, a ConstraintLayout root holding a LinearLayout tab strip,
 * FrameLayouts, image views and text views for health and medical tabs, and a ViewPager2. inflate
 * builds the tree and hands the root to bind. bind resolves the eight children by ID in a fixed
 * order and stops at the first missing one. The binding only stores references: it sets no
 * listeners, text or pager adapter on any view.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetArchivePanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTabHealthBg;

    @NonNull
    public final ImageView ivTabMedicalBg;

    /**
     * Found by ID like the other children; bind requires only that it be a LinearLayout.
     */
    @NonNull
    public final LinearLayout tabArchive;

    @NonNull
    public final FrameLayout tabHealth;

    @NonNull
    public final FrameLayout tabMedical;

    @NonNull
    public final TextView tvTabHealth;

    @NonNull
    public final TextView tvTabMedical;

    /**
     * Found and cast like the other views; nothing in this class attaches an adapter to it.
     */
    @NonNull
    public final ViewPager2 vpArchive;

    /**
     * The six health and medical parameters come in same-typed pairs, so each pair is easy to swap
     * without a compile error.
     */
    private WidgetArchivePanelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivTabHealthBg,
            @NonNull ImageView ivTabMedicalBg,
            @NonNull LinearLayout tabArchive,
            @NonNull FrameLayout tabHealth,
            @NonNull FrameLayout tabMedical,
            @NonNull TextView tvTabHealth,
            @NonNull TextView tvTabMedical,
            @NonNull ViewPager2 vpArchive
    ) {
        this.rootView = rootView;
        this.ivTabHealthBg = ivTabHealthBg;
        this.ivTabMedicalBg = ivTabMedicalBg;
        this.tabArchive = tabArchive;
        this.tabHealth = tabHealth;
        this.tabMedical = tabMedical;
        this.tvTabHealth = tvTabHealth;
        this.tvTabMedical = tvTabMedical;
        this.vpArchive = vpArchive;
    }

    @NonNull
    public static WidgetArchivePanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetArchivePanelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent provides layout parameters only. addView below attaches the view when requested
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_archive_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetArchivePanelBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id first, so the break that leaves this block carries the
        // ID of the first missing view.
        missingId:
        {
            id = R.id.iv_tab_health_bg;
            ImageView ivTabHealthBg = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivTabHealthBg == null) {
                break missingId;
            }

            id = R.id.iv_tab_medical_bg;
            ImageView ivTabMedicalBg = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivTabMedicalBg == null) {
                break missingId;
            }

            id = R.id.tab_archive;
            LinearLayout tabArchive = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tabArchive == null) {
                break missingId;
            }

            id = R.id.tab_health;
            FrameLayout tabHealth = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tabHealth == null) {
                break missingId;
            }

            id = R.id.tab_medical;
            FrameLayout tabMedical = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tabMedical == null) {
                break missingId;
            }

            // For example, if tv_tab_health is missing, the five lookups above succeed, this one
            // breaks with id set to R.id.tv_tab_health, and tv_tab_medical and vp_archive are
            // never looked up.
            id = R.id.tv_tab_health;
            TextView tvTabHealth = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvTabHealth == null) {
                break missingId;
            }

            id = R.id.tv_tab_medical;
            TextView tvTabMedical = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvTabMedical == null) {
                break missingId;
            }

            id = R.id.vp_archive;
            // A view with this ID that is not a ViewPager2 throws ClassCastException here instead
            // of reaching the missing-view message.
            ViewPager2 vpArchive = (ViewPager2) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (vpArchive == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a lookup, so a layout with another root
            // type fails at this line.
            return new WidgetArchivePanelBinding(
                    (ConstraintLayout) rootView,
                    ivTabHealthBg,
                    ivTabMedicalBg,
                    tabArchive,
                    tabHealth,
                    tabMedical,
                    tvTabHealth,
                    tvTabMedical,
                    vpArchive
            );
        }
        // The failing ID becomes a readable resource name appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }

    /**
     * Covariant override of ViewBinding.getRoot, so callers get the ConstraintLayout without
     * casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
