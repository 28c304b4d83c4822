/*
 * Binds the widget_multi_tab layout: a ConstraintLayout root with a ViewPager2, a FrameLayout, a
 * bottom navigation LinearLayout and a separate line view. inflate builds the layout and passes
 * the root to bind. bind fetches the four children in order and either builds the binding or
 * throws naming the first absent id.
 */
package com.valrera.petpal.os.databinding;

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

import com.valrera.petpal.os.R;

import unnamed.MediaAuditUtilsKt;

public final class WidgetMultiTabBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bottomNavigation;

    /**
     * Typed as a plain View, so any view class at bottom_navigation_line is accepted.
     */
    @NonNull
    public final View bottomNavigationLine;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    private final ConstraintLayout rootView;

    private WidgetMultiTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomNavigation, @NonNull View bottomNavigationLine,
            @NonNull FrameLayout frameLayout, @NonNull ViewPager2 viewPager) {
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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetMultiTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done by hand below so bind gets the
        // inflated root rather than the parent.
        View root = inflater.inflate(R.layout.widget_multi_tab, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetMultiTabBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        missingId: {
            // The first null lookup breaks out with id naming it; with bottom_navigation and
            // view_pager both missing, bottom_navigation is reported.
            id = R.id.bottom_navigation;
            LinearLayout bottomNavigation = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.bottom_navigation_line;
            View bottomNavigationLine = MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (bottomNavigationLine == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // Cast to ViewPager2, so the view at view_pager must be that class or a subclass, or
            // ClassCastException is thrown.
            ViewPager2 viewPager = (ViewPager2) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new WidgetMultiTabBinding((ConstraintLayout) rootView, bottomNavigation,
                    bottomNavigationLine, frameLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message uses the resource name for id rather than the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
