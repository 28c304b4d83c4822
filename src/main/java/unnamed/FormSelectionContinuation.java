package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Holds the state of getFormSelection across suspensions, including the saved form key and name.
 */
public final class FormSelectionContinuation extends ResumableContinuation2 {
    public String formKey;
    public String formName;
    public Object result;
    public int label;
    public final FormSelectionRepositoryImpl repository;

    public FormSelectionContinuation(FormSelectionRepositoryImpl form_selectionRepositoryImpl, Continuation vo) {
        super(vo);
        this.repository = form_selectionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The arguments are null because on resume the state comes from this object.
        return this.repository.getFormSelection(null, null, this);
    }
}
