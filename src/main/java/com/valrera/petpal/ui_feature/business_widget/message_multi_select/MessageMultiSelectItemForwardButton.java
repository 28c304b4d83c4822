/*
 * Multi-select action button that shows the item-forward icon with the text "逐条转发"; every
 * constructor ends in the three-argument one, which lets BaseMessageMultiSelectActionButton build
 * the view and then sets the icon and the text.
 */
package com.valrera.petpal.ui_feature.business_widget.message_multi_select;

import android.content.Context;
import android.util.AttributeSet;

import com.valrera.petpal.core.resource.R;

public final class MessageMultiSelectItemForwardButton extends BaseMessageMultiSelectActionButton {
   public MessageMultiSelectItemForwardButton(Context context) {
      // Mask 6 has bit 2 set, so the bridge passes null attrs and the call equals (context, null,
      // 0).
      this(context, (AttributeSet)null, 6, 0);
   }

   public MessageMultiSelectItemForwardButton(Context context, AttributeSet attrs) {
      this(context, attrs, 4, 0);
   }

   public MessageMultiSelectItemForwardButton(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.setActionIcon(R.drawable.style814_message_multi_select_ic_item_forward);
      this.setActionText("逐条转发");
   }

   // Default-argument bridge: bit 2 of the mask drops attrs, defStyleAttr is always 0.
   public MessageMultiSelectItemForwardButton(Context context, AttributeSet attrs, int defaultsMask, int marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
   }
}
