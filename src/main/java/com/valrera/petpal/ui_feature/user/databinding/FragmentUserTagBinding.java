/*
 * Holds typed references to the views of the fragment_user_tag layout, so callers reach its
 * confirm button, close image, RecyclerView and title text without doing their own lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind resolves each child by id
 * and only then calls the private constructor, so an instance exists only when all four views were
 * found. The fields are final and set once, and they point into the same tree that getRoot
 * returns.
 */
package com.valrera.petpal.ui_feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.user.R;
import com.google.android.material.button.MaterialButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentUserTagBinding implements ViewBinding {
  /**
   * getRoot hands out this same root, typed as LinearLayout because bind casts the view it was
   * given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvUserPetTag;

  @NonNull
  public final TextView tvTitle;

  private FragmentUserTagBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnConfirm,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvUserPetTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.rvUserPetTag = rvUserPetTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params. Attaching
    // is done by hand below so that bind receives the inflated root, not the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_user_tag, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserTagBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so when the labeled block is left early it names the view that
    // was not found. Lookups run in field order, so if several views are missing, the first one in
    // this order is reported.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_user_pet_tag;
      RecyclerView rvUserPetTag = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvUserPetTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and it runs only after all four
      // lookups succeeded.
      return new FragmentUserTagBinding((LinearLayout) rootView, btnConfirm, ivClose, rvUserPetTag,
          tvTitle);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing iv_close is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    // This return is reached only if fail comes back normally.
    return null;
  }
}
