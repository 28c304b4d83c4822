/*
 * Gives typed access to the views of the voice-call permission dialog layout, so callers never
 * look them up by id themselves. Either inflate overload creates the layout and passes its root to
 * bind; bind can also be called directly on a root that is already inflated. bind looks up six
 * child views by id in a fixed order and uses the root itself as the dialog card. It builds the
 * holder only if every lookup succeeds; otherwise it reports the first id it could not find.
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

public final class DialogVoiceCallPermissionBinding implements ViewBinding {
  /**
   * This is the same object as dialogCard, because bind passes the root view for both constructor
   * arguments.
   */
  @NonNull
  private final CornerRoundLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * This is not found by id: bind casts the root view into this field, so it is the object getRoot
   * returns.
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
   * Despite the name, bind casts the view with id title_text_view to MaterialToolbar, so a plain
   * TextView under that id fails the cast.
   */
  @NonNull
  public final MaterialToolbar titleTextView;

  private DialogVoiceCallPermissionBinding(@NonNull CornerRoundLayout rootView,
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

  /**
   * Passes a null parent, so the root gets no layout params from any container and is left
   * detached.
   */
  @NonNull
  public static DialogVoiceCallPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so bind receives the layout's own root and not the
   * parent. A non-null parent still shapes the root's layout params. If attachToParent is true,
   * parent must be non-null; the root is added to it before binding.
   */
  @NonNull
  public static DialogVoiceCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_voice_call_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceCallPermissionBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the missing view. Because the lookups
    // run in field order, only the first absent view is reported. For example, if primary_button
    // is missing, button_container and linear_layout succeed, and id stays at R.id.primary_button.
    int id;
    missingId: {
      id = R.id.button_container;
      // A null result exits the labeled block. A view that has this id but a different class fails
      // the cast instead, and never reaches the missing-view message.
      LinearLayout buttonContainer = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (buttonContainer == null) {
        break missingId;
      }

      // The card is the root, so this cast fails when the layout's root is not a
      // CornerRoundLayout.
      CornerRoundLayout dialogCard = (CornerRoundLayout) rootView;

      id = R.id.linear_layout;
      LinearLayout linearLayout = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      MaterialToolbar titleTextView = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogVoiceCallPermissionBinding((CornerRoundLayout) rootView, buttonContainer,
          dialogCard, linearLayout, primaryButton, secondaryButton, subtitleTextView,
          titleTextView);
    }
    // This line is reached only through a break, and the message ends with the resource name of
    // the id that was not found.
    EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
