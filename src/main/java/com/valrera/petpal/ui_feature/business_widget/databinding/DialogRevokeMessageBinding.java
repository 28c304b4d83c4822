/*
 * Inflates or binds the dialog_revoke_message layout and keeps typed references to its seven
 * required views, so callers reach them without repeated lookups. Both inflate overloads build the
 * view tree and hand it to bind, and bind is the only caller of the private constructor. bind
 * looks each id up in a fixed alphabetical order and stops at the first lookup that returns null,
 * passing that id's resource name to EmptyIteratorThrower.fail. The root must be a
 * CornerRoundLayout, because it serves both as the binding root and as dialogCard.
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
 * Fields are final and set only by the constructor, which runs only after every lookup in bind has
 * passed its null check.
 */
public final class DialogRevokeMessageBinding implements ViewBinding {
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
   * Receives views already resolved by bind, where rootView and dialogCard are the same object.
   */
  private DialogRevokeMessageBinding(@NonNull CornerRoundLayout rootView,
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
  public static DialogRevokeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRevokeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without attaching, so root is the layout's own top view; the attach, if wanted, happens just
    // below.
    View root = inflater.inflate(R.layout.dialog_revoke_message, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRevokeMessageBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.button_container;
      // A view found under this id but of a different class fails the implicit cast at this
      // assignment instead of producing null.
      LinearLayout buttonContainer = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (buttonContainer == null) {
        break missingId;
      }

      // dialogCard needs no lookup or null check because it is the root itself; a root of any
      // other class throws ClassCastException here.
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
      MaterialToolbar titleTextView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogRevokeMessageBinding((CornerRoundLayout) rootView, buttonContainer, dialogCard,
          linearLayout, primaryButton, secondaryButton, subtitleTextView, titleTextView);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, if
    // primary_button is absent, buttonContainer and linearLayout were already found,
    // secondary_button onward is never checked, and the message carries primary_button's
    // package-qualified resource name instead of the raw integer.
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // The caller receives null only if fail returns normally.
    return null;
  }
}
