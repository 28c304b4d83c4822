/*
 * Exposes the LinearLayout root and single tv_text label of include_item_text_arrow.
 * FragmentSettingBinding calls bind on each of its nine included views rather than inflating this
 * layout.
 */
package com.valrera.petpal.ui_feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.mine.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class IncludeItemTextArrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private IncludeItemTextArrowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemTextArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemTextArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_item_text_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only tv_text is looked up, and the lookup receives the passed root, so each include in
   * FragmentSettingBinding is searched under its own root.
   */
  @NonNull
  public static IncludeItemTextArrowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      // The passed root must be a LinearLayout; any other view type throws ClassCastException
      // here, after tv_text was already found.
      return new IncludeItemTextArrowBinding((LinearLayout) rootView, tvText);
    }
    // Reached only via break; id then equals R.id.tv_text, the only id tried.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
