/*
 * Binds a layout whose root is a single RecyclerView, exposed both through getRoot and as
 * rvMessages. inflate creates the view without attaching it, adds it to the parent only when
 * asked, and passes it to bind.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;

public final class MergeForwardPreviewMessageListFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvMessages;

  private MergeForwardPreviewMessageListFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvMessages) {
    this.rootView = rootView;
    this.rvMessages = rvMessages;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeForwardPreviewMessageListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeForwardPreviewMessageListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the RecyclerView rather than the parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.merge_forward_preview_message_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeForwardPreviewMessageListFragmentBinding bind(@NonNull View rootView) {
    // A null root is passed to EmptyIteratorThrower.fail as "rootView"; the null return happens
    // only if that call returns.
    if (rootView == null) {
      EmptyIteratorThrower.fail("rootView");
      return null;
    }
    // The cast requires the root of the layout to be a RecyclerView; any other type throws
    // ClassCastException.
    RecyclerView rootView_ = (RecyclerView) rootView;

    return new MergeForwardPreviewMessageListFragmentBinding(rootView_, rootView_);
  }
}
