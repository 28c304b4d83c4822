/*
 * Ties the myfragment_adoption_center layout to a holder with typed references to ivFilter, llTop,
 * tabLayout, toolbar and viewPager. bind looks the five views up one at a time and builds the
 * holder only when all of them are found, with the root cast to ConstraintLayout. The inflate
 * methods create the view tree first and then defer to bind.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.ui_feature.square.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import unnamed.MediaAuditUtilsKt;

public final class MyfragmentAdoptionCenterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public static MyfragmentAdoptionCenterBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view can be reported by name.
        int id;
        // Lookups run in field order and stop at the first miss. Example: if tabLayout is absent,
        // ivFilter and llTop are found and id is set to R.id.tabLayout. The break then skips the
        // toolbar and viewPager lookups, and the exception names tabLayout even if later views are
        // missing too.
        missingId: {
            id = R.id.ivFilter;
            ImageView ivFilter = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (viewPager == null) {
                break missingId;
            }

            // rootView is cast, not searched, so a layout whose root is not a ConstraintLayout
            // throws ClassCastException here.
            return new MyfragmentAdoptionCenterBinding((ConstraintLayout) rootView, ivFilter, llTop,
                    tabLayout, toolbar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MyfragmentAdoptionCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without layout parameters from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyfragmentAdoptionCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.myfragment_adoption_center, parent, false);
        // Adding after inflating keeps attachment under this method's control; with attachToParent
        // true, a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private MyfragmentAdoptionCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivFilter, @NonNull LinearLayout llTop, @NonNull TabLayout tabLayout,
            @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivFilter = ivFilter;
        this.llTop = llTop;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
