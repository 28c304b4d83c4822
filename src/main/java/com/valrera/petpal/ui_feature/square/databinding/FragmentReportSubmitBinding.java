/*
 * Holds typed references to the report submit layout, which has a LinearLayout root and ten
 * required children. They include the submit button, the text field with its count label, an image
 * list view, the type card and its label, and a toolbar. inflate inflates
 * R.layout.fragment_report_submit and passes the root to bind. bind looks up each child by ID in
 * field order, breaks out at the first null, and reports that ID. Only when all ten are found does
 * it call the private constructor, so every field of a returned binding is non-null.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView;
import com.valrera.petpal.ui_feature.square.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentReportSubmitBinding implements ViewBinding {
  /**
   * The layout's root, kept private and returned by getRoot. It is the same view bind received,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llinner;

  /**
   * The view under R.id.nine_image_layout is typed as BasicListView, so the cast in bind needs
   * that exact type in the layout.
   */
  @NonNull
  public final BasicListView nineImageLayout;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Kept as a plain View, so its lookup in bind applies no cast.
   */
  @NonNull
  public final View top;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final MaterialCardView typeCard;

  /**
   * Private, so instances come only from bind after every argument has passed its null check. The
   * constructor stores its arguments as given.
   */
  private FragmentReportSubmitBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edit, @NonNull LinearLayout llBottom, @NonNull LinearLayout llinner,
      @NonNull BasicListView nineImageLayout, @NonNull TextView textCount,
      @NonNull MaterialToolbar toolbar, @NonNull View top, @NonNull TextView tvType,
      @NonNull MaterialCardView typeCard) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edit = edit;
    this.llBottom = llBottom;
    this.llinner = llinner;
    this.nineImageLayout = nineImageLayout;
    this.textCount = textCount;
    this.toolbar = toolbar;
    this.top = top;
    this.tvType = tvType;
    this.typeCard = typeCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout params. The explicit addView
    // below attaches the root, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the root is already in parent when the
    // lookup fails.
    return bind(root);
  }

  @NonNull
  public static FragmentReportSubmitBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is set before each lookup so the code after this block can name the view that returned
    // null. If edit and tv_type were both missing, edit is reported, because its check comes
    // earlier.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = (EditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llinner;
      LinearLayout llinner = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llinner == null) {
        break missingId;
      }

      id = R.id.nine_image_layout;
      BasicListView nineImageLayout = (BasicListView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (nineImageLayout == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // No cast is needed for top, so only a missing view, not a wrong type, can fail this step.
      id = R.id.top;
      View top = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.type_card;
      // Last lookup. Once typeCard is non-null, all ten children have been found and the binding
      // can be built.
      MaterialCardView typeCard = (MaterialCardView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (typeCard == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all ten lookups succeed. A root of another
      // type fails with ClassCastException instead of a missing-ID message.
      return new FragmentReportSubmitBinding((LinearLayout) rootView, btnSubmit, edit, llBottom,
          llinner, nineImageLayout, textCount, toolbar, top, tvType, typeCard);
    }
    // Reached only through a break. getResourceName gives the full resource name of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to EmptyIteratorThrower.throwException. The return below runs only if that
    // call returns normally.
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
