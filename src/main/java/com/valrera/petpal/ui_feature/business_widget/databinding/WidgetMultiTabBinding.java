/*
 * Binds the widget_multi_tab layout: a ConstraintLayout root holding a LinearLayout, two
 * FrameLayouts and a ViewPager2, each stored in a final field. Inflation always goes through bind,
 * which resolves the four IDs in order. It either builds the binding or hands fail a message
 * naming the first ID it could not find.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetMultiTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomNavigation;

    @NonNull
    public final FrameLayout bottomNavigationLine;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only bind calls this, after every view has been found, so no field is null in a returned
     * binding.
     */
    private WidgetMultiTabBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomNavigation, @NonNull FrameLayout bottomNavigationLine, @NonNull FrameLayout frameLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.bottomNavigationLine = bottomNavigationLine;
        this.frameLayout = frameLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetMultiTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no layout params, and the view is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetMultiTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching keeps the layout root as the return value. Attaching, when
        // asked, happens on the next lines.
        View root = inflater.inflate(R.layout.widget_multi_tab, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetMultiTabBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set before each lookup, a missing frame_layout breaks out with id equal to
        // R.id.frame_layout, after bottom_navigation and bottom_navigation_line have resolved.
        missingId: {
            id = R.id.bottom_navigation;
            LinearLayout bottomNavigation = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.bottom_navigation_line;
            FrameLayout bottomNavigationLine = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (bottomNavigationLine == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (viewPager == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; otherwise this cast throws ClassCastException.
            return new WidgetMultiTabBinding((ConstraintLayout) rootView, bottomNavigation, bottomNavigationLine,
                    frameLayout, viewPager);
        }
        // The resource name of the first missing ID is what the message carries.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
