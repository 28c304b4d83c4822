/*
 * Wraps the widget_from_input layout, whose LinearLayout root holds an AppCompatEditText and a
 * TextView, and exposes both children as final fields. Both inflate overloads build the view tree,
 * optionally attach it, and then hand the root to bind. Bind finds each child by id and, only when
 * both are present, builds the object through the private constructor. When a child is missing,
 * bind passes an error message naming that id to EmptyIteratorThrower.throwError.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetFromInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final TextView tvOptionContent;

  private WidgetFromInputBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull TextView tvOptionContent) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvOptionContent = tvOptionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFromInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFromInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attachToRoot false lets the parent supply the root's layout params,
    // while attachment itself is left to the check below.
    View root = inflater.inflate(R.layout.widget_from_input, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFromInputBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the id that failed.
    missingId: {
      id = R.id.et_input;
      AppCompatEditText etInput = MediaAuditUtilsKt.findViewInChildren(R.id.et_input, rootView);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_option_content;
      TextView tvOptionContent = MediaAuditUtilsKt.findViewInChildren(R.id.tv_option_content, rootView);
      if (tvOptionContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WidgetFromInputBinding((LinearLayout) rootView, etInput, tvOptionContent);
    }
    // If et_input is found but tv_option_content is not, id still holds R.id.tv_option_content, so
    // the message ends with a name of the form package:id/tv_option_content.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    // This line is reached only if throwError returns normally.
    return null;
  }
}
