/*
 * Holds typed references to the views of the dialog_custom_center layout, so callers can reach
 * them without repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and passes the root to bind, or by calling bind directly on a root that is
 * already inflated. bind resolves each required child by ID in a fixed order and builds the
 * instance only when all of them are found. The first absent ID is reported through
 * EmptyIteratorThrower.fail with its resource name. All references are final, so an instance
 * describes one view tree for its whole life.
 */
package com.valrera.petpal.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogCustomCenterBinding implements ViewBinding {
    /**
     * The inflated root card; getRoot returns it, and dialogCard points to this same object.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * Not looked up by ID: bind casts the root itself to MaterialCardView and stores it here, so
     * dialogCard is the object getRoot returns.
     */
    @NonNull
    public final MaterialCardView dialogCard;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final TextView subtitleTextView;

    /**
     * Typed as MaterialToolbar despite its name, so text goes through Toolbar methods such as
     * setTitle rather than TextView methods.
     */
    @NonNull
    public final MaterialToolbar titleTextView;

    private DialogCustomCenterBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout buttonContainer,
            @NonNull MaterialCardView dialogCard, @NonNull LinearLayout linearLayout,
            @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
            @NonNull TextView subtitleTextView, @NonNull MaterialToolbar titleTextView) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.dialogCard = dialogCard;
        this.linearLayout = linearLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is not attached anywhere and gets no layout
        // params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false so it only supplies layout params, and
        // adding is done explicitly below; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_custom_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomCenterBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that after a break it names the missing view for the
        // failure message.
        int id;
        missingId: {
            id = R.id.button_container;
            LinearLayout buttonContainer = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (buttonContainer == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout root is not a MaterialCardView,
            // before any later lookup runs.
            MaterialCardView dialogCard = (MaterialCardView) rootView;

            id = R.id.linear_layout;
            LinearLayout linearLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (linearLayout == null) {
                break missingId;
            }

            // Lookups run in this order and stop at the first miss: if both buttons are absent,
            // only primary_button is reported.
            id = R.id.primary_button;
            MaterialButton primaryButton = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondary_button;
            MaterialButton secondaryButton = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.subtitle_text_view;
            TextView subtitleTextView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            MaterialToolbar titleTextView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (titleTextView == null) {
                break missingId;
            }

            return new DialogCustomCenterBinding((MaterialCardView) rootView, buttonContainer, dialogCard,
                    linearLayout, primaryButton, secondaryButton, subtitleTextView, titleTextView);
        }
        // getResourceName turns the held id into the resource's full name for the message.
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
