/*
 * Resumes ChatAccountManager after a suspension: invokeSuspend stores the resumed result, sets the
 * sign bit of suspendFlags, then calls the owner's handleResponse with this same continuation and
 * returns whatever it returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.petpal.core.entity.ResultEntity;

public final class ResultContinuation3 extends ContinuationImpl {
    public ResultEntity resultEntity;

    public Object result;
    public int suspendFlags;
    public final ChatAccountManager owner;
    public String text;

    public ResultContinuation3(ChatAccountManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.handleResponse(this);
    }
}
