/*
 * Wraps a layout whose root is a single TextView behind the ViewBinding contract. inflate builds
 * the adapter_default_entry view and hands it to bind, which casts the root and stores it as both
 * root and text.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.EmptyIteratorThrower;

public final class AdapterDefaultEntryBinding implements ViewBinding {
   /**
    * This is the same object as rootView, because bind passes the cast root for both arguments.
    */
   @NonNull
   public final TextView text;
   @NonNull
   private final TextView rootView;

   private AdapterDefaultEntryBinding(@NonNull TextView rootView, @NonNull TextView text) {
      this.rootView = rootView;
      this.text = text;
   }

   @Override
   @NonNull
   public TextView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static AdapterDefaultEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the inflater can build layout params from it. Attaching is
      // done explicitly below, and only when asked for.
      View root = inflater.inflate(R.layout.adapter_default_entry, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static AdapterDefaultEntryBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static AdapterDefaultEntryBinding bind(@NonNull View rootView) {
      // A null root is passed to EmptyIteratorThrower.throwNullPointer with the name "rootView".
      // The null return runs only if that call returns.
      if (rootView == null) {
         EmptyIteratorThrower.throwNullPointer("rootView");
         return null;
      } else {
         // The layout's root must be a TextView; any other root type throws ClassCastException
         // here.
         TextView textView = (TextView)rootView;
         return new AdapterDefaultEntryBinding((TextView)rootView, textView);
      }
   }
}
