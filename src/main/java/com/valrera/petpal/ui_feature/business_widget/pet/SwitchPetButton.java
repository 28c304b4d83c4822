/*
 * Clickable, focusable frame whose content comes wholly from an inflated layout and whose
 * accessibility text is the switch_pet string.
 */
package com.valrera.petpal.ui_feature.business_widget.pet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetSwitchPetButtonBinding;

public final class SwitchPetButton extends FrameLayout {
   public SwitchPetButton(Context context) {
      this(context, (AttributeSet)null, 6, 0);
   }

   public SwitchPetButton(Context context, AttributeSet attrs) {
      this(context, attrs, 4, 0);
   }

   public SwitchPetButton(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // The binding is not kept, so nothing here changes the inflated views after construction.
      WidgetSwitchPetButtonBinding.inflate(LayoutInflater.from(context), (ViewGroup)this, true);
      this.setContentDescription((CharSequence)context.getString(R.string.switch_pet));
      // FrameLayout is not clickable by default, so both flags are set for it to take clicks and
      // focus.
      this.setClickable(true);
      this.setFocusable(true);
   }

   // Default-argument bridge: bit 2 of the mask drops attrs, defStyleAttr is always 0.
   public SwitchPetButton(Context context, AttributeSet attrs, int defaultsMask, int marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
   }
}
