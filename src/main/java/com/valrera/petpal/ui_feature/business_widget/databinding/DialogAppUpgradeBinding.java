/*
 * View binding for the dialog_app_upgrade layout, whose root is a CornerRoundLayout. It exposes
 * the button container, two MaterialButtons, a subtitle TextView and a MaterialToolbar as typed
 * final fields. Both inflate overloads end in bind, which checks each required id in a fixed order
 * and reports the first one that is missing. The root view fills both the rootView and dialogCard
 * fields.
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

public final class DialogAppUpgradeBinding implements ViewBinding {
  @NonNull
  private final CornerRoundLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * The same object as rootView; bind assigns it without an id lookup.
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

  /**
   * Typed as MaterialToolbar, so bind casts the view found under title_text_view to that class.
   */
  @NonNull
  public final MaterialToolbar titleTextView;

  private DialogAppUpgradeBinding(@NonNull CornerRoundLayout rootView,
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
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R$layout.dialog_app_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so the error message below names exactly the view
    // that broke the chain.
    missingId: {
      id = R$id.button_container;
      LinearLayout buttonContainer = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (buttonContainer == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id still holds button_container here; the cast
      // throws ClassCastException if the root is another class.
      CornerRoundLayout dialogCard = (CornerRoundLayout) rootView;

      id = R$id.linear_layout;
      LinearLayout linearLayout = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (linearLayout == null) {
        break missingId;
      }

      id = R$id.primary_button;
      MaterialButton primaryButton = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (primaryButton == null) {
        break missingId;
      }

      id = R$id.secondary_button;
      MaterialButton secondaryButton = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R$id.subtitle_text_view;
      TextView subtitleTextView = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R$id.title_text_view;
      MaterialToolbar titleTextView = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (titleTextView == null) {
        break missingId;
      }

      // All six lookups succeeded, so every field of the new binding is non-null.
      return new DialogAppUpgradeBinding((CornerRoundLayout) rootView, buttonContainer, dialogCard,
          linearLayout, primaryButton, secondaryButton, subtitleTextView, titleTextView);
    }
    // Builds the message from the package-qualified name of the failing id, for example the
    // primary_button entry when that button is absent.
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Reached only if throwError returns normally; bind then returns null.
    return null;
  }
}
