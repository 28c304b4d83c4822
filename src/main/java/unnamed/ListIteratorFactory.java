/*
 * A TransitionBase that chooses which keyframe animation to build over its value list from the
 * variant fixed at construction. Variants 0 to 5 map to set animation classes and mode arguments;
 * any other value falls back to KeyframeValueInterpolator with mode 2.
 */
package unnamed;

import java.util.List;

public final class ListIteratorFactory extends TransitionBase {
   public final int variant;

   @Override
   public final KeyframeAnimation createAnimation() {
      // Each call builds a new animation object over the same values list.
      switch (variant) {
         case 0:
            return new KeyframeValueInterpolator((List) values, 0);
         case 1:
            return new TypedKeyframeAnimation((List) values, 0);
         case 2:
            return new KeyframeValueInterpolator((List) values, 1);
         case 3:
            return new TypedKeyframeAnimation((List) values, 1);
         case 4:
            return new TypedKeyframeAnimation((List) values, 2);
         case 5:
            return new ListKeyframeAnimation((List) values);
         default:
            return new KeyframeValueInterpolator((List) values, 2);
      }
   }

   public ListIteratorFactory(List list, int var) {
      // The base constructor always receives 0 here; the variant is stored on its own.
      super(list, 0);
      variant = var;
   }
}
