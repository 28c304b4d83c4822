/*
 * Binds the item_markdown_table layout: a HorizontalScrollView root holding a TableLayout. inflate
 * inflates and delegates to bind. bind finds the table by the table_layout id and wraps both
 * views, or reports that id as missing.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMarkdownTableBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TableLayout tableLayout;

  /**
   * Stores the scroll-view root and the table found inside it. Rows are not handled here.
   */
  private ItemMarkdownTableBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TableLayout tableLayout) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkdownTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkdownTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the HorizontalScrollView root. A non-null
    // parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_markdown_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkdownTableBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // This is the single lookup, so every failure names table_layout.
      id = R.id.table_layout;
      TableLayout tableLayout = (TableLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tableLayout == null) {
        break missingId;
      }

      // The root must be a HorizontalScrollView, otherwise this cast throws a ClassCastException.
      return new ItemMarkdownTableBinding((HorizontalScrollView) rootView, tableLayout);
    }
    // id is the table_layout id, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
