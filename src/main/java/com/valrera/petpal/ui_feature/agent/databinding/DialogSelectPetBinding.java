/*
 * Binds the dialog_select_pet layout, whose root is a MaterialCardView, to typed fields for its
 * two buttons, button row, close icon, inner row, pet RecyclerView, subtitle and toolbar. inflate
 * builds the view tree and passes the root to bind. bind resolves each child id in turn and builds
 * the binding only when every lookup returns non-null. The first id that comes back null ends the
 * chain, and its resource name is reported through EmptyIteratorThrower.throwNullPointer.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogSelectPetBinding implements ViewBinding {
   @NonNull
   public final MaterialButton btnPrimary221;
   @NonNull
   public final MaterialButton btnSecondary221;
   @NonNull
   public final LinearLayout buttonContainer;
   /**
    * dialogCard is never looked up by id. bind fills it with the root view itself, so it is the
    * same card that getRoot() returns.
    */
   @NonNull
   public final MaterialCardView dialogCard;
   @NonNull
   public final ImageView ivClose;
   @NonNull
   public final LinearLayout linearLayout;
   @NonNull
   public final RecyclerView rvPetList;
   @NonNull
   public final TextView subtitle221;
   @NonNull
   public final MaterialToolbar toolbar;
   @NonNull
   private final MaterialCardView rootView;

   private DialogSelectPetBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnPrimary221, @NonNull MaterialButton btnSecondary221, @NonNull LinearLayout buttonContainer, @NonNull MaterialCardView dialogCard, @NonNull ImageView ivClose, @NonNull LinearLayout linearLayout, @NonNull RecyclerView rvPetList, @NonNull TextView subtitle221, @NonNull MaterialToolbar toolbar) {
      this.rootView = rootView;
      this.btnPrimary221 = btnPrimary221;
      this.btnSecondary221 = btnSecondary221;
      this.buttonContainer = buttonContainer;
      this.dialogCard = dialogCard;
      this.ivClose = ivClose;
      this.linearLayout = linearLayout;
      this.rvPetList = rvPetList;
      this.subtitle221 = subtitle221;
      this.toolbar = toolbar;
   }

   @Override
   @NonNull
   public MaterialCardView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogSelectPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout params, but attach is false here and addView below does the
      // attaching. A true attachToParent therefore needs a non-null parent.
      View root = inflater.inflate(R.layout.dialog_select_pet, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogSelectPetBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no parent-based layout params and is not attached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogSelectPetBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so on failure it still holds the id whose view came
      // back null. For example, if only rv_pet_list is absent, the message ends with that
      // resource's full name.
      int id = R.id.btnPrimary221;
      // Each result is cast to its expected widget type. A view of another class under that id
      // throws ClassCastException instead of taking the null path.
      MaterialButton btnPrimary221 = (MaterialButton)MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnPrimary221 != null) {
         id = R.id.btnSecondary221;
         MaterialButton btnSecondary221 = (MaterialButton)MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (btnSecondary221 != null) {
            id = R.id.button_container;
            LinearLayout buttonContainer = (LinearLayout)MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (buttonContainer != null) {
               // The root is cast, not searched for. A layout whose root is not a MaterialCardView
               // fails here before the remaining lookups run.
               MaterialCardView dialogCard = (MaterialCardView)rootView;
               id = R.id.iv_close;
               ImageView ivClose = (ImageView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
               if (ivClose != null) {
                  id = R.id.linear_layout;
                  LinearLayout linearLayout = (LinearLayout)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                  if (linearLayout != null) {
                     id = R.id.rv_pet_list;
                     RecyclerView rvPetList = (RecyclerView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                     if (rvPetList != null) {
                        id = R.id.subtitle221;
                        TextView subtitle221 = (TextView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                        if (subtitle221 != null) {
                           id = R.id.toolbar;
                           MaterialToolbar toolbar = (MaterialToolbar)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                           if (toolbar != null) {
                              // The same card is passed twice: first as rootView and again as the
                              // dialogCard field.
                              return new DialogSelectPetBinding(dialogCard, btnPrimary221, btnSecondary221, buttonContainer, dialogCard, ivClose, linearLayout, rvPetList, subtitle221, toolbar);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // This is reached only when some lookup returned null. getResourceName turns the numeric id
      // into a readable name for the message. The null return after it runs only if the thrower
      // returns.
      EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }
}
