/*
 * Binds fragment_brug_chosen100, rooted at a LinearLayout, to a close icon, a ThreeListView, a
 * toolbar row, a bottom row and a MaterialButton. inflate builds the tree and calls bind. bind
 * looks up the five ids in field-name order and creates the binding only when all of them resolve.
 * A null result reports that id through EmptyIteratorThrower.throwNullPointer.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;
import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListView;
import com.google.android.material.button.MaterialButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentBrugChosen100Binding implements ViewBinding {
   @NonNull
   public final LinearLayout bottom;
   @NonNull
   public final ImageView ivClose;
   @NonNull
   public final ThreeListView threeListView;
   /**
    * toolbar is a LinearLayout here, while DialogSelectPetBinding binds R.id.toolbar as a
    * MaterialToolbar. Each binding's cast follows its own layout.
    */
   @NonNull
   public final LinearLayout toolbar;
   /**
    * tvConfirmBottom is a MaterialButton despite its tv prefix, and the cast in bind requires
    * exactly that class or a subclass.
    */
   @NonNull
   public final MaterialButton tvConfirmBottom;
   @NonNull
   private final LinearLayout rootView;

   private FragmentBrugChosen100Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom, @NonNull ImageView ivClose, @NonNull ThreeListView threeListView, @NonNull LinearLayout toolbar, @NonNull MaterialButton tvConfirmBottom) {
      this.rootView = rootView;
      this.bottom = bottom;
      this.ivClose = ivClose;
      this.threeListView = threeListView;
      this.toolbar = toolbar;
      this.tvConfirmBottom = tvConfirmBottom;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentBrugChosen100Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it after
      // inflating unattached.
      View root = inflater.inflate(R.layout.fragment_brug_chosen100, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FragmentBrugChosen100Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentBrugChosen100Binding bind(@NonNull View rootView) {
      // id follows each lookup so the failure message names the first null result. The same
      // R.id.bottom is bound as a Space in FragmentAgentBinding, so the cast type belongs to each
      // layout, not to the id.
      int id = R.id.bottom;
      LinearLayout bottom = (LinearLayout)MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottom != null) {
         // The ids here are camelCase (ivClose, threeListView, tvConfirmBottom). Renaming them in
         // the XML changes the R.id constants and the names in failure messages.
         id = R.id.ivClose;
         ImageView ivClose = (ImageView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (ivClose != null) {
            id = R.id.threeListView;
            // ThreeListView is a custom class from business_widget, so the layout must declare it
            // or a subclass under this id.
            ThreeListView threeListView = (ThreeListView)MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (threeListView != null) {
               id = R.id.toolbar;
               LinearLayout toolbar = (LinearLayout)MediaAuditUtilsKt.findViewInChildren(id, rootView);
               if (toolbar != null) {
                  id = R.id.tvConfirmBottom;
                  MaterialButton tvConfirmBottom = (MaterialButton)MediaAuditUtilsKt.findViewInChildren(id, rootView);
                  if (tvConfirmBottom != null) {
                     // The root is cast to LinearLayout only after all five children resolve. A
                     // different root type fails here with ClassCastException.
                     return new FragmentBrugChosen100Binding((LinearLayout)rootView, bottom, ivClose, threeListView, toolbar, tvConfirmBottom);
                  }
               }
            }
         }
      }

      // id still holds the first id whose lookup returned null, and getResourceName turns it into
      // a readable name. The null return after this runs only if throwNullPointer returns.
      EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }
}
