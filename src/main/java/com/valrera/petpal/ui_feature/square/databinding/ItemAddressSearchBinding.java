/*
 * Binds an address search result row: a LinearLayout root, also exposed as root33Track50, with
 * three TextViews for detail, title and distance. inflate creates the row from
 * R.layout.item_address_search and passes it to bind. bind checks the three text ids in order and
 * returns a binding only if all are found; otherwise it reports the first missing id.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.square.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemAddressSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout root33Track50;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvDistance;

  private ItemAddressSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root33Track50, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.root33Track50 = root33Track50;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachToParent true adds the row below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than a missing-id error.
      LinearLayout root33Track50 = (LinearLayout) rootView;

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvDistance == null) {
        break missingId;
      }

      return new ItemAddressSearchBinding((LinearLayout) rootView, root33Track50, tvAddressDetail,
          tvAddressTitle, tvDistance);
    }
    // For example, a row lacking tv_distance passes the first two checks, and the message names
    // R.id.tv_distance.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
