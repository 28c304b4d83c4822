/*
 * One click listener type serves several widgets. classId picks a branch, and owner and payload
 * are cast to whatever that branch expects, so a mismatched pair throws ClassCastException on
 * click. Most branches hand the payload to a callback and skip the click when the callback is
 * null. Branch 8 minimizes a floating bubble: it checks the view's minimize rules, asks its tap
 * listener, then launches bitmap copies that fly on staggered animations toward a target point
 * while the real bubble is hidden.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valrera.petpal.core.entity.emoji.EmojiItemEntity;
import com.valrera.petpal.core.entity.pet.PetBreedUiEntity;
import com.valrera.petpal.ui_feature.business_widget.widget.PetMultiCheckBoxCard;
import com.valrera.petpal.ui_feature.business_widget.widget.TimePicker;
import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListItem;
import com.valrera.petpal.ui_feature.widget.FloatingBubblesView;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Selects the branch that onClick runs; owner and payload take their meaning from it.
     */
    public final int classId;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        Object payload = this.payload;
        Object owner = this.owner;
        // Any classId not listed below does nothing.
        switch (classId) {
            // Ids 0 and 1 (another version's pet file switch and the banner library's item click) stand in
            // ClickHandler2OtherVersion and ClickHandler2LibraryCopies, out of the build.
            case 2:
                ((Function1) owner).invoke((PetBreedUiEntity) payload);
                return;
            // Ids 3 and 4 (another version's click listeners) stand in ClickHandler2OtherVersion, out of the build.
            case 5:
                ((EmojiClickCallback) owner).invoke((EmojiItemEntity) payload);
                return;
            // Id 6 (another version's carousel big-image click) stands in ClickHandler2OtherVersion, out of the build.
            case 7:
                // The holder's listener may be unset, and then the click is dropped without error.
                ThreeListViewHolder threeListViewHolder = (ThreeListViewHolder) owner;
                ThreeListItem threeListItem = (ThreeListItem) payload;
                Function1 itemListener = threeListViewHolder.listener;
                if (itemListener != null) {
                    itemListener.invoke(threeListItem);
                    return;
                }
                return;
            case 8:
                FloatingBubblesView bubblesView = (FloatingBubblesView) owner;
                View bubbleView = (View) payload;
                // Minimizing goes ahead only when several minimized bubbles are allowed or none is
                // minimized yet, and this bubble is not already minimized. A tap listener that
                // returns false vetoes it, while having no listener lets it proceed.
                if ((bubblesView.allowsMultipleMinimize || bubblesView.minimizedViews.isEmpty()) && !bubblesView.minimizedViews.contains(bubbleView)) {
                    Function1 tapListener = bubblesView.tapListener;
                    if (tapListener != null ? ((Boolean) tapListener.invoke(bubbleView)).booleanValue() : true) {
                        // A bubble with no recorded position is ignored; the start point adds the
                        // bubble's current vertical translation to its stored position.
                        PointF position = (PointF) bubblesView.bubblePositions.get(bubbleView);
                        if (position != null) {
                            PointF start = new PointF(position.x, position.y + bubbleView.getTranslationY());
                            View minimizeTarget = bubblesView.minimizeTarget;
                            PointF end;
                            // Without a target, the end point sits in the top-right corner, 12dp
                            // in from both edges plus the minimized radius; e.g. width 1080,
                            // density 3, minRadius 40 and minimizedScale 0.5 give radius 20 and
                            // end (1024, 56).
                            if (minimizeTarget == null) {
                                float radius = Math.max(bubblesView.minRadius, 1.0f) * bubblesView.minimizedScale;
                                end = new PointF((bubblesView.getWidth() - (bubblesView.getResources().getDisplayMetrics().density * 12.0f)) - radius, radius + (bubblesView.getResources().getDisplayMetrics().density * 12.0f));
                            } else {
                                // With a target, its center is moved from window coordinates into
                                // this view's coordinates by subtracting this view's own window
                                // location.
                                int[] targetLocation = new int[2];
                                int[] selfLocation = new int[2];
                                minimizeTarget.getLocationInWindow(targetLocation);
                                bubblesView.getLocationInWindow(selfLocation);
                                end = new PointF((targetLocation[0] + (minimizeTarget.getWidth() / 2.0f)) - selfLocation[0], (targetLocation[1] + (minimizeTarget.getHeight() / 2.0f)) - selfLocation[1]);
                            }
                            float distance = (float) Math.hypot(end.x - start.x, end.y - start.y);
                            // Duration grows with distance: 0.45 s plus 0.4 s per 600 px, capped
                            // at 0.9 s and floored at 0.5 s; distance 600 gives 850 ms, 0 gives
                            // 500 ms, 1200 gives 900 ms.
                            long duration = MathKt.roundToLong(Math.max(0.5f, Math.min(0.45f + ((distance / 600.0f) * 0.4f), 0.9f)) * 1000.0f);
                            float midX = (start.x + end.x) / 2.0f;
                            float midY = (start.y + end.y) / 2.0f;
                            float arcHeight = distance * bubblesView.arcHeightFactor;
                            // The control point lifts the midpoint by distance times
                            // arcHeightFactor, but never higher than 20dp from the top, so the arc
                            // stays inside the view.
                            float controlY = Math.max(bubblesView.getResources().getDisplayMetrics().density * 20.0f, midY - arcHeight);
                            PointF control = new PointF(midX, controlY);
                            bubbleView.getWidth();
                            // Marking the bubble minimized before animating makes a repeat tap
                            // fail the check above.
                            bubblesView.minimizedViews.add(bubbleView);
                            // This counter is passed to every runner's removal task from this one
                            // tap.
                            IntHolder finishedCount = new IntHolder();
                            int runnerCount = bubblesView.runnerCount;
                            // Each runner is a bitmap copy of the bubble that flies along a curve to the target.
                            for (int index = 0; index < runnerCount; index++) {
                                int count = bubblesView.runnerCount;
                                // fraction spreads runners from 0 to 1, e.g. three runners get 0,
                                // 0.5 and 1; a single runner gets 0, which avoids dividing by
                                // zero.
                                float fraction = count == 1 ? 0.0f : index / (count - 1.0f);
                                float durationF = duration;
                                // Later runners start later, and runDuration shrinks by the delay
                                // so they finish near the first one, unless that would fall below
                                // minTravelFrac of the duration; e.g. duration 800, maxDelayFactor
                                // 0.25 and fraction 1 give delay 200 and runDuration 600 when
                                // minTravelFrac times 800 is smaller.
                                long delay = (long) (bubblesView.maxDelayFactor * durationF * fraction);
                                long runDuration = Math.max((long) (bubblesView.minTravelFrac * durationF), duration - delay);
                                // Later runners also end smaller, down to minimizedScale times
                                // endScaleMinFactor for the last one, and their fade factor rises
                                // from 0.5 to 0.8.
                                float endScale = bubblesView.minimizedScale * (1.0f - ((1.0f - bubblesView.endScaleMinFactor) * fraction));
                                float fadeFactor = (0.3f * fraction) + 0.5f;
                                // Each runner shows a bitmap drawn from the bubble as it looks
                                // right now, at the bubble's size.
                                Bitmap snapshot = Bitmap.createBitmap(bubbleView.getWidth(), bubbleView.getHeight(), Bitmap.Config.ARGB_8888);
                                bubbleView.draw(new Canvas(snapshot));
                                Context context = bubblesView.getContext();
                                ImageView runnerView = new ImageView(context);
                                runnerView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                runnerView.setImageBitmap(snapshot);
                                runnerView.setLayoutParams(new FrameLayout.LayoutParams(bubbleView.getWidth(), bubbleView.getHeight()));
                                bubblesView.addView(runnerView);
                                bubblesView.bringChildToFront(runnerView);
                                // Higher indices get higher Z, so later runners draw over earlier
                                // ones.
                                runnerView.setZ(1000.0f + index);
                                runnerView.measure(View.MeasureSpec.makeMeasureSpec(bubbleView.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(bubbleView.getHeight(), 1073741824));
                                // Measuring and laying out the runner by hand gives it the
                                // bubble's size before the next layout pass; the translations then
                                // center it on the start point.
                                runnerView.layout(0, 0, bubbleView.getWidth(), bubbleView.getHeight());
                                runnerView.setTranslationX(start.x - (bubbleView.getWidth() / 2.0f));
                                runnerView.setTranslationY(start.y - (bubbleView.getHeight() / 2.0f));
                                runnerView.setScaleX(1.0f);
                                runnerView.setScaleY(1.0f);
                                runnerView.setAlpha(1.0f);
                                // The removal task gets the runner, its bitmap, the shared counter
                                // and the original bubble, and the animator set's listener
                                // receives this task.
                                BubbleRemoveOrToastWatchdogTask removeTask = new BubbleRemoveOrToastWatchdogTask(bubblesView, runnerView, snapshot, finishedCount, bubbleView, 0);
                                AnimatorSet animatorSet = new AnimatorSet();
                                ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                                animator.setDuration(runDuration);
                                animator.setStartDelay(delay);
                                animator.setInterpolator(bubblesView.interpolator);
                                // On each frame the update listener gets the curve points plus
                                // this runner's end scale and fade factor.
                                animator.addUpdateListener(new BubbleAnimatorUpdateListener(bubblesView, start, control, end, runnerView, endScale, fadeFactor));
                                animatorSet.playTogether(animator);
                                animatorSet.addListener(new AnimatorActionListener(2, bubblesView, removeTask));
                                // The view keeps each runner with its bitmap, and each animator
                                // set, in its own lists.
                                bubblesView.bubbleBitmaps.add(new Pair2(runnerView, snapshot));
                                bubblesView.pendingAnimators.add(animatorSet);
                                animatorSet.start();
                            }
                            // The bubble keeps its layout space but is hidden while its copies fly.
                            bubbleView.setVisibility(View.INVISIBLE);
                            bubbleView.setAlpha(0.0f);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Ids 9 and 10 (another version's click listeners) stand in ClickHandler2OtherVersion, out of the build.
            case 11:
                PetMultiCheckBoxCard petMultiCheckBoxCard = (PetMultiCheckBoxCard) owner;
                ChipItem chipItem = (ChipItem) payload;
                // An unset chip listener drops the click.
                Function1 chipClickListener = petMultiCheckBoxCard.onChipClickListener;
                if (chipClickListener != null) {
                    chipClickListener.invoke(chipItem);
                    return;
                }
                return;
            // Ids 12 and 14 and the former default (another version's click listeners) stand in
            // ClickHandler2OtherVersion, and id 13 (Material's snackbar action click) in ClickHandler2LibraryCopies,
            // out of the build.
            case 15:
                ((Function1) owner).invoke(((TimePicker) payload).selectedDate);
                return;
            default:
                return;
        }
    }

    /**
     * owner and payload are stored untyped; the types they must have depend on classId, as the
     * branches in onClick show.
     */
    public ClickHandler2(int i, Object owner, Object payload) {
        this.classId = i;
        this.owner = owner;
        this.payload = payload;
    }
}
