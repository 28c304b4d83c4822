/*
 * Binds the layout_home_refresh_footer layout, whose root LinearLayout serves both as the binding
 * root and as llFooterRoot, so bind performs no child lookups.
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

public final class LayoutHomeRefreshFooterBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final LinearLayout llFooterRoot;

   private LayoutHomeRefreshFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFooterRoot) {
      this.rootView = rootView;
      this.llFooterRoot = llFooterRoot;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static LayoutHomeRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutHomeRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // parent is passed only for layout parameters. When attachToParent is true it must be
      // non-null, since the root is added by a separate parent.addView call.
      View root = inflater.inflate(R.layout.layout_home_refresh_footer, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LayoutHomeRefreshFooterBinding bind(@NonNull View rootView) {
      // This check covers callers that ignore the annotation. A null root goes to
      // EmptyIteratorThrower.fail with the text "rootView", and null is returned only if that call
      // returns. A root that is not a LinearLayout fails the cast below.
      if (rootView == null) {
         EmptyIteratorThrower.fail("rootView");
         return null;
      }
      // The root layout is also the footer root view.
      return new LayoutHomeRefreshFooterBinding((LinearLayout) rootView, (LinearLayout) rootView);
   }
}
