/*
 * Binds the views of the dialog_notification_permission layout, whose root is a MaterialCardView,
 * to typed public fields. The two inflate overloads build the view tree and pass its root to bind.
 * bind looks up six children by resource ID, casts each one to its field type and creates the
 * holder through the private constructor. The holder's fields never change after that, and getRoot
 * returns the inflated card. If a lookup returns null, bind reports the resource name of that ID
 * instead of building a holder.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogNotificationPermissionBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final LinearLayout buttonContainer;

  /**
   * Same object as rootView, because bind passes the root, cast to MaterialCardView, for both
   * constructor arguments.
   */
  public final MaterialCardView dialogCard;

  public final LinearLayout linearLayout;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final TextView subtitleTextView;

  /**
   * The view with ID title_text_view must be a MaterialToolbar, or the cast in bind throws
   * ClassCastException.
   */
  public final MaterialToolbar titleTextView;

  private DialogNotificationPermissionBinding(MaterialCardView rootView,
      LinearLayout buttonContainer, MaterialCardView dialogCard,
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
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static DialogNotificationPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNotificationPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false. Attaching is done
    // by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R$layout.dialog_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNotificationPermissionBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID just tried, so the
    // error below names the first missing view in lookup order.
    missingId: {
      id = R$id.button_container;
      LinearLayout buttonContainer = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (buttonContainer == null) {
        break missingId;
      }

      MaterialCardView dialogCard = (MaterialCardView) rootView;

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

      return new DialogNotificationPermissionBinding(dialogCard, buttonContainer,
          dialogCard, linearLayout, primaryButton, secondaryButton, subtitleTextView,
          titleTextView);
    }
    // Only a break reaches this line. The message carries the full resource name of the missing
    // ID, and the null return runs only if throwError returns.
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
