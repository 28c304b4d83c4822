/*
 * Binds the dialog_item_forward_confirm layout: a LinearLayout root with cancel and send buttons,
 * a detail card, a BasicListView and a summary TextView. bind looks these up in that order and
 * builds the holder once all five are found. The first lookup returning null stops the chain, and
 * the resource name of its id goes into the message passed to EmptyIteratorThrower.fail. inflate
 * creates the view tree, optionally attaches it, and delegates to bind.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView;
import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogItemForwardConfirmBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final MaterialButton btnCancel;

   @NonNull
   public final MaterialButton btnSend;

   @NonNull
   public final MaterialCardView cardForwardDetail;

   @NonNull
   public final BasicListView listConversations;

   @NonNull
   public final TextView tvForwardSummary;

   private DialogItemForwardConfirmBinding(@NonNull LinearLayout rootView,
         @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSend,
         @NonNull MaterialCardView cardForwardDetail, @NonNull BasicListView listConversations,
         @NonNull TextView tvForwardSummary) {
      this.rootView = rootView;
      this.btnCancel = btnCancel;
      this.btnSend = btnSend;
      this.cardForwardDetail = cardForwardDetail;
      this.listConversations = listConversations;
      this.tvForwardSummary = tvForwardSummary;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogItemForwardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogItemForwardConfirmBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is used for layout parameters during inflation, and attaching is deferred to
      // addView. Passing true with a null parent throws NullPointerException there.
      View root = inflater.inflate(R.layout.dialog_item_forward_confirm, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static DialogItemForwardConfirmBinding bind(@NonNull View rootView) {
      // Because id is set just before each search, it identifies the view that failed. If btn_send
      // is missing after btn_cancel is found, the message names btn_send, and the card, list and
      // summary are not looked up.
      int id;
      missingId: {
         id = R.id.btn_cancel;
         MaterialButton btnCancel = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (btnCancel == null) {
            break missingId;
         }

         id = R.id.btn_send;
         MaterialButton btnSend = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (btnSend == null) {
            break missingId;
         }

         id = R.id.card_forward_detail;
         MaterialCardView cardForwardDetail = (MaterialCardView) MediaAuditUtilsKt.findViewInChildren(id,
               rootView);
         if (cardForwardDetail == null) {
            break missingId;
         }

         id = R.id.list_conversations;
         BasicListView listConversations = (BasicListView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (listConversations == null) {
            break missingId;
         }

         id = R.id.tv_forward_summary;
         TextView tvForwardSummary = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (tvForwardSummary == null) {
            break missingId;
         }

         // Casting the root to LinearLayout throws ClassCastException if the layout root is
         // another view type.
         return new DialogItemForwardConfirmBinding((LinearLayout) rootView, btnCancel, btnSend,
               cardForwardDetail, listConversations, tvForwardSummary);
      }
      // The resource name comes from the root's Resources. The null return after the fail call
      // happens only if EmptyIteratorThrower.fail returns.
      String missingId = rootView.getResources().getResourceName(id);
      EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
      return null;
   }
}
