/*
 * Gives typed access to the leave-group confirmation dialog, a card holding a toolbar title, a
 * subtitle, a button row and two buttons. The inflate overloads inflate
 * R$layout.dialog_leave_group without attaching it, add it to a parent only when asked, then call
 * bind. bind looks up six child ids in sequence and constructs the binding once all are present.
 * The first absent id ends the sequence and is reported by its resource name.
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
import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogLeaveGroupBinding implements ViewBinding {
  /**
   * The supplied root view is cast to CornerRoundLayout in bind, so it must be one.
   */
  @NonNull
  private final CornerRoundLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Always the same instance as rootView; bind assigns both from the root view.
   */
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
   * Private constructor; bind is the only caller, and it passes it only non-null views.
   */
  private DialogLeaveGroupBinding(@NonNull CornerRoundLayout rootView,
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

  /**
   * Returns the root already typed as CornerRoundLayout instead of plain View.
   */
  @Override
  @NonNull
  public CornerRoundLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving placement to the caller.
   */
  @NonNull
  public static DialogLeaveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogLeaveGroupBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns this layout's root, which is what bind needs,
    // rather than the parent.
    View root = inflater.inflate(R$layout.dialog_leave_group, parent, false);
    // When attachToParent is false the root stays detached and the caller owns adding it.
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogLeaveGroupBinding.bind(root);
  }

  /**
   * Checks button_container, linear_layout, primary_button, secondary_button, subtitle_text_view
   * and title_text_view in that order, leaving the labeled block at the first null.
   */
  @NonNull
  public static DialogLeaveGroupBinding bind(@NonNull View rootView) {
    // Must outlive the labeled block, because the failure path reads it to name the missing view.
    int id;
    missingId: {
      id = R$id.button_container;
      LinearLayout buttonContainer = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (buttonContainer == null) {
        break missingId;
      }

      // Derived from the root cast rather than a child lookup, so it cannot be missing.
      CornerRoundLayout dialogCard = (CornerRoundLayout) rootView;

      id = R$id.linear_layout;
      LinearLayout linearLayout = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (linearLayout == null) {
        break missingId;
      }

      id = R$id.primary_button;
      MaterialButton primaryButton = (MaterialButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (primaryButton == null) {
        break missingId;
      }

      id = R$id.secondary_button;
      MaterialButton secondaryButton = (MaterialButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R$id.subtitle_text_view;
      TextView subtitleTextView = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R$id.title_text_view;
      MaterialToolbar titleTextView = (MaterialToolbar) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (titleTextView == null) {
        break missingId;
      }

      // Only reached when all six lookups returned views.
      return new DialogLeaveGroupBinding((CornerRoundLayout) rootView, buttonContainer, dialogCard,
          linearLayout, primaryButton, secondaryButton, subtitleTextView, titleTextView);
    }
    // Example: if secondary_button is missing, id still equals R$id.secondary_button, and
    // getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if EmptyIteratorThrower.fail returns normally.
    return null;
  }
}
