package unnamed;

public final class CompletionSource {

  public final PendingTask task = new PendingTask();

  /**
   * Completes the task with the given value; ignored if the task already has a result or an error.
   */
  public final void setResult(Object value) {
    PendingTask task = this.task;
    synchronized (task.lock) {
      if (!task.complete) {
        task.complete = true;
        task.result = value;
        // Waiting threads are woken before callbacks run, and both happen while the lock is still
        // held.
        task.lock.notifyAll();
        task.dispatchCallbacks();
      }
    }
  }

  /**
   * Completes the task with the given error; ignored if the task already has a result or an error.
   */
  public final void setException(Exception error) {
    PendingTask task = this.task;
    synchronized (task.lock) {
      if (!task.complete) {
        task.complete = true;
        task.exception = error;
        task.lock.notifyAll();
        task.dispatchCallbacks();
      }
    }
  }
}
