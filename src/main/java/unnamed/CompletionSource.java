package unnamed;

public final class CompletionSource {

  public final PendingTask task = new PendingTask();

  /**
   * Completes the task with the given value; ignored if the task already has a result or an error.
   */
  public final void setResult(Object value) {
    PendingTask task = this.task;
    synchronized (task.lock) {
      if (!task.completed) {
        task.completed = true;
        task.result = value;
        // Waiting threads are woken before callbacks run, and both happen while the lock is still
        // held.
        task.lock.notifyAll();
        task.notifyListeners();
      }
    }
  }

  /**
   * Completes the task with the given error; ignored if the task already has a result or an error.
   */
  public final void setException(Exception error) {
    PendingTask task = this.task;
    synchronized (task.lock) {
      if (!task.completed) {
        task.completed = true;
        task.exception = error;
        task.lock.notifyAll();
        task.notifyListeners();
      }
    }
  }
}
