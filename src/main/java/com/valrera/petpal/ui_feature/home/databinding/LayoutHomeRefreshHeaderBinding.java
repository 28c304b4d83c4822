/*
 * Binds the layout_home_refresh_header layout. The inflated root LinearLayout is stored twice, as
 * the view getRoot returns and as llHeaderRoot, so no children are searched.
 */
package com.valrera.petpal.ui_feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.home.R;

import unnamed.EmptyIteratorThrower;

public final class LayoutHomeRefreshHeaderBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final LinearLayout llHeaderRoot;

   private LayoutHomeRefreshHeaderBinding(@NonNull LinearLayout rootView,
         @NonNull LinearLayout llHeaderRoot) {
      this.rootView = rootView;
      this.llHeaderRoot = llHeaderRoot;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static LayoutHomeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutHomeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating against parent without attaching lets its layout parameters apply to the root.
      // Attaching is done by parent.addView, which needs a non-null parent when attachToParent is
      // true.
      View root = inflater.inflate(R.layout.layout_home_refresh_header, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LayoutHomeRefreshHeaderBinding bind(@NonNull View rootView) {
      // A null root is reported to EmptyIteratorThrower.fail with the message "rootView", and the
      // null return that follows runs only when that call returns. A non-null root that is not a
      // LinearLayout fails the cast with ClassCastException.
      if (rootView == null) {
         EmptyIteratorThrower.fail("rootView");
         return null;
      }
      // The root layout is also the header root view.
      return new LayoutHomeRefreshHeaderBinding((LinearLayout) rootView, (LinearLayout) rootView);
   }
}
