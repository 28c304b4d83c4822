package unnamed;

public final class ObserverWithState {
   public LifecycleState currentState;
   public LifecycleEventObserver observer;

   public final void dispatchEvent(LifecycleOwner owner, LifecycleEvent event) {
      LifecycleState targetState = event.getTargetState();
      LifecycleState state = this.currentState;
      // During the callback the state is the lower of the target and the current, by compareTo. It
      // becomes the target after.
      this.currentState = targetState.compareTo(state) < 0 ? targetState : state;
      this.observer.onStateChanged(owner, event);
      this.currentState = targetState;
   }
}
