/*
 * Implements android.util.Property so that animators can read and write one value on many
 * unrelated targets. Targets include view bounds, size, padding, clip bounds and transition alpha,
 * a switch thumb, and the progress fields of several drawable animation states. Setting a progress
 * field converts it to a play time, recomputes downX, downY and colors on the state's GestureState
 * list, and then invalidates the state's drawable. Kinds 0 and 1 share counters on a
 * PathPointState, so a top-left write and a bottom-right write are applied together in one
 * setBounds call.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.SwitchCompat;

import java.util.ArrayList;
import java.util.Iterator;

// One animatable property per kind; get/set dispatch on it.
public final class PropertyAccessor extends Property {
    /**
     * Chooses the branch in both get and set. get returns null for kinds 0 to 4, which are only
     * written. Any kind not listed, for example 19 or a negative value, reads and writes a View's
     * clip bounds.
     */
    public final int kind;

    public PropertyAccessor(int kind, Class type, String name) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public final Object get(Object object) {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return Float.valueOf(((RingState) object).progress);
            case 6:
                return Float.valueOf(((RingState) object).tail);
            case 7:
                return Float.valueOf(((ArcState) object).progress);
            case 8:
                return Float.valueOf(((ArcState) object).fade);
            case 9:
                return Float.valueOf(((AnimatedTransition) object).getProgress());
            case 10:
                // Layout width and height are ints widened to Float, matching the Float that kinds
                // 10 and 11 accept in set.
                return Float.valueOf(((View) object).getLayoutParams().width);
            case 11:
                return Float.valueOf(((View) object).getLayoutParams().height);
            case 12:
                return Float.valueOf(((View) object).getPaddingStart());
            case 13:
                return Float.valueOf(((View) object).getPaddingEnd());
            case 14:
                return Float.valueOf(((FractionAnimator) object).fraction);
            case 15:
                return Float.valueOf(((SegmentState) object).progress);
            case 16:
                return Float.valueOf(((IndeterminateAnimationState) object).startFraction);
            case 17:
                return Float.valueOf(((SwitchCompat) object).z);
            case 18:
                return Float.valueOf(((View) object).getTransitionAlpha());
            default:
                return ((View) object).getClipBounds();
        }
    }

    @Override
    public final void set(Object object, Object obj) {
        int i = this.kind;
        // Stays 0 and serves as the zero value in cases 7, 14 and 16.
        float f = 0.0f;
        switch (i) {
            case 0:
                PathPointState pathPointState = (PathPointState) object;
                PointF pointF = (PointF) obj;
                pathPointState.getClass();
                // Coordinates are rounded to the nearest pixel; for example x 12.5 becomes 13 and
                // 12.4 becomes 12.
                int i2 = Math.round(pointF.x);
                pathPointState.leftX = i2;
                int i3 = Math.round(pointF.y);
                pathPointState.topY = i3;
                pathPointState.updateCount++;
                // Bounds are applied only when updateCount equals expectedUpdates. After one
                // top-left write and one bottom-right write the pair is (1,1), so setBounds runs
                // once with all four edges and both counters reset to 0. The order of the two
                // writes does not matter.
                if (pathPointState.updateCount == pathPointState.expectedUpdates) {
                    View view = pathPointState.view;
                    ViewBoundsHelper.setBounds(view, i2, i3, pathPointState.rightX, pathPointState.bottomY);
                    pathPointState.updateCount = 0;
                    pathPointState.expectedUpdates = 0;
                    return;
                }
                return;
            case 1:
                PathPointState pathPointState2 = (PathPointState) object;
                PointF pointF2 = (PointF) obj;
                pathPointState2.getClass();
                int i4 = Math.round(pointF2.x);
                pathPointState2.rightX = i4;
                int i5 = Math.round(pointF2.y);
                pathPointState2.bottomY = i5;
                // Mirrors case 0 but increments expectedUpdates, so whichever of the two writes
                // arrives second triggers the combined setBounds.
                pathPointState2.expectedUpdates++;
                if (pathPointState2.updateCount == pathPointState2.expectedUpdates) {
                    View view2 = pathPointState2.view;
                    ViewBoundsHelper.setBounds(view2, pathPointState2.leftX, pathPointState2.topY, i4, i5);
                    pathPointState2.updateCount = 0;
                    pathPointState2.expectedUpdates = 0;
                    return;
                }
                return;
            case 2:
                View view3 = (View) object;
                PointF pointF3 = (PointF) obj;
                // Moves only the bottom-right corner, keeping the view's current left and top.
                ViewBoundsHelper.setBounds(view3, view3.getLeft(), view3.getTop(), Math.round(pointF3.x), Math.round(pointF3.y));
                return;
            case 3:
                View view4 = (View) object;
                PointF pointF4 = (PointF) obj;
                // Moves only the top-left corner, keeping the view's current right and bottom, so
                // the size changes.
                ViewBoundsHelper.setBounds(view4, Math.round(pointF4.x), Math.round(pointF4.y), view4.getRight(), view4.getBottom());
                return;
            case 4:
                View view5 = (View) object;
                PointF pointF5 = (PointF) obj;
                int i6 = Math.round(pointF5.x);
                int i7 = Math.round(pointF5.y);
                // Moves the view so its top-left corner sits at the point while keeping its width
                // and height. For example, a 100x40 view moved to (10,20) gets bounds
                // (10,20,110,60).
                ViewBoundsHelper.setBounds(view5, i6, i7, i6 + view5.getWidth(), i7 + view5.getHeight());
                return;
            case 5:
                RingState ringState = (RingState) object;
                Float f2 = (Float) obj;
                ringState.progress = f2.floatValue();
                // Progress is scaled to a play time over 5400, truncated to int; for example,
                // progress 0.5 gives 2700.
                int intValue = (int) (f2.floatValue() * 5400.0f);
                TrimInterpolator trimInterpolator = ringState.interpolator;
                ArrayList ringStates = (ArrayList) ringState.states;
                GestureState gestureState = (GestureState) ringStates.get(0);
                // The base angle grows by 1520 over the whole progress, and the first
                // GestureState's downX starts 20 behind its downY.
                float ringSweep = ringState.progress * 1520.0f;
                gestureState.downX = ringSweep - 20.0f;
                gestureState.downY = ringSweep;
                // For each of the four entries in START_OFFSETS and END_OFFSETS,
                // getFractionInRange is taken against the play time with span 667. The trim
                // interpolator shapes that fraction, and the result adds up to 250 to downY or
                // downX.
                for (int i8 = 0; i8 < 4; i8++) {
                    float g2 = BarcodeBase.getFractionInRange(intValue, RingState.START_OFFSETS[i8], 667);
                    gestureState.downY += trimInterpolator.getInterpolation(g2) * 250.0f;
                    float g3 = BarcodeBase.getFractionInRange(intValue, RingState.END_OFFSETS[i8], 667);
                    gestureState.downX += trimInterpolator.getInterpolation(g3) * 250.0f;
                }
                // downX is pulled toward downY by tail: 0 leaves downX as it is, and 1 makes it
                // equal to downY. Both values are then divided by 360. For example, downX 340,
                // downY 360 and tail 0.5 give 350/360 and 360/360.
                gestureState.downX = (((gestureState.downY - gestureState.downX) * ringState.tail) + gestureState.downX) / 360.0f;
                gestureState.downY /= 360.0f;
                for (int i9 = 0; i9 < 4; i9++) {
                    float g = BarcodeBase.getFractionInRange(intValue, RingState.COLOR_OFFSETS[i9], 333);
                    // The first window whose fraction lies strictly between 0 and 1 sets the
                    // color. It blends palette entry (i + colorOffset) with the next entry, both
                    // taken modulo the palette length. For example, with 4 colors, i 3 and
                    // colorOffset 2 blend entries 1 and 2. Outside every window the previous color
                    // is kept.
                    if (g > 0.0f && g < 1.0f) {
                        CustomColor customColor = ringState.palette;
                        int i10 = i9 + ringState.colorOffset;
                        int[] iArr2 = customColor.colors;
                        int length = i10 % iArr2.length;
                        int i11 = (length + 1) % iArr2.length;
                        int i12 = iArr2[length];
                        int i13 = iArr2[i11];
                        float interpolation = trimInterpolator.getInterpolation(g);
                        ((GestureState) ringStates.get(0)).activePointerId = ColorInterpolator.evaluate(interpolation, i12, i13);
                        break;
                    }
                }
                ((RingDrawable) ringState.drawable).invalidateSelf();
                return;
            case 6:
                ((RingState) object).tail = ((Float) obj).floatValue();
                return;
            case 7:
                ArcState arcState = (ArcState) object;
                Float f3 = (Float) obj;
                arcState.progress = f3.floatValue();
                // Progress is scaled to a play time over 6000. The angle is 1080 times progress
                // plus up to 90 for each OFFSETS entry, each using span 500.
                int intValue2 = (int) (f3.floatValue() * 6000.0f);
                TimeInterpolator timeInterpolator = arcState.interpolator;
                ArrayList arcStates = (ArrayList) arcState.states;
                GestureState gestureState2 = (GestureState) arcStates.get(0);
                float arcRotation = arcState.progress * 1080.0f;
                int[] offsets = ArcState.OFFSETS;
                float offsetRotation = 0.0f;
                for (int i14 : offsets) {
                    offsetRotation += timeInterpolator.getInterpolation(BarcodeBase.getFractionInRange(intValue2, i14, 500)) * 90.0f;
                }
                gestureState2.deltaY = arcRotation + offsetRotation;
                // The first 3000 of play time raises this value and the second 3000 subtracts
                // again. The difference is passed with the two ENDPOINTS values to Utf8Codec.lerp
                // to give downY, while downX is fixed at 0.
                float interpolation2 = timeInterpolator.getInterpolation(BarcodeBase.getFractionInRange(intValue2, 0, 3000)) - timeInterpolator.getInterpolation(BarcodeBase.getFractionInRange(intValue2, 3000, 3000));
                gestureState2.downX = f;
                float[] fArr = ArcState.ENDPOINTS;
                gestureState2.downY = Utf8Codec.lerp(fArr[0], fArr[1], interpolation2);
                // A positive fade shrinks downY proportionally; for example, fade 0.25 keeps 75%
                // of it.
                if (arcState.fade > f) {
                    gestureState2.downY *= 1.0f - arcState.fade;
                }
                for (int i15 = 0; i15 < offsets.length; i15++) {
                    float g4 = BarcodeBase.getFractionInRange(intValue2, offsets[i15], 100);
                    // Unlike case 5, 0 and 1 are included here, and each OFFSETS window uses span
                    // 100.
                    if (g4 >= 0.0f && g4 <= 1.0f) {
                        CustomColor customColor2 = arcState.palette;
                        int i16 = i15 + arcState.colorOffset;
                        int[] iArr4 = customColor2.colors;
                        int length2 = i16 % iArr4.length;
                        int i17 = (length2 + 1) % iArr4.length;
                        int i18 = iArr4[length2];
                        int i19 = iArr4[i17];
                        float interpolation3 = timeInterpolator.getInterpolation(g4);
                        ((GestureState) arcStates.get(0)).activePointerId = ColorInterpolator.evaluate(interpolation3, i18, i19);
                        break;
                    }
                }
                ((RingDrawable) arcState.drawable).invalidateSelf();
                return;
            case 8:
                ((ArcState) object).fade = ((Float) obj).floatValue();
                return;
            case 9:
                AnimatedTransition animatedTransition = (AnimatedTransition) object;
                float floatValue = ((Float) obj).floatValue();
                // An unchanged value skips both the store and the redraw.
                if (animatedTransition.progress != floatValue) {
                    animatedTransition.progress = floatValue;
                    animatedTransition.invalidateSelf();
                    return;
                }
                return;
            case 10:
                View view6 = (View) object;
                // intValue truncates toward zero, so 99.9 becomes 99. requestLayout is needed for
                // the new width or height to be measured.
                view6.getLayoutParams().width = ((Float) obj).intValue();
                view6.requestLayout();
                return;
            case 11:
                View view7 = (View) object;
                view7.getLayoutParams().height = ((Float) obj).intValue();
                view7.requestLayout();
                return;
            case 12:
                View view8 = (View) object;
                // Only the start padding changes here, and only the end padding in case 13; the
                // other three paddings are read back so they are kept.
                view8.setPaddingRelative(((Float) obj).intValue(), view8.getPaddingTop(), view8.getPaddingEnd(), view8.getPaddingBottom());
                return;
            case 13:
                View view9 = (View) object;
                view9.setPaddingRelative(view9.getPaddingStart(), view9.getPaddingTop(), ((Float) obj).intValue(), view9.getPaddingBottom());
                return;
            case 14:
                FractionAnimator fractionAnimator = (FractionAnimator) object;
                Float f4 = (Float) obj;
                fractionAnimator.fraction = f4.floatValue();
                // The fraction is scaled to a play time over 333. Segment 0's downX is pinned to
                // 0. From one span-667 fraction, the boundary shared by segments 0 and 1 is
                // interpolated, and the boundary shared by segments 1 and 2 uses the same fraction
                // shifted by a fixed amount. Segment 2 always ends at 1.
                int intValue3 = (int) (f4.floatValue() * 333.0f);
                ((GestureState) ((ArrayList) fractionAnimator.states).get(0)).downX = f;
                boolean z = false;
                float g5 = BarcodeBase.getFractionInRange(intValue3, 0, 667);
                GestureState gestureState3 = (GestureState) ((ArrayList) fractionAnimator.states).get(0);
                GestureState gestureState4 = (GestureState) ((ArrayList) fractionAnimator.states).get(1);
                TrimInterpolator trimInterpolator2 = fractionAnimator.targets;
                gestureState3.downY = gestureState4.downX = trimInterpolator2.getInterpolation(g5);
                ((GestureState) ((ArrayList) fractionAnimator.states).get(1)).downY = ((GestureState) ((ArrayList) fractionAnimator.states).get(2)).downX = trimInterpolator2.getInterpolation(g5 + 0.49925038f);
                ((GestureState) ((ArrayList) fractionAnimator.states).get(2)).downY = 1.0f;
                // When prepared is set and segment 1 ends before 1, colors shift down one segment
                // and segment 0 takes the config color at index state. Clearing prepared makes
                // that shift happen once per preparation.
                if (fractionAnimator.prepared && ((GestureState) ((ArrayList) fractionAnimator.states).get(1)).downY < 1.0f) {
                    z = true;
                }
                if (z) {
                    ((GestureState) ((ArrayList) fractionAnimator.states).get(2)).activePointerId = ((GestureState) ((ArrayList) fractionAnimator.states).get(1)).activePointerId;
                    ((GestureState) ((ArrayList) fractionAnimator.states).get(1)).activePointerId = ((GestureState) ((ArrayList) fractionAnimator.states).get(0)).activePointerId;
                    ((GestureState) ((ArrayList) fractionAnimator.states).get(0)).activePointerId = fractionAnimator.config.colors[fractionAnimator.state];
                    fractionAnimator.prepared = false;
                }
                ((RingDrawable) fractionAnimator.drawable).invalidateSelf();
                return;
            case 15:
                SegmentState segmentState = (SegmentState) object;
                Float f5 = (Float) obj;
                segmentState.progress = f5.floatValue();
                // Progress is scaled to a play time over 1800. Segment i takes its start from
                // entries 2i and its end from 2i+1 of START_OFFSETS, DURATIONS and interpolators,
                // so those arrays need twice as many entries as there are states. Each value is
                // clamped to the range 0 to 1.
                int intValue4 = (int) (f5.floatValue() * 1800.0f);
                Interpolator[] interpolatorArr = segmentState.interpolators;
                for (int i20 = 0; i20 < ((ArrayList) segmentState.states).size(); i20++) {
                    GestureState gestureState5 = (GestureState) ((ArrayList) segmentState.states).get(i20);
                    int[] iArr5 = SegmentState.START_OFFSETS;
                    int startIndex = i20 * 2;
                    int i21 = iArr5[startIndex];
                    int[] iArr6 = SegmentState.DURATIONS;
                    gestureState5.downX = CommonUtils4.clampFloat(interpolatorArr[startIndex].getInterpolation(BarcodeBase.getFractionInRange(intValue4, i21, iArr6[startIndex])), 0.0f, 1.0f);
                    int endIndex = startIndex + 1;
                    gestureState5.downY = CommonUtils4.clampFloat(interpolatorArr[endIndex].getInterpolation(BarcodeBase.getFractionInRange(intValue4, iArr5[endIndex], iArr6[endIndex])), 0.0f, 1.0f);
                }
                // Once prepared, every segment takes the palette color at colorOffset, and
                // prepared is cleared so this happens once.
                if (segmentState.prepared) {
                    Iterator it = ((ArrayList) segmentState.states).iterator();
                    while (it.hasNext()) {
                        ((GestureState) it.next()).activePointerId = segmentState.palette.colors[segmentState.colorOffset];
                    }
                    segmentState.prepared = false;
                }
                ((RingDrawable) segmentState.drawable).invalidateSelf();
                return;
            case 16:
                IndeterminateAnimationState indeterminateAnimationState = (IndeterminateAnimationState) object;
                Float f6 = (Float) obj;
                indeterminateAnimationState.startFraction = f6.floatValue();
                // The start fraction is scaled to 650, truncated, and divided back, so it moves in
                // steps of 1/650, and a result of exactly 1 is replaced by 0. Rotation is
                // (fraction - (count - 1)) * 90 + linear * 50 + (count - 1) * 140, modulo 360. For
                // example, count 2, fraction 1.5 and linear 0.5 give 45 + 25 + 140 = 210.
                int playTime = (int) (f6.floatValue() * 650.0f);
                float cycle = indeterminateAnimationState.count - 1;
                float cycleOffset = indeterminateAnimationState.fraction - cycle;
                float linearFraction = playTime / 650.0f;
                float wrappedFraction = linearFraction != 1.0f ? linearFraction : f;
                indeterminateAnimationState.paintState.rotation = (cycleOffset * 90.0f + (wrappedFraction * 50.0f + cycle * 140.0f)) % 360.0f;
                Drawable drawable = indeterminateAnimationState.drawable;
                // With no drawable the rotation is still stored, but nothing is redrawn.
                if (drawable == null) {
                    return;
                }
                drawable.invalidateSelf();
                return;
            case 17:
                ((SwitchCompat) object).setThumbPosition(((Float) obj).floatValue());
                return;
            case 18:
                // Written through ViewBoundsHelper, while get reads the value directly from the
                // View.
                ViewBoundsHelper.INSTANCE.setTransitionAlpha((View) object, ((Float) obj).floatValue());
                return;
            // Every kind without its own case, for example 19 or a negative value, ends here and
            // sets the View's clip bounds.
            default:
                ((View) object).setClipBounds((Rect) obj);
                return;
        }
    }
}
