/*
 * Binds the eight child views of widget_mr_unscramble_view to final fields under its FrameLayout
 * root: one icon, four LinearLayout containers named for fail, loading, pending and success, and
 * three text views. Both inflate overloads end in bind, which looks each view up by ID in
 * declaration order and builds the binding only when all eight are found. On the first missing ID
 * it passes fail a message built from that ID's resource name. Nothing in the class switches
 * between the four containers; that is left to code holding the binding.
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
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetMrUnscrambleViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivUnscrambleIcon;

    @NonNull
    public final LinearLayout llUnscrambleFail;

    @NonNull
    public final LinearLayout llUnscrambleLoading;

    @NonNull
    public final LinearLayout llUnscramblePending;

    @NonNull
    public final LinearLayout llUnscrambleSuccess;

    @NonNull
    public final TextView tvUnscrambleFailMessage;

    @NonNull
    public final TextView tvUnscrambleResult;

    @NonNull
    public final TextView tvUnscrambleTitle;

    /**
     * Private, so each instance comes from bind with all eight views already found.
     */
    private WidgetMrUnscrambleViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivUnscrambleIcon,
            @NonNull LinearLayout llUnscrambleFail, @NonNull LinearLayout llUnscrambleLoading,
            @NonNull LinearLayout llUnscramblePending, @NonNull LinearLayout llUnscrambleSuccess,
            @NonNull TextView tvUnscrambleFailMessage, @NonNull TextView tvUnscrambleResult,
            @NonNull TextView tvUnscrambleTitle) {
        this.rootView = rootView;
        this.ivUnscrambleIcon = ivUnscrambleIcon;
        this.llUnscrambleFail = llUnscrambleFail;
        this.llUnscrambleLoading = llUnscrambleLoading;
        this.llUnscramblePending = llUnscramblePending;
        this.llUnscrambleSuccess = llUnscrambleSuccess;
        this.tvUnscrambleFailMessage = tvUnscrambleFailMessage;
        this.tvUnscrambleResult = tvUnscrambleResult;
        this.tvUnscrambleTitle = tvUnscrambleTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetMrUnscrambleViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false). The root comes back detached and, lacking
        // a parent, gets no layout params from its XML attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetMrUnscrambleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so the return value is the layout root. The parent, if
        // any, only supplies layout params.
        View root = inflater.inflate(R.layout.widget_mr_unscramble_view, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetMrUnscrambleViewBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup so that a break leaves it pointing at the view just
        // found missing. For instance, if ll_unscramble_pending is absent, the icon and the fail
        // and loading containers resolve, id becomes R.id.ll_unscramble_pending, and that name is
        // reported.
        missingId: {
            id = R.id.iv_unscramble_icon;
            ImageView ivUnscrambleIcon = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivUnscrambleIcon == null) {
                break missingId;
            }

            id = R.id.ll_unscramble_fail;
            LinearLayout llUnscrambleFail = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (llUnscrambleFail == null) {
                break missingId;
            }

            id = R.id.ll_unscramble_loading;
            LinearLayout llUnscrambleLoading = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (llUnscrambleLoading == null) {
                break missingId;
            }

            id = R.id.ll_unscramble_pending;
            LinearLayout llUnscramblePending = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (llUnscramblePending == null) {
                break missingId;
            }

            id = R.id.ll_unscramble_success;
            LinearLayout llUnscrambleSuccess = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (llUnscrambleSuccess == null) {
                break missingId;
            }

            id = R.id.tv_unscramble_fail_message;
            TextView tvUnscrambleFailMessage = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvUnscrambleFailMessage == null) {
                break missingId;
            }

            id = R.id.tv_unscramble_result;
            TextView tvUnscrambleResult = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvUnscrambleResult == null) {
                break missingId;
            }

            id = R.id.tv_unscramble_title;
            TextView tvUnscrambleTitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvUnscrambleTitle == null) {
                break missingId;
            }

            // The view passed to bind must be a FrameLayout. Binding any other root type throws
            // ClassCastException even when all eight children exist.
            return new WidgetMrUnscrambleViewBinding((FrameLayout) rootView, ivUnscrambleIcon, llUnscrambleFail,
                    llUnscrambleLoading, llUnscramblePending, llUnscrambleSuccess, tvUnscrambleFailMessage,
                    tvUnscrambleResult, tvUnscrambleTitle);
        }
        // Only the first missing ID in lookup order appears in the message, even if later ones are
        // also absent.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
        // Runs only if fail returns, leaving the caller with null.
        return null;
    }
}
