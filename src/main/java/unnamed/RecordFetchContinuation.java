package unnamed;

public final class RecordFetchContinuation extends wo0 {
    public kq1 callback;
    public Object result;
    public int label;

    public RecordFetchContinuation(vo0 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label, then re-enters awaitCloseProducer with null arguments and
        // this continuation.
        return AppUtils2.awaitCloseProducer(null, null, this);
    }
}
