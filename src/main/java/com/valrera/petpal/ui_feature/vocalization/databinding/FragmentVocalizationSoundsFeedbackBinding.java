/*
 * Wraps the inflated sounds-feedback layout, whose root is a LinearLayout, and keeps direct
 * references to its close image and two LinearLayout children. Both inflate overloads lead into
 * bind. bind looks up each child id in turn and builds the instance through the private
 * constructor, so every public field is assigned once and only read after that.
 */
package com.valrera.petpal.ui_feature.vocalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.vocalization.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentVocalizationSoundsFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFeedbackNot;

  @NonNull
  public final LinearLayout llFeedbackYes;

  /**
   * Private, so bind is the only way to get an instance, and it is called only after all three
   * lookups returned non-null.
   */
  private FragmentVocalizationSoundsFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llFeedbackNot,
      @NonNull LinearLayout llFeedbackYes) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llFeedbackNot = llFeedbackNot;
    this.llFeedbackYes = llFeedbackYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVocalizationSoundsFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVocalizationSoundsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent but
    // leaves attaching to the next step. When attachToParent is true, parent must be non-null, or
    // addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_vocalization_sounds_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVocalizationSoundsFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so a null result that breaks out of the block leaves
    // id naming the view that was missing. For example, with iv_close present and ll_feedback_not
    // absent, the message names ll_feedback_not.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_feedback_not;
      LinearLayout llFeedbackNot = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llFeedbackNot == null) {
        break missingId;
      }

      id = R.id.ll_feedback_yes;
      LinearLayout llFeedbackYes = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llFeedbackYes == null) {
        break missingId;
      }

      return new FragmentVocalizationSoundsFeedbackBinding((LinearLayout) rootView, ivClose,
          llFeedbackNot, llFeedbackYes);
    }
    // Converts the failing numeric id into its resource name, so the message passed on the next
    // line is readable.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
