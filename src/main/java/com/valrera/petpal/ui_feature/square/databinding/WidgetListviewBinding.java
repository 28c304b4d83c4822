/*
 * Holds the views of the widget_listview layout. Its ConstraintLayout root contains a
 * ShapeableImageView, a RecyclerView and a SmartRefreshLayout, found under the ids empty_view,
 * recyclerView and swipeRefreshLayout. The inflate overloads create the layout and hand its root
 * to bind. bind resolves the three children in that order and builds the instance only if each is
 * found. A missing child stops the lookups and reports its id instead.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.square.R$id;
import com.valrera.petpal.ui_feature.square.R$layout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetListviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root once and stores it in both fields.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The pull-to-refresh container from the SmartRefreshLayout library, found by id like the other
   * children.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private WidgetListviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ShapeableImageView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.container = container;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflated root, not the parent, is what bind receives. With
    // attachToParent true, the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R$layout.widget_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetListviewBinding bind(@NonNull View rootView) {
    // Keeps the id being resolved; after a failed lookup, it is the id that the error message
    // reports.
    int id;
    missingId: {
      // The root itself must be a ConstraintLayout; any other root type fails on this cast before
      // the children are searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups go in the order empty_view, recyclerView, swipeRefreshLayout, and stop at the
      // first null. With no recyclerView, swipeRefreshLayout is never searched, and the message
      // names recyclerView.
      id = R$id.empty_view;
      ShapeableImageView emptyView = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (emptyView == null) {
        break missingId;
      }

      id = R$id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R$id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new WidgetListviewBinding((ConstraintLayout) rootView, container, emptyView,
          recyclerView, swipeRefreshLayout);
    }
    // Resolves the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
