/*
 * Binds the chat feedback layout: a submit button, a TextInputEditText inside a TextInputLayout, a
 * close icon, a RecyclerView, and the root LinearLayout, which is exposed both as the root and as
 * llMain. inflate builds the view tree and passes it to bind. bind resolves children by id in a
 * fixed order and gives up at the first required one that is null. One child, llContent, is
 * optional: its lookup neither sets id nor breaks out, so a layout without it still binds and
 * leaves that field null.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentChatFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitChatFeedbackTrack42;

  @NonNull
  public final TextInputEditText etFeedback;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is the only child field that may be null, because bind stores whatever the lookup
   * returned without checking it; callers must test it before use.
   */
  @Nullable
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvFeedbackList;

  @NonNull
  public final TextInputLayout textInputLayout;

  private FragmentChatFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitChatFeedbackTrack42, @NonNull TextInputEditText etFeedback,
          @NonNull ImageView ivClose, @Nullable LinearLayout llContent,
      @NonNull LinearLayout llMain, @NonNull RecyclerView rvFeedbackList,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.btnSubmitChatFeedbackTrack42 = btnSubmitChatFeedbackTrack42;
    this.etFeedback = etFeedback;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llMain = llMain;
    this.rvFeedbackList = rvFeedbackList;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated layout root itself, never the
    // parent; parent is used only to build layout params, and attaching happens on the next line
    // if asked.
    View root = inflater.inflate(R.layout.fragment_chat_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatFeedbackBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id holding the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the reported id is the first
      // one in this sequence, starting with the submit button.
      id = R.id.btn_submit_chat_feedback_track42;
      Button btnSubmitChatFeedbackTrack42 = (Button) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnSubmitChatFeedbackTrack42 == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      TextInputEditText etFeedback = (TextInputEditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      // Optional view: absent in some layout variants.
      LinearLayout llContent = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(R.id.ll_content, rootView);

      // There is no lookup here: llMain is the root view itself, so getRoot() and llMain return
      // the same object. The cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rv_feedback_list;
      RecyclerView rvFeedbackList = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvFeedbackList == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = (TextInputLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (textInputLayout == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; llContent may still be null at this
      // point.
      return new FragmentChatFeedbackBinding((LinearLayout) rootView, btnSubmitChatFeedbackTrack42,
          etFeedback, ivClose, llContent, llMain, rvFeedbackList, textInputLayout);
    }
    ExceptionThrower.throwException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
