/*
 * Starts a pending transition for a scene root on the first pre-draw after this listener is
 * registered, or abandons it if the root is detached first. onPreDraw unregisters both listeners,
 * adds the transition to the root's running list and captures values. It then pairs start and end
 * TransitionValues in the order the transition's matchOrder gives and cancels conflicting
 * animators in the same window. Finally it creates animators and either runs them or prepares them
 * for seeking. Both callbacks use the static SceneTransitionManager pending-root set and
 * running-transitions map, and each removes the root from the pending set.
 */
package unnamed;

import android.animation.Animator;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /**
     * Both fields must be set before the listener is registered; each callback dereferences them
     * without a null check.
     */
    public ViewGroup sceneRoot;
    public Transition2 transition;

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        Transition2 transition = this.transition;
        ViewGroup sceneRoot = this.sceneRoot;
        // Unregistering first makes this a one-shot listener; later frames do not repeat the
        // matching.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        // Work goes on only if the root was still pending. If it was already removed, for example
        // by onViewDetachedFromWindow, nothing starts.
        if (SceneTransitionManager.pendingSceneRoots.remove(sceneRoot)) {
            RequestQueue runningTransitions = SceneTransitionManager.getRunningTransitions();
            ArrayList arrayList = (ArrayList) runningTransitions.get(sceneRoot);
            ArrayList arrayList2 = null;
            if (arrayList == null) {
                arrayList = new ArrayList();
                runningTransitions.put(sceneRoot, arrayList);
            } else if (arrayList.size() > 0) {
                // Snapshot of the transitions already running on this root, taken before the new
                // one is added, so only those earlier ones are resumed below.
                arrayList2 = new ArrayList(arrayList);
            }
            arrayList.add(transition);
            transition.addListener(new TransitionRemovalListener(this, runningTransitions));
            transition.captureValues(sceneRoot, false);
            if (arrayList2 != null) {
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    ((Transition2) it.next()).resume(sceneRoot);
                }
            }
            // The two lists grow in parallel: index n of startValuesList and of endValuesList
            // always describe the same pair, with null on the side that has no match.
            transition.startValuesList = new ArrayList();
            transition.endValuesList = new ArrayList();
            CameraUseCaseFactory cameraUseCaseFactory = transition.startValues;
            CameraUseCaseFactory cameraUseCaseFactory2 = transition.endValues;
            // Copies of the viewValues maps. Matched entries are removed from these copies, so
            // each view is paired at most once and the leftovers are known at the end.
            RequestQueue requestQueue = new RequestQueue((RequestQueue) cameraUseCaseFactory.viewValues);
            RequestQueue requestQueue2 = new RequestQueue((RequestQueue) cameraUseCaseFactory2.viewValues);
            int i = 0;
            while (true) {
                // matchOrder is applied in sequence. 1 pairs entries by the same view object, 2 by
                // nameValues keys, 3 by idValues keys and 4 by itemIdValues keys; any other entry
                // is skipped. For example, {2, 1} first pairs views whose nameValues keys agree,
                // then pairs the rest by identity.
                int[] iArr = transition.matchOrder;
                if (i < iArr.length) {
                    int i2 = iArr[i];
                    if (i2 != 1) {
                        if (i2 != 2) {
                            if (i2 != 3) {
                                if (i2 == 4) {
                                    // Item-id pass: a pair counts only when both views are valid
                                    // targets and both still have values in the copies.
                                    GradientCache gradientCache2 = (GradientCache) cameraUseCaseFactory.itemIdValues;
                                    GradientCache gradientCache3 = (GradientCache) cameraUseCaseFactory2.itemIdValues;
                                    int g = gradientCache2.size();
                                    for (int i3 = 0; i3 < g; i3++) {
                                        View view = (View) gradientCache2.valueAt(i3);
                                        if (view != null && transition.isValidTarget(view)) {
                                            View view2 = (View) gradientCache3.get(gradientCache2.keyAt(i3));
                                            if (view2 != null && transition.isValidTarget(view2)) {
                                                TransitionValues transitionValues = (TransitionValues) requestQueue.get(view);
                                                TransitionValues transitionValues2 = (TransitionValues) requestQueue2.get(view2);
                                                if (transitionValues != null && transitionValues2 != null) {
                                                    transition.startValuesList.add(transitionValues);
                                                    transition.endValuesList.add(transitionValues2);
                                                    requestQueue.remove(view);
                                                    requestQueue2.remove(view2);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Id pass, following the same rules as the item-id pass but keyed
                                // through the SparseArray maps.
                                SparseArray sparseArray = (SparseArray) cameraUseCaseFactory.idValues;
                                SparseArray sparseArray2 = (SparseArray) cameraUseCaseFactory2.idValues;
                                int size = sparseArray.size();
                                for (int i4 = 0; i4 < size; i4++) {
                                    View view3 = (View) sparseArray.valueAt(i4);
                                    if (view3 != null && transition.isValidTarget(view3)) {
                                        View view4 = (View) sparseArray2.get(sparseArray.keyAt(i4));
                                        if (view4 != null && transition.isValidTarget(view4)) {
                                            TransitionValues transitionValues3 = (TransitionValues) requestQueue.get(view3);
                                            TransitionValues transitionValues4 = (TransitionValues) requestQueue2.get(view4);
                                            if (transitionValues3 != null && transitionValues4 != null) {
                                                transition.startValuesList.add(transitionValues3);
                                                transition.endValuesList.add(transitionValues4);
                                                requestQueue.remove(view3);
                                                requestQueue2.remove(view4);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Name pass, keyed through the nameValues maps with the same validity
                            // and removal rules.
                            SimpleMap nameMap = (RequestQueue) cameraUseCaseFactory.nameValues;
                            RequestQueue nameMap2 = (RequestQueue) cameraUseCaseFactory2.nameValues;
                            int size2 = nameMap.size();
                            for (int i5 = 0; i5 < size2; i5++) {
                                View view5 = (View) nameMap.valueAt(i5);
                                if (view5 != null && transition.isValidTarget(view5)) {
                                    View view6 = (View) nameMap2.get(nameMap.keyAt(i5));
                                    if (view6 != null && transition.isValidTarget(view6)) {
                                        TransitionValues transitionValues5 = (TransitionValues) requestQueue.get(view5);
                                        TransitionValues transitionValues6 = (TransitionValues) requestQueue2.get(view6);
                                        if (transitionValues5 != null && transitionValues6 != null) {
                                            transition.startValuesList.add(transitionValues5);
                                            transition.endValuesList.add(transitionValues6);
                                            requestQueue.remove(view5);
                                            requestQueue2.remove(view6);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // The identity pass runs backwards because removeAt(size3) shrinks the
                        // start copy, and walking down keeps the remaining lower indices valid.
                        for (int size3 = requestQueue.size() - 1; size3 >= 0; size3--) {
                            View view7 = (View) requestQueue.keyAt(size3);
                            if (view7 != null && transition.isValidTarget(view7)) {
                                TransitionValues transitionValues7 = (TransitionValues) requestQueue2.remove(view7);
                                // The end entry is removed before its target is checked, so an
                                // invalid end target drops out of later passes while the start
                                // entry stays.
                                if (transitionValues7 != null && transition.isValidTarget(transitionValues7.view)) {
                                    TransitionValues transitionValues8 = (TransitionValues) requestQueue.removeAt(size3);
                                    transition.startValuesList.add(transitionValues8);
                                    transition.endValuesList.add(transitionValues7);
                                }
                            }
                        }
                    }
                    i++;
                } else {
                    // Leftover start values are paired with a null end, and leftover end values
                    // with a null start. Invalid targets are left out.
                    for (int i6 = 0; i6 < requestQueue.size(); i6++) {
                        TransitionValues transitionValues9 = (TransitionValues) requestQueue.valueAt(i6);
                        if (transition.isValidTarget(transitionValues9.view)) {
                            transition.startValuesList.add(transitionValues9);
                            transition.endValuesList.add(null);
                        }
                    }
                    for (int i7 = 0; i7 < requestQueue2.size(); i7++) {
                        TransitionValues transitionValues10 = (TransitionValues) requestQueue2.valueAt(i7);
                        if (transition.isValidTarget(transitionValues10.view)) {
                            transition.endValuesList.add(transitionValues10);
                            transition.startValuesList.add(null);
                        }
                    }
                    // Checks animators already running in this window against the new transition,
                    // walking backwards because entries may be removed.
                    RequestQueue runningAnimators = Transition2.getRunningAnimators();
                    int size4 = runningAnimators.size();
                    WindowId windowId = sceneRoot.getWindowId();
                    for (int i8 = size4 - 1; i8 >= 0; i8--) {
                        Animator animator = (Animator) runningAnimators.keyAt(i8);
                        if (animator != null) {
                            TransitionInfo transitionInfo = (TransitionInfo) runningAnimators.get(animator);
                            View view;
                            // Skips entries that have no info, no view, or a window other than
                            // sceneRoot's.
                            if (!(transitionInfo == null || (view = transitionInfo.view) == null || !windowId.equals(transitionInfo.windowId))) {
                                TransitionValues transitionValues11 = transitionInfo.startValues;
                                Transition2 transition2 = transitionInfo.endValues;
                                TransitionValues t = transition.getTransitionValues(view, true);
                                TransitionValues p = transition.getMatchedTransitionValues(view, true);
                                // Falls back to the end viewValues entry when neither lookup finds
                                // values for the view.
                                if (t == null && p == null) {
                                    p = (TransitionValues) ((RequestQueue) transition.endValues.viewValues).get(view);
                                }
                                // The old animator is affected only if the new transition has
                                // values for its view and if its owning transition, stored in the
                                // info's endValues field, reports a transition as required from
                                // its start values.
                                if ((t != null || p != null) && transitionInfo.endValues.isTransitionRequired(transitionValues11, p)) {
                                    Transition2 q = transition2.getRootTransition();
                                    ArrayList arrayList3 = transition2.currentAnimators;
                                    // When the owner's root has a seek controller, the animator is
                                    // cancelled and unhooked at once. When the owner's last
                                    // animator goes, it is notified of CANCEL and then END, with
                                    // END sent at most once thanks to the ended flag.
                                    if (q.seekController != null) {
                                        animator.cancel();
                                        arrayList3.remove(animator);
                                        runningAnimators.remove(animator);
                                        if (arrayList3.size() == 0) {
                                            Transition2 transition3 = transition2;
                                            transition3.notifyListeners(transition3, EmptyIteratorThrower.CANCEL, false);
                                            if (!transition2.ended) {
                                                transition2.ended = true;
                                                transition3.notifyListeners(transition3, EmptyIteratorThrower.END, false);
                                            }
                                        }
                                    } else if (animator.isRunning() || animator.isStarted()) {
                                        animator.cancel();
                                    } else {
                                        runningAnimators.remove(animator);
                                    }
                                }
                            }
                        }
                    }
                    transition.createAnimators(sceneRoot, transition.startValues, transition.endValues, transition.startValuesList, transition.endValuesList);
                    // Without a seek controller the animators run immediately. With one, below API
                    // 34 nothing further is done here.
                    if (transition.seekController == null) {
                        transition.runAnimators();
                        return true;
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        return true;
                    } else {
                        transition.prepareAnimatorsForSeeking();
                        ResourceSource resourceSource = transition.seekController;
                        TransitionGroup handle = resourceSource.transitionSet;
                        long duration = handle.totalDuration;
                        // Play time is 1 when the total duration is 0 and 0 otherwise: a 300ms set
                        // starts at 0, a 0ms set at 1. The previous currentPlayTime is passed
                        // along before it is replaced.
                        long playTime = duration == 0 ? 1 : 0;
                        handle.setCurrentPlayTime(playTime, resourceSource.currentPlayTime);
                        resourceSource.currentPlayTime = playTime;
                        transition.seekController.ready = true;
                        return true;
                    }
                }
            }
        }
        return true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View attachedView) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View detachedView) {
        View view = this.sceneRoot;
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        view.removeOnAttachStateChangeListener(this);
        SceneTransitionManager.pendingSceneRoots.remove(view);
        ArrayList arrayList = (ArrayList) SceneTransitionManager.getRunningTransitions().get(view);
        if (arrayList != null && arrayList.size() > 0) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((Transition2) it.next()).resume(view);
            }
        }
        this.transition.clearValues(true);
    }
}
