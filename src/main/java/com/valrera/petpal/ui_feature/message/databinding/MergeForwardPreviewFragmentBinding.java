/*
 * Binds the merge-forward preview screen layout. inflate creates the view tree and always ends in
 * bind, which looks up four required child views by ID and wraps them with the LinearLayout root
 * in one holder. bind can also be called on a view that was already inflated, and getRoot returns
 * that root for the caller to place on screen.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * All fields are set once in the private constructor, and bind only reaches the constructor after
 * every lookup succeeded, so a binding never holds a missing view.
 */
public final class MergeForwardPreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final FragmentContainerView fcvMessageList;

  @NonNull
  public final FragmentContainerView fcvTitle;

  @NonNull
  public final FrameLayout top;

  private MergeForwardPreviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Space bottom, @NonNull FragmentContainerView fcvMessageList,
      @NonNull FragmentContainerView fcvTitle, @NonNull FrameLayout top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.fcvMessageList = fcvMessageList;
    this.fcvTitle = fcvTitle;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeForwardPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeForwardPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than the parent,
    // which is what bind needs; the parent still supplies layout parameters, and attaching is done
    // by addView below.
    View root = inflater.inflate(R.layout.merge_forward_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeForwardPreviewFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so when a view is missing, the break leaves id naming
    // that view for the error message; for example, if top is absent, id holds R.id.top.
    missingId: {
      id = R.id.bottom;
      Space bottom = (Space) MediaAuditUtilsKt.findViewInChildren(R.id.bottom, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.fcv_message_list;
      FragmentContainerView fcvMessageList = (FragmentContainerView) MediaAuditUtilsKt.findViewInChildren(R.id.fcv_message_list, rootView);
      if (fcvMessageList == null) {
        break missingId;
      }

      id = R.id.fcv_title;
      FragmentContainerView fcvTitle = (FragmentContainerView) MediaAuditUtilsKt.findViewInChildren(R.id.fcv_title, rootView);
      if (fcvTitle == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(R.id.top, rootView);
      if (top == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new MergeForwardPreviewFragmentBinding((LinearLayout) rootView, bottom,
          fcvMessageList, fcvTitle, top);
    }
    // Turns the missing ID into its resource name so the message is readable; if
    // EmptyIteratorThrower.fail returns, null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
        return null;
  }
}
