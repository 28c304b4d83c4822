/*
 * Binds the group-message-filter error dialog, a card with a title, a message and one confirm
 * button. Both inflate overloads inflate R$layout.dialog_group_message_filter_error detached and
 * attach it only on request before calling bind. bind resolves btn_confirm, tv_message and
 * tv_title in that order and reports the first one it cannot find.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.layout.CornerRoundLayout;
import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;
import com.google.android.material.button.MaterialButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogGroupMessageFilterErrorBinding implements ViewBinding {
  /**
   * bind casts the root view to CornerRoundLayout, so the layout's top element has to be that
   * type.
   */
  @NonNull
  private final CornerRoundLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Refers to the same view as rootView, because bind derives both from the one root.
   */
  @NonNull
  public final CornerRoundLayout dialogCard;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after all three child lookups have passed.
   */
  private DialogGroupMessageFilterErrorBinding(@NonNull CornerRoundLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull CornerRoundLayout dialogCard,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dialogCard = dialogCard;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CornerRoundLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), which leaves the root unattached.
   */
  @NonNull
  public static DialogGroupMessageFilterErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogGroupMessageFilterErrorBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupMessageFilterErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root and can be handed
    // to bind.
    View root = inflater.inflate(R$layout.dialog_group_message_filter_error, parent, false);
    // Attaching happens only when the flag is true; otherwise the caller must add getRoot()
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogGroupMessageFilterErrorBinding.bind(root);
  }

  /**
   * Three children are required here, and the title is a plain TextView rather than a toolbar.
   */
  @NonNull
  public static DialogGroupMessageFilterErrorBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the code after it can name the id of the lookup that
    // failed.
    int id;
    missingId: {
      id = R$id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      // The card is the root view itself, so no lookup or null check applies to it.
      CornerRoundLayout dialogCard = (CornerRoundLayout) rootView;

      id = R$id.tv_message;
      TextView tvMessage = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R$id.tv_title;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when btn_confirm, tv_message and tv_title were all found.
      return new DialogGroupMessageFilterErrorBinding((CornerRoundLayout) rootView, btnConfirm,
          dialogCard, tvMessage, tvTitle);
    }
    // Example: if tv_message is missing, the break leaves id set to R$id.tv_message, and its
    // resource name goes into the error text.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
