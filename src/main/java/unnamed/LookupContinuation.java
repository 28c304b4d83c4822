/*
 * Continuation for HuanxinSdkManager.fetchServerContacts: on resume it records the value in
 * result, sets the sign bit of label and calls fetchServerContacts again with null and itself.
 */
package unnamed;

public final class LookupContinuation extends ResumableContinuation2 {

    public final HuanxinSdkManager owner;
    public Object result;
    public int label;
    public String key;

    public LookupContinuation(HuanxinSdkManager huanxinSdkManager, ResumableContinuation2 continuation) {
        super(continuation);
        this.owner = huanxinSdkManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchServerContacts(null, this);
    }
}
