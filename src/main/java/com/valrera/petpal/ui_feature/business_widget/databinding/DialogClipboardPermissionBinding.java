/*
 * View binding for dialog_clipboard_permission, whose root is a CornerRoundLayout. It exposes the
 * button container, an inner LinearLayout, two MaterialButtons, a subtitle TextView and a
 * MaterialToolbar as final fields. Both inflate overloads end in bind, which resolves six ids in a
 * set order and stops at the first one with no matching view. The root object is stored twice, as
 * rootView and as dialogCard.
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

public final class DialogClipboardPermissionBinding implements ViewBinding {
  @NonNull
  private final CornerRoundLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Same instance as rootView; bind takes it straight from the root.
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
   * Typed MaterialToolbar, so the view with title_text_view must be of that class or the cast in
   * bind throws.
   */
  @NonNull
  public final MaterialToolbar titleTextView;

  /**
   * Reached only through bind, so every argument has already passed a null check.
   */
  private DialogClipboardPermissionBinding(@NonNull CornerRoundLayout rootView,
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
  public static DialogClipboardPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClipboardPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned; when attachToParent is true the root is
    // added with addView, which requires parent to be non-null.
    View root = inflater.inflate(R$layout.dialog_clipboard_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClipboardPermissionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path below can name the exact view that was
    // absent.
    int id;
    missingId: {
      id = R$id.button_container;
      LinearLayout buttonContainer = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (buttonContainer == null) {
        break missingId;
      }

      // No lookup for the card: it is the root cast to CornerRoundLayout, which throws
      // ClassCastException for any other root class, and id stays at button_container.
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

      // The order of these arguments must match the private constructor's parameter list, since
      // several share a type and a swap would still compile.
      return new DialogClipboardPermissionBinding((CornerRoundLayout) rootView, buttonContainer,
          dialogCard, linearLayout, primaryButton, secondaryButton, subtitleTextView, titleTextView);
    }
    // For a layout lacking linear_layout, the first lookup passes, id becomes linear_layout, and
    // the message ends with that id's package-qualified name.
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Reached only if throwError returns normally; bind then gives back null.
    return null;
  }
}
