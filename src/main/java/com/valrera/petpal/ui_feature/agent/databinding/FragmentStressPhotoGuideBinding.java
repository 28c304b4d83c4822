/*
 * Binds the fragment_stress_photo_guide layout, which has a NestedScrollView content area, a
 * capture MaterialButton, a MaterialCardView and spacer views. inflate creates the tree and passes
 * its root to bind. bind requires nine children in a fixed order and stores them with the
 * ConstraintLayout root in final fields that callers read directly. The first absent child ends
 * the checks, and its resource name goes to ExceptionThrower.fail in place of returning a binding.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentStressPhotoGuideBinding implements ViewBinding {
    /**
     * Kept private and returned only from getRoot; every public field below is a descendant of it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bottom and top are Space views, yet both are still required: if either is absent from the
     * layout, binding fails.
     */
    @NonNull
    public final Space bottom;

    @NonNull
    public final LinearLayout bottomActions;

    @NonNull
    public final MaterialButton captureButton;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final Space top;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView tvMemberCheck;

    @NonNull
    public final MaterialCardView videoCover;

    /**
     * Private; each instance is built by bind only after all nine lookups succeed.
     */
    private FragmentStressPhotoGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull Space bottom, @NonNull LinearLayout bottomActions,
            @NonNull MaterialButton captureButton, @NonNull NestedScrollView contentScroll,
            @NonNull MaterialToolbar toolbar, @NonNull Space top,
            @NonNull LinearLayout topLayout, @NonNull TextView tvMemberCheck,
            @NonNull MaterialCardView videoCover) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.bottomActions = bottomActions;
        this.captureButton = captureButton;
        this.contentScroll = contentScroll;
        this.toolbar = toolbar;
        this.top = top;
        this.topLayout = topLayout;
        this.tvMemberCheck = tvMemberCheck;
        this.videoCover = videoCover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStressPhotoGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStressPhotoGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the return value as the layout root, while still
        // letting the parent supply layout params when one is given.
        View root = inflater.inflate(R.layout.fragment_stress_photo_guide, parent, false);
        // If attachToParent is true, parent has to be non-null, because addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStressPhotoGuideBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported below.
        int id;
        // The checks run in this order: bottom, bottom_actions, capture_button, content_scroll,
        // toolbar, top, top_layout, tv_member_check, video_cover. If everything up to top_layout
        // is found but tv_member_check is missing, id holds R.id.tv_member_check at the break, so
        // that name is reported and video_cover is never looked up.
        missingId: {
            id = R.id.bottom;
            Space bottom = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.bottom_actions;
            LinearLayout bottomActions = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (bottomActions == null) {
                break missingId;
            }

            id = R.id.capture_button;
            MaterialButton captureButton = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (captureButton == null) {
                break missingId;
            }

            id = R.id.content_scroll;
            NestedScrollView contentScroll = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (contentScroll == null) {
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

            id = R.id.top_layout;
            LinearLayout topLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_member_check;
            TextView tvMemberCheck = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvMemberCheck == null) {
                break missingId;
            }

            id = R.id.video_cover;
            MaterialCardView videoCover = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (videoCover == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; another type throws ClassCastException at this
            // cast.
            return new FragmentStressPhotoGuideBinding((ConstraintLayout) rootView, bottom,
                    bottomActions, captureButton, contentScroll, toolbar, top, topLayout,
                    tvMemberCheck, videoCover);
        }
        // Reports the resource entry name, such as capture_button, rather than the field name
        // captureButton.
        String missingId = rootView.getResources().getResourceName(id);
        ExceptionThrower.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if fail returns, in which case the method yields null.
        return null;
    }
}
