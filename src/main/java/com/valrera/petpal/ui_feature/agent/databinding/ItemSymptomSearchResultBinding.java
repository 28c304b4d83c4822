/*
 * Binds the item_symptom_search_result layout: a LinearLayout root with an inner LinearLayout and
 * two TextViews for a symptom's name and path. inflate creates the tree and passes the root to
 * bind. bind resolves ll_item, tv_symptom_name and tv_symptom_path in that order, and reports the
 * first one that is missing.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemSymptomSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner LinearLayout distinct from the root; both are LinearLayouts but come from different
   * places, one by id lookup and one by casting the root.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvSymptomName;

  @NonNull
  public final TextView tvSymptomPath;

  private ItemSymptomSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvSymptomName,
      @NonNull TextView tvSymptomPath) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvSymptomName = tvSymptomName;
    this.tvSymptomPath = tvSymptomPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSymptomSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSymptomSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching lets the inflater return the layout root for bind. The manual attach below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_symptom_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSymptomSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // ll_item is checked first. If it and tv_symptom_path are both absent, the error names
      // ll_item and the later ids are never looked up.
      id = R.id.ll_item;
      LinearLayout llItem = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llItem == null) {
        break missingId;
      }

      // Reached only after ll_item was found.
      id = R.id.tv_symptom_name;
      TextView tvSymptomName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvSymptomName == null) {
        break missingId;
      }

      id = R.id.tv_symptom_path;
      TextView tvSymptomPath = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvSymptomPath == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout, otherwise a ClassCastException is thrown after all
      // three lookups succeed.
      return new ItemSymptomSearchResultBinding((LinearLayout) rootView, llItem, tvSymptomName,
          tvSymptomPath);
    }
    // id is the first id whose lookup returned null, expanded to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
