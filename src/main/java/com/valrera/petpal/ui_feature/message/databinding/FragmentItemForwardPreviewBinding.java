/*
 * Binds the forward preview layout, whose root is a ConstraintLayout, to three typed child fields.
 * inflate creates the tree from R.layout.fragment_item_forward_preview. bind then looks up
 * bottom_space, rv_messages and toolbar in that order and builds the object only if all three are
 * found.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentItemForwardPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentItemForwardPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull RecyclerView rvMessages,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.rvMessages = rvMessages;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is returned as a ConstraintLayout, so callers get that type without needing a cast.
    return rootView;
  }

  @NonNull
  public static FragmentItemForwardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemForwardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_item_forward_preview, parent, false);
    // When attaching, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemForwardPreviewBinding bind(@NonNull View rootView) {
    int id;
    // A break at any lookup skips the return; id then still holds the id that failed, and the
    // error path uses it.
    missingId: {
      id = R.id.bottom_space;
      Space bottomSpace = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.rv_messages;
      RecyclerView rvMessages = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws once all three lookups
      // have passed.
      return new FragmentItemForwardPreviewBinding((ConstraintLayout) rootView, bottomSpace,
          rvMessages, toolbar);
    }
    // For example, a missing rv_messages yields a message that ends with the resource name of
    // R.id.rv_messages.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
