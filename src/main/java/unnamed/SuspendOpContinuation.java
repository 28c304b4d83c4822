/*
 * Holds the suspended state of SuspendOps.execute, with text and id fields, and re-enters it on
 * resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendOpContinuation extends ResumableContinuation2 {
  public String text;
  public long id;
  public int label;
  public Object result;

  public SuspendOpContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    // Re-enters with null, null and 0 for the leading arguments.
    return SuspendOps.execute(null, null, 0L, this);
  }
}
