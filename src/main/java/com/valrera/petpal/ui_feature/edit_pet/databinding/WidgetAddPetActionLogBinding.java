/*
 * Wraps the views of the widget_add_pet_action_log layout in typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads lead into bind, which resolves fifteen required
 * child views by resource ID under the root. bind then hands those views and the root to the
 * private constructor. Lookups run in a fixed order and stop at the first absent view, whose
 * resource name goes into the error message. Fields are final, so they keep the references set at
 * bind time for the life of the instance.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.PhotoEditorView;
import com.valrera.petpal.ui_feature.edit_pet.R$id;
import com.valrera.petpal.ui_feature.edit_pet.R$layout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetAddPetActionLogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable from outside only through getRoot; bind casts the root
   * it receives to ConstraintLayout, so no other root type reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final PhotoEditorView image;

  @NonNull
  public final LinearLayout llDewormingType;

  @NonNull
  public final LinearLayout llRecordTime;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton track100;

  @NonNull
  public final TextView tvCharCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDewormingTypeHint;

  @NonNull
  public final TextView tvRecordTimeHint;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances come only from bind, which has already found every argument; each
   * field keeps the exact reference passed in here.
   */
  private WidgetAddPetActionLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnContainer, @NonNull MaterialButton btnDelete,
      @NonNull ScrollView contentScroll, @NonNull EditText etDescription,
      @NonNull PhotoEditorView image, @NonNull LinearLayout llDewormingType,
      @NonNull LinearLayout llRecordTime, @NonNull FrameLayout photoContainer,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialButton track100,
      @NonNull TextView tvCharCount, @NonNull TextView tvDescription,
      @NonNull TextView tvDewormingTypeHint, @NonNull TextView tvRecordTimeHint,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnDelete = btnDelete;
    this.contentScroll = contentScroll;
    this.etDescription = etDescription;
    this.image = image;
    this.llDewormingType = llDewormingType;
    this.llRecordTime = llRecordTime;
    this.photoContainer = photoContainer;
    this.toolbar = toolbar;
    this.track100 = track100;
    this.tvCharCount = tvCharCount;
    this.tvDescription = tvDescription;
    this.tvDewormingTypeHint = tvDewormingTypeHint;
    this.tvRecordTimeHint = tvRecordTimeHint;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached for the caller to place.
   */
  @NonNull
  public static WidgetAddPetActionLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only to resolve layout params, since attach is always
   * passed as false; attaching happens afterwards through addView, which needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static WidgetAddPetActionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.widget_add_pet_action_log, parent, false);
    // Adding the view here rather than through the inflater keeps the inflated root as the value
    // passed to bind; the inflater returns the parent instead when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is absent the root has already been added
    // to parent when the lookup fails.
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout with a ConstraintLayout root; every child below is
   * required.
   */
  @NonNull
  public static WidgetAddPetActionLogBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress, so after a break it still names the one view that
    // was not found.
    int id;
    // The labeled block acts as a shared early exit: any failed lookup breaks past the constructor
    // call to the error path, and the remaining lookups are skipped.
    missingId: {
      id = R$id.btn_container;
      // Each lookup passes the ID and the root to MediaAuditUtilsKt.findChildViewById; a null
      // result counts as missing, and a view of a different class makes the cast throw
      // ClassCastException.
      LinearLayout btnContainer = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnContainer == null) {
        break missingId;
      }

      id = R$id.btn_delete;
      MaterialButton btnDelete = (MaterialButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      // For example, if btn_container is found but btn_delete is not, id equals R$id.btn_delete
      // when the break runs, so the message names btn_delete and content_scroll onward are never
      // searched.
      if (btnDelete == null) {
        break missingId;
      }

      id = R$id.content_scroll;
      ScrollView contentScroll = (ScrollView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (contentScroll == null) {
        break missingId;
      }

      id = R$id.et_description;
      EditText etDescription = (EditText) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (etDescription == null) {
        break missingId;
      }

      id = R$id.image;
      PhotoEditorView image = (PhotoEditorView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R$id.ll_deworming_type;
      LinearLayout llDewormingType = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llDewormingType == null) {
        break missingId;
      }

      id = R$id.ll_record_time;
      LinearLayout llRecordTime = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llRecordTime == null) {
        break missingId;
      }

      id = R$id.photo_container;
      FrameLayout photoContainer = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (photoContainer == null) {
        break missingId;
      }

      id = R$id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R$id.track100;
      MaterialButton track100 = (MaterialButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (track100 == null) {
        break missingId;
      }

      id = R$id.tv_char_count;
      TextView tvCharCount = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCharCount == null) {
        break missingId;
      }

      id = R$id.tv_description;
      TextView tvDescription = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R$id.tv_deworming_type_hint;
      TextView tvDewormingTypeHint = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvDewormingTypeHint == null) {
        break missingId;
      }

      id = R$id.tv_record_time_hint;
      TextView tvRecordTimeHint = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvRecordTimeHint == null) {
        break missingId;
      }

      id = R$id.tv_type;
      TextView tvType = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the cast here throws
      // ClassCastException for any root that is not a ConstraintLayout.
      return new WidgetAddPetActionLogBinding((ConstraintLayout) rootView, btnContainer, btnDelete,
          contentScroll, etDescription, image, llDewormingType, llRecordTime, photoContainer,
          toolbar, track100, tvCharCount, tvDescription, tvDewormingTypeHint, tvRecordTimeHint,
          tvType);
    }
    // Converts the failed numeric ID back into its resource name, so the message passed to
    // EmptyIteratorThrower.throwNullPointer names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
