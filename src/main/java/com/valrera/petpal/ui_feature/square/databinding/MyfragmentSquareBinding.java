/*
 * Holds typed references to the eleven child views of the myfragment_square layout, under a
 * LinearLayout root: three ImageViews, two LinearLayouts, a Space, a FrameLayout, a
 * SquareTabLayout, two TextViews and a ViewPager2. The inflate overloads create the layout and
 * pass its root to bind. bind resolves every child once, in the order the fields are declared, and
 * builds the instance only when all of them exist. Callers then read the public fields directly;
 * any missing child sends bind to its error path instead of producing a partly filled binding.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.ui_feature.business_widget.tabs.SquareTabLayout;
import com.valrera.petpal.ui_feature.square.R$id;
import com.valrera.petpal.ui_feature.square.R$layout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class MyfragmentSquareBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; unlike the children, it is the view handed to bind
   * rather than one found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddNote;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as Space, so bind fails on the cast if the navigation id belongs to any other kind of
   * view.
   */
  @NonNull
  public final Space navigation;

  @NonNull
  public final FrameLayout systemBottom;

  /**
   * The project's own tab layout type; the cast in bind needs the tabLayout id to be on a
   * SquareTabLayout.
   */
  @NonNull
  public final SquareTabLayout tabLayout;

  @NonNull
  public final TextView tvPullLoadHint;

  @NonNull
  public final TextView tvPullRefreshHint;

  @NonNull
  public final ViewPager2 viewPager;

  private MyfragmentSquareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddNote,
      @NonNull ImageView ivLocation, @NonNull ImageView ivSearch, @NonNull LinearLayout linear,
      @NonNull LinearLayout llTop, @NonNull Space navigation, @NonNull FrameLayout systemBottom,
      @NonNull SquareTabLayout tabLayout, @NonNull TextView tvPullLoadHint,
      @NonNull TextView tvPullRefreshHint, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivAddNote = ivAddNote;
    this.ivLocation = ivLocation;
    this.ivSearch = ivSearch;
    this.linear = linear;
    this.llTop = llTop;
    this.navigation = navigation;
    this.systemBottom = systemBottom;
    this.tabLayout = tabLayout;
    this.tvPullLoadHint = tvPullLoadHint;
    this.tvPullRefreshHint = tvPullRefreshHint;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyfragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyfragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value, which bind expects.
    // attachToParent true then adds that root to parent, so parent must not be null in that case.
    View root = inflater.inflate(R$layout.myfragment_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyfragmentSquareBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress. Because each failed check breaks out at once, id is
    // left at the first missing view. For example, if only viewPager is absent, the ten earlier
    // lookups succeed, id ends as R$id.viewPager, and the message names that resource.
    int id;
    missingId: {
      // Each lookup is searched under rootView and cast to the declared field type. A view with
      // the right id but a different type throws ClassCastException here rather than reaching the
      // missing-id message.
      id = R$id.iv_add_note;
      ImageView ivAddNote = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivAddNote == null) {
        break missingId;
      }

      id = R$id.ivLocation;
      ImageView ivLocation = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivLocation == null) {
        break missingId;
      }

      id = R$id.ivSearch;
      ImageView ivSearch = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivSearch == null) {
        break missingId;
      }

      id = R$id.linear;
      LinearLayout linear = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (linear == null) {
        break missingId;
      }

      id = R$id.llTop;
      LinearLayout llTop = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llTop == null) {
        break missingId;
      }

      id = R$id.navigation;
      Space navigation = (Space) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (navigation == null) {
        break missingId;
      }

      id = R$id.system_bottom;
      FrameLayout systemBottom = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (systemBottom == null) {
        break missingId;
      }

      id = R$id.tabLayout;
      SquareTabLayout tabLayout = (SquareTabLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R$id.tvPullLoadHint;
      TextView tvPullLoadHint = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvPullLoadHint == null) {
        break missingId;
      }

      id = R$id.tvPullRefreshHint;
      TextView tvPullRefreshHint = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvPullRefreshHint == null) {
        break missingId;
      }

      id = R$id.viewPager;
      ViewPager2 viewPager = (ViewPager2) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root is cast to LinearLayout
      // at this point.
      return new MyfragmentSquareBinding((LinearLayout) rootView, ivAddNote, ivLocation, ivSearch,
          linear, llTop, navigation, systemBottom, tabLayout, tvPullLoadHint, tvPullRefreshHint,
          viewPager);
    }
    // getResourceName converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
