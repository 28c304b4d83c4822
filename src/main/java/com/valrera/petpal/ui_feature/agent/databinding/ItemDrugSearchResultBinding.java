/*
 * Binds the item_drug_search_result layout: a LinearLayout root with a description TextView and a
 * name TextView. inflate creates the tree and hands the root to bind. bind resolves textViewDesc
 * before textViewName and constructs the binding only when both are found.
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

public final class ItemDrugSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewName;

  private ItemDrugSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewDesc, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.textViewDesc = textViewDesc;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the layout root, not parent, is returned for bind. Attaching is done
    // afterward, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_drug_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // The description is checked first. If both ids are missing, the error names textViewDesc
      // even though the constructor takes the fields in the same order.
      id = R.id.textViewDesc;
      TextView textViewDesc = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (textViewName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws a ClassCastException here.
      return new ItemDrugSearchResultBinding((LinearLayout) rootView, textViewDesc, textViewName);
    }
    // The id left by the break is the first missing one, and its resource name completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
