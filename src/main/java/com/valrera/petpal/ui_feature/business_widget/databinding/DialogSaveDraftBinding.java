/*
 * Inflates or binds the dialog_save_draft layout and keeps typed references to its root and six
 * views. It follows the same inflate, then bind, then private constructor path as
 * DialogRevokeMessageBinding, but it looks up no subtitle view, so this layout needs only
 * button_container, linear_layout, primary_button, secondary_button and title_text_view beneath a
 * CornerRoundLayout root. The first lookup that returns null ends bind and sends that id's
 * resource name to EmptyIteratorThrower.fail.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * An instance exists only once bind has found every required view, so each looked-up field has
 * passed a null check.
 */
public final class DialogSaveDraftBinding implements ViewBinding {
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
  public final MaterialToolbar titleTextView;

  /**
   * rootView and dialogCard arrive as the same object, because bind casts the root for both.
   */
  private DialogSaveDraftBinding(@NonNull CornerRoundLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull CornerRoundLayout dialogCard,
      @NonNull LinearLayout linearLayout, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton, @NonNull MaterialToolbar titleTextView) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.dialogCard = dialogCard;
    this.linearLayout = linearLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CornerRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.dialog_save_draft, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveDraftBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // Lookups run in this order, and only the first id that comes back null is reported; later
      // ids are never checked.
      id = R.id.button_container;
      LinearLayout buttonContainer = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (buttonContainer == null) {
        break missingId;
      }

      // The root itself becomes dialogCard without a lookup; a root that is not a
      // CornerRoundLayout throws ClassCastException here.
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

      id = R.id.title_text_view;
      // The view under title_text_view must be a MaterialToolbar; any other class fails the cast
      // at this assignment.
      MaterialToolbar titleTextView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogSaveDraftBinding((CornerRoundLayout) rootView, buttonContainer, dialogCard,
          linearLayout, primaryButton, secondaryButton, titleTextView);
    }
    // id still holds the failing lookup; for example, if linear_layout is missing, buttonContainer
    // was already found and the message ends with linear_layout's package-qualified resource name.
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // The caller receives null only if fail returns normally.
    return null;
  }
}
