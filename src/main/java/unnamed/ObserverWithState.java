/*
 * Pairs a lifecycle observer with the state last given to it. dispatchEvent lowers that state to
 * the event's target during the callback only when the target is lower, and afterwards sets it to
 * the target.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.Lifecycle.State;

public final class ObserverWithState {
   public State currentState;
   public LifecycleEventObserver observer;

   public final void dispatchEvent(LifecycleOwner owner, Event event) {
      State targetState = event.getTargetState();
      State state = this.currentState;
      this.currentState = targetState.compareTo(state) < 0 ? targetState : state;
      this.observer.onStateChanged(owner, event);
      this.currentState = targetState;
   }
}
