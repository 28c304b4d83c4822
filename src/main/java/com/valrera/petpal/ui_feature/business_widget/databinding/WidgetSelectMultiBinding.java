/*
 * Binds widget_select_multi, whose LinearLayout root holds a BasicListView and a
 * SmartRefreshLayout. inflate creates and optionally attaches the tree, then bind resolves the
 * list and the refresh layout by ID and builds the holder; the rootMembers field is simply the
 * root again. A missing view stops bind with its resource name.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetSelectMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BasicListView listMembers;

  /**
   * Refers to the same LinearLayout as getRoot().
   */
  @NonNull
  public final LinearLayout rootMembers;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private WidgetSelectMultiBinding(@NonNull LinearLayout rootView,
      @NonNull BasicListView listMembers, @NonNull LinearLayout rootMembers,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.listMembers = listMembers;
    this.rootMembers = rootMembers;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSelectMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSelectMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_select_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSelectMultiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_members;
      // The cast requires the list_members view to be a BasicListView or a subclass.
      BasicListView listMembers = (BasicListView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (listMembers == null) {
        break missingId;
      }

      // Set between the two lookups without touching id, so a later failure still names
      // swipeRefreshLayout, not the root.
      LinearLayout rootMembers = (LinearLayout) rootView;

      id = R.id.swipeRefreshLayout;
      // Looked up under R.id.swipeRefreshLayout; the view must be a SmartRefreshLayout for the
      // cast to pass.
      SmartRefreshLayout swipeRefreshLayout =
          (SmartRefreshLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new WidgetSelectMultiBinding((LinearLayout) rootView, listMembers, rootMembers,
          swipeRefreshLayout);
    }
    // Example: if list_members resolves and swipeRefreshLayout is absent, the message ends with
    // id/swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
