/*
 * Wraps the item_chat_report_loading layout, binding only its LinearLayout root and no child
 * views. Inflation follows the same path as the other bindings and ends in bind, which checks only
 * that a root was given.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.ExceptionThrower;

public final class ItemChatReportLoadingBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   private ItemChatReportLoadingBinding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemChatReportLoadingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemChatReportLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_chat_report_loading, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemChatReportLoadingBinding bind(@NonNull View rootView) {
      // No child lookups are needed, so the only check is that rootView is not null; a root of
      // another class fails at the LinearLayout cast.
      if (rootView != null) {
         return new ItemChatReportLoadingBinding((LinearLayout)rootView);
      }

      // On a null root, throwError gets the bare text rootView, without the missing-id prefix used
      // where child views are looked up.
      String missingId = "rootView";
      ExceptionThrower.throwError(missingId);
      return null;
   }
}
