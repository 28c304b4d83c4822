/*
 * Binds the dialog_real_people_inquiry_end_confirm layout, a LinearLayout root holding cancel and
 * confirm text views. inflate produces the view tree and bind resolves the two children by id,
 * reporting the first one that is missing by resource name.
 */
package com.valrera.petpal.ui_feature.doctorconsultation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.doctorconsultation.R$id;
import com.valrera.petpal.ui_feature.doctorconsultation.R$layout;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogRealPeopleInquiryEndConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogRealPeopleInquiryEndConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogRealPeopleInquiryEndConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach stays false in the inflate call so bind sees the dialog root; a true attachToParent
   * then adds that root to parent, which must not be null.
   */
  public static DialogRealPeopleInquiryEndConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.dialog_real_people_inquiry_end_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRealPeopleInquiryEndConfirmBinding bind(@NonNull View rootView) {
    int id;
    // If tv_cancel is found but tv_confirm is not, id holds R$id.tv_confirm at the break and the
    // message names it.
    missingId: {
      id = R$id.tv_cancel;
      TextView tvCancel = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R$id.tv_confirm;
      TextView tvConfirm = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      // Both children are found; the root is cast, so a root other than a LinearLayout throws
      // ClassCastException.
      return new DialogRealPeopleInquiryEndConfirmBinding((LinearLayout) rootView, tvCancel,
          tvConfirm);
    }
    // Reached only through a break; return null runs only if throwException returns.
    String missingId = rootView.getResources().getResourceName(id);
    ExceptionThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
