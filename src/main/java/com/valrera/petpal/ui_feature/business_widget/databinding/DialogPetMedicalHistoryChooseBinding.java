/*
 * Binds the views of the dialog_pet_medical_history_choose layout, whose root is a LinearLayout,
 * to typed public fields, among them two RecyclerViews and two MaterialButtons. inflate turns the
 * layout resource into a view tree and passes the root to bind. bind finds nine children by
 * resource ID in a fixed order and builds the holder only after all of them are found. getRoot
 * returns the view that was passed to bind. A child that cannot be found stops binding, and its
 * resource name goes into the error message.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;
import com.google.android.material.button.MaterialButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogPetMedicalHistoryChooseBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. Unlike the other fields, it is not found by ID; it
   * is the view given to bind.
   */
  private final LinearLayout rootView;

  public final LinearLayout bottomAction;

  public final MaterialButton btnClear;

  public final MaterialButton btnConfirm;

  public final ImageView ivClose;

  public final LinearLayout listContainer;

  public final RecyclerView rvFirst;

  public final RecyclerView rvSecond;

  /**
   * Typed LinearLayout, so the view with ID toolbar must be a LinearLayout or bind fails with
   * ClassCastException.
   */
  public final LinearLayout toolbar;

  public final TextView tvTitle;

  private DialogPetMedicalHistoryChooseBinding(LinearLayout rootView,
      LinearLayout bottomAction, MaterialButton btnClear,
      MaterialButton btnConfirm, ImageView ivClose,
      LinearLayout listContainer, RecyclerView rvFirst,
      RecyclerView rvSecond, LinearLayout toolbar, TextView tvTitle) {
    this.rootView = rootView;
    this.bottomAction = bottomAction;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.listContainer = listContainer;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, and inflates it with no parent to derive layout params from.
   */
  public static DialogPetMedicalHistoryChooseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPetMedicalHistoryChooseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent passed to inflate only provides layout params. With attachToParent true, parent
    // must not be null, because addView is then called on it.
    View root = inflater.inflate(R$layout.dialog_pet_medical_history_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPetMedicalHistoryChooseBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it set to the missing view. For
    // example, if only rvSecond is absent, the six views before it are found and the report names
    // rvSecond.
    missingId: {
      id = R$id.bottomAction;
      LinearLayout bottomAction = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (bottomAction == null) {
        break missingId;
      }

      id = R$id.btnClear;
      MaterialButton btnClear = (MaterialButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnClear == null) {
        break missingId;
      }

      id = R$id.btnConfirm;
      MaterialButton btnConfirm = (MaterialButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R$id.ivClose;
      ImageView ivClose = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R$id.listContainer;
      LinearLayout listContainer = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (listContainer == null) {
        break missingId;
      }

      id = R$id.rvFirst;
      RecyclerView rvFirst = (RecyclerView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (rvFirst == null) {
        break missingId;
      }

      id = R$id.rvSecond;
      RecyclerView rvSecond = (RecyclerView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (rvSecond == null) {
        break missingId;
      }

      id = R$id.toolbar;
      LinearLayout toolbar = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R$id.tvTitle;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed, so a root of the wrong type
      // shows up as ClassCastException rather than as a missing-ID report.
      return new DialogPetMedicalHistoryChooseBinding((LinearLayout) rootView, bottomAction, btnClear,
          btnConfirm, ivClose, listContainer, rvFirst, rvSecond, toolbar, tvTitle);
    }
    // Only a break gets here. The return after throwError is reached only if that call returns.
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
