/*
 * Binds the dialog_image_display layout to typed fields: the root card, an image view and a linear
 * layout. inflate creates the view tree and passes it to bind. bind checks both child IDs in turn
 * and builds the instance only when both are present; otherwise it reports the first missing ID
 * through EmptyIteratorThrower.fail.
 */
package com.valrera.petpal.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.R;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogImageDisplayBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Same object as the root: bind fills it by casting rootView, not by an ID lookup.
     */
    @NonNull
    public final MaterialCardView dialogCard;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    private DialogImageDisplayBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView dialogCard,
            @NonNull ImageView imageView, @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.dialogCard = dialogCard;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImageDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImageDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends layout params here; attaching happens below and needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_image_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImageDisplayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes first, before id is ever assigned, so a root of another type throws
            // ClassCastException rather than reaching the missing-ID message.
            MaterialCardView dialogCard = (MaterialCardView) rootView;

            id = R.id.image_view;
            ImageView imageView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (imageView == null) {
                break missingId;
            }

            // Reached only when image_view was found, so a layout missing both views reports
            // image_view.
            id = R.id.linear_layout;
            LinearLayout linearLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (linearLayout == null) {
                break missingId;
            }

            return new DialogImageDisplayBinding((MaterialCardView) rootView, dialogCard, imageView, linearLayout);
        }
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
