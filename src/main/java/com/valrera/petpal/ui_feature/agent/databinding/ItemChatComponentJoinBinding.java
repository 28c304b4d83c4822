/*
 * Binds the item_chat_component_join layout, a LinearLayout root holding four image views, four
 * LinearLayouts, a NestedScrollView, a GradientTextView and a plain View named as a stream mask.
 * The inflate overloads inflate the layout and pass it to bind; callers that already have the root
 * call bind themselves. bind requires all eleven views, resolves them one id at a time in a fixed
 * order, and at the first miss reports that id's resource name through
 * EmptyIteratorThrower.throwError instead of returning a binding. The instance then only stores
 * and exposes these references.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;
import com.valrera.petpal.ui_feature.business_widget.agent.GradientTextView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemChatComponentJoinBinding implements ViewBinding {
  @NonNull
  public final ImageView ivBottomRefresh;

  /**
   * Each field is typed to the class cast for it in bind, so code using these fields can rely on
   * those types.
   */
  @NonNull
  public final ImageView ivDislikeTrack41;

  @NonNull
  public final ImageView ivLikeTrack40;

  @NonNull
  public final ImageView ivTopRefresh;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llComponentJoin;

  @NonNull
  public final LinearLayout llTopLoading;

  @NonNull
  public final LinearLayout llTopLoadingStop;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final GradientTextView tvContentReferences;

  /**
   * Typed as a plain View because bind does no cast for it, so any view class under v_stream_mask
   * is accepted.
   */
  @NonNull
  public final View vStreamMask;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Private so that every instance comes from bind, after all eleven lookups have returned a view.
   */
  private ItemChatComponentJoinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomRefresh, @NonNull ImageView ivDislikeTrack41,
      @NonNull ImageView ivLikeTrack40, @NonNull ImageView ivTopRefresh,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llComponentJoin,
      @NonNull LinearLayout llTopLoading, @NonNull LinearLayout llTopLoadingStop,
      @NonNull NestedScrollView nestScrollView, @NonNull GradientTextView tvContentReferences,
      @NonNull View vStreamMask) {
    this.rootView = rootView;
    this.ivBottomRefresh = ivBottomRefresh;
    this.ivDislikeTrack41 = ivDislikeTrack41;
    this.ivLikeTrack40 = ivLikeTrack40;
    this.ivTopRefresh = ivTopRefresh;
    this.llBottom = llBottom;
    this.llComponentJoin = llComponentJoin;
    this.llTopLoading = llTopLoading;
    this.llTopLoadingStop = llTopLoadingStop;
    this.nestScrollView = nestScrollView;
    this.tvContentReferences = tvContentReferences;
    this.vStreamMask = vStreamMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatComponentJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatComponentJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself because attachToRoot is false; attaching, if
    // requested, is done by addView below. attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_chat_component_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatComponentJoinBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report below with its id.
    int id;
    // Lookups proceed in this order and id is reassigned before each one, so the error names the
    // earliest missing view; with both ll_top_loading and v_stream_mask absent, ll_top_loading is
    // reported even though the mask comes later.
    missingId: {
      id = R.id.iv_bottom_refresh;
      ImageView ivBottomRefresh = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivBottomRefresh == null) {
        break missingId;
      }

      id = R.id.iv_dislike_track41;
      ImageView ivDislikeTrack41 = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivDislikeTrack41 == null) {
        break missingId;
      }

      id = R.id.iv_like_track40;
      ImageView ivLikeTrack40 = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivLikeTrack40 == null) {
        break missingId;
      }

      id = R.id.iv_top_refresh;
      ImageView ivTopRefresh = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivTopRefresh == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_component_join;
      LinearLayout llComponentJoin = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llComponentJoin == null) {
        break missingId;
      }

      id = R.id.ll_top_loading;
      LinearLayout llTopLoading = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llTopLoading == null) {
        break missingId;
      }

      id = R.id.ll_top_loading_stop;
      LinearLayout llTopLoadingStop = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llTopLoadingStop == null) {
        break missingId;
      }

      id = R.id.nest_scroll_view;
      // A view under nest_scroll_view of any other class throws a ClassCastException on this cast.
      NestedScrollView nestScrollView = (NestedScrollView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.tv_content_references;
      // The view under tv_content_references must be a GradientTextView; a different class throws
      // a ClassCastException here, while a missing one takes the error path.
      GradientTextView tvContentReferences = (GradientTextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvContentReferences == null) {
        break missingId;
      }

      id = R.id.v_stream_mask;
      // No cast is applied, so only a null result can fail this step.
      View vStreamMask = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (vStreamMask == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all eleven
      // views were found.
      return new ItemChatComponentJoinBinding((LinearLayout) rootView, ivBottomRefresh,
          ivDislikeTrack41, ivLikeTrack40, ivTopRefresh, llBottom, llComponentJoin, llTopLoading,
          llTopLoadingStop, nestScrollView, tvContentReferences, vStreamMask);
    }
    // id still holds the failed lookup's id, which getResourceName turns into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
