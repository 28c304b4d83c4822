/*
 * Row that shows a pet's name in fake-bold text with an optional sex icon after it. The layout is
 * inflated into this LinearLayout once, and each setter works on one of the two bound views: text,
 * colour and max width on the name, and visibility, sex and left margin on the icon.
 */
package com.valrera.petpal.ui_feature.business_widget.pet;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetPetNiceNameSexBinding;

public final class PetNiceNameSexWidget extends LinearLayout {
   public final WidgetPetNiceNameSexBinding binding;

   public PetNiceNameSexWidget(Context context) {
      this(context, (AttributeSet)null, 6, 0);
   }

   public PetNiceNameSexWidget(Context context, AttributeSet attrs) {
      this(context, attrs, 4, 0);
   }

   public PetNiceNameSexWidget(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // attachToRoot true makes the inflated views children of this layout, so nothing else needs
      // adding.
      WidgetPetNiceNameSexBinding binding = WidgetPetNiceNameSexBinding.inflate(LayoutInflater.from(context), (ViewGroup)this, true);
      this.binding = binding;
      TextView petNameView = binding.tvPetName;
      TextPaint petNamePaint = petNameView.getPaint();
      // Bold is drawn by the paint over whatever typeface the layout gives the name, rather than
      // by swapping the typeface.
      petNamePaint.setFakeBoldText(true);
   }

   // Default-argument bridge: bit 2 of the mask drops attrs, defStyleAttr is always 0.
   public PetNiceNameSexWidget(Context context, AttributeSet attrs, int defaultsMask, int marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
   }

   public final String getNiceName() {
      return this.binding.tvPetName.getText().toString();
   }

   public final void setNiceName(String niceName) {
      this.binding.tvPetName.setText(niceName);
   }

   /**
    * Null hides the icon without calling setSex, so the hidden icon keeps its last sex state.
    */
   public final void setSex(Boolean sex) {
      WidgetPetNiceNameSexBinding binding = this.binding;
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

   public final void setSpacing(float spacing) {
      WidgetPetNiceNameSexBinding binding = this.binding;
      android.view.ViewGroup.LayoutParams layoutParams = binding.ivPetSex.getLayoutParams();
      // The cast resolves to LinearLayout.LayoutParams and throws ClassCastException if the icon's
      // params are of another type.
      LayoutParams params = (LayoutParams)layoutParams;
      Context context = this.getContext();
      // spacing is in dp; dpToPx converts it to pixels for leftMargin using this view's context,
      // and setLayoutParams then requests a new layout.
      params.leftMargin = AndroidFastFuncKt.dpToPx(spacing, context);
      binding.ivPetSex.setLayoutParams(params);
   }

   public final void setTextColor(int color) {
      this.binding.tvPetName.setTextColor(color);
   }

   public final void setTextViewMaxWidth(int maxWidth) {
      this.binding.tvPetName.setMaxWidth(maxWidth);
   }
}
