/*
 * Builds and binds the item_emoji_panel layout. Both inflate overloads end in bind, which looks up
 * the single ImageView child and wraps it with the FrameLayout root in an immutable holder, so a
 * layout without iv_emoji fails at the same point whichever entry is used.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemEmojiPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEmoji;

  /**
   * Called only from bind, after the lookup succeeded, so neither field is ever null.
   */
  private ItemEmojiPanelBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEmoji) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size the new view for it; attaching happens by
    // hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_emoji_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiPanelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a failed lookup can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and lands on the error path below.
    missingId: {
      id = R.id.iv_emoji;
      ImageView ivEmoji = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivEmoji == null) {
        break missingId;
      }

      return new ItemEmojiPanelBinding((FrameLayout) rootView, ivEmoji);
    }
    // Reached only when the lookup returned null; getResourceName turns the id into its
    // package:id/iv_emoji form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
