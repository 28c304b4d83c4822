/*
 * Continuation state for HuanxinSdkManager.downloadCombineMessage: it stores the resumed value and
 * calls that method again with itself, so the method can continue from its label.
 */
package unnamed;

public final class LoaderCollector extends ResumableContinuation2 {

    public Object result;
    public int label;
    public final HuanxinSdkManager pageLoader;

    public LoaderCollector(HuanxinSdkManager manager, ResumableContinuation2 continuation) {
        super(continuation);
        this.pageLoader = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;

        // The high bit marks a resume rather than a fresh call.
        this.label = i | 0x80000000;
        return this.pageLoader.downloadCombineMessage(null, false, this);
    }

}
