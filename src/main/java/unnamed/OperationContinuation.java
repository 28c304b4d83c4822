package unnamed;

/**
 * Saved state for deleteContact; text keeps a value across the suspension point.
 */
public final class OperationContinuation extends wo0 {
    public String text;
    public int label;
    public Object result;
    public final Presenter presenter;

    public OperationContinuation(Presenter presenter, wo0 continuation) {
        super(continuation);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that the call resumes from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.presenter.deleteContact(null, this);
    }
}
