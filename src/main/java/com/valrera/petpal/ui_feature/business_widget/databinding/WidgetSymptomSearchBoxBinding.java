/*
 * Binds widget_symptom_search_box: a clear icon and an EditText are looked up by ID, and the
 * LinearLayout root doubles as the search container. inflate creates the tree and passes it to
 * bind, which resolves clearBtn then searchInput and fails on the first that is missing.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetSymptomSearchBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  /**
   * Same object as getRoot(), not a child view.
   */
  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final EditText searchInput;

  private WidgetSymptomSearchBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearBtn, @NonNull LinearLayout searchContainer,
      @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSymptomSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent; the caller must add getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSymptomSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_symptom_search_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSymptomSearchBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearBtn;
      // Looked up first, so when both children are absent the message names clearBtn.
      ImageView clearBtn = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (clearBtn == null) {
        break missingId;
      }

      // Assigned from the root between lookups; id still holds R.id.clearBtn here and is
      // reassigned next.
      LinearLayout searchContainer = (LinearLayout) rootView;

      id = R.id.searchInput;
      // Must be an EditText or a subclass for the cast to pass.
      EditText searchInput = (EditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (searchInput == null) {
        break missingId;
      }

      return new WidgetSymptomSearchBoxBinding((LinearLayout) rootView, clearBtn, searchContainer,
          searchInput);
    }
    // Example: clearBtn found and searchInput absent gives a message ending with id/searchInput.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
