/*
 * Binds the views of the dialog_resend_file layout, whose root is a CornerRoundLayout, to typed
 * public fields, including a MaterialCheckBox. The inflate overloads inflate the resource and
 * delegate to bind. bind looks up seven children by resource ID, reuses the root as dialogCard and
 * calls the private constructor. A null lookup ends binding with a report naming that ID.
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
import com.google.android.material.checkbox.MaterialCheckBox;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogResendFileBinding implements ViewBinding {
  private final CornerRoundLayout rootView;

  public final LinearLayout buttonContainer;

  /**
   * Found by ID delete_original_message_checkbox, the second lookup in bind. It must be a
   * MaterialCheckBox for the cast to succeed.
   */
  public final MaterialCheckBox deleteOriginalMessageCheckbox;

  public final CornerRoundLayout dialogCard;

  public final LinearLayout linearLayout;

  /**
   * Typed TextView rather than a button class, so the layout may use any TextView subclass under
   * primary_button. The same holds for secondaryButton.
   */
  public final TextView primaryButton;

  public final TextView secondaryButton;

  public final TextView subtitleTextView;

  public final TextView titleTextView;

  private DialogResendFileBinding(CornerRoundLayout rootView,
      LinearLayout buttonContainer, MaterialCheckBox deleteOriginalMessageCheckbox,
      CornerRoundLayout dialogCard, LinearLayout linearLayout,
      TextView primaryButton, TextView secondaryButton,
      TextView subtitleTextView, TextView titleTextView) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.deleteOriginalMessageCheckbox = deleteOriginalMessageCheckbox;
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

  public static DialogResendFileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogResendFileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. If attachToParent is true,
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R$layout.dialog_resend_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogResendFileBinding bind(View rootView) {
    int id;
    // Each break leaves this block with id holding the ID of the lookup that returned null. For a
    // layout lacking only title_text_view, the six earlier views are found and the report names
    // title_text_view.
    missingId: {
      id = R$id.button_container;
      LinearLayout buttonContainer = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R$id.delete_original_message_checkbox;
      MaterialCheckBox deleteOriginalMessageCheckbox = (MaterialCheckBox) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (deleteOriginalMessageCheckbox == null) {
        break missingId;
      }

      // Comes after the checkbox lookup, so a missing checkbox is reported before any
      // ClassCastException from a root that is not a CornerRoundLayout.
      CornerRoundLayout dialogCard = (CornerRoundLayout) rootView;

      id = R$id.linear_layout;
      LinearLayout linearLayout = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (linearLayout == null) {
        break missingId;
      }

      id = R$id.primary_button;
      TextView primaryButton = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (primaryButton == null) {
        break missingId;
      }

      id = R$id.secondary_button;
      TextView secondaryButton = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R$id.subtitle_text_view;
      TextView subtitleTextView = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R$id.title_text_view;
      TextView titleTextView = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (titleTextView == null) {
        break missingId;
      }

      // dialogCard fills both the rootView and the dialogCard parameters, so getRoot and the
      // dialogCard field return one object.
      return new DialogResendFileBinding(dialogCard, buttonContainer,
          deleteOriginalMessageCheckbox, dialogCard, linearLayout, primaryButton, secondaryButton,
          subtitleTextView, titleTextView);
    }
    // Only a break reaches this line. The null is returned only if throwError returns normally.
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
