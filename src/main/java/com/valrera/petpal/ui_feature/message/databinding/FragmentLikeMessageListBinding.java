/*
 * Binds the fragment_like_message_list layout to typed view references. inflate expands the
 * layout, never letting the inflater attach it, and passes the root to bind. bind looks up each
 * required child by id, casts it to its field type, and builds the binding only when every lookup
 * returns a view. The root itself is both the private rootView returned by getRoot and the public
 * root34 field, so both name one object.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentLikeMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView and getRoot(); bind takes it from the root by a cast, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout root34;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentLikeMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ShapeableImageView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout root34,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.root34 = root34;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have nothing to resolve against and the
   * result stays unattached.
   */
  @NonNull
  public static FragmentLikeMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself; parent is still
    // passed so the root gets layout params for that parent's type.
    View root = inflater.inflate(R.layout.fragment_like_message_list, parent, false);
    // Attachment is done by hand after inflation; a true flag with a null parent fails at addView
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeMessageListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ShapeableImageView emptyView = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup and no null check here: a root that is not a LinearLayout ends bind with a
      // ClassCastException rather than a missing-id message.
      LinearLayout root34 = (LinearLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLikeMessageListBinding((LinearLayout) rootView, container, emptyView,
          recyclerView, root34, swipeRefreshLayout, toolbar);
    }
    // getResourceName gives the full package:type/entry name of the failing id; with both
    // empty_view and toolbar absent, only empty_view is named, because the lookups run in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwMissing("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
