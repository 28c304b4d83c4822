/*
 * Binds the views of the dialog_teen_mode_loading layout to typed final fields: a cancel button, a
 * progress bar and two text views under a FrameLayout root. inflate creates the tree and passes it
 * to bind. bind can also be called with a root inflated elsewhere. bind looks each child up by id
 * in a fixed order and stops at the first null, which is reported with that id's resource name.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.static_button.TeenModeSecondaryButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogTeenModeLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TeenModeSecondaryButton btnCancel;

    @NonNull
    public final ProgressBar progressLoading;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    private DialogTeenModeLoadingBinding(@NonNull FrameLayout rootView,
            @NonNull TeenModeSecondaryButton btnCancel, @NonNull ProgressBar progressLoading,
            @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.progressLoading = progressLoading;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTeenModeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTeenModeLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build fitting layout params.
        // The explicit addView below then decides attachment, so bind always receives the layout's
        // own root.
        View root = inflater.inflate(R.layout.dialog_teen_mode_loading, parent, false);
        // Precondition: attachToParent true requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTeenModeLoadingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set just before each search, so a break leaves it holding the missing child's id.
        // For example, a layout lacking tv_desc exits with id equal to R.id.tv_desc and never
        // searches for tv_title.
        missingId: {
            id = R.id.btn_cancel;
            // The found view must be a TeenModeSecondaryButton; any other class throws a
            // ClassCastException before the null check.
            TeenModeSecondaryButton btnCancel = (TeenModeSecondaryButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.progress_loading;
            ProgressBar progressLoading = (ProgressBar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (progressLoading == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast requires a FrameLayout and happens only after every child was found.
            return new DialogTeenModeLoadingBinding((FrameLayout) rootView, btnCancel, progressLoading,
                    tvDesc, tvTitle);
        }
        // Only reached by a break. The resource name of the missing id is appended to the message.
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
