/*
 * Binds item_note_text_tag, a layout whose root view is itself the TextView. No child lookup is
 * needed, and getRoot and tvTagTitle refer to the same object.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.square.R;

import unnamed.EmptyIteratorThrower;

public final class ItemNoteTextTagBinding implements ViewBinding {
   @NonNull
   private final TextView rootView;

   @NonNull
   public final TextView tvTagTitle;

   private ItemNoteTextTagBinding(@NonNull TextView rootView, @NonNull TextView tvTagTitle) {
      this.rootView = rootView;
      this.tvTagTitle = tvTagTitle;
   }

   @Override
   @NonNull
   public TextView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemNoteTextTagBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemNoteTextTagBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false returns the TextView root itself rather than the parent; a true
      // attachToParent needs a non-null parent.
      View root = inflater.inflate(R.layout.item_note_text_tag, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemNoteTextTagBinding bind(@NonNull View rootView) {
      // An explicit null check on the parameter despite its annotation. The message is passed to
      // EmptyIteratorThrower.throwNullPointer, and the return below runs only if that call
      // returns.
      if (rootView == null) {
        EmptyIteratorThrower.throwNullPointer("rootView");
        return null;
      }
      // The cast assumes the root is a TextView; a layout with any other root type throws
      // ClassCastException here.
      TextView tvTagTitle = (TextView) rootView;
      return new ItemNoteTextTagBinding((TextView) rootView, tvTagTitle);
   }
}
