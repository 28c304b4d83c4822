/*
 * Binds the fragment_core_conversation_list layout, whose root is a SmartRefreshLayout holding one
 * RecyclerView. The inflate overloads create the tree and pass its root to bind, which finds the
 * list by id, casts the root and builds the binding through the private constructor.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R$id;
import com.valrera.petpal.ui_feature.message.R$layout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentCoreConversationListBinding implements ViewBinding {
  /**
   * The same object as swipeRefreshLayout, since both come from the one root cast in bind.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private FragmentCoreConversationListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvMessages, @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvMessages = rvMessages;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoreConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoreConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root rather than the parent;
    // attaching happens below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R$layout.fragment_core_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoreConversationListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // With only one lookup, a break always reports rv_messages.
    missingId: {
      id = R$id.rv_messages;
      RecyclerView rvMessages = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvMessages == null) {
        break missingId;
      }

      // No lookup: the root is the refresh layout, so a root of another type throws
      // ClassCastException here.
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentCoreConversationListBinding((SmartRefreshLayout) rootView, rvMessages,
          swipeRefreshLayout);
    }
    // Turns the failed id into a resource name of the form package:type/entry; an unknown id
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
