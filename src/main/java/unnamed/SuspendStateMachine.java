/*
 * Continuation for a suspending call in the manager's execute. On resume it stores the result,
 * sets the label flag, and calls execute again with itself so the call picks up where it stopped.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationBase {
    public String text;
    public Object result;
    public int label;
    public final HuanxinSdkManager manager;

    public SuspendStateMachine(HuanxinSdkManager huanxinSdkManager, ContinuationBase arg1) {
        super(arg1);
        this.manager = huanxinSdkManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the continuation as resumed
        this.label |= 0x80000000;
        return this.manager.execute(null, this);
    }
}
