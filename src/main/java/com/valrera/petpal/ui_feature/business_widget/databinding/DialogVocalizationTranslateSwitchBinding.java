/*
 * Binds the views of the dialog_vocalization_translate_switch layout to typed final fields: two
 * buttons and a content text view under a CornerRoundLayout root, which also serves as dialogCard.
 * inflate builds the tree and passes it to bind, which accepts any already inflated root too. bind
 * searches the three children by id in a fixed order. The first one not found is reported by
 * resource name, and no binding is built.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.layout.CornerRoundLayout;
import com.valrera.petpal.ui_feature.business_widget.R;
import com.google.android.material.button.MaterialButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogVocalizationTranslateSwitchBinding implements ViewBinding {
    /**
     * The same object as dialogCard, since bind casts the root once and passes it to both
     * constructor slots.
     */
    @NonNull
    private final CornerRoundLayout rootView;

    @NonNull
    public final CornerRoundLayout dialogCard;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final TextView tvContent;

    private DialogVocalizationTranslateSwitchBinding(@NonNull CornerRoundLayout rootView,
            @NonNull CornerRoundLayout dialogCard, @NonNull MaterialButton primaryButton,
            @NonNull MaterialButton secondaryButton, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.dialogCard = dialogCard;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public CornerRoundLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVocalizationTranslateSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVocalizationTranslateSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The addView below does the attaching, so
        // bind always gets the layout's own root.
        View root = inflater.inflate(R.layout.dialog_vocalization_translate_switch, parent, false);
        // Precondition: attachToParent true requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVocalizationTranslateSwitchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The root cast comes before any id is stored, which works because it has no break. Every
        // break follows an assignment, so id always names the missing child. For example, if
        // tv_content is absent, id is R.id.tv_content.
        missingId: {
            // A root that is not a CornerRoundLayout throws a ClassCastException here, before any
            // child is searched.
            CornerRoundLayout dialogCard = (CornerRoundLayout) rootView;

            id = R.id.primary_button;
            MaterialButton primaryButton = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondary_button;
            MaterialButton secondaryButton = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvContent == null) {
                break missingId;
            }

            return new DialogVocalizationTranslateSwitchBinding((CornerRoundLayout) rootView, dialogCard,
                    primaryButton, secondaryButton, tvContent);
        }
        // Reached only by a break; getResourceName turns the failing id into its name for the
        // message.
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
