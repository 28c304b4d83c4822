/*
 * Saves the progress of HxSdkInitializer.initialize while it is suspended. tag, result and label
 * persist between steps, and invokeSuspend stores the resumed value, sets label's sign bit and
 * re-enters initialize with this object.
 */
package unnamed;

public final class SdkInitContinuation extends ResumableContinuation2 {
    public String tag;
    public Object result;
    public int label;
    public final HxSdkInitializer this$0;

    public SdkInitContinuation(HxSdkInitializer hxSdkInitializer, ResumableContinuation2 continuation) {
        super(continuation);
        this.this$0 = hxSdkInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.initialize(this);
    }
}
