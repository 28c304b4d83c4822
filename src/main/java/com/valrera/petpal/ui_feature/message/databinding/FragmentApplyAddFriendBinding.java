/*
 * Binds the fragment_apply_add_friend layout: a LinearLayout root with two Space views, a send
 * button, two TextInputEditText fields, a MaterialToolbar and a TextView. Both inflate overloads
 * end in bind. bind searches for the seven children in the order bottom, btn_send, et_greeting,
 * et_note_name, toolbar, top, tv_note_name_count, and returns a binding only when none is null. A
 * missing child stops the search, and its resource name is appended to the message given to
 * EmptyIteratorThrower.fail.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentApplyAddFriendBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   /**
    * bottom and top are Space views, yet bind requires them to be found just like the interactive
    * children.
    */
   @NonNull
   public final Space bottom;

   @NonNull
   public final MaterialButton btnSend;

   @NonNull
   public final TextInputEditText etGreeting;

   @NonNull
   public final TextInputEditText etNoteName;

   @NonNull
   public final MaterialToolbar toolbar;

   @NonNull
   public final Space top;

   @NonNull
   public final TextView tvNoteNameCount;

   private FragmentApplyAddFriendBinding(@NonNull LinearLayout rootView, @NonNull Space bottom,
         @NonNull MaterialButton btnSend, @NonNull TextInputEditText etGreeting,
         @NonNull TextInputEditText etNoteName, @NonNull MaterialToolbar toolbar,
         @NonNull Space top, @NonNull TextView tvNoteNameCount) {
      this.rootView = rootView;
      this.bottom = bottom;
      this.btnSend = btnSend;
      this.etGreeting = etGreeting;
      this.etNoteName = etNoteName;
      this.toolbar = toolbar;
      this.top = top;
      this.tvNoteNameCount = tvNoteNameCount;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentApplyAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentApplyAddFriendBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToParent false applies its layout parameters without attaching.
      // When the flag is true, parent.addView attaches the root, and a null parent throws
      // NullPointerException.
      View root = inflater.inflate(R.layout.fragment_apply_add_friend, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentApplyAddFriendBinding bind(@NonNull View rootView) {
      // id tracks the lookup in progress, so the failure message reports the first absent view.
      // For instance, with the toolbar missing, id is R.id.toolbar and top and tv_note_name_count
      // are skipped.
      int id;
      missingId: {
         id = R.id.bottom;
         Space bottom = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (bottom == null) {
            break missingId;
         }

         id = R.id.btn_send;
         MaterialButton btnSend = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (btnSend == null) {
            break missingId;
         }

         id = R.id.et_greeting;
         TextInputEditText etGreeting = (TextInputEditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (etGreeting == null) {
            break missingId;
         }

         id = R.id.et_note_name;
         TextInputEditText etNoteName = (TextInputEditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (etNoteName == null) {
            break missingId;
         }

         id = R.id.toolbar;
         MaterialToolbar toolbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (toolbar == null) {
            break missingId;
         }

         id = R.id.top;
         Space top = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (top == null) {
            break missingId;
         }

         id = R.id.tv_note_name_count;
         TextView tvNoteNameCount = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (tvNoteNameCount == null) {
            break missingId;
         }

         // The constructor arguments follow the lookup order. Casting the root to LinearLayout
         // throws ClassCastException for any other root type.
         return new FragmentApplyAddFriendBinding((LinearLayout) rootView, bottom, btnSend,
               etGreeting, etNoteName, toolbar, top, tvNoteNameCount);
      }
      // The null return that follows runs only if EmptyIteratorThrower.fail returns rather than
      // throwing.
      String missingId = rootView.getResources().getResourceName(id);
      EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
      return null;
   }
}
