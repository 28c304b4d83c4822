/*
 * Starts view transitions on scene roots. beginTransition clones the given or default transition,
 * pauses any transitions recorded as running on that root, captures starting values with the
 * clone, and registers a listener that takes over on the next pre-draw. Running transitions are
 * looked up in a per-thread map held through a weak reference.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class SceneTransitionManager {
   public static final TransitionGroup2 defaultTransition = new TransitionGroup2();
   public static final ThreadLocal<WeakReference<CompactArrayMap>> sceneRootCache = new ThreadLocal<>();
   /**
    * Roots that have begun a transition; beginTransition ignores any root already listed here.
    */
   public static final ArrayList<ViewGroup> pendingSceneRoots = new ArrayList();

   public static void beginTransition(ViewGroup sceneRoot, Transition2 transition) {
      ArrayList pending = pendingSceneRoots;
      // Roots already pending, and roots not yet laid out, are skipped, so for them the call does
      // nothing.
      if (!pending.contains(sceneRoot) && sceneRoot.isLaidOut()) {
         pending.add(sceneRoot);
         Transition2 source;
         if (transition != null) {
            source = transition;
         } else {
            source = defaultTransition;
         }

         transition = source.clone();
         endTransitions(sceneRoot, transition);
         sceneRoot.setTag(R.id.transition_current_scene, (Object)null);
         TransitionPreDrawListener listener = new TransitionPreDrawListener();
         listener.transition = transition;
         listener.sceneRoot = sceneRoot;
         // The same listener object is registered for both attach-state changes and pre-draw.
         sceneRoot.addOnAttachStateChangeListener(listener);
         sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
      }

   }

   public static CompactArrayMap getRunningTransitions() {
      ThreadLocal cache = sceneRootCache;
      CompactArrayMap transitions;
      if (cache.get() != null) {
         transitions = (CompactArrayMap)((WeakReference)cache.get()).get();
         if (transitions != null) {
            return transitions;
         }
      }

      // When the thread has no map yet, or its map has been collected, a new empty one is made and
      // cached weakly.
      transitions = new CompactArrayMap(0);
      cache.set(new WeakReference(transitions));
      return transitions;
   }

   public static void endTransitions(ViewGroup sceneRoot, Transition2 transition) {
      ArrayList runningTransitions = (ArrayList)getRunningTransitions().get(sceneRoot);
      if (runningTransitions != null && runningTransitions.size() > 0) {
         int size = runningTransitions.size();

         for(int i = 0; i < size; ++i) {
            ((Transition2)runningTransitions.get(i)).pause(sceneRoot);
         }
      }

      if (transition != null) {
         transition.captureValues(sceneRoot, true);
      }

      if (sceneRoot.getTag(R.id.transition_current_scene) != null) {
         KClassValue.getClassCastException();
      }
   }
}
