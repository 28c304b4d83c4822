/*
 * Binds the widget_join_source layout, whose LinearLayout root holds one RecyclerView found by ID.
 * inflate builds the tree and passes its root to bind. bind either returns a binding holding both
 * views or, when the RecyclerView lookup returns null, passes a message naming its resource ID to
 * EmptyIteratorThrower.throwError.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetJoinSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvJoinSource;

  private WidgetJoinSourceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvJoinSource) {
    this.rootView = rootView;
    this.rvJoinSource = rvJoinSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetJoinSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetJoinSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.widget_join_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetJoinSourceBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, this block has a single break, which jumps straight to the error path
    // with id set to rv_join_source.
    missingId: {
      id = R.id.rv_join_source;
      RecyclerView rvJoinSource = (RecyclerView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (rvJoinSource == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new WidgetJoinSourceBinding((LinearLayout) rootView, rvJoinSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    // Reached only if throwError returns.
    return null;
  }
}
