/*
 * Binds a layout whose root is itself a TextView, so the binding has no child lookups. inflate
 * creates that TextView and optionally adds it to a parent. bind casts the root and uses the same
 * object for both getRoot and tvContent.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;

public final class WidgetVideoExpandTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private WidgetVideoExpandTextBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoExpandTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVideoExpandTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_video_expand_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVideoExpandTextBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only case reported by name; a root that is not
    // a TextView fails at the cast below instead.
    if (rootView == null) {
      EmptyIteratorThrower.throwNullPointerException("rootView");
      return null;
    }

    // tvContent and the root are the same view, so text set through either field appears in the
    // one TextView.
    TextView tvContent = (TextView) rootView;
    return new WidgetVideoExpandTextBinding((TextView) rootView, tvContent);
  }
}
