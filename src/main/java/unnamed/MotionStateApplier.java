/*
 * Holds one pending MotionLayout request, made of a start and end state plus a start and target
 * progress, and applies it in a single call. applyPendingTransition first settles the states, by
 * calling setState, calling y with a pair of ids, or building a transition by hand toward a single
 * end state. It then applies the progress values. When the layout is not attached to a window, the
 * request is copied onto the applier held in motionLayout.U0, which is created on demand. After a
 * full pass, all four fields return to their unset values.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionHelper;
import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class MotionStateApplier {
    public final MotionLayout layout;
    /**
     * NaN means no progress value was requested, and the same holds for targetProgress.
     */
    public float startProgress;
    public float targetProgress;
    /**
     * -1 marks a state that was not requested, both here and in endState.
     */
    public int startState;
    public int endState;

    public MotionStateApplier(MotionLayout motionLayout) {
        this.layout = motionLayout;
        this.startProgress = Float.NaN;
        this.targetProgress = Float.NaN;
        this.startState = -1;
        this.endState = -1;
    }

    /**
     * Call this after filling the fields. The state part runs only when at least one state is set,
     * and the progress part only when a progress value is set.
     */
    public final void applyPendingTransition() {
        int startState = this.startState;
        MotionLayout motionLayout = this.layout;
        if (startState != -1 || this.endState != -1) {
            int endState = this.endState;
            // Only an end state was given, so the path below is chosen by comparing it with
            // motionLayout.f, e and g.
            if (startState == -1) {
                // For a detached layout nothing is built; the end state is stored on the applier
                // in motionLayout.U0, which is created if missing.
                if (!motionLayout.isAttachedToWindow()) {
                    MotionStateApplier motionState = motionLayout.U0;
                    if (motionState == null) {
                        motionState = new MotionStateApplier(motionLayout);
                        motionLayout.U0 = motionState;
                    }
                    motionState.endState = endState;
                } else {
                    TransitionController transitionController = motionLayout.Z0;
                    HashMap widgetInfoCache = motionLayout.k;
                    if (motionLayout.a != null) {
                        TransitionMap transitionMap = motionLayout.a.stateMap;
                        if (transitionMap != null) {
                            // Resolves endState through the scene's state map. With no entry, the
                            // id is used as is. With an entry, motionLayout.f is kept when it
                            // equals the entry's default id or one of its variant ids; otherwise
                            // the default id is used. Example: with default 10 and variants 11 and
                            // 12, f = 12 gives 12 and f = 5 gives 10.
                            int i2 = motionLayout.f;
                            ConstraintSetEntry constraintSet = (ConstraintSetEntry) ((SparseArray) transitionMap.states).get(endState);
                            if (constraintSet == null) {
                                i2 = endState;
                            } else {
                                ArrayList constraintLayoutsList = constraintSet.variants;
                                int default_constraintset = constraintSet.defaultConstraintsId;
                                if (default_constraintset != i2) {
                                    int n = constraintLayoutsList.size();
                                    int i = 0;
                                    // keep the current state if one of the variants matches it
                                    while (true) {
                                        if (i >= n) {
                                            i2 = default_constraintset;
                                            break;
                                        }
                                        ConstraintLayoutVariant constraintset = (ConstraintLayoutVariant) constraintLayoutsList.get(i);
                                        i++;
                                        if (i2 == constraintset.constraintsId) {
                                            break;
                                        }
                                    }
                                }
                            }
                            // A resolved -1 leaves the requested endState unchanged.
                            if (i2 != -1) {
                                endState = i2;
                            }
                        }
                    }
                    int cur = motionLayout.f;
                    // Nothing happens when motionLayout.f already equals the resolved end state.
                    if (cur != endState) {
                        // If the target already equals motionLayout.e or motionLayout.g, only m is
                        // called, with 0 for e and 1 for g.
                        if (motionLayout.e == endState) {
                            motionLayout.m(0.0F);
                        } else if (motionLayout.g == endState) {
                            motionLayout.m(1.0F);
                        } else {
                            motionLayout.g = endState;
                            // When motionLayout.f is -1, the longer path below runs instead; it
                            // takes its start values from each child's current geometry rather
                            // than from a state id.
                            if (cur != -1) {
                                motionLayout.y(cur, endState);
                                motionLayout.m(1.0F);
                                motionLayout.o = 0.0F;
                                motionLayout.B();
                            } else {
                                motionLayout.w = false;
                                motionLayout.q = 1.0F;
                                motionLayout.n = 0.0F;
                                motionLayout.o = 0.0F;
                                motionLayout.p = motionLayout.getNanoTime();
                                motionLayout.l = motionLayout.getNanoTime();
                                motionLayout.r = false;
                                motionLayout.b = null;
                                // Divides the scene duration by 1000, so 400 becomes 0.4.
                                motionLayout.m = motionLayout.a.getDuration() / 1000.0f;
                                motionLayout.e = -1;
                                // The transition is set with -1 as its first id and the requested
                                // state, now in g, as its second.
                                motionLayout.a.setTransition(-1, motionLayout.g);
                                SparseArray array = new SparseArray();
                                int count = motionLayout.getChildCount();
                                // The map is rebuilt from scratch so that it holds exactly one
                                // ViewMotionState per current child. The stagger step below reads
                                // it without null checks because of this.
                                widgetInfoCache.clear();
                                for (int i3 = 0; i3 < count; i3++) {
                                    View child = motionLayout.getChildAt(i3);
                                    widgetInfoCache.put(child, new ViewMotionState(child));
                                    array.put(child.getId(), (ViewMotionState) widgetInfoCache.get(child));
                                }
                                motionLayout.s = true;
                                // End values come from the constraint set of the requested state.
                                // Start values are filled from the live views in the loop that
                                // follows build.
                                transitionController.initFrom(null, motionLayout.a.getConstraintSet(endState));
                                motionLayout.x();
                                transitionController.build();
                                int count2 = motionLayout.getChildCount();
                                for (int i4 = 0; i4 < count2; i4++) {
                                    View child = motionLayout.getChildAt(i4);
                                    ViewMotionState pw = (ViewMotionState) widgetInfoCache.get(child);
                                    if (pw != null) {
                                        MotionWidgetFrame f = pw.startFrame;
                                        f.time = 0.0f;
                                        f.position = 0.0f;
                                        f.setBounds(child.getX(), child.getY(), child.getWidth(), child.getHeight());
                                        ViewAttributes attributes = pw.startAttributes;
                                        child.getX();
                                        child.getY();
                                        child.getWidth();
                                        child.getHeight();
                                        attributes.visibility = child.getVisibility();
                                        // Any visibility other than VISIBLE, meaning INVISIBLE or
                                        // GONE, records a start alpha of 0 whatever the view's
                                        // alpha property holds.
                                        attributes.alpha = child.getVisibility() != View.VISIBLE ? 0.0f : child.getAlpha();
                                        attributes.elevation = child.getElevation();
                                        attributes.rotation = child.getRotation();
                                        attributes.rotationX = child.getRotationX();
                                        attributes.rotationY = child.getRotationY();
                                        attributes.scaleX = child.getScaleX();
                                        attributes.scaleY = child.getScaleY();
                                        attributes.pivotX = child.getPivotX();
                                        attributes.pivotY = child.getPivotY();
                                        attributes.translationX = child.getTranslationX();
                                        attributes.translationY = child.getTranslationY();
                                        attributes.translationZ = child.getTranslationZ();
                                    }
                                }
                                // Every setup call gets the same layout width and height, read
                                // once here.
                                int width = motionLayout.getWidth();
                                int height = motionLayout.getHeight();
                                // With helpers in motionLayout.K, the work is split into three
                                // passes. This way each helper's r sees all children after their
                                // key frames are applied and before any setup. Without helpers, a
                                // single pass per child does both.
                                if (motionLayout.K != null) {
                                    for (int i4 = 0; i4 < count; ++i4) {
                                        View child = motionLayout.getChildAt(i4);
                                        ViewMotionState pw = (ViewMotionState) widgetInfoCache.get(child);
                                        if (pw != null) {
                                            motionLayout.a.applyKeyFrames(pw);
                                        }
                                    }
                                    Iterator it = motionLayout.K.iterator();
                                    while (it.hasNext()) {
                                        MotionHelper helperItem = (MotionHelper) it.next();
                                        helperItem.r(motionLayout, widgetInfoCache);
                                    }
                                    for (int i4 = 0; i4 < count; i4++) {
                                        View child = motionLayout.getChildAt(i4);
                                        ViewMotionState pw = (ViewMotionState) widgetInfoCache.get(child);
                                        if (pw != null) {
                                            pw.setup(width, height, motionLayout.getNanoTime());
                                        }
                                    }
                                } else {
                                    for (int i4 = 0; i4 < count; i4++) {
                                        View child = motionLayout.getChildAt(i4);
                                        ViewMotionState pw = (ViewMotionState) widgetInfoCache.get(child);
                                        if (pw != null) {
                                            motionLayout.a.applyKeyFrames(pw);
                                            pw.setup(width, height, motionLayout.getNanoTime());
                                        }
                                    }
                                }
                                // A stagger of 0, or no current transition, skips the stagger
                                // offsets entirely.
                                float staggerAmount = motionLayout.a.currentTransition != null ? motionLayout.a.currentTransition.staggered : 0.0f;
                                if (staggerAmount != 0.0f) {
                                    // min and max bound endFrame.x + endFrame.y over all children.
                                    // The lowest sum gets the full stagger and the highest gets
                                    // none. Example: with stagger 0.4, sums 0, 50 and 100 give
                                    // offsets 0.4, 0.2 and 0, and each scale is 1 / 0.6, about
                                    // 1.67.
                                    float min = Float.MAX_VALUE;
                                    float max = -3.4028235E38F;
                                    for (int i5 = 0; i5 < count; ++i5) {
                                        MotionWidgetFrame frame = ((ViewMotionState) widgetInfoCache.get(motionLayout.getChildAt(i5))).endFrame;
                                        float distance = frame.x + frame.y;
                                        min = Math.min(min, distance);
                                        max = Math.max(max, distance);
                                    }
                                    for (int i5 = 0; i5 < count; i5++) {
                                        ViewMotionState pw = (ViewMotionState) widgetInfoCache.get(motionLayout.getChildAt(i5));
                                        MotionWidgetFrame frame = pw.endFrame;
                                        float distance = frame.x + frame.y;
                                        pw.staggerScale = 1.0f / (1.0f - staggerAmount);
                                        pw.staggerOffset = staggerAmount - (distance - min) * staggerAmount / (max - min);
                                    }
                                }
                                // n and o are cleared and s is set again only after every state is
                                // built, and then the layout is invalidated.
                                motionLayout.n = 0.0f;
                                motionLayout.o = 0.0f;
                                motionLayout.s = true;
                                motionLayout.invalidate();
                            }
                        }
                    }
                }
            } else if (endState == -1) {
                motionLayout.setState(startState, -1, -1);
            } else {
                motionLayout.y(startState, endState);
            }
            // Runs for every branch that had any state, including the detached path that only
            // stored the end state.
            motionLayout.setState(TransitionStage.SETUP);
        }

        // Progress step. Without a target, a set startProgress is applied directly and the method
        // returns here, leaving the stored fields as they were. Only the path with a target resets
        // them at the end.
        boolean naN = Float.isNaN(this.targetProgress);
        float start = this.startProgress;
        if (naN) {
            if (Float.isNaN(start)) {
                return;
            }
            motionLayout.setProgress(this.startProgress);
            return;
        }
        float end = this.targetProgress;
        // When detached, both values are copied onto the applier in motionLayout.U0, created if
        // missing, and nothing is animated.
        if (!motionLayout.isAttachedToWindow()) {
            MotionStateApplier motionState = motionLayout.U0;
            if (motionState == null) {
                motionState = new MotionStateApplier(motionLayout);
                motionLayout.U0 = motionState;
            }
            motionState.startProgress = start;
            motionState.targetProgress = end;
        } else {
            motionLayout.setProgress(start);
            motionLayout.setState(TransitionStage.MOVING);
            // A non-zero target picks m's argument by its sign: positive gives 1 and negative
            // gives 0. With a zero target, a start strictly between 0 and 1 is split at 0.5, so
            // 0.7 gives m(1) while 0.3 and 0.5 give m(0). A start of exactly 0 or 1 makes no call.
            motionLayout.d = end;
            if (end != 0.0f) {
                motionLayout.m(end > 0.0f ? 1.0f : 0.0f);
            } else if (start != 0.0f && start != 1.0f) {
                motionLayout.m(start > 0.5f ? 1.0f : 0.0f);
            }
        }
        // Back to the unset values, so calling again with nothing new returns at the NaN check
        // without touching the layout.
        this.startProgress = Float.NaN;
        this.targetProgress = Float.NaN;
        this.startState = -1;
        this.endState = -1;
    }
}
