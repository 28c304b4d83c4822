/*
 * Orders either SortableItem objects by their float sortValue or map entries by their Integer
 * values, with the mode fixed at construction.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

public final class KeyComparator implements Comparator, Serializable {
   // 0 orders SortableItems by sortValue, anything else orders map entries by their Integer value
   public final int kind;

   public KeyComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.kind) {
         case 0:
            SortableItem a = (SortableItem)first;
            SortableItem b = (SortableItem)second;
            // Float.compare puts NaN above all values and -0.0 below 0.0.
            return Float.compare(a.sortValue, b.sortValue);
         default:
            java.util.Map.Entry e1 = (java.util.Map.Entry)first;
            java.util.Map.Entry e2 = (java.util.Map.Entry)second;
            // With values 7 and 3 this returns 4, so the first entry sorts after the second; a
            // null value throws during unboxing.
            return ((Integer)e1.getValue()).intValue() - ((Integer)e2.getValue()).intValue();
      }
   }
}
