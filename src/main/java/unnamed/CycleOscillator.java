/*
 * Drives a periodic property value from up to ten keyframes, each an integer position with three
 * values. addPoint records points and keeps the highest wave type; buildSpline sorts them by
 * position, keeps one point per position and fits a spline through them; computeValue samples that
 * spline for amplitude, frequency and offset, advances a phase from a nanosecond clock and shapes
 * it with waveShape. buildSpline must run before computeValue, because spline starts null. The
 * phase lives in lastPhase and lastTime and is also written per view and key into the holder's
 * customValues.
 */
package unnamed;

import android.view.View;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.Arrays;
import java.util.HashMap;

public abstract class CycleOscillator {
   public String key;
   public AppUtils spline;
   public int waveType = 0;
   /**
    * Capacity is fixed: addPoint past the tenth point throws ArrayIndexOutOfBoundsException, since
    * neither array is ever grown.
    */
   public final int[] pointTimes = new int[10];
   public final float[][] pointValues = new float[10][3];
   public int pointCount;
   public float[] outValues = new float[3];
   public boolean wasActive = false;
   public float lastPhase = Float.NaN;
   public long lastTime;

   /**
    * pos is a phase in cycles. Sawtooth case 3 at pos 0.25 gives 1.5 % 2 - 1 = 0.5, and at 0.75
    * gives 2.5 % 2 - 1 = -0.5. Case 6 at pos 0.25 gives x = 1 - |1 - 2| = 0, so 1; at pos 0 it
    * gives x = -1, so 0.
    */
   public final float waveShape(float pos) {
      return switch (waveType) {
         case 1 -> Math.signum((float)Math.sin((float)(Math.PI * 2) * pos));
         case 2 -> 1.0F - Math.abs(pos);
         case 3 -> (2.0F * pos + 1.0F) % 2.0F - 1.0F;
         case 4 -> 1.0F - (2.0F * pos + 1.0F) % 2.0F;
         case 5 -> (float)Math.cos((float)(Math.PI * 2) * pos);
         case 6 -> {
            float x = 1.0F - Math.abs(4 * pos % 4.0F - 2);
            yield 1.0F - x * x;
         }
         default -> (float)Math.sin((float)(Math.PI * 2) * pos);
      };
   }

   public void buildSpline(int scratchpad) {
      // With no points, only an error is printed and spline keeps its previous value, null if it
      // was never built.
      if (pointCount == 0) {
         System.err.println("Error no points added to " + key);
      } else {
         int[] time = this.pointTimes;
         // iterative quicksort of the points by time, using an explicit stack of ranges
         int[] partitions = new int[time.length + 10];
         // The stack holds (high, low) pairs at [top-2] and [top-1], starting with the whole range
         // 0..pointCount-1.
         partitions[0] = pointCount - 1;
         partitions[1] = 0;
         int top = 2;
         float[][] values = this.pointValues;
         while (top > 0) {
            int low = partitions[top - 1];
            int high = partitions[top - 2];
            if (low < high) {
               // Partition around the last element: times at or below the pivot move left together
               // with their value rows, then the pivot itself lands at index.
               int pivotValue = time[high];
               int index = low;
               for (int pic = low; pic < high; pic++) {
                  if (time[pic] <= pivotValue) {
                     int tmp = time[index];
                     time[index] = time[pic];
                     time[pic] = tmp;
                     float[] tmpV = values[index];
                     values[index] = values[pic];
                     values[pic] = tmpV;
                     index++;
                  }
               }
               int tmp = time[index];
               time[index] = time[high];
               time[high] = tmp;
               float[] tmpV = values[index];
               values[index] = values[high];
               values[high] = tmpV;
               // The current pair is overwritten with the left part and the right part is pushed
               // above it, so each partition grows the stack by one pair.
               partitions[top - 2] = index - 1;
               partitions[top - 1] = low;
               partitions[top] = high;
               partitions[top + 1] = index + 1;
               top += 2;
            } else {
               top -= 2;
            }
         }
         // Counts distinct times in the sorted array: times 0, 50, 50, 100 give 3. pointCount is
         // non-zero in this branch, so count is at least 1.
         int count = 1;

         for (int pic = 1; pic < this.pointCount; pic++) {
            if (time[pic] != time[pic - 1]) {
               count++;
            }
         }

         if (count == 0) {
            count = 1;
         }

         double[] timePoints = new double[count];
         double[][] values2 = new double[count][3];
         int pic = 0;

         for (int i = 0; i < this.pointCount; i++) {
            // Only the first point of each run of equal times is kept, and the quicksort is not
            // stable, so which duplicate survives need not follow insertion order. Times are
            // scaled by 0.01, so 50 becomes 0.5.
            if (i <= 0 || time[i] != time[i - 1]) {
               timePoints[pic] = time[i] * 0.01;
               values2[pic][0] = values[i][0];
               values2[pic][1] = values[i][1];
               values2[pic][2] = values[i][2];
               pic++;
            }
         }

         this.spline = AppUtils.create(scratchpad, timePoints, values2);
      }
   }

   public abstract boolean evaluate(float position, long time, DelegateHolder holder, View view);

   public void addPoint(float time, float period, float offset, int position, int curveType) {
      // position is the sort key; the three floats fill the value row in the order given, and
      // computeValue reads that row back as amplitude, frequency and offset.
      this.pointTimes[this.pointCount] = position;
      this.pointValues[this.pointCount][0] = time;
      this.pointValues[this.pointCount][1] = period;
      this.pointValues[this.pointCount][2] = offset;
      // waveType only ever grows, so the largest curveType of any added point sets the shape for
      // the whole oscillator.
      this.waveType = Math.max(this.waveType, curveType);
      this.pointCount++;
   }

   public final float computeValue(float time, long period, DelegateHolder offset, View start) {
      this.spline.interpolate(time, this.outValues);
      float num = this.outValues[0];
      float oscillatorPeriod = this.outValues[1];
      float oscillatorOffset = this.outValues[2];
      // A zero frequency returns just the offset and leaves lastPhase and lastTime as they were,
      // so the next non-zero sample measures elapsed time from the last oscillating call.
      if (!(oscillatorPeriod == 0.0F)) {
         // The first phase comes from the holder's stored value for this view and key, or 0 when
         // that value is NaN.
         if (Float.isNaN(this.lastPhase)) {
            float tmp = offset.getFloatProperty(start, this.key);
            this.lastPhase = tmp;
            if (Float.isNaN(tmp))
            {
               this.lastPhase = 0.0F;
            }
         }

         // Nanoseconds times 1e-9 give seconds, times cycles per second, plus the old phase, then
         // wrapped by % 1. Example: 0.25 s at 2 Hz from phase 0.6 gives 0.5 + 0.6 = 1.1, so 0.1.
         float dt = (float)(((double)(period - this.lastTime) * 1.0E-9 * (double)oscillatorPeriod + (double)this.lastPhase) % 1.0);
         this.lastPhase = dt;
         String key = this.key;
         // remember the phase per view and attribute
         HashMap views = (HashMap) offset.customValues;
         // Missing view maps and key entries are created; an existing zero-length array is widened
         // to one slot before the phase is stored at index 0.
         if (!views.containsKey(start)) {
            HashMap map = new HashMap<>();
            map.put(key, new float[]{dt});
            views.put(start, map);
         } else {
            HashMap map = (HashMap) views.get(start);
            if (map == null) {
               map = new HashMap<>();
            }
            if (!map.containsKey(key)) {
               map.put(key, new float[]{dt});
               views.put(start, map);
            } else {
               float[] phases = (float[]) map.get(key);
               if (phases == null) {
                  phases = new float[0];
               }
               if (phases.length <= 0) {
                  phases = Arrays.copyOf(phases, 1);
               }
               phases[0] = dt;
               map.put(key, phases);
            }
         }
         this.lastTime = period;
         float increment = this.waveShape(dt);
         // Example: amplitude 2, offset 1 and sine at phase 0.25 give 2 * 1 + 1 = 3.
         float value = num * increment + oscillatorOffset;
         this.wasActive = !(num == 0.0F && oscillatorPeriod == 0.0F);
         return value;
      } else {
         this.wasActive = false;
         return oscillatorOffset;
      }
   }

   @Override
   public final String toString() {
      // Gives the key followed by one bracket per point, e.g. key[50 , 1.5, 2, 0] , with each
      // value shown to at most two decimals.
      String str = this.key;
      Format format = new DecimalFormat("##.##");
      for (int i = 0; i < this.pointCount; i++) {
         str = str + "[" + this.pointTimes[i] + " , " + format.format(this.pointValues[i][0]) + ", "
               + format.format(this.pointValues[i][1]) + ", " + format.format(this.pointValues[i][2]) + "] ";
      }

      return str;
   }
}
