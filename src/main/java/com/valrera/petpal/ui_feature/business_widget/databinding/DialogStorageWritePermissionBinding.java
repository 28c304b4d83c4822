/*
 * Inflates or binds the dialog_storage_write_permission layout and keeps typed references to its
 * root and seven views. It looks up the same ids with the same view types as
 * DialogRevokeMessageBinding and differs only in the layout it inflates. Both inflate overloads
 * end in bind, and bind calls the private constructor only after every lookup has returned a view.
 * bind checks ids alphabetically and sends the first missing id's resource name to
 * EmptyIteratorThrower.fail.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Fields are final and set once by the constructor, which runs only when every lookup in bind has
 * succeeded.
 */
public final class DialogStorageWritePermissionBinding implements ViewBinding {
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
  public final MaterialToolbar titleTextView;

  /**
   * rootView and dialogCard arrive as the same object, because bind casts the root for both.
   */
  private DialogStorageWritePermissionBinding(@NonNull CornerRoundLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull CornerRoundLayout dialogCard,
      @NonNull LinearLayout linearLayout, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton, @NonNull TextView subtitleTextView,
      @NonNull MaterialToolbar titleTextView) {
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
  public static DialogStorageWritePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStorageWritePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_storage_write_permission, parent, false);
    // attachToParent true needs a non-null parent, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStorageWritePermissionBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.button_container;
      // Ids are checked in this order; the first null result ends the block and leaves id pointing
      // at it.
      LinearLayout buttonContainer = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (buttonContainer == null) {
        break missingId;
      }

      // dialogCard is the root itself with no lookup; a root of another class throws
      // ClassCastException at this cast.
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
      // The title must be a MaterialToolbar; a plain TextView under title_text_view fails the cast
      // at this assignment.
      MaterialToolbar titleTextView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogStorageWritePermissionBinding((CornerRoundLayout) rootView, buttonContainer,
          dialogCard, linearLayout, primaryButton, secondaryButton, subtitleTextView, titleTextView
      );
    }
    // id still holds the lookup that failed; for example, with title_text_view absent, the five
    // lookups before it succeeded and the message ends with title_text_view's package-qualified
    // resource name.
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // The caller receives null only if fail returns normally.
    return null;
  }
}
