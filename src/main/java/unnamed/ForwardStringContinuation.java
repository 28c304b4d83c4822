package unnamed;

public final class ForwardStringContinuation extends ResumableContinuation2 {
    /**
     * firstValue and secondValue hold strings kept across a suspension of getAllFormSelections (the
     * loadAccountSelections of an older version: the current account's selections of one pet),
     * which the top bit below marks as a resume.
     */
    public String firstValue;
    public String secondValue;
    public Object result;
    public int label;

    public final FormSelectionRepositoryImpl this$0;

    public ForwardStringContinuation(FormSelectionRepositoryImpl formSelectionRepositoryImpl, ResumableContinuation2 resumableContinuation2) {
        super(resumableContinuation2);
        this.this$0 = formSelectionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAllFormSelections(null, this);
    }
}
