/*
 * Inflates or binds the dialog_select_image_permission layout and keeps typed references to its
 * root and seven views. As in the other dialog bindings, both inflate overloads end in bind, and
 * bind alone calls the private constructor after every id lookup has returned a view. bind checks
 * ids in a fixed alphabetical order and passes the resource name of the first missing one to
 * EmptyIteratorThrower.fail. Here titleTextView is a plain TextView, while the revoke, save-draft
 * and storage bindings expect a MaterialToolbar under the same id.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.layout.CornerRoundLayout;
import com.valrera.petpal.ui_feature.business_widget.R;
import com.google.android.material.button.MaterialButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Each field is final and is set once, only after bind has resolved all the views.
 */
public final class DialogSelectImagePermissionBinding implements ViewBinding {
  @NonNull
  private final CornerRoundLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CornerRoundLayout dialogCard;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * rootView and dialogCard arrive as the same object, since bind casts the root for both.
   */
  private DialogSelectImagePermissionBinding(@NonNull CornerRoundLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull CornerRoundLayout dialogCard,
      @NonNull LinearLayout linearLayout, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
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
  public CornerRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectImagePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectImagePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_select_image_permission, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectImagePermissionBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // The checks run in this order; the first lookup that yields null ends the block, so later
      // ids are never examined.
      id = R.id.button_container;
      LinearLayout buttonContainer = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (buttonContainer == null) {
        break missingId;
      }

      // dialogCard is the root itself and needs no lookup; a root of another class throws
      // ClassCastException here.
      CornerRoundLayout dialogCard = (CornerRoundLayout) rootView;

      id = R.id.linear_layout;
      LinearLayout linearLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (linearLayout == null) {
        break missingId;
      }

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
      // Any TextView subclass under title_text_view passes this assignment, so the layout may use
      // a more specific text view.
      TextView titleTextView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogSelectImagePermissionBinding((CornerRoundLayout) rootView, buttonContainer,
          dialogCard, linearLayout, primaryButton, secondaryButton, subtitleTextView, titleTextView
      );
    }
    // id still names the failing lookup; for example, if only subtitle_text_view is missing, the
    // five lookups before it succeeded and the message ends with subtitle_text_view's
    // package-qualified resource name.
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // The caller receives null only if fail returns normally.
    return null;
  }
}
