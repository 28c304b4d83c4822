/*
 * Binds the complete label and the selected-count label of the ps_complete_selected_layout inside
 * a caller's container. inflate places the layout's views inside parent and binds parent as the
 * root. bind demands both IDs, checking ps_tv_complete first.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.MediumBoldTextView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

@SuppressWarnings("all")
public final class PsCompleteSelectedLayoutBinding implements ViewBinding {
  /**
   * The container given to inflate, not a view the layout declares.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MediumBoldTextView psTvComplete;

  @NonNull
  public final MediumBoldTextView psTvSelectNum;

  private PsCompleteSelectedLayoutBinding(@NonNull View rootView,
      @NonNull MediumBoldTextView psTvComplete, @NonNull MediumBoldTextView psTvSelectNum) {
    this.rootView = rootView;
    this.psTvComplete = psTvComplete;
    this.psTvSelectNum = psTvSelectNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PsCompleteSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because the views are inflated into it and it then becomes the
    // binding's root.
    if (parent == null) {
      EmptyIteratorThrower.throwError("parent");
      return null;
    }
    inflater.inflate(R.layout.ps_complete_selected_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PsCompleteSelectedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both labels are missing the error names ps_tv_complete.
      id = R.id.ps_tv_complete;
      MediumBoldTextView psTvComplete = (MediumBoldTextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (psTvComplete == null) {
        break missingId;
      }

      id = R.id.ps_tv_select_num;
      MediumBoldTextView psTvSelectNum = (MediumBoldTextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (psTvSelectNum == null) {
        break missingId;
      }

      // rootView is not cast, so the container may be any View type.
      return new PsCompleteSelectedLayoutBinding(rootView, psTvComplete, psTvSelectNum);
    }
    // id holds whichever of the two IDs was not found when control reaches here.
    EmptyIteratorThrower.throwError("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
