/*
 * Pet switcher that shows either a no-pet container or a current-pet container with an avatar, a
 * name and an optional sex icon. The layout is inflated into this LinearLayout in the constructor;
 * setHasPet flips which container is shown, and the other setters write straight to the bound
 * views.
 */
package com.valrera.petpal.ui_feature.business_widget.pet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetPetSwitchBinding;

public final class PetSwitchWidget extends LinearLayout {
   public final WidgetPetSwitchBinding binding;

   public PetSwitchWidget(Context context) {
      this(context, (AttributeSet)null, 6, 0);
   }

   public PetSwitchWidget(Context context, AttributeSet attrs) {
      this(context, attrs, 4, 0);
   }

   public PetSwitchWidget(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // The views are attached to this layout at inflation, and the binding is kept for the
      // setters.
      WidgetPetSwitchBinding binding = WidgetPetSwitchBinding.inflate(LayoutInflater.from(context), (ViewGroup)this, true);
      this.binding = binding;
   }

   // Default-argument bridge: bit 2 of the mask drops attrs, defStyleAttr is always 0.
   public PetSwitchWidget(Context context, AttributeSet attrs, int defaultsMask, int marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
   }

   /**
    * The two containers are always set opposite each other: true shows llCurrentPet and hides
    * llNonePet, and false does the reverse.
    */
   public final void setHasPet(boolean hasPet) {
      WidgetPetSwitchBinding binding = this.binding;
      View nonePetView = binding.llNonePet;
      byte nonePetVisibility;
      if (hasPet) {
         nonePetVisibility = View.GONE;
      } else {
         nonePetVisibility = View.VISIBLE;
      }

      nonePetView.setVisibility(nonePetVisibility);
      View currentPetView = binding.llCurrentPet;
      byte currentPetVisibility;
      if (hasPet) {
         currentPetVisibility = View.VISIBLE;
      } else {
         currentPetVisibility = View.GONE;
      }

      currentPetView.setVisibility(currentPetVisibility);
   }

   public final void setPetAvatarUrl(String avatarUrl) {
      this.binding.sivPetAvatar.setUrl(avatarUrl);
   }

   public final void setPetName(String petName) {
      this.binding.tvPetName.setText(petName);
   }

   /**
    * Null hides the sex icon without calling setSex, so it keeps its last state; any non-null
    * value shows the icon and sets it.
    */
   public final void setPetSex(Boolean sex) {
      WidgetPetSwitchBinding binding = this.binding;
      View petSexView = binding.ivPetSex;
      byte visibility;
      if (sex != null) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      petSexView.setVisibility(visibility);
      if (sex != null) {
         binding.ivPetSex.setSex(sex);
      }

   }
}
