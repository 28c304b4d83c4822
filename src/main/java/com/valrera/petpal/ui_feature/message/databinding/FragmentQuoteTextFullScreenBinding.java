/*
 * Binds the fragment_quote_text_full_screen layout, a NestedScrollView root holding one required
 * TextView. Each inflate overload passes the inflated root to bind, which looks up tv_text_content
 * and either builds the binding or reports that id's resource name.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentQuoteTextFullScreenBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so callers reach the scroll container through getRoot without a
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvTextContent;

  private FragmentQuoteTextFullScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvTextContent) {
    this.rootView = rootView;
    this.tvTextContent = tvTextContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteTextFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteTextFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the scroll view itself. Attaching, if asked for, is
    // done separately with addView.
    View root = inflater.inflate(R.layout.fragment_quote_text_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteTextFullScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. If it is missing, id is R.id.tv_text_content on the error path.
      id = R.id.tv_text_content;
      TextView tvTextContent = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTextContent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NestedScrollView.
      return new FragmentQuoteTextFullScreenBinding((NestedScrollView) rootView, tvTextContent);
    }
    // The resource name of the id that failed is joined to the fixed message and passed to
    // EmptyIteratorThrower.throwException.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
