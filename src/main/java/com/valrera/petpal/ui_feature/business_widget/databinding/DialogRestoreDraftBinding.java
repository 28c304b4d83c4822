/*
 * Binds the views of the dialog_restore_draft layout, whose root is a CornerRoundLayout, to typed
 * public fields. The inflate overloads create the view tree and hand its root to bind. bind looks
 * up six children by resource ID, uses the root itself as dialogCard and constructs the holder
 * once every lookup has succeeded. A lookup that returns null ends binding, and the error message
 * carries that ID's resource name.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.layout.CornerRoundLayout;
import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogRestoreDraftBinding implements ViewBinding {
  private final CornerRoundLayout rootView;

  public final LinearLayout buttonContainer;

  /**
   * Holds the same view as rootView, because bind passes the cast root for both.
   */
  public final CornerRoundLayout dialogCard;

  public final LinearLayout linearLayout;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final TextView subtitleTextView;

  /**
   * Typed MaterialToolbar, so the view under title_text_view must be a MaterialToolbar or the cast
   * in bind throws ClassCastException.
   */
  public final MaterialToolbar titleTextView;

  private DialogRestoreDraftBinding(CornerRoundLayout rootView,
      LinearLayout buttonContainer, CornerRoundLayout dialogCard,
      LinearLayout linearLayout, MaterialButton primaryButton,
      MaterialButton secondaryButton, TextView subtitleTextView,
      MaterialToolbar titleTextView) {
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
  public CornerRoundLayout getRoot() {
    return rootView;
  }

  public static DialogRestoreDraftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRestoreDraftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. Adding to it is left to attachToParent, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R$layout.dialog_restore_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRestoreDraftBinding bind(View rootView) {
    int id;
    // Before each lookup, id takes the next ID, so a break leaves it pointing at the view that was
    // missing. For example, if secondary_button is absent, the error names it even though three
    // views were found before it.
    missingId: {
      id = R$id.button_container;
      LinearLayout buttonContainer = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (buttonContainer == null) {
        break missingId;
      }

      // No lookup is needed, since the root is the card. A root of another type throws
      // ClassCastException here, after button_container has been found.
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

      // dialogCard is passed as both rootView and dialogCard, so getRoot and the field share one
      // object.
      return new DialogRestoreDraftBinding(dialogCard, buttonContainer, dialogCard,
          linearLayout, primaryButton, secondaryButton, subtitleTextView, titleTextView);
    }
    // Reached only through a break. The null return runs only if throwError returns.
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
