/*
 * View binding for dialog_clear_search_history, rooted at a CornerRoundLayout. It exposes the
 * button container, an inner LinearLayout, two MaterialButtons and a MaterialToolbar; unlike the
 * other dialog bindings here it has no subtitle view. inflate creates the tree, attaches it when
 * asked and passes the root to bind, which checks five required ids in order and fails on the
 * first missing one.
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
import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogClearSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final CornerRoundLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Holds the root view itself; no separate card view is looked up.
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
  public final MaterialToolbar titleTextView;

  /**
   * Private; bind is the only caller, once the five child lookups have all found a view.
   */
  private DialogClearSearchHistoryBinding(@NonNull CornerRoundLayout rootView,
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
  public static DialogClearSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back; a requested attach
    // goes through addView and needs a non-null parent.
    View root = inflater.inflate(R$layout.dialog_clear_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and drops to the error path, with id still naming the lookup
    // that failed.
    missingId: {
      id = R$id.button_container;
      LinearLayout buttonContainer = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (buttonContainer == null) {
        break missingId;
      }

      // Cast from the root without a lookup, so id keeps the button_container value; a root of
      // another class throws ClassCastException here.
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

      id = R$id.title_text_view;
      // Casts to MaterialToolbar; a view of another class under this id throws ClassCastException
      // rather than breaking to the error path.
      MaterialToolbar titleTextView = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogClearSearchHistoryBinding((CornerRoundLayout) rootView, buttonContainer,
          dialogCard, linearLayout, primaryButton, secondaryButton, titleTextView);
    }
    // The message carries the package-qualified resource name of the failing id, such as the
    // secondary_button entry when only that button is missing.
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Reached only if throwError returns normally, leaving bind to return null.
    return null;
  }
}
