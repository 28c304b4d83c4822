/*
 * Navigation rail item that uses the rail icon margin and item layout from the Material library
 * and otherwise keeps NavigationBarItemView's behaviour.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationBarItemView;

public final class RailNavigationItemView
   extends NavigationBarItemView {

   @Override
   public final int getItemDefaultMarginResId() {
      return R.dimen.mtrl_navigation_rail_icon_margin;
   }

   @Override
   public final int getItemLayoutResId() {
      return R.layout.mtrl_navigation_rail_item;
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // Mode 0 is MeasureSpec.UNSPECIFIED. There the height grows to at least the spec size, for
      // example measured 56 with size 80 gives 80, while the width and its state stay as measured.
      if (MeasureSpec.getMode(heightMeasureSpec) == 0) {
         int size = MeasureSpec.getSize(heightMeasureSpec);
         int height = Math.max(this.getMeasuredHeight(), size);
         this.setMeasuredDimension(this.getMeasuredWidthAndState(), height);
         return;
      }

   }

   public RailNavigationItemView(Context context) {
      super(context);
   }
}
