/*
 * Binds the fragment_search_group_enter layout to typed fields. These are a search EditText with a
 * clear icon and a back image, a conversation RecyclerView, a progress bar, an empty-state layout,
 * an outer layout, and top and bottom FrameLayouts. Both inflate overloads route to bind. bind
 * looks up nine children by id and builds the binding only when every one is found. Otherwise it
 * reports the resource name of the first one missing.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentSearchGroupEnterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout here, whereas other layouts in this package use a Space under the same bottom
   * id. Code shared across these bindings cannot assume one type for this id.
   */
  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final LinearLayout outLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvConversations;

  @NonNull
  public final FrameLayout top;

  /**
   * Private, so instances come only from bind, after each child has passed its null check.
   */
  private FragmentSearchGroupEnterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottom, @NonNull ImageView clearBtn, @NonNull LinearLayout emptyLayout,
      @NonNull EditText etSearch, @NonNull ShapeableImageView ivBack, @NonNull LinearLayout outLayout,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvConversations, @NonNull FrameLayout top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.clearBtn = clearBtn;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.outLayout = outLayout;
    this.progress = progress;
    this.rvConversations = rvConversations;
    this.top = top;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchGroupEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchGroupEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_group_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchGroupEnterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if both etSearch and rvConversations are missing, the break happens at
      // etSearch with id set to R.id.etSearch, so only etSearch is reported.
      id = R.id.bottom;
      FrameLayout bottom = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.clearBtn;
      ImageView clearBtn = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ShapeableImageView ivBack = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.outLayout;
      LinearLayout outLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (outLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvConversations;
      RecyclerView rvConversations = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvConversations == null) {
        break missingId;
      }

      // top is also a FrameLayout here rather than a Space, matching the type of bottom in this
      // layout.
      id = R.id.top;
      FrameLayout top = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The cast requires the layout's root
      // element to be a FrameLayout.
      return new FragmentSearchGroupEnterBinding((FrameLayout) rootView, bottom, clearBtn,
          emptyLayout, etSearch, ivBack, outLayout, progress, rvConversations, top);
    }
    // Converts the int id left by the last failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name, handed to
    // EmptyIteratorThrower.throwException.
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    // Java requires a return value here because a method call, unlike a throw statement, is not
    // known to the language to end the method.
    return null;
  }
}
