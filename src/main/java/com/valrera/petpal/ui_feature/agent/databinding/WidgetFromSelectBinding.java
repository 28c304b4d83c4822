/*
 * Wraps the widget_from_select layout, a LinearLayout root with two TextViews and a divider view,
 * and exposes the three children as final fields. The inflate overloads inflate without attaching,
 * add the root to the parent only on request, and then call bind. Bind resolves the children by id
 * in the order content, title, divider and stops at the first one missing. It constructs the
 * object only after all three lookups succeed. The tv_option_content id is also looked up by the
 * input and upload-image bindings, each within its own layout.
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

public final class WidgetFromSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOptionContent;

  @NonNull
  public final TextView tvOptionTitle;

  /**
   * Typed as a plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View viewDivider;

  private WidgetFromSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOptionContent, @NonNull TextView tvOptionTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvOptionContent = tvOptionContent;
    this.tvOptionTitle = tvOptionTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFromSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFromSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_from_select, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFromSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each lookup sets id before the call, so a break leaves id naming the view that was just not
    // found.
    missingId: {
      id = R.id.tv_option_content;
      TextView tvOptionContent = MediaAuditUtilsKt.findViewInChildren(R.id.tv_option_content, rootView);
      if (tvOptionContent == null) {
        break missingId;
      }

      id = R.id.tv_option_title;
      TextView tvOptionTitle = MediaAuditUtilsKt.findViewInChildren(R.id.tv_option_title, rootView);
      if (tvOptionTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = MediaAuditUtilsKt.findViewInChildren(R.id.view_divider, rootView);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null, and the root must be a LinearLayout
      // for the cast to succeed.
      return new WidgetFromSelectBinding((LinearLayout) rootView, tvOptionContent, tvOptionTitle,
          viewDivider);
    }
    // For example, if content and title resolve but view_divider does not, the resource name of
    // R.id.view_divider is used; getResourceName itself throws Resources.NotFoundException for an
    // id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
