/*
 * Binds dialog_stress_exit_confirm, rooted at a CornerRoundLayout, to its two text views
 * tv_confirm_exit and tv_continue_waiting. inflate builds the tree and bind resolves both ids in
 * that order. The binding is created only if both resolve; otherwise the missing id's resource
 * name is reported.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.layout.CornerRoundLayout;
import com.valrera.petpal.ui_feature.agent.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogStressExitConfirmBinding implements ViewBinding {
   @NonNull
   public final TextView tvConfirmExit;
   @NonNull
   public final TextView tvContinueWaiting;
   @NonNull
   private final CornerRoundLayout rootView;

   private DialogStressExitConfirmBinding(@NonNull CornerRoundLayout rootView, @NonNull TextView tvConfirmExit, @NonNull TextView tvContinueWaiting) {
      this.rootView = rootView;
      this.tvConfirmExit = tvConfirmExit;
      this.tvContinueWaiting = tvContinueWaiting;
   }

   @Override
   @NonNull
   public CornerRoundLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogStressExitConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      View root = inflater.inflate(R.layout.dialog_stress_exit_confirm, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogStressExitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogStressExitConfirmBinding bind(@NonNull View rootView) {
      // Lookup order is confirm, then continue. If both are missing, the message names
      // tv_confirm_exit, since the chain stops at the first null.
      int id = R.id.tv_confirm_exit;
      TextView tvConfirmExit = (TextView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvConfirmExit != null) {
         id = R.id.tv_continue_waiting;
         TextView tvContinueWaiting = (TextView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (tvContinueWaiting != null) {
            // The root is cast to CornerRoundLayout only after both children are found. A wrong
            // root type therefore surfaces as ClassCastException here, not as a missing-view
            // message.
            return new DialogStressExitConfirmBinding((CornerRoundLayout)rootView, tvConfirmExit, tvContinueWaiting);
         }
      }

      // getResourceName turns the failing id into its full name for the message. The null return
      // runs only if throwNullPointer returns.
      EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }
}
