/*
 * Binds the views of the dialog_take_medicine_box layout to typed final fields, so callers reach
 * them without their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind can also be called directly with a tree inflated elsewhere. bind resolves each
 * required child by id in a fixed order and builds the binding only after every lookup has
 * returned a view. The first null ends the search and is reported by resource name. The root must
 * be a MaterialCardView, and it fills both the root slot and dialogCard.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogTakeMedicineBoxBinding implements ViewBinding {
    /**
     * The same object as dialogCard, because bind casts the one root view for both fields.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final MaterialCardView dialogCard;

    @NonNull
    public final ImageView exampleContainer;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final MaterialButton takePhotoButton;

    @NonNull
    public final TextView titleTextView;

    private DialogTakeMedicineBoxBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView descriptionTextView, @NonNull MaterialCardView dialogCard,
            @NonNull ImageView exampleContainer, @NonNull LinearLayout linearLayout,
            @NonNull MaterialButton takePhotoButton, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.dialogCard = dialogCard;
        this.exampleContainer = exampleContainer;
        this.linearLayout = linearLayout;
        this.takePhotoButton = takePhotoButton;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTakeMedicineBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTakeMedicineBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attachToRoot is false, so the inflater can build the root's
        // layout params from the parent. Attaching is then done by hand, and bind receives the
        // same root either way.
        View root = inflater.inflate(R.layout.dialog_take_medicine_box, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, or addView throws
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTakeMedicineBoxBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the absent view.
        // For example, if description_text_view and example_container are found but linear_layout
        // is not, id holds R.id.linear_layout when the message is built.
        missingId: {
            id = R.id.description_text_view;
            // findViewInChildren searches under rootView, and a null return counts as missing. A
            // view of the wrong class fails the cast with a ClassCastException instead of reaching
            // the missing-view path.
            TextView descriptionTextView = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (descriptionTextView == null) {
                break missingId;
            }

            // Not looked up by id: the root itself is cast, so a root that is not a
            // MaterialCardView throws a ClassCastException here.
            MaterialCardView dialogCard = (MaterialCardView) rootView;

            id = R.id.example_container;
            ImageView exampleContainer = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (exampleContainer == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.take_photo_button;
            MaterialButton takePhotoButton = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (takePhotoButton == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (titleTextView == null) {
                break missingId;
            }

            return new DialogTakeMedicineBoxBinding((MaterialCardView) rootView,
                    descriptionTextView, dialogCard, exampleContainer, linearLayout,
                    takePhotoButton, titleTextView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
