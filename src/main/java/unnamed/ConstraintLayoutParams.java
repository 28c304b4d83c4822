/*
 * Mutable set of indicator settings that callers read and write directly through public fields.
 * Only count and targetId start non-zero, at 3 and -1. The enum fields start null: the two getters
 * replace a null orientation or width behaviour with HORIZONTAL or NONE and store it, so after a
 * getter call the field itself is no longer null. direction has no such getter and can stay null.
 */
package unnamed;

public final class ConstraintLayoutParams {
   public int height;
   public int mode;
   public int width;
   public int baselineOffset;
   public int paddingLeft;
   public int paddingTop;
   public int paddingRight;
   public float alpha;
   public int primaryColor;
   public int secondaryColor;
   public boolean interactive;
   public boolean autoHide;
   public boolean dynamic;
   public boolean flipped;
   public long duration;
   public long idleDuration;
   public int selectedIndex;
   public int selectingIndex;
   public int lastSelectedIndex;
   public Orientation orientation;
   public IndicatorAnimationType widthBehaviour;
   public AutoSwitch direction;
   public int count = 3;
   public int targetId = -1;

   // Lazily defaults to NONE.
   public final IndicatorAnimationType getWidthBehaviour() {
      IndicatorAnimationType behaviour = this.widthBehaviour;
      if(behaviour == null) {
         behaviour = IndicatorAnimationType.NONE;
         this.widthBehaviour = behaviour;
      }

      return behaviour;
   }

   // Lazily defaults to HORIZONTAL.
   public final Orientation getOrientation() {
      Orientation orientation = this.orientation;
      if(orientation == null) {
         orientation = Orientation.HORIZONTAL;
         this.orientation = orientation;
      }

      return orientation;
   }
}
