/*
 * Sets a view's four edges in one call, passing the coordinates unchanged.
 */
package unnamed;

import android.view.View;

/**
 * 视图边界处理工具类，用于处理视图边界
 * setBounds方法用于将视图的边界设置为指定的值。
 */
public abstract class ViewBounds {
   public static final void setBounds(View view, int left, int top, int right, int bottom) {
      view.setLeftTopRightBottom(left, top, right, bottom);
   }
}
