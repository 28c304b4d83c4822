/*
 * Binds the video-analysis feedback layout, whose root is a LinearLayout, to a submit button, two
 * edit fields, a close image, a RecyclerView, a TextInputLayout and a title text. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves each child and stops at
 * the first missing one, reporting its id. One field, llMain, is not a child at all: it is the
 * root view itself. So llMain and getRoot() return the same object.
 */
package com.valrera.petpal.ui_feature.vocalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.vocalization.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentVocalizationVideoAnalyzeFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitFeedback;

  /**
   * A Material TextInputEditText, separate from etFeedbackOther below. The two are independent
   * inputs with their own ids, and neither is derived from the other.
   */
  @NonNull
  public final TextInputEditText etFeedback;

  @NonNull
  public final AppCompatEditText etFeedbackOther;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refers to the same LinearLayout as rootView. Changes made through llMain are changes to the
   * root.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvFeedbackList;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvFeedbackTitle;

  private FragmentVocalizationVideoAnalyzeFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitFeedback, @NonNull TextInputEditText etFeedback,
      @NonNull AppCompatEditText etFeedbackOther, @NonNull ImageView ivClose,
      @NonNull LinearLayout llMain, @NonNull RecyclerView rvFeedbackList,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView tvFeedbackTitle) {
    this.rootView = rootView;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.etFeedback = etFeedback;
    this.etFeedbackOther = etFeedbackOther;
    this.ivClose = ivClose;
    this.llMain = llMain;
    this.rvFeedbackList = rvFeedbackList;
    this.textInputLayout = textInputLayout;
    this.tvFeedbackTitle = tvFeedbackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVocalizationVideoAnalyzeFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVocalizationVideoAnalyzeFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params. Attaching only
    // when asked keeps the choice with the caller, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vocalization_video_analyze_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVocalizationVideoAnalyzeFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven of the eight views come from id lookups. The order of the lookups decides which id the
    // error message reports when more than one is missing.
    missingId: {
      id = R.id.btn_submit_feedback;
      Button btnSubmitFeedback = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      TextInputEditText etFeedback = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.et_feedback_other;
      AppCompatEditText etFeedbackOther = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etFeedbackOther == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root is the view that plays this role. id
      // still holds iv_close at this point, but the next step overwrites it before any break can
      // happen.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rv_feedback_list;
      RecyclerView rvFeedbackList = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvFeedbackList == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_feedback_title;
      TextView tvFeedbackTitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      // rootView is passed both as the root and as llMain. This call is what makes the two fields
      // point to one view. Casting here assumes the layout's root element is a LinearLayout.
      return new FragmentVocalizationVideoAnalyzeFeedbackBinding((LinearLayout) rootView,
          btnSubmitFeedback, etFeedback, etFeedbackOther, ivClose, llMain, rvFeedbackList,
          textInputLayout, tvFeedbackTitle);
    }
    // id here is the id of the lookup that returned null. The resource name makes the message name
    // a view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
