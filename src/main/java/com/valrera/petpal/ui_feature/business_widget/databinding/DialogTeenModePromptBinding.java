/*
 * Binds the views of the dialog_teen_mode_prompt layout to typed final fields: two custom buttons,
 * an action row, two text views and a rounded card under a FrameLayout root. inflate builds the
 * tree and forwards it to bind, which is also usable on its own. bind looks up six children by id
 * in a fixed order and reports the first missing one by resource name. Here dialogCard is searched
 * for as a child, so it is a different view from the root.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.layout.CornerRoundLayout;
import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.static_button.TeenModePrimaryButton;
import com.valrera.petpal.ui_feature.business_widget.static_button.TeenModeSecondaryButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogTeenModePromptBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TeenModePrimaryButton btnPrimary;

    @NonNull
    public final TeenModeSecondaryButton btnSecondary;

    @NonNull
    public final CornerRoundLayout dialogCard;

    @NonNull
    public final LinearLayout llAction;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private DialogTeenModePromptBinding(@NonNull FrameLayout rootView,
            @NonNull TeenModePrimaryButton btnPrimary,
            @NonNull TeenModeSecondaryButton btnSecondary,
            @NonNull CornerRoundLayout dialogCard, @NonNull LinearLayout llAction,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.dialogCard = dialogCard;
        this.llAction = llAction;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTeenModePromptBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTeenModePromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that parent, if given, only shapes the layout params.
        // Attachment happens in the addView below, and bind gets the layout's own root.
        View root = inflater.inflate(R.layout.dialog_teen_mode_prompt, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTeenModePromptBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup writes its id first, so a break leaves id naming the first child not found.
        // For example, with btn_primary and btn_secondary present but dialog_card absent, id is
        // R.id.dialog_card and the later children are never searched.
        missingId: {
            id = R.id.btn_primary;
            // A view of any class other than TeenModePrimaryButton under this id throws a
            // ClassCastException instead of counting as missing.
            TeenModePrimaryButton btnPrimary = (TeenModePrimaryButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (btnPrimary == null) {
                break missingId;
            }

            id = R.id.btn_secondary;
            TeenModeSecondaryButton btnSecondary = (TeenModeSecondaryButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (btnSecondary == null) {
                break missingId;
            }

            id = R.id.dialog_card;
            // Unlike bindings that cast their root, the card must exist under dialog_card as a
            // CornerRoundLayout, or it is reported missing.
            CornerRoundLayout dialogCard = (CornerRoundLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (dialogCard == null) {
                break missingId;
            }

            id = R.id.ll_action;
            LinearLayout llAction = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (llAction == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all six children were found, so it must be a
            // FrameLayout.
            return new DialogTeenModePromptBinding((FrameLayout) rootView, btnPrimary, btnSecondary,
                    dialogCard, llAction, tvContent, tvTitle);
        }
        // Runs only after a break; getResourceName converts the stored id into a readable name for
        // the message.
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
